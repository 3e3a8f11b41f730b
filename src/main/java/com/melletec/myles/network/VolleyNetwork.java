/*
 * Wraps each request the superclass performs so that it logs the URL, status code and elapsed
 * milliseconds, or the error and elapsed time, without changing the result.
 */
package com.melletec.myles.network;

import android.os.SystemClock;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HurlStack;

/**
 * The network of the app's request queues: Volley's BasicNetwork over HttpURLConnection, logging
 * each call with its status and duration.
 */
public class VolleyNetwork extends BasicNetwork {

    private static final String TAG = "Rest";

    public VolleyNetwork(HurlStack stack, ByteArrayPool pool) {
        super(stack, pool);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // elapsedRealtime is monotonic, so the measured duration stays right even if the wall
        // clock changes mid-request.
        long start = SystemClock.elapsedRealtime();
        try {
            NetworkResponse response = super.performRequest(request);
            Log.d(TAG, request.getUrl() + " -> " + response.statusCode + " in " + (SystemClock.elapsedRealtime() - start) + " ms");
            return response;
        } catch (VolleyError error) {
            Log.e(TAG, request.getUrl() + " failed after " + (SystemClock.elapsedRealtime() - start) + " ms: " + error);
            // Rethrown unchanged, so the queue handles the failure exactly as it would without the
            // logging.
            throw error;
        }
    }
}
