/*
 * Counts the app's started activities and tells listeners when the count leaves zero (foreground)
 * or falls back to zero (background). get creates the single instance and registers it for the
 * application's activity callbacks, so counting starts only from that call; screens then add
 * listeners. Only the start and stop callbacks do any work.
 */
package com.melletec.myles.background;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app as a whole comes to the foreground (its first activity starts)
 * and goes to the background (its last started activity stops).
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "Foreground";
    private static Foreground instance;

    /**
     * A copy-on-write list, so a listener added while events are being delivered does not break
     * the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int startedActivities = 0;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * The one instance, registered with the application on first use.
     */
    public static synchronized Foreground get(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so going from 0 to 1 fires foreground and
        // going from 1 to 2 does not.
        if (startedActivities++ == 0) {
            Log.d(TAG, "became foreground");
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The greater-than-zero check keeps the count at zero when an activity that started before
        // get stops. Moving between two screens counts 1, 2, 1 and fires nothing.
        if (startedActivities > 0 && --startedActivities == 0) {
            Log.d(TAG, "became background");
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
