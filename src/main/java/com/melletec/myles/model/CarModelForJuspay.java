/*
 * Holds the details of one car booking and its payment as static fields, so every part of the app
 * reads and writes a single shared copy rather than state held per instance. Callers fill the
 * fields with the setters, or by assigning the public fields directly, which has the same effect,
 * and later read them back through the getters. Nothing here resets the fields between bookings: a
 * value stays until it is overwritten, so a flow that skips a setter sees whatever the previous
 * booking left. Amounts, rates, dates, durations and coordinates are all kept as text, and no
 * value is checked or converted.
 */
package com.melletec.myles.model;

import java.util.List;

/**
 * Every member is static, so an instance made with the implicit constructor carries no data of its
 * own, and two instances see the same values.
 */
public class CarModelForJuspay {

    /**
     * All public static fields start as null, so a getter called before its setter returns null.
     * Tripstatus, which starts as an empty string, is the only exception.
     */
    public  static String mPaymentType;
    public  static String mPackageType;
    public static String mDiscountCode;
    public static String mAddtionalService;
    public static String mCarCompName;
    public static String mModelName;
    /**
     * Private, so getAmenitiesDetails and setAmenitiesDetails are the only access. The setter
     * keeps the caller's list object itself, so later changes to that list show through the
     * getter.
     */
    private static List<String> AmenitiesDetails;
    /**
     * The amount, rate and charge fields hold text. Any sum or comparison needs the caller to
     * parse them, and a null or non-numeric value fails at that parse, not when it is stored.
     */
    public  static String mPaymentAmount;
    public  static String mOriginalAmount;
    public  static String mDiscountAmount;
    public  static String mIndicatedPkgID;
    /**
     * Dates and times for pick-up and drop-off are four separate strings in whatever format the
     * caller supplies. Nothing checks that they belong together or that drop-off comes after
     * pick-up.
     */
    public static String mPickUpDate;
    public static String mPickUpTime;
    public static String mDropOffDate;
    public static String mDropOffTime;
    public static String mTrackID;
    public static String mServiceAmount;
    public static String mBasicAmount;
    public static String mAirportCharges;
    public  static String mVatRate;
    public  static String mSecurityAmt;
    public  static String mUserid;
    public static String mSubLocationID;
    public static String mModelid;
    public static String mPickupdropoffAddress;
    public static String mMobile;
    public static String mFname;
    public static String mLname;
    public static String mPayBackMember;
    public static String mSource;
    public static String mEmailID;
    /**
     * Coordinates are stored as text, with no range check on latitude or longitude.
     */
    public static String mLong;
    public static String mLat;
    /**
     * The total, weekday, weekend and free durations are set independently. No sum or relation
     * between them is enforced, so a caller that needs them to agree must set each one.
     */
    public  static String mduration;
    public  static String mWeekdayduration;
    public  static String mWeekEndduration;
    /**
     * Private and starts as an empty string, so getTripstatus returns a non-null value until
     * setTripstatus is given null.
     */
    private static String Tripstatus="";
    public  static String mFreeduration;
    public static String mapp_version;
    public static String mSublocationAdd;
    public static String mSublocationName;
    public static String mPickUpAdd;
    public static String mCarCatName;
    public static String mOriginId;
    public static String mOriginName;
    public  static String mTourType;


    /**
     * Each getter returns the current shared value, which any other caller may have changed since
     * it was last read.
     */
    public static String getmAddtionalService() {
        return mAddtionalService;
    }

    /**
     * Each setter overwrites the shared value for all readers. It qualifies the field with the
     * class name because the parameter has the same name and would otherwise shadow it.
     */
    public static void setmAddtionalService(String mAddtionalService) {
        CarModelForJuspay.mAddtionalService = mAddtionalService;
    }

    public static String getmAirportCharges() {
        return mAirportCharges;
    }

    public static void setmAirportCharges(String mAirportCharges) {
        CarModelForJuspay.mAirportCharges = mAirportCharges;
    }

    public static String getmBasicAmount() {
        return mBasicAmount;
    }

    public static void setmBasicAmount(String mBasicAmount) {
        CarModelForJuspay.mBasicAmount = mBasicAmount;
    }

    public static String getmCarCatName() {
        return mCarCatName;
    }

    public static void setmCarCatName(String mCarCatName) {
        CarModelForJuspay.mCarCatName = mCarCatName;
    }

