/*
 * DetailRes is a response that nests its payload two levels deep: a DetailRes holds a Response,
 * which holds one CarDetail with the car's identity, provider, location, specification and package
 * values. Response and CarDetail are non-static inner classes, so each instance is bound to an
 * enclosing instance and is created from one, for example detailRes.new Response() and then
 * response.new CarDetail(). All three types only store and return values. Lists and Objects are
 * kept by reference and nothing is copied or validated, so unset references stay null and unset
 * numbers stay 0.
 */
package com.melletec.myles.zero.model.search;

import java.util.List;

/**
 * The superclass is named in full because it lives in another package and is not imported. Inside
 * this class body, the bare name Response means the nested class declared below.
 */
public class DetailRes extends com.melletec.myles.zero.model.Response {
    /**
     * Qualified as DetailRes.Response to make plain that this is the nested payload type, not the
     * superclass type.
     */
    private DetailRes.Response response;

    public DetailRes.Response getResponse() {
        return response;
    }

    public void setResponse(DetailRes.Response response) {
        this.response = response;
    }

    /**
     * Because this class is non-static, it cannot be created without an enclosing DetailRes, and
     * it keeps a reference to that instance.
     */
    public class Response {
        /**
         * The field shares its name with the nested type. Java keeps type and variable names
         * apart, so CarDetail used as a type means the class and used as a value means this field.
         */
        private CarDetail CarDetail;

        public CarDetail getCarDetail() {
            return CarDetail;
        }

        public void setCarDetail(CarDetail carDetail) {
            CarDetail = carDetail;
        }

        /**
         * Mirrors Car, but several types differ. CarFeature is a List, Colourandprice is an
         * Object, Price is a float and carImages is a List of Strings. The weekend rate is named
         * PkgRateWeekEnd, and there is no AdditionalCar. Moving data between the two classes
         * therefore needs field-by-field handling.
         */
        public class CarDetail {
            private String CarAge;

            private String CarAgeInMonth;

            private int CarCatID;

            private String CarCategory;

            private String CarColorCode;

            private String CarColorName;

            private String CarCompName;

            private String CarCompany;

            /**
             * Holds a list of CarFeature elements; the list reference is stored and returned as
             * given.
             */
            private List<CarFeature> CarFeature;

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

            private String CarVariantID;

            private String CarVariantName;

            private int CityID;

            private String CityName;

            /**
             * Declared as Object, so it accepts a value of any type. Callers should check the
             * runtime type with instanceof before casting, since a wrong cast throws
             * ClassCastException.
             */
            private Object Colourandprice;

            private int DepositAmt;

            private String ExtraKMRate;

            private String FuelTypeName;

            private int InsuranceAmount;

            /**
             * With the accessors isAutoTransmission and setAutoTransmission, the bean property
             * name is autoTransmission.
             */
            private boolean IsAutoTransmission;

            private String KmRun;

            private int LuggageCapacity;

            /**
             * MaxTenureMonths and MinTenureMonths are independent ints, and nothing checks that
             * the minimum is at most the maximum.
             */
            private int MaxTenureMonths;

            private int MinTenureMonths;

            private int PayToInsuranceCompany;

            private int PkgID;

            private String PkgKMs;

            private int PkgKmLimit;

            private String PkgRate;

            /**
             * Unlike Car's PkgRate_WeekEnd, this name has no underscore, which also changes its
             * accessor names.
             */
            private int PkgRateWeekEnd;

            private String PkgType;

            /**
             * A float keeps about seven significant decimal digits. For example, 12345.67 reads
             * back as 12345.67, but 1234567.89 is stored as 1234567.875 and prints as 1234567.9.
             */
            private float Price;

            private int SeatingCapacity;

            private String Sublocation;

            private String SublocationID;

            private String TaxAmount;

            private String TentativeDeliveryDay;

            private String Transmissiontype;


            /**
             * The explicit null matches the default for a reference field, so the getter returns
             * null until a list is set.
             */
            private List<String> carImages = null;


            /**
             * Returns the stored list itself rather than a copy, so changes made through it show
             * up here; it is null if never set.
             */
            public List<CarFeature> getCarFeature() {
                return CarFeature;
            }

            public void setCarFeature(List<CarFeature> carFeature) {
                CarFeature = carFeature;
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

            public String getCarCompName() {
                return CarCompName;
            }

            public void setCarCompName(String carCompName) {
                CarCompName = carCompName;
            }

            public String getCarCompany() {
                return CarCompany;
            }

            public void setCarCompany(String carCompany) {
                CarCompany = carCompany;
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

            public String getCarImageWeb() {
                return CarImageWeb;
            }

            public void setCarImageWeb(String carImageWeb) {
                CarImageWeb = carImageWeb;
            }

            public int getCarModelID() {
                return CarModelID;
            }

            public void setCarModelID(int carModelID) {
                CarModelID = carModelID;
            }

            public String getCarModelName() {
                return CarModelName;
            }

            public void setCarModelName(String carModelName) {
                CarModelName = carModelName;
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

            /**
             * Returns the value exactly as stored, typed as Object, so the caller must cast it to
             * use it.
             */
            public Object getColourandprice() {
                return Colourandprice;
            }

            public void setColourandprice(Object colourandprice) {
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
             * Returns false when the value was never set, which cannot be told apart from an
             * explicit false.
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

            public String getPkgKMs() {
                return PkgKMs;
            }

            public void setPkgKMs(String pkgKMs) {
                PkgKMs = pkgKMs;
            }

            public int getPkgKmLimit() {
                return PkgKmLimit;
            }

            public void setPkgKmLimit(int pkgKmLimit) {
                PkgKmLimit = pkgKmLimit;
            }

            public String getPkgRate() {
                return PkgRate;
            }

            public void setPkgRate(String pkgRate) {
                PkgRate = pkgRate;
            }

            /**
             * Named getPkgRateWeekEnd here but getPkgRate_WeekEnd in Car, so code written against
             * one class does not compile against the other.
             */
            public int getPkgRateWeekEnd() {
                return PkgRateWeekEnd;
            }

            public void setPkgRateWeekEnd(int pkgRateWeekEnd) {
                PkgRateWeekEnd = pkgRateWeekEnd;
            }

            public String getPkgType() {
                return PkgType;
            }

            public void setPkgType(String pkgType) {
                PkgType = pkgType;
            }

            /**
             * Returns the float as stored, 0.0f if never set. Any rounding happened when the value
             * was set.
             */
            public float getPrice() {
                return Price;
            }

            public void setPrice(float price) {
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


            /**
             * Returns the stored list or null; callers should check for null before iterating.
             */
            public List<String> getCarImages() {
                return carImages;
            }

            /**
             * Stores the caller's list reference, so later changes to that list by the caller are
             * visible through getCarImages.
             */
            public void setCarImages(List<String> carImages) {
                this.carImages = carImages;
            }

        }
    }
}
