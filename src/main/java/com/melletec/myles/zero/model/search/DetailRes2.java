/*
 * Holds the car detail result as a three-level tree: the outer object adds one nested response to
 * the shared base response type, that nested object carries a list of car records, and each record
 * is a flat set of fields. No method computes or checks anything. Each getter returns the stored
 * value or reference as it is, and each setter overwrites it, so the tree holds only what someone
 * set or filled into it. Both nested classes are inner (non-static), so each instance is tied to
 * an enclosing instance of the class around it.
 */
package com.melletec.myles.zero.model.search;

import java.util.List;

/**
 * The base class is written with its full package name because, inside this class body, the simple
 * name Response means the nested class declared below, not this base type.
 */
public class DetailRes2 extends com.melletec.myles.zero.model.Response {

    /**
     * The single nested payload. It stays null until setResponse is called, so callers of
     * getResponse must handle null.
     */
    private Response response;

    /**
     * Returns the stored nested object itself, not a copy, so changes made through it show up in
     * this response.
     */
    public Response getResponse() {
        return response;
    }

    /**
     * Replaces the nested object, and passing null clears it. The argument is an inner-class
     * instance, so it was created from some DetailRes2, for example outer.new Response(), though
     * not necessarily this one.
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Inner (non-static) class: every instance keeps a hidden reference to the DetailRes2 that
     * created it. Code with no DetailRes2 in hand cannot construct one directly.
     */
    public class Response {

        /**
         * The field and the element type share the name CarDetail. In type positions such as
         * List<CarDetail> the name resolves to the nested class, while in expressions it resolves
         * to this field. The list is null until set and may be empty.
         */
        private List<CarDetail> CarDetail;

