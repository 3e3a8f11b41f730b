/*
 * The first screen offers two services. When online it shows a card for each and requests a fresh
 * access token. When offline it shows only a panel that retries the check when tapped. Choosing a
 * card opens that service and finishes this screen.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.org.cor.myles.R;

/**
 * Launcher: offers the rental service (MainActivity) and the subscription service, or the
 * no-network panel, which retries on tap. A new session token is requested at each start.
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Which of these views is visible depends only on the latest network check.
     */
    private View cardMyles, cardZero, noNetworkLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        try {
            Tracker tracker = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            tracker.setScreenName("Splash");
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cardMyles = findViewById(R.id.card_myles);
        cardZero = findViewById(R.id.card_zero);
        noNetworkLayout = findViewById(R.id.noNetworkLayout);
        cardMyles.setOnClickListener(this);
        cardZero.setOnClickListener(this);
        noNetworkLayout.setOnClickListener(this);
        checkNetwork();
    }

    /**
     * The two cards and the offline panel are always shown in opposite states. The token request
     * runs only when online, so each successful retry makes another request.
     */
    private void checkNetwork() {
        boolean online = Utils.haveNetworkConnection(this);
        cardMyles.setVisibility(online ? View.VISIBLE : View.GONE);
        cardZero.setVisibility(online ? View.VISIBLE : View.GONE);
        noNetworkLayout.setVisibility(online ? View.GONE : View.VISIBLE);
        if (online) {
            ((MyApplication) getApplication()).getAccessTokenFromServer();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.card_myles) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes this screen, so going back from the chosen service does not return
            // here.
            finish();
        } else if (id == R.id.card_zero) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        } else if (id == R.id.noNetworkLayout) {
            // Tapping the offline panel runs the same check again. Once online, it shows the cards
            // and requests the token.
            checkNetwork();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
