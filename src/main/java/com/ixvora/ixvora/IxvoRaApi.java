package com.ixvora.ixvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ixvora.ixvora.IRInterfaces.IRContactInterface;
import com.ixvora.ixvora.IRInterfaces.IRSharingDataInterface;
import com.ixvora.ixvora.IRInterfaces.IRSharingViewInterface;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * Entry point of the referral SDK for the host app: opens the share and login screens, builds the
 * share-button view, fetches sharing data and user details, and runs the invite and conversion
 * tracking. State lives in the "IxvoRa" preferences; IxvoRaApplication.register sets it up.
 */
public class IxvoRaApi {

    private static IxvoRaApi ixvoRaApi;
    private static Context context;
    private static Activity activity;
    /** True while no share screen is open; opening one clears it, closing it sets it again. */
    public static boolean showShareScreen = true;
    /** Set while UserDetailsAsync runs for SharingDataClass, which then gets the result itself. */
    public static boolean UDcalledFromSD = false;
    public static SharingDataClass sharingDataClass;
    public IRSharingDataInterface sharingInterface;
    private static IRSharingViewInterface sharingViewInterface;
    private static IRContactInterface trackingInterface, userDetailInterface;
    private SharedPreferences prefs;
    /**
     * Set by setName. trackInvite uses it only when neither screen holds a user id.
     */
    private int userID;

    /**
     * The same "IxvoRa" preferences file that IxvoRaApplication.register writes.
     */
    private IxvoRaApi(Context ctx) {
        prefs = ctx.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
    }

