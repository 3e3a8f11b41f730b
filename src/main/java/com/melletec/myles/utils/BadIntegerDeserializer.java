package com.melletec.myles.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads Integer fields the server may send as "", "12", 12.0 or text: an empty or non-numeric
 * value becomes null, a decimal is truncated.
 */
public class BadIntegerDeserializer implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Arrays and objects also give null instead of throwing.
        if (json == null || json.isJsonNull() || !json.isJsonPrimitive()) {
            return null;
        }
        String value = json.getAsString().trim();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // Decimals are truncated toward zero: "12.7" gives 12, "-3.9" gives -3. Values
                // past int range clamp to Integer.MAX_VALUE or MIN_VALUE, and "NaN" gives 0.
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException notNumber) {
                // "" and other non-numeric text give null.
                return null;
            }
        }
    }
}
