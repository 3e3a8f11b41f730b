// Stand-in for Google Analytics (see GoogleAnalytics): decides which hits are written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

public class Logger {
    /** 0 = verbose ... 3 = error, as in the analytics log levels. */
    private int logLevel = 2;

    public void setLogLevel(int level) {
        logLevel = level;
    }

    void verbose(String msg) {
        if (logLevel <= 0) {
            Log.v("GAv4", msg);
        }
    }
}
