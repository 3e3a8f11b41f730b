/*
 * Adds one text subscription status to the shared base response and marks the class Serializable.
 * No serialVersionUID is declared, so the JVM derives one from the class structure.
 */
package com.melletec.myles.zero.model.subscribe;

import com.melletec.myles.zero.model.Response;

import java.io.Serializable;

public class KYCUpdateRes extends Response implements Serializable {
    private String SubscritpionStatus;

    public String getSubscritpionStatus() {
        return SubscritpionStatus;
    }

    public void setSubscritpionStatus(String subscritpionStatus) {
        SubscritpionStatus = subscritpionStatus;
    }
}
