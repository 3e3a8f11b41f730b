/*
 * Reports a completed invite share to the tracker's updatePoints endpoint on a background thread
 * and stores the server's reply. The constructor only captures a Context, the SharedPreferences
 * holding bid and bid_e, and a Bundle carrying source, userID and campaignID, and startAsync runs
 * TrackAsync. doInBackground first maps the source name to one of the tracker's canonical keys. It
 * sends a GET only when every value is present, and on a successful reply it merges the campaign's
 * referral_stats into a JSON map in preferences and saves the message. IxvoRaApi.showShareScreen
 * is set to true on every path that returns.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class TrackInviteAsync
{

    Context                 context;
    SharedPreferences       prefs;
    Bundle                  params;
    /**
     * Filled inside doInBackground rather than the constructor, so preference and bundle values
     * are read on the worker thread when the task actually runs.
     */
    private String          bid_e, source;
    private int             bid, userID, campaignID;
    /**
     * message holds the server's message field and is also saved as invite_thanks; irAppName is
     * used only in the success log and stays empty when the source was already canonical.
     */
    String                  message;
    String                  irAppName;

    public TrackInviteAsync(Context ctx, SharedPreferences preferences, Bundle paramsBundle)
    {
        context = ctx;
        prefs = preferences;
        params = paramsBundle;
    }

    public void startAsync()
    {
        // Each call creates a new task, since an AsyncTask instance can be executed only once.
        new TrackAsync().execute();
    }

    public class TrackAsync extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Missing keys fall back to 0 or null, which the request check below treats as not
            // configured.
            bid = prefs.getInt("bid", 0);
            bid_e = prefs.getString("bid_e", null);
            source = params.getString("source");
            userID = params.getInt("userID");
            campaignID = params.getInt("campaignID");
            irAppName = "";

            // An empty or null source is only logged here; it stays empty or null, so the check
            // below skips the request.
            if (source == null || source.isEmpty() || source.equals(""))
                IxvoRaApi.ir_myLog("IR!!!", "Invite source cannot be empty");

            else if (source.equals("watsapp") || source.equals("email") || source.equals("fbMessage")
                    || source.equals("fbShare") || source.equals("tweet") || source.equals("linkedin")
                    || source.equals("gShare") || source.equals("sms") || source.equals("pinterest")
                    || source.equals("telegram") || source.equals("referral_link_invites_app"))
            {
                // correct invite source is passed
            }
            else
            {
                // Non-canonical names are lowercased and then mapped. For example, "WhatsApp"
                // becomes "whatsapp", which maps to "watsapp" with irAppName "WhatsApp", and "G+"
                // becomes "g+", which maps to "gShare". Any unmatched name becomes null, so no
                // request is sent.
                source = source.toLowerCase();
                if (source.equals("whatsapp") || source.equals("watsapp"))
                {
                    source = "watsapp";
                    irAppName = "WhatsApp";
                }
                else if (source.equals("email") || source.equals("gmail"))
                {
                    source = "email";
                    irAppName = "Gmail";
                }
                else if (source.equals("messenger") || source.equals("fbmessage"))
                {
                    source = "fbMessage";
                    irAppName = "Facebook Messanger";
                }
                else if (source.equals("facebook") || source.equals("fbshare"))
                {
                    source = "fbShare";
                    irAppName = "Facebook";
                }
                else if (source.equals("twitter") || source.equals("tweet"))
                {
                    source = "tweet";
                    irAppName = "Twitter";
                }
                else if (source.equals("linkedin"))
                {
                    source = "linkedin";
                    irAppName = "LinkedIn";
                }
                else if (source.equals("gshare") || source.equals("g+") || source.equals("googleplus") || source.equals("google+"))
                {
                    source = "gShare";
                    irAppName = "Google+";
                }
                else if (source.equals("sms"))
                {
                    source = "sms";
                    irAppName = "SMS";
                }
                else if (source.equals("pinterest"))
                {
                    source = "pinterest";
                    irAppName = "Pinterest";
                }
                else if (source.equals("telegram"))
                {
                    source = "telegram";
                    irAppName = "Telegram";
                }
                else if (source.equals("referral_link_invites_app"))
                {
                    source = "referral_link_invites_app";
                    irAppName = "Referral Link";
                }
                else
                    source = null;
            }

            // Logs only; zero IDs are rejected again by the next check.
            if (userID == 0 || campaignID == 0) IxvoRaApi.ir_myLog("IR!!!", "User details not written");

            // The request is sent only when bid, bid_e, userID, campaignID and a recognised source
            // are all present; otherwise control falls through to setting showShareScreen.
            if (bid == 0 || bid_e == null || userID == 0 || campaignID == 0 || source == null || source.isEmpty())
            {
            }
            else
            {
                JSONObject response;
                try
                {
                    Uri.Builder builder = new Uri.Builder();
                    // All five values travel as query parameters of a GET, and Uri.Builder
                    // percent-encodes them.
                    builder.scheme("https").authority("www.tracker-service.example").path("campaign/mobile_app/updatePoints")
                        .appendQueryParameter("bid", bid + "").appendQueryParameter("bid_e", bid_e)
                        .appendQueryParameter("userID", userID + "").appendQueryParameter("campaignID", campaignID + "")
                        .appendQueryParameter("source", source);
                    String myUrl = builder.build().toString();
                    URL url = new URL(myUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // A 10 s read timeout and a 15 s connect timeout; a timeout throws into the
                    // catch below, which ends the task without storing anything.
                    urlConnection.setReadTimeout(10000 /* milliseconds */);
                    urlConnection.setConnectTimeout(15000 /* milliseconds */);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoInput(true);
                    InputStream is = urlConnection.getInputStream();
                    Reader reader = null;
                    reader = new InputStreamReader(is, "UTF-8");
                    int BUFFER_SIZE = 256;
                    char[] rawBuffer = new char[BUFFER_SIZE];
                    StringBuilder buffer = new StringBuilder();
                    // Reads the body in 256-char chunks until read returns -1, appending only
                    // readSize characters so that a short final chunk adds no leftover buffer
                    // contents.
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
                }
                catch (Exception e)
                {
                    // Any network, I/O or parse failure ends the task here, with showShareScreen
                    // still set to true and no preferences changed.
                    Log.e(getClass().getName(), "Exception processing remote request ", e);
                    IxvoRaApi.showShareScreen = true;
                    return null;
                }
                try
                {
                    // getString and getInt throw if Authentication, invites, referral_stats or
                    // message is missing or has the wrong type; the empty catch below absorbs
                    // this, so nothing is saved.
                    String authResponse = response.getString("Authentication");
                    response.getInt("invites");
                    String referralStats = response.getString("referral_stats");
                    message = response.getString("message");
                    if (!authResponse.equals("success") || message == null)
                        Log.d(getClass().getName(), "IxvoRa Response : " + authResponse);
                    else
                    {
                        // This success log appears only when showShareScreen is already true.
                        if (IxvoRaApi.showShareScreen) IxvoRaApi.ir_myLog("IR!!!", "Invite count sucessfully increased for " + irAppName);
                        // referral_stats is one JSON object keyed by campaign ID. For example,
                        // stored {"12":"a"} with campaignID 34 becomes {"12":"a","34":<new
                        // stats>}, and a repeat for campaign 12 overwrites its key.
                        String myStats = prefs.getString("referral_stats", null);
                        JSONObject statsObject = new JSONObject();
                        if (myStats != null)
                            statsObject = new JSONObject(myStats);
                        statsObject.put(String.valueOf(campaignID), referralStats);
                        SharedPreferences.Editor edi = prefs.edit();
                        edi.putString("referral_stats", statsObject.toString());
                        edi.putString("invite_thanks", message);
                        // commit writes synchronously, which blocks only this worker thread.
                        edi.commit();
                    }
                }
                catch (Exception e)
                {
                }
            }
            // Reached after a stored success, after a rejected or malformed reply, and when the
            // input checks skipped the request.
            IxvoRaApi.showShareScreen = true;
            return null;
        }
    }

}
