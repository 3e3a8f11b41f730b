package com.ixvora.ixvora;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

/**
 * Called once from Application.onCreate. Keeps the app context, stores the account keys from the
 * manifest meta-data (com.ixvora.ixvora.bid as a number, com.ixvora.ixvora.bid_e as a string) and
 * the device's android_id, tracks the activity in front, and starts the settings fetch and the
 * deferred-referrer lookup. Without a bid every SDK request is skipped.
 */
public class IxvoRaApplication {

    public static final String META_BID = "com.ixvora.ixvora.bid";
    public static final String META_BID_E = "com.ixvora.ixvora.bid_e";

    public static void register(Application app) {
        // Called with the Application first, so the SDK keeps the application context.
        IxvoRaApi ixvoRaApi = IxvoRaApi.getInstance(app);
        SharedPreferences prefs = app.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        try {
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Both keys are required. When either is missing nothing is written, and values from
            // an earlier run stay.
            if (meta != null && meta.getInt(META_BID, 0) != 0 && meta.getString(META_BID_E) != null) {
                // Bundle.getInt gives 0 when the meta-data value is not an integer, so bid must be
                // declared as a number.
                edit.putInt("bid", meta.getInt(META_BID));
                edit.putString("bid_e", meta.getString(META_BID_E));
            } else {
                Log.e("IR", "IxvoRa account keys missing from the manifest meta-data");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("IR", "IxvoRa register failed", e);
        }
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When android_id is null, the previously stored id is kept.
        if (androidId != null) {
            edit.putString("android_id", androidId);
        }
        // After an app update (AppUpdateReceiver) the cached campaign settings are fetched anew.
        if (prefs.getBoolean("IsUpdated", false)) {
            edit.remove("storedTime");
            edit.putBoolean("IsUpdated", false);
        }
        // Committed before the tasks below start, so they read the new keys.
        edit.commit();

        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both created and resumed set it, so the latest activity to come forward is held.
                IxvoRaApi.setActivity(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                IxvoRaApi.setActivity(activity);
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is still the held one, so a newer
                // activity is not dropped.
                if (IxvoRaApi.getActivity() == activity) {
                    IxvoRaApi.setActivity(null);
                }
            }
        });

        new WidgetDetailsAsync(prefs, app).startAsync();
        Bundle params = new Bundle();
        // Null when no mobile has been stored.
        params.putString("param", prefs.getString("mobile", null));
        new TrackingIosAsync(ixvoRaApi, prefs, params, app).startAsync();
        // An install whose referrer is known but whose tracking did not get through is sent again.
        if (!prefs.getBoolean("install_tracked", false) && !prefs.getString("referrer", "").isEmpty()) {
            // No listener exists yet at startup, so the result is not delivered.
            ixvoRaApi.tracking("install", null, 0, null, null, null);
        }
    }
}
