/*
 * Serializable record of one booking's full details: dates and times, locations and coordinates,
 * charges, tax rates and amounts, status strings, document fields, image references and two nested
 * lists. Every scalar is a String with accessors that neither validate nor convert. Numeric values
 * such as amounts, rates and coordinates must be parsed by callers, and any field never set reads
 * back as null.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.List;

public class BookingHistory implements Serializable {
 
    /**
     * Identity and document fields are free text; no format, length or emptiness check is applied
     * on set or get.
     */
    private String Aadhar;
    private String Bookingid;
    private String BookingSource;
    private String CarModelName;
    private String DamageInvoice;
    private String DiscountAmount;
    private String DoorStepAddress;
    /**
     * Dates and times are separate strings in no enforced format, so combining DropoffDate with
     * DropoffTime, or PickupDate with PickupTime, is left to callers.
     */
    private String DropoffDate;
    private String DropoffTime;
    private String ExtensionPaidAmount;
    private String Extracharge;
    private String HomePickDropAdd;
    private String HomepickupService;
    private String LDWAmount;
    /**
     * Lat and Lon are strings, so a caller that needs coordinates must parse both and handle null
     * or non-numeric text.
     */
    private String Lat;
    private String License;
    private String Lon;
    /**
     * The paid, pending, payment and extension amounts are independent strings; nothing here
     * checks that they add up to TotalAmount.
     */
    private String PaidAmount;
    private String Passport;
    private String PaymentAmount;
    private String PaymentStatus;
    private String PendingExtensionAmount;
    private String PickUpCityID;
    private String PickupDate;
    private String PickupTime;
    private String PkgType;
    private String PreAuthAmount;
    private String Rentalcharge;
    private String SecurityRefundAmount;
    private String SecurityRefundStatus;
    private String SeatingCapacity;
    private String SecurityAmount;
    /**
     * Not derived from Rentalcharge, Extracharge or the tax amounts; whatever string is set comes
     * back unchanged.
     */
    private String TotalAmount;//Total amount
    private String Tripstatus;
    private String VatAmount;
    private String Carcatname;
    private String sublocationAdd;
    private String sublocationName;

    /**
     * The fields from here on follow the same pattern: private strings whose accessors simply
     * store and return values.
     */
    private String PreAuthStatus;
    /**
     * Lower-case field name, reached through getTrackID and setTrackID.
     */
    private String trackID;
    /**
     * Tax rates and amounts are stored separately, so setting a rate never recalculates its
     * amount. For example, setting IGSTRate to "18" leaves IGSTAmount as whatever was last set, or
     * null.
     */
    private String IGSTRate;
    private String Homeairportpickdropcharge;
    private String UTGSTRate;
    private String CGSTRate;
    private String CancelPolicy;
    private String Invoice;
    private String BookingType;
    private String TotalTax;
    private String IGSTAmount;
    private String CGSTAmount;
    private String SGSTRate;
    private String SGSTAmount;
    private String UTGSTAmount;
    private String CarImageHD;
    private String CarImageThumb;

    /**
     * Both list fields share their element type's simple name; in a type position such as
     * List<...> that name still resolves to the model type.
     */
    private List<AmenitiesDetails> AmenitiesDetails;
    private List<ExtensionDetail> ExtensionDetail;

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * record; returns null if the list was never set.
     */
    public List<AmenitiesDetails> getAmenitiesDetails() {
        return AmenitiesDetails;
    }

    /**
     * Keeps the passed reference as it is; passing null clears the list.
     */
    public void setAmenitiesDetails(List<AmenitiesDetails> amenitiesDetails) {
        AmenitiesDetails = amenitiesDetails;
    }

    /**
     * The fully qualified element type names the same model class that the field declaration uses.
     */
    public List<com.melletec.myles.model.ExtensionDetail> getExtensionDetail() {
        return ExtensionDetail;
    }

    public void setExtensionDetail(List<com.melletec.myles.model.ExtensionDetail> extensionDetail) {
        ExtensionDetail = extensionDetail;
    }

    public String getAadhar() {
        return Aadhar;
    }

    public void setAadhar(String aadhar) {
        Aadhar = aadhar;
    }

    public String getBookingid() {
        return Bookingid;
    }

    public void setBookingid(String bookingid) {
        Bookingid = bookingid;
    }

    public String getCarModelName() {
        return CarModelName;
    }

    public void setCarModelName(String carModelName) {
        CarModelName = carModelName;
    }

    public String getCarcatname() {
        return Carcatname;
    }

    public void setCarcatname(String carcatname) {
        Carcatname = carcatname;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getDoorStepAddress() {
        return DoorStepAddress;
    }

    public void setDoorStepAddress(String doorStepAddress) {
        DoorStepAddress = doorStepAddress;
    }

    public String getDropoffDate() {
        return DropoffDate;
    }

    public void setDropoffDate(String dropoffDate) {
        DropoffDate = dropoffDate;
    }

    public String getDropoffTime() {
        return DropoffTime;
    }

    public void setDropoffTime(String dropoffTime) {
        DropoffTime = dropoffTime;
    }

    public String getExtracharge() {
        return Extracharge;
    }

    public void setExtracharge(String extracharge) {
        Extracharge = extracharge;
    }

    public String getHomePickDropAdd() {
        return HomePickDropAdd;
    }

    public void setHomePickDropAdd(String homePickDropAdd) {
        HomePickDropAdd = homePickDropAdd;
    }

    public String getHomepickupService() {
        return HomepickupService;
    }

    public void setHomepickupService(String homepickupService) {
        HomepickupService = homepickupService;
    }

    public String getLDWAmount() {
        return LDWAmount;
    }

    /**
     * The parameter has the same name as the field, so "this." is required. A bare LDWAmount =
     * LDWAmount would assign the parameter to itself and leave the field unchanged.
     */
    public void setLDWAmount(String LDWAmount) {
        this.LDWAmount = LDWAmount;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String license) {
        License = license;
    }

    public String getLon() {
        return Lon;
    }

    public void setLon(String lon) {
        Lon = lon;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getPassport() {
        return Passport;
    }

    public void setPassport(String passport) {
        Passport = passport;
    }

    public String getPaymentAmount() {
        return PaymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        PaymentAmount = paymentAmount;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public String getPendingExtensionAmount() {
        return PendingExtensionAmount;
    }

    public void setPendingExtensionAmount(String pendingExtensionAmount) {
        PendingExtensionAmount = pendingExtensionAmount;
    }

    /**
     * The city id is a string; no lookup or numeric check happens here.
     */
    public String getPickUpCityID() {
        return PickUpCityID;
    }

    public void setPickUpCityID(String pickUpCityID) {
        PickUpCityID = pickUpCityID;
    }

    public String getPickupDate() {
        return PickupDate;
    }

    public void setPickupDate(String pickupDate) {
        PickupDate = pickupDate;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    public String getPreAuthAmount() {
        return PreAuthAmount;
    }

    public void setPreAuthAmount(String preAuthAmount) {
        PreAuthAmount = preAuthAmount;
    }

    public String getPreAuthStatus() {
        return PreAuthStatus;
    }

    /**
     * Any string is accepted; this class defines no allowed pre-authorisation status values.
     */
    public void setPreAuthStatus(String preAuthStatus) {
        PreAuthStatus = preAuthStatus;
    }

    public String getRentalcharge() {
        return Rentalcharge;
    }

    public void setRentalcharge(String rentalcharge) {
        Rentalcharge = rentalcharge;
    }

    public String getSeatingCapacity() {
        return SeatingCapacity;
    }

    public void setSeatingCapacity(String seatingCapacity) {
        SeatingCapacity = seatingCapacity;
    }

    public String getSecurityAmount() {
        return SecurityAmount;
    }

    public void setSecurityAmount(String securityAmount) {
        SecurityAmount = securityAmount;
    }

    public String getSecurityRefundAmount() {
        return SecurityRefundAmount;
    }

    public void setSecurityRefundAmount(String securityRefundAmount) {
        SecurityRefundAmount = securityRefundAmount;
    }

    public String getSecurityRefundStatus() {
        return SecurityRefundStatus;
    }

    public void setSecurityRefundStatus(String securityRefundStatus) {
        SecurityRefundStatus = securityRefundStatus;
    }

    public String getTripstatus() {
        return Tripstatus;
    }

    /**
     * Any string is accepted; this class defines no allowed trip status values, so comparisons
     * against specific statuses happen elsewhere.
     */
    public void setTripstatus(String tripstatus) {
        Tripstatus = tripstatus;
    }

    public String getVatAmount() {
        return VatAmount;
    }

    public void setVatAmount(String vatAmount) {
        VatAmount = vatAmount;
    }

    public String getSublocationAdd() {
        return sublocationAdd;
    }

    /**
     * "this." is needed here because the parameter shadows the field; the same holds for
     * setSublocationName and setTrackID.
     */
    public void setSublocationAdd(String sublocationAdd) {
        this.sublocationAdd = sublocationAdd;
    }

    public String getSublocationName() {
        return sublocationName;
    }

    public void setSublocationName(String sublocationName) {
        this.sublocationName = sublocationName;
    }

    public String getTrackID() {
        return trackID;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public String getBookingSource() {
        return BookingSource;
    }

    public void setBookingSource(String bookingSource) {
        BookingSource = bookingSource;
    }

    public String getPkgType() {
        return PkgType;
    }

    public void setPkgType(String pkgType) {
        PkgType = pkgType;
    }

    public String getCGSTAmount() {
        return CGSTAmount;
    }

    /**
     * Same shadowing as setLDWAmount: this setter and each tax setter below rely on "this." to
     * reach the field instead of reassigning the parameter.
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

    public String getHomeairportpickdropcharge() {
        return Homeairportpickdropcharge;
    }

    public void setHomeairportpickdropcharge(String homeairportpickdropcharge) {
        Homeairportpickdropcharge = homeairportpickdropcharge;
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

    /**
     * The image fields hold strings only; nothing here loads, fetches or checks what they refer
     * to.
     */
    public String getCarImageHD() {
        return CarImageHD;
    }

    public void setCarImageHD(String carImageHD) {
        CarImageHD = carImageHD;
    }

    public String getCarImageThumb() {
        return CarImageThumb;
    }

    public void setCarImageThumb(String carImageThumb) {
        CarImageThumb = carImageThumb;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getExtensionPaidAmount() {
        return ExtensionPaidAmount;
    }

    /**
     * Stored independently of PendingExtensionAmount; recording a payment here does not reduce the
     * pending value.
     */
    public void setExtensionPaidAmount(String extensionPaidAmount) {
        ExtensionPaidAmount = extensionPaidAmount;

    }

    public String getInvoice() {
        return Invoice;
    }

    /**
     * Invoice and DamageInvoice are separate strings; setting one never affects the other.
     */
    public void setInvoice(String invoice) {
        Invoice = invoice;
    }

    public String getDamageInvoice() {
        return DamageInvoice;
    }

    public void setDamageInvoice(String damageInvoice) {
        DamageInvoice = damageInvoice;
    }

    public String getCancelPolicy() {
        return CancelPolicy;
    }

    /**
     * The policy is free text with no structure enforced.
     */
    public void setCancelPolicy(String cancelPolicy) {
        CancelPolicy = cancelPolicy;

    }

    public String getBookingType() {
        return BookingType;
    }

    /**
     * Booking type is free text; no fixed set of allowed values is checked.
     */
    public void setBookingType(String bookingType) {
        BookingType = bookingType;
    }

    public String getTotalTax() {
        return TotalTax;
    }

    /**
     * Set directly rather than summed from the IGST, CGST, SGST and UTGST amounts, so it can
     * disagree with them.
     */
    public void setTotalTax(String totalTax) {
        TotalTax = totalTax;
    }


}
