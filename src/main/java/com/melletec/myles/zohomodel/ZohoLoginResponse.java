/*
 * Gson fills these fields by their JSON names, and the class offers only getters to read them
 * back. Being Serializable lets the reply travel in a Bundle or Intent.
 */
package com.melletec.myles.zohomodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the Zoho OAuth token endpoint; a refused request carries only "error".
 */
public class ZohoLoginResponse implements Serializable {
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("api_domain")
    private String api_domain;
    @SerializedName("token_type")
    private String token_type;
    /**
     * Token lifetime as the server sends it. Gson leaves it 0 when the field is absent, as in an
     * error reply.
     */
    @SerializedName("expires_in")
    private long expires_in;
    @SerializedName("error")
    private String error;

    public String getAccess_token() {
        return access_token;
    }

    public String getApi_domain() {
        return api_domain;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getError() {
        return error;
    }
}
