/*
 * Holds one occupation type and converts it to and from JSON with Gson.
 */
package com.melletec.myles.zero.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class AditionalDocumentRequest implements Serializable {

    private String occupationType;

    public String serialize() {
        // serializeNulls makes an unset field come out as "occupationType":null instead of being
        // dropped, and a new Gson is built on every call.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(this);
    }

    public static AditionalDocumentRequest create(String serializedData) {
       Gson gson = new GsonBuilder().serializeNulls().create();
       // A null input yields null, and malformed JSON makes Gson throw JsonSyntaxException.
       return gson.fromJson( serializedData, AditionalDocumentRequest.class );
    }

    public String getOccupationType() {
        return occupationType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }
}
