/*
 * Holds records for a create request and converts them to and from JSON with Gson. A
 * ZohoCreateLogin wraps a list of CreateLoginDetails entries under the JSON key data and a list of
 * ZohoTrigger entries under trigger. serialize writes the object and create reads one back. Both
 * use a Gson built with serializeNulls, so unset fields appear as explicit nulls in the output
 * rather than being dropped.
 */
package com.melletec.myles.zohomodel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The fields data and trigger have no SerializedName annotation, so Gson uses their names
 * unchanged as JSON keys.
 */
public class ZohoCreateLogin implements Serializable {
    /**
     * Null until set or parsed; with serializeNulls an unset list is written as "data":null.
     */
    private ArrayList<CreateLoginDetails> data;
    /**
     * ZohoTrigger has no fields, so each entry here serializes as an empty object {}.
     */
    private ArrayList<ZohoTrigger> trigger;

    /**
     * Leaves both lists null; Gson fills the fields directly when parsing.
     */
    public ZohoCreateLogin() {

    }


    /**
     * Builds a new Gson on each call. An instance with neither list set gives
     * {"data":null,"trigger":null} rather than {}.
     */
    public String serialize() {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(this);
    }

    /**
     * Keys absent from the input leave their fields null. A null input string gives null, and
     * malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static ZohoCreateLogin create(String data) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.fromJson(data, ZohoCreateLogin.class);
    }


    /**
     * Returns the list itself, not a copy, so changes made by the caller show up in later
     * serialize output.
     */
    public ArrayList<CreateLoginDetails> getData() {
        return data;
    }

    public void setData(ArrayList<CreateLoginDetails> data) {
        this.data = data;
    }

    public ArrayList<ZohoTrigger> getTrigger() {
        return trigger;
    }

    public void setTrigger(ArrayList<ZohoTrigger> trigger) {
        this.trigger = trigger;
    }


    /**
     * Carries no data; it reads and writes as an empty object, and any keys inside a trigger entry
     * in the input are ignored.
     */
    public static class ZohoTrigger{

    }

    /**
     * One record in the data list. Every field is a String whose SerializedName key matches the
     * field name exactly, including case and underscores. Renaming a Java field therefore leaves
     * its JSON key unchanged, but editing an annotation changes what is sent and read.
     */
    public static class CreateLoginDetails {
        @SerializedName("City")
        private String City;
        @SerializedName("Last_Name")
        private String Last_Name;
        @SerializedName("State")
        private String State;
        @SerializedName("Phone")
        private String Phone;
        @SerializedName("Tenure")
        private String Tenure;
        /**
         * Numeric-looking values such as Kilometers and Price_of_Car are kept as strings, so they
         * serialize quoted, e.g. "12000" rather than 12000.
         */
        @SerializedName("Kilometers")
        private String Kilometers;
        @SerializedName("Email")
        private String Email;
        @SerializedName("Profession")
        private String Profession;
        @SerializedName("Manufacturer")
        private String Manufacturer;
        @SerializedName("Source")
        private String Source;
        @SerializedName("Form_Type")
        private String Form_Type;
        @SerializedName("Referrer_URL")
        private String Referrer_URL;
        /**
         * Date, Start_Date and To_Date are plain strings; no date format is parsed or checked
         * here.
         */
        @SerializedName("Date")
        private String Date;
        @SerializedName("Start_Date")
        private String Start_Date;
        @SerializedName("To_Date")
        private String To_Date;
        @SerializedName("Car_Type")
        private String Car_Type;
        /**
         * The key is spelled Fuel_typ, and the getter and setter keep that spelling.
         */
        @SerializedName("Fuel_typ")
        private String Fuel_typ;
        @SerializedName("Price_of_Car")
        private String Price_of_Car;
        @SerializedName("Transmission")
        private String Transmission;
        @SerializedName("Visit_Time")
        private String Visit_Time;
        @SerializedName("Recent_Visiting_Time")
        private String Recent_Visiting_Time;
        @SerializedName("Visited_URL")
        private String Visited_URL;
        @SerializedName("Time_Spent")
        private String Time_Spent;
        @SerializedName("Product_Type")
        private String Product_Type;
        @SerializedName("Model")
        private String Model;
        @SerializedName("Lead_Source")
        private String Lead_Source;

        /**
         * Accessors below only read and write fields; none validate or trim, so null or blank
         * values are stored and serialized as given.
         */
        public String getLast_Name() {
            return Last_Name;
        }

        public void setLast_Name(String last_Name) {
            Last_Name = last_Name;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getTenure() {
            return Tenure;
        }

        public void setTenure(String tenure) {
            Tenure = tenure;
        }

        public String getKilometers() {
            return Kilometers;
        }

        public void setKilometers(String kilometers) {
            Kilometers = kilometers;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String profession) {
            Profession = profession;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            Manufacturer = manufacturer;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public String getForm_Type() {
            return Form_Type;
        }

        public void setForm_Type(String form_Type) {
            Form_Type = form_Type;
        }

        public String getReferrer_URL() {
            return Referrer_URL;
        }

        public void setReferrer_URL(String referrer_URL) {
            Referrer_URL = referrer_URL;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getStart_Date() {
            return Start_Date;
        }

        public void setStart_Date(String start_Date) {
            Start_Date = start_Date;
        }

        public String getTo_Date() {
            return To_Date;
        }

        public void setTo_Date(String to_Date) {
            To_Date = to_Date;
        }

        public String getCar_Type() {
            return Car_Type;
        }

        public void setCar_Type(String car_Type) {
            Car_Type = car_Type;
        }

        public String getFuel_typ() {
            return Fuel_typ;
        }

        public void setFuel_typ(String fuel_typ) {
            Fuel_typ = fuel_typ;
        }

        public String getPrice_of_Car() {
            return Price_of_Car;
        }

        public void setPrice_of_Car(String price_of_Car) {
            Price_of_Car = price_of_Car;
        }

        public String getTransmission() {
            return Transmission;
        }

        public void setTransmission(String transmission) {
            Transmission = transmission;
        }

        public String getVisit_Time() {
            return Visit_Time;
        }

        public void setVisit_Time(String visit_Time) {
            Visit_Time = visit_Time;
        }

        public String getRecent_Visiting_Time() {
            return Recent_Visiting_Time;
        }

        public void setRecent_Visiting_Time(String recent_Visiting_Time) {
            Recent_Visiting_Time = recent_Visiting_Time;
        }

        public String getVisited_URL() {
            return Visited_URL;
        }

        public void setVisited_URL(String visited_URL) {
            Visited_URL = visited_URL;
        }

        public String getTime_Spent() {
            return Time_Spent;
        }

        public void setTime_Spent(String time_Spent) {
            Time_Spent = time_Spent;
        }

        public String getProduct_Type() {
            return Product_Type;
        }

        public void setProduct_Type(String product_Type) {
            Product_Type = product_Type;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        /**
         * Lead_Source and Source are separate keys; setting one leaves the other unchanged.
         */
        public String getLead_Source() {
            return Lead_Source;
        }

        public void setLead_Source(String lead_Source) {
            Lead_Source = lead_Source;
        }
    }
}
