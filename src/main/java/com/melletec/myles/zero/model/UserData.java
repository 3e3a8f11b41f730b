/*
 * Holds one user's record as fifteen string fields covering names, contact details, DOB, client
 * ids, type, rentallimit and several flags, each with a getter and setter. Nothing is parsed or
 * checked, so flags and numbers stay text and unset fields read as null.
 */
package com.melletec.myles.zero.model;

public class UserData {

    private String phone;
    private String fname;
    private String emailId;
    /**
     * DOB is an unparsed string in whatever format the sender used.
     */
    private String DOB;
    /**
     * ClientcoID and ClientID are separate fields, so setting one never changes the other.
     */
    private String ClientcoID;
    private String ClientID;
    private String lname;
    private String ClientType;
    /**
     * IsAgreement, IscompanySI, IsSI, IsAdminForSubscription and CanApproveSubscriptionRequests
     * are strings, not booleans, so callers compare text; null means not received, not false.
     */
    private String IsAgreement;
    /**
     * rentallimit is text, so Integer.parseInt("2000") gives 2000 but null throws
     * NumberFormatException; check it before parsing.
     */
    private String rentallimit;
    private String subscribe;
    private String IscompanySI;
    private String IsSI;
    private String IsAdminForSubscription;
    private String CanApproveSubscriptionRequests;

    public String getCanApproveSubscriptionRequests() {
        return CanApproveSubscriptionRequests;
    }

    public void setCanApproveSubscriptionRequests(String canApproveSubscriptionRequests) {
        CanApproveSubscriptionRequests = canApproveSubscriptionRequests;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public String getClientcoID() {
        return ClientcoID;
    }

    public void setClientcoID(String clientcoID) {
        ClientcoID = clientcoID;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * this.DOB is required because the parameter has the same name as the field.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getIsAdminForSubscription() {
        return IsAdminForSubscription;
    }

    public void setIsAdminForSubscription(String isAdminForSubscription) {
        IsAdminForSubscription = isAdminForSubscription;
    }

    public String getIsAgreement() {
        return IsAgreement;
    }

    public void setIsAgreement(String isAgreement) {
        IsAgreement = isAgreement;
    }

    public String getIsSI() {
        return IsSI;
    }

    public void setIsSI(String isSI) {
        IsSI = isSI;
    }

    public String getIscompanySI() {
        return IscompanySI;
    }

    public void setIscompanySI(String iscompanySI) {
        IscompanySI = iscompanySI;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRentallimit() {
        return rentallimit;
    }

    public void setRentallimit(String rentallimit) {
        this.rentallimit = rentallimit;
    }

    /**
     * subscribe is also a string, returned as stored and null if never set.
     */
    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }
}
