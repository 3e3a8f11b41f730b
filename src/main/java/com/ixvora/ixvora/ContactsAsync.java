/*
 * Sends contact data to the contact-update endpoint as a form-encoded POST on a background thread.
 * The post carries the bid, bid_e, user ID and campaign ID. On a successful response, any
 * referral_stats value is merged into a per-campaign JSON map stored in preferences. Back on the
 * main thread, the loading dialog is dismissed and a success or failure toast is shown. Callers
 * construct the object and then call startAsync. Preferences and toasts use
 * IxvoRaApi.getContext().
 */
package com.ixvora.ixvora;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsAsync {


    private String contactSyncData;
    private int bid;
    String bid_e;
    private int userID;
    private int campaignID;
    /**
     * Static, so every instance shares it; each construction replaces the context set by earlier
     * ones.
     */
    static Context context;
    private AlertDialog contactsAlertDialog;

    ContactsAsync(String contactSyncData, int bid, String bid_e, Context context, int userID, int campaignID, AlertDialog contactsAlertDialog) {
        this.contactSyncData = contactSyncData;
        this.bid = bid;
        this.bid_e = bid_e;
        ContactsAsync.context = context;
        this.userID = userID;
        this.campaignID = campaignID;
        this.contactsAlertDialog = contactsAlertDialog;
    }

    /**
     * A new PerformTask is created on each call because an AsyncTask instance can be executed only
     * once.
     */
    public void startAsync() {
        new PerformTask().execute();
    }

    private class PerformTask extends AsyncTask<Void, Void, JSONObject>  {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JSONObject doInBackground(Void... params) {

            // API url
            String baseURL = "https://" + Constants.API_DOMAIN + "/campaign/mobile_app/update_contact_details";

            // call api to check contact sync success
            JSONObject jSONObject = null;

            // build POST parameters
            String urlParams = "";
            // Builds a body such as bid=12&bid_e=...&userID=5&campaignID=7&contacts=..., with each
            // name and value URL-encoded in UTF-8.
            try {
                urlParams = URLEncoder.encode("bid", "UTF-8") + "=" +
                        URLEncoder.encode("" + bid, "UTF-8");
                urlParams = urlParams + "&" + URLEncoder.encode("bid_e", "UTF-8") + "=" +
                        URLEncoder.encode(bid_e, "UTF-8");
                urlParams = urlParams + "&" + URLEncoder.encode("userID", "UTF-8") + "=" +
                        URLEncoder.encode("" + userID, "UTF-8");
                urlParams = urlParams + "&" + URLEncoder.encode("campaignID", "UTF-8") + "=" +
                        URLEncoder.encode("" + campaignID, "UTF-8");
                urlParams = urlParams + "&" + URLEncoder.encode("contacts", "UTF-8") + "=" +
                        URLEncoder.encode(contactSyncData, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // The dialog is touched only through the main looper because this code runs on a
                // worker thread. The request still goes ahead with whatever parameters were built.
                Handler handler = new Handler(IxvoRaApi.getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(contactsAlertDialog != null && contactsAlertDialog.isShowing())
                            contactsAlertDialog.dismiss();
                    }
                });
            }

            BufferedReader reader = null;

            try {

                // open a URL connection
                URL url = new URL(baseURL);
                URLConnection conn = url.openConnection();
                // Enabling output makes an HTTP connection send a POST with the body written
                // below.
                conn.setDoOutput(true);
                OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());

                writer.write(urlParams);
                writer.flush();
                StringBuilder sb;

                // Reading the input stream completes the request and blocks until the server
                // answers.
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                sb = new StringBuilder();

                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }

                // read result in JSON
                jSONObject = new JSONObject(sb.toString());

                // get response
                boolean isSuccess = jSONObject.getString("Authentication").equals("success");
                if (isSuccess) {

                    if (jSONObject.has("referral_stats")) {
                        String userReferralStat = jSONObject.getString("referral_stats");
                        String userStats = IxvoRaApi.getContext().getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).getString("referral_stats", null);
                        JSONObject userStat = new JSONObject();
                        if (userStats != null) {
                            userStat = new JSONObject(userStats);
                        }
                        // Values are keyed by campaign ID as a string and stored as strings. For
                        // example, with stored {"7":"a"} and campaignID 9, the map becomes
                        // {"7":"a","9":"b"}; the same campaign overwrites its own entry.
                        userStat.put(String.valueOf(campaignID), userReferralStat);
                        SharedPreferences.Editor ledit1 = IxvoRaApi.getContext().getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).edit();
                        ledit1.putString("referral_stats", userStat.toString());
                        // apply writes the preferences asynchronously without blocking this
                        // thread.
                        ledit1.apply();
                    }

                    IxvoRaApi.ir_myLog("Contact Sync", "Success");
                } else {
                    IxvoRaApi.ir_myLog("Contact Sync", "Failed");
                }

            } catch (Exception e) {
                // Any network or JSON failure lands here; the dialog is dismissed on the main
                // thread, and onPostExecute still runs afterwards.
                Log.e(getClass().getName(), "Exception processing remote request ", e);
                Handler handler = new Handler(IxvoRaApi.getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(contactsAlertDialog != null && contactsAlertDialog.isShowing())
                            contactsAlertDialog.dismiss();
                    }
                });
            } finally {
                // The reader is closed whether or not the request succeeded; a close failure only
                // dismisses the dialog.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception e) {
                    Handler handler = new Handler(IxvoRaApi.getContext().getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(contactsAlertDialog != null && contactsAlertDialog.isShowing())
                                contactsAlertDialog.dismiss();
                        }
                    });
                }
            }

            // Null means the connection or the JSON parse failed.
            return jSONObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            // hide loader
            if(contactsAlertDialog != null && contactsAlertDialog.isShowing())
                contactsAlertDialog.dismiss();
            try {
                // A null result and a non-"success" value both produce the same failure toast.
                if (result != null) {
                    // Only the exact value "success" counts. If the key is missing, getString
                    // throws and no toast is shown.
                    boolean isSuccess = result.getString("Authentication").equals("success");
                    if (isSuccess) {
                        Toast.makeText(IxvoRaApi.getContext(), "Contact Sync Successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(IxvoRaApi.getContext(), "Contact Sync Failed. Please try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(IxvoRaApi.getContext(), "Contact Sync Failed. Please try again", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {

            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
}
