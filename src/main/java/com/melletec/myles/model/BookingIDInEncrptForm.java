/*
 * Serializable wrapper whose booking-id accessors read and write a field named message.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class BookingIDInEncrptForm implements Serializable {

    private String message;

    /**
     * Returns the message field; the class has no separate booking id field.
     */
    public String getBookingid() {
        return message;
    }

    public void setBookingid(String bookingid) {
        this.message = bookingid;
    }

}
