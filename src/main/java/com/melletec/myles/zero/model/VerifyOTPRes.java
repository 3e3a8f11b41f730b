/*
 * Extends Response with a single UserData payload, which is stored and returned by reference
 * without copying.
 */
package com.melletec.myles.zero.model;

public class VerifyOTPRes extends Response {
    private UserData response;

    public UserData getResponse() {
        return response;
    }

    public void setResponse(UserData response) {
        this.response = response;
    }
}
