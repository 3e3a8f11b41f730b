/*
 * Serializable holder for one user's profile: contact details, password, device token, gender, two
 * addresses, date of birth and, for several identity documents, a number, issuing city, expiry,
 * status, URL and file value. Every field is a String set and read through plain accessors, with
 * no checks or conversion; the one exception is getDob, which trims the stored value to the part
 * before the first space. Fields are independent of each other. Setting FName or LName does not
 * touch fullName, and the drivingLicense* fields are kept apart from LiecenceStatus, LiecenceFile
 * and the dl* fields.
 */
package com.melletec.myles.model;

import java.io.Serializable;

/**
 * The serial warning is suppressed and no serialVersionUID is declared, so the JVM derives the
 * version id from the class shape. Adding, removing or retyping a field therefore makes previously
 * serialized User objects fail to deserialize.
 */
@SuppressWarnings("serial")
public class User implements  Serializable {


    private String fullName;
    private String emailId;
    private String phoneNumber;
    /**
     * Not transient, so it is written out with the rest of the object whenever a User is
     * serialized; the setter stores it exactly as given.
     */
    private String password;
    private String deviceToken;
    private String gender;
    /**
     * ResAdd and PerAdd are two free-text address strings with no link between them, so setting
     * one leaves the other unchanged.
     */
    private  String ResAdd;
    private  String PerAdd;
    /**
     * Holds the raw value exactly as passed to setDob, which may include a time part; only getDob
     * shortens it.
     */
    private String Dob;
    /**
     * The setters for these four fields sit apart from their getters further down; each pair reads
     * and writes only its own field.
     */
    private String drivingLicenseStatus;
    private String addressProofStatus;
    private String drivingLicenseUrl;
    private String addressProofUrl;
    /**
     * Per-document status fields accept any string; no fixed set of values is enforced here.
     */
    private  String LiecenceStatus;
    private  String VoterStatus;
    private  String PassportStatus;
    private String AdharStatus;
    private String PassportUrl;
    private String AdharUrl;
    private String passportNo;
    private String passIssuingCity;
    private String passValidity;
    private String dlNo;
    private String dlIssueCity;
    private String dlExpiry;
    private String DlUrl;
    private  String VoterID;
    private  String VoterIssuingCity;
    private  String VoterExpiry;
    private  String VoterUrl;
    /**
     * The *File fields sit beside the *Url fields for the same document, and the class never
     * derives one from the other.
     */
    private String PassportFile;
    private String LiecenceFile;
    private String VoterFile;
    private String AdharFile;
    /**
     * Kept apart from fullName, and nothing here splits or joins them, so a caller that sets only
     * one form gets null from the other.
     */
    private  String FName;
    private  String LName;


    /**
     * The Pan group holds a number, URL, file and status, but unlike passport, licence and voter
     * it has no issuing city or expiry field.
     */
    private String PanUrl;
    private String PanNo;
    private String PanFile;
    private String PanStatus;


    public String getFName() {
        return FName;
    }

    public String getLName() {
        return LName;
    }

