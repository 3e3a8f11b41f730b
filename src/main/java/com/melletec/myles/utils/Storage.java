/*
 * Holds process-wide static caches, such as addresses, model and city lists and zone filters, that
 * any class can read and change, plus three static helpers. One helper turns FAQ entries into a
 * question-to-answer map for expandable lists, one looks up hard-coded city coordinates, and one
 * counts unread push-notification records in the local database. The static lists last until the
 * process ends.
 */
package com.melletec.myles.utils;

import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.AppVersion;
import com.melletec.myles.model.City;
import com.melletec.myles.model.FAQ;
import com.melletec.myles.model.FCMNotificationsDetail;
import com.melletec.myles.model.UserAddress;
import com.melletec.myles.model.ZoneFilterby;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Storage {

    public static ArrayList<UserAddress> addressList = new ArrayList<UserAddress>();
    public static UserAddress virtualAddress = new UserAddress();
    public static ArrayList<Integer> modelIdList = new ArrayList<Integer>();
    public static ArrayList<String> modelList = new ArrayList<String>();
    public static ArrayList<City> mAllCityList = new ArrayList<City>();
    public static ArrayList<AppVersion> mAppVersionsList = new ArrayList<AppVersion>();
    /**
     * The reference is final but the contents are not; the map is filled by getCityLatLong rather
     * than when the class loads.
     */
    public static final HashMap<String, double[]> cityLatLongs = new HashMap<String, double[]>();
    public static ArrayList<ZoneFilterby> expandableList = new ArrayList<ZoneFilterby>();
    public static ArrayList<String> zoneNameList = new ArrayList<String>();
    private ArrayList<FAQ> eligibilty_documents;
    private ArrayList<FAQ> free_policy;
    private ArrayList<FAQ> help_support;
    private ArrayList<FAQ> product_information;
    private ArrayList<FAQ> rules_regulations;

    public Storage() {
        super();
    }

    /**
     * Each question maps to a one-element list holding its answer. A repeated question keeps only
     * its last answer, and HashMap does not keep input order. A null list is caught and yields an
     * empty map.
     */
    public static HashMap<String, List<String>> getData(ArrayList<FAQ> arrayList) {
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();
        try {

            for (FAQ faqArray : arrayList) {
                List<String> data = new ArrayList<>();

                data.add(faqArray.getAns());

                expandableListDetail.put(faqArray.getQue(), data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expandableListDetail;
    }

    /**
     * Puts the same twenty entries again on every call, then looks up the exact, case-sensitive
     * name: "Delhi" gives {28.6139, 77.2090}, while "delhi" or an unlisted city gives null. The
     * returned array is the instance stored in the map.
     */
    public static double[] getCityLatLong(String cityName) {
        cityLatLongs.put("Ahmedabad", new double[]{23.03, 72.58});
        cityLatLongs.put("Amritsar", new double[]{31.64, 74.86});
        cityLatLongs.put("Bangalore", new double[]{12.9667, 77.5667});
        cityLatLongs.put("Bhubaneswar", new double[]{20.27, 85.84});
        cityLatLongs.put("Chandigarh", new double[]{30.75, 76.78});
        cityLatLongs.put("Chennai", new double[]{13.0827, 80.2707});
        cityLatLongs.put("Coimbatore", new double[]{11.0183, 76.9725});
        cityLatLongs.put("Delhi", new double[]{28.6139, 77.2090});
        cityLatLongs.put("Ghaziabad", new double[]{28.67, 77.42});
        cityLatLongs.put("Goa", new double[]{15.4989, 73.8278});
        cityLatLongs.put("Gurgaon", new double[]{28.47, 77.03});
        cityLatLongs.put("Hyderabad", new double[]{17.37, 78.48});
        cityLatLongs.put("Jaipur", new double[]{26.90, 75.80});
        cityLatLongs.put("Mangalore", new double[]{12.87, 74.88});
        cityLatLongs.put("Mumbai", new double[]{18.9750, 72.8258});
        cityLatLongs.put("Mysore", new double[]{12.9702, 77.5603});
        cityLatLongs.put("Noida", new double[]{28.57, 77.32});
        cityLatLongs.put("Pune", new double[]{18.5203, 73.8567});
        cityLatLongs.put("Udaipur", new double[]{24.58, 73.68});
        cityLatLongs.put("Visakhapatnam", new double[]{17.6883, 83.2186});

        return cityLatLongs.get(cityName);
    }

    /**
     * Counts records whose getIsGotNew() is 0, using a data source on the Facebook SDK's
     * application context. Returns 0 when the FCM table is absent or any step fails, and closes
     * the data source in every case.
     */
    public static int getCountOfNewUnreadMessag() {
        int unReadMessage = 0;
        MylesDataSource mDataSource = new MylesDataSource(FacebookSdk.getApplicationContext());
        try {
            mDataSource.open();
            List<FCMNotificationsDetail> msgList = new ArrayList<FCMNotificationsDetail>();

            if (mDataSource.existsFCM()) {

                msgList = mDataSource.getFCMAllRecords();

                for (FCMNotificationsDetail fcmDetail : msgList) {
                    if (fcmDetail.getIsGotNew() == 0) {
                        unReadMessage++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDataSource.close();
        }
        return unReadMessage;
    }
}
