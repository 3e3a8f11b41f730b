package com.torvenor.in.esign2sdk;

import android.content.Context;

/**
 * SDK helpers. The version string is sent to the gateway page as android_sdk_version.
 */
public final class TorvenorUtils {

    private static final String AAR_VERSION = "2.0.0";

    private TorvenorUtils() {
    }

    /**
     * Returns the fixed constant, whatever context is passed.
     */
    public static String getAARVersion(Context context) {
        return AAR_VERSION;
    }
}
