/*
 * Public String fields for one pickup's booking, car, times, place and payment. Lat and Lon are
 * text here, unlike the doubles in Sublocations.
 */
package com.melletec.myles.model;

public class PickupDetail {
    public String BookingID;
    public String CarModelName;
    public String PickupDate;
    public String PickupTime;
    public String DropoffDate;
    public String DropoffTime;
    public String urlFullimage;
    public String sublocationAdd;
    public String sublocationName;
    public String Lat;
    public String Lon;
    public String PaymentStatus;
    public String PaymentAmount;
}
