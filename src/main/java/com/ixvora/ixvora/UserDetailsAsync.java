/*
 * Sends user details from a Bundle to a remote endpoint on a worker thread and caches the returned
 * profile fields, per-campaign referral stats and raw response. callApi builds the GET query from
 * the bundle and the stored bid, bid_e and android_id, parses the JSON body, and passes userID to
 * IxvoRaApi.setName. It then branches on "Authentication". On success it stores profile fields,
 * merges referral stats into a JSON map keyed by campaign ID, optionally hands the response to the
 * sharing data class, and writes the body to a private file. On failure it clears those keys. The
 * skipped request, the attempted request and the caught exceptions all end in SendCallback, which
 * posts the result JSON to IxvoRaApi.userDetailCallback on the main thread.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailsAsync {
    SharedPreferences prefs;
    Bundle params;
    /**
     * Built fresh on each run and filled with the Authentication, hitApi, Error and ErrorType keys
     * that become the callback payload.
     */
    JSONObject userDataResponse;
    Context context;
    /**
     * This is held in a field because the Runnable posted in SendCallback reads it later on the
     * main thread.
     */
    JSONObject callbackResponse;
    JSONObject campaignInfo;
    public UserDetailsAsync(Context context, Bundle params, SharedPreferences preferences,JSONObject campaignInfo){
        this.context=context;
        this.params=params;
        prefs=preferences;
        this.campaignInfo=campaignInfo;
    }

    public void callApi() {
        Thread threadUD = new Thread(new Runnable() {
            @Override
            public void run() {
                // If the guard below skips the request, this stays an empty object and that empty
                // object is sent to the callback.
                userDataResponse =new JSONObject();
        String email = params.getString("email");
        String name = params.getString("fname");
        String mobile = params.getString("mobile");
                // Both values default to "", so they are always appended to the query, even when
                // empty.
                String subscriptionID =params.getString("subscriptionID","");
                String customValue = params.getString("customValue","");
                // getInt returns 0 when the key is absent, and 0 keeps campaignID out of the
                // query.
                int campaignID = params.getInt("campaignID");
                int bid = prefs.getInt("bid", 0);
                // bid_e defaults to "" rather than null here, so whether the request is sent
                // depends on bid being nonzero and on email or mobile being present.
                String bid_e = prefs.getString("bid_e", "");
                String android_id = prefs.getString("android_id", "");

        // At least one contact field is required; fname alone is not enough to send the request.
        if (bid != 0 && bid_e != null && (email != null || mobile != null)) {
            try {
                String link = "https://www.ref-r.com/campaign/mobile_app/userDetails";

                Uri.Builder builder1uri = Uri.parse(link).buildUpon();
                builder1uri.appendQueryParameter("bid", "" + bid).appendQueryParameter("bid_e", bid_e);
                // email, mobile and fname are only appended when present.
                if (email != null) {
                    builder1uri.appendQueryParameter("email", email);
                }
                if (mobile != null) {
                    builder1uri.appendQueryParameter("mobile", mobile);
                }
                if (name != null) {
                    builder1uri.appendQueryParameter("fname", name);
                }
                builder1uri.appendQueryParameter("customValue", customValue);
                builder1uri.appendQueryParameter("subscriptionID", subscriptionID);
                if(campaignID!=0) {
                    builder1uri.appendQueryParameter("campaignID", "" + campaignID);
                }

                // When no android_id is stored, the "" default is still appended as an empty
                // parameter.
                if (android_id != null) {
                    builder1uri.appendQueryParameter("android_id", android_id);
                }
                Uri myUri1 = builder1uri.build();

                        URL url1 = new URL(myUri1.toString());
                        final HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                        connection.setReadTimeout(10000); // in milliseconds
                        connection.setConnectTimeout(15000); // in milliseconds
                        connection.setRequestMethod("GET");
                        connection.setDoInput(true);
                        // Starts the query
                        InputStream stream = connection.getInputStream();
                        Reader reader = new InputStreamReader(stream, "UTF-8");
                        char[] buffer = new char[256];
                        StringBuilder buffer1 = new StringBuilder();
                        while (true) {
                            int readSize = reader.read(buffer);
                            if (readSize == -1) {
                                break;
                            }
                            buffer1.append(buffer, 0, readSize);
                        }
                        // A body that is not a JSON object throws here, and the outer catch then
                        // builds the fail result.
                        JSONObject postDataParams = new JSONObject(buffer1.toString());
                        IxvoRaApi.ir_myLog("GetUDAPI", "IR !!!!!!!!!!");
                        int userID;
                        // A missing userID counts as 0, which later sends the response into the
                        // failure branch.
                        if (postDataParams.has("userID")) {
                            userID = postDataParams.getInt("userID");
                        } else {
                            userID = 0;
                        }
                        // setName receives userID before Authentication is checked, so it also
                        // gets 0 on failed responses.
                        IxvoRaApi.getInstance(context).setName(userID);
                        SharedPreferences.Editor edit = prefs.edit();
                        // A missing "Authentication" key throws and falls to the outer catch, so
                        // that response carries no hitApi key.
                        String authentication1 = postDataParams.getString("Authentication");

                        if (authentication1.equals("success") && userID != 0) {
                            if (postDataParams.has("email")) {
                                edit.putString("email", postDataParams.getString("email"));
                            }
                            if (postDataParams.has("fname")) {
                                edit.putString("fname", postDataParams.getString("fname"));
                            }
                            if (postDataParams.has("mobile")) {
                                edit.putString("mobile", postDataParams.getString("mobile"));
                            }
                            // Any failure while looking up the stats is caught and ignored, so the
                            // profile fields above are still committed at the next step.
                            try {

                                JSONObject userStats1 = null;
                                // userStats2 is keyed by the campaign ID as a string, for example
                                // "15" when campaignID is 15.
                                if(postDataParams.has("userStats2")){
                                    userStats1=postDataParams.getJSONObject("userStats2");
                                }
                                JSONObject referralStats = null;
                                if (userStats1.has(""+campaignID)){
                                    referralStats = userStats1.getJSONObject(""+campaignID);
                                }

                                if (referralStats.has("referral_stats")) {
                                    String referral_Stats = referralStats.getString("referral_stats");
                                    // Stats for several campaigns are kept in one JSON string: a
                                    // stored {"12":"a"} with campaign 15 and stats "b" becomes
                                    // {"12":"a","15":"b"}.
                                    String prefs_RS = IxvoRaApi.getContext().getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).getString("referral_stats", null);
                                    JSONObject jsonRS = new JSONObject();
                                    if (prefs_RS != null) {
                                        jsonRS = new JSONObject(prefs_RS);
                                    }
                                    jsonRS.put(String.valueOf(campaignID), referral_Stats);
                                    edit.putString("referral_stats", jsonRS.toString());
                                }
                            } catch (Exception e) {}
                            // This commit writes the profile fields and the merged stats together.
                            edit.commit();
                            // ShareData acts as a one-shot flag: the response is handed over once
                            // and the flag is then cleared.
                            if (prefs.getBoolean("ShareData", false) == true) {
                                IxvoRaApi.getInstance(context);
                                IxvoRaApi.sharingDataClass.setSharingData(postDataParams,campaignID,campaignInfo);
                                edit.putBoolean("ShareData", false);
                                edit.commit();
                            }
                            // The raw response is saved under a name derived from bid, replacing
                            // any earlier file for that bid.
                            writeToFile("" + postDataParams, "" + bid);
                            try {
                                // hitApi "true" reports that the endpoint answered.
                                userDataResponse.put("Authentication","success");
                                userDataResponse.put("hitApi","true");

                            } catch (JSONException e) {
                            }
                        } else {
                            // A failed or userless response removes the cached profile and stats,
                            // so no earlier values remain.
                            edit.remove("email");
                            edit.remove("fname");
                            edit.remove("mobile");
                            edit.remove("referral_stats");
                            edit.commit();
                            Log.d(this.getClass().getName(), "IxvoRa Response : " + authentication1);
                            try {
                                userDataResponse.put("Authentication","fail");
                                userDataResponse.put("hitApi","true");
                                userDataResponse.put("Error","Invalid authentication");
                                userDataResponse.put("ErrorType","4");

                            } catch (JSONException e) {
                            }
                        }


            } catch (Exception e) {
                // Unlike the failure branch, this exception path does not set hitApi.
                try {
                    userDataResponse.put("Authentication","fail");
                    userDataResponse.put("Error","Invalid authentication");
                    userDataResponse.put("ErrorType","4");
                } catch (JSONException ee) {
                }
            }
        }
        // This runs after the guard whether or not the request was sent, so the callback fires
        // once per run.
        SendCallback(userDataResponse);
            }
        });
        threadUD.start();
    }


    /**
     * With bid 42 the file is "ir_user_42.txt"; MODE_PRIVATE replaces any existing content, and
     * UserFileWritten is set only after the write and close succeed.
     */
    private void writeToFile(String data, String bidFile){
        try {
            String filename = "ir_user_"+bidFile + ".txt";
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(filename, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("UserFileWritten", true);
            edit.commit();
        }
        catch (Exception e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * A null response is replaced by a default fail object; otherwise the given object is passed
     * on unchanged.
     */
    void SendCallback(JSONObject response){
        callbackResponse=new JSONObject();
        if (response==null){
            try {
                callbackResponse.put("Authentication","fail");
                callbackResponse.put("Error", "Invalid authentication");
                callbackResponse.put("ErrorType","4");
            } catch (JSONException e) {}
        }
        else{
            callbackResponse=response;
        }
        // When IxvoRaApi.UDcalledFromSD is set, no callback is posted; otherwise it is posted to
        // the main looper so userDetailCallback runs on the UI thread.
        if(!IxvoRaApi.UDcalledFromSD) {
            Handler mHandler = new Handler(context.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    IxvoRaApi.userDetailCallback(callbackResponse);
                }
            });
        }
    }
}
