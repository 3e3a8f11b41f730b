/*
 * Carries a single mobile number as text, with no format check.
 */
package com.melletec.myles.model;

public class CheckRegistration {
    public String mobileNo;
}
