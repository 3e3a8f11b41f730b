package com.melletec.myles.model;

/**
 * User reply of the sign-in, sign-up and OTP endpoints, mapped either from the whole body or from
 * its "response" field, so only the fields present there are set.
 */
public class UserRegistration {

    /**
     * Fields absent from whichever object was mapped stay null, since one class serves both the
     * whole body and "response".
     */
    private String userId;
    private String emailId;
    private String fname;
    private String lname;
    private String name;
    private String subscribe;

    public String getUserId() {
        return userId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getName() {
        return name;
    }

    public String getSubscribe() {
        return subscribe;
    }
}
