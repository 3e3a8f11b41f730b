/*
 * Carries two subscription identifiers on top of what the shared Response type holds, both as
 * Strings that stay null until set.
 */
package com.melletec.myles.zero.model.subscribe;

import com.melletec.myles.zero.model.Response;

import java.io.Serializable;

public class SubscribeRes extends Response implements Serializable {

    private String SubscriptionBookingid;
    private String SubscriptionId;

    public String getSubscriptionBookingid() {
        return SubscriptionBookingid;
    }

    /**
     * The parameter shares the field's name, so this. is required for the assignment to reach the
     * field.
     */
    public void setSubscriptionBookingid(String SubscriptionBookingid) {
        this.SubscriptionBookingid = SubscriptionBookingid;
    }

    public String getSubscriptionId() {
        return SubscriptionId;
    }

    public void setSubscriptionId(String SubscriptionId) {
        this.SubscriptionId = SubscriptionId;
    }
}
