/*
 * Carries a client's identity-document and address data as plain text fields, each with a getter
 * and setter that store and return the value unchanged. Documents come in groups of number, file
 * and verification fields, plus raw verification text. Addresses appear both as single text fields
 * and split into lines, state, city and pincode. Nothing in the class validates, links or copies
 * values between these groups, so any consistency between them depends entirely on the code that
 * fills the request.
 */
package com.melletec.myles.zero.model.subscribe;

public class DocumentsReq {

    /**
     * Each document kind has a number field and a file field: panno/panfile, dlno/dlfile,
     * aadharno/aadharfile and Passportno/Passportfile. Nothing requires them to be set together,
     * so a request may carry a number without a file or the reverse.
     */
    private String panno;
    private String panfile;
    private String dlno;
    private String dlfile;
    private String clientid;
    /**
     * The verification flags dlverify, aadharverify, Passportverify and Panverify are Strings, not
     * booleans. This class neither limits their values nor gives them any default other than null.
     */
    private String dlverify;
    /**
     * Kept separate from the per-document file fields. No method combines filepath with panfile,
     * dlfile, aadharfile or Passportfile, so any joining of the two is up to callers.
     */
    private String filepath;
    private String aadharno;
    private String aadharname;
    private String aadhardob;
    private String aadharfile;
    private String passportexpirydate;
    /**
     * Free text. Nothing here ties its value to which group of document fields is filled.
     */
    private String doctype;
    private String deliverydate;
    /**
     * The delivery address exists twice: as this single text field and split across
     * address1delivery, address2delivery, statedelivery, citydelivery and pincodedelivery. The
     * class stores both forms without keeping them in step.
     */
    private String Delieveryaddress;
    private String Passportno;
    private String Passportsurname;
    private String Passportfirstname;
    private String PassportGender;
    private String Passportcountryco;
    private String Passporttype;
    /**
     * The two MRZ lines are stored separately, exactly as given, with no length or character
     * check.
     */
    private String PassportMRZ1;
    private String PassportMRZ2;
    private String PassportDOb;
    private String Passportfile;
    private String aadharverify;
    private String Passportverify;
    private String Panverify;
    /**
     * The json*verifydata fields hold text exactly as it was set. Nothing here parses it, so a
     * malformed string passes through unchanged.
     */
    private String jsonaadharverifydata;
    private String jsonpassportverifydata;
    private String jsonPanverifydata;
    private String jsondlverifydata;
    /**
     * The same two-form pattern applies to the permanent address: this single field sits beside
     * address1permanent and address2permanent, and neither form is derived from the other.
     */
    private String PermanantAddress;
    private String address1permanent;
    private String address2permanent;
    /**
     * state, city and pincode have no suffix, unlike statedelivery, citydelivery and
     * pincodedelivery below. This class attaches no meaning to either set beyond storing it.
     */
    private String state;
    private String city;
    /**
     * Stored as a String, so leading zeros and any formatting survive unchanged.
     */
    private String pincode;
    private String address1delivery;
    private String address2delivery;
    private String statedelivery;
    private String citydelivery;
    private String pincodedelivery;
    /**
     * Only a stored string. Setting it does not copy the permanent fields into the delivery fields
     * or the reverse, so callers must fill both sets themselves whatever its value.
     */
    private String sameaddress;

    /**
     * Getters here return the stored reference, or null if never set. None of them trims,
     * validates or derives a value.
     */
    public String getDlverify() {
        return dlverify;
    }

