/*
 * Shows a summary of the chosen car, pick-up point, dates and fare before booking, then sends the
 * booking. onCreate reads the car bundle, unwrapping a nested copy if needed, and finishes if no
 * car is found. setValues recomputes the full fare into totalFare each time the cover checkbox or
 * coupon changes. Book Now first checks terms acceptance and the network. sendBooking then posts
 * the booking with the same totalFare, disables the button until a reply or an error arrives, and
 * onRestResponse opens the payment link in a web view or shows the failure dialog.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melletec.myles.model.CarModelCommonSearchDetail;
import com.melletec.myles.model.ExtensionUpdateDetail;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.dialogs.Dialogs;
import com.org.cor.myles.R;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Booking review after sign-in: shows the car, pick-up point, dates and fare the car list passed in
 * "bundleComingFromCarlist", and on Book Now sends the booking (V1_userDetailsBeforeBookingV1) and
 * opens the payment page it answers with.
 */
public class RideDetailsActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    private static final String TAG = "RideDetailsActivity";
    /**
     * The instance is used for formatting amounts and naming weekdays.
     */
    private final Utils utils = new Utils();
    /**
     * After the unwrapping in onCreate, this holds the pick-up and drop-off dates and times, the
     * city, the sub-location, the door-step details and the car.
     */
    private Bundle carBundle;
    private CarModelCommonSearchDetail car;
    private CheckBox cbTnc, cbCover;
    private Button btnBookNow;
    /**
     * totalFare is rewritten by every setValues call and sent as the booking total. discount stays
     * 0 until a coupon is returned.
     */
    private double totalFare, discount;
    /**
     * Null means no coupon. The heading then shows the default text, and an empty code is sent.
     */
    private String discountCode;
    /**
     * Matched in onActivityResult to recognise the coupon list's result.
     */
    private static final int REQUEST_COUPON = 301;
    /**
     * The currency label is read once and placed before every amount shown.
     */
    private String rs;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ride_details);
        Utils.setUpActionBar(getSupportActionBar());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        rs = getString(R.string.Rs);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Tracker tracker = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            tracker.setScreenName("Ride Details");
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing bundle leave carBundle null, which ends the screen below.
        carBundle = extras == null ? null : extras.getBundle("bundleComingFromCarlist");
        // The registration fragments pass on their whole arguments, which hold the car bundle one level down
        if (carBundle != null && carBundle.containsKey("bundleComingFromCarlist")) {
            carBundle = carBundle.getBundle("bundleComingFromCarlist");
        }
        car = carBundle == null ? null : (CarModelCommonSearchDetail) carBundle.getSerializable("carDetail");
        // Without a car nothing on screen can be filled, so the screen toasts and finishes. The
        // return keeps the view wiring from running.
        if (car == null) {
            Utils.toastMessage(getString(R.string.error_string));
            finish();
            return;
        }
        cbTnc = findViewById(R.id.cb_tnc_and_age_confirm_ride_details);
        btnBookNow = findViewById(R.id.btn_book_now_ride_details);
        btnBookNow.setOnClickListener(this);
        cbCover = findViewById(R.id.cb_pay_reduce_with_myles_cover);
        cbCover.setOnClickListener(this);
        findViewById(R.id.tv_mandatory_docs).setOnClickListener(this);
        findViewById(R.id.layoutCoupons).setOnClickListener(this);
        setValues();
    }

    /**
     * A null value becomes empty text.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * Rounds to the nearest whole amount before formatting. For example, 1234.5 becomes 1235 and
     * 1234.4 becomes 1234.
     */
    private String money(double amount) {
        return rs + " " + utils.getFormatedAmount((int) Math.round(amount));
    }

    /**
     * Null, blank or unparseable strings give 0, so a missing charge or tax part adds nothing
     * instead of throwing. For example, " 250.5 " gives 250.5 and "abc" gives 0.
     */
    private static double amount(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String showDate(String date) {
        Calendar calendar = new TimeCalculator().convertTimeIntoCalendar(date);
        // Calendar months start at 0, so 1 is added before the month number is turned into a name.
        return utils.dayOfWeek(date) + ", " + calendar.get(Calendar.DATE) + " " + Utils.convertMonthName(calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Rebuilds every label and the fare from the car, the bundle, the discount and the cover
     * checkbox. It runs in onCreate, on each cover toggle and after a coupon is applied, so the
     * shown total and totalFare always match the current choices.
     */
    private void setValues() {
        setText(R.id.tvCarName, car.getModel());
        setText(R.id.txt_variant, car.getCarVariant() == null ? "" : "(" + car.getCarVariant() + ")");
        // The HD image is preferred. The thumbnail is used only when the HD URL is null, not when
        // it is empty.
        Picasso.get().load(car.getCarImageHD() != null ? car.getCarImageHD() : car.getCarImageThumb())
                .error(R.drawable.car_placeholder_hdpi).placeholder(R.drawable.car_placeholder_hdpi)
                .into((ImageView) findViewById(R.id.imgCar));
        setText(R.id.tvSeatingCapacity, car.getSeatingCapacity() + " Seater");
        setText(R.id.tvRideDetailsFuleType, car.getFuelType());
        setText(R.id.tvRideDetailsKmsIncluded, car.getKMIncluded());
        setText(R.id.tvRideDetailsExtraKmRate, rs + " " + car.getExtraKMRate() + "/km");
        setText(R.id.tv_ride_details_duration_for_display, car.getTotalDurationForDisplay());
        setText(R.id.tvRegularDays, car.getWeekDayDuration());
        setText(R.id.tvPremiumDays, car.getWeekEndDuration());
        setText(R.id.tvMinimumBilling, car.getFreeDuration());
        // The warning shows only when the flag equals 1.
        findViewById(R.id.ll_speed_governer_warning).setVisibility(car.getIsSpeedGovernor() == 1 ? View.VISIBLE : View.GONE);

        setText(R.id.tv_startDate, showDate(carBundle.getString("pickupDate")));
        setText(R.id.tv_startTime, Utils.convertTimeInAMPM(carBundle.getString("pickupTime")));
        setText(R.id.tv_endDate, showDate(carBundle.getString("dropoffDate")));
        setText(R.id.tv_endTime, Utils.convertTimeInAMPM(carBundle.getString("dropoffTime")));

        boolean doorStep = carBundle.getBoolean("isDoorStep");
        // A door-step booking shows the typed address. Otherwise the pick-up sub-location name is
        // shown.
        setText(R.id.tvAddress, doorStep ? carBundle.getString("address") : carBundle.getString("subLocationName"));

        double base = amount(car.getBasicAmt());
        double sublocationCost = amount(car.getSubLocationCost());
        double airport = amount(carBundle.getString("airportCharges"));
        // The door-step charge comes from saved preferences, defaulting to "0", and applies only
        // to door-step bookings.
        double doorStepCharge = doorStep ? amount(new PrefUtils(this).getPrefs().getString(PrefUtils.DOOR_STEP_CHARGES, "0")) : 0;
        // For example, a base of 2000 plus a sub-location cost of 100, no airport charge and a
        // door-step charge of 200 gives 2300.
        double subTotal = base + sublocationCost + airport + doorStepCharge;
        // Tax is the sum of the four GST parts, and missing parts count as 0.
        double tax = amount(car.getCGSTAmount()) + amount(car.getSGSTAmount()) + amount(car.getUTGSTAmount()) + amount(car.getIGSTAmount());
        // The chosen package's damage cover (LDW) is added to the total when ticked
        double cover = amount(car.getTotalInsuranceAmt());
        // The cover row is hidden when the package has no cover amount.
        findViewById(R.id.rl_myles_cover).setVisibility(cover > 0 ? View.VISIBLE : View.GONE);
        setText(R.id.tv_ldw_myles_cover_cost, money(amount(car.getInsuranceAmt())) + "/day");
        setText(R.id.tv_ldw_myles_cover_price, money(cover));
        // For example, a subtotal of 2300, tax of 414, a discount of 100 and a ticked cover of 300
        // give 2914. With cover unticked the total is 2614.
        totalFare = subTotal + tax - discount + (cbCover.isChecked() ? cover : 0);
        setText(R.id.txt_coupon_heading, discountCode == null ? "Apply coupon" : discountCode);
        setText(R.id.tvDiscountAmount, "- " + money(discount));
        // The discount label and amount show only when the discount is above 0.
        findViewById(R.id.lblDiscount).setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvDiscountAmount).setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        setText(R.id.tvDiscountBaseFare, money(base));
        setText(R.id.tvSublocationCost, money(sublocationCost));
        setText(R.id.tvAirportCharges, money(airport));
        // The airport rows show only when the airport charge is above 0. The door-step rows below
        // depend on the door-step flag instead.
        findViewById(R.id.lblAirportCharge).setVisibility(airport > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvAirportCharges).setVisibility(airport > 0 ? View.VISIBLE : View.GONE);
        setText(R.id.tvDoorstep, money(doorStepCharge));
        findViewById(R.id.lblDoorstep).setVisibility(doorStep ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvDoorstep).setVisibility(doorStep ? View.VISIBLE : View.GONE);
        setText(R.id.tvSubTotal, money(subTotal));
        setText(R.id.txt_tax, car.getGSTLabel());
        setText(R.id.txt_taxAmt, money(tax));
        setText(R.id.tvDepositeAmount, money(amount(car.getDepositeAmt())));
        // The total is shown rounded. sendBooking rounds the same value the same way.
        setText(R.id.tvTotalPrice, money(totalFare));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_book_now_ride_details:
                // Terms acceptance is checked before connectivity, so an offline user who has not
                // ticked the box sees the terms alert first.
                if (!cbTnc.isChecked()) {
                    Utils.ShowAlert(getString(R.string.alert_title), getString(R.string.zero_agree_terms_condition), getString(R.string.ok), this);
                } else if (!Utils.haveNetworkConnection(this)) {
                    Utils.ShowAlert(getString(R.string.error_string), getString(R.string.no_internet_connection), getString(R.string.ok), this);
                } else {
                    sendBooking();
                }
                break;
            case R.id.cb_pay_reduce_with_myles_cover:
                // The checkbox state has already changed when the click arrives, so recomputing
                // here adds or removes the cover.
                setValues();
                break;
            case R.id.tv_mandatory_docs:
                startActivity(new Intent(this, KeyRentalTermsActivity.class));
                break;
            case R.id.layoutCoupons:
                Intent coupons = new Intent(this, CouponListActivity.class);
                coupons.putExtra(AppConstants.COUPON_CITY_ID, carBundle.getString("cityId"));
                coupons.putExtra(AppConstants.CAR_MODEL_ID, car.getModelID());
                // Uses the package at the user's selected index. Both the coupon request and the
                // booking send this same package id.
                coupons.putExtra(AppConstants.PKG_ID, car.getAllPackages().get(car.getUserSelectedPkgIndex()).getPkgId());
                coupons.putExtra(AppConstants.PICKUP_DATE, carBundle.getString("pickupDate"));
                coupons.putExtra("PickupTime", carBundle.getString("pickupTime"));
                coupons.putExtra(AppConstants.DROP_OF_DATE, carBundle.getString("dropoffDate"));
                coupons.putExtra("DropOffTime", carBundle.getString("dropoffTime"));
                // The result comes back in onActivityResult under REQUEST_COUPON.
                startActivityForResult(coupons, REQUEST_COUPON);
                break;
        }
    }

    /** A coupon the server accepted: its discount (an amount) comes off the fare shown and booked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data and other request codes are ignored. An accepted
        // coupon replaces any earlier code and discount.
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            discountCode = data.getStringExtra(AppConstants.DISCOUNT_CODE_AC);
            // A missing or non-numeric value gives a discount of 0.
            discount = amount(data.getStringExtra("PerDiscount"));
            setValues();
        }
    }

    /**
     * The request is built from saved user details and the car bundle. A JSONException only logs,
     * and the request is still sent with the keys added before it.
     */
    private void sendBooking() {
        SharedPreferences prefs = new PrefUtils(this).getPrefs();
        JSONObject params = new JSONObject();
        try {
            params.put(AppConstants.USER_ID_AC, prefs.getString(PrefUtils.USER_ID, ""));
            params.put("fname", prefs.getString(PrefUtils.USER_FNAME, ""));
            params.put("lname", prefs.getString(PrefUtils.USER_LNAME, ""));
            params.put("emailid", prefs.getString(PrefUtils.USER_EMAIL, ""));
            params.put("phone", prefs.getString(PrefUtils.USER_PHONE, ""));
            params.put(AppConstants.CAR_MODEL_ID, car.getModelID());
            params.put(AppConstants.PKG_ID, car.getAllPackages().get(car.getUserSelectedPkgIndex()).getPkgId());
            params.put(AppConstants.CITY_ID_AC, carBundle.getString("cityId"));
            params.put(AppConstants.SUBLOCATION_ID, carBundle.getString("subLocationId"));
            params.put(AppConstants.PICKUP_DATE, carBundle.getString("pickupDate"));
            params.put("PickupTime", carBundle.getString("pickupTime"));
            params.put(AppConstants.DROP_OF_DATE, carBundle.getString("dropoffDate"));
            params.put("DropOffTime", carBundle.getString("dropoffTime"));
            params.put("AirportCharges", carBundle.getString("airportCharges"));
            // The door-step choice is sent as "1" or "0".
            params.put("HomePickupService", carBundle.getBoolean("isDoorStep") ? "1" : "0");
            // Address, Lat and Lon default to empty strings. Keys read without a default, such as
            // AirportCharges, are left out of the JSON when the bundle lacks them, because
            // JSONObject.put with a null value removes the key.
            params.put("Address", carBundle.getString("address", ""));
            params.put("Lat", carBundle.getString("lat", ""));
            params.put("Lon", carBundle.getString("lon", ""));
            // Sent as a whole-number string that matches the displayed total.
            params.put(AppConstants.TOTAL_FARE, String.valueOf(Math.round(totalFare)));
            params.put(AppConstants.DISCOUNT_CODE_AC, discountCode == null ? "" : discountCode);
            // When the cover is ticked, its amount string is sent as it is. Otherwise "0" is sent.
            params.put("LDWAmount", cbCover.isChecked() ? car.getTotalInsuranceAmt() : "0");
            params.put("sourceinfo", AppConstants.ANDROID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bundle event = new Bundle();
        event.putString(AppConstants.EVENT_PARAMS_MODEL_ID, car.getModelID());
        mFirebaseAnalytics.logEvent(AppConstants.EVENT_NAME_BOOKNOW_CLICKED_RIDE_DETAILS, event);
        // Disabled to stop repeated submissions. Both onRestResponse and onErrorResponse enable it
        // again.
        btnBookNow.setEnabled(false);
        MyApplication.getRestClient().doPost(AppConstants.SEND_CAR_DETAILS_BEFORE_BOOKING, params, this, ExtensionUpdateDetail.class, false);
    }

    /** Status 1 carries the payment link; anything else means the car could not be booked. */
    @Override
    public void onRestResponse(int status, Object response, String message) {
        btnBookNow.setEnabled(true);
        // The payment page opens only when status is 1, the result is the expected type and the
        // link is non-null. Any other case is treated as a failed booking.
        if (status == 1 && response instanceof ExtensionUpdateDetail && ((ExtensionUpdateDetail) response).getPaymentLink() != null) {
            Intent intent = new Intent(this, GenericWebviewActivity.class);
            intent.putExtra(GenericWebviewActivity.URL, ((ExtensionUpdateDetail) response).getPaymentLink());
            intent.putExtra(GenericWebviewActivity.TITLE, getString(R.string.app_name));
            startActivity(intent);
        } else {
            Log.d(TAG, "onRestResponse: booking failed " + message);
            mFirebaseAnalytics.logEvent(AppConstants.EVENT_NAME_BOOKING_FAILED, new Bundle());
            new Dialogs(this).showBookingFailedDialog();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The button is enabled again so the user can retry after a connection failure.
        btnBookNow.setEnabled(true);
        Utils.toastMessage(getString(R.string.unable_to_connect_server));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
