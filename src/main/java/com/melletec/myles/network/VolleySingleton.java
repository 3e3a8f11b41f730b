/*
 * Builds and starts a Volley request queue for callers to dispatch requests through, backed by
 * either a 1 MB disk cache or a zero-sized one in a separate directory. getInstance constructs a
 * fresh instance on every call and stores it and the context in static fields. addToRequestQueue
 * goes through getRequestQueue, which builds a default Volley queue only when no queue has been
 * set.
 */
package com.melletec.myles.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.io.File;

public class VolleySingleton {
    private static final String CACHE_DIR_NAME = "volley_cache";
    private static VolleySingleton mInstance;
    /**
     * Static, so it holds the context from the latest construction; getRequestQueue uses its
     * application context for the fallback queue.
     */
    private static Context mCtx;


    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private VolleySingleton(Context context, boolean cacheRequired) {
        mCtx = context;
        if (cacheRequired) { // For setting cache we need this code
            File cacheDir = new File(context.getCacheDir(), CACHE_DIR_NAME);
            // The result of mkdir is ignored; it returns false when the directory already exists.
            cacheDir.mkdir();
            DiskBasedCache cache = new DiskBasedCache(cacheDir, 1024 * 1024); // 1MB cap
            VolleyNetwork network = new VolleyNetwork(new HurlStack(), new ByteArrayPool(10 * 1024 * 1024));
            // Eight network dispatcher threads; the byte pool recycles buffers up to 10 MB in
            // total.
            mRequestQueue = new RequestQueue(cache, network, 8);
        } else {
            File cacheDir = new File(context.getCacheDir(), CACHE_DIR_NAME + "temp");
            cacheDir.mkdir();
            // A zero-byte size limit leaves the cache no room to keep responses, so this branch
            // effectively runs without response caching.
            DiskBasedCache cache = new DiskBasedCache(cacheDir, 0);
            VolleyNetwork network = new VolleyNetwork(new HurlStack(), new ByteArrayPool(10 * 1024 * 1024));
            mRequestQueue = new RequestQueue(cache, network, 8);
        }
        // start() launches the cache and network dispatcher threads; without it, queued requests
        // are never processed.
        mRequestQueue.start();
    }

    public static synchronized VolleySingleton getInstance(Context context, boolean cacheRequired) {
        // There is no check for an existing instance, so each call builds a new instance with its
        // own started queue and replaces the stored one.
        mInstance = new VolleySingleton(context, cacheRequired);
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {

            mRequestQueue = Volley.newRequestQueue(mCtx
                    .getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
