/*
 * Lists the promo coupons that apply to the user's city and applies one, either tapped in the list
 * or typed, through a second request to the server. onCreate posts the fetch request.
 * onRestResponse handles both replies: a List reply fills the two sections, and a Coupon reply
 * either returns the code or shows why it failed. showCoupons rebuilds the whole list from scratch
 * each time. The "more offers" callbacks from the adapter only change the per-section counts and
 * then call showCoupons again.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.melletec.myles.model.Coupon;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.adapters.CouponListAdapter;
import com.org.cor.myles.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Coupons applicable to a booking, offers first and bank offers after, each section showing
 * three more per "more offers" tap. The caller's extras (booking fields, e.g. CityId, CarModelId,
 * PickUpDate) are sent with the chosen DiscountCode to the apply service; a valid coupon is
 * returned to the caller (RESULT_OK, extras DiscountCode, PerDiscount, Type, Reason).
 */
public class CouponListActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    /**
     * Filled only from the fetch reply and split by is_bank_offer(); showCoupons reads from them
     * and never shrinks them.
     */
    private final List<Coupon> normalCoupons = new ArrayList<>(), bankCoupons = new ArrayList<>();
    /**
     * How many rows each section shows at most. Both start at the same constant and only grow
     * through the adapter callbacks.
     */
    private int normalShown = AppConstants.MORE_OFFER_BTN_INTERVAL, bankShown = AppConstants.MORE_OFFER_BTN_INTERVAL;
    private RecyclerView rvCoupon;
    private EditText edtCouponCode;
    private TextView txtValidationMsg;
    private View llNoOffer;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set to true by the Apply button and to false by a list tap. It only chooses which analytics
     * event name is fired for the result.
     */
    private boolean userTypedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        rvCoupon = findViewById(R.id.rvCoupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        edtCouponCode = findViewById(R.id.edtCouponCode);
        txtValidationMsg = findViewById(R.id.txt_validation_msg);
        llNoOffer = findViewById(R.id.ll_no_offer);
        txtValidationMsg.setVisibility(View.GONE);
        findViewById(R.id.btnApply).setOnClickListener(this);
        if (Utils.haveNetworkConnection(this)) {
            JSONObject params = new JSONObject();
            try {
                String cityId = getIntent().getStringExtra(AppConstants.COUPON_CITY_ID);
                // The city comes from the caller's extra if one is present, otherwise from the
                // saved preference, and is empty if neither exists.
                params.put(AppConstants.COUPON_CITY_ID, cityId != null ? cityId : new PrefUtils(this).getPrefs().getString(PrefUtils.CITY_ID, ""));
                params.put("userid", new PrefUtils(this).getPrefs().getString("user_id", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Type type = new TypeToken<List<Coupon>>() {
            }.getType();
            // The reply is parsed as List<Coupon> and arrives in onRestResponse, where it takes
            // the List branch.
            MyApplication.getRestClient().doPostArray("FetchApplicablePromoCoupons", params, this, false, type);
        } else {
            Utils.ShowAlert(getString(R.string.error_string), getString(R.string.no_internet_connection), getString(R.string.ok), this);
        }
    }

    /**
     * Uses a new adapter on every call, so rows never stack up across rebuilds. Normal coupons
     * come first and bank coupons after; the no-offer view shows only when both sections add
     * nothing.
     */
    private void showCoupons() {
        CouponListAdapter adapter = new CouponListAdapter(this);
        addSection(adapter, normalCoupons, normalShown, 1);
        addSection(adapter, bankCoupons, bankShown, 2);
        rvCoupon.setAdapter(adapter);
        llNoOffer.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds min(size, shown) coupons and writes display flags onto the shared Coupon objects. The
     * header goes only on the first row, with the section tag. The flag is tag*10000+i, so the
     * third bank row gets 20002. The "more" link goes on the last row shown, only if more rows are
     * hidden: with size 5 and shown 3, row 2 gets it, and with size 3 it does not.
     */
    private void addSection(CouponListAdapter adapter, List<Coupon> coupons, int shown, int tag) {
        for (int i = 0; i < coupons.size() && i < shown; i++) {
            Coupon coupon = coupons.get(i);
            coupon.setTag(tag);
            coupon.setHeaderVisibility(i == 0 ? tag : 0);
            coupon.setVisibilityFlag(tag * 10000 + i);
            coupon.setIs_more_offer_visible(i == shown - 1 && coupons.size() > shown);
            adapter.addItem(coupon);
        }
    }

    public void setVisibilityOfNormalFromAdapter(int from, int to) {
        // Here to is the new row count for the normal section.
        normalShown = to;
        showCoupons();
    }

    public void setVisibilityOfBankFromAdapter(int from, int to) {
        // Here to is a position in the combined list, so the normal rows on screen are subtracted.
        // With 5 normal coupons, 3 of them shown, and to = 6, bankShown becomes 3.
        bankShown = to - Math.min(normalShown, normalCoupons.size());
        showCoupons();
    }

    public void applyCouponFromAdapter(String promotionCode) {
        userTypedCode = false;
        // Filling the field lets onRestResponse fall back to this text if the server sends no
        // DiscountCode.
        edtCouponCode.setText(promotionCode);
        applyCoupon(promotionCode);
    }

    private void applyCoupon(String code) {
        // Hides any earlier message first, so a stale error doesn't stay on screen while the new
        // request runs.
        txtValidationMsg.setVisibility(View.GONE);
        if (code.isEmpty()) {
            showValidation("Please enter a coupon code.");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Every caller extra is sent as a string (a null value becomes "null"). The code
                // and userid are put after the loop, so they replace any extras with the same
                // keys.
                for (String key : extras.keySet()) {
                    params.put(key, String.valueOf(extras.get(key)));
                }
            }
            params.put(AppConstants.DISCOUNT_CODE_AC, code);
            params.put("userid", new PrefUtils(this).getPrefs().getString("user_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is parsed as a Coupon, which sends it to the second or third branch of
        // onRestResponse.
        MyApplication.getRestClient().doPost("V1_applyDiscountNewV2", params, this, Coupon.class, false);
    }

    private void showValidation(String message) {
        txtValidationMsg.setText(message);
        txtValidationMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        userTypedCode = true;
        Utils.hideKeyboardEdit(this, edtCouponCode);
        // The text is trimmed, so input made only of spaces hits the empty-code check.
        applyCoupon(edtCouponCode.getText().toString().trim());
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        // Only the fetch request has a List reply. Its items are appended to the existing lists,
        // not used to replace them.
        if (response instanceof List) {
            for (Object item : (List<?>) response) {
                Coupon coupon = (Coupon) item;
                (coupon.is_bank_offer() ? bankCoupons : normalCoupons).add(coupon);
            }
            Utils.firedFirebaseEvents(mFirebaseAnalytics, normalCoupons.isEmpty() ? "App_offers_NotShown" : "App_offers_Shown");
            Utils.firedFirebaseEvents(mFirebaseAnalytics, bankCoupons.isEmpty() ? "Bank_offers_NotShown" : "Bank_offers_Shown");
            showCoupons();
        } else if (status == 1 && response instanceof Coupon && "Y".equalsIgnoreCase(((Coupon) response).getValidYN())) {
            Coupon coupon = (Coupon) response;
            Utils.firedFirebaseEvents(mFirebaseAnalytics, userTypedCode ? "Applied_UserCoupon" : "Applied_SystemCoupon");
            Intent data = new Intent();
            data.putExtra(AppConstants.DISCOUNT_CODE_AC, coupon.getDiscountCode() != null ? coupon.getDiscountCode() : edtCouponCode.getText().toString().trim());
            data.putExtra("PerDiscount", coupon.getPerDiscount());
            data.putExtra("Type", coupon.getType());
            data.putExtra("Reason", coupon.getReason());
            setResult(RESULT_OK, data);
            finish();
        } else {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, userTypedCode ? "Applied_UserCoupon_fail" : "Applied_SystemCoupon_fail");
            // Shows the server's Reason if the body has one, otherwise the response message.
            showValidation(response instanceof Coupon && ((Coupon) response).getReason() != null ? ((Coupon) response).getReason() : message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Used for both requests. The list and the validation text stay as they were.
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed once the base context is attached, as the library needs.
        MultiDex.install(this);
    }
}
