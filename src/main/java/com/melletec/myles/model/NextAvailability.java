/*
 * Holds a single pickup date as unparsed text behind a getter and setter.
 */
package com.melletec.myles.model;

public class NextAvailability {
    private String PickupDate;

    public String getPickupDate() {
        return PickupDate;
    }

    public void setPickupDate(String pickupDate) {
        PickupDate = pickupDate;
    }

}
