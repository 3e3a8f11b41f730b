/*
 * Holds a subscription request as a plain mutable bean of twenty-six String fields. Every value,
 * including the amount and the dates, starts as null. Each getter returns its field and each
 * setter overwrites it, with no parsing, trimming or checks. Callers fill in the fields they need
 * through the setters. Nothing here ties one field to another or needs the calls in any order.
 */
package com.melletec.myles.zero.model.subscribe;

public class SubscribeReq {
    private String clientid;
    /**
     * The amount is kept as text and gets no numeric check, so a value such as "1,500" or an empty
     * string is stored and returned unchanged.
     */
    private String amt;
    private String cityid;
    private String variantid;
    private String aadharno;
    private String aadharfile;
    private String dlno;
    private String dlfile;
    private String panno;
    private String panfile;
    /**
     * This field is stored apart from aadharfile, dlfile and panfile, and no method here joins
     * this path with those names.
     */
    private String filepath;
    private String pkgid;
    private String flag;
    /**
     * Some fields, such as this one, start with a capital letter. Their setters assign by bare
     * name, because the lowercase parameter does not shadow the field.
     */
    private String Tenure;
    /**
     * Expiry dates are free text with no format or range check, so a malformed or past date is
     * accepted as it is.
     */
    private String DLExpiryDate;
    private String PassportExpiryDate;
    private String CarColor;
    private String CoricId;
    private String doctype;
    private String address;
    private String deliverydate;
    private String DealerId;
    private String subScriptionType;
    private String occupationVal;
    /**
     * This is a String like the value field below it, and no link between the two is enforced, so
     * either one may be set without the other.
     */
    private String experianScoreYN;
    private String experianScoreVal;

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getVariantid() {
        return variantid;
    }

    public void setVariantid(String variantid) {
        this.variantid = variantid;
    }

    public String getAadharno() {
        return aadharno;
    }

    public void setAadharno(String aadharno) {
        this.aadharno = aadharno;
    }

    public String getAadharfile() {
        return aadharfile;
    }

    public void setAadharfile(String aadharfile) {
        this.aadharfile = aadharfile;
    }

    public String getDlno() {
        return dlno;
    }

    public void setDlno(String dlno) {
        this.dlno = dlno;
    }

    public String getDlfile() {
        return dlfile;
    }

    public void setDlfile(String dlfile) {
        this.dlfile = dlfile;
    }

    public String getPanno() {
        return panno;
    }

    public void setPanno(String panno) {
        this.panno = panno;
    }

    public String getPanfile() {
        return panfile;
    }

    public void setPanfile(String panfile) {
        this.panfile = panfile;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getPkgid() {
        return pkgid;
    }

    public void setPkgid(String pkgid) {
        this.pkgid = pkgid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTenure() {
        return Tenure;
    }

    public void setTenure(String tenure) {
        Tenure = tenure;
    }

    public String getDLExpiryDate() {
        return DLExpiryDate;
    }

    /**
     * The parameter has the same name as the field, so this. is needed here. Without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setDLExpiryDate(String DLExpiryDate) {
        this.DLExpiryDate = DLExpiryDate;
    }

    public String getPassportExpiryDate() {
        return PassportExpiryDate;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        PassportExpiryDate = passportExpiryDate;
    }

    public String getCarColor() {
        return CarColor;
    }

    public void setCarColor(String carColor) {
        CarColor = carColor;
    }

    public String getCoricId() {
        return CoricId;
    }

    public void setCoricId(String coricId) {
        CoricId = coricId;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getDealerId() {
        return DealerId;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
    }

    public String getSubScriptionType() {
        return subScriptionType;
    }

    public void setSubScriptionType(String subScriptionType) {
        this.subScriptionType = subScriptionType;
    }

    public String getOccupationVal() {
        return occupationVal;
    }

    public void setOccupationVal(String occupationVal) {
        this.occupationVal = occupationVal;
    }

    public String getExperianScoreYN() {
        return experianScoreYN;
    }

    public void setExperianScoreYN(String experianScoreYN) {
        this.experianScoreYN = experianScoreYN;
    }

    public String getExperianScoreVal() {
        return experianScoreVal;
    }

    public void setExperianScoreVal(String experianScoreVal) {
        this.experianScoreVal = experianScoreVal;
    }
}
