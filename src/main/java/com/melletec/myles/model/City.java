package com.melletec.myles.model;

import java.io.Serializable;

/**
 * A rental city, from CityFactory's table or from V1_fetchCities; the name may hold aliases
 * separated by "/".
 */
public class City implements Serializable {

    private int CityId;
    private String CityName;
    private double Lat;
    private double Lon;

    public City(int cityId, String cityName, double lat, double lon) {
        CityId = cityId;
        CityName = cityName;
        Lat = lat;
        Lon = lon;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    /**
     * The name, so list filters match on it.
     */
    @Override
    public String toString() {
        return CityName;
    }
}
