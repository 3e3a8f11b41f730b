/*
 * Builds a share panel of app icons, one for each channel that the campaign enables and that is
 * installed on the device, and wires each icon to a share action. The callback path starts in
 * setPreferenceData on a worker thread. It loads the campaign from the cached widget file and the
 * user details from the cached user file or from the server, fills the share texts in setInfo, and
 * then posts buildSharingBtnUI's view to IxvoRaApi.getSharingViewCallback on the main thread. Each
 * icon click sends ACTION_SEND to one package with a channel-tagged text and reports the channel
 * to trackInvite. The contact-sync icon asks for READ_CONTACTS, shows a blocking progress dialog
 * and passes the PhoneContacts result through getResponse to ContactsAsync. bid, bid_e, userID,
 * campaignID and the progress dialog are static, so every instance shares them and the last writer
 * wins.
 */
package com.ixvora.ixvora;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.ixvora.ixvora.IRInterfaces.IRContactInterface;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a grid of share buttons, three per row, for the channels that are both enabled for the
 * campaign and installed on the device. It can be set up in two ways. The (Context, list, Bundle)
 * constructor takes every share text from the bundle. The Intent constructor, followed by
 * setPreferenceData, reads them from the cached widget and user files and returns the view through
 * IxvoRaApi.getSharingViewCallback.
 */
public class SharingBtnViewClass extends FragmentActivity implements LoaderManager.LoaderCallbacks<JSONObject>, IRContactInterface {

    /**
     * Channel ids kept as strings and tested with contains() in buildSharingBtnUI; for example,
     * "13" must be present before the icon for that channel is added.
     */
    ArrayList<String> shareBtnList;
    /**
     * Used to build every view, start share intents and look up resources. In callback mode
     * buildSharingBtnUI replaces it with callbackContext, so it is null until then.
     */
    Context context;
    /**
     * Set only by the Intent constructor; setPreferenceData reads the campaign bundle from its
     * extras.
     */
    Intent intent;

    AlertDialog.Builder contactsAlertDialogBuilder;
    /**
     * Static so that getResponse can pass it to ContactsAsync and onDestroy can dismiss it. It
     * always holds the dialog most recently shown by any instance.
     */
    static AlertDialog contactsAlertDialog;
    ProgressBar contactsProgressBar;

    /**
     * Shared by all instances; the bundle constructor and setPreferenceData both overwrite it.
     */
    static String bid_e;
    /**
     * bid also names the cache files, "ir_widget_<bid>.txt" and "ir_user_<bid>.txt"; userID is
     * filled from the bundle or by setInfo.
     */
    static int userID, bid;

    /**
     * 0 means no campaign was requested; setPreferenceData then swaps in the widget file's
     * default_campaign.
     */
    static int campaignID;
    String email, name, stats_text, referral_code, unique_code;
    /**
     * Share texts that may hold placeholders such as {unique code}; setInfo substitutes them, and
     * the click handlers append referral_link to most of them.
     */
    private String shareSubject = null, popup_shareText, inviteMail, whatsp_txt, referral_link;
    Bundle params;

    LinearLayout contactsProgressBarLL;
    Typeface type;
    /**
     * Each icon stays null unless its channel was placed in the grid; setSharingBtnAction attaches
     * listeners only to the non-null ones.
     */
    private ImageView fb_icon, messenger_icon, gmail_icon, li_icon, pi_icon, twitter_icon, contact_sync_icon, sms_icon, telegram_icon, whtasapp_icon, gp_icon;
    LinearLayout cnt;

    /**
     * The entry of the widget file's campaigns array whose campaignID matches; if it stays null,
     * setPreferenceData stops without delivering a view.
     */
    private JSONObject campaignInfo;
    JSONObject userStats, irContactSyncData;
    IRUtils irUtils;
    boolean isFileWritten;
    JSONArray campaigns, shareBtnArray;
    /**
     * Passed to PhoneContacts so that its result comes back to this object through getResponse.
     */
    IRContactInterface contactInterface = this;
    Context callbackContext;
    IxvoRaApi ixvoRaApi;
    SharedPreferences prefs;
    /**
     * True only after the Intent constructor; it tells buildSharingBtnUI to use callbackContext.
     */
    boolean isCallbackActive = false;
    /**
     * Scratch value that setInfo writes and each click handler overwrites before sending.
     */
    private String shareText;
    /**
     * Read from preferences in setPreferenceData and sent as a query parameter by the user-details
     * request.
     */
    String subscriptionID;

    /**
     * The platform creates activities through a public no-argument constructor; that path sets
     * none of the fields.
     */
    public SharingBtnViewClass() {
    }

    /**
     * Bundle mode: isCallbackActive stays false, so the caller's context is used for the views and
     * the share intents.
     */
    public SharingBtnViewClass(Context context, ArrayList<String> shareBtnList, Bundle params) {
        this.shareBtnList = shareBtnList;
        this.context = context;
        this.params = params;
        // irUtils must exist before buildSharingBtnUI, because setCustomIcons and getCustomImage
        // use it for the dp-to-pixel margins.
        irUtils = new IRUtils(context);
        // Takes every id and share text directly from the bundle; setInfo is never called on this
        // path, so the texts are used exactly as given.
        setActivityData();
    }

    /**
     * In callback mode the context comes from IxvoRaApi rather than from the caller.
     * setPreferenceData must be called afterwards to load the campaign data and deliver the view.
     */
    public SharingBtnViewClass(Intent intent) {
        // IxvoRaApi must already hold a context, because the preferences and all later toasts and
        // views depend on it.
        callbackContext = IxvoRaApi.getContext();
        ixvoRaApi = IxvoRaApi.getInstance(callbackContext);
        // This is the same "IxvoRa" preferences file that the loader reads for identity values and
        // that writeToFile marks with UserFileWritten.
        prefs = callbackContext.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
        this.intent = intent;
        // From here on buildSharingBtnUI uses callbackContext instead of the unset context field.
        isCallbackActive = true;

        if (irUtils==null){
            // Creates the helper with the API context, since no caller context exists in this
            // mode.
            irUtils = new IRUtils(callbackContext);
        }
    }


