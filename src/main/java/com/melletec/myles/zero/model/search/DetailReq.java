/*
 * DetailReq collects request parameters: car, model and variant ids, city, client id, a from and
 * to date, a duration and a km value. Every one is a String behind plain getters and setters, with
 * no validation. Each field is null until set, and no date or number format is enforced here, so
 * callers must supply values already in the form the receiving side expects.
 */
package com.melletec.myles.zero.model.search;

public class DetailReq {
    private String CarID;
    private String CarModelID;
    private String CarVariantID;
    /**
     * Spelled Cityid, with lower-case "id", unlike CityID in Car, so its accessors are getCityid
     * and setCityid.
     */
    private String Cityid;
    private String ClientCoId;
    private String Duration;
    private String FromDate;
    private String ToDate;
    /**
     * km is the only field starting in lower case, and its accessors follow it as getKm and setKm.
     */
    private String km;

    public String getCityid() {
        return Cityid;
    }

    public void setCityid(String cityid) {
        Cityid = cityid;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getClientCoId() {
        return ClientCoId;
    }

    public void setClientCoId(String clientCoId) {
        ClientCoId = clientCoId;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getCarVariantID() {
        return CarVariantID;
    }

    public void setCarVariantID(String carVariantID) {
        CarVariantID = carVariantID;
    }

    public String getCarModelID() {
        return CarModelID;
    }

    public void setCarModelID(String carModelID) {
        CarModelID = carModelID;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

}
