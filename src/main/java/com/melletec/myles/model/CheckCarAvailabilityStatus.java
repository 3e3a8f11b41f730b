/*
 * Holds three text results of a car availability check: the availability status, a booking status
 * and the server's current date-time. Each has a setter and a getter that store and return the
 * string unchanged, and each is null until it is set.
 */
package com.melletec.myles.model;

public class CheckCarAvailabilityStatus {

    /* Car availability status */
    private String carAvailabilityStatus;
    private String bookingStatusForCarAvailability;
    /**
     * Kept as received; nothing here parses it or compares it with the device clock.
     */
    private String serverCurrentDateTime;

    /* Car availability methods */
    public void setCarAvailabilityStatus(String message){
        carAvailabilityStatus = message;
    }
    public String getCarAvailabilityStatus(){
        return carAvailabilityStatus;
    }

    /* Booking status */
    public void setBookingStatusCarAvailabilityStatus(String message){
        bookingStatusForCarAvailability = message;
    }
    public String getBookingStatusCarAvailabilityStatus(){
        return bookingStatusForCarAvailability;
    }
    /* Server Current Date and Time */
    public void setServerCurrentDateAndTime(String message){
        serverCurrentDateTime = message;
    }
    public String getServerCurrentDateAndTime(){
        return serverCurrentDateTime;
    }

}
