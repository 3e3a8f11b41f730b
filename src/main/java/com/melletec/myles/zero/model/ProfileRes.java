/*
 * Extends Response with a list of DocumentRes entries. Each entry is a flat record of profile
 * text: contact details, several address sets, document numbers, verification flags, file
 * references and dates. Every field is a String with a matching getter and setter, so no value is
 * parsed, validated or linked to another. A field that never arrived or was never set reads as
 * null.
 */
package com.melletec.myles.zero.model;

import java.util.List;

public class ProfileRes extends Response {
    /**
     * This field is null until set, and getResponse returns this same list, so edits made through
     * it alter the stored profile.
     */
    private List<DocumentRes> response;

    public List<DocumentRes> getResponse() {
        return response;
    }

    public void setResponse(List<DocumentRes> response) {
        this.response = response;
    }

    /**
     * A non-static inner class needs an enclosing instance, so outside code builds one as
     * profileRes.new DocumentRes().
     */
    public class DocumentRes {
        /**
         * Address, PermanantAddress and the address1/address2 permanent and delivery fields are
         * independent, so setting one never updates another and display code must choose which to
         * read.
         */
        private String Address;

        private String EmailID;

        private String EmployeeID;

        /**
         * Phone1 is kept as text, so any formatting, spaces or leading zero the sender used
         * survives unchanged.
         */
        private String Phone1;

        /**
         * state, city, cityID and pincode form one location, and statedelivery, citydelivery and
         * pincodedelivery form another; nothing here keeps the two sets consistent.
         */
        private String state;

        /**
         * ID is a string even when it holds digits, so compare two IDs with equals, not ==; for
         * example new String("7") == "7" is false.
         */
        private String ID;

        /**
         * PanNo, aadharno, passportNo and dlNo are stored as received, with no format or length
         * check.
         */
        private String PanNo;

        private String EmployeeName;

        private String PermanantAddress;

        private String PassportGender;

        /**
         * PassportMRZ1 and PassportMRZ2 are held as two separate strings, and nothing here joins,
         * trims or checks them.
         */
        private String PassportMRZ1;

        /**
         * Panverify, Passportverify, aadharverify and dlverify are strings rather than booleans,
         * so callers compare text; null means the flag never arrived, not false.
         */
        private String Panverify;

        private String Passportfile;

        private String aadharno;

        private String Passportverify;

        /**
         * As a string, pincode keeps a leading zero that an int would drop: "0123" stays "0123",
         * where Integer.parseInt gives 123.
         */
        private String pincode;

        private String passportfile;

        private String cityID;

        private String Passportfirstname;

        /**
         * dlfile, aadharfile, panfile and the passport file fields hold file references as text,
         * and nothing in this class loads or checks them.
         */
        private String dlfile;

        private String dlNo;

        private String company;

        /**
         * rentallimit is text, so arithmetic needs parsing: Integer.parseInt("5000") gives 5000,
         * while a null or non-numeric value throws NumberFormatException.
         */
        private String rentallimit;

        private String aadharverify;

        private String citydelivery;

        /**
         * IsAddressSame and sameaddress are separate fields, and each setter changes only its own
         * field.
         */
        private String IsAddressSame;

        private String city;

        private String passportNo;

        private String Eassportsurname;

        private String address2permanent;

        private String aadharfile;

        /**
         * PassportDOb, aadhardob, dlexpirydate, deliverydate and passportexpirydate are unparsed
         * strings in whatever format the sender used, so comparing them as text does not order
         * dates in general.
         */
        private String PassportDOb;

        private String Passporttype;

        private String statedelivery;

        private String Passportsurname;

        /**
         * Passportcountryco and Passporttype are stored as received, with no lookup or check
         * against a list.
         */
        private String Passportcountryco;

        private String dlverify;

        private String PassportMRZ2;

        /**
         * aadharname, Passportfirstname and Passportsurname are name strings kept apart from
         * EmployeeName, and nothing copies one into another.
         */
        private String aadharname;

        private String address2delivery;

        private String address1delivery;

        private String address1permanent;

        private String aadhardob;

        private String pincodedelivery;

        /**
         * doctype is one string for the whole entry, independent of which file fields are filled.
         */
        private String doctype;



        private String dlexpirydate;

        /**
         * deliverydate sits with the date fields, but no code here ties it to the delivery address
         * fields.
         */
        private String deliverydate;

        private String passportexpirydate;

        private String sameaddress;

        private String panfile;

        /**
         * Every getter below returns its field as stored, or null if never set, and every setter
         * overwrites its field without checks.
         */
        public String getPassportsurname() {
            return Passportsurname;
        }

        public void setPassportsurname(String passportsurname) {
            Passportsurname = passportsurname;
        }

        public String getPanfile() {
            return panfile;
        }

        public void setPanfile(String panfile) {
            this.panfile = panfile;
        }

        public String getSameaddress() {
            return sameaddress;
        }