        /**
         * Returns the list reference as stored, so adding or removing entries through it changes
         * this object.
         */
        public List<CarDetail> getCarDetail() {
            return CarDetail;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list are visible here.
         */
        public void setCarDetail(List<CarDetail> carDetail) {
            this.CarDetail = carDetail;
        }



        /**
         * One car record. Like its enclosing class it is an inner class, so it is created from a
         * Response instance, for example response.new CarDetail(). Every field starts at its Java
         * default: null for strings, lists and Object, 0 for numbers and false for the boolean. A
         * 0 or false read back therefore cannot be told apart from a value that was never set.
         */
        public class CarDetail {

            /**
             * The age values are kept as text, and nothing here parses or checks them, so callers
             * must convert them and handle null or non-numeric text.
             */
            private String CarAge;
            private String CarAgeInMonth;
            /**
             * This field, CarID, CarModelID, CityID and PkgID are int, while CarVariantID and
             * SublocationID below are String, so comparing identifiers across these fields needs a
             * conversion first.
             */
            private int CarCatID;
            private String CarCategory;
            private String CarColorCode;
            private String CarColorName;
            private String CarCompName;
            private String CarCompany;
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
             * Typed only as Object, so the stored value comes back in whatever shape it was set.
             * Callers must test its runtime type with instanceof before casting.
             */
            private java.lang.Object Colourandprice;
            /**
             * Amount fields come in mixed types. DepositAmt, InsuranceAmount,
             * PayToInsuranceCompany and PkgRateWeekEnd are whole-number int, TaxAmount,
             * ExtraKMRate and PkgRate are String, and Price is float. A total built from them
             * needs each kind converted to one type first.
             */
            private int DepositAmt;
            private String ExtraKMRate;
            private String FuelTypeName;
            private int InsuranceAmount;
            /**
             * The accessors are isAutoTransmission and setAutoTransmission, so by JavaBeans naming
             * the property is autoTransmission while the field keeps the Is prefix. The default is
             * false.
             */
            private boolean IsAutoTransmission;
            private String KmRun;
            private int LuggageCapacity;
            /**
             * The two tenure bounds are independent fields. Nothing enforces MinTenureMonths <=
             * MaxTenureMonths, and both read 0 when unset.
             */
            private int MaxTenureMonths;
            private int MinTenureMonths;
            private int PayToInsuranceCompany;
            private int PkgID;
            private String PkgKMs;
            /**
             * PkgKmLimit is an int while PkgKMs is a String. This class does not relate the two,
             * so any check that they agree is left to callers.
             */
            private int PkgKmLimit;
            private String PkgRate;
            private int PkgRateWeekEnd;
            private String PkgType;
            private String SDPkgType;
            /**
             * A float holds about seven significant decimal digits in binary, so a value such as
             * 1234567.89 is stored only approximately. Convert it deliberately before any money
             * arithmetic.
             */
            private float Price;
            private int SeatingCapacity;
            private String Sublocation;
            private String SublocationID;
            private String TaxAmount;
            private String TentativeDeliveryDay;
            private String Transmissiontype;
            /**
             * The explicit null is also the default. getCarImages returns null, not an empty list,
             * until a list is set.
             */
            private List<String> carImages = null;
            private List<CarFeature> CarFeature;



            /**
             * This is the only pair here whose parameter keeps the field's capitalised name, so
             * the setter needs this. to reach the field instead of assigning the parameter to
             * itself.
             */
            public String getSDPkgType() {
                return SDPkgType;
            }

            public void setSDPkgType(String SDPkgType) {
                this.SDPkgType = SDPkgType;
            }

            public List<CarFeature> getCarFeature() {
                return CarFeature;
            }

            /**
             * No this. is needed because the parameter carFeature differs from the field
             * CarFeature in case. Here the bare name CarFeature is an expression, so it means the
             * field, not the type.
             */
            public void setCarFeature(List<CarFeature> carFeature) {
                CarFeature = carFeature;
            }

            public String getCarAge() {
                return CarAge;
            }

            public void setCarAge(String carAge) {
                this.CarAge = carAge;
            }

            public String getCarAgeInMonth() {
                return CarAgeInMonth;
            }

            public void setCarAgeInMonth(String carAgeInMonth) {
                this.CarAgeInMonth = carAgeInMonth;
            }

            public int getCarCatID() {
                return CarCatID;
            }

            public void setCarCatID(int carCatID) {
                this.CarCatID = carCatID;
            }

            public String getCarCategory() {
                return CarCategory;
            }

            public void setCarCategory(String carCategory) {
                this.CarCategory = carCategory;
            }

            public String getCarColorCode() {
                return CarColorCode;
            }

            public void setCarColorCode(String carColorCode) {
                this.CarColorCode = carColorCode;
            }

            public String getCarColorName() {
                return CarColorName;
            }

            public void setCarColorName(String carColorName) {
                this.CarColorName = carColorName;
            }

            public String getCarCompName() {
                return CarCompName;
            }

            public void setCarCompName(String carCompName) {
                this.CarCompName = carCompName;
            }

            public String getCarCompany() {
                return CarCompany;
            }

            public void setCarCompany(String carCompany) {
                this.CarCompany = carCompany;
            }

            public int getCarID() {
                return CarID;
            }

            public void setCarID(int carID) {
                this.CarID = carID;
            }

            public String getCarImageMobile() {
                return CarImageMobile;
            }

            public void setCarImageMobile(String carImageMobile) {
                this.CarImageMobile = carImageMobile;
            }

            public String getCarImageWeb() {
                return CarImageWeb;
            }

            public void setCarImageWeb(String carImageWeb) {
                this.CarImageWeb = carImageWeb;
            }

            public int getCarModelID() {
                return CarModelID;
            }

            public void setCarModelID(int carModelID) {
                this.CarModelID = carModelID;
            }

            public String getCarModelName() {
                return CarModelName;
            }

            public void setCarModelName(String carModelName) {
                this.CarModelName = carModelName;
            }

            public String getCarOwnerShip() {
                return CarOwnerShip;
            }

            public void setCarOwnerShip(String carOwnerShip) {
                this.CarOwnerShip = carOwnerShip;
            }

            public String getCarProviderAddressOne() {
                return CarProviderAddressOne;
            }

            public void setCarProviderAddressOne(String carProviderAddressOne) {
                this.CarProviderAddressOne = carProviderAddressOne;
            }

            public String getCarProviderAddressSecond() {
                return CarProviderAddressSecond;
            }

            public void setCarProviderAddressSecond(String carProviderAddressSecond) {
                this.CarProviderAddressSecond = carProviderAddressSecond;
            }

            public String getCarProviderName() {
                return CarProviderName;
            }

            public void setCarProviderName(String carProviderName) {
                this.CarProviderName = carProviderName;
            }

            public String getCarType() {
                return CarType;
            }

            public void setCarType(String carType) {
                this.CarType = carType;
            }

            public String getCarVariantID() {
                return CarVariantID;
            }

            public void setCarVariantID(String carVariantID) {
                this.CarVariantID = carVariantID;
            }

            public String getCarVariantName() {
                return CarVariantName;
            }

            public void setCarVariantName(String carVariantName) {
                this.CarVariantName = carVariantName;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int cityID) {
                this.CityID = cityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                this.CityName = cityName;
            }

            /**
             * Returns the untyped value as stored. See the field note on checking its type before
             * use.
             */
            public java.lang.Object getColourandprice() {
                return Colourandprice;
            }

            public void setColourandprice(java.lang.Object colourandprice) {
                this.Colourandprice = colourandprice;
            }

            public int getDepositAmt() {
                return DepositAmt;
            }

            public void setDepositAmt(int depositAmt) {
                this.DepositAmt = depositAmt;
            }

            public String getExtraKMRate() {
                return ExtraKMRate;
            }

            public void setExtraKMRate(String extraKMRate) {
                this.ExtraKMRate = extraKMRate;
            }

            public String getFuelTypeName() {
                return FuelTypeName;
            }

            public void setFuelTypeName(String fuelTypeName) {
                this.FuelTypeName = fuelTypeName;
            }

            public int getInsuranceAmount() {
                return InsuranceAmount;
            }

            public void setInsuranceAmount(int insuranceAmount) {
                this.InsuranceAmount = insuranceAmount;
            }

            /**
             * Returns false both when the flag was set to false and when it was never set.
             */
            public boolean isAutoTransmission() {
                return IsAutoTransmission;
            }

            public void setAutoTransmission(boolean autoTransmission) {
                this.IsAutoTransmission = autoTransmission;
            }

            public String getKmRun() {
                return KmRun;
            }

            public void setKmRun(String kmRun) {
                this.KmRun = kmRun;
            }

            public int getLuggageCapacity() {
                return LuggageCapacity;
            }

            public void setLuggageCapacity(int luggageCapacity) {
                this.LuggageCapacity = luggageCapacity;
            }

            public int getMaxTenureMonths() {
                return MaxTenureMonths;
            }

            public void setMaxTenureMonths(int maxTenureMonths) {
                this.MaxTenureMonths = maxTenureMonths;
            }

            public int getMinTenureMonths() {
                return MinTenureMonths;
            }

            public void setMinTenureMonths(int minTenureMonths) {
                this.MinTenureMonths = minTenureMonths;
            }

            public int getPayToInsuranceCompany() {
                return PayToInsuranceCompany;
            }

            public void setPayToInsuranceCompany(int payToInsuranceCompany) {
                this.PayToInsuranceCompany = payToInsuranceCompany;
            }

            public int getPkgID() {
                return PkgID;
            }

            public void setPkgID(int pkgID) {
                this.PkgID = pkgID;
            }

            public String getPkgKMs() {
                return PkgKMs;
            }

            public void setPkgKMs(String pkgKMs) {
                this.PkgKMs = pkgKMs;
            }

            public int getPkgKmLimit() {
                return PkgKmLimit;
            }

            public void setPkgKmLimit(int pkgKmLimit) {
                this.PkgKmLimit = pkgKmLimit;
            }

            public String getPkgRate() {
                return PkgRate;
            }

            public void setPkgRate(String pkgRate) {
                this.PkgRate = pkgRate;
            }

            public int getPkgRateWeekEnd() {
                return PkgRateWeekEnd;
            }

            public void setPkgRateWeekEnd(int pkgRateWeekEnd) {
                this.PkgRateWeekEnd = pkgRateWeekEnd;
            }

            public String getPkgType() {
                return PkgType;
            }

            public void setPkgType(String pkgType) {
                this.PkgType = pkgType;
            }

            /**
             * Returns 0.0 when no price was set, the same as a real zero price.
             */
            public float getPrice() {
                return Price;
            }

            public void setPrice(float price) {
                this.Price = price;
            }

            public int getSeatingCapacity() {
                return SeatingCapacity;
            }

            public void setSeatingCapacity(int seatingCapacity) {
                this.SeatingCapacity = seatingCapacity;
            }

            public String getSublocation() {
                return Sublocation;
            }

            public void setSublocation(String sublocation) {
                this.Sublocation = sublocation;
            }

            public String getSublocationID() {
                return SublocationID;
            }

            public void setSublocationID(String sublocationID) {
                this.SublocationID = sublocationID;
            }

            public String getTaxAmount() {
                return TaxAmount;
            }

            public void setTaxAmount(String taxAmount) {
                this.TaxAmount = taxAmount;
            }

            public String getTentativeDeliveryDay() {
                return TentativeDeliveryDay;
            }

            public void setTentativeDeliveryDay(String tentativeDeliveryDay) {
                this.TentativeDeliveryDay = tentativeDeliveryDay;
            }

            public String getTransmissiontype() {
                return Transmissiontype;
            }

            public void setTransmissiontype(String transmissiontype) {
                this.Transmissiontype = transmissiontype;
            }

            /**
             * Returns the stored list reference, or null if none was set, so loops over it should
             * guard against null.
             */
            public List<String> getCarImages() {
                return carImages;
            }

            /**
             * Keeps the given list as it is, including null, without copying.
             */
            public void setCarImages(List<String> carImages) {
                this.carImages = carImages;
            }
        }

    }
}
