/*
 * Every field is static, so one set of car models, sublocations, package types, selected ids and
 * position is shared process-wide. The lists start null and the ints start at 0 until assigned.
 */
package com.melletec.myles.model;

import java.util.ArrayList;
import java.util.List;

public class ViewListForBookingFailed {

    public static List<CarModel> mCarModelsAll;
    public static List<CarModel> mCarModelsFilter;
    public static List<Sublocations> mSubLocationList;
    public static ArrayList<PackageType> mPackageTypeList;
    public static String subLocationId;
    public static int cityId;
    public static int mPos;
}