    /**
     * Needs the Intent constructor to have run, because it uses prefs, intent and ixvoRaApi. It
     * returns at once, and the view arrives later through the callback. The failure paths shown
     * either finish or return quietly, so the callback is not guaranteed to fire.
     */
    public void setPreferenceData() {
        bid = prefs.getInt("bid", 0);
        bid_e = prefs.getString("bid_e", null);
        subscriptionID = prefs.getString("subscriptionID", "");

        // The campaign bundle travels under this extra key; if it is missing, params is null and
        // the next line throws on the calling thread.
        params = intent.getBundleExtra("com.ixvora.sdk.view.params");
        campaignID = params.getInt("campaignID");
        // A fresh list on each call keeps a repeated call from adding the channel ids twice.
        shareBtnList = new ArrayList<String>();
        // Runs off the main thread because it polls with sleeps, reads files and may make a
        // blocking network request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = null;
                boolean widgetfileWritten = false;
                // Wait up to 10 seconds for the widget file to be written
                for (int i = 0; i < 10; i++) {
                    // Checks the flag once a second, at most ten times, so the wait tops out at
                    // about ten seconds. An interrupt only logs and polling continues.
                    if (prefs.getBoolean("WidgetFileWritten", false)) {
                        widgetfileWritten = true;
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // If the flag never turns true, jsonObject stays null and the flow falls to
                    // the else branch below.
                    if (widgetfileWritten)
                        jsonObject = ixvoRaApi.getFileDetails("ir_widget_" + bid + ".txt");
                    if (jsonObject != null) {

                        try {
                            // A missing "campaigns" key leaves the field unchanged, posts an error
                            // toast and skips the campaign lookup.
                            campaigns = jsonObject.getJSONArray("campaigns");
                        } catch (JSONException e) {
                            // Toasts must be shown on the main looper, so the message is posted
                            // rather than shown from the worker thread.
                            new Handler(callbackContext.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // ir_err_msg is an optional string resource in the host app.
                                    // When it exists and is not empty, its resource id is toasted;
                                    // otherwise a fixed fallback text is shown.
                                    int error_id = callbackContext.getResources().getIdentifier("ir_err_msg", "string", callbackContext.getPackageName());
                                    if (error_id != 0) {
                                        String error_msg = callbackContext.getResources().getString(error_id);
                                        if (error_msg.isEmpty() || error_msg.equals(null) || error_msg.equals("null")) {
                                            Toast.makeText(callbackContext, "Something went wrong", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(callbackContext, error_id, Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(callbackContext, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            e.printStackTrace();
                        }
                        if (campaigns != null) {
                            if (campaigns.length() > 0) {
                                // For example, a bundle with no campaignID yields getInt 0, so the
                                // file's default_campaign id is used for the lookup.
                                if (campaignID == 0) {
                                    campaignID = jsonObject.getInt("default_campaign");
                                }
                                if (campaignID != 0) {
                                    // Linear scan where the first entry with the same id wins; if
                                    // none matches, campaignInfo stays null.
                                    for (int cmp = 0; cmp < campaigns.length(); cmp++) {
                                        JSONObject jsonobject = campaigns.getJSONObject(cmp);
                                        if (campaignID == jsonobject.getInt("campaignID")) {
                                            campaignInfo = jsonobject;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        IxvoRaApi.ir_myLog("InShrScrn", "widget file not writtenIR!!!!");
                    }

                    // Without a campaign the error is toasted and the thread returns after
                    // finish(), so no view is delivered. The log line is written only when the
                    // widget file was not read at all.
                    if (campaignInfo == null) {
                        if (jsonObject == null)
                            IxvoRaApi.ir_myLog("InShrScrn", "Campaign Id not matchedIR!!!!");
                        new Handler(callbackContext.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                int resId = callbackContext.getResources().getIdentifier("ir_err_msg", "string", callbackContext.getPackageName());
                                if (resId != 0) {
                                    String error_msg = callbackContext.getResources().getString(resId);
                                    if (error_msg.isEmpty() || error_msg.equals(null) || error_msg.equals("null")) {
                                        Toast.makeText(callbackContext, "Something went wrong", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(callbackContext, resId, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(callbackContext, "Something went wrong", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        // finish() only has an effect if this object is a started activity; the
                        // return is what stops the worker.
                        finish();
                        return;
                    }
                    // Each getString throws if its key is missing. The catch below then ends the
                    // thread silently, with no toast and no view.
                    popup_shareText = campaignInfo.getString("shareText");
                    whatsp_txt = campaignInfo.getString("whatsapp");
                    // Html.fromHtml parses the HTML mail body, and String.valueOf keeps only its
                    // text, so tags are dropped before the text is sent as EXTRA_TEXT.
                    inviteMail = String.valueOf(Html.fromHtml(campaignInfo.getString("inviteMail")));
                    shareSubject = campaignInfo.getString("inviteMailSubj");
                    shareBtnArray = campaignInfo.getJSONArray("shareBtns");

                } catch (final Exception e) {
                    // Any failure in the lookup or the text extraction ends the worker here.
                    e.printStackTrace();
                    return;
                }

                // Cached user details are preferred. Only when the user file is missing, or lacks
                // stats for this campaign, does the user-details loader fetch them from
                // the server.
                isFileWritten = prefs.getBoolean("UserFileWritten", false);
                if (isFileWritten) {
                    JSONObject userFile = null;
                    JSONObject camStats = null;
                    try {
                        // Per-campaign stats sit under "userStats2", keyed by the campaign id as a
                        // string (for example "42"). A missing key throws JSONException and
                        // triggers the server fetch below.
                        userFile = ixvoRaApi.getFileDetails("ir_user_" + bid + ".txt");
                        userStats = userFile.getJSONObject("userStats2");
                        camStats = userStats.getJSONObject("" + campaignID);
                    } catch (JSONException e) {
                        ((AsyncTaskLoader<JSONObject>) onCreateLoader(0, params)).loadInBackground();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        // Non-JSON failures, such as a file read that returns null, only raise the
                        // showShareScreen flag; camStats stays null, so setInfo is skipped.
                        IxvoRaApi.showShareScreen = true;
                    }
                    if (userStats != null && camStats != null) {
                        // In the cached case the placeholders are filled here, on the worker
                        // thread, before the view is built.
                        setInfo(userFile);
                    }

                } else {
                    try {
                        // This object is not an attached activity, so it has no loader manager;
                        // the fetch runs here on the worker thread.
                        ((AsyncTaskLoader<JSONObject>) onCreateLoader(0, params)).loadInBackground();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Copies the campaign's channel ids in order; an entry that cannot be read as a
                // string is logged and skipped.
                for (int btnlist = 0; btnlist < shareBtnArray.length(); btnlist++) {
                    try {
                        shareBtnList.add(shareBtnArray.getString(btnlist));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Views must be created on the main thread. Because this post is queued after any
                // setInfo post from the loader, the texts are filled before buildSharingBtnUI
                // runs.
                new Handler(callbackContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        IxvoRaApi.getSharingViewCallback(buildSharingBtnUI());
                    }
                });
            }
        }).start();
    }

    private void setActivityData() {
        // Missing keys come back as 0 for the ints and null for the strings. A campaignID of 0 is
        // kept here, because only setPreferenceData swaps in a default.
        bid = params.getInt("bid");
        bid_e = params.getString("bid_e");
        userID = params.getInt("userID");
        campaignID = params.getInt("campaignID");
        referral_link = params.getString("referral_link");
        popup_shareText = params.getString("popup_shareText");
        inviteMail = params.getString("inviteMail");
        whatsp_txt = params.getString("whatsp_txt");
        shareSubject = params.getString("shareSubject");
    }

    /**
     * @return the view holding the sharing buttons.
     */
    public View buildSharingBtnUI() {
        // In callback mode context is still unset at this point, so every lookup below would fail
        // without this swap.
        if (isCallbackActive)
            context = callbackContext; //if CallBackView is active get its context.

        // ir_fontStyle is an optional string resource naming a font file in the host app's assets.
        // Here the resulting typeface is applied only to the contact-sync loading text.
        int resId = context.getResources().getIdentifier("ir_fontStyle", "string", context.getPackageName());
        if (resId != 0) {
            String fontName = context.getString(resId);
            if (fontName.equals("") || fontName.equals(null) || fontName.isEmpty()) {
                type = Typeface.DEFAULT;
            }
            else {
                type = Typeface.createFromAsset(context.getAssets(), fontName);
            }
        } else
            type = Typeface.DEFAULT;

    //Set basic UI design
        cnt = new LinearLayout(context);
        // Four rows, each with weightSum 3, are added up front; rows that receive no icon stay
        // empty with no children.
        cnt.setOrientation(LinearLayout.VERTICAL);
        cnt.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cnt.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout llEven = new LinearLayout(context);
        llEven.setOrientation(LinearLayout.HORIZONTAL);
        llEven.setGravity(Gravity.CENTER_HORIZONTAL);
        llEven.setWeightSum(3.0f);
        cnt.addView(llEven);
        LinearLayout llOdd = new LinearLayout(context);
        llOdd.setOrientation(LinearLayout.HORIZONTAL);
        llOdd.setGravity(Gravity.CENTER_HORIZONTAL);
        llOdd.setWeightSum(3.0f);
        cnt.addView(llOdd);
        LinearLayout llOdd1 = new LinearLayout(context);
        llOdd1.setOrientation(LinearLayout.HORIZONTAL);
        llOdd1.setGravity(Gravity.CENTER_HORIZONTAL);
        llOdd1.setWeightSum(3.0f);
        cnt.addView(llOdd1);
        final LinearLayout llOdd2 = new LinearLayout(context);
        llOdd2.setOrientation(LinearLayout.HORIZONTAL);
        llOdd2.setGravity(Gravity.CENTER_HORIZONTAL);
        llOdd2.setWeightSum(3f);
        cnt.addView(llOdd2);

        // Counts the icons placed so far and picks the row: 0–2 go to the first row, 3–5 to the
        // second, 6–8 to the third and 9–11 to the fourth. For example, with three icons already
        // placed, the next goes to the second row.
        int iconChecker = 0;

        // The order of these checks is the order on screen. Each channel needs both an installed
        // package (appInfo non-null) and its id in shareBtnList.
        ApplicationInfo contactsAppInfo = appInfo("com.android.providers.contacts");
        if (contactsAppInfo != null && shareBtnList.contains("16")) {
            // A host drawable named like "ir_contacts" takes priority over the installed app's own
            // icon.
            resId = checkForDrawableResource("ir_contacts");
            if (resId != 0) {
                // setCustomIcons builds a fresh ImageView and does not read the value passed in.
                contact_sync_icon = setCustomIcons(contact_sync_icon, resId);
            } else {
                // Fallback: the installed app's launcher icon inside a view sized the same way as
                // the custom icons.
                Drawable icon = contactsAppInfo.loadIcon(context.getPackageManager());
                contact_sync_icon = getCustomImage();
                contact_sync_icon.setImageDrawable(icon);
            }
            llEven.addView(contact_sync_icon);
            iconChecker++;
        }

        ApplicationInfo whatsupAppInfo = appInfo("com.whatsapp");
        if (whatsupAppInfo != null && shareBtnList.contains("13")) {
            resId = checkForDrawableResource("ir_whatsapp");
            if (resId != 0) {
                whtasapp_icon = setCustomIcons(whtasapp_icon, resId);
            } else {
                Drawable icon = whatsupAppInfo.loadIcon(context.getPackageManager());
                whtasapp_icon = getCustomImage();
                whtasapp_icon.setImageDrawable(icon);
            }
            llEven.addView(whtasapp_icon);
            iconChecker++;
        }

        ApplicationInfo gmailAppInfo = appInfo("com.google.android.gm");
        if (gmailAppInfo != null && shareBtnList.contains("2")) {
            resId = checkForDrawableResource("ir_gmail");
            if (resId != 0) {
                gmail_icon = setCustomIcons(gmail_icon, resId);
            } else {
                Drawable icon = gmailAppInfo.loadIcon(context.getPackageManager());
                gmail_icon = getCustomImage();
                gmail_icon.setImageDrawable(icon);
            }
            llEven.addView(gmail_icon);
            iconChecker++;
        }
        ApplicationInfo fbmessengerAppInfo = appInfo("com.facebook.orca");
        if (fbmessengerAppInfo != null && shareBtnList.contains("7")) {
            resId = checkForDrawableResource("ir_messenger");
            if (resId != 0) {
                messenger_icon = setCustomIcons(messenger_icon, resId);
            } else {
                Drawable icon = fbmessengerAppInfo.loadIcon(context.getPackageManager());
                messenger_icon = getCustomImage();
                messenger_icon.setImageDrawable(icon);
            }
            // This is the fourth candidate, so the count can be at most 3, and it lands in the
            // first or second row only.
            if (iconChecker > 2)
                llOdd.addView(messenger_icon);
            else
                llEven.addView(messenger_icon);

            iconChecker++;
        }
        ApplicationInfo fbAppInfo = appInfo("com.facebook.katana");
        if (fbAppInfo != null && shareBtnList.contains("3")) {
            resId = checkForDrawableResource("ir_facebook");
            if (resId != 0) {
                fb_icon = setCustomIcons(fb_icon, resId);
            } else {
                Drawable icon = fbAppInfo.loadIcon(context.getPackageManager());
                fb_icon = getCustomImage();
                fb_icon.setImageDrawable(icon);
            }
            // As the fifth candidate, the count can reach 4 at most, still within the second row.
            if (iconChecker > 2)
                llOdd.addView(fb_icon);
            else
                llEven.addView(fb_icon);

            iconChecker++;
        }

        ApplicationInfo twitterAppInfo = appInfo("com.twitter.android");
        if (twitterAppInfo != null && shareBtnList.contains("4")) {
            resId = checkForDrawableResource("ir_twitter");
            if (resId != 0) {
                twitter_icon = setCustomIcons(twitter_icon, resId);
            } else {
                Drawable icon = twitterAppInfo.loadIcon(context.getPackageManager());
                twitter_icon = getCustomImage();
                twitter_icon.setImageDrawable(icon);
            }
            // As the sixth candidate, the count is at most 5, so the third row is never needed
            // yet.
            if (iconChecker > 2)
                llOdd.addView(twitter_icon);
            else {
                llEven.addView(twitter_icon);
            }

            iconChecker++;
        }
        ApplicationInfo linkedInAppInfo = appInfo("com.linkedin.android");
        if (linkedInAppInfo != null && shareBtnList.contains("5")) {
            resId = checkForDrawableResource("ir_linked_in");
            if (resId != 0) {
                li_icon = setCustomIcons(li_icon, resId);
            } else {
                Drawable icon = linkedInAppInfo.loadIcon(context.getPackageManager());
                li_icon = getCustomImage();
                li_icon.setImageDrawable(icon);
            }
            // As the seventh candidate, the count can reach 6, which is the first point where the
            // third row can fill.
            if (iconChecker > 5)
                llOdd1.addView(li_icon);
            else if (iconChecker > 2)
                llOdd.addView(li_icon);
            else
                llEven.addView(li_icon);

            iconChecker++;
        }
        // For API >= 19 (KitKat)
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // The SMS entry uses whichever package the device reports as its default SMS app, not
            // a fixed package name.
            ApplicationInfo smsAppInfo = appInfo(Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext()));
            if (smsAppInfo != null && shareBtnList.contains("14")) {
                resId = checkForDrawableResource("ir_sms");
                if (resId != 0) {
                    sms_icon = setCustomIcons(sms_icon, resId);
                } else {
                    Drawable icon = smsAppInfo.loadIcon(context.getPackageManager());
                    sms_icon = getCustomImage();
                    sms_icon.setImageDrawable(icon);
                }
                if (iconChecker > 5)
                    llOdd1.addView(sms_icon);
                else if (iconChecker > 2)
                    llOdd.addView(sms_icon);
                else
                    llEven.addView(sms_icon);

                iconChecker++;
            }
        }

        ApplicationInfo gpAppInfo = appInfo("com.google.android.apps.plus");
        if (gpAppInfo != null && shareBtnList.contains("8")) {
            resId = checkForDrawableResource("ir_google_plus");
            if (resId != 0) {
                gp_icon = setCustomIcons(gp_icon, resId);
            } else {
                Drawable icon = gpAppInfo.loadIcon(context.getPackageManager());
                gp_icon = getCustomImage();
                gp_icon.setImageDrawable(icon);
            }
            // As the ninth candidate, the count is at most 8, so the third row is the furthest
            // this one can land.
            if (iconChecker > 5)
                llOdd1.addView(gp_icon);
            else if (iconChecker > 2)
                llOdd.addView(gp_icon);
            else
                llEven.addView(gp_icon);

            iconChecker++;
        }

        ApplicationInfo piAppInfo = appInfo("com.pinterest");
        if (piAppInfo != null && shareBtnList.contains("15")) {
            resId = checkForDrawableResource("ir_pinterest");
            if (resId != 0) {
                pi_icon = setCustomIcons(pi_icon, resId);
            } else {
                Drawable icon = piAppInfo.loadIcon(context.getPackageManager());
                pi_icon = getCustomImage();
                pi_icon.setImageDrawable(icon);
            }
            // The tenth and eleventh candidates can see a count of 9 or more, which is when the
            // fourth row is used.
            if (iconChecker > 8)
                llOdd2.addView(pi_icon);
            else if (iconChecker > 5)
                llOdd1.addView(pi_icon);
            else if (iconChecker > 2)
                llOdd.addView(pi_icon);
            else
                llEven.addView(pi_icon);

            iconChecker++;
        }

        ApplicationInfo telegramAppInfo = appInfo("org.telegram.messenger");
        if (telegramAppInfo != null && shareBtnList.contains("17")) {
            resId = checkForDrawableResource("ir_telegram");
            if (resId != 0) {
                telegram_icon = setCustomIcons(telegram_icon, resId);
            } else {
                Drawable icon = telegramAppInfo.loadIcon(context.getPackageManager());
                telegram_icon = getCustomImage();
                telegram_icon.setImageDrawable(icon);
            }
            if (iconChecker > 8)
                llOdd2.addView(telegram_icon);
            else if (iconChecker > 5)
                llOdd1.addView(telegram_icon);
            else if (iconChecker > 2)
                llOdd.addView(telegram_icon);
            else
                llEven.addView(telegram_icon);

            iconChecker++;
        }

        // Pad the last row with invisible placeholders so the icons stay aligned
        if (iconChecker % 3 != 0) {
            ImageView dummyView = getCustomImage();
            dummyView.setVisibility(View.INVISIBLE);
            if (iconChecker < 3)
                llEven.addView(dummyView);
            else if (iconChecker < 6)
                llOdd.addView(dummyView);
            else if (iconChecker < 9)
                llOdd1.addView(dummyView);
            else if (iconChecker < 12)
                llOdd2.addView(dummyView);
            // The second placeholder uses the same count as the first, so it goes into the same
            // row.
            if (iconChecker % 3 == 1) {
                ImageView dummyView1 = getCustomImage();
                dummyView1.setVisibility(View.INVISIBLE);
                if (iconChecker < 3)
                    llEven.addView(dummyView1);
                else if (iconChecker < 6)
                    llOdd.addView(dummyView1);
                else if (iconChecker < 9)
                    llOdd1.addView(dummyView1);
                else if (iconChecker < 12)
                    llOdd2.addView(dummyView1);
            }
        }
        // Listeners can only be attached after the icon fields have been assigned above.
        setSharingBtnAction();
        // In callback mode this view goes back through getSharingViewCallback; in bundle mode the
        // caller receives it directly.
        return cnt;
    }

    /**
     * Attaches the click handlers on the main looper. Each handler reads the text fields at click
     * time, so substitutions made after the view was built still apply. Every handler builds an
     * ACTION_SEND limited to one package, wraps it in a chooser and then reports a channel label
     * to trackInvite.
     */
    public void setSharingBtnAction() {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (whtasapp_icon != null) {
                    whtasapp_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.whatsapp");
                            // The channel tag is appended after the link; for example, link L
                            // gives the text "whatsp_txt\nL?r=wa".
                            shareText = whatsp_txt + "\n" + referral_link + "?r=wa";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("watsapp");
                        }
                    });
                }

                if (gmail_icon != null) {
                    gmail_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            // The mail channel sends the plain-text invite body as EXTRA_TEXT with
                            // no link appended; the link reaches it only through the {referral
                            // link} placeholder.
                            sendIntent.setType("text/html");
                            sendIntent.setPackage("com.google.android.gm");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, inviteMail);
                            // The subject is added only when one was set; in bundle mode it can be
                            // null.
                            if (shareSubject != null)
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("email");
                        }
                    });
                }

                if (contact_sync_icon != null) {
                    contact_sync_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Permission handling and the contact upload start from here rather
                            // than from a share intent.
                            getRunTimePermission();
                        }
                    });
                }

                if (messenger_icon != null) {
                    messenger_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.facebook.orca");
                            // This channel and the next share the same "?r=fb" tag but report
                            // different trackInvite labels.
                            shareText = popup_shareText + "\n" + referral_link + "?r=fb";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("fbMessage");
                        }
                    });
                }

                if (fb_icon != null) {
                    fb_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.facebook.katana");
                            shareText = popup_shareText + "\n" + referral_link + "?r=fb";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("fbShare");
                        }
                    });
                }

