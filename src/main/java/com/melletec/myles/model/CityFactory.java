package com.melletec.myles.model;

import com.melletec.myles.utils.Storage;

import java.util.List;

/**
 * Builds City objects from a fixed table of ids, names and coordinates, with no lookup.
 */
public class CityFactory {
    /**
     * The id of the special entry CityAdapter shows in the accent colour. It is not in
     * hardCodedCityIds, so getCity returns null for it.
     */
    public static final int DUMMY_CITY_ID = -99;

    /**
     * Order here is the order cities are added by populateHardCodedCityList; every id here must
     * have a case in getCity, or a null entry is added to both lists.
     */
    public static int hardCodedCityIds[] = {7, 2, 6, 8, 4, 5, 45, 1, 9, 11, 3, 69};

    /**
     * Method to create and return City
     *
     * @param cityId ID of city
     * @return City City object with latitude and longitude values
     */
    public static City getCity(int cityId) {
        // Returns a new City on every call, so two calls with the same id give distinct objects.
        City ctyObj = null;
        switch (cityId) {
            case 1:
                // Ahmedabad
                ctyObj = new City(cityId, "Ahmedabad", 23.04584, 72.55058);
                break;
            case 2:
                // Delhi
                ctyObj = new City(cityId, "Delhi", 28.53397, 77.10693);
                break;
            case 3:
                // Gurugram
                ctyObj = new City(cityId, "Gurugram", 28.42641, 77.04781);
                break;
            case 4:
                // Mumbai
                ctyObj = new City(cityId, "Mumbai", 19.09931, 72.87952);
                break;
            case 5:
                // Pune
                ctyObj = new City(cityId, "Pune", 18.52742, 73.92729);
                break;
            case 6:
                // Hyderabad
                ctyObj = new City(cityId, "Hyderabad", 17.43447, 78.41451);
                break;
            case 7:
                // Bengaluru
                ctyObj = new City(cityId, "Bengaluru", 12.97315, 77.62045);
                break;
            case 8:
                // Chennai
                ctyObj = new City(cityId, "Chennai", 12.93545, 80.13978);
                break;
            case 9:
                // Chandigarh
                ctyObj = new City(cityId, "Chandigarh", 30.66755, 76.78930);
                break;
            case 11:
                // Noida/Ghaziabad
                ctyObj = new City(cityId, "Noida/Ghaziabad", 28.55981, 77.37876);
                break;
            case 45:
                // Coimbatore
                ctyObj = new City(cityId, "Coimbatore", 11.00834, 76.96174);
                break;
            case 69:
                // Goa
                ctyObj = new City(cityId, "Goa", 15.42532, 73.95176);
                break;
            // Unknown ids, including 10 and other gaps, fall through and the method returns null.
            default:
                // Unknown city id, no City is created
                break;
        }

        return ctyObj;
    }

    /**
     * Method to populate the given list and Storage.mAllCityList with the hard-coded cities
     *
     * @param mCityList List of City to be filled
     */
    public static void populateHardCodedCityList(List<City> mCityList) {
        // Appends without clearing or checking duplicates, so calling this twice adds each city
        // twice to both lists.
        for (int cityId : hardCodedCityIds) {
            City ctyObj = getCity(cityId);
            mCityList.add(ctyObj);
            // Also writes to the shared Storage.mAllCityList, so that list grows alongside the
            // caller's list.
            Storage.mAllCityList.add(ctyObj);
        }
    }

    /**
     * Method to check is city item is hardcoded or not
     *
     * @return boolean cityID found or not
     */
    public static boolean isHardCodedCity(int cityID) {
        // Linear scan over the 12 ids; for example 45 returns true and 10 returns false.
        for (int i : hardCodedCityIds) {
            if (i == cityID)
                return true;
        }
        return false;
    }
}
