package com.melletec.myles.zero.model.subscribe;

/**
 * Result of one document verification; status "1" means verified. The whole object is sent on
 * as the document's verification data.
 */
public class AuthBridgeRes {
    /**
     * status is text, so success is the string "1"; a missing status reads as null and never
     * matches.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
