/*
 * Serializable pairing of a booking id string with a BookingHistory that holds its details.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class BookingConfirmation implements Serializable {

    /**
     * Stored apart from the Bookingid inside details; nothing here keeps the two values in step.
     */
    private String bookingid;
    private BookingHistory details;

    public BookingHistory getDetails() {
        return details;
    }

    public void setDetails(BookingHistory details) {
        this.details = details;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }
}
