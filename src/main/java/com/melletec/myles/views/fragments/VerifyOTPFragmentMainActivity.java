/*
 * Sets up the screen on the host activity, then routes taps. Back always leaves. With a network
 * connection, the resend link posts the mobile number again, and the button checks the code and
 * posts it with device details. Both posts show the progress overlay and report to onRestResponse
 * or onErrorResponse, and each of those hides the overlay again. Only a LoginResponse with status
 * 1 hands the user to the activity and calls onSignedIn.
 */
package com.melletec.myles.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melletec.myles.model.LoginResponse;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MainActivity;
import com.org.cor.myles.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OTP step of the drawer sign-in (twin of VerifyOTPFragment for MainActivity): the code sent to
 * bundle1's mobileNo signs the user in, or registers a new one with the name entered here, and
 * MainActivity then opens the screen bundle1's activityName asked for.
 */
public class VerifyOTPFragmentMainActivity extends Fragment implements View.OnClickListener, ResponseListener {
    /**
     * Cast once in onCreateView; a host that is not a MainActivity fails there with
     * ClassCastException.
     */
    private MainActivity activity;
    private EditText etMobileNo, etOTP, etUserName;
    /**
     * Shown while a request is pending and hidden by both response callbacks.
     */
    private LinearLayout llProgressBar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        activity.getSupportActionBar().hide();
        // Locks the drawer closed so it cannot be swiped open over this step.
        activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.fragmentName = "VerifyOTPFragmentMainActivity";
        activity.edtMobileNumber = -1;
        activity.isFragmentOpen = true;
        // The arguments must hold a Bundle under "bundle1"; without it getBundle returns null and
        // the lines that read it throw.
        Bundle bundle1 = getArguments().getBundle("bundle1");
        // Keeps the activity's current activityName when bundle1 carries none.
        activity.activityName = bundle1.getString("activityName", activity.activityName);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // An analytics failure is only logged, so the screen still opens.
        try {
            Tracker tracker = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            tracker.setScreenName("Verify OTP");
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(R.layout.fragment_verify_otp, container, false);
        etMobileNo = view.findViewById(R.id.et_mobile_no);
        etOTP = view.findViewById(R.id.et_otp);
        etUserName = view.findViewById(R.id.et_user_name);
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        etMobileNo.setText(bundle1.getString("mobileNo"));
        String userName = SessionManagerNew.getInstance(activity).getUserName();
        // The name field is shown only when the session holds no stored name, and verifyCode reads
        // it only while it is visible.
        etUserName.setVisibility(userName != null && userName.length() > 0 ? View.GONE : View.VISIBLE);
        Button btnSubmit = view.findViewById(R.id.btn_orange);
        btnSubmit.setText("VERIFY");
        btnSubmit.setOnClickListener(this);
        view.findViewById(R.id.tv_back).setOnClickListener(this);
        view.findViewById(R.id.tv_resent_otp).setOnClickListener(this);
        // Setting a listener, even null, makes the overlay clickable, so taps on it are consumed
        // instead of reaching the views beneath.
        llProgressBar.setOnClickListener(null);
        llProgressBar.setVisibility(View.GONE);
        Utils.initialiseAndSetFont(activity, new View[]{btnSubmit}, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, new View[]{etMobileNo, etOTP}, "roboto_regular.ttf");
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is checked before the network test so it works offline.
        if (id == R.id.tv_back) {
            Utils.hideKeyboardEdit(activity, etOTP);
            activity.onBackPressed();
        } else if (!Utils.haveNetworkConnection(activity)) {
            Utils.ShowAlert(getString(R.string.error_string), getString(R.string.no_internet_connection), getString(R.string.ok), activity);
        } else if (id == R.id.tv_resent_otp) {
            JSONObject params = new JSONObject();
            try {
                // A failed put is only logged, and the request is still sent with whatever was
                // added.
                params.put("mobileNo", etMobileNo.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            llProgressBar.setVisibility(View.VISIBLE);
            MyApplication.getRestClient().doPostCheckUserRegistration("RestM1sendOTPNew", "", params, this, UserRegistration.class, false);
        } else if (id == R.id.btn_orange) {
            verifyCode();
        }
    }

    private void verifyCode() {
        String otp = etOTP.getText().toString().trim();
        // Exactly four characters after trimming: "12345" or "123" shows the toast and sends
        // nothing.
        if (otp.length() != 4) {
            Utils.showToastCenter(activity, getString(R.string.code_minimum_length));
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("PhoneNumber", etMobileNo.getText().toString().trim());
            // Device token stored in preferences, or "" when none was saved.
            params.put("devicetoken", new PrefUtils(activity).getPrefs().getString("deviceToken", ""));
            params.put("devicetype", "Android");
            params.put("SourceClientID", "2205");
            params.put("OTP", otp);
            params.put("Admin", 0);
            params.put("AuthByPass", 0);
            params.put("referredByID", "");
            // When the field is hidden, because a name is already stored, the name sent is a
            // single space.
            params.put("Name", etUserName.getVisibility() == View.VISIBLE ? etUserName.getText().toString().trim() : " ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        llProgressBar.setVisibility(View.VISIBLE);
        MyApplication.getRestClient().doPostCheckUserRegistrationNew("RestSubscription_LoginNewByPhone_V2", "User", params, this, "CheckRegistration", false);
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        // Hidden first, so every reply outcome clears the overlay.
        llProgressBar.setVisibility(View.GONE);
        // A LoginResponse with status 1 is the only success. It logs the sign-up event, passes the
        // user's details to the activity with a null last argument, and then lets onSignedIn
        // continue the flow.
        if (response instanceof LoginResponse && status == 1) {
            LoginResponse user = (LoginResponse) response;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "sign_up");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
            Utils.toastMessage(message);
            activity.saveSignedInUser(user.getResponse().getUserid(), user.getResponse().getFname(), user.getResponse().getLname(),
                    user.getResponse().getEmailId(), user.getResponse().getPhonenumber(), user.getResponse().getDob(), null);
            activity.onSignedIn();
        } else if (response instanceof LoginResponse && status == 2) {
            Utils.ShowAlert(activity.getString(R.string.msg_txt), message, activity.getString(R.string.ok), activity);
        } else if (response instanceof LoginResponse && status != 0) {
            Utils.ShowAlert(activity.getString(R.string.verification_error), message, activity.getString(R.string.ok), activity);
        } else {
            Utils.toastMessage(message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        llProgressBar.setVisibility(View.GONE);
        // Connection failures show a fixed message; nothing from the error itself is shown.
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }
}