    /**
     * The parameter has the same name as the field, so the explicit this is required; without it
     * the assignment would only overwrite the parameter.
     */
    public void setFName(String FName) {
        this.FName = FName;
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public String getPassportFile() {
        return PassportFile;
    }

    public void setPassportFile(String passportFile) {
        PassportFile = passportFile;
    }

    public String getLiecenceFile() {
        return LiecenceFile;
    }

    public void setLiecenceFile(String liecenceFile) {
        LiecenceFile = liecenceFile;
    }

    public String getVoterFile() {
        return VoterFile;
    }

    public void setVoterFile(String voterFile) {
        VoterFile = voterFile;
    }

    public String getAdharFile() {
        return AdharFile;
    }

    public void setAdharFile(String adharFile) {
        AdharFile = adharFile;
    }

    public void setDrivingLicenseStatus(String drivingLicenseStatus) {
        this.drivingLicenseStatus = drivingLicenseStatus;
    }

    public void setAddressProofStatus(String addressProofStatus) {
        this.addressProofStatus = addressProofStatus;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public void setAddressProofUrl(String addressProofUrl) {
        this.addressProofUrl = addressProofUrl;
    }

    public String getVoterID() {
        return VoterID;
    }

    public void setVoterID(String voterID) {
        VoterID = voterID;
    }

    public String getVoterUrl() {
        return VoterUrl;
    }

    public void setVoterUrl(String voterUrl) {
        VoterUrl = voterUrl;
    }

    public String getVoterIssuingCity() {
        return VoterIssuingCity;
    }

    public void setVoterIssuingCity(String voterIssuingCity) {
        VoterIssuingCity = voterIssuingCity;
    }

    public String getVoterExpiry() {
        return VoterExpiry;
    }

    public void setVoterExpiry(String voterExpiry) {
        VoterExpiry = voterExpiry;
    }

    public String getDlNo() {
        return dlNo;
    }

    public void setDlNo(String dlNo) {
        this.dlNo = dlNo;
    }

    public String getDlIssueCity() {
        return dlIssueCity;
    }

    public void setDlIssueCity(String dlIssueCity) {
        this.dlIssueCity = dlIssueCity;
    }

    public String getDlExpiry() {
        return dlExpiry;
    }

    public void setDlExpiry(String dlExpiry) {
        this.dlExpiry = dlExpiry;
    }

    public String getDlUrl() {
        return DlUrl;
    }

    public void setDlUrl(String dlUrl) {
        DlUrl = dlUrl;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getPassIssuingCity() {
        return passIssuingCity;
    }

    public void setPassIssuingCity(String passIssuingCity) {
        this.passIssuingCity = passIssuingCity;
    }

    public String getPassValidity() {
        return passValidity;
    }

    public void setPassValidity(String passValidity) {
        this.passValidity = passValidity;
    }


    public String getPassportUrl() {
        return PassportUrl;
    }

    public void setPassportUrl(String passportUrl) {
        PassportUrl = passportUrl;
    }

    public String getAdharUrl() {
        return AdharUrl;
    }

    public void setAdharUrl(String adharUrl) {
        AdharUrl = adharUrl;
    }

    public String getAdharStatus() {
        return AdharStatus;
    }

    public void setAdharStatus(String adharStatus) {
        AdharStatus = adharStatus;
    }

    public String getPassportStatus() {
        return PassportStatus;
    }

    public void setPassportStatus(String passportStatus) {
        PassportStatus = passportStatus;
    }

    public String getVoterStatus() {
        return VoterStatus;
    }

    public void setVoterStatus(String voterStatus) {
        VoterStatus = voterStatus;
    }

    public String getLiecenceStatus() {
        return LiecenceStatus;
    }

    public void setLiecenceStatus(String liecenceStatus) {
        LiecenceStatus = liecenceStatus;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getDrivingLicenseStatus() {
        return drivingLicenseStatus;
    }

    public String getAddressProofStatus() {
        return addressProofStatus;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }

    public String getAddressProofUrl() {
        return addressProofUrl;
    }

    public String getResAdd() {
        return ResAdd;
    }

    public void setResAdd(String resAdd) {
        ResAdd = resAdd;
    }

    public String getPerAdd() {
        return PerAdd;
    }

    public void setPerAdd(String perAdd) {
        PerAdd = perAdd;
    }

    public String getGender() {
        return gender;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    // Only the date part, up to the first space
    public String getDob() {
        // Returns null if setDob was never called or was given null. For
        // "1990-05-12 00:00:00" this returns "1990-05-12"; a value with no space comes back whole,
        // and one that starts with a space gives "".
        return Dob == null ? null : Dob.split(" ")[0];
    }

    /**
     * Stores the string untouched, so a date-time such as "1990-05-12 00:00:00" is kept whole and
     * only trimmed when read back through getDob. A value made only of spaces, such as " ", makes
     * getDob throw ArrayIndexOutOfBoundsException, because split then returns an empty array.
     */
    public void setDob(String dob) {
        Dob = dob;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Replaces any earlier token, so only one device token is held per user.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getPanFile() {
        return PanFile;
    }

    public void setPanFile(String panFile) {
        PanFile = panFile;
    }

    public String getPanNo() {
        return PanNo;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public String getPanStatus() {
        return PanStatus;
    }

    public void setPanStatus(String panStatus) {
        PanStatus = panStatus;
    }

    public String getPanUrl() {
        return PanUrl;
    }

    public void setPanUrl(String panUrl) {
        PanUrl = panUrl;
    }
}
