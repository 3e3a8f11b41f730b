/*
 * Sets up process-wide state when the app starts: a static application context and RestClient, a
 * background HandlerThread that is sent an initial message, and a foreground listener. Each time
 * the app comes to the foreground with isOpened true and a network connection, it posts a
 * roadside-support request. getAccessTokenFromServer posts credentials, and onRestResponse stores
 * the returned access token with the session ID in shared preferences. Both requests report back
 * to this object as their listener. Analytics trackers are created lazily and cached per
 * TrackerName.
 */
package com.melletec.myles.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.VolleyError;
import com.melletec.myles.background.BackgroundHandler;
import com.melletec.myles.background.Foreground;
import com.melletec.myles.model.AccessToken;
import com.melletec.myles.model.Mobile;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.network.RestClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.ixvora.ixvora.IxvoRaApplication;
import com.org.cor.myles.R;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyApplication extends MultiDexApplication implements ResponseListener {

    private static MyApplication mInstance;
    public static boolean isOpened;
    public static String fragmentName = "";
    private static String sessionID = "";
    private static HandlerThread mBKHanlerThread;
    private static Looper mLooper;
    private static BackgroundHandler mBKHanlder;
    public static Context context;
    public static RestClient restClient;
    public static int GENERAL_TRACKER;
    private static final String PROPERTY_ID = "UA-00000000-0";

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Registered in onCreate; the background callback does nothing.
     */
    Foreground.Listener myListener = new Foreground.Listener() {

        @Override
        public void onBecameForeground() {
            try {
                if (isOpened && Utils.haveNetworkConnection(context)) {
                    fetchRoadSideSupport();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBecameBackground() {

        }
    };

    public void getAccessTokenFromServer() {
        // The new session ID is kept in the static field so onRestResponse can save the same value
        // beside the token; a second call before the first reply overwrites it.
        sessionID = Utils.createSaveSessionId(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", "Android");
            jsonObject.put("password", new Utils().md5(AppConstants.tokenAccPass));
            jsonObject.put("IPRestriction", false);
            jsonObject.put("sessionID", sessionID);
            jsonObject.put("customerID", Utils.getUserID());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getRestClient().doPostForTokenSecurity("V1_RestW1AuthenticateUser", jsonObject, this, AccessToken.class, false);
    }

    @Override
    public void onRestResponse(int tag, Object response, String errorMessage) {

        // Only AccessToken replies are handled, so the roadside-support result that also arrives
        // here is ignored.
        if (response != null && response instanceof AccessToken) {
            AccessToken accessToken = (AccessToken) response;
            PrefUtils prefUtils = new PrefUtils(this);
            SharedPreferences.Editor editor = prefUtils.editor();
            editor.putString("accessTokenKey", accessToken.getAccessToken());
            editor.putString("sessionID", sessionID);
            // commit() writes synchronously, so both keys are stored before this returns.
            editor.commit();
        }
    }

    private void fetchRoadSideSupport() {
        JSONObject object = new JSONObject();

        try {
            object.put("ClientCoID", "2205");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Type type = new TypeToken<Mobile>() {
        }.getType();
        getRestClient().doPostArray("V1_roadsideSupport", object, this, false, type);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // initSingletons must run first, because the background handler is built with the static
        // context it sets.
        initSingletons();
        initBackgroundHandler();

        Foreground.get(this).addListener(myListener);

        IxvoRaApplication.register(this);
        Log.d("OneSignalTag", "Before OneSignal init");
        // Set last, so getInstance returns null until onCreate reaches here.
        mInstance = this;

    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void initSingletons() {

        MyApplication.context = getApplicationContext();
        MyApplication.restClient = new RestClient(MyApplication.context, false);
    }

    public static RestClient getRestClient() {
        return restClient;
    }


    /**
     * The thread, looper and handler are created only on the first call, but each call sends
     * another message with what 1001.
     */
    public static void initBackgroundHandler() {
        if (mBKHanlerThread == null) {
            mBKHanlerThread = new HandlerThread("BackgroundHandlerThread");
            mBKHanlerThread.start();
            mLooper = mBKHanlerThread.getLooper();
            mBKHanlder = new BackgroundHandler(MyApplication.context, mLooper);
        }
        Message msg = mBKHanlder.obtainMessage();
        msg.what = 1001;
        mBKHanlder.sendMessage(msg);
    }

    public synchronized Tracker getTracker(TrackerName trackerId) {
        // The method is synchronized, so two threads cannot create separate trackers for the same
        // name.
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(0);
            Tracker t;
            // APP_TRACKER uses the property ID, GLOBAL_TRACKER the global_tracker raw resource,
            // and any other name the ecommerce_tracker resource. Each tracker is built once with
            // advertising ID collection on and then reused from the map.
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.raw.global_tracker);
            } else {
                t = analytics.newTracker(R.raw.ecommerce_tracker);
            }
            t.enableAdvertisingIdCollection(true);
            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

    @Override
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        super.unregisterOnProvideAssistDataListener(callback);

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files once the base context is attached.
        MultiDex.install(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}
