/*
 * Wraps a single payment-link String so a response carrying only that value can be read through a
 * getter; it is null until set.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class ExtensionUpdateDetail implements Serializable {
    private String PaymentLink;

    public String getPaymentLink() {
        return PaymentLink;
    }

    public void setPaymentLink(String paymentLink) {
        PaymentLink = paymentLink;
    }

}
