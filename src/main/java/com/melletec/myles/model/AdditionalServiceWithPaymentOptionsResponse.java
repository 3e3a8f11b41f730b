/*
 * Serializable pair of an additional-service list and a payment-options object, with plain getters
 * and setters and no logic.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.List;

public class AdditionalServiceWithPaymentOptionsResponse implements Serializable {

    /**
     * The setters store the given references as they are, so later changes to the caller's list
     * show through here. Java serialization of this object succeeds only if the list elements and
     * the payment-options object are serializable too.
     */
    private List<AdditionalService> AditionalServices;
    private PaymentOptionsResponse PaymentOptions;

    public List<AdditionalService> getAditionalServices() {
        return AditionalServices;
    }

    public void setAditionalServices(List<AdditionalService> aditionalServices) {
        AditionalServices = aditionalServices;
    }

    public PaymentOptionsResponse getPaymentOptions() {
        return PaymentOptions;
    }

    public void setPaymentOptions(PaymentOptionsResponse paymentOptions) {
        PaymentOptions = paymentOptions;
    }

}
