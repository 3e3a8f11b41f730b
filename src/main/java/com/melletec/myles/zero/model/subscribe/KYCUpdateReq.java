/*
 * Names a client and a subscription booking, both as text, for a KYC update. Two getter/setter
 * pairs store and return the values unchecked, giving null when unset.
 */
package com.melletec.myles.zero.model.subscribe;

public class KYCUpdateReq {
    private String clientid;
    private String subscriptionBookingID;

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getSubscriptionBookingID() {
        return subscriptionBookingID;
    }

    public void setSubscriptionBookingID(String subscriptionBookingID) {
        this.subscriptionBookingID = subscriptionBookingID;
    }
}
