package com.melletec.myles.model;

/**
 * Token returned by V1_RestW1AuthenticateUser; RestClient rebuilds the reply as {"accessToken": ...}.
 */
public class AccessToken {

    /**
     * The JSON key is read into this field by name, so renaming it breaks the mapping.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
