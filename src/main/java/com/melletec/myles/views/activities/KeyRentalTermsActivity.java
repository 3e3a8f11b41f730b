/*
 * Shows the key rental terms page from a fixed address in a WebView, under an upper-cased title
 * taken from the title_activity_mandatory_docs string. A progress overlay covers the page until
 * the inner WebViewClient sees the load finish or fail, and the home arrow closes the screen. It
 * has the same structure as GenericWebviewActivity, except that the address and title are fixed
 * here rather than passed in.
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

public class KeyRentalTermsActivity extends AppCompatActivity {

    private LinearLayout llProgressBar;
    /**
     * Address of the page loaded in initialize. No intent extra can change it.
     */
    String url = "https://www.rentals.example/bookings/key_rental";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_rental_terms);
        // Analytics errors are caught and printed so they cannot block the page from loading.
        try {
            MyApplication application = (MyApplication) getApplication();
            Tracker mTracker = application.getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Key Rental Terms");
            mTracker.send(new HitBuilders.AppViewBuilder().build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        initialize();
        setUpActionBar();

    }

    private void initialize() {
        webView = findViewById(R.id.webview_tnc);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so that script-driven parts of the terms page work.
        webSettings.setJavaScriptEnabled(true);
        // The custom client keeps link navigation inside this WebView and hides the overlay when
        // loading ends.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(url);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        llProgressBar = findViewById(R.id.ll_progress_bar);
        // The overlay is made visible as loading starts. Its empty click listener then absorbs
        // taps on the page until it is hidden.
        llProgressBar.setVisibility(View.VISIBLE);
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // toUpperCase with no argument uses the device's default locale, so the title's casing
            // follows the user's language settings.
            actionBar.setTitle(getResources().getString(R.string.title_activity_mandatory_docs).toUpperCase());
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
        // The up arrow closes the screen and returns to the previous activity.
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

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this view and returns false, so links on the terms page stay in
            // the app.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The overlay is removed after each page load completes.
            llProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error shows an alert and removes the overlay so the user is not left behind a
            // blocking layer.
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.error_loading_page), getResources().getString(R.string.ok), KeyRentalTermsActivity.this);
            llProgressBar.setVisibility(View.GONE);
        }

    }

}
