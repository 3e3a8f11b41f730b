/*
 * Car is a mutable record for one car offer: car, model, variant and category ids; provider and
 * location; specification; and package and pricing values. It has no logic beyond getters and
 * setters, so each value is whatever was last set. There is no constructor, so until something is
 * set, String fields are null, numeric fields are 0 and the boolean is false. A 0 therefore cannot
 * be told apart from a value that was never set. Field names start with a capital while the
 * accessors use camel case, so a tool that binds by field name and one that binds by bean property
 * see different names.
 */
package com.melletec.myles.zero.model.search;

public class Car {
    /**
     * Kept as raw text, and nothing in this class parses or interprets it.
     */
    private String AdditionalCar;

    /**
     * CarAge and CarAgeInMonth are stored independently: neither is computed from the other, so
     * setting one leaves the other unchanged.
     */
    private String CarAge;

    private String CarAgeInMonth;

    /**
     * Int ids such as this one read as 0 when never set, so a caller cannot tell a missing id from
     * an id of 0.
     */
    private int CarCatID;

    private String CarCategory;

    private String CarColorCode;

    private String CarColorName;

    private String CarCompName;

    private String CarCompany;

    /**
     * A single String here, while DetailRes.Response.CarDetail holds a field of the same name as a
     * List, so copying between the two types needs a conversion.
     */
    private String CarFeature;

    private int CarID;

    private String CarImageMobile;

    private String CarImageWeb;

    private int CarModelID;

    private String CarModelName;

    private String CarOwnerShip;

    private String CarProviderAddressOne;

    private String CarProviderAddressSecond;

    private String CarProviderName;

    private String CarType;

    /**
     * CarVariantID is a String, while CarID and CarModelID are ints, so comparing it with an int
     * id needs a parse first.
     */
    private String CarVariantID;

    private String CarVariantName;

    private int CityID;

    private String CityName;

    /**
     * Plain text here, but an Object in DetailRes.Response.CarDetail, so values cannot be assigned
     * across the two without a conversion.
     */
    private String Colourandprice;

    /**
     * DepositAmt, InsuranceAmount and PayToInsuranceCompany are ints, so they hold whole amounts
     * only and default to 0.
     */
    private int DepositAmt;

    /**
     * Kept as text, so any arithmetic on it must parse it first, and a non-numeric value would
     * fail at that step rather than here.
     */
    private String ExtraKMRate;

    private String FuelTypeName;

    private int InsuranceAmount;

    /**
     * The accessors for this field are isAutoTransmission and setAutoTransmission, so its bean
     * property name is autoTransmission, not IsAutoTransmission.
     */
    private boolean IsAutoTransmission;

    private String KmRun;

    private int LuggageCapacity;

    /**
     * MaxTenureMonths and MinTenureMonths are set separately, and nothing here checks that the
     * minimum does not exceed the maximum.
     */
    private int MaxTenureMonths;

    private int MinTenureMonths;

    private int PayToInsuranceCompany;

    private int PkgID;

    /**
     * PkgKMs is a String and PkgKmLimit is an int; they are separate fields that nothing keeps in
     * step.
     */
    private String PkgKMs;

    private int PkgKmLimit;

    /**
     * PkgRate is text, while PkgRate_WeekEnd below is an int, so the two rates need different
     * handling before they can be compared.
     */
    private String PkgRate;

    /**
     * The underscore carries into the accessor names getPkgRate_WeekEnd and setPkgRate_WeekEnd;
     * CarDetail spells the same value PkgRateWeekEnd.
     */
    private int PkgRate_WeekEnd;

    private String PkgType;

    /**
     * Price is text here but a float in DetailRes.Response.CarDetail.
     */
    private String Price;

    private int SeatingCapacity;

    private String Sublocation;

    private String SublocationID;

    private String TaxAmount;

    private String TentativeDeliveryDay;

    private String Transmissiontype;