        /**
         * Touches only sameaddress, and IsAddressSame keeps its old value.
         */
        public void setSameaddress(String sameaddress) {
            this.sameaddress = sameaddress;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getEmailID() {
            return EmailID;
        }

        public void setEmailID(String emailID) {
            EmailID = emailID;
        }

        public String getPanNo() {
            return PanNo;
        }

        public void setPanNo(String panNo) {
            PanNo = panNo;
        }

        public String getEmployeeID() {
            return EmployeeID;
        }

        public void setEmployeeID(String employeeID) {
            EmployeeID = employeeID;
        }

        public String getEassportsurname() {
            return Eassportsurname;
        }

        public void setEassportsurname(String eassportsurname) {
            Eassportsurname = eassportsurname;
        }

        public String getPhone1() {
            return Phone1;
        }

        public void setPhone1(String phone1) {
            Phone1 = phone1;
        }

        public String getPassportfile() {
            return passportfile;
        }

        public void setPassportfile(String passportfile) {
            this.passportfile = passportfile;
        }

        /**
         * Returns the state of the first address set, while getStatedelivery returns the other.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAadhardob() {
            return aadhardob;
        }

        public void setAadhardob(String aadhardob) {
            this.aadhardob = aadhardob;
        }

        public String getPassportMRZ2() {
            return PassportMRZ2;
        }

        public void setPassportMRZ2(String passportMRZ2) {
            PassportMRZ2 = passportMRZ2;
        }

        public String getPassporttype() {
            return Passporttype;
        }

        public void setPassporttype(String passporttype) {
            Passporttype = passporttype;
        }

        public String getPassportDOb() {
            return PassportDOb;
        }

        public void setPassportDOb(String passportDOb) {
            PassportDOb = passportDOb;
        }

        public String getDlexpirydate() {
            return dlexpirydate;
        }

        public void setDlexpirydate(String dlexpirydate) {
            this.dlexpirydate = dlexpirydate;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public String getPassportNo() {
            return passportNo;
        }

        public void setPassportNo(String passportNo) {
            this.passportNo = passportNo;
        }

        /**
         * Returns the raw text, so callers that need a number parse it themselves.
         */
        public String getRentallimit() {
            return rentallimit;
        }

        public void setRentallimit(String rentallimit) {
            this.rentallimit = rentallimit;
        }

        public String getCityID() {
            return cityID;
        }

        /**
         * Sets cityID only, and the city text is not updated with it.
         */
        public void setCityID(String cityID) {
            this.cityID = cityID;
        }

        public String getDlfile() {
            return dlfile;
        }

        public void setDlfile(String dlfile) {
            this.dlfile = dlfile;
        }

        public String getPassportexpirydate() {
            return passportexpirydate;
        }

        public void setPassportexpirydate(String passportexpirydate) {
            this.passportexpirydate = passportexpirydate;
        }

        public String getAadharno() {
            return aadharno;
        }

        public void setAadharno(String aadharno) {
            this.aadharno = aadharno;
        }

        public String getPassportGender() {
            return PassportGender;
        }

        public void setPassportGender(String passportGender) {
            PassportGender = passportGender;
        }

        public String getPassportfirstname() {
            return Passportfirstname;
        }

        public void setPassportfirstname(String passportfirstname) {
            Passportfirstname = passportfirstname;
        }

        public String getAddress1permanent() {
            return address1permanent;
        }

        public void setAddress1permanent(String address1permanent) {
            this.address1permanent = address1permanent;
        }

        public String getAddress1delivery() {
            return address1delivery;
        }

        public void setAddress1delivery(String address1delivery) {
            this.address1delivery = address1delivery;
        }

        public String getPassportMRZ1() {
            return PassportMRZ1;
        }

        public void setPassportMRZ1(String passportMRZ1) {
            PassportMRZ1 = passportMRZ1;
        }

        public String getAadharname() {
            return aadharname;
        }

        public void setAadharname(String aadharname) {
            this.aadharname = aadharname;
        }

        public String getAddress2permanent() {
            return address2permanent;
        }

        public void setAddress2permanent(String address2permanent) {
            this.address2permanent = address2permanent;
        }

        public String getPermanantAddress() {
            return PermanantAddress;
        }

        public void setPermanantAddress(String permanantAddress) {
            PermanantAddress = permanantAddress;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
        }

        public String getPanverify() {
            return Panverify;
        }

        public void setPanverify(String panverify) {
            Panverify = panverify;
        }

        public String getID() {
            return ID;
        }

        /**
         * this.ID is needed because the parameter has the same name as the field and would
         * otherwise shadow it.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPassportverify() {
            return Passportverify;
        }

        public void setPassportverify(String passportverify) {
            Passportverify = passportverify;
        }

        public String getAadharfile() {
            return aadharfile;
        }

        public void setAadharfile(String aadharfile) {
            this.aadharfile = aadharfile;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCitydelivery() {
            return citydelivery;
        }

        public void setCitydelivery(String citydelivery) {
            this.citydelivery = citydelivery;
        }

        public String getDlNo() {
            return dlNo;
        }

        public void setDlNo(String dlNo) {
            this.dlNo = dlNo;
        }

        public String getDlverify() {
            return dlverify;
        }

        public void setDlverify(String dlverify) {
            this.dlverify = dlverify;
        }

        public String getIsAddressSame() {
            return IsAddressSame;
        }

        /**
         * Touches only IsAddressSame, and sameaddress keeps its old value.
         */
        public void setIsAddressSame(String isAddressSame) {
            IsAddressSame = isAddressSame;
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

        public String getPassportcountryco() {
            return Passportcountryco;
        }

        public void setPassportcountryco(String passportcountryco) {
            Passportcountryco = passportcountryco;
        }

        /**
         * Returns the delivery pincode, separate from the one getPincode returns.
         */
        public String getPincodedelivery() {
            return pincodedelivery;
        }

        public void setPincodedelivery(String pincodedelivery) {
            this.pincodedelivery = pincodedelivery;
        }

        public String getAadharverify() {
            return aadharverify;
        }

        public void setAadharverify(String aadharverify) {
            this.aadharverify = aadharverify;
        }

        /**
         * Returns doctype as stored, and no mapping to the file fields happens here.
         */
        public String getDoctype() {
            return doctype;
        }

        public void setDoctype(String doctype) {
            this.doctype = doctype;
        }
    }
}
