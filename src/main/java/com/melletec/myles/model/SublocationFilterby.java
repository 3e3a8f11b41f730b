/*
 * Seven private Strings and a selected flag with no accessors, so code outside the class can reach
 * the fields only through reflection.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class SublocationFilterby implements Serializable {
    private String SublocationName;
    private String ZoneId;
    private String CityName;
    private String ZoneName;
    private String SubLocationID;
    private String CityID;
    private String Latitude;
    private boolean selected;
}
