/*
 * Carries SubscritionId, JsonResponse, ResponseStatus and Auth_Response as strings, each with its
 * own getter and setter.
 */
package com.melletec.myles.zero.model;

import java.io.Serializable;

public class DigiCollectApiRequest implements Serializable {

    private String SubscritionId;
    /**
     * JsonResponse holds JSON only as text, and nothing here parses or validates it, so malformed
     * content passes through unchanged.
     */
    private String JsonResponse;
    private String ResponseStatus;
    /**
     * Auth_Response is also a plain string and stays null until set.
     */
    private String Auth_Response;

    public String getSubscritionId() {
        return SubscritionId;
    }

    public void setSubscritionId(String subscritionId) {
        SubscritionId = subscritionId;
    }

    public String getJsonResponse() {
        return JsonResponse;
    }

    public void setJsonResponse(String jsonResponse) {
        JsonResponse = jsonResponse;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getAuth_Response() {
        return Auth_Response;
    }

    public void setAuth_Response(String auth_Response) {
        Auth_Response = auth_Response;
    }
}
