/*
 * Carries one rental package's pricing, tax and duration values as private strings, each read and
 * written through a matching getter and setter. The class implements Serializable, and every field
 * is a String, which is itself serializable, so a whole instance can be serialized. Values are
 * stored exactly as given, with no parsing, defaults or checks, so a field that was never set
 * reads as null.
 */
package com.melletec.myles.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that value, and earlier serialized instances then fail to
 * deserialize.
 */
public class CarPackage  implements Serializable {

    /**
     * Field names start with a capital letter and are used as written, including the spelling of
     * DepositeAmt.
     */
    private String AirportCharges;
    private String BasicAmt;
    /**
     * Each tax has a rate field and an amount field, stored separately. Nothing here keeps an
     * amount consistent with its rate and base, so both must be set together by whoever fills the
     * object.
     */
    private String CGSTAmount;
    private String CGSTRate;
    private String DepositeAmt;
    private String ExtraKMRate;
    private String FreeDuration;
    private String IGSTAmount;
    private String IGSTRate;
    private String IndicatedPrice;
    private String InsuranceAmt;
    private String InsuranceSecurityAmt;
    private String KMIncluded;
    private String OriginalAmt;
    private String PkgDescription;
    private String PkgId;
    private String PkgRate;
    /**
     * The weekend package rate is a separate field from PkgRate. Neither is derived from the
     * other, and the class does not choose between them.
     */
    private String PkgRateWeekEnd;
    private String PkgType;
    private String SGSTAmount;
    private String SGSTRate;
    private String SubLocationCost;
    private String TotalDuration;
    /**
     * The display form of the total duration is a separate string from TotalDuration. Updating one
     * does not update the other.
     */
    private String TotalDurationForDisplay;
    private String TotalInsuranceAmt;
    private String UTGSTAmount;
    private String UTGSTRate;
    private String VatAmt;
    private String VatRate;
    /**
     * Weekday and weekend durations are not tied to TotalDuration or FreeDuration. No sum is
     * enforced, so a caller that needs them to agree must set all of them.
     */
    private String WeekDayDuration;
    private String WeekEndDuration;

    /**
     * The accessors for this field appear ahead of the alphabetical run that follows, but they
     * behave like the rest.
     */
    public String getInsuranceSecurityAmt() {
        return InsuranceSecurityAmt;
    }

    public void setInsuranceSecurityAmt(String insuranceSecurityAmt) {
        InsuranceSecurityAmt = insuranceSecurityAmt;
    }

    public String getAirportCharges() {
        return AirportCharges;
    }

    public void setAirportCharges(String airportCharges) {
        AirportCharges = airportCharges;
    }

    public String getBasicAmt() {
        return BasicAmt;
    }

    public void setBasicAmt(String basicAmt) {
        BasicAmt = basicAmt;
    }

    public String getCGSTAmount() {
        return CGSTAmount;
    }

    /**
     * Setters whose parameter has exactly the field's name use this to reach the field. The others
     * assign the field directly, because their lower-case parameter name does not shadow it.
     */
    public void setCGSTAmount(String CGSTAmount) {
        this.CGSTAmount = CGSTAmount;
    }

    public String getCGSTRate() {
        return CGSTRate;
    }

    public void setCGSTRate(String CGSTRate) {
        this.CGSTRate = CGSTRate;
    }

    public String getDepositeAmt() {
        return DepositeAmt;
    }

    public void setDepositeAmt(String depositeAmt) {
        DepositeAmt = depositeAmt;
    }

    public String getExtraKMRate() {
        return ExtraKMRate;
    }

    public void setExtraKMRate(String extraKMRate) {
        ExtraKMRate = extraKMRate;
    }

    public String getFreeDuration() {
        return FreeDuration;
    }

    public void setFreeDuration(String freeDuration) {
        FreeDuration = freeDuration;
    }

    public String getIGSTAmount() {
        return IGSTAmount;
    }