    /**
     * carImages is the only field starting in lower case. It holds one String here, while
     * CarDetail holds a List of Strings.
     */
    private String carImages;

    public String getCarModelName() {
        return CarModelName;
    }

    public void setCarModelName(String carModelName) {
        CarModelName = carModelName;
    }

    public String getAdditionalCar() {
        return AdditionalCar;
    }

    public void setAdditionalCar(String additionalCar) {
        AdditionalCar = additionalCar;
    }

    public String getCarAge() {
        return CarAge;
    }

    public void setCarAge(String carAge) {
        CarAge = carAge;
    }

    public String getCarAgeInMonth() {
        return CarAgeInMonth;
    }

    public void setCarAgeInMonth(String carAgeInMonth) {
        CarAgeInMonth = carAgeInMonth;
    }

    public int getCarCatID() {
        return CarCatID;
    }

    public void setCarCatID(int carCatID) {
        CarCatID = carCatID;
    }

    public String getCarCategory() {
        return CarCategory;
    }

    public void setCarCategory(String carCategory) {
        CarCategory = carCategory;
    }

    public String getCarColorCode() {
        return CarColorCode;
    }

    public void setCarColorCode(String carColorCode) {
        CarColorCode = carColorCode;
    }

    public String getCarColorName() {
        return CarColorName;
    }

    public void setCarColorName(String carColorName) {
        CarColorName = carColorName;
    }

    public String getCarCompany() {
        return CarCompany;
    }

    public void setCarCompany(String carCompany) {
        CarCompany = carCompany;
    }

    public String getCarCompName() {
        return CarCompName;
    }

    public void setCarCompName(String carCompName) {
        CarCompName = carCompName;
    }

    public String getCarFeature() {
        return CarFeature;
    }

    public void setCarFeature(String carFeature) {
        CarFeature = carFeature;
    }

    public int getCarID() {
        return CarID;
    }

    public void setCarID(int carID) {
        CarID = carID;
    }

    public String getCarImageMobile() {
        return CarImageMobile;
    }

    public void setCarImageMobile(String carImageMobile) {
        CarImageMobile = carImageMobile;
    }

    public String getCarImages() {
        return carImages;
    }

    public void setCarImages(String carImages) {
        this.carImages = carImages;
    }

    public int getCarModelID() {
        return CarModelID;
    }

    public void setCarModelID(int carModelID) {
        CarModelID = carModelID;
    }

    public String getCarImageWeb() {
        return CarImageWeb;
    }

    public void setCarImageWeb(String carImageWeb) {
        CarImageWeb = carImageWeb;
    }

    public String getCarOwnerShip() {
        return CarOwnerShip;
    }

    public void setCarOwnerShip(String carOwnerShip) {
        CarOwnerShip = carOwnerShip;
    }

    public String getCarProviderAddressOne() {
        return CarProviderAddressOne;
    }

    public void setCarProviderAddressOne(String carProviderAddressOne) {
        CarProviderAddressOne = carProviderAddressOne;
    }

    public String getCarProviderAddressSecond() {
        return CarProviderAddressSecond;
    }

    public void setCarProviderAddressSecond(String carProviderAddressSecond) {
        CarProviderAddressSecond = carProviderAddressSecond;
    }

    public String getCarProviderName() {
        return CarProviderName;
    }

