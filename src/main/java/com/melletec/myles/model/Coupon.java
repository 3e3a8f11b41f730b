/*
 * Holds one coupon or promotion offer: discount fields, a validity marker, the cities and models
 * it applies to, start and expiry dates, and several int fields for display. Every field is
 * private, with a plain getter and setter. Nothing is validated or derived, and dates and discount
 * values are kept exactly as given. The String array fields are stored and returned by reference,
 * so changing an array obtained from a getter changes this coupon as well. Unlike CarPackage, the
 * class is not Serializable.
 */
package com.melletec.myles.model;

public class Coupon {

    private String DiscountCode;
    /**
     * PerDiscount is text, while the maximum discount fields below are ints. Any comparison
     * between them needs the caller to parse this one.
     */
    private String PerDiscount;

    private String Reason;
    private String Type;
    /**
     * Validity is held as a string, not a boolean, so callers compare its text themselves.
     */
    private String ValidYN;
    private String promo_coupons;
    /**
     * Each array is null until set, and nothing here copies or checks its entries.
     */
    private String[] applicable_cities;
    private String[] applicable_models;
    /**
     * Start and expiry dates are strings in whatever format was supplied. Nothing here compares
     * them with each other or with the current date.
     */
    private String expiry_date;
    private String image_url;
    private String[] promo_conditions;
    private String promotion_code;
    private String start_date;
    private String title;

    /**
     * Both booleans default to false when never set.
     */
    private boolean is_bank_offer;

    /**
     * Both maximums default to 0 when unset. Nothing here applies them as a cap on PerDiscount.
     */
    private int maximum_discount_amount;
    private int maximum_discount_percentage;

    private boolean is_more_offer_visible;

    /**
     * The int display fields have no range defined here and read as 0 until set.
     */
    private int tag;

    private int headerVisibility;
    private int visibilityFlag;
    private int tncVisibility;
    private int index;

    public String getDiscountCode() {
        return DiscountCode;
    }

    public void setDiscountCode(String discountCode) {
        DiscountCode = discountCode;
    }

    public String getPerDiscount() {
        return PerDiscount;
    }

    public void setPerDiscount(String perDiscount) {
        PerDiscount = perDiscount;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getValidYN() {
        return ValidYN;
    }

    public void setValidYN(String validYN) {
        ValidYN = validYN;
    }

    public String getPromo_coupons() {
        return promo_coupons;
    }

    public void setPromo_coupons(String promo_coupons) {
        this.promo_coupons = promo_coupons;
    }

    public String[] getApplicable_cities() {
        return applicable_cities;
    }

    public void setApplicable_cities(String[] applicable_cities) {
        this.applicable_cities = applicable_cities;
    }

    public String[] getApplicable_models() {
        return applicable_models;
    }

    public void setApplicable_models(String[] applicable_models) {
        this.applicable_models = applicable_models;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * The boolean getters reuse the field names instead of an isXxx form, so callers must call
     * is_bank_offer() and is_more_offer_visible() by exactly these names.
     */
    public boolean is_bank_offer() {
        return is_bank_offer;
    }

    public void setIs_bank_offer(boolean is_bank_offer) {
        this.is_bank_offer = is_bank_offer;
    }

    public int getMaximum_discount_amount() {
        return maximum_discount_amount;
    }

    public void setMaximum_discount_amount(int maximum_discount_amount) {
        this.maximum_discount_amount = maximum_discount_amount;
    }

    public int getMaximum_discount_percentage() {
        return maximum_discount_percentage;
    }

    public void setMaximum_discount_percentage(int maximum_discount_percentage) {
        this.maximum_discount_percentage = maximum_discount_percentage;
    }

    /**
     * Returns the stored array itself, or null, so callers that edit it change this coupon's
     * conditions.
     */
    public String[] getPromo_conditions() {
        return promo_conditions;
    }

    public void setPromo_conditions(String[] promo_conditions) {
        this.promo_conditions = promo_conditions;
    }

    public String getPromotion_code() {
        return promotion_code;
    }

    public void setPromotion_code(String promotion_code) {
        this.promotion_code = promotion_code;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean is_more_offer_visible() {
        return is_more_offer_visible;
    }

    public void setIs_more_offer_visible(boolean is_more_offer_visible) {
        this.is_more_offer_visible = is_more_offer_visible;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getHeaderVisibility() {
        return headerVisibility;
    }

    public void setHeaderVisibility(int headerVisibility) {
        this.headerVisibility = headerVisibility;
    }

    public int getVisibilityFlag() {
        return visibilityFlag;
    }

    public void setVisibilityFlag(int visibilityFlag) {
        this.visibilityFlag = visibilityFlag;
    }
    public int getTncVisibility() {
        return tncVisibility;
    }

    public void setTncVisibility(int tncVisibility) {
        this.tncVisibility = tncVisibility;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Stores any int given, including negative values, since no bounds are checked.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