                if (twitter_icon != null) {
                    twitter_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.twitter.android");
                            shareText = popup_shareText + "\n" + referral_link + "?r=tw";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("tweet");
                        }
                    });
                }

                if (li_icon != null) {
                    li_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.linkedin.android");
                            shareText = popup_shareText + "\n" + referral_link + "?r=li";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("linkedin");
                        }
                    });
                }

                if (gp_icon != null) {
                    gp_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.google.android.apps.plus");
                            // This channel adds no source tag, only a trailing space after the
                            // link.
                            shareText = popup_shareText + "\n" + referral_link + " ";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("gShare");
                        }
                    });
                }
                if (pi_icon != null) {
                    pi_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("com.pinterest");
                            shareText = popup_shareText + "\n" + referral_link + "?r=pi";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("pinterest");
                        }
                    });
                }
                if (sms_icon != null) {
                    sms_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For API >= 19
                            if (android.os.Build.VERSION.SDK_INT >= 19) {
                                // The default SMS package is looked up again at click time, so it
                                // can differ from the one whose icon was shown.
                                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext());
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.setPackage(defaultSmsPackageName);
                                shareText = popup_shareText + "\n" + referral_link + "?r=sms ";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                                context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                                IxvoRaApi.getInstance(context).trackInvite("sms");
                            }
                        }
                    });
                }
                if (telegram_icon != null) {
                    telegram_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.setPackage("org.telegram.messenger");
                            // This channel reuses the text shown under whatsp_txt, not
                            // popup_shareText.
                            shareText = whatsp_txt + "\n" + referral_link + "?r=tl ";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                            IxvoRaApi.getInstance(context).trackInvite("telegram");
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns null when the package is not installed, after logging the lookup failure. Every
     * channel check above relies on that null.
     */
    private ApplicationInfo appInfo(String packageName) {
        ApplicationInfo appInfo;
        PackageManager packageManager = context.getPackageManager();
        try {
            appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(context.getClass().getName(), packageName + " not available", e);
            return null;
        }
        return appInfo;
    }

    /**
     * Returns 0 when the host app has no drawable with this name; callers treat 0 as "use the
     * installed app icon".
     */
    public int checkForDrawableResource(String resourceName) {
        int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        return resId;
    }

    /**
     * Square icon sized by getHeightWidth with an 8dp margin. Its weight of 1 lets three icons
     * split a row whose weightSum is 3.
     */
    public ImageView setCustomIcons(ImageView imageView, int resId) {
        int p = irUtils.dpToPixel(8);
        ImageView img = new ImageView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        lp.setMargins(p, p, p, p);
        int height = getHeightWidth();
        lp.width = height;
        lp.height = height;
        img.setLayoutParams(lp);
        img.setBackgroundColor(Color.TRANSPARENT);
        img.setImageResource(resId);
        return img;
    }

    /**
     * Picks a raw pixel size of about 48dp, taken at the lower edge of each half-step density
     * band; for example, density 2.75 falls in 2.5–3.0 and gives 120. Densities below 1.0 or at
     * 4.5 and above fall through to 72.
     */
    public int getHeightWidth() {
        float density = context.getResources().getDisplayMetrics().density;
        if (density >= 1.0f && density < 1.5) {
            return 48;
        } else if (density >= 1.5 && density < 2.0f) {
            return 72;
        } else if (density >= 2.0f && density < 2.5) {
            return 96;
        } else if (density >= 2.5 && density < 3.0f) {
            return 120;
        } else if (density >= 3.0f && density < 3.5) {
            return 144;
        } else if (density >= 3.5 && density < 4.0f) {
            return 168;
        } else if (density >= 4.0f && density < 4.5) {
            return 192;
        }
        return 72;
    }

    /**
     * Same layout as setCustomIcons but with no image, used both for installed-app icons and for
     * the invisible placeholders. Every density branch assigns the same getHeightWidth value.
     */
    public ImageView getCustomImage() {
        int p = irUtils.dpToPixel(8);//convert 8dp margin to pixels

        ImageView img = new ImageView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        lp.setMargins(p, p, p, p);

        float density = context.getResources().getDisplayMetrics().density;
        if (density >= 1.0f && density < 1.5) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else if (density >= 1.5 && density < 2.0f) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else if (density >= 2.0f && density < 2.5) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else if (density >= 2.5 && density < 3.0f) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else if (density >= 3.0f && density < 3.5) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else if (density >= 3.5 && density < 4.0f) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else if (density >= 4.0f && density < 4.5) {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        } else {
            lp.width = getHeightWidth();
            lp.height = getHeightWidth();
        }
        img.setLayoutParams(lp);
        return img;
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int READ_CONTACTS_PERMISSIONS_REQUEST = 1;

    /**
     * Works only when requestContacts reports the permission as held. Otherwise the permission
     * request is in flight, and a grant comes back through onRequestPermissionsResult instead.
     */
    private void getRunTimePermission() {
        if (requestContacts()) {
            {
                // Builds a progress spinner and message row in code, since the view is shown
                // inside a dialog and not from a layout resource.
                contactsProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleInverse);
                contactsProgressBar.setIndeterminate(true);

                contactsProgressBarLL = new LinearLayout(context);
                contactsProgressBarLL.setOrientation(LinearLayout.HORIZONTAL);
                contactsProgressBarLL.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                contactsProgressBarLL.setBackgroundColor(Color.WHITE);
                contactsProgressBarLL.setGravity(Gravity.CENTER);
                contactsProgressBarLL.setPadding(0, 30, 0, 30);
                contactsProgressBarLL.addView(contactsProgressBar);

                final TextView cTxt = new TextView(context);
                // ir_contactSync_loading_message is an optional host string; when it is absent or
                // empty, the fixed "Please wait..." text is shown.
                int contact_resId = context.getResources().getIdentifier("ir_contactSync_loading_message", "string", context.getPackageName());
                if (contact_resId != 0) {
                    String msg = context.getResources().getString(contact_resId);
                    if (!msg.isEmpty() && !msg.equals(null) && !msg.equals("null")) {
                        cTxt.setText(msg);
                    } else {
                        cTxt.setText("Please wait...");
                    }
                } else {
                    cTxt.setText("Please wait...");
                }
                cTxt.setTextColor(Color.GRAY);
                cTxt.setTypeface(null, Typeface.BOLD);
                cTxt.setBackgroundColor(Color.WHITE);
                cTxt.setPadding(30, 0, 0, 0);
                cTxt.setTextSize(14f);
                cTxt.setGravity(Gravity.CENTER_VERTICAL);
                cTxt.setTypeface(type);
                contactsProgressBarLL.addView(cTxt);

                contactsAlertDialogBuilder = new AlertDialog.Builder(context);
                // The dialog cannot be cancelled by the user; it stays up until ContactsAsync,
                // which receives it through getResponse, or onDestroy closes it.
                contactsAlertDialogBuilder.setView(contactsProgressBarLL).setCancelable(false);
                contactsAlertDialog = contactsAlertDialogBuilder.create();
                // Stored in the static field before PhoneContacts starts, so getResponse can hand
                // this same dialog on.
                contactsAlertDialog.show();

                IxvoRaApi.ir_myLog("Contacts", " Permission granted");
                // PhoneContacts reports its result back through contactInterface, which is this
                // object's getResponse.
                new PhoneContacts(context, contactInterface);
            }
        }
    }

    /**
     * Returns true when READ_CONTACTS is already granted or the API level is below 23. It returns
     * false after showing the rationale dialog or starting the request. context must be an
     * Activity, because it is cast for the permission calls.
     */
    private Boolean requestContacts() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // When the platform says a rationale is due, the request waits until the user taps
                // yes in this dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.READ_CONTACTS)) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("Read contact permission is necessary to get contact list!!!");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The result arrives in the Activity's onRequestPermissionsResult
                            // under this request code.
                            ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_CONTACTS}, READ_CONTACTS_PERMISSIONS_REQUEST);
                        }
                    });
                    builder.create().show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_CONTACTS}, READ_CONTACTS_PERMISSIONS_REQUEST);
                }
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Called by the platform only for requests made by this object as an activity. On a grant it
     * starts PhoneContacts without creating the progress dialog, so getResponse passes on whatever
     * dialog the static field holds.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case READ_CONTACTS_PERMISSIONS_REQUEST:
                // An empty grantResults array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new PhoneContacts(context, contactInterface);
                } else {
                    // permission denied!
                    IxvoRaApi.ir_myLog("READ_CONTACTS_PERMI", "Denied");
                }
                break;
        }
    }

    /**
     * Called by PhoneContacts with the collected contacts. It keeps the data and starts the upload
     * with the current shared ids and the progress dialog.
     */
    public void getResponse(JSONObject irContactSyncData) throws JSONException {
        this.irContactSyncData = irContactSyncData;
        // ContactsAsync receives the static dialog, which it is expected to close once the upload
        // finishes.
        new ContactsAsync(irContactSyncData.toString(), bid, bid_e, context, userID, campaignID, contactsAlertDialog).startAsync();
    }

    /**
     * Builds a loader bound to IxvoRaApi's activity, although setPreferenceData calls its
     * loadInBackground directly. The request is a GET built from identity values in preferences.
     * On success it stores the returned email, fname and mobile, writes the user file and posts
     * setInfo. loadInBackground always returns null, so onLoadFinished never receives data.
     */
    @Override
    public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
        AsyncTaskLoader<JSONObject> atl = new AsyncTaskLoader<JSONObject>(IxvoRaApi.getActivity()) {
            @Override
            protected void onStartLoading() {
                forceLoad();
            }
            @Override
            public JSONObject loadInBackground() {
                // These locals shadow the fields, so this request uses the preference values even
                // where the fields differ.
                SharedPreferences prefs = IxvoRaApi.getActivity().getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
                int bid = prefs.getInt("bid", 0);
                String bid_e = prefs.getString("bid_e", null);
                String android_id = prefs.getString("android_id", null);
                String email = prefs.getString("email", "");
                String fname = prefs.getString("fname", "");
                String mobNumber = prefs.getString("mobile", "");
                String custmValue = prefs.getString("customValues", "");
                try {
                    //Generate full url.

                    Uri.Builder b = new Uri.Builder()
                            .scheme("https")
                            .authority("www.ref-r.com")
                            .path("campaign/mobile_app/userDetails")
                            .appendQueryParameter("bid", "" + bid)
                            .appendQueryParameter("bid_e", bid_e)
                            .appendQueryParameter("email", email)
                            .appendQueryParameter("mobile", mobNumber)
                            .appendQueryParameter("fname", fname)
                            .appendQueryParameter("customValue", custmValue)
                            .appendQueryParameter("subscriptionID",subscriptionID);

                    // A campaignID of 0 is left out of the request; android_id is likewise sent
                    // only when it exists.
                    if (campaignID != 0) {
                        b.appendQueryParameter("campaignID", "" + campaignID);
                    }
                    if (android_id != null) {
                        b.appendQueryParameter("android_id", android_id);
                    }
                    URL url = new URL(b.build().toString());
                    //Open a connection with url
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // A read timeout of 10 s and a connect timeout of 15 s bound how long the
                    // worker in setPreferenceData can block.
                    conn.setReadTimeout(10000 /* milliseconds */);
                    conn.setConnectTimeout(15000 /* milliseconds */);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    // Starts the query
                    InputStream is = conn.getInputStream();
                    // Read the response using the UTF-8 character set.
                    Reader reader = new InputStreamReader(is, "UTF-8");
                    StringBuilder buffer = new StringBuilder();
                    // Reads the body in 256-character chunks until read returns -1, then parses it
                    // once as a single JSON object.
                    char[] rawBuffer = new char[256];
                    int readSize;
                    while ((readSize = reader.read(rawBuffer)) != -1) {
                        buffer.append(rawBuffer, 0, readSize);
                    }
                    final JSONObject json = new JSONObject(buffer.toString());

                    // Missing keys throw here; the catch below only logs, so nothing is written
                    // and setInfo is not posted.
                    final String auth_status = json.getString("Authentication");
                    final int userID = json.getInt("userID");

                    // Only a "success" status with a nonzero userID updates the preferences and
                    // the cache.
                    if (auth_status.equals("success") && userID != 0) {
                        //store email and fname of user in preferences to handle future change in user email and fname from backend
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("email", json.getString("email"));
                        editor.putString("fname", json.getString("fname"));
                        editor.putString("mobile", json.getString("mobile"));
                        // commit() writes synchronously, which is acceptable here because the code
                        // is already on a worker thread.
                        editor.commit();

                        //1-user file
                        String userFileName = String.valueOf(bid);
                        // This produces "ir_user_<bid>.txt", the same name setPreferenceData
                        // reads, so the next run can use the cache.
                        writeToFile(String.valueOf(json), userFileName);
                        // Posting to the main looper puts setInfo ahead of the view callback that
                        // setPreferenceData posts after this call returns.
                        new Handler(IxvoRaApi.getActivity().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setInfo(json);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(this.getClass().getName(), "Exception processing remote request ", e);
                }
                return null;
            }
        };
        return atl;
    }

    @Override
    public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {

        // Only meaningful when a LoaderManager started this loader; it destroys the loader so a
        // finished load is not delivered again.
        LoaderManager lm = getSupportLoaderManager();
        lm.destroyLoader(loader.getId());
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * The bid parameter shadows the field. A successful write sets UserFileWritten so that later
     * calls read the cached file.
     */
    private void writeToFile(String data, String bid) {
        try {
            String file_name = "ir_user_" + bid + ".txt";
            // Writes through callbackContext, so in bundle mode, where it is null, this throws and
            // the catch below runs.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(callbackContext.openFileOutput(file_name, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();

            SharedPreferences.Editor e = prefs.edit();
            e.putBoolean("UserFileWritten", true);
            e.commit();
        } catch (Exception e) {
            Log.e("Exception (VCCUD)", "File write failed: !!!!!!!!!!!!" + e);
            // On failure it raises showShareScreen, posts an error toast and finishes IxvoRaApi's
            // activity.
            IxvoRaApi.showShareScreen = true;
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    int resId = context.getResources().getIdentifier("ir_err_msg", "string", context.getPackageName());
                    if (resId != 0) {
                        String error_msg = context.getResources().getString(resId);
                        if (error_msg.isEmpty() || error_msg.equals(null) || error_msg.equals("null")) {
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                }
            });
            IxvoRaApi.getActivity().finish();
        }
    }

    /**
     * Reads the user identity and the stats for the current campaignID, then replaces five
     * placeholders in all four texts. Each placeholder gets its value, or an empty string when the
     * value is null or "null". For example, "Use {referrer code}" with referral_code "AB12"
     * becomes "Use AB12".
     */
    public void setInfo(JSONObject json) {
        try {
            userID = json.getInt("userID");
            email = json.getString("email");
            name = json.getString("fname");
            referral_code = json.getString("referral_code");

            try {
                JSONObject uStats = json.getJSONObject("userStats2");
                // The stats are keyed by campaignID as a string, so it must already hold the
                // resolved id and not 0.
                JSONObject camStats = uStats.getJSONObject("" + campaignID);

                referral_link = camStats.getString("referral_link");
                unique_code = camStats.getString("unique_code");
                stats_text = camStats.getString("referral_stats");
            } catch (Exception e) {
                e.printStackTrace();
                IxvoRaApi.ir_myLog("INShrScrn", "Parameter missing in response from user details");
                new Handler(callbackContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        int resId = callbackContext.getResources().getIdentifier("ir_err_msg", "string", callbackContext.getPackageName());
                        if (resId != 0) {
                            String error_msg = callbackContext.getResources().getString(resId);
                            if (error_msg.isEmpty() || error_msg.equals(null) || error_msg.equals("null")) {
                                Toast.makeText(callbackContext, "Something went wrong", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(callbackContext, resId, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(callbackContext, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                IxvoRaApi.showShareScreen = true;
                IxvoRaApi.getActivity().finish();
            }
            if (unique_code != null && !unique_code.equals("null")) {
                // String.replace swaps every literal occurrence, not just the first.
                inviteMail = inviteMail.replace("{unique code}", unique_code);
                shareSubject = shareSubject.replace("{unique code}", unique_code);
                popup_shareText = popup_shareText.replace("{unique code}", unique_code);
                whatsp_txt = whatsp_txt.replace("{unique code}", unique_code);
            } else {
                inviteMail = inviteMail.replace("{unique code}", "");
                shareSubject = shareSubject.replace("{unique code}", "");
                popup_shareText = popup_shareText.replace("{unique code}", "");
                whatsp_txt = whatsp_txt.replace("{unique code}", "");
            }
            if (referral_link != null && !referral_link.equals("null")) {
                inviteMail = inviteMail.replace("{referral link}", referral_link);
                shareSubject = shareSubject.replace("{referral link}", referral_link);
                popup_shareText = popup_shareText.replace("{referral link}", referral_link);
                whatsp_txt = whatsp_txt.replace("{referral link}", referral_link);
            } else {
                inviteMail = inviteMail.replace("{referral link}", "");
                shareSubject = shareSubject.replace("{referral link}", "");
                popup_shareText = popup_shareText.replace("{referral link}", "");
                whatsp_txt = whatsp_txt.replace("{referral link}", "");
            }
            if (referral_code != null && !referral_code.equals("null")) {
                inviteMail = inviteMail.replace("{referrer code}", referral_code);
                shareSubject = shareSubject.replace("{referrer code}", referral_code);
                popup_shareText = popup_shareText.replace("{referrer code}", referral_code);
                whatsp_txt = whatsp_txt.replace("{referrer code}", referral_code);
            } else {
                inviteMail = inviteMail.replace("{referrer code}", "");
                shareSubject = shareSubject.replace("{referrer code}", "");
                popup_shareText = popup_shareText.replace("{referrer code}", "");
                whatsp_txt = whatsp_txt.replace("{referrer code}", "");
            }
            if (name != null && !name.equals("null")) {
                inviteMail = inviteMail.replace("{customer name}", name);
                shareSubject = shareSubject.replace("{customer name}", name);
                popup_shareText = popup_shareText.replace("{customer name}", name);
                whatsp_txt = whatsp_txt.replace("{customer name}", name);
            } else {
                inviteMail = inviteMail.replace("{customer name}", "");
                shareSubject = shareSubject.replace("{customer name}", "");
                popup_shareText = popup_shareText.replace("{customer name}", "");
                whatsp_txt = whatsp_txt.replace("{customer name}", "");
            }
            if (email != null && !email.equals("null")) {
                inviteMail = inviteMail.replace("{customer email}", email);
                shareSubject = shareSubject.replace("{customer email}", email);
                popup_shareText = popup_shareText.replace("{customer email}", email);
                whatsp_txt = whatsp_txt.replace("{customer email}", email);
            } else {
                inviteMail = inviteMail.replace("{customer email}", "");
                shareSubject = shareSubject.replace("{customer email}", "");
                popup_shareText = popup_shareText.replace("{customer email}", "");
                whatsp_txt = whatsp_txt.replace("{customer email}", "");
            }
            // Pairs the link with the filled popup text; each click handler replaces this value
            // before sending.
            shareText = referral_link + " " + popup_shareText;
        } catch (JSONException e) {
            e.printStackTrace();
            IxvoRaApi.showShareScreen = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the dialog is static, this closes the most recently shown contact dialog, even
        // one created by another instance.
        if (contactsAlertDialog != null && contactsAlertDialog.isShowing()) {
            contactsAlertDialog.dismiss();
        }
    }
}
