/*
 * Collects a star rating and an optional comment for a booking and posts them to the
 * V1_customerRating endpoint. A rating can be sent as submitted (status "1") from the submit
 * button, or as dismissed (status "0") from the cancel button. onCreate reads the signed-in user
 * id from preferences, looks up the views and reads the bookingId extra. Both buttons build the
 * same JSON body and take the booking id from the notification_booking_id preference. Replies
 * arrive in onRestResponse. A code-1 reply clears the feedback_status preference and moves on to
 * MainActivity. While feedback_status is non-empty the home button will not close the screen, and
 * the back key is always ignored.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.model.User;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackNotification extends AppCompatActivity implements ResponseListener, View.OnClickListener {

    private static final String TAG = "FeedbackNotification";
    private RatingBar rbFeedback;
    private EditText etComment;
    private Button btnSubmit;
    private String bookingId, userId;
    private PrefUtils prefUtils;
    /**
     * Values for the status field of the rating request: "1" marks a submitted rating, "0" a
     * dismissed one.
     */
    private String sentSubmitFeedback = "1";
    private String sentCancelFeedback = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_notification);
        prefUtils = new PrefUtils(this);
        // Falls back to an empty string when no user id is stored, and that empty value is still
        // sent as userid.
        userId = prefUtils.getPrefs().getString("user_id", "");
        // Analytics failures are caught and printed, so a tracker problem does not stop the screen
        // from opening.
        try {
            MyApplication application = (MyApplication) getApplication();
            Tracker mTracker = application.getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Feedback");
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // initView must run before the star tint below and before any cancel tap, because both use
        // the views it looks up.
        initView();
        initIntent();
        clickOnCancelButton();
        String notificationStatus = getIntent().getStringExtra("notificationStatus");
        // A notificationStatus extra of "1", in any case, applies the red star tint again. A
        // missing or different extra skips it.
        if (notificationStatus != null && notificationStatus.equalsIgnoreCase("1")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Tints layer index 2 of the rating bar's layered drawable with SRC_ATOP, which
                // recolours only that layer. The cast assumes the progress drawable is a
                // LayerDrawable.
                LayerDrawable stars = (LayerDrawable) rbFeedback.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            }

        }

    }

    public void initView() {
        rbFeedback = (RatingBar) findViewById(R.id.rb_feedback);
        etComment = findViewById(R.id.et_comment);
        btnSubmit = findViewById(R.id.btn_submit_feedback);
        btnSubmit.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LayerDrawable stars = (LayerDrawable) rbFeedback.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        }
    }

    void initIntent() {

        bookingId = getIntent().getStringExtra("bookingId");

    }


    @Override
    public void onRestResponse(int requestcode, Object response, String errorMsg) {
        if (response instanceof User) {
            if (requestcode == 1) {
                if (!errorMsg.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
                }
                PrefUtils prefUtils = new PrefUtils(this);
                SharedPreferences.Editor editor = prefUtils.editor();
                editor.putString("feedback_status", "");
                // commit writes synchronously, so the cleared flag is stored before MainActivity
                // starts.
                editor.commit();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }

    @Override
    public void onClick(View view) {
        // The rating must exceed 0.5: a rating of 0 or 0.5 gets the feedback prompt, while 1.0 or
        // more goes on to be sent.
        if (rbFeedback.getRating() > 0.5) {
            if (Utils.haveNetworkConnection(this)) {
                // The rating is sent as text, so 4.0 becomes "4.0".
                submitFeedback(userId, Float.toString(rbFeedback.getRating()), etComment.getText().toString(), bookingId);

            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the rating body with status "1" and posts it. The bookingid value is read from the
     * notification_booking_id preference and defaults to an empty string. A JSONException is
     * printed, and the partly built object is still posted. The reply is parsed as a User and
     * delivered to onRestResponse.
     */
    private void submitFeedback(String userId, String rbFeedback, String comment, String bookingId) {
        String notificationBookingId = prefUtils.getPrefs().getString("notification_booking_id", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("rating", rbFeedback);
            jsonObject.put("remarks", comment);
            jsonObject.put("bookingid", notificationBookingId);
            jsonObject.put("status", sentSubmitFeedback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the response can
        // be parsed into a User.
        Type type = new TypeToken<User>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V1_customerRating", jsonObject, this, false, type);

    }

    /**
     * Registers the cancel handler. It posts the same body as submitFeedback, but with status "0"
     * and whatever rating and comment are currently entered, including a zero rating. It also
     * overwrites bookingId with the notification_booking_id preference. Its reply goes through
     * onRestResponse, so a code-1 reply to a cancel also clears feedback_status and opens
     * MainActivity.
     */
    public void clickOnCancelButton() {
        Button btnCancelFeedback = findViewById(R.id.btn_cancel_feedback);
        btnCancelFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingId = prefUtils.getPrefs().getString("notification_booking_id", "");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid", userId);
                    jsonObject.put("rating", Float.toString(rbFeedback.getRating()));
                    jsonObject.put("remarks", etComment.getText().toString());
                    jsonObject.put("bookingid", bookingId);
                    jsonObject.put("status", sentCancelFeedback);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Type type = new TypeToken<User>() {
                }.getType();
                MyApplication.getRestClient().doPostArray("V1_customerRating", jsonObject, FeedbackNotification.this, false, type);
            }
        });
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
        if (id == android.R.id.home) {
            // A non-empty feedback_status means feedback is still owed, so the home button shows a
            // reminder instead of closing the screen.
            String feedbackRemarks = prefUtils.getPrefs().getString("feedback_status", "");
            if (!"".equals(feedbackRemarks)) {
                Toast.makeText(getApplicationContext(), "Please submit your feedback", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Lets the app load classes from secondary dex files on Android versions without built-in
        // multidex support.
        MultiDex.install(this);
    }

    /**
     * Left empty so the back key does nothing. The screen closes only after a code-1 reply, or
     * through the home button once feedback_status is empty.
     */
    @Override
    public void onBackPressed() {
    }

}