    public static String getmCarCompName() {
        return mCarCompName;
    }

    public static void setmCarCompName(String mCarCompName) {
        CarModelForJuspay.mCarCompName = mCarCompName;
    }

    public static String getmDiscountAmount() {
        return mDiscountAmount;
    }

    public static void setmDiscountAmount(String mDiscountAmount) {
        CarModelForJuspay.mDiscountAmount = mDiscountAmount;
    }

    public static String getmDiscountCode() {
        return mDiscountCode;
    }

    public static void setmDiscountCode(String mDiscountCode) {
        CarModelForJuspay.mDiscountCode = mDiscountCode;
    }

    public static String getmDropOffDate() {
        return mDropOffDate;
    }

    public static void setmDropOffDate(String mDropOffDate) {
        CarModelForJuspay.mDropOffDate = mDropOffDate;
    }

    public static String getmDropOffTime() {
        return mDropOffTime;
    }

    public static void setmDropOffTime(String mDropOffTime) {
        CarModelForJuspay.mDropOffTime = mDropOffTime;
    }

    public static String getmEmailID() {
        return mEmailID;
    }

    public static void setmEmailID(String mEmailID) {
        CarModelForJuspay.mEmailID = mEmailID;
    }

    public static String getmFname() {
        return mFname;
    }

    public static void setmFname(String mFname) {
        CarModelForJuspay.mFname = mFname;
    }

    public static String getmFreeduration() {
        return mFreeduration;
    }

    public static void setmFreeduration(String mFreeduration) {
        CarModelForJuspay.mFreeduration = mFreeduration;
    }

    public static String getmIndicatedPkgID() {
        return mIndicatedPkgID;
    }

    public static void setmIndicatedPkgID(String mIndicatedPkgID) {
        CarModelForJuspay.mIndicatedPkgID = mIndicatedPkgID;
    }

    public static String getmLname() {
        return mLname;
    }

    public static void setmLname(String mLname) {
        CarModelForJuspay.mLname = mLname;
    }

    public static String getmMobile() {
        return mMobile;
    }

    public static void setmMobile(String mMobile) {
        CarModelForJuspay.mMobile = mMobile;
    }

    public static String getmModelName() {
        return mModelName;
    }

    public static void setmModelName(String mModelName) {
        CarModelForJuspay.mModelName = mModelName;
    }

    public static String getmModelid() {
        return mModelid;
    }

    public static void setmModelid(String mModelid) {
        CarModelForJuspay.mModelid = mModelid;
    }

    public static String getmOriginId() {
        return mOriginId;
    }

    public static void setmOriginId(String mOriginId) {
        CarModelForJuspay.mOriginId = mOriginId;
    }

    public static String getmOriginName() {
        return mOriginName;
    }

    public static void setmOriginName(String mOriginName) {
        CarModelForJuspay.mOriginName = mOriginName;
    }

    public static String getmOriginalAmount() {
        return mOriginalAmount;
    }

    public static void setmOriginalAmount(String mOriginalAmount) {
        CarModelForJuspay.mOriginalAmount = mOriginalAmount;
    }

    public static String getmPackageType() {
        return mPackageType;
    }

    public static void setmPackageType(String mPackageType) {
        CarModelForJuspay.mPackageType = mPackageType;
    }

    public static String getmPayBackMember() {
        return mPayBackMember;
    }

    public static void setmPayBackMember(String mPayBackMember) {
        CarModelForJuspay.mPayBackMember = mPayBackMember;
    }

    public static String getmPaymentAmount() {
        return mPaymentAmount;
    }

    public static void setmPaymentAmount(String mPaymentAmount) {
        CarModelForJuspay.mPaymentAmount = mPaymentAmount;
    }

    public static String getmPickUpAdd() {
        return mPickUpAdd;
    }

    public static void setmPickUpAdd(String mPickUpAdd) {
        CarModelForJuspay.mPickUpAdd = mPickUpAdd;
    }

    public static String getmPickUpDate() {
        return mPickUpDate;
    }

    public static void setmPickUpDate(String mPickUpDate) {
        CarModelForJuspay.mPickUpDate = mPickUpDate;
    }

    public static String getmPickUpTime() {
        return mPickUpTime;
    }

    public static void setmPickUpTime(String mPickUpTime) {
        CarModelForJuspay.mPickUpTime = mPickUpTime;
    }

    public static String getmPickupdropoffAddress() {
        return mPickupdropoffAddress;
    }

