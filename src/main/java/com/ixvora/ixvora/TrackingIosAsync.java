/*
 * Runs a one-off background GET that asks a remote tracking endpoint for a referrer value and, on
 * success, stores it in shared preferences and triggers IxvoRaApi.thankYouMessage. startAsync
 * reads the stored bid, bid_e and ir_ref_storedTime, and asks IRUtils.timeCheck whether the
 * two-hour window allows a request. Only then does it build the query and read the whole response
 * body as JSON. Only an "Authentication" of "success" with a usable "ir_ref" is written back,
 * together with a fresh timestamp that the next timeCheck call reads.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class TrackingIosAsync{
    SharedPreferences prefs;
    Bundle params;
    Context context;
    IxvoRaApi ixvoRaApi;
    private String bid_e;
    private int bid;
    private String mobile;
    private long storedTime;
    private long currentTime;
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, passed to timeCheck as the interval between allowed
     * requests.
     */
    private static final long twoHrsTime= 2 * 60 * 60 * 1000;
    /**
     * The initial true is always overwritten by timeCheck before the guard reads it.
     */
    private boolean timeFlag = true;

    public TrackingIosAsync(IxvoRaApi api, SharedPreferences prefs, Bundle params, Context context) {
        this.ixvoRaApi = api;
        this.prefs = prefs;
        this.params = params;
        this.context = context;
    }

    public void startAsync() {
        Thread trackingThread = new Thread(new Runnable() {
            @Override
            public void run() {
            // With nothing stored, bid is 0 and bid_e is null, and either one makes the guard
            // below skip the request.
            bid=prefs.getInt("bid",0);
            bid_e=prefs.getString("bid_e",null);
            mobile=params.getString("param");

            // This is 0 when no referrer has been stored yet; it is set again after a successful
            // response.
            storedTime=prefs.getLong("ir_ref_storedTime",0);
            currentTime=System.currentTimeMillis();
            IRUtils irUtils=new IRUtils(context);
            timeFlag=irUtils.timeCheck(context,currentTime,storedTime,twoHrsTime);
            // All three must hold: a nonzero bid, a stored bid_e, and timeCheck allowing a request
            // in this window.
            if(bid!= 0 && bid_e!=null && timeFlag ==true) {
                try {

                    String link1 = "https://www.ref-r.com/campaign/mobile_app/tracking_ios";
                    Uri.Builder builder2uri = Uri.parse(link1).buildUpon();
                    // bid goes in as decimal text, and Uri.Builder percent-encodes each value.
                    builder2uri.appendQueryParameter("bid",""+bid).appendQueryParameter("bid_e",bid_e);
                    // The mobile number comes from the bundle key "param" and is left out of the
                    // query when absent.
                    if (mobile!=null) {
                        builder2uri.appendQueryParameter("mobile", mobile);
                    }
                    Uri myUri3 = builder2uri.build();

                        URL url3 = new URL(myUri3.toString());
                        HttpURLConnection urlConnection2 = (HttpURLConnection) url3.openConnection();

                        // A stalled read fails after 10 s and a stalled connect after 15 s; both
                        // end in the IOException handler.
                        urlConnection2.setReadTimeout(10000); // in milliseconds
                        urlConnection2.setConnectTimeout(15000); // in milliseconds
                        urlConnection2.setRequestMethod("GET");
                        urlConnection2.setDoInput(true);
                        // Starts the query
                        InputStream stream2 = urlConnection2.getInputStream();
                        Reader reader2 = new InputStreamReader(stream2, "UTF-8");
                        char[] buffer3 = new char[256];
                        StringBuilder buffer2 = new StringBuilder();
                        // The body is read in 256-char chunks until read returns -1, so a 600-char
                        // body takes reads of 256, 256 and 88.
                        while (true) {
                            int readSize2 = reader2.read(buffer3);
                            if (readSize2 == -1) {
                                break;
                            }
                            buffer2.append(buffer3, 0, readSize2);
                        }
                        // A body that is not a JSON object throws here and is logged by the
                        // general catch.
                        JSONObject postDataParams2 = new JSONObject(buffer2.toString());
                        String authentication2 = null;
                        String referrer;
                        // If "ir_ref" is missing, referrer becomes null and the response is
                        // treated as a failure below.
                        try {
                            authentication2 = postDataParams2.getString("Authentication");
                            referrer = postDataParams2.getString("ir_ref");
                        } catch (Exception e) {
                            referrer = null;
                        }

                        // The referrer must be non-null, non-empty and not the literal text "null"
                        // before anything is stored.
                        if (authentication2.equals("success") && (referrer != null && !referrer.equals("") && !referrer.isEmpty() && !referrer.equals("null"))) {
                            SharedPreferences.Editor edit = prefs.edit();

                            long millis = System.currentTimeMillis();
                            edit.putString("referrer", referrer);
                            // ir_ref_storedTime is the value read back at startup for the two-hour
                            // check, so this restarts the window.
                            edit.putLong("ir_ref_storedTime", System.currentTimeMillis());
                            edit.putLong("referrer_time", millis);
                            // commit writes synchronously, so the referrer is stored before
                            // thankYouMessage runs.
                            edit.commit();
                            ixvoRaApi.thankYouMessage();
                        }
                       else {
                            Log.d(this.getClass().getName(), "IxvoRa Response : " + authentication2);
                        }
                    }
                 catch (IOException e) {
                    // Network failures are logged at warn level; any other failure below is logged
                    // at error level.
                    Log.w(this.getClass().getName(), "IOException processing remote request ", e);
                } catch (Exception e) {
                    Log.e(this.getClass().getName(), "Exception processing remote request ", e);
                }
            }
        }});
        trackingThread.start();
    }

}
