/*
 * Loads the gateway page for a booking extension in a WebView and closes as soon as a page URL
 * shows the outcome. ExtensionBookingActivity.flag_count is a shared static. It is reset to 0 on
 * start, and finishWith sets it to 1 or -1 along with the caller's result. A missing URL and the
 * back button both go through finishWith(false). A page-load error only shows an alert and does
 * not finish the screen.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.Utils;
import com.org.cor.myles.R;

/**
 * Payment page of a booking extension (extra "extensionUrl"). The payment counts as made only
 * when the page lands on the gateway's thanks page ("appthanks" in the URL); an error page or
 * leaving the screen reports failure. The outcome goes to ExtensionBookingActivity.flag_count
 * (1 paid, -1 not paid) and to the caller as extra "extensionMessage".
 */
public class ExtensionPaymentActivity extends AppCompatActivity {
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_rental_or_preauth);
        // Stays 0 while payment is pending, so a reader can tell "not decided yet" apart from
        // "failed" (-1).
        ExtensionBookingActivity.flag_count = 0;
        progressBar = findViewById(R.id.progressbar);
        WebView webView = findViewById(R.id.webview_rental_preauth);
        // JavaScript is turned on for the gateway page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The URL is checked when the page starts loading, so the screen closes before the
                // thanks or error page renders. The check ignores case, and "appthanks" is tested
                // first.
                if (url.toLowerCase().contains("appthanks")) {
                    finishWith(true);
                } else if (url.toLowerCase().contains("apperror")) {
                    finishWith(false);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
                Utils.ShowAlert(getString(R.string.error_string), getString(R.string.error_loading_page), getString(R.string.ok), ExtensionPaymentActivity.this);
            }
        });
        String url = getIntent().getStringExtra("extensionUrl");
        // Without a URL there is nothing to pay, so the screen reports failure at once.
        if (url == null || url.isEmpty()) {
            finishWith(false);
        } else {
            webView.loadUrl(url);
        }
    }

    private void finishWith(boolean paid) {
        // Redirects can start more pages after finish(); this guard keeps the first outcome so a
        // later URL can't overwrite the flag or the result.
        if (isFinishing()) return;
        ExtensionBookingActivity.flag_count = paid ? 1 : -1;
        Intent data = new Intent();
        data.putExtra(AppConstants.EXTENSION_MESSAGE, paid ? AppConstants.EXTENSION_PAYMENT_SUCCESS : AppConstants.EXTENSION_PAYMENT_FAILED);
        setResult(paid ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
