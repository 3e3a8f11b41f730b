/*
 * Serializable address record: an id, house number, street, locality, landmark, city, coordinates
 * and an active flag, set and read through plain accessors. Lat and Lon are stored as strings and
 * never parsed, and the phone number is pinned to an empty string.
 */
package com.melletec.myles.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UserAddress implements Serializable {

    private String Active;
    /**
     * A primitive int, so an address that was never given an id reports 0 rather than null.
     */
    private int AddressId;
    private String City;
    private String Housenumber;
    private String Landmark;
    /**
     * Coordinates stay as text, and any string is accepted, including a non-numeric one.
     */
    private String Lat;
    private String Lon;
    private String Locality;
    private String Street;
    // The phone number is never kept; it is always empty
    private String PhoneNumber="";

    public String getActive() {
        return Active;
    }

    public int getAddressId() {
        return AddressId;
    }

    public String getCity() {
        return City;
    }

    public String getHousenumber() {
        return Housenumber;
    }

    public String getLandmark() {
        return Landmark;
    }

    public String getLat() {
        return Lat;
    }

    public String getLon() {
        return Lon;
    }

    public String getLocality() {
        return Locality;
    }

    public String getStreet() {
        return Street;
    }

    public void setActive(String active) {
        Active = active;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setHousenumber(String housenumber) {
        Housenumber = housenumber;
    }

    public void setLandmark(String landmark) {
        Landmark = landmark;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public void setLon(String lon) {
        Lon = lon;
    }

    public void setLocality(String locality) {
        Locality = locality;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber ="";
    }

    public void setStreet(String street) {
        Street = street;
    }

    /**
     * Returns a literal rather than the field, so the result is "" whatever the field holds.
     */
    public String getPhoneNumber() {
        return "" ;
    }
}
