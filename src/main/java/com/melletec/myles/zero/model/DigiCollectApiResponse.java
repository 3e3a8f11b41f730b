/*
 * Extends Response with one string, SubscritpionStatus, which stays null until set.
 */
package com.melletec.myles.zero.model;

public class DigiCollectApiResponse extends Response {

    private String SubscritpionStatus;

    public String getSubscritpionStatus() {
        return SubscritpionStatus;
    }

    public void setSubscritpionStatus(String subscritpionStatus) {
        SubscritpionStatus = subscritpionStatus;
    }
}
