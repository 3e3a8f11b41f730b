/*
 * Serializable holder that pairs an airport charge with a sub-location's ID, name and type, all as
 * strings with plain accessors.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class CarModelForAirportCharges implements Serializable {
    private String AirportCharges;
    private String SubLocationID;
    private String SubLocationName;
    private String SublocationType;

    /**
     * Returned as stored, unlike the search detail class, whose airport charge comes from its
     * selected package.
     */
    public String getAirportCharges() {
        return AirportCharges;
    }

    public void setAirportCharges(String airportCharges) {
        AirportCharges = airportCharges;
    }

    public String getSubLocationID() {
        return SubLocationID;
    }

    public void setSubLocationID(String subLocationID) {
        SubLocationID = subLocationID;
    }

    public String getSubLocationName() {
        return SubLocationName;
    }

    public void setSubLocationName(String subLocationName) {
        SubLocationName = subLocationName;
    }

    public String getSublocationType() {
        return SublocationType;
    }

    public void setSublocationType(String sublocationType) {
        SublocationType = sublocationType;
    }
}