    public void setIGSTAmount(String IGSTAmount) {
        this.IGSTAmount = IGSTAmount;
    }

    public String getIGSTRate() {
        return IGSTRate;
    }

    public void setIGSTRate(String IGSTRate) {
        this.IGSTRate = IGSTRate;
    }

    public String getIndicatedPrice() {
        return IndicatedPrice;
    }

    public void setIndicatedPrice(String indicatedPrice) {
        IndicatedPrice = indicatedPrice;
    }

    public String getInsuranceAmt() {
        return InsuranceAmt;
    }

    public void setInsuranceAmt(String insuranceAmt) {
        InsuranceAmt = insuranceAmt;
    }

    public String getKMIncluded() {
        return KMIncluded;
    }

    public void setKMIncluded(String KMIncluded) {
        this.KMIncluded = KMIncluded;
    }

    public String getOriginalAmt() {
        return OriginalAmt;
    }

    public void setOriginalAmt(String originalAmt) {
        OriginalAmt = originalAmt;
    }

    public String getPkgDescription() {
        return PkgDescription;
    }

    public void setPkgDescription(String pkgDescription) {
        PkgDescription = pkgDescription;
    }

    public String getPkgId() {
        return PkgId;
    }

    public void setPkgId(String pkgId) {
        PkgId = pkgId;
    }

    public String getPkgRate() {
        return PkgRate;
    }

    public void setPkgRate(String pkgRate) {
        PkgRate = pkgRate;
    }

    public String getPkgRateWeekEnd() {
        return PkgRateWeekEnd;
    }

    public void setPkgRateWeekEnd(String pkgRateWeekEnd) {
        PkgRateWeekEnd = pkgRateWeekEnd;
    }

    public String getPkgType() {
        return PkgType;
    }

    public void setPkgType(String pkgType) {
        PkgType = pkgType;
    }

    public String getSGSTAmount() {
        return SGSTAmount;
    }

    public void setSGSTAmount(String SGSTAmount) {
        this.SGSTAmount = SGSTAmount;
    }

    public String getSGSTRate() {
        return SGSTRate;
    }

    public void setSGSTRate(String SGSTRate) {
        this.SGSTRate = SGSTRate;
    }

    public String getSubLocationCost() {
        return SubLocationCost;
    }

    public void setSubLocationCost(String subLocationCost) {
        SubLocationCost = subLocationCost;
    }

    public String getTotalDuration() {
        return TotalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        TotalDuration = totalDuration;
    }

    public String getTotalDurationForDisplay() {
        return TotalDurationForDisplay;
    }

    public void setTotalDurationForDisplay(String totalDurationForDisplay) {
        TotalDurationForDisplay = totalDurationForDisplay;
    }

    public String getTotalInsuranceAmt() {
        return TotalInsuranceAmt;
    }

    public void setTotalInsuranceAmt(String totalInsuranceAmt) {
        TotalInsuranceAmt = totalInsuranceAmt;
    }

    public String getUTGSTAmount() {
        return UTGSTAmount;
    }

    public void setUTGSTAmount(String UTGSTAmount) {
        this.UTGSTAmount = UTGSTAmount;
    }

    public String getUTGSTRate() {
        return UTGSTRate;
    }

    public void setUTGSTRate(String UTGSTRate) {
        this.UTGSTRate = UTGSTRate;
    }

    public String getVatAmt() {
        return VatAmt;
    }

    public void setVatAmt(String vatAmt) {
        VatAmt = vatAmt;
    }

    public String getVatRate() {
        return VatRate;
    }

    public void setVatRate(String vatRate) {
        VatRate = vatRate;
    }

    public String getWeekDayDuration() {
        return WeekDayDuration;
    }

    public void setWeekDayDuration(String weekDayDuration) {
        WeekDayDuration = weekDayDuration;
    }

    public String getWeekEndDuration() {
        return WeekEndDuration;
    }

    public void setWeekEndDuration(String weekEndDuration) {
        WeekEndDuration = weekEndDuration;
    }
}
