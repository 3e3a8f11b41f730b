/*
 * Mutable holder of an email id, first and last name and user id, with public fields and no
 * accessors.
 */
package com.melletec.myles.model;

public class VerificationCode {

        public String emailId;
        public String fname;
        public String lname;
        public String userId;


    }