    public static void setmPickupdropoffAddress(String mPickupdropoffAddress) {
        CarModelForJuspay.mPickupdropoffAddress = mPickupdropoffAddress;
    }

    /**
     * These two accessors spell the prefix as a capital M, unlike the getm and setm names used
     * elsewhere, so callers must use this exact spelling.
     */
    public static String getMduration() {
        return mduration;
    }

    public static void setMduration(String mduration) {
        CarModelForJuspay.mduration = mduration;
    }

    public static String getmSecurityAmt() {
        return mSecurityAmt;
    }

    public static void setmSecurityAmt(String mSecurityAmt) {
        CarModelForJuspay.mSecurityAmt = mSecurityAmt;
    }

    public static String getmServiceAmount() {
        return mServiceAmount;
    }

    public static void setmServiceAmount(String mServiceAmount) {
        CarModelForJuspay.mServiceAmount = mServiceAmount;
    }

    public static String getmSource() {
        return mSource;
    }

    public static void setmSource(String mSource) {
        CarModelForJuspay.mSource = mSource;
    }

    public static String getmSubLocationID() {
        return mSubLocationID;
    }

    public static void setmSubLocationID(String mSubLocationID) {
        CarModelForJuspay.mSubLocationID = mSubLocationID;
    }

    public static String getmSublocationAdd() {
        return mSublocationAdd;
    }

    public static void setmSublocationAdd(String mSublocationAdd) {
        CarModelForJuspay.mSublocationAdd = mSublocationAdd;
    }

    public static String getmSublocationName() {
        return mSublocationName;
    }

    public static void setmSublocationName(String mSublocationName) {
        CarModelForJuspay.mSublocationName = mSublocationName;
    }

    public static String getmTourType() {
        return mTourType;
    }

    public static void setmTourType(String mTourType) {
        CarModelForJuspay.mTourType = mTourType;
    }

    public static String getmTrackID() {
        return mTrackID;
    }

    public static void setmTrackID(String mTrackID) {
        CarModelForJuspay.mTrackID = mTrackID;
    }

    public static String getmUserid() {
        return mUserid;
    }

    public static void setmUserid(String mUserid) {
        CarModelForJuspay.mUserid = mUserid;
    }

    public static String getmVatRate() {
        return mVatRate;
    }

    public static void setmVatRate(String mVatRate) {
        CarModelForJuspay.mVatRate = mVatRate;
    }

    public static String getmWeekEndduration() {
        return mWeekEndduration;
    }

    public static void setmWeekEndduration(String mWeekEndduration) {
        CarModelForJuspay.mWeekEndduration = mWeekEndduration;
    }

    public static String getmWeekdayduration() {
        return mWeekdayduration;
    }

    public static void setmWeekdayduration(String mWeekdayduration) {
        CarModelForJuspay.mWeekdayduration = mWeekdayduration;
    }

    public static String getmPaymentType() {
        return mPaymentType;
    }

    public static void setmPaymentType(String mPaymentType) {
        CarModelForJuspay.mPaymentType = mPaymentType;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it is public static like
     * them and starts as null.
     */
    public static String preAuthStatusAfterPreAuth;

    public static String getPreAuthStatusAfterPreAuth() {
        return preAuthStatusAfterPreAuth;
    }

    public static void setPreAuthStatusAfterPreAuth(String preAuthStatusAfterPreAuth) {
        CarModelForJuspay.preAuthStatusAfterPreAuth = preAuthStatusAfterPreAuth;
    }

    public static String getmLat() {
        return mLat;
    }

    public static void setmLat(String mLat) {
        CarModelForJuspay.mLat = mLat;
    }

    public static String getmLong() {
        return mLong;
    }

    public static void setmLong(String mLong) {
        CarModelForJuspay.mLong = mLong;
    }

    /**
     * Returns the stored list reference, or null if setAmenitiesDetails has not been called.
     */
    public static List<String> getAmenitiesDetails() {
        return AmenitiesDetails;
    }

    public static void setAmenitiesDetails(List<String> amenitiesDetails) {
        AmenitiesDetails = amenitiesDetails;
    }

    /**
     * Returns the empty starting value until setTripstatus is called.
     */
    public static String getTripstatus() {
        return Tripstatus;
    }

    public static void setTripstatus(String tripstatus) {
        Tripstatus = tripstatus;
    }
}
