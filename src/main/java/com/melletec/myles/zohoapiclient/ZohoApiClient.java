package com.melletec.myles.zohoapiclient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the Zoho accounts server once; ZohoApiInterface paths are relative
 * to its base URL.
 */
public class ZohoApiClient {

    /**
     * The trailing slash is needed because Retrofit requires a base URL ending in "/".
     */
    private static final String BASE_URL = "https://accounts.zoho.com/";
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build a single instance. Every later call
     * returns that same one.
     */
    public static synchronized Retrofit getZohoApiClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
