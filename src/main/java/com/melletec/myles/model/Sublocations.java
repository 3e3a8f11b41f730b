/*
 * Describes a sublocation together with a model id, two int flags, coordinates, a list of CarModel
 * entries, airport charges, service type and an address, all behind getters and setters. Numeric
 * fields are primitives, so unset Lat and Lon read as 0.0 and unset flags as 0. A location of 0.0,
 * 0.0 may therefore mean the values were never set. The model list is stored and returned as the
 * same reference and is null until set.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.List;

public class Sublocations implements Serializable {
    private String SubLocationName;
    private String SubLocationId;
    private String modelId;
    /**
     * Both flags are ints with no range check; the class does not restrict them to 0 or 1.
     */
    private int isSpeedGovernor;
    private int uniquePkgFlag;
    private double Lat;
    private double Lon;
    private List<CarModel> modelImages;
    private String AirportCharges;
    private String ServiceType;
    /**
     * Declared last while its accessors come first in the class; where a field sits has no effect
     * on access.
     */
    private String SubLocationAddress;

    public String getSubLocationAddress() {
        return SubLocationAddress;
    }

    public void setSubLocationAddress(String subLocationAddress) {
        SubLocationAddress = subLocationAddress;
    }

    public List<CarModel> getModelImages() {
        return modelImages;
    }

    public void setModelImages(List<CarModel> modelImages) {
        this.modelImages = modelImages;
    }

    public double getLon() {
        return Lon;
    }

    public void setLon(double lon) {
        Lon = lon;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public String getSubLocationName() {
        return SubLocationName;
    }

    public void setSubLocationName(String subLocationName) {
        SubLocationName = subLocationName;
    }

    public String getSubLocationId() {
        return SubLocationId;
    }

    public void setSubLocationId(String subLocationId) {
        SubLocationId = subLocationId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getIsSpeedGovernor() {
        return isSpeedGovernor;
    }

    public void setIsSpeedGovernor(int isSpeedGovernor) {
        this.isSpeedGovernor = isSpeedGovernor;
    }

    public int getUniquePkgFlag() {
        return uniquePkgFlag;
    }

    public void setUniquePkgFlag(int uniquePkgFlag) {
        this.uniquePkgFlag = uniquePkgFlag;
    }

    public String getAirportCharges() {
        return AirportCharges;
    }

    public void setAirportCharges(String airportCharges) {
        AirportCharges = airportCharges;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }
}