    public static synchronized IxvoRaApi getInstance(Context ctx) {
        // The first context wins, and the application context is preferred so no activity is held.
        // Later calls reuse it.
        if (context == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        // synchronized so two threads cannot create two instances.
        if (ixvoRaApi == null) {
            ixvoRaApi = new IxvoRaApi(context);
        }
        return ixvoRaApi;
    }

    public static Context getContext() {
        return context;
    }

    /** The activity in front, tracked by IxvoRaApplication. */
    public static Activity getActivity() {
        return activity;
    }

    static void setActivity(Activity current) {
        activity = current;
    }

    public static void ir_myLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Reads one of the SDK's private JSON files; null when it is missing or not JSON. */
    public JSONObject getFileDetails(String fileName) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(fileName), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            return new JSONObject(sb.toString());
        } catch (Exception e) {
            Log.e("IR", "Reading " + fileName + " failed: " + e);
            return null;
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the share screen of the campaign (0 = the default campaign). A user the SDK does not
     * know yet is sent to the campaign login screen first, which comes back here once registered.
     */
    public void showReferDialog(int campaignID) {
        Bundle params = new Bundle();
        params.putInt("campaignID", campaignID);
        // A written user file, a stored email or a stored mobile is enough to skip the login
        // screen.
        boolean knownUser = prefs.getBoolean("UserFileWritten", false)
                || !prefs.getString("email", "").isEmpty() || !prefs.getString("mobile", "").isEmpty();
        if (knownUser) {
            // Keeps a second share screen from opening; closeButtonCallback sets the flag again.
            if (!showShareScreen) {
                ir_myLog("IR!!!", "Share screen is already open");
                return;
            }
            // Cleared before the start, so a second tap before the screen appears is ignored.
            showShareScreen = false;
            startScreen(ShareScreen.class, "com.ixvora.sdk.sharescreen.params", params);
        } else {
            startScreen(CampaignLogin.class, "com.ixvora.sdk.campaignlogin.params", params);
        }
    }

    private void startScreen(Class<?> screen, String extra, Bundle params) {
        // Prefers the live front activity so the screen joins its task. From the application
        // context, startActivity needs FLAG_ACTIVITY_NEW_TASK.
        Context from = activity != null && !activity.isFinishing() ? activity : context;
        Intent intent = new Intent(from, screen).putExtra(extra, params);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** Builds the share-button view of the campaign and hands it to the listener. */
    public void getSharingView(int campaignID, IRSharingViewInterface listener) {
        // Held statically, and each call replaces it. SharingBtnViewClass reports back through
        // getSharingViewCallback.
        sharingViewInterface = listener;
        Bundle params = new Bundle();
        params.putInt("campaignID", campaignID);
        new SharingBtnViewClass(new Intent().putExtra("com.ixvora.sdk.view.params", params)).setPreferenceData();
    }

    public static void getSharingViewCallback(View view) {
        // A view arriving with no listener is dropped.
        if (sharingViewInterface != null) {
            sharingViewInterface.getSharingView(view);
        }
    }

    /** Fetches the campaign's share texts, personalised for the given user, for the listener. */
    public void getSharingData(String name, String email, String mobile, int campaignID, IRSharingDataInterface listener) {
        // Each call replaces the listener. SharingDataClass gets this instance so it can reach it.
        sharingInterface = listener;
        sharingDataClass = new SharingDataClass(context, this);
        sharingDataClass.getSharingDetails(name, email, mobile, campaignID);
    }

    /**
     * Registers the user with the referral server; the reply goes to the listener, which may be
     * null.
     */
    public void userDetails(String name, String email, String mobile, int campaignID, String subscriptionID, String customValue, IRContactInterface listener) {
        userDetailInterface = listener;
        // Nulls are stored as empty strings. commit() writes synchronously, before the request
        // starts.
        prefs.edit().putString("subscriptionID", subscriptionID == null ? "" : subscriptionID)
                .putString("customValues", customValue == null ? "" : customValue).commit();
        Bundle params = new Bundle();
        params.putString("fname", name);
        params.putString("email", email);
        params.putString("mobile", mobile);
        params.putInt("campaignID", campaignID);
        params.putString("subscriptionID", subscriptionID);
        params.putString("customValue", customValue);
        // Cleared so the reply goes to the userDetails listener rather than to SharingDataClass.
        UDcalledFromSD = false;
        new UserDetailsAsync(context, params, prefs, null).callApi();
    }

    public static void userDetailCallback(JSONObject response) {
        ir_myLog("IR!!! userDetails", String.valueOf(response));
        deliver(userDetailInterface, response);
    }

    public void setName(int userID) {
        this.userID = userID;
    }

    /** Counts one invite sent through the given channel for the user and campaign on screen. */
    public void trackInvite(String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        // User id precedence is share-button view, then share screen, then setName, with 0 meaning
        // unset.
        params.putInt("userID", SharingBtnViewClass.userID != 0 ? SharingBtnViewClass.userID
                : ShareScreen.userID != 0 ? ShareScreen.userID : userID);
        // Campaign from the button view, else from the share screen; both may be 0.
        params.putInt("campaignID", SharingBtnViewClass.campaignID != 0 ? SharingBtnViewClass.campaignID : ShareScreen.campaignID);
        new TrackInviteAsync(context, prefs, params).startAsync();
    }

    /**
     * Reports a conversion event (e.g. "install", "register", "purchase"); the result goes to the
     * listener, which may be null.
     */
    public void tracking(String event, String orderID, int purchaseValue, String referCode, String uniqueCode, IRContactInterface listener) {
        // Only one tracking listener is held; a newer call replaces the one still waiting.
        trackingInterface = listener;
        Bundle params = new Bundle();
        params.putString("event", event);
        params.putString("orderID", orderID);
        params.putInt("purchaseValue", purchaseValue);
        params.putString("referCode", referCode);
        params.putString("unique_code", uniqueCode);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // networkType is left out when there is no active network.
        if (info != null) {
            params.putString("networkType", info.getTypeName());
        }
        new TrackingAsync(prefs, params, context).startAsync();
    }

    public static void trackingCallbackForEventName(JSONObject response) {
        ir_myLog("IR!!! tracking", String.valueOf(response));
        deliver(trackingInterface, response);
    }

    private static void deliver(IRContactInterface listener, JSONObject response) {
        // A null listener drops the response. Exceptions from the listener are logged so they do
        // not reach the SDK's caller.
        if (listener == null) return;
        try {
            listener.getResponse(response);
        } catch (Exception e) {
            Log.e("IR", "Callback failed", e);
        }
    }

    /** The share screen's close button was tapped; the screen finishes right after. */
    public static void closeButtonCallback() {
        showShareScreen = true;
        ir_myLog("IR!!!", "Share screen closed");
    }

    /**
     * A referrer has just been stored: conversions no longer need to wait for it, the install is
     * counted for it, and the widget's thank-you message is shown once on the screen in front.
     */
    public void thankYouMessage() {
        // Written first so conversions started below see hitReferrerApi set.
        prefs.edit().putBoolean("hitReferrerApi", true).commit();
        // The widget file is keyed by the stored bid, 0 when register found none.
        JSONObject widget = getFileDetails("ir_widget_" + prefs.getInt("bid", 0) + ".txt");
        // Only a non-empty message overwrites the stored one.
        if (widget != null && !widget.optString("thankYouMessage").isEmpty()) {
            prefs.edit().putString("thankYouMessage", widget.optString("thankYouMessage")).commit();
        }
        // Posted to the main looper, so tracking and the welcome message start on the main thread
        // whichever thread called this.
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Skipped once install_tracked is set, so the install is not counted twice.
                if (!prefs.getBoolean("install_tracked", false)) {
                    tracking("install", null, 0, null, null, trackingInterface);
                }
                // Nothing is shown without an activity in front or a stored message.
                if (activity != null && prefs.getString("thankYouMessage", null) != null) {
                    new WelcomeMessageAsync(prefs, activity).startAsync();
                }
            }
        });
    }
}