    public void setDlverify(String dlverify) {
        this.dlverify = dlverify;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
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

    public String getAadharname() {
        return aadharname;
    }

    public void setAadharname(String aadharname) {
        this.aadharname = aadharname;
    }

    public String getAadhardob() {
        return aadhardob;
    }

    public void setAadhardob(String aadhardob) {
        this.aadhardob = aadhardob;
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

    public String getPassportexpirydate() {
        return passportexpirydate;
    }

    public void setPassportexpirydate(String passportexpirydate) {
        this.passportexpirydate = passportexpirydate;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getDelieveryaddress() {
        return Delieveryaddress;
    }

    public void setDelieveryaddress(String delieveryaddress) {
        // Capitalised fields such as Delieveryaddress are assigned without this. because the
        // lower-case parameter name does not shadow them. Renaming a parameter to match a field
        // would need this. added.
        Delieveryaddress = delieveryaddress;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getPassportno() {
        return Passportno;
    }

    public void setPassportno(String passportno) {
        Passportno = passportno;
    }

    public String getPassportsurname() {
        return Passportsurname;
    }

    public void setPassportsurname(String passportsurname) {
        Passportsurname = passportsurname;
    }

    public String getPassportfirstname() {
        return Passportfirstname;
    }

    public void setPassportfirstname(String passportfirstname) {
        Passportfirstname = passportfirstname;
    }

    public String getPassportGender() {
        return PassportGender;
    }

    public void setPassportGender(String passportGender) {
        PassportGender = passportGender;
    }

    public String getPassportcountryco() {
        return Passportcountryco;
    }

    public void setPassportcountryco(String passportcountryco) {
        Passportcountryco = passportcountryco;
    }

    public String getPassporttype() {
        return Passporttype;
    }

    public void setPassporttype(String passporttype) {
        Passporttype = passporttype;
    }

    public String getPassportMRZ1() {
        return PassportMRZ1;
    }

    public void setPassportMRZ1(String passportMRZ1) {
        PassportMRZ1 = passportMRZ1;
    }

    public String getPassportMRZ2() {
        return PassportMRZ2;
    }

    public void setPassportMRZ2(String passportMRZ2) {
        PassportMRZ2 = passportMRZ2;
    }

    public String getPassportDOb() {
        return PassportDOb;
    }

    public void setPassportDOb(String passportDOb) {
        PassportDOb = passportDOb;
    }

    public String getPassportfile() {
        return Passportfile;
    }

    public void setPassportfile(String passportfile) {
        Passportfile = passportfile;
    }

    public String getAadharverify() {
        return aadharverify;
    }

    public void setAadharverify(String aadharverify) {
        this.aadharverify = aadharverify;
    }

    public String getPassportverify() {
        return Passportverify;
    }

    public void setPassportverify(String passportverify) {
        Passportverify = passportverify;
    }

    public String getPanverify() {
        return Panverify;
    }

    public void setPanverify(String panverify) {
        Panverify = panverify;
    }

    public String getJsonaadharverifydata() {
        return jsonaadharverifydata;
    }

    public void setJsonaadharverifydata(String jsonaadharverifydata) {
        this.jsonaadharverifydata = jsonaadharverifydata;
    }

    public String getJsonpassportverifydata() {
        return jsonpassportverifydata;
    }

    public void setJsonpassportverifydata(String jsonpassportverifydata) {
        this.jsonpassportverifydata = jsonpassportverifydata;
    }

    public String getJsonPanverifydata() {
        return jsonPanverifydata;
    }

    public void setJsonPanverifydata(String jsonPanverifydata) {
        this.jsonPanverifydata = jsonPanverifydata;
    }

    public String getJsondlverifydata() {
        return jsondlverifydata;
    }

    public void setJsondlverifydata(String jsondlverifydata) {
        this.jsondlverifydata = jsondlverifydata;
    }

    public String getPermanantAddress() {
        return PermanantAddress;
    }

    public void setPermanantAddress(String permanantAddress) {
        PermanantAddress = permanantAddress;
    }

    public String getAddress1permanent() {
        return address1permanent;
    }

    public void setAddress1permanent(String address1permanent) {
        this.address1permanent = address1permanent;
    }

    public String getAddress2permanent() {
        return address2permanent;
    }

    public void setAddress2permanent(String address2permanent) {
        this.address2permanent = address2permanent;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getAddress1delivery() {
        return address1delivery;
    }

    public void setAddress1delivery(String address1delivery) {
        this.address1delivery = address1delivery;
    }

    public String getAddress2delivery() {
        return address2delivery;
    }

    public void setAddress2delivery(String address2delivery) {
        this.address2delivery = address2delivery;
    }

    public String getStatedelivery() {
        return statedelivery;
    }

    public void setStatedelivery(String statedelivery) {
        this.statedelivery = statedelivery;
    }

    public String getCitydelivery() {
        return citydelivery;
    }

    public void setCitydelivery(String citydelivery) {
        this.citydelivery = citydelivery;
    }

    public String getPincodedelivery() {
        return pincodedelivery;
    }

    public void setPincodedelivery(String pincodedelivery) {
        this.pincodedelivery = pincodedelivery;
    }

    public String getSameaddress() {
        return sameaddress;
    }

    public void setSameaddress(String sameaddress) {
        this.sameaddress = sameaddress;
    }
}
