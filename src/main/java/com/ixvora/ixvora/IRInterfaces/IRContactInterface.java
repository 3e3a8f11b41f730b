/*
 * Declares a callback that receives a JSON status object and may throw JSONException.
 */
package com.ixvora.ixvora.IRInterfaces;

import org.json.JSONException;
import org.json.JSONObject;

public interface IRContactInterface {
    public void getResponse(JSONObject status) throws JSONException;
}
