/*
 * Four text values for a sublocation, its detail text, detail id, airport charges and service
 * type, exposed through getters and setters. Charges are a String, so any arithmetic on them needs
 * parsing, and unset fields are null.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class Sublocation implements Serializable {
    private String Detail;
    private String DetailID;
    private String AirportCharges;
    private String ServiceType;

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getDetailID() {
        return DetailID;
    }

    public void setDetailID(String detailID) {
        DetailID = detailID;
    }

    public String getAirportCharges() {
        return AirportCharges;
    }

    public void setAirportCharges(String airportCharges) {
        AirportCharges = airportCharges;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }
}
