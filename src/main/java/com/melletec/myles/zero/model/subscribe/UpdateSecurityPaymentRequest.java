/*
 * Bundles twenty-nine String fields for a security payment update into one Serializable bean.
 * Every field begins as null and is read and written only through its matching getter and setter,
 * with no conversion or validation. Because every field is a String, the whole object can go
 * through Java serialization without extra handling. No method relates one field to another or
 * needs the calls in any order.
 */
package com.melletec.myles.zero.model.subscribe;

import java.io.Serializable;

public class UpdateSecurityPaymentRequest implements Serializable {

    /**
     * Capitalised fields such as this one are set by bare name in their setters. Java names are
     * case sensitive, so BookingID and the bookingID parameter are distinct.
     */
    private String BookingID;
    /**
     * This amount and the other amount, limit and rate fields are all text and nothing here parses
     * them. A caller that needs arithmetic must convert them itself and handle bad input.
     */
    private String amount;
    private String CarColour;
    private String carid;
    private String CarModelFullName;
    private String CarModelName;
    private String CarVariantId;
    /**
     * Both the city and cityid are held with no check that they agree, and setting one leaves the
     * other unchanged.
     */
    private String city;
    private String cityid;
    /**
     * Fields with underscores keep them in their accessor names, so callers must use getClient_id
     * rather than getClientId.
     */
    private String client_id;
    private String coric;
    private String custid;
    /**
     * Dates are free text, and nothing checks that either one is well formed or that dropoffdate
     * falls after pickupdate.
     */
    private String dropoffdate;
    private String email;
    private String extrakmrate;
    private String kmuses;
    private String maxamountlimit;
    private String mobile;
    private String ModelId;
    private String monthly_amount;
    private String name;
    /**
     * This is free text with no set of allowed values enforced here, so any string is kept,
     * including an empty one.
     */
    private String paymentType;
    private String penalty_amount;
    private String pickupdate;
    private String PkgId;
    private String source;
    private String subs_request_id;
    /**
     * Unlike Tenure in SubscribeReq, this field is lowercase, so setTenure needs this.; both
     * classes expose it as getTenure.
     */
    private String tenure;
    private String VariantName;

    public String getBookingID() {
        return BookingID;
    }

    public void setBookingID(String bookingID) {
        BookingID = bookingID;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCarColour() {
        return CarColour;
    }

    public void setCarColour(String carColour) {
        CarColour = carColour;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCarModelFullName() {
        return CarModelFullName;
    }

    public void setCarModelFullName(String carModelFullName) {
        CarModelFullName = carModelFullName;
    }

    public String getCarModelName() {
        return CarModelName;
    }

    public void setCarModelName(String carModelName) {
        CarModelName = carModelName;
    }

    public String getCarVariantId() {
        return CarVariantId;
    }

    public void setCarVariantId(String carVariantId) {
        CarVariantId = carVariantId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCoric() {
        return coric;
    }

    public void setCoric(String coric) {
        this.coric = coric;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getDropoffdate() {
        return dropoffdate;
    }

    public void setDropoffdate(String dropoffdate) {
        this.dropoffdate = dropoffdate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtrakmrate() {
        return extrakmrate;
    }

    public void setExtrakmrate(String extrakmrate) {
        this.extrakmrate = extrakmrate;
    }

    public String getKmuses() {
        return kmuses;
    }

    public void setKmuses(String kmuses) {
        this.kmuses = kmuses;
    }

    public String getMaxamountlimit() {
        return maxamountlimit;
    }

    public void setMaxamountlimit(String maxamountlimit) {
        this.maxamountlimit = maxamountlimit;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModelId() {
        return ModelId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public String getMonthly_amount() {
        return monthly_amount;
    }

    public void setMonthly_amount(String monthly_amount) {
        this.monthly_amount = monthly_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPenalty_amount() {
        return penalty_amount;
    }

    public void setPenalty_amount(String penalty_amount) {
        this.penalty_amount = penalty_amount;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public void setPickupdate(String pickupdate) {
        this.pickupdate = pickupdate;
    }

    public String getPkgId() {
        return PkgId;
    }

    public void setPkgId(String pkgId) {
        PkgId = pkgId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSubs_request_id() {
        return subs_request_id;
    }

    public void setSubs_request_id(String subs_request_id) {
        this.subs_request_id = subs_request_id;
    }

    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getVariantName() {
        return VariantName;
    }

    public void setVariantName(String variantName) {
        VariantName = variantName;
    }
}
