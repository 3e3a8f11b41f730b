/*
 * Shows any web page in a WebView, with the address and action-bar title supplied by the caller
 * through the URL and TITLE extras. onCreate reads the extras, reports the title as the analytics
 * screen name, loads the page and sets up the action bar with an up arrow. A progress overlay
 * covers the page until the inner WebViewClient reports that loading finished or failed.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.Utils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.org.cor.myles.R;

/**
 * Activity for displaying webpage for web based requs.
 */
public class GenericWebviewActivity extends AppCompatActivity {
    private static final String TAG = "GenericWebviewActivity";
    private LinearLayout llProgressBar;
    private WebView webView;
    /**
     * The extra keys are prefixed with the tag, giving "GenericWebviewActivity.title" and
     * "GenericWebviewActivity.url", so they do not clash with other extras.
     */
    public static final String TITLE = TAG+".title";
    public static final String URL = TAG+".url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_rental_terms);
        String request_url = "";
        String title  ="";
        Bundle bundle = getIntent().getExtras();
        // Only the URL key decides whether the extras are used. TITLE is read only when URL is
        // present, and it is null if the caller left it out.
        if(bundle!=null && bundle.containsKey(URL)) {
            request_url = bundle.getString(URL);
            title = bundle.getString(TITLE);
        }else{
            finish();
        }
        try {
            MyApplication application = (MyApplication) getApplication();
            Tracker mTracker = application.getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName(title);
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        initialize(request_url);
        setUpActionBar(title);
    }

    private void initialize(String REQ_URL) {
        webView = findViewById(R.id.webview_tnc);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so that script-driven pages work.
        webSettings.setJavaScriptEnabled(true);
        // The custom client keeps link navigation inside this WebView and drives the overlay.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(REQ_URL);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        llProgressBar = findViewById(R.id.ll_progress_bar);
        // The overlay is made visible as loading starts. Its empty click listener then absorbs
        // taps until the page finishes or fails.
        llProgressBar.setVisibility(View.VISIBLE);
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void setUpActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the app icon and shows the caller's title with an up arrow, which
            // onOptionsItemSelected handles as home.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ride_detail, menu);
        // The ride-detail menu is reused here with its call and cancel-booking items hidden.
        menu.findItem(R.id.menu_call).setVisible(false);
        menu.findItem(R.id.menu_cancelBooking).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow simply closes the page and returns to the caller.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }

    /**
     * Handles WebView callbacks for this screen: links open in the same view, and the overlay is
     * hidden when a load finishes or fails.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this view and returns false, so navigation does not pass to an
            // external browser.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The overlay is hidden after each page load completes.
            llProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error shows an alert and removes the overlay so the screen does not stay
            // blocked.
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.error_loading_page), getResources().getString(R.string.ok), GenericWebviewActivity.this);
            llProgressBar.setVisibility(View.GONE);
        }

    }
}
