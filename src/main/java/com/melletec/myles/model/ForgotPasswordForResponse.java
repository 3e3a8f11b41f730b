package com.melletec.myles.model;

/**
 * "response" of RestM2ResetPassword: the user signed in after the password reset.
 */
public class ForgotPasswordForResponse {

    /**
     * Fields stay null when the "response" object lacks their key; check before use.
     */
    private String userId;
    private String emailId;
    private String fname;
    private String lname;
    private String dob;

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

    public String getDob() {
        return dob;
    }
}
