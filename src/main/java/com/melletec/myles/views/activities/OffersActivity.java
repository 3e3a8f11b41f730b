package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.melletec.myles.model.Coupon;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.adapters.OfferAdapter;
import com.org.cor.myles.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Current offers (promo coupons) for the selected city; opened from the drawer or an offer push
 * (extra "pushnotification" = "Coupon"), in which case Back leads to the home screen.
 */
public class OffersActivity extends AppCompatActivity implements ResponseListener {
    private RecyclerView rvCoupon;
    private View llNoOffer;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        rvCoupon = findViewById(R.id.rvCoupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        llNoOffer = findViewById(R.id.ll_no_offer);
        llNoOffer.setVisibility(View.GONE);
        if (!Utils.haveNetworkConnection(this)) {
            Utils.ShowAlert(getString(R.string.error_string), getString(R.string.no_internet_connection), getString(R.string.ok), this);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("CityId", new PrefUtils(this).getPrefs().getString(PrefUtils.CITY_ID, ""));
            params.put("userid", new PrefUtils(this).getPrefs().getString("user_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Type type = new TypeToken<List<Coupon>>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("FetchApplicablePromoCoupons", params, this, false, type);
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        OfferAdapter adapter = new OfferAdapter(this);
        if (status == 1 && response instanceof List) {
            for (Object coupon : (List<?>) response) {
                adapter.addItem((Coupon) coupon);
            }
        }
        rvCoupon.setAdapter(adapter);
        boolean empty = adapter.getItemCount() == 0;
        llNoOffer.setVisibility(empty ? View.VISIBLE : View.GONE);
        Utils.firedFirebaseEvents(mFirebaseAnalytics, empty ? "App_offers_NotShown" : "App_offers_Shown");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        llNoOffer.setVisibility(View.VISIBLE);
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }

    @Override
    public void onBackPressed() {
        Utils.firedFirebaseEvents(mFirebaseAnalytics, "Back_OfferPage");
        if (getIntent().hasExtra("pushnotification") && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
