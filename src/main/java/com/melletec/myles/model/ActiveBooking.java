/*
 * Holds one booking's summary in public, mutable string fields. Callers either fill them one by
 * one after the no-argument constructor or set them all at once with the fourteen-argument
 * constructor. Every value is a String, including amounts, times and counts, so callers must parse
 * numbers themselves and handle null.
 */
package com.melletec.myles.model;

public class ActiveBooking {
    public String BookingId;
    public String PickupDate;
    public String PickupTime;
    public String TripStatus;
    public String BookingAmount;
    public String PreAuthAmount;
    public String PreAuthStatus;
    public String ModelName;
    public String PkgType;
    public String TrackId;
    public String alertShownTime;
    public String alertSownCount;
    public String notificationShownTime;
    public String notificationSownCount;

    /**
     * Leaves every field null; callers assign the public fields directly afterwards.
     */
    public ActiveBooking() {
    }

    /**
     * The parameter order is not the field order: carModelName fills ModelName and the last
     * argument, track, fills TrackId. Positional calls must therefore follow this signature, not
     * the field list, or values land in the wrong fields without any error.
     */
    public ActiveBooking(String bookingId, String pickupDate, String pickupTime, String tripStatus, String bookingAmount, String preAuthAmount, String preAuthStatus, String carModelName, String pkgType, String alertShownTime, String alertSownCount, String notificationShownTime, String notificationSownCount,String track) {
        BookingId = bookingId;
        BookingAmount = bookingAmount;
        PickupDate = pickupDate;
        PickupTime = pickupTime;
        TripStatus = tripStatus;
        PreAuthAmount = preAuthAmount;
        PreAuthStatus = preAuthStatus;
        ModelName = carModelName;
        PkgType = pkgType;
        this.alertShownTime = alertShownTime;
        this.alertSownCount = alertSownCount;
        this.notificationShownTime = notificationShownTime;
        this.notificationSownCount = notificationSownCount;
        this.TrackId = track;
    }
}
