/*
 * Shows a referral sharing screen for one campaign and fills its texts with the current user's
 * referral data. onCreate sets the background, font and a loading dialog, then a worker thread
 * waits for the widget file, picks the campaign entry and reads its texts. User data then comes
 * from the cached user file, in which case setInfo runs on that worker thread, or else from the
 * loader's HTTPS request, in which case setInfo is posted to the main thread afterwards. buildUI
 * is always posted to the main thread after the campaign is parsed, so setInfo may run before or
 * after it. The two paths share the text fields, web, embeddedHTML, referrerLinkTV and
 * alertDialog, and the flags showDialog and isFileWritten decide which of buildUI or setInfo
 * dismisses the loading dialog.
 */
package com.ixvora.ixvora;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.ixvora.ixvora.IRInterfaces.BitmapAsyncResponse;

import java.io.IOException;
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
 * Implements the loader callbacks so the user-details request in onCreateLoader runs off the main
 * thread. The loader always returns null, and its results reach the screen through setInfo rather
 * than through onLoadFinished.
 */
public class ShareScreen extends FragmentActivity implements LoaderManager.LoaderCallbacks<JSONObject> {

    IxvoRaApi ixvoRaApi;
    /**
     * Static, so every instance shares it. setInfo sets it from the response's userID, and buildUI
     * passes it to the sharing buttons in their bundle.
     */
    static int userID;
    /**
     * Read from preferences in onCreate, with 0 as the default. It names the cached files, so bid
     * 42 gives "ir_widget_42.txt" and "ir_user_42.txt".
     */
    static int bid;
    /**
     * Read from preferences with "" as the default and handed to the sharing buttons.
     * loadInBackground reads its own copy with a null default.
     */
    static String bid_e;
    /**
     * Read from preferences in onCreate and sent as the subscriptionID query parameter of the
     * user-details request.
     */
    String subscriptionID;
    private String name;
    private String email;
    private String referral_code;
    private String referral_link;
    private SharingBtnViewClass sharingBtnViewClass;
    /**
     * Set by setInfo from the campaign's stats entry and substituted for "{unique code}". Either
     * null or the literal text "null" counts as absent.
     */
    private String unique_code;
    private String shareText;
    /**
     * Comes from the campaign's "inviteMailSubj". setInfo replaces its placeholders, and the share
     * icon uses it as the subject.
     */
    private String shareSubject = null;
    /**
     * Static and taken from the intent bundle. A value of 0 is replaced with the widget file's
     * "default_campaign", and every JSON lookup in this class uses the resulting value as the
     * campaign key.
     */
    static int campaignID;
    private String popup_shareText;
    /**
     * HTML that is shown in the web view only when home_form_type is 0. It is not read from the
     * campaign in any other case.
     */
    private String popup_description;
    private String inviteMail;
    private String whatsp_txt;
    /**
     * The stats HTML shown by the statistics popup. It is set by setInfo and can be overridden at
     * click time by the per-campaign entry under "referral_stats" in preferences.
     */
    private String stats_text;
    private String tnc_text;
    private String hiw_text;
    Bundle params;
    /**
     * When false, buildUI dismisses the loading dialog itself because the user data is already in
     * place. When true, the dialog stays up until the Runnable that setInfo posts on the network
     * path dismisses it.
     */
    private boolean showDialog = true;
    /**
     * The element of the widget file's "campaigns" array whose campaignID matches. If it is still
     * null after the search, the screen closes before buildUI is posted.
     */
    private JSONObject campaignInfo;
    IRUtils irUtils;
    JSONArray campaigns,shareBtnArray;
    LinearLayout progressBarLL;
    private TextView hiw, tnc;
    private TextView statisticsView;
    Context context;
    /**
     * The non-cancelable loading dialog shown at the end of onCreate's setup. buildUI or setInfo
     * closes it, and onDestroy dismisses it if it is still showing.
     */
    AlertDialog alertDialog = null;
    AlertDialog.Builder alertDialogBuilder;
    WebView web = null;
    Typeface type;
    SharedPreferences prefs;
    /**
     * The campaign's "description" object, used when home_form_type is not 0. setInfo checks it is
     * non-null before replacing the placeholders in the head and description texts.
     */
    JSONObject shareJsonData;
    private JSONObject userStats;
    /**
     * A value of 0 means "description" is an HTML string. Any other value means it is an object
     * that holds the head text, the description text and the banner.
     */
    private int home_form_type;
    String home_head_text,home_desc_text,home_simple_banner;
    LinearLayout root = null;
    /**
     * True only when the cached user file held stats for this campaign. In that case setInfo
     * leaves the UI alone, because buildUI runs afterwards with the texts already filled.
     */
    boolean isFileWritten;
    /**
     * The form-type-1 HTML built in buildUI. setInfo later swaps in the replaced head and
     * description text and reloads it.
     */
    String embeddedHTML;
    /**
     * The campaign's share button ids as strings. The link row is added only when the list
     * contains "9", and the list is also passed to SharingBtnViewClass.
     */
    ArrayList<String> shareBtnList = new ArrayList<String>();
    TextView referrerLinkTV;
    /**
     * Kept in fields so onDestroy can unregister the listener from the system clipboard service.
     */
    private ClipboardManager clipBoardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // root is the only content view. Its background comes from the ir_screenBackgroundImg
        // string resource, then the ir_share_screen_background_color color resource, and white as
        // the last fallback.
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        context = this;
        irUtils = new IRUtils(this);
        // getIdentifier returns 0 when no resource has that name, so each lookup in this file
        // checks for 0 before reading the resource.
        int k = getResources().getIdentifier("ir_screenBackgroundImg","string",getPackageName());
        if(k != 0){
            String bg_img_url = getString(k);
            int drawableResourceId = this.getResources().getIdentifier(bg_img_url, "drawable", this.getPackageName());
            // A value ending in one of these image extensions is passed to BitmapImageTask. The
            // background is set in its callback, so root first shows no image background and gets
            // one when the task finishes.
            if ((bg_img_url.endsWith(".jpg")) ||(bg_img_url.endsWith(".png")) ||(bg_img_url.endsWith(".jpeg")) ||(bg_img_url.endsWith(".gif"))) {
                new BitmapImageTask(new BitmapAsyncResponse() {
                    @Override
                    public void processFinish(Bitmap bitmap) {
                        root.setBackgroundDrawable(new BitmapDrawable(bitmap));
                    }
                }).execute(bg_img_url);
            }else if(drawableResourceId != 0){
                Drawable bg = getResources().getDrawable(drawableResourceId);
                root.setBackgroundDrawable(bg);

            }else{
                // The four entries from rgba_calculate are passed to Color.argb in order, so the
                // first entry is used as alpha. Below API 16 this branch sets no background.
                if (bg_img_url.startsWith("rgba(")) {
                    int[] rgbArray = irUtils.rgba_calculate(bg_img_url);
                    if (Build.VERSION.SDK_INT >= 16) {
                        root.setBackground(new ColorDrawable(Color.argb(rgbArray[0], rgbArray[1], rgbArray[2], rgbArray[3])));
                    }

                } else if (bg_img_url.startsWith("#")) {
                    // Only the exact #RRGGBB form is parsed, as with "#1a2b3c". A shorter or
                    // longer code such as "#fff" logs a warning and falls back to the color
                    // resource, or to white.
                    if (bg_img_url.length() == 7) {
                        root.setBackgroundDrawable(new ColorDrawable(Color.parseColor(bg_img_url)));
                    } else {
                        IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");

                        int i = getResources().getIdentifier("ir_share_screen_background_color", "color", getPackageName());
                        if (i != 0) {
                            try {
                                // If the resource exists but holds no usable color, the exception
                                // is logged and root keeps no background color.
                                root.setBackgroundColor(getResources().getColor(i));
                            } catch (Exception exception) {
                                Log.i("Exception", "Color Code is empty in Colors.xml file");

                            }
                        } else {
                            root.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    }
                } else {
                    int i = getResources().getIdentifier("ir_share_screen_background_color", "color", getPackageName());
                    if (i!= 0){
                        try {
                            root.setBackgroundColor(getResources().getColor(i));
                        }catch(Exception e){
                            Log.i("Exception", "Color Code is empty in Colors.xml file");

                        }

                    }else{
                        root.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        }else{
            int i = getResources().getIdentifier("ir_share_screen_background_color", "color", getPackageName());
            if (i!= 0){
                try {
                    root.setBackgroundColor(getResources().getColor(i));
                }catch(Exception e){
                    Log.i("Exception", "Color Code is empty in Colors.xml file");

                }

            }else{
                root.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
        // Setting the content view here makes the background visible behind the loading dialog.
        // buildUI sets the same root again once its children are added.
        this.setContentView(root);
        referrerLinkTV = new TextView(this);
        ProgressBar bar = new ProgressBar(this,null,android.R.attr.progressBarStyleInverse);
        bar.setIndeterminate(true);

        int font = getResources().getIdentifier("ir_fontStyle","string",getPackageName());

        // ir_fontStyle names an asset path that is passed to createFromAsset. A missing or empty
        // value keeps the default typeface. The result, type, is applied to most of the texts on
        // the screen.
        if(font != 0){
            String font_url = getString(font);
            if(font_url.equals("") || font_url.equals(null) || font_url.isEmpty()){
                type = Typeface.DEFAULT;
            }else{
                type = Typeface.createFromAsset(getAssets(),font_url);
            }
        }else{
            type = Typeface.DEFAULT;
        }


        /*-----------------------Progress Bar for Dialog------------------------------*/

        progressBarLL = new LinearLayout(this);
        // Builds the loading dialog's content: a spinner followed by a gray bold message, with
        // 30px vertical padding.
        progressBarLL.setOrientation(LinearLayout.HORIZONTAL);
        progressBarLL.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        progressBarLL.setBackgroundColor(Color.WHITE);
        progressBarLL.setGravity(Gravity.CENTER);
        progressBarLL.setPadding(0, 30, 0, 30);
        progressBarLL.addView(bar);
        TextView loading_msg = new TextView(this);
        int a = getResources().getIdentifier("ir_loading_message","string",getPackageName());
        if(a != 0){
            // Loading message to be given in the strings.xml file with this object name- ir_loading_message
            String  loading_text = getResources().getString(a);
            if(loading_text.equals(null) || loading_text.isEmpty()){
                loading_msg.setText("Please wait. Page is loading...");
            }else{
                loading_msg.setText(loading_text);
            }
        }else{
            loading_msg.setText("Please wait. Page is loading...");
        }
        loading_msg.setTextColor(Color.GRAY);
        loading_msg.setTypeface(null, Typeface.BOLD);
        loading_msg.setBackgroundColor(Color.WHITE);
        loading_msg.setPadding(30, 0, 0, 0);
        loading_msg.setTextSize(14);
        loading_msg.setGravity(Gravity.CENTER_VERTICAL);
        loading_msg.setTypeface(type);
        progressBarLL.addView(loading_msg);
        // setCancelable(false) keeps the back key and outside touches from closing the dialog, so
        // it stays up until buildUI or setInfo dismisses it.
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(progressBarLL).setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        ixvoRaApi = IxvoRaApi.getInstance(this);

        // The bundle is stored in params because it is passed again to initLoader. A bundle
        // without "campaignID" gives 0, which selects the default campaign.
        params = getIntent().getBundleExtra("com.ixvora.sdk.sharescreen.params");
        campaignID = params.getInt("campaignID");



        // These are the same preferences that loadInBackground, writeToFile and the statistics
        // click handler read.
        prefs = getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
        bid = prefs.getInt("bid", 0);
        bid_e = prefs.getString("bid_e", "");
        subscriptionID = prefs.getString("subscriptionID","");


        // Runs the blocking work off the main thread: waiting for the widget file, parsing it and
        // reading the user file. Anything that touches views is posted back to the main looper.
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                JSONObject widgetFile = null;
                boolean success_flag = false;
                int  i = 0;
                // Checks the WidgetFileWritten flag up to 10 times with a one-second sleep between
                // checks, so it waits about 10 seconds at most. For example, if the flag is set
                // 3.5 s after the start, the fifth check, with i equal to 4, reads the file.
                while(i<10){
                    if(prefs.getBoolean("WidgetFileWritten", false)) {
                        widgetFile = ixvoRaApi.getFileDetails("ir_widget_" + String.valueOf(bid) + ".txt");
                        break;
                    }else{
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    i++;

                }
                try {
                    // If the file never appeared or could not be read, widgetFile is null.
                    // success_flag then stays false, campaignInfo stays null, and the null check
                    // below ends the run.
                    if (widgetFile != null) {
                        try {
                            campaigns = widgetFile.getJSONArray("campaigns");
                        } catch (JSONException e) {
                            // A missing "campaigns" array leaves campaigns null. campaignInfo
                            // therefore stays null, and the null check below also stops this run
                            // before buildUI is posted.
                            Handler handler = new Handler(getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    int e = getResources().getIdentifier("ir_err_msg","string",getPackageName());
                                    if(e != 0){
                                        // Error Message to be given in the strings.xml file with this object name - ir_err_msg
                                        String  err = getResources().getString(e);
                                        if(err.isEmpty() || err.equals(null)){
                                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                                        }else{
                                            Toast.makeText(getApplicationContext(), err, Toast.LENGTH_LONG).show();
                                        }
                                    }else{
                                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            IxvoRaApi.showShareScreen = true;
                            finish();
                            e.printStackTrace();
                        }
                        // An empty array is treated like a missing one, and campaignInfo stays
                        // null.
                        if (campaigns != null && campaigns.length()>0) {
                            if(campaignID == 0){
                                // campaignID is static, so the default campaign id chosen here
                                // stays in effect for the requests and lookups that follow.
                                campaignID = widgetFile.getInt("default_campaign");
                            }
                            if (campaignID != 0) {
                                // This is a linear search. When two entries share an id, the first
                                // one wins.
                                for (int j = 0; j < campaigns.length(); j++) {
                                    JSONObject temp = campaigns.getJSONObject(j);
                                    if (campaignID == temp.getInt("campaignID")) {
                                        campaignInfo = temp;
                                        break;
                                    }
                                }
                            }
                        }
                        // success_flag only records that the widget file was read. It does not
                        // show that a campaign matched.
                        success_flag = true;
                    }else{
                        IxvoRaApi.ir_myLog("InShrScrn","widget file not writtenIR!!!!");
                    }
                    if (campaignInfo == null) {
                        if(!success_flag){
                            IxvoRaApi.ir_myLog("InShrScrn","Campaign Id not matchedIR!!!!");
                        }
                        // The toast must be shown on the main thread, so it is posted there. The
                        // return keeps buildUI from ever being posted for a screen that is
                        // closing.
                        Handler handler = new Handler(getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int e = getResources().getIdentifier("ir_err_msg","string",getPackageName());
                                if(e != 0){
                                    // Error Message to be given in the strings.xml file with this object name - ir_err_msg
                                    String  err = getResources().getString(e);
                                    if(err.isEmpty() || err.equals(null)){
                                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                                    }else{
                                        Toast.makeText(getApplicationContext(), err, Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                        IxvoRaApi.showShareScreen = true;
                        finish();
                        return ;
                    }
                    // getString throws on the first missing key. The catch below then closes the
                    // screen instead of building the UI with the remaining fields left null.
                    popup_shareText = campaignInfo.getString("shareText");
                    whatsp_txt = campaignInfo.getString("whatsapp");
                    tnc_text = campaignInfo.getString("tnc");
                    hiw_text = campaignInfo.getString("howItWorks");
                    // Html.fromHtml turns the HTML mail body into styled text, and String.valueOf
                    // then keeps only its plain characters, so tags such as <b> are dropped.
                    inviteMail = String.valueOf(Html.fromHtml(campaignInfo.getString("inviteMail")));
                    shareSubject = campaignInfo.getString("inviteMailSubj");
                    shareBtnArray = campaignInfo.getJSONArray("shareBtns");
                    home_form_type = campaignInfo.getInt("home_form_type");
                    // The description's format depends on home_form_type. Form type 0 reads a
                    // single HTML string, and any other value reads three strings from a nested
                    // object.
                    if(home_form_type == 0){
                        popup_description = campaignInfo.getString("description");
                    }else{
                        shareJsonData = campaignInfo.getJSONObject("description");
                        home_head_text = shareJsonData.getString("home_head_text");
                        home_desc_text = shareJsonData.getString("home_desc_text");
                        home_simple_banner = shareJsonData.getString("home_simple_banner");
                    }

                } catch (Exception e) {
                    // Something went wrong!
                    IxvoRaApi.showShareScreen = true;
                    finish();
                    return;
                }
                // writeToFile sets UserFileWritten after a successful fetch. With the flag set,
                // the cached response is reused and no request is made.
                isFileWritten = prefs.getBoolean("UserFileWritten", false);
                if (isFileWritten) {
                    JSONObject fileDetails = null;
                    JSONObject temp_ref = null;
                    showDialog = false;
                    try {
                        fileDetails = ixvoRaApi.getFileDetails("ir_user_" + String.valueOf(bid) + ".txt");
                        // Concatenating with "" turns the int into the JSON key, so campaign 7 is
                        // looked up under "7".
                        userStats = fileDetails.getJSONObject("userStats2");
                        temp_ref = userStats.getJSONObject("" + campaignID);
                    } catch (JSONException e) {
                        // The stats come from the network, so setInfo updates the UI and dismisses
                        // the dialog as on the no-file path.
                        showDialog = true;
                        isFileWritten = false;
                        // initLoader must run on the main thread.
                        runOnUiThread(() -> getSupportLoaderManager().initLoader(0, params, ShareScreen.this));
                    }catch (Exception e){
                        e.printStackTrace();
                        IxvoRaApi.showShareScreen = true;
                        finish();
                    }
                    // After a JSONException on the campaign key, userStats can be set while
                    // temp_ref is null. In that case setInfo is left to the loader.
                    if (userStats != null) {
                        if (temp_ref != null) {
                            // On this path setInfo runs on the worker thread before buildUI is
                            // posted, so the HTML that buildUI builds already holds the replaced
                            // texts.
                            setInfo(fileDetails);
                        }
                    }
                } else {
                    showDialog = true;
                    // User file does not exist yet - so, create it
                    runOnUiThread(() -> getSupportLoaderManager().initLoader(0, params, ShareScreen.this));
                }
                // buildUI and the listeners below touch views, so they run on the main thread. The
                // statistics, terms and how-it-works views only exist after buildUI returns.
                Handler mainHandler = new Handler(getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        buildUI();
                        // On click, a per-campaign entry under "referral_stats" in preferences
                        // takes precedence over stats_text. If that key is missing, getString
                        // throws, the exception is caught, and stats_text stays as it was.
                        statisticsView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    SharedPreferences prefs = getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
                                    String str = prefs.getString("referral_stats", null);
                                    if(str != null){
                                        JSONObject jsonObject = new JSONObject(str);
                                        String temp = jsonObject.getString(String.valueOf(campaignID));
                                        if(temp != null){
                                            stats_text = temp;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The HTML is shown in a WebView inside a dialog. The Close
                                // handler is empty because a dialog button dismisses its dialog by
                                // default.
                                RelativeLayout rl = new RelativeLayout(context);
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                WebView tv = new WebView(ShareScreen.this);
                                tv.loadDataWithBaseURL(null, stats_text, "text/html", "UTF-8", null);
                                tv.setVerticalScrollBarEnabled(false);
                                tv.setHorizontalScrollBarEnabled(false);
                                rl.addView(tv, rlp);
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareScreen.this)
                                        .setView(rl)
                                        .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });

                                AlertDialog popup_webview = alertDialog.create();
                                popup_webview.show();
                            }
                        });
                        // tnc and hiw are created in buildUI under these same checks, so the
                        // listeners are attached only when the views exist.
                        if (!TextUtils.isEmpty(tnc_text)) {
                            tnc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RelativeLayout rl = new RelativeLayout(context);
                                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                    WebView tncWebView = new WebView(ShareScreen.this);
                                    tncWebView.loadDataWithBaseURL(null, tnc_text, "text/html", "UTF-8", null);
                                    tncWebView.setVerticalScrollBarEnabled(false);
                                    tncWebView.setHorizontalScrollBarEnabled(false);
                                    rl.addView(tncWebView, rlp);
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareScreen.this)
                                            .setView(rl)
                                            .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });

                                    AlertDialog popup_webview = alertDialog.create();
                                    popup_webview.show();
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(hiw_text)) {
                            hiw.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RelativeLayout rl = new RelativeLayout(context);
                                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                    WebView hiwWebView = new WebView(ShareScreen.this);
                                    hiwWebView.loadDataWithBaseURL(null, hiw_text, "text/html", "UTF-8", null);
                                    hiwWebView.setVerticalScrollBarEnabled(false);
                                    hiwWebView.setHorizontalScrollBarEnabled(false);
                                    rl.addView(hiwWebView, rlp);
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareScreen.this)
                                            .setView(rl)
                                            .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });

                                    AlertDialog popup_webview = alertDialog.create();
                                    popup_webview.show();
                                }
                            });
                        }
                        // The listener is registered only if referral_link is already set at this
                        // point, as it is when setInfo ran from the cached file.
                        if(!TextUtils.isEmpty(referral_link)) {
                            final ClipboardManager clipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            if (clipBoard != null ) {
                                clipBoardManager = clipBoard;
                                // Whenever the clipboard changes to exactly the referral link, an
                                // invite of type "referral_link_invites_app" is tracked. The "" +
                                // prefix turns null clipboard text into "null", which never equals
                                // a set link.
                                clipBoard.addPrimaryClipChangedListener(clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                                    @Override
                                    public void onPrimaryClipChanged() {
                                        String pasteData = "" + clipBoard.getText();
                                        if(pasteData.equals(referral_link)) {
                                            Log.i("SS", "Clipboard changed to: " + clipBoard.getText());
                                            IxvoRaApi.getInstance(context).trackInvite("referral_link_invites_app");
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
        // onCreate returns right away, and the loading dialog stays up while this thread works.
        thread.start();

    }

    /**
     * Must run on the main thread after the worker has set shareBtnArray and the campaign texts.
     * It adds every view to root and sets the fields that the listeners in onCreate rely on.
     */
    private void buildUI(){

        //Build the UI
        int action_bar_enable = 0;
        // The action bar flag comes from the campaign's "actionbar_enabled". When there is no
        // campaign, or the key is missing, it comes from the ir_showActionbarOnScreen integer
        // resource, and defaults to 1.
        try {
            if(campaignInfo != null){
                action_bar_enable = campaignInfo.getInt("actionbar_enabled");
            }else{
                int h = getResources().getIdentifier("ir_showActionbarOnScreen","integer",getPackageName());
                if(h != 0){
                    action_bar_enable = getResources().getInteger(h);
                }else {
                    action_bar_enable = 1;
                }
            }
        } catch (JSONException e) {
            int h = getResources().getIdentifier("ir_showActionbarOnScreen","integer",getPackageName());
            if(h != 0){
                action_bar_enable = getResources().getInteger(h);
            }else {
                action_bar_enable = 1;
            }
        }

        // Only the value 1 shows the custom action bar. Values such as 0 or 2 hide it.
        if(action_bar_enable == 1) {
            IRCustomActionbar irCustomActionbar = new IRCustomActionbar(this);
            View actionBar = irCustomActionbar.actionbarView();
            root.addView(actionBar);
        }

        // The default margin is 8dp and largeMargin is 16dp. The link row below uses largeMargin *
        // 2, which is 32dp, on each side.
        int defaultMargin = irUtils.dpToPixel(8);
        int largeMargin = (defaultMargin * 2);

        for (int i = 0; i < shareBtnArray.length(); i++) {
            try {
                // Android's getString converts non-string values, so a numeric id 9 becomes "9"
                // and matches the contains("9") check below.
                shareBtnList.add(shareBtnArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.setFillViewport(true);
        scrollView.setBackgroundColor(Color.TRANSPARENT);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        root.addView(scrollView);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        scrollView.addView(ll);



        // The transparent background lets root's image or color show through the HTML.
        web = new WebView(this);
        web.setBackgroundColor(0x00000000);
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        boolean image_drawable = false;
        boolean image_url = false;
        // Form type 1 builds the HTML from a banner, a heading and a lead paragraph. Either text
        // is left out when empty, and the banner is left out when it is empty or unknown.
        if(home_form_type == 1){
            embeddedHTML = "<link rel=\"stylesheet\" href=\"https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css\">" +
                    "<style>body{background: transparent;}</style>" +
                    "<div class=\"text-center\">";
            if(home_simple_banner.equals("") || home_simple_banner.equals(null) || home_simple_banner.isEmpty()){
                image_url = true;
            }else if((home_simple_banner.endsWith(".jpg")) ||(home_simple_banner.endsWith(".png")) ||(home_simple_banner.endsWith("jpeg")) ||(home_simple_banner.endsWith("gif"))){
                embeddedHTML += "\n<img src=\"" + home_simple_banner + "\" style=\"width: 100%; border-radius: 4px 4px 0px 0px;\"/>";
                image_url = true;
            }else{
                // Otherwise a banner that names a drawable, such as "promo", is pointed at the
                // android_res drawable path. The page is then loaded with that folder as its base
                // URL.
                int drawableResourceId = this.getResources().getIdentifier(home_simple_banner, "drawable", this.getPackageName());
                if(drawableResourceId != 0){
                    embeddedHTML += "\n<img src= \"file:///android_res/drawable/" + home_simple_banner + "\" style=\"width: 100%; border-radius: 4px 4px 0px 0px;\"/>";
                    image_drawable = true;
                }else{
                    image_url = true;
                }
            }
            if(home_head_text.equals("") || home_head_text.equals(null) || home_head_text.isEmpty()){

            }else{
                embeddedHTML += "\n<h3><br />" + home_head_text + "</h3>";
            }
            if(home_desc_text.equals("") || home_desc_text.equals(null) || home_desc_text.isEmpty()){

            }else{
                embeddedHTML += "\n<p class=\"lead\">" + home_desc_text + "</p>";
            }
            embeddedHTML += "\n</div>";
            // Exactly one of the two flags is set by the branches above, so exactly one of these
            // loads runs.
            if(image_url){
                web.loadDataWithBaseURL(null, embeddedHTML, "text/html", "UTF-8", null);
            }else if(image_drawable){
                web.loadDataWithBaseURL("file:///android_res/drawable/", embeddedHTML, "text/html", "utf-8", null);
            }
        }else{
            web.loadDataWithBaseURL(null, popup_description, "text/html", "UTF-8", null);
        }
        // The first pre-draw with a measured height installs a client that resets the height to
        // wrap_content once the page finishes, so the view grows to fit the HTML.
        web.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (web.getMeasuredHeight() != 0) {
                    web.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            web.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            web.requestLayout();
                        }
                    });
                    web.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });
        ll.addView(web);

        // The link row holds the selectable referral link, a thin divider and a share icon. It is
        // drawn with the "dotted" drawable or, if that is missing, a gray dashed stroke that is
        // 1dp wide with 3dp dashes and 2dp gaps.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(largeMargin * 2, 90, largeMargin * 2, 20);
        linearLayout.setLayoutParams(linearLayoutParams);

        int drawableID = getResources().getIdentifier("dotted", "drawable", getPackageName());
        if(drawableID != 0){
            linearLayout.setBackgroundResource(drawableID);
        } else {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.TRANSPARENT); // Changes the background color
            gd.setStroke(irUtils.dpToPixel(1), Color.parseColor("#aaaaaa"), irUtils.dpToPixel(3), irUtils.dpToPixel(2)); // Border width and dash
            if(Build.VERSION.SDK_INT >= 16) {
                linearLayout.setBackground(gd);
            }
        }

        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The weights add up to the weight sum: 1.1 for the link, 0.005 for the divider and 0.3
        // for the icon give 1.405.
        linearLayout.setWeightSum(1.405f);
        linearLayout.setPadding(0, -7, 0, -7);

        referrerLinkTV.setTextIsSelectable(true);
        LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT, 1.1f);
        referrerLinkTV.setLayoutParams(tvp);
        referrerLinkTV.setTextColor(Color.DKGRAY);
        // On the network path referral_link is still null here. setInfo's main-thread Runnable
        // sets the text once the response arrives.
        referrerLinkTV.setText(referral_link);
        referrerLinkTV.setGravity(Gravity.CENTER_HORIZONTAL);
        referrerLinkTV.setPadding(10, 5, 10, 5);
        referrerLinkTV.setTypeface(type);
        linearLayout.addView(referrerLinkTV);
        View divider = new View(this);
        divider.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.005f));
        divider.setBackgroundColor(Color.BLACK);

        linearLayout.addView(divider);
        ImageView shareIcon = new ImageView(this);
        shareIcon.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f));
        int shareImageID = getResources().getIdentifier("share", "drawable", getPackageName());
        if(shareImageID != 0) {
            shareIcon.setImageResource(shareImageID);
        } else {
            IxvoRaApi.ir_myLog("Image Unavailable", "No 'share.png' image is available in res/drawable folder.");
        }
        shareIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fields are read at click time, so the text includes setInfo's replacements.
                // For example, a link "L" and the share text "Join me" give "L Join me".
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareText = referral_link + " " + popup_shareText;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }

        });
        linearLayout.addView(shareIcon);
        // The row is built in every case but added only when the campaign lists button id "9".
        if(shareBtnList.contains("9")) {
            ll.addView(linearLayout);
        }
        // This is a snapshot of the share fields taken when buildUI runs. If setInfo runs later,
        // after the network fetch, it fills the buttons' copies as well.
        Bundle bundle = new Bundle();
        bundle.putString("bid_e", bid_e);
        bundle.putInt("bid", bid);
        bundle.putInt("userID", userID);
        bundle.putInt("campaignID", campaignID);
        bundle.putString("referral_link", referral_link);
        bundle.putString("popup_shareText", popup_shareText);
        bundle.putString("inviteMail", inviteMail);
        bundle.putString("whatsp_txt", whatsp_txt);
        bundle.putString("shareSubject", shareSubject);

        // SharingBtnViewClass builds the remaining share buttons from the id list and the bundle.
        // A null view means no buttons are added.
        sharingBtnViewClass = new SharingBtnViewClass(this, shareBtnList, bundle);

        View v =  sharingBtnViewClass.buildSharingBtnUI();

        if(v != null) {
            ll.addView(v);
        }
        // This view must exist before the Runnable in onCreate attaches its click listener. The
        // label comes from the ir_stats resource or a default.
        statisticsView = new TextView(this);
        LinearLayout.LayoutParams statisticsParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        statisticsParam.setMargins(largeMargin, largeMargin, largeMargin, largeMargin);
        statisticsView.setLayoutParams(statisticsParam);
        int l = getResources().getIdentifier("ir_stats","string",getPackageName());
        if(l != 0){
            // Stats Text to be given in the strings.xml file with this object name - ir_stats
            String  stats_text = getResources().getString(l);
            if(stats_text.isEmpty() || stats_text.equals(null)){
                statisticsView.setText("My Referral Statistics");
            }else{
                statisticsView.setText(stats_text);
            }
        }else{
            statisticsView.setText("My Referral Statistics");
        }
        statisticsView.setTextColor(Color.GRAY);
        statisticsView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        statisticsView.setTypeface(type);
        ll.addView(statisticsView);

        // Holds the optional terms and how-it-works links, with a "|" separator only when both
        // exist.
        LinearLayout buttonContainer = new LinearLayout(this);
        buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
        buttonContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonContainer.setWeightSum(2.0f);
        ll.addView(buttonContainer);


        if (!TextUtils.isEmpty(tnc_text)) {
            tnc = new TextView(this);
            LinearLayout.LayoutParams tncP = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tncP.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
            tnc.setLayoutParams(tncP);
            int k = getResources().getIdentifier("ir_tnc","string",getPackageName());
            if(k != 0){
                // Tnc text to be given in the strings.xml file with this object name - ir_tnc
                String  str = getResources().getString(k);
                if(str.isEmpty() || str.equals(null)){
                    tnc.setText("Terms And Conditions");
                }else{
                    tnc.setText(str);
                }
            }else{
                tnc.setText("Terms And Conditions");
            }
            tnc.setTextColor(Color.GRAY);
            tnc.setTypeface(type);
            buttonContainer.addView(tnc);
        }

        if (!TextUtils.isEmpty(tnc_text) && !TextUtils.isEmpty(hiw_text)) {
            TextView verticalSeparator = new TextView(this);
            LinearLayout.LayoutParams verticalSeparatorParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            verticalSeparatorParam.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
            verticalSeparator.setLayoutParams(verticalSeparatorParam);
            verticalSeparator.setText("|");
            verticalSeparator.setTextColor(Color.GRAY);
            verticalSeparator.setTypeface(type);

            buttonContainer.addView(verticalSeparator);
        }

        if (!TextUtils.isEmpty(hiw_text)) {
            hiw = new TextView(this);
            LinearLayout.LayoutParams hiwP = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            hiwP.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
            hiw.setLayoutParams(hiwP);
            int k = getResources().getIdentifier("ir_how_it_works","string",getPackageName());
            if(k != 0){
                // How it works text to be given in the strings.xml file with this object name - ir_how_it_works
                String  str = getResources().getString(k);
                if(str.isEmpty() || str.equals(null)){
                    hiw.setText("How It Works");
                }else{
                    hiw.setText(str);
                }
            }else{
                hiw.setText("How It Works");
            }
            hiw.setTextColor(Color.GRAY);
            hiw.setTypeface(type);
            buttonContainer.addView(hiw);
        }

        // Sets root again, now that its children and layout params are added.
        this.setContentView(root);
        // The dialog is dismissed here only on the cached path with stats. Otherwise it stays up
        // for setInfo.
        if(!showDialog){
            alertDialog.dismiss();
        }
    }
    @Override
    public Loader<JSONObject> onCreateLoader(int id, final Bundle args) {
        // onStartLoading calls forceLoad, so a request is made whenever the loader starts. No
        // result is ever cached, because loadInBackground returns null.
        return new AsyncTaskLoader<JSONObject>(this) {
            @Override
            protected void onStartLoading() {
                forceLoad();
            }
            @Override
            public JSONObject loadInBackground() {
                // Identity values are read fresh from preferences on the loader thread. bid_e and
                // android_id default to null here.
                SharedPreferences prefs = getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
                int bid = prefs.getInt("bid", 0);
                String bid_e = prefs.getString("bid_e", null);
                String android_id = prefs.getString("android_id", null);
                String email = prefs.getString("email", "");
                String fname = prefs.getString("fname", "");
                String mobile = prefs.getString("mobile", "");
                String customValues = prefs.getString("customValues", "");
                Uri.Builder uriBuilder;
                HttpURLConnection conn;

                try {
                    // Builds a GET request. appendQueryParameter encodes each value, and
                    // campaignID and android_id are added only when set.
                    uriBuilder = new Uri.Builder().scheme("https").authority("www.ref-r.com").path("campaign/mobile_app/userDetails").appendQueryParameter("bid", "" + bid).appendQueryParameter("bid_e", bid_e).appendQueryParameter("email", email).appendQueryParameter("mobile", mobile).appendQueryParameter("fname", fname).appendQueryParameter("customValue", customValues).appendQueryParameter("subscriptionID", subscriptionID);
                    if (campaignID != 0) {
                        uriBuilder = uriBuilder.appendQueryParameter("campaignID", "" + campaignID);
                    }
                    if (android_id != null) {
                        uriBuilder = uriBuilder.appendQueryParameter("android_id", android_id);
                    }
                    URL url = new URL(uriBuilder.build().toString());
                    conn = (HttpURLConnection) url.openConnection();
                    // A 15s connect timeout plus a 10s read timeout per read bounds each stalled
                    // step. A timeout surfaces as an IOException, which closes the screen.
                    conn.setReadTimeout(10000 /* milliseconds */);
                    conn.setConnectTimeout(15000 /* milliseconds */);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    InputStream is = conn.getInputStream();
                    Reader reader = null;
                    reader = new InputStreamReader(is, "UTF-8");
                    StringBuilder buf = new StringBuilder();
                    char[] cbuf = new char[256];
                    int n;
                    // Reads the body in 256-char chunks until read returns -1, and then parses all
                    // of it as one JSON object.
                    while ((n = reader.read(cbuf)) != -1) {
                        buf.append(cbuf, 0, n);
                    }
                    final JSONObject result = new JSONObject(buf.toString());
                    // The response is accepted only when "Authentication" equals "success" and
                    // userID is not 0. A response missing either key throws a JSONException, which
                    // the final catch handles.
                    String Authentication = result.getString("Authentication");
                    int userID = result.getInt("userID");
                    if (!Authentication.equals("success") || userID == 0) {
                        IxvoRaApi.ir_myLog("INShrScrn","Improper response from user details");
                        // Close the screen in case of error
                        IxvoRaApi.showShareScreen = true;
                        finish();
                    } else {
                        // commit writes the returned email, fname and mobile synchronously, so the
                        // next request sends them.
                        SharedPreferences.Editor ed = prefs.edit();
                            ed.putString("email", result.getString("email"));
                            ed.putString("fname", result.getString("fname"));
                            ed.putString("mobile", result.getString("mobile"));
                            ed.commit();
                        // The raw response is cached as ir_user_<bid>.txt, which is the same name
                        // onCreate reads on the cached path.
                        writeToFile(String.valueOf(result), String.valueOf(bid));
                        // Because isFileWritten is false on the network path, setInfo dismisses
                        // the dialog through its later branch.
                        showDialog = false;
                        Handler handler = new Handler(getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // setInfo is posted to the main thread because, on this path, it
                                // updates the web view and the link text.
                                setInfo(result);
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.w(getClass().getName(), "IOException processing remote request ", e);
                    IxvoRaApi.showShareScreen = true;
                    finish();
                } catch (Exception e) {
                    Log.e(getClass().getName(), "Exception processing remote request ", e);
                }
                // The result is always null. Data flows through setInfo and the file write
                // instead.
                return null;
            }
        };
    }
    @Override
    public void onLoaderReset(Loader<JSONObject> loader) {
    }
    @Override
    public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {
        // Destroying the loader makes a later initLoader with id 0 create a new loader instead of
        // reusing this one.
        getSupportLoaderManager().destroyLoader(loader.getId());
    }

    /**
     * MODE_PRIVATE overwrites any earlier file for the same bid. The UserFileWritten flag is set
     * only after the write and close both succeed, and apply saves it in the background.
     */
    private void writeToFile(String data,String bid) {
        try {
            String filename = "ir_user_" + bid + ".txt";
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(filename, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
            SharedPreferences.Editor ed = prefs.edit();
            ed.putBoolean("UserFileWritten", true);
            ed.apply();
        } catch (Exception e) {
            Log.e("Exception", "File write failed: " + "!!!!!!!!!!!!" + e);
        }
    }

    /**
     * Reads the user and per-campaign stats, replaces the five placeholders in every share text,
     * and builds shareText. When the data did not come from the cache, it also reloads the web
     * view, sets the link text and dismisses the loading dialog. It is called on the worker thread
     * for cached data and on the main thread after a fetch.
     */
    public void setInfo(JSONObject jsonObject) {
        // Saves the unreplaced head and description texts so the Runnable below can find them
        // inside embeddedHTML and swap them out.
        final String rawHead = home_head_text;
        final String rawDesc = home_desc_text;

        try {
            // A missing top-level key throws here, and the outer catch closes the screen.
            userID = jsonObject.getInt("userID");
            email = jsonObject.getString("email");
            name = jsonObject.getString("fname");
            referral_code = jsonObject.getString("referral_code");
            try {
                JSONObject userStats = jsonObject.getJSONObject("userStats2");
                // The stats for this campaign sit under its id as a string key, for example "7".
                JSONObject temp = userStats.getJSONObject(""+campaignID);
                referral_link = temp.getString("referral_link");
                unique_code = temp.getString("unique_code");
                stats_text = temp.getString("referral_stats");
                // Set when the buttons were built before this fetch; they fill their copies too.
                if (sharingBtnViewClass != null) {
                    sharingBtnViewClass.setInfo(jsonObject);
                }
            } catch (Exception e){
                e.printStackTrace();
                IxvoRaApi.ir_myLog("INShrScrn","Parameter missing in response from user details");
                runOnUiThread(() -> {
                int k = getResources().getIdentifier("ir_err_msg","string",getPackageName());
                if(k != 0){
                    // Error Message to be given in the strings.xml file with this object name - ir_err_msg
                    String  err = getResources().getString(k);
                    if(err.equals(null) || err.isEmpty()){
                        // The toast is posted to the main thread because setInfo can run on the
                        // worker thread. Showing a toast from a thread without a looper
                        // throws.
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(getApplicationContext(), err, Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                }
                });
                IxvoRaApi.showShareScreen = true;
                finish();
            }



            // Each placeholder is handled the same way: every occurrence is replaced in the mail
            // body, subject, share text and WhatsApp text, and in either the head and description
            // texts (form type 1) or popup_description. For example, "Code {unique code}" becomes
            // "Code AB12", or "Code " when the value is null or "null".
            if(unique_code == null || unique_code.equals("null")) {
                inviteMail = inviteMail.replace("{unique code}", "");
                shareSubject = shareSubject.replace("{unique code}", "");
                popup_shareText = popup_shareText.replace("{unique code}", "");
                whatsp_txt = whatsp_txt.replace("{unique code}", "");
                if(home_form_type == 1) {
                    if(shareJsonData != null){
                        home_head_text = home_head_text.replace("{unique code}", "");
                        home_desc_text = home_desc_text.replace("{unique code}", "");
                    }
                }else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{unique code}", "");
                    }
                }
            } else {
                inviteMail = inviteMail.replace("{unique code}", unique_code);
                shareSubject = shareSubject.replace("{unique code}", unique_code);
                popup_shareText = popup_shareText.replace("{unique code}", unique_code);
                whatsp_txt = whatsp_txt.replace("{unique code}", unique_code);
                if(home_form_type == 1) {
                    if(shareJsonData != null){
                        home_head_text = home_head_text.replace("{unique code}", unique_code);
                        home_desc_text = home_desc_text.replace("{unique code}", unique_code);
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{unique code}", unique_code);
                    }
                }
            }
            // "{referral link}" is replaced with the campaign's referral link, or removed when it
            // is absent.
            if(referral_link == null || referral_link.equals("null")) {
                inviteMail = inviteMail.replace("{referral link}", "");
                shareSubject = shareSubject.replace("{referral link}", "");
                popup_shareText = popup_shareText.replace("{referral link}", "");
                whatsp_txt = whatsp_txt.replace("{referral link}", "");
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{referral link}", "");
                        home_desc_text = home_desc_text.replace("{referral link}", "");
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{referral link}", "");
                    }
                }
            } else {

                inviteMail = inviteMail.replace("{referral link}", referral_link);
                shareSubject = shareSubject.replace("{referral link}", referral_link);
                popup_shareText = popup_shareText.replace("{referral link}", referral_link);
                whatsp_txt = whatsp_txt.replace("{referral link}", referral_link);
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{referral link}", referral_link);
                        home_desc_text = home_desc_text.replace("{referral link}", referral_link);
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{referral link}", referral_link);
                    }
                }
            }
            // "{referrer code}" is filled from the top-level referral_code, not from the campaign
            // stats.
            if(referral_code == null || referral_code.equals("null")) {
                inviteMail = inviteMail.replace("{referrer code}", "");
                shareSubject = shareSubject.replace("{referrer code}", "");
                popup_shareText = popup_shareText.replace("{referrer code}", "");
                whatsp_txt = whatsp_txt.replace("{referrer code}", "");

                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{referrer code}", "");
                        home_desc_text = home_desc_text.replace("{referrer code}", "");
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{referrer code}", "");
                    }
                }
            } else {
                inviteMail = inviteMail.replace("{referrer code}", referral_code);
                shareSubject = shareSubject.replace("{referrer code}", referral_code);
                popup_shareText = popup_shareText.replace("{referrer code}", referral_code);
                whatsp_txt = whatsp_txt.replace("{referrer code}", referral_code);
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{referrer code}", referral_code);
                        home_desc_text = home_desc_text.replace("{referrer code}", referral_code);
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{referrer code}", referral_code);
                    }
                }
            }
            // "{customer name}" is filled from the response's "fname".
            if(name == null || name.equals("null")) {
                inviteMail = inviteMail.replace("{customer name}", "");
                shareSubject = shareSubject.replace("{customer name}", "");
                popup_shareText = popup_shareText.replace("{customer name}", "");
                whatsp_txt = whatsp_txt.replace("{customer name}", "");
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{customer name}", "");
                        home_desc_text = home_desc_text.replace("{customer name}", "");
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{customer name}", "");
                    }
                }
            } else {
                inviteMail = inviteMail.replace("{customer name}", name);
                shareSubject = shareSubject.replace("{customer name}", name);
                popup_shareText = popup_shareText.replace("{customer name}", name);
                whatsp_txt = whatsp_txt.replace("{customer name}", name);
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{customer name}", name);
                        home_desc_text = home_desc_text.replace("{customer name}", name);
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{customer name}", name);
                    }
                }
            }
            // "{customer email}" is filled from the response's "email".
            if(email == null || email.equals("null")) {
                inviteMail = inviteMail.replace("{customer email}", "");
                shareSubject = shareSubject.replace("{customer email}", "");
                popup_shareText = popup_shareText.replace("{customer email}", "");
                whatsp_txt = whatsp_txt.replace("{customer email}", "");
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{customer email}", "");
                        home_desc_text = home_desc_text.replace("{customer email}", "");
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{customer email}", "");
                    }
                }
            } else {
                inviteMail = inviteMail.replace("{customer email}", email);
                shareSubject = shareSubject.replace("{customer email}", email);
                popup_shareText = popup_shareText.replace("{customer email}", email);
                whatsp_txt = whatsp_txt.replace("{customer email}", email);
                if(home_form_type == 1) {
                    if(shareJsonData != null) {
                        home_head_text = home_head_text.replace("{customer email}", email);
                        home_desc_text = home_desc_text.replace("{customer email}", email);
                    }
                } else {
                    if(popup_description != null) {
                        popup_description = popup_description.replace("{customer email}", email);
                    }
                }
            }
            // This is the same link-plus-space format that the share icon builds at click time.
            shareText = referral_link + " " + popup_shareText;
        } catch (JSONException e) {
            e.printStackTrace();
            IxvoRaApi.showShareScreen = true;
            finish();
        }
        // All the analyzing of the file is over -- Update the UI
        if (!isFileWritten) {
            // If buildUI has not run yet, a new WebView is created so the post below has a view to
            // run on. buildUI later assigns its own WebView to this field.
            if(web == null){
                web = new WebView(this);
            }
            web.post(new Runnable() {
                @Override
                public void run() {
                    if(home_form_type == 1) {
                        // embeddedHTML was built in buildUI before the placeholders were replaced,
                        // so the head and description are swapped for their replaced text first.
                        if (embeddedHTML != null) {
                            // For example, a raw head "Hi {customer name}" inside the HTML is
                            // replaced by "Hi Ann" once name is "Ann". If the raw text is not
                            // found, the HTML stays unchanged.
                            embeddedHTML = embeddedHTML.replace("<h3><br />" + rawHead + "</h3>", "<h3><br />" + home_head_text + "</h3>")
                                    .replace("<p class=\"lead\">" + rawDesc + "</p>", "<p class=\"lead\">" + home_desc_text + "</p>");
                        }
                        web.loadDataWithBaseURL(null, embeddedHTML, "text/html", "UTF-8", null);
                    } else {
                        web.loadDataWithBaseURL(null, popup_description, "text/html", "UTF-8", null);
                    }
                    web.reload();
                    // Installs the same wrap-content resize as buildUI, so the view's height
                    // follows the reloaded HTML.
                    web.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (web.getMeasuredHeight() != 0) {
                                web.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        web.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        web.requestLayout();
                                        web.invalidate();
                                    }
                                });
                                web.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                            return true;
                        }
                    });
                    web.invalidate();
                }
            });
            // Posted to the main looper so the link text and the dialog are updated on the main
            // thread whichever thread setInfo ran on.
            Handler ref_handler = new Handler(getMainLooper());
            ref_handler.post(new Runnable() {
                @Override
                public void run() {
                    referrerLinkTV.setText(referral_link);
                    referrerLinkTV.invalidate();
                    root.invalidate();
                    if(home_form_type == 1) {
                        if (web != null && embeddedHTML != null) {
                            web.invalidate();
                        }
                    } else {
                        if (web != null && popup_description != null) {
                            web.invalidate();
                        }
                    }
                    // This is where the loading dialog closes after a successful fetch.
                    alertDialog.dismiss();
                }
            });
        }
    }

    /** The contacts button asks for its permission through this activity; the answer goes back to the buttons. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The buttons exist only after buildUI, so an earlier result is not forwarded.
        if (sharingBtnViewClass != null) {
            sharingBtnViewClass.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets IxvoRaApi.showShareScreen back to true before leaving, as the other exit paths in
        // this class do.
        IxvoRaApi.showShareScreen = true;
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is registered with the system clipboard service, so it is removed here to
        // stop callbacks after the activity is gone.
        if (clipListener != null) {
            clipBoardManager.removePrimaryClipChangedListener(clipListener);
        }
        // A dialog still showing when the activity is destroyed is dismissed here, and the
        // share-screen flag is reset as well.
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
            IxvoRaApi.showShareScreen = true;
        }
    }
}
