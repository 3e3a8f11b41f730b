/*
 * Carries the inputs of an availability check as a plain holder of text fields: city, client,
 * dates, pickup and drop-off times, package, car model, variant, colour, car and other ids. Each
 * getter returns what the matching setter stored, with null for anything never set, and no value
 * is parsed, checked or defaulted.
 */
package com.melletec.myles.zero.model.subscribe;

public class AvailabilityReq {

    /**
     * Even ids that look numeric are Strings here, unlike DetailRes2's CarDetail, where CarID and
     * CityID are int. Values copied between the two need converting.
     */
    private String CityId;
    private String ClientId;
    /**
     * fromDate is the only field starting in lower case, so its setter needs this., while the
     * other setters assign the capitalised field directly because the parameter differs in case.
     */
    private String fromDate;
    private String DateIn;
    /**
     * Dates and times are plain text with no format enforced here, so whoever builds the request
     * fixes the format.
     */
    private String PickupTime;
    private String DropOffTime;
    private String PkgId;
    private String CarModelId;
    private String CoricId;
    private String CarVariantId;
    private String CarColour;
    private String ClientCoId;
    private String CarID;

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getDateIn() {
        return DateIn;
    }

    public void setDateIn(String dateIn) {
        DateIn = dateIn;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    public String getDropOffTime() {
        return DropOffTime;
    }

    public void setDropOffTime(String dropOffTime) {
        DropOffTime = dropOffTime;
    }

    public String getPkgId() {
        return PkgId;
    }

    public void setPkgId(String pkgId) {
        PkgId = pkgId;
    }

    public String getCarModelId() {
        return CarModelId;
    }

    public void setCarModelId(String carModelId) {
        CarModelId = carModelId;
    }

    public String getCoricId() {
        return CoricId;
    }

    public void setCoricId(String coricId) {
        CoricId = coricId;
    }

    public String getCarVariantId() {
        return CarVariantId;
    }

    public void setCarVariantId(String carVariantId) {
        CarVariantId = carVariantId;
    }

    public String getCarColour() {
        return CarColour;
    }

    public void setCarColour(String carColour) {
        CarColour = carColour;
    }

    public String getClientCoId() {
        return ClientCoId;
    }

    public void setClientCoId(String clientCoId) {
        ClientCoId = clientCoId;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }
}
