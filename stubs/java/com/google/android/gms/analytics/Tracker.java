// Stand-in for Google Analytics (see GoogleAnalytics): keeps the current screen name and logs the hits
// sent, on the device only.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final Logger logger;
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(String trackingId, Logger logger) {
        this.trackingId = trackingId;
        this.logger = logger;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("tid", trackingId);
        if (screenName != null) {
            hit.put("cd", screenName);
        }
        hit.put("ate", advertisingIdCollection ? "1" : "0");
        // The SDK sends the hit; this stub only logs it.
        logger.verbose("Hit kept on device: " + hit);
    }
}
