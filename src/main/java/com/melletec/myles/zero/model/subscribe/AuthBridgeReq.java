package com.melletec.myles.zero.model.subscribe;

/**
 * One document verification request. The endpoint (the lower-cased document type) is moved into
 * the URL and cleared before sending; the other fields are the body, unset ones go as null.
 */
public class AuthBridgeReq {
    private String txnId;
    /**
     * docType is an Integer, so the no-argument constructor leaves it null, while every other
     * constructor sets it.
     */
    private Integer docType;
    private String docNumber;
    private String yearOfBirth;
    private String dob;
    private String file;
    /**
     * The endpoint is carried only until the request is routed, then cleared from the body.
     */
    private String endpoint;
    private String fname;
    private String sername;
    private String gender;
    private String phone;
    private String email;
    private String address;
    private String city;
    private String state;
    private String pincode;
    private String panno;

    public AuthBridgeReq() {
    }

    /** Aadhaar: number, year of birth and the uploaded card. */
    public AuthBridgeReq(String txnId, String docNumber, int docType, String yearOfBirth, String file, String endpoint) {
        // The int's position selects this overload over the licence one: docNumber before docType
        // means Aadhaar, and the date goes to yearOfBirth.
        this.txnId = txnId;
        this.docNumber = docNumber;
        this.docType = docType;
        this.yearOfBirth = yearOfBirth;
        this.file = file;
        this.endpoint = endpoint;
    }

    /** Driving licence: number, date of birth and the file ("0" when none). */
    public AuthBridgeReq(String txnId, int docType, String docNumber, String dob, String file, String endpoint) {
        // With docType second this overload is chosen, and the date goes to dob; swapping the
        // arguments silently picks the Aadhaar form.
        this.txnId = txnId;
        this.docType = docType;
        this.docNumber = docNumber;
        this.dob = dob;
        this.file = file;
        this.endpoint = endpoint;
    }

    /** PAN: the number only. */
    public AuthBridgeReq(String txnId, int docType, String docNumber, String endpoint) {
        // With four arguments, every field not set here stays null.
        this.txnId = txnId;
        this.docType = docType;
        this.docNumber = docNumber;
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * The personal details below are set by none of the constructors; they are filled in after
     * construction.
     */
    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setSername(String sername) {
        this.sername = sername;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPanno(String panno) {
        this.panno = panno;
    }
}
