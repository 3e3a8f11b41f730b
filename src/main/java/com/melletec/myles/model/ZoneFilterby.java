/*
 * Serializable pairing of a zone name with its list of CityZones. The constructor stores the
 * caller's own list, replacing the field's empty default, so passing null leaves the list null.
 * The getter returns that same list, so changes made through either reference are shared.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ZoneFilterby implements Serializable {

    private String ZoneName;
    private ArrayList<CityZones> sublocationList = new ArrayList<>();

    public ZoneFilterby(String ZoneName, ArrayList<CityZones> sublocationList){

        this.ZoneName = ZoneName;
        this.sublocationList = sublocationList;

    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public ArrayList<CityZones> getSublocationList() {
        return sublocationList;
    }

    public void setSublocationList(ArrayList<CityZones> sublocationList) {
        this.sublocationList = sublocationList;
    }
}
