/*
 * Holds one ClientCoIndivID value and converts it to and from JSON with Gson, keeping the field
 * even when it is null.
 */
package com.melletec.myles.zero.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class ExistingAditionalDocRequest implements Serializable {

    private String ClientCoIndivID;

    public String serialize() {
        // serializeNulls writes an unset id as a null value rather than omitting the key, and Gson
        // is rebuilt on each call.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(this);
    }

    public static ExistingAditionalDocRequest create(String serializedData) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        // A null argument gives null back, and malformed JSON throws JsonSyntaxException.
        return gson.fromJson( serializedData, ExistingAditionalDocRequest.class );
    }

    public String getClientCoIndivID() {
        return ClientCoIndivID;
    }

    public void setClientCoIndivID(String clientCoIndivID) {
        ClientCoIndivID = clientCoIndivID;
    }
}
