/*
 * Extends Response with a UserData object in its response field, which is null until set.
 */
package com.melletec.myles.zero.model;

public class LoginRes extends Response {

    private UserData response;

    public UserData getResponse() {
        return response;
    }

    public void setResponse(UserData response) {
        this.response = response;
    }
}
