/*
 * Describes one sub-location and the zone it belongs to, each as an int id and a name, with a
 * selected flag kept alongside. The class is Serializable, so all five fields, including the flag,
 * are written and restored together.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class CityZones implements Serializable {

    private int SubLocationID;
    private String SubLocationName;
    private int ZoneID;
    private String ZoneName;

    /**
     * Starts false and is not part of the sub-location data itself. It uses the isSelected getter
     * form, unlike the other accessors.
     */
    private boolean selected;

    public int getSubLocationID() {
        return SubLocationID;
    }

    public void setSubLocationID(int subLocationID) {
        SubLocationID = subLocationID;
    }

    public String getSubLocationName() {
        return SubLocationName;
    }

    public void setSubLocationName(String subLocationName) {
        SubLocationName = subLocationName;
    }

    public int getZoneID() {
        return ZoneID;
    }

    public void setZoneID(int zoneID) {
        ZoneID = zoneID;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