    public void setCarProviderName(String carProviderName) {
        CarProviderName = carProviderName;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getCarVariantID() {
        return CarVariantID;
    }

    public void setCarVariantID(String carVariantID) {
        CarVariantID = carVariantID;
    }

    public String getCarVariantName() {
        return CarVariantName;
    }

    public void setCarVariantName(String carVariantName) {
        CarVariantName = carVariantName;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getColourandprice() {
        return Colourandprice;
    }

    public void setColourandprice(String colourandprice) {
        Colourandprice = colourandprice;
    }

    public int getDepositAmt() {
        return DepositAmt;
    }

    public void setDepositAmt(int depositAmt) {
        DepositAmt = depositAmt;
    }

    public String getExtraKMRate() {
        return ExtraKMRate;
    }

    public void setExtraKMRate(String extraKMRate) {
        ExtraKMRate = extraKMRate;
    }

    public String getFuelTypeName() {
        return FuelTypeName;
    }

    public void setFuelTypeName(String fuelTypeName) {
        FuelTypeName = fuelTypeName;
    }

    public int getInsuranceAmount() {
        return InsuranceAmount;
    }

    public void setInsuranceAmount(int insuranceAmount) {
        InsuranceAmount = insuranceAmount;
    }

    /**
     * Uses the "is" prefix allowed for primitive booleans, and returns false when the value was
     * never set.
     */
    public boolean isAutoTransmission() {
        return IsAutoTransmission;
    }

    public void setAutoTransmission(boolean autoTransmission) {
        IsAutoTransmission = autoTransmission;
    }

    public String getKmRun() {
        return KmRun;
    }

    public void setKmRun(String kmRun) {
        KmRun = kmRun;
    }

    public int getLuggageCapacity() {
        return LuggageCapacity;
    }

    public void setLuggageCapacity(int luggageCapacity) {
        LuggageCapacity = luggageCapacity;
    }

    public int getMaxTenureMonths() {
        return MaxTenureMonths;
    }

    public void setMaxTenureMonths(int maxTenureMonths) {
        MaxTenureMonths = maxTenureMonths;
    }

    public int getMinTenureMonths() {
        return MinTenureMonths;
    }

    public void setMinTenureMonths(int minTenureMonths) {
        MinTenureMonths = minTenureMonths;
    }

    public int getPayToInsuranceCompany() {
        return PayToInsuranceCompany;
    }

    public void setPayToInsuranceCompany(int payToInsuranceCompany) {
        PayToInsuranceCompany = payToInsuranceCompany;
    }

    public int getPkgID() {
        return PkgID;
    }

    public void setPkgID(int pkgID) {
        PkgID = pkgID;
    }

    public int getPkgKmLimit() {
        return PkgKmLimit;
    }

    public void setPkgKmLimit(int pkgKmLimit) {
        PkgKmLimit = pkgKmLimit;
    }

    public String getPkgKMs() {
        return PkgKMs;
    }

    public void setPkgKMs(String pkgKMs) {
        PkgKMs = pkgKMs;
    }

    public String getPkgRate() {
        return PkgRate;
    }

    public void setPkgRate(String pkgRate) {
        PkgRate = pkgRate;
    }

    public int getPkgRate_WeekEnd() {
        return PkgRate_WeekEnd;
    }

    public void setPkgRate_WeekEnd(int pkgRate_WeekEnd) {
        PkgRate_WeekEnd = pkgRate_WeekEnd;
    }

    public String getPkgType() {
        return PkgType;
    }

    public void setPkgType(String pkgType) {
        PkgType = pkgType;
    }

    /**
     * Returns the stored text unchanged; any formatting or numeric parsing is left to the caller.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public int getSeatingCapacity() {
        return SeatingCapacity;
    }

    public void setSeatingCapacity(int seatingCapacity) {
        SeatingCapacity = seatingCapacity;
    }

    public String getSublocation() {
        return Sublocation;
    }

    public void setSublocation(String sublocation) {
        Sublocation = sublocation;
    }

    public String getSublocationID() {
        return SublocationID;
    }

    public void setSublocationID(String sublocationID) {
        SublocationID = sublocationID;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getTentativeDeliveryDay() {
        return TentativeDeliveryDay;
    }

    public void setTentativeDeliveryDay(String tentativeDeliveryDay) {
        TentativeDeliveryDay = tentativeDeliveryDay;
    }

    public String getTransmissiontype() {
        return Transmissiontype;
    }

    public void setTransmissiontype(String transmissiontype) {
        Transmissiontype = transmissiontype;
    }
}
