/*
 * Waits briefly for referrer data, then sends one conversion event to the tracker's tracking
 * endpoint and hands the outcome to IxvoRaApi.trackingCallbackForEventName on the main thread.
 * startAsync runs AsyncClass, whose doInBackground builds finalTrackingResponse. That object
 * either wraps the server's reply under "response" or holds a local failure: ErrorType 5 (account
 * values missing), 6 (no referral data), 2 (server rejected) or 4 (request or parse failure).
 * onPostExecute passes it to SendCallback. The JSON builders are fields of the outer object and
 * are recreated at the start of each run.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one conversion event to the tracker and always reports a result object through
 * IxvoRaApi.trackingCallbackForEventName. Every local failure is reported with the same
 * JSON shape as a server reply: response.Authentication plus
 * response.conversion_details.{conversion, Error, ErrorType}.
 */
public class TrackingAsync
{

    /**
     * A snapshot of preference and bundle values taken in doInBackground; SendCallback also reads
     * event when the result is null.
     */
    private String       referrer, email, mobile, fname, android_id, event, orderID, referCode, unique_code,networkType,networkSSID;

    private int          bid, purchaseValue;
    private String       bid_e;
    SharedPreferences    prefs;
    Bundle               params;
    /**
     * conversion_details wraps local failures in doInBackground, and detail plays the same role in
     * SendCallback.
     */
    JSONObject           detail, conversion_details;

    Context              context;
    /**
     * finalTrackingResponse is what doInBackground returns; finalCallbackResponse and
     * callbackResponse are what SendCallback builds or forwards.
     */
    JSONObject           finalTrackingResponse, finalCallbackResponse, trackingDataResponse, callbackResponse;

    public TrackingAsync(SharedPreferences preferences, Bundle paramsBundle, Context ctx)
    {
        prefs = preferences;
        params = paramsBundle;
        context = ctx;
    }

    public void startAsync()
    {
        new AsyncClass().execute();
    }

    public class AsyncClass extends AsyncTask<Void, Void, JSONObject>
    {

