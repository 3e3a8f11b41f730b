/*
 * Confirms a phone number with the code sent by SMS and signs the user in. The confirm and resend
 * controls share onClick, which checks the network first. Resend posts the number again. Confirm
 * requires a 4-character code and posts a phone login. onRestResponse handles both replies. A
 * successful login is saved to preferences and through the navigation view model, then the user
 * returns to the main screen.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.model.LoginResponse;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies the mobile number (extra "mobileNo") of an account that is not verified yet with the
 * code sent by SMS; a verified number signs the user in and returns to the home screen.
 */
public class VerifyCodeActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    private EditText etCode;
    /**
     * Read once from the intent. It is shown in the prompt and sent in both the resend and login
     * requests.
     */
    private String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        mobileNo = getIntent().getStringExtra("mobileNo");
        etCode = findViewById(R.id.et_verification_code);
        TextView tvResend = findViewById(R.id.tv_resend_code);
        ((TextView) findViewById(R.id.tv_enter_code)).setText("Enter the code sent to " + mobileNo);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        tvResend.setOnClickListener(this);
        // The custom font is applied only to the code field and the resend link.
        Utils.initialiseAndSetFont(this, new View[]{etCode, tvResend}, "roboto_regular.ttf");
    }

    @Override
    public void onClick(View v) {
        // This check covers both controls, so neither request is made offline.
        if (!Utils.haveNetworkConnection(this)) {
            Utils.ShowAlert(getString(R.string.error_string), getString(R.string.no_internet_connection), getString(R.string.ok), this);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // Resend returns right after posting, so the code length check and the login request
            // never run for it.
            if (v.getId() == R.id.tv_resend_code) {
                params.put("mobileNo", mobileNo);
                MyApplication.getRestClient().doPostCheckUserRegistration("RestM1sendOTPNew", "", params, this, UserRegistration.class, false);
                return;
            }
            String code = etCode.getText().toString().trim();
            // The length is checked after trimming. For example, "1234 " passes, while "123" and
            // "12345" show the minimum-length toast.
            if (code.length() != 4) {
                Utils.showToastCenter(this, getString(R.string.code_minimum_length));
                return;
            }
            Utils.hideKeyboardEdit(this, etCode);
            params.put("PhoneNumber", mobileNo);
            // The stored device token, or an empty string if none is saved, is sent with the
            // login.
            params.put("devicetoken", new PrefUtils(this).getPrefs().getString("deviceToken", ""));
            params.put("devicetype", "Android");
            params.put("SourceClientID", "2205");
            params.put("OTP", code);
            params.put("Admin", 0);
            params.put("AuthByPass", 0);
            params.put("referredByID", "");
            params.put("Name", " ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only by the confirm path. If a JSONException occurs, the login is still sent
        // with the fields added before it.
        MyApplication.getRestClient().doPostCheckUserRegistrationNew("RestSubscription_LoginNewByPhone_V2", "User", params, this, "CheckRegistration", false);
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        // Only a LoginResponse with status 1 signs the user in. A LoginResponse with any other
        // status shows the server message as a verification error. Any other result, such as the
        // resend reply, shows only the message as a toast.
        if (response instanceof LoginResponse && status == 1) {
            LoginResponse r = (LoginResponse) response;
            SharedPreferences.Editor editor = new PrefUtils(this).editor();
            editor.putString("user_id", r.getResponse().getUserid());
            editor.putString("fname", r.getResponse().getFname());
            editor.putString("lname", r.getResponse().getLname());
            editor.putString("email", r.getResponse().getEmailId());
            editor.putString("phone", r.getResponse().getPhonenumber());
            editor.putString("dob", r.getResponse().getDob());
            editor.putBoolean("isLoggedIn", true);
            // commit writes the values synchronously, so the main screen opened next can read the
            // signed-in state.
            editor.commit();
            AppData appData = new AppData();
            appData.setClientID(r.getResponse().getUserid());
            appData.setClientcoID("2205");
            appData.setDoB(r.getResponse().getDob());
            appData.setEmailId(r.getResponse().getEmailId());
            appData.setFname(r.getResponse().getFname());
            appData.setLname(r.getResponse().getLname());
            appData.setPhone(r.getResponse().getPhonenumber());
            // The same user details are also stored through the navigation view model, with the
            // client id taken from the login response.
            new ViewModelProvider(this).get(NavigationViewModel.class).addUser(appData);
            Utils.toastMessage(message);
            Intent intent = new Intent(this, MainActivity.class);
            // If the main screen is already in the task, CLEAR_TOP closes the screens above it.
            // finish then removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (response instanceof LoginResponse) {
            Utils.ShowAlert(getString(R.string.verification_error), message, getString(R.string.ok), this);
        } else {
            Utils.toastMessage(message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A connection failure only shows a toast, and the entered code stays so the user can try
        // again.
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
