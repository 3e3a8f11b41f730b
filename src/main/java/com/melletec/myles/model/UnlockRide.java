/*
 * Public Strings checkliststatus, gpsdeviceno, regnno, lat and lon, with no accessors.
 */
package com.melletec.myles.model;

public class UnlockRide {
    public String checkliststatus;
    public String gpsdeviceno;
    public String regnno;
    public String lat;
    public String lon;
}