        @Override
        protected JSONObject doInBackground(Void... voids)
        {
            // Polls hitReferrerApi once a second for up to ten tries, about 10 s, before the
            // referrer is read. An interrupted sleep still counts as a try, and after the last try
            // the event proceeds whether or not the flag was set.
            boolean referrerApiHit = prefs.getBoolean("hitReferrerApi", false);
            trackingDataResponse = new JSONObject();
            conversion_details = new JSONObject();
            finalTrackingResponse = new JSONObject();
            int k = 0;
            while (k < 10 && !referrerApiHit)
            {
                try
                {
                    Thread.sleep(1000);
                    referrerApiHit = prefs.getBoolean("hitReferrerApi", false);
                }
                catch (InterruptedException e1)
                {
                    e1.printStackTrace();
                }
                k++;
            }
            // referrer defaults to "", so it is never null here; bid 0, a null bid_e or a null
            // android_id marks a missing account.
            referrer = prefs.getString("referrer", "");
            bid = prefs.getInt("bid", 0);
            bid_e = prefs.getString("bid_e", null);
            android_id = prefs.getString("android_id", null);
            networkType = params.getString("networkType");
            networkSSID = params.getString("networkSSID");
            event = params.getString("event");
            // Bundle.getString with a default returns "" for absent or null values, so referCode
            // and unique_code are never null. orderID may be null, and purchaseValue is 0 when
            // absent.
            referCode = params.getString("referCode", "");
            unique_code = params.getString("unique_code", "");
            orderID = params.getString("orderID");
            purchaseValue = params.getInt("purchaseValue");
            // eventName is added first so that both success and failure results carry it, except
            // when event is null.
            if (event != null)
            {
                try
                {
                    finalTrackingResponse.put("eventName", event);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            IxvoRaApi.ir_myLog("In TrackAsync", "IR!!!! " + event);

            // ErrorType 5 is stored as a number here, unlike the strings "2" and "4" used in other
            // branches.
            if (bid == 0 || bid_e == null || android_id == null || event == null)
            {
                try
                {
                    trackingDataResponse.put("conversion", "fail");
                    trackingDataResponse.put("Error", "Invalid account");
                    trackingDataResponse.put("ErrorType", 5);
                    conversion_details.put("Authentication", "fail");
                    conversion_details.put("conversion_details", trackingDataResponse);
                    finalTrackingResponse.put("response", conversion_details);
                }
                catch (JSONException e)
                {
                }
            }
            else
            {
                boolean inExecute = false;
                // Both halves apply the same referral test, one for install and one for every
                // other event. inExecute is therefore true exactly when referrer, referCode or
                // unique_code is non-empty. For example, referrer "" with referCode "ABC" sends
                // the event, while all three empty gives ErrorType 6.
                if ((!event.equals("install") && ((referrer != null && !referrer.equals("")) || (referCode != null && !referCode.equals("")) || (unique_code != null && !unique_code.equals("")))) || (event.equals("install") && ((referrer != null && !referrer.equals("")) ||
                (referCode != null && !referCode.equals("")) || (unique_code != null && !unique_code.equals("")))))
                    inExecute = true;
                IxvoRaApi.ir_myLog("ir-track " + event, "2");
                IxvoRaApi.ir_myLog("ir-track InExecute", "" + inExecute);
                if (inExecute)
                {
                    IxvoRaApi.ir_myLog("TrackAsyncChecked", "IR!!!! " + event);
                    email = prefs.getString("email", "");
                    mobile = prefs.getString("mobile", "");
                    fname = prefs.getString("fname", "");
                    JSONObject response = null;
                    try
                    {
                        Uri.Builder builder = new Uri.Builder();
                        builder.scheme("https").authority("www.tracker-service.example").path("campaign/mobile_app/tracking")
                            .appendQueryParameter("bid", bid + "").appendQueryParameter("bid_e", bid_e)
                            .appendQueryParameter("event", event).appendQueryParameter("android_id", android_id);
                        // email, mobile, fname, referrer, referCode and unique_code fall back to
                        // "" and are appended even when empty. Only orderID is skipped when
                        // absent, purchaseValue when 0, and the network fields when null or empty.
                        if (mobile != null)
                            builder.appendQueryParameter("mobile", mobile);
                        if (fname != null)
                            builder.appendQueryParameter("fname", fname);
                        if (referCode != null)
                            builder.appendQueryParameter("referCode", referCode);
                        if (email != null)
                            builder.appendQueryParameter("email", email);
                        if (referrer != null)
                            builder.appendQueryParameter("referrer", referrer);
                        if (orderID != null)
                            builder.appendQueryParameter("orderID", orderID);
                        if (purchaseValue != 0)
                            builder.appendQueryParameter("purchaseValue", purchaseValue + "");
                        if (!TextUtils.isEmpty(networkType))
                         builder.appendQueryParameter("networkType", networkType);
                        if (!TextUtils.isEmpty(networkSSID))
                         builder.appendQueryParameter("networkSSID", networkSSID);
                        if (unique_code != null)
                            builder.appendQueryParameter("unique_code", unique_code);
                        String myUrl = builder.build().toString();
                        URL url = new URL(myUrl);
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        // A timeout throws into the outer catch and is reported as ErrorType "4".
                        urlConnection.setReadTimeout(10000); /* milliseconds */
                        urlConnection.setConnectTimeout(15000); /* milliseconds */
                        urlConnection.setRequestMethod("GET");
                        urlConnection.setDoInput(true);
                        InputStream is = urlConnection.getInputStream();
                        Reader reader = null;
                        reader = new InputStreamReader(is, "UTF-8");
                        int BUFFER_SIZE = 256;
                        char[] rawBuffer = new char[BUFFER_SIZE];
                        StringBuilder buffer = new StringBuilder();
                        // Reads in 256-char chunks until -1, appending only the characters
                        // actually read.
                        while (true)
                        {
                            int readSize = reader.read(rawBuffer);
                            if (readSize == -1)
                            {
                                break;
                            }
                            buffer.append(rawBuffer, 0, readSize);
                        }
                        String responseString = buffer.toString();
                        response = new JSONObject(responseString);
                        // getString throws if Authentication is absent, which the outer catch
                        // reports as ErrorType "4".
                        String authResponse = response.getString("Authentication");
                        // Any value other than "success" replaces the server's body with a local
                        // ErrorType "2" failure.
                        if (!authResponse.equals("success"))
                        {
                            trackingDataResponse.put("conversion", "fail");
                            trackingDataResponse.put("Error", "Data not found");
                            trackingDataResponse.put("ErrorType", "2");
                            conversion_details.put("Authentication", "fail");
                            conversion_details.put("conversion_details", trackingDataResponse);
                            finalTrackingResponse.put("response", conversion_details);
                        }
                        else
                        {
                            IxvoRaApi.ir_myLog("ir-track " + event, "3");
                            JSONObject conversionResult = null;
                            String trackResponse ="";
                            try
                            {
                                // A reply without conversion_details leaves conversionResult null.
                                if (response.has("conversion_details"))
                                    conversionResult = response.getJSONObject("conversion_details");
                            }
                            catch (JSONException e)
                            {
                                conversionResult = null;
                            }
                            try
                            {
                                if (conversionResult.has("conversion"))
                                    trackResponse = conversionResult.getString("conversion");

                            }
                            catch (JSONException e)
                            {

                            }
                            // trackResponse stays "" unless conversion is present, and only the
                            // exact value "fail" suppresses the success log.
                            if (!trackResponse.equals("fail"))
                            {
                               
                                IxvoRaApi.ir_myLog("ir-track Tracked Successfully", "IR!!!!" + event);
                            }
                            // install_tracked is set for any authenticated install reply, even one
                            // whose conversion is "fail".
                            if (event.equals("install"))
                            {
                                SharedPreferences.Editor edi = prefs.edit();
                                edi.putBoolean("install_tracked", true);
                                edi.commit();
                            }
                            // The server's full reply is forwarded unchanged under "response",
                            // next to eventName.
                            finalTrackingResponse.put("response", response);
                        }
                    }
                    catch (Exception e)
                    {
                        // Any exception in this block, including network errors and malformed
                        // JSON, becomes ErrorType "4" with Error "Invalid authentication".
                        Log.e(getClass().getName(), "Exception processing remote request ", e);
                        try
                        {
                            trackingDataResponse.put("conversion", "fail");
                            trackingDataResponse.put("Error", "Invalid authentication");
                            trackingDataResponse.put("ErrorType", "4");
                            conversion_details.put("Authentication", "fail");
                            conversion_details.put("conversion_details", trackingDataResponse);
                            finalTrackingResponse.put("response", conversion_details);
                        }
                        catch (JSONException e1)
                        {
                        }
                    }
                }
                else
                {
                    try
                    {
                        trackingDataResponse.put("conversion", "fail");
                        trackingDataResponse.put("Error", "Conversion not eligible");
                        // Numeric ErrorType, like the missing-account case.
                        trackingDataResponse.put("ErrorType", 6);
                        conversion_details.put("Authentication", "fail");
                        conversion_details.put("conversion_details", trackingDataResponse);
                        finalTrackingResponse.put("response", conversion_details);
                    }
                    catch (JSONException e)
                    {
                    }
                }
            }
            // Created at the start of the run, so it is non-null whichever branch ran.
            return finalTrackingResponse;
        }

        @Override
        protected void onPostExecute(JSONObject result)
        {
            // onPostExecute runs on the main thread, so the callback is delivered there.
            SendCallback(result);
        }

    }

    /**
     * Builds an ErrorType "4" failure only when result is null, using the event field read in
     * doInBackground; this shape uses the key "Event" rather than "eventName". Otherwise the
     * result is forwarded as is.
     */
    void SendCallback(JSONObject result)
    {
        callbackResponse = new JSONObject();
        finalCallbackResponse = new JSONObject();
        detail = new JSONObject();
        if (result == null)
            try
            {
                finalCallbackResponse.put("Event", event);
                callbackResponse.put("conversion", "fail");
                callbackResponse.put("Error", "Invalid authentication");
                callbackResponse.put("ErrorType", "4");
                detail.put("Authentication", "fail");
                detail.put("conversion_details", callbackResponse);
                finalCallbackResponse.put("response", detail);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        else
            finalCallbackResponse = result;

        // Invoked once per completed task, with either the forwarded result or the locally built
        // failure.
        IxvoRaApi.trackingCallbackForEventName(finalCallbackResponse);

    }
}
