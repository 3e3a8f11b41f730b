/*
 * Fetches the terms text from the server, joins it into one HTML page and shows it in a web view,
 * with the app version below. The request is made once in onCreate and only when online. Offline,
 * an error or an unexpected response shows an alert instead.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.melletec.myles.model.TermsConditionContent;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.Utils;
import com.org.cor.myles.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Terms of use, fetched from the website's terms service and shown as HTML, with the app version.
 */
public class TermsOfUseActivity extends AppCompatActivity implements ResponseListener {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        try {
            Tracker t = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Terms of Use");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView = findViewById(R.id.webview_tnc);
        // getPackageInfo throws a checked exception if the package cannot be found. Any failure
        // only leaves the version text unset.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Utils.haveNetworkConnection(this)) {
            MyApplication.getRestClient().doGet("getPaymentTerms", this, TermsConditionContent.class, false);
        } else {
            Utils.ShowAlert(getString(R.string.error_string), getString(R.string.no_internet_connection), getString(R.string.ok), this);
        }
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        // Only a JSONArray result is used. Anything else, including null, shows the page-load
        // error.
        if (!(response instanceof JSONArray)) {
            Utils.ShowAlert(getString(R.string.error_string), getString(R.string.error_loading_page), getString(R.string.ok), this);
            return;
        }
        JSONArray array = (JSONArray) response;
        StringBuilder html = new StringBuilder();
        Gson gson = new Gson();
        try {
            // Each array element is parsed with Gson, and its content field is appended in array
            // order. A JSONException ends the loop, and the HTML collected so far is still shown.
            for (int i = 0; i < array.length(); i++) {
                html.append(gson.fromJson(array.getJSONObject(i).toString(), TermsConditionContent.class).content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With a null base URL the HTML is loaded without a base for relative links.
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Utils.ShowAlert(getString(R.string.error_string), getString(R.string.error_loading_page), getString(R.string.ok), this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
