// Stand-in for Firebase Performance, which is not served by Maven Central: instrumenting hands back
// the real connection unchanged, after logging which URL it opens.
package com.google.firebase.perf.network;

import android.util.Log;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        if (connection instanceof URLConnection) {
            Log.d("FirebasePerformance", "Request to " + ((URLConnection) connection).getURL());
        }
        return connection;
    }
}
