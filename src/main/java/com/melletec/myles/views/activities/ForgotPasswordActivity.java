/*
 * Takes a mobile number and asks the server to send a password-reset OTP through the
 * RestM1sendOTPonForgot endpoint. onCreate records the analytics screen, reads the stored user id
 * and binds the views. The confirm button checks connectivity, validates the number's length,
 * shows the progress overlay and posts the request. onRestResponse hides the overlay and picks a
 * dialog by request code. Code 1 shows a success dialog that closes this screen. Code 2 shows a
 * dialog that opens VerifyCodeActivity with the entered number. Any other code shows a plain error
 * alert.
 */
package com.melletec.myles.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.org.cor.myles.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    private final String TAG = "ForgotPassword";
    private TextView tvEnterMobileNumber;
    private EditText etMobileNumber;
    private Button btnConfirm;
    private LinearLayout llProgressBar;
    PrefUtils prefUtils;

    private String userId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Analytics errors are caught and printed so they cannot block the form.
        try {
            MyApplication application = (MyApplication) getApplication();
            Tracker mTracker = application.getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Forgot Password");
            mTracker.send(new HitBuilders.AppViewBuilder().build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        prefUtils = new PrefUtils(this);
        userId = prefUtils.getPrefs().getString("user_id", "");
        initialize();
        setOnClickListeners();
    }

    private void initialize() {
        tvEnterMobileNumber = findViewById(R.id.tv_enter_code);
        etMobileNumber = findViewById(R.id.et_mobile);
        btnConfirm = findViewById(R.id.btn_confirm);
        llProgressBar = findViewById(R.id.ll_progress_bar);
        // Applies the motor_oil.ttf font to the prompt, the number field and the confirm button.
        Utils.initialiseAndSetFont(ForgotPasswordActivity.this, new View[]{tvEnterMobileNumber, etMobileNumber, btnConfirm}, "motor_oil.ttf");
        // The empty listener makes the overlay clickable, so while it is visible it absorbs taps
        // meant for the form underneath.
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    private void setOnClickListeners() {
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Connectivity is checked first. When offline, the input is neither validated nor
                // sent.
                if (Utils.haveNetworkConnection(this)) {
                    // Hiding the keyboard keeps it from covering the alert or the overlay that
                    // follows.
                    Utils.hideSoftKeyboard(this);
                    String mobileNumber = etMobileNumber.getText().toString();
                    // Only the length is checked. Empty input and any length other than 10 get
                    // separate alerts, so "98765" is rejected while any ten-character entry is
                    // sent to the server.
                    if (mobileNumber.length() == 0) {
                        Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_no_blank), getResources().getString(R.string.ok), this);
                        hideDialog();
                    } else if (mobileNumber.length() != 10) {
                        Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_length), getResources().getString(R.string.ok), this);
                        hideDialog();
                    } else {
                        // The overlay is shown just before the request and hidden again in
                        // onRestResponse or onErrorResponse.
                        displayDialog();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("phonenumber", mobileNumber);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The reply is parsed as UserRegistration and handed to onRestResponse.
                        MyApplication.getRestClient().doPostForOTP("RestM1sendOTPonForgot", jsonObject, this, UserRegistration.class, false);
                    }
                } else {
                    Utils.toastMessage(getString(R.string.no_internet_connection));
                }

                break;
        }
    }


    @Override
    public void onRestResponse(int requestcode, Object response, String errorMsg) {
        // The overlay is hidden before branching, so every reply path clears it.
        hideDialog();
        if (requestcode == 1) {
            String success = getResources().getString(R.string.success);
            String ok = getResources().getString(R.string.ok);
            // errorMsg carries the server's message and is used as the dialog body even on
            // success.
            showForgotPass(success, errorMsg, ok, this);
        } else if (requestcode == 2){
            String error = getResources().getString(R.string.opps);
            String ok = getResources().getString(R.string.ok);
            showForgotPassForOTP(error, errorMsg, ok, this);

        }
        else {
            String error = getResources().getString(R.string.error);
            String ok = getResources().getString(R.string.ok);
            Utils.ShowAlert(error, errorMsg, ok, this);

        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure shows a toast and removes the overlay, so the user can press confirm
        // again.
        Utils.toastMessage(getString(R.string.unable_to_connect));
        hideDialog();
    }

    /**
     * Builds a non-cancelable dialog whose OK button dismisses it and finishes the activity,
     * returning to the previous screen.
     */
    public void showForgotPass(String title, String message, String ok, Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                finish();
            }

        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Builds a non-cancelable dialog whose OK button opens VerifyCodeActivity. This activity is
     * not finished, so it stays on the back stack behind the verification screen.
     */
    public void showForgotPassForOTP(String title, String message, String ok, Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent intent = new Intent(ForgotPasswordActivity.this, VerifyCodeActivity.class);
                // The number is read again from the field when OK is tapped and is trimmed, so a
                // trailing space is not passed on in mobileNo.
                intent.putExtra("mobileNo", etMobileNumber.getText().toString().trim());
                startActivity(intent);
            }

        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows the full-screen progress overlay. hideDialog reverses it with GONE, so the overlay
     * also stops taking up layout space.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Lets the app load classes from secondary dex files on Android versions without built-in
        // multidex support.
        MultiDex.install(this);
    }

}
