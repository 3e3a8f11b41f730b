// Stand-in for Google Analytics (play-services-analytics 8.4.0 fails at run time and was removed
// from the build): trackers keep their hits on the device and write them to the log; nothing is
// sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;
    private final Logger logger = new Logger();

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, logger);
    }

    /** A tracker configured by an XML resource; it is named after that resource. */
    public Tracker newTracker(int configResId) {
        // The SDK reads this XML config; the stub only uses its name.
        return new Tracker(context.getResources().getResourceEntryName(configResId), logger);
    }
}
