/*
 * Holds one car model returned by a search. Fixed attributes such as model, seats, images and
 * pick-up or drop details are kept in its own fields. Price, duration, kilometre, tax and
 * insurance values are read from the package in AllPackages at userSelectedPkgIndex, so changing
 * that index switches all of them together. The package list must be set, and the index must be in
 * range, before any of those getters or the price comparators run. Static comparators sort lists
 * of these objects by price, model name or seating capacity, and can be replaced through static
 * setters.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class CarModelCommonSearchDetail implements Serializable {

    /**
     * Car count, kept apart from the boolean isAvailableCars; both are written through
     * setAvailableCars overloads that Java picks by argument type.
     */
    private int availableCars;
    private boolean isAvailableCars;
    private String AgeMessage;
    private String AirportCharges;
    private String CarImageThumb;
    private String CarImageHD;
    private String BasicAmt;
    private String CarCatID;
    private String CarCatName;
    private String CarVariant;
    private String CarVariantID;
    private String CityName;

    private String DepositeAmt;

    private String FuelType;
    private String ExtraKMRate;
    private int IsSpeedGovernor;
    private String FreeDuration;
    private String IndicatedPrice;

    private String IsAvailable;
    private String KMIncluded;
    private String LuggageCapacity;
    private String InsuranceAmt;
    private String Model;
    private String ModelID;
    private String OriginalAmt;
    private String PkgId;
    private String PkgRate;
    private String PkgRateWeekEnd;
    private String PkgType;
    private String SeatingCapacity;
    private String SubLocationCost;
    private String TotalDuration;
    private String TransmissionType;

    private String WeekDayDuration;
    private String WeekEndDuration;

    private String CoricId;
    private String TotalDurationForDisplay;

    private String VatRate;
    private String VatAmt;

    /**
     * The String rate and amount fields for each tax head are filled by their setters, but their
     * getters read the selected package instead; the double _Service rates and the cess values are
     * returned exactly as stored.
     */
    private String SGSTRate;
    private double SGSTRate_Service;
    private String SGSTAmount;
    private String UTGSTRate;
    private double UTGSTRate_Service;
    private String UTGSTAmount;
    private String IGSTRate;
    private double IGSTRate_Service;
    private String IGSTAmount;
    private String CGSTRate;
    private double CGSTRate_Service;
    private String CGSTAmount;
    private String GSTLabel;
    private double CessRate;
    private double CessAmount;
    /**
     * Zero-based position in AllPackages that every package-backed getter reads; it is never
     * checked against the list size, so a value at or past the size makes those getters throw
     * IndexOutOfBoundsException.
     */
    private int userSelectedPkgIndex = 0; /*index starts from zero*/
    /**
     * Dereferenced without a null check by hasMultiplePkgs, getMinPkgPrice, every package-backed
     * getter and the price comparators, so it must be set before any of them is called.
     */
    private List<CarPackage> AllPackages;
    private String AirportYN;
    private int isDatesVisible;
    private String AirportID;
    private String AirportName;
    private String DropDate;
    private String DropEarlyLateHour;
    private String DropTime;
    private String PickDate;
    private String PickEarlyLateHour;
    private String PickTime;
    private List<Sublocation> Sublocation;
    private String SublocationType;
    private String InsuranceSecurityAmt;
    private String TotalInsuranceAmt;

    public boolean isAvailableCars() {
        return isAvailableCars;
    }

    /**
     * Boolean overload: setAvailableCars(true) writes isAvailableCars, while setAvailableCars(3)
     * picks the int overload below and writes availableCars.
     */
    public void setAvailableCars(boolean availableCars) {
        isAvailableCars = availableCars;
    }

    public int getAvailableCars() {
        return availableCars;
    }

    public void setAvailableCars(int availableCars) {
        this.availableCars = availableCars;
    }

    private String availableLocation;

    public String getAvailableLocation() {
        return availableLocation;
    }

    public void setAvailableLocation(String availableLocation) {
        this.availableLocation = availableLocation;
    }

    /**
     * True only for two or more packages; an empty list gives false and a null list throws
     * NullPointerException.
     */
    public boolean hasMultiplePkgs() {
        return getAllPackages().size() > 1;
    }

    public int getUserSelectedPkgIndex() {
        return userSelectedPkgIndex;
    }
    /**
     * Not range-checked here; an out-of-range index only fails later, on the next package-backed
     * getter.
     */
    public void setUserSelectedPkgIndex(int userSelectedPkgIndex) {
        this.userSelectedPkgIndex = userSelectedPkgIndex;
    }
    public List<CarPackage> getAllPackages() {
        return AllPackages;
    }
    public void setAllPackages(List<CarPackage> allPackages) {
        AllPackages = allPackages;
    }
    public int getIsDatesVisible() {
        return isDatesVisible;
    }
    public void setIsDatesVisible(int isDatesVisible) {
        this.isDatesVisible = isDatesVisible;
    }
    public List<Sublocation> getSublocation() {
        return Sublocation;
    }
    public void setSublocation(List<Sublocation> sublocation) {
        Sublocation = sublocation;
    }
    public String getSublocationType() {
        return SublocationType;
    }
    public void setSublocationType(String sublocationType) {
        SublocationType = sublocationType;
    }
    /**
     * Never returns null: an unset message comes back as an empty string.
     */
    public String getAgeMessage() {
        return AgeMessage == null ? "" : AgeMessage;
    }
    public void setAgeMessage(String ageMessage) {
        AgeMessage = ageMessage;
    }
    /**
     * Reads the charge from the package at userSelectedPkgIndex, not from the AirportCharges
     * field, so setAirportCharges has no effect on what this returns; the other package-backed
     * getters below follow the same pattern.
     */
    public String getAirportCharges() {
        return getAllPackages().get(userSelectedPkgIndex).getAirportCharges();
    }
    public void setAirportCharges(String airportCharges) {
        AirportCharges = airportCharges;
    }
    public String getCarImageThumb() {
        return CarImageThumb;
    }
    public void setCarImageThumb(String carImageThumb) {
        CarImageThumb = carImageThumb;
    }
    public String getCarImageHD() {
        return CarImageHD;
    }
    public void setCarImageHD(String carImageHD) {
        CarImageHD = carImageHD;
    }
    /**
     * Basic amount of the selected package; the BasicAmt field written by setBasicAmt is not read
     * here.
     */
    public String getBasicAmt() {
        return getAllPackages().get(userSelectedPkgIndex).getBasicAmt();
    }
    public void setBasicAmt(String basicAmt) {
        BasicAmt = basicAmt;
    }
    public String getCarCatID() {
        return CarCatID;
    }
    public void setCarCatID(String carCatID) {
        CarCatID = carCatID;
    }
    public String getCarCatName() {
        return CarCatName;
    }
    public void setCarCatName(String carCatName) {
        CarCatName = carCatName;
    }
    public String getCityName() {
        return CityName;
    }
    public void setCityName(String cityName) {
        CityName = cityName;
    }
    /**
     * Falls back to an empty string when the selected package has no deposit, calling the package
     * getter twice: once to check and once to return.
     */
    public String getDepositeAmt() {
        return getAllPackages().get(userSelectedPkgIndex).getDepositeAmt() != null ? getAllPackages().get(userSelectedPkgIndex).getDepositeAmt() : "" ;
    }
    public void setDepositeAmt(String depositeAmt) {
        DepositeAmt = depositeAmt;
    }
    public String getExtraKMRate() {
        return getAllPackages().get(userSelectedPkgIndex).getExtraKMRate();
    }
    public void setExtraKMRate(String extraKMRate) {
        ExtraKMRate = extraKMRate;
    }
    public String getFreeDuration() {
        return getAllPackages().get(userSelectedPkgIndex).getFreeDuration();
    }
    public void setFreeDuration(String freeDuration) {
        FreeDuration = freeDuration;
    }
    public String getFuelType() {
        return FuelType;
    }
    public void setFuelType(String fuelType) {
        FuelType = fuelType;
    }
    /**
     * Price of the selected package. It is also the key for both price comparators, so the sort
     * order depends on each item's own selected index.
     */
    public String getIndicatedPrice() {
        return getAllPackages().get(userSelectedPkgIndex).getIndicatedPrice();
    }

    /**
     * Lowest indicated price across all packages, whatever package is selected; with prices "500",
     * "350.5" and "420", min starts at 500 and the loop takes min(500, 500), then 350.5, then
     * min(350.5, 420), giving 350.5.
     */
    public double getMinPkgPrice() {
        // Seeding with the first package means an empty list throws IndexOutOfBoundsException, and
        // any non-numeric price throws NumberFormatException.
        double min = Double.parseDouble(getAllPackages().get(0).getIndicatedPrice());
        // With a single package the loop is skipped and that package's price is returned;
        // otherwise the first package is visited again, which cannot change a minimum.
        if (getAllPackages().size()>1) {
            for (CarPackage cp : getAllPackages()) {
                min = Math.min(min, Double.parseDouble(cp.getIndicatedPrice()));
            }
        }
        return min;
    }

    public void setIndicatedPrice(String indicatedPrice) {
        IndicatedPrice = indicatedPrice;
    }
    public String getIsAvailable() {
        return IsAvailable;
    }
    public void setIsAvailable(String isAvailable) {
        IsAvailable = isAvailable;
    }
    public String getKMIncluded() {
        return getAllPackages().get(userSelectedPkgIndex).getKMIncluded();
    }
    public void setKMIncluded(String KMIncluded) {
        this.KMIncluded = KMIncluded;
    }
    public String getLuggageCapacity() {
        return LuggageCapacity;
    }
    public void setLuggageCapacity(String luggageCapacity) {
        LuggageCapacity = luggageCapacity;
    }
    public String getModel() {
        return Model;
    }
    public void setModel(String model) {
        Model = model;
    }
    public String getModelID() {
        return ModelID;
    }
    public void setModelID(String modelID) {
        ModelID = modelID;
    }
    public String getOriginalAmt() {
        return getAllPackages().get(userSelectedPkgIndex).getOriginalAmt();
    }
    public void setOriginalAmt(String originalAmt) {
        OriginalAmt = originalAmt;
    }
    public String getPkgId() {
        return getAllPackages().get(userSelectedPkgIndex).getPkgId();
    }
    public void setPkgId(String pkgId) {
        PkgId = pkgId;
    }
    public String getPkgRate() {
        return getAllPackages().get(userSelectedPkgIndex).getPkgRate();
    }
    public void setPkgRate(String pkgRate) {
        PkgRate = pkgRate;
    }
    public String getPkgRateWeekEnd() {
        return getAllPackages().get(userSelectedPkgIndex).getPkgRateWeekEnd();
    }
    public void setPkgRateWeekEnd(String pkgRateWeekEnd) {
        PkgRateWeekEnd = pkgRateWeekEnd;
    }
    public String getPkgType() {
        return getAllPackages().get(userSelectedPkgIndex).getPkgType();
    }
    public void setPkgType(String pkgType) {
        PkgType = pkgType;
    }
    public String getSeatingCapacity() {
        return SeatingCapacity;
    }
    public void setSeatingCapacity(String seatingCapacity) {
        SeatingCapacity = seatingCapacity;
    }
    public String getSubLocationCost() {
        return getAllPackages().get(userSelectedPkgIndex).getSubLocationCost();
    }
    public void setSubLocationCost(String subLocationCost) {
        SubLocationCost = subLocationCost;
    }
    /**
     * Both duration getters read the selected package, so they change together with the price when
     * the index moves.
     */
    public String getTotalDuration() {
        return getAllPackages().get(userSelectedPkgIndex).getTotalDuration();
    }
    public void setTotalDuration(String totalDuration) {
        TotalDuration = totalDuration;
    }

    public String getTotalDurationForDisplay() {
        return getAllPackages().get(userSelectedPkgIndex).getTotalDurationForDisplay();
    }
    public void setTotalDurationForDisplay(String totalDurationForDisplay) {
        TotalDurationForDisplay = totalDurationForDisplay;
    }

    public String getTransmissionType() {
        return TransmissionType;
    }

    /**
     * A trimmed "1", compared without case, gives "Automatic"; any other value, such as "0" or
     * "2", gives "Manual". A null TransmissionType throws NullPointerException.
     */
    public String getTransmissionTypeStr() {
        if (TransmissionType.trim().equalsIgnoreCase("1")) {
            return "Automatic";
        } else {
            return "Manual";
        }
    }

    public void setTransmissionType(String transmissionType) {
        TransmissionType = transmissionType;
    }

    /**
     * VAT rate and amount are held on this object and not read from the package, unlike the GST
     * rate and amount getters.
     */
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
    /**
     * Weekday and weekend durations come from the selected package, like the weekday and weekend
     * package rates.
     */
    public String getWeekDayDuration() {
        return getAllPackages().get(userSelectedPkgIndex).getWeekDayDuration();
    }
    public void setWeekDayDuration(String weekDayDuration) {
        WeekDayDuration = weekDayDuration;
    }
    public String getWeekEndDuration() {
        return getAllPackages().get(userSelectedPkgIndex).getWeekEndDuration();
    }
    public void setWeekEndDuration(String weekEndDuration) {
        WeekEndDuration = weekEndDuration;
    }
    /**
     * Uses the same empty-string fallback as getDepositeAmt, and so does getTotalInsuranceAmt
     * below.
     */
    public String getInsuranceAmt() {
        return getAllPackages().get(userSelectedPkgIndex).getInsuranceAmt() != null ? getAllPackages().get(userSelectedPkgIndex).getInsuranceAmt() : "";
    }
    public void setInsuranceAmt(String insuranceAmt) {
        InsuranceAmt = insuranceAmt;
    }
    public String getTotalInsuranceAmt() {
        return getAllPackages().get(userSelectedPkgIndex).getTotalInsuranceAmt() != null ? getAllPackages().get(userSelectedPkgIndex).getTotalInsuranceAmt() : "";
    }
    public void setTotalInsuranceAmt(String totalInsAmt) {
        TotalInsuranceAmt = totalInsAmt;
    }
    /**
     * Never returns null, like getAgeMessage.
     */
    public String getCoricId() {
        return CoricId == null ? "" : CoricId;
    }
    public void setCoricId(String coricId) {
        CoricId = coricId;
    }
    /**
     * Each GST rate and amount getter from here to getUTGSTRate reads the selected package, so
     * changing userSelectedPkgIndex changes the tax values together with the price.
     */
    public String getCGSTAmount() {
        return getAllPackages().get(userSelectedPkgIndex).getCGSTAmount();
    }
    public void setCGSTAmount(String CGSTAmount) {
        this.CGSTAmount = CGSTAmount;
    }
    public String getCGSTRate() {
        return getAllPackages().get(userSelectedPkgIndex).getCGSTRate();
    }
    public void setCGSTRate(String CGSTRate) {
        this.CGSTRate = CGSTRate;
    }
    public String getIGSTAmount() {
        return getAllPackages().get(userSelectedPkgIndex).getIGSTAmount();
    }
    public void setIGSTAmount(String IGSTAmount) {
        this.IGSTAmount = IGSTAmount;
    }
    public String getIGSTRate() {
        return getAllPackages().get(userSelectedPkgIndex).getIGSTRate();
    }
    public void setIGSTRate(String IGSTRate) {
        this.IGSTRate = IGSTRate;
    }
    public String getSGSTAmount() {
        return getAllPackages().get(userSelectedPkgIndex).getSGSTAmount();
    }
    public void setSGSTAmount(String SGSTAmount) {
        this.SGSTAmount = SGSTAmount;
    }
    public String getSGSTRate() {
        return getAllPackages().get(userSelectedPkgIndex).getSGSTRate();
    }
    public void setSGSTRate(String SGSTRate) {
        this.SGSTRate = SGSTRate;
    }
    public String getUTGSTAmount() {
        return getAllPackages().get(userSelectedPkgIndex).getUTGSTAmount();
    }
    public void setUTGSTAmount(String UTGSTAmount) {
        this.UTGSTAmount = UTGSTAmount;
    }
    public String getUTGSTRate() {
        return getAllPackages().get(userSelectedPkgIndex).getUTGSTRate();
    }
    public void setUTGSTRate(String UTGSTRate) {
        this.UTGSTRate = UTGSTRate;
    }
    /**
     * The label is stored here, not taken from the package.
     */
    public String getGSTLabel() {
        return GSTLabel;
    }
    public void setGSTLabel(String GSTLabel) {
        this.GSTLabel = GSTLabel;
    }
    public String getAirportID() {
        return AirportID;
    }
    public void setAirportID(String airportID) {
        AirportID = airportID;
    }
    public String getAirportName() {
        return AirportName;
    }
    public void setAirportName(String airportName) {
        AirportName = airportName;
    }
    public String getAirportYN() {
        return AirportYN;
    }
    public void setAirportYN(String airportYN) {
        AirportYN = airportYN;
    }
    public String getDropDate() {
        return DropDate;
    }
    public void setDropDate(String dropDate) {
        DropDate = dropDate;
    }
    public String getDropEarlyLateHour() {
        return DropEarlyLateHour;
    }
    public void setDropEarlyLateHour(String dropEarlyLateHour) {
        DropEarlyLateHour = dropEarlyLateHour;
    }
    public String getDropTime() {
        return DropTime;
    }
    public void setDropTime(String dropTime) {
        DropTime = dropTime;
    }
    public String getPickDate() {
        return PickDate;
    }
    public void setPickDate(String pickDate) {
        PickDate = pickDate;
    }
    public String getPickEarlyLateHour() {
        return PickEarlyLateHour;
    }
    public void setPickEarlyLateHour(String pickEarlyLateHour) {
        PickEarlyLateHour = pickEarlyLateHour;
    }
    public String getPickTime() {
        return PickTime;
    }
    public void setPickTime(String pickTime) {
        PickTime = pickTime;
    }
    /**
     * These accessors expose the public static comparator fields below. A setter replaces the
     * comparator for every caller, because the field is shared class state and not part of any
     * instance.
     */
    public static Comparator<CarModelCommonSearchDetail> getPriceLowToHighOrder() {
        return priceLowToHighOrder;
    }
    public static void setPriceLowToHighOrder(Comparator<CarModelCommonSearchDetail> priceLowToHighOrder) {
        CarModelCommonSearchDetail.priceLowToHighOrder = priceLowToHighOrder;
    }
    public static Comparator<CarModelCommonSearchDetail> getPriceHighToLowOrder() {
        return priceHighToLowOrder;
    }
    public static void setPriceHighToLowOrder(Comparator<CarModelCommonSearchDetail> priceHighToLowOrder) {
        CarModelCommonSearchDetail.priceHighToLowOrder = priceHighToLowOrder;
    }
    public static Comparator<CarModelCommonSearchDetail> getCarNameAscendingOrder() {
        return carNameAscendingOrder;
    }
    public static void setCarNameAscendingOrder(Comparator<CarModelCommonSearchDetail> carNameAscendingOrder) {
        CarModelCommonSearchDetail.carNameAscendingOrder = carNameAscendingOrder;
    }
    public static Comparator<CarModelCommonSearchDetail> getCarNameDescendingOrder() {
        return carNameDescendingOrder;
    }
    public static void setCarNameDescendingOrder(Comparator<CarModelCommonSearchDetail> carNameDescendingOrder) {
        CarModelCommonSearchDetail.carNameDescendingOrder = carNameDescendingOrder;
    }
    public static Comparator<CarModelCommonSearchDetail> getSeatsAscendingOrder() {
        return seatsAscendingOrder;
    }
    public static void setSeatsAscendingOrder(Comparator<CarModelCommonSearchDetail> seatsAscendingOrder) {
        CarModelCommonSearchDetail.seatsAscendingOrder = seatsAscendingOrder;
    }
    public static Comparator<CarModelCommonSearchDetail> getSeatsDescendingOrder() {
        return seatsDescendingOrder;
    }
    public static void setSeatsDescendingOrder(Comparator<CarModelCommonSearchDetail> seatsDescendingOrder) {
        CarModelCommonSearchDetail.seatsDescendingOrder = seatsDescendingOrder;
    }
    public int getIsSpeedGovernor() {
        return IsSpeedGovernor;
    }
    public void setIsSpeedGovernor(int isSpeedGovernor) {
        IsSpeedGovernor = isSpeedGovernor;
    }

    /**
     * Reads the selected package like the other insurance getters, but returns a null value as is,
     * without the empty-string fallback.
     */
    public String getInsuranceSecurityAmt() {
        return getAllPackages().get(userSelectedPkgIndex).getInsuranceSecurityAmt();

    }
    public void setInsuranceSecurityAmt(String insuranceSecurityAmt) {
        InsuranceSecurityAmt = insuranceSecurityAmt;
    }
    /**
     * Cess values are stored here as doubles, not read from the package.
     */
    public double getCessRate() {
        return CessRate;
    }
    public void setCessRate(double cessRate) {
        CessRate = cessRate;
    }
    public double getCessAmount() {
        return CessAmount;
    }
    public void setCessAmount(double cessAmount) {
        CessAmount = cessAmount;
    }
    public double getCGSTRate_Service() {
        return CGSTRate_Service;
    }
    public void setCGSTRate_Service(double CGSTRate_Service) {
        this.CGSTRate_Service = CGSTRate_Service;
    }
    public double getIGSTRate_Service() {
        return IGSTRate_Service;
    }
    public void setIGSTRate_Service(double IGSTRate_Service) {
        this.IGSTRate_Service = IGSTRate_Service;
    }
    public double getSGSTRate_Service() {
        return SGSTRate_Service;
    }
    public void setSGSTRate_Service(double SGSTRate_Service) {
        this.SGSTRate_Service = SGSTRate_Service;
    }
    public double getUTGSTRate_Service() {
        return UTGSTRate_Service;
    }
    public void setUTGSTRate_Service(double UTGSTRate_Service) {
        this.UTGSTRate_Service = UTGSTRate_Service;
    }

    public String getCarVariant() {
        return CarVariant;
    }

    public void setCarVariant(String carVariant) {
        CarVariant = carVariant;
    }

    public String getCarVariantID() {
        return CarVariantID;
    }

    public void setCarVariantID(String carVariantID) {
        CarVariantID = carVariantID;
    }

    // -----------------------Sort Comparator Code -------------------------------- //

    public static Comparator<CarModelCommonSearchDetail> priceLowToHighOrder = new Comparator<CarModelCommonSearchDetail>() {
        // Ascending by the selected package's indicated price. A price that can't be parsed throws
        // NumberFormatException during the sort.
        public int compare(CarModelCommonSearchDetail cm1, CarModelCommonSearchDetail cm2) {
            // Each price is cut to an int before subtracting, so 499.9 and 499.2 both become 499
            // and compare as equal.
            return ((int) Double.parseDouble(cm1.getIndicatedPrice())) - ((int) Double.parseDouble(cm2.getIndicatedPrice()));
        }
    };

    public static Comparator<CarModelCommonSearchDetail> priceHighToLowOrder = new Comparator<CarModelCommonSearchDetail>() {
        public int compare(CarModelCommonSearchDetail cm1, CarModelCommonSearchDetail cm2) {
            // Operands are reversed: for prices 300 and 450 it returns 450 - 300 = 150, which puts
            // the 450 car first.
            return ((int) Double.parseDouble(cm2.getIndicatedPrice())) - ((int) Double.parseDouble(cm1.getIndicatedPrice()));
        }
    };

    public static Comparator<CarModelCommonSearchDetail> carNameAscendingOrder = new Comparator<CarModelCommonSearchDetail>() {
        public int compare(CarModelCommonSearchDetail cm1, CarModelCommonSearchDetail cm2) {
            // Lowercasing both names makes "alto" and "Alto" compare equal; a null model throws
            // NullPointerException.
            return cm1.getModel().toLowerCase().compareTo(cm2.getModel().toLowerCase());
        }
    };

    public static Comparator<CarModelCommonSearchDetail> carNameDescendingOrder = new Comparator<CarModelCommonSearchDetail>() {
        public int compare(CarModelCommonSearchDetail cm1, CarModelCommonSearchDetail cm2) {
            // Operands are swapped for Z-to-A order, with the same lowercasing and null behaviour
            // as the ascending comparator.
            return cm2.getModel().toLowerCase().compareTo(cm1.getModel().toLowerCase());
        }
    };

    public static Comparator<CarModelCommonSearchDetail> seatsAscendingOrder = new Comparator<CarModelCommonSearchDetail>() {
        public int compare(CarModelCommonSearchDetail cm1, CarModelCommonSearchDetail cm2) {
            // Seating capacity must be an integer string; "5" against "7" gives -2, so the
            // five-seater sorts first.
            return (Integer.parseInt(cm1.getSeatingCapacity()) - Integer.parseInt(cm2.getSeatingCapacity()));
        }
    };

    public static Comparator<CarModelCommonSearchDetail> seatsDescendingOrder = new Comparator<CarModelCommonSearchDetail>() {
        public int compare(CarModelCommonSearchDetail cm1, CarModelCommonSearchDetail cm2) {
            // Operands are swapped: "7" against "5" gives 2, so the seven-seater sorts first.
            return (Integer.parseInt(cm2.getSeatingCapacity()) - Integer.parseInt(cm1.getSeatingCapacity()));
        }
    };

}
