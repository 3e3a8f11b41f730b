/*
 * Holds the signed-in user under "response", read through getResponse; that field stays null when
 * the body lacks it.
 */
package com.melletec.myles.model;

/**
 * Whole body of RestSubscription_LoginNewByPhone_V2; the user sits in "response".
 */
public class LoginResponse {

    private UserDetail response;

    public UserDetail getResponse() {
        return response;
    }

    /**
     * Every field, the subscription flag included, is a String, so callers compare text rather
     * than booleans; each field stays null when its key is absent.
     */
    public static class UserDetail {
        private String userid;
        private String fname;
        private String lname;
        private String emailId;
        private String phonenumber;
        private String dob;
        private String isSubscribe;

        public String getUserid() {
            return userid;
        }

        public String getFname() {
            return fname;
        }

        public String getLname() {
            return lname;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getDob() {
            return dob;
        }

        public String getIsSubscribe() {
            return isSubscribe;
        }
    }
}
