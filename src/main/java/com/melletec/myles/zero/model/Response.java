package com.melletec.myles.zero.model;

/**
 * Envelope shared by the service replies: "status" and "message"; subclasses add "response".
 */
public class Response {
    /**
     * status defaults to false, so a reply without "status" reads as a failure, and message stays
     * null.
     */
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
