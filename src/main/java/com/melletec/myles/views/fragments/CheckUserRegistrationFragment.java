/*
 * Mobile-number sign-in screen shown inside CarListActivity's common fragment container. init
 * wires the views and, when the activity's Truecaller button is usable, gives it a fresh nonce and
 * the activity's client. On submit the number is checked for network, emptiness, a leading zero
 * and ten digits, then posted to RestM1sendOTPNew with UserRegistration as the expected type, and
 * the progress overlay stays up until onRestResponse or onErrorResponse. Response code 0 opens
 * LoginFragment and code 1 stores the user name and opens VerifyOTPFragment, each only when this
 * fragment has arguments, which are forwarded under bundleComingFromCarlist with the number under
 * bundle1. Much of the screen state lives in fields of the activity that this fragment writes
 * directly.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.TermsOfUseActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.org.cor.myles.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

/**
 * The Class CheckUserRegistrationFragment.
 */
public class CheckUserRegistrationFragment extends Fragment implements View.OnClickListener, ResponseListener {

    // Parent Activity
    CarListActivity activity;
    ActionBar actionBar;

    // Tag for this
    public static final String TAG = "CheckUserRegistration";
    /**
     * Tag given to the LoginFragment or VerifyOTPFragment that this screen puts into the common
     * container.
     */
    public static final String TAG_SIGNIN = "userSignin";

    // View
    View view = null;

    // Views of Fragment
    public EditText etMobileNo;
    public EditText et_user_name;
    Button btnSubmit;
    public TextView tvBack;

    // Linear Layout
    private LinearLayout llProgressBar;
    public TextView tvTermsAndCondition;

    private FirebaseAnalytics mFirebaseAnalytics;
    private SessionManagerNew mSessionManager;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private Bundle getBundleFromCarlist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Log.d("CCCCCCCC", "onCreate: called ");
            super.onCreate(savedInstanceState);
            actionBar = activity.getSupportActionBar();
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a CarListActivity; this assignment is what init, the callbacks and the
        // click handler use as activity.
        activity = (CarListActivity) getActivity();
        // Pans the window instead of resizing it and asks for the keyboard to be shown when the
        // screen opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        activity.getSupportActionBar().hide();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        activity.edtMobileNumber = -1;
        mSessionManager = SessionManagerNew.getInstance(getActivity());
        try {
            // Screen tracking sits in its own try, so a tracker failure does not stop the view
            // from being inflated.
            Tracker tracker = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            tracker.setScreenName("Check User Registration");
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        view = inflater.inflate(R.layout.fragment_check_user_registration_new, container, false);
        // A failure in init is only printed, and the view is returned even if some listeners were
        // not set.
        try {
            init();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void init() {
        Log.d("CCCCCCCC", "onCreate: called ");
        // Views reference
        activity.mCustomTrueCallerBtnView = view.findViewById(R.id.ll_tc_view);
        activity.mTrueButton = view.findViewById(R.id.com_truecaller_android_sdk_truebutton);
        activity.mCustomTrueCallerBtn = view.findViewById(R.id.ll_tc);
        activity.trueCallerView = view.findViewById(R.id.view_truecaller);
        activity.mCustomTrueCallerBtn.setOnClickListener(this);
        tvTermsAndCondition = view.findViewById(R.id.tv_tnc_text);
        // The container is looked up in the activity's layout because the next fragments replace
        // this one inside it.
        activity.commonFragmentContainer = (FrameLayout) activity.findViewById(R.id.common_fragment_container);


        tvBack = view.findViewById(R.id.tv_back);
        etMobileNo = view.findViewById(R.id.et_mobile_no);
        et_user_name = view.findViewById(R.id.et_user_name);
        btnSubmit = view.findViewById(R.id.btn_submit);

        // Click listener
        tvBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Font Support
        final View buttons[] = {btnSubmit, tvTermsAndCondition};
        final View editTexts[] = {etMobileNo};
        Utils.initialiseAndSetFont(activity, buttons, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, editTexts, "roboto_regular.ttf");

        // Linear layout
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        tvTermsAndCondition.setOnClickListener(this);
        tvTermsAndCondition.setPaintFlags(tvTermsAndCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Hides the keyboard whenever the mobile field loses focus.
        etMobileNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    Utils.hideKeyboardEdit(activity, etMobileNo);
            }
        });
        Utils.hideKeyboardEdit(activity, etMobileNo);

        //Disabling onclicks
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            // Empty listeners on the progress overlay and the root layout make them consume taps,
            // so views underneath don't react; for the overlay this blocks input while a request
            // is pending.
            @Override
            public void onClick(View view) {
                // N/A
            }
        });
        LinearLayout llParent = view.findViewById(R.id.ll_parent);
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        /**Truecaller**/
        activity.usable = activity.mTrueButton.isUsable();
        // A usable Truecaller button gets a new request nonce and the activity's client before its
        // view is shown; otherwise the button is gone and its view is only invisible, so it still
        // keeps its layout space.
        if (activity.usable) {
            activity.mTrueClient.setReqNonce(generateRequestNonce());
            activity.mTrueButton.setTrueClient(activity.mTrueClient);
            activity.trueCallerView.setVisibility(View.VISIBLE);
        } else {
            activity.mTrueButton.setVisibility(View.GONE);
            activity.trueCallerView.setVisibility(View.INVISIBLE);
        }
        Utils.hideAndShowTrueCallerButton(activity.mTrueButton, activity.mCustomTrueCallerBtnView);
        /**End**/
    }

    /**
     * Builds a 32-character lowercase hex string from 16 SecureRandom bytes. Masking with 0xff
     * turns a negative byte into 0 to 255 before formatting, so byte -1 gives "ff" and byte 10
     * gives "0a" rather than a sign-extended value.
     */
    public static String generateRequestNonce() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Opens VerifyOTPFragment for a known number. Without fragment arguments nothing happens and
     * the user stays on this screen; any exception is dropped.
     */
    private void onNavigateTo() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                Bundle bundleAll = new Bundle();

                Bundle bundle1 = new Bundle();
                VerifyOTPFragment verifyOTPFragment = new VerifyOTPFragment();
                bundle1.putString("mobileNo", etMobileNo.getText().toString().trim());
                bundleAll.putBundle("bundle1", bundle1);
                // The arguments this fragment received are passed on whole, next to a bundle
                // holding the trimmed number.
                bundleAll.putBundle("bundleComingFromCarlist", bundle);
                verifyOTPFragment.setArguments(bundleAll);
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left);
                ft.replace(R.id.common_fragment_container, verifyOTPFragment, TAG_SIGNIN);
                // Put on the back stack so Back returns to this number screen.
                ft.addToBackStack(null);
                ft.commit();
                // The shared container is made visible in case it was hidden.
                activity.commonFragmentContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRestResponse(int responseCode, Object response, String responseMessage) {

        // The overlay is hidden for every response before its type is checked; a response that is
        // not a UserRegistration causes nothing else.
        hideDialog();
        if (response instanceof UserRegistration) {
            Log.d("Response DDD", "onRestResponse: " + responseMessage);
            // Logged for each UserRegistration response, whatever its code.
            firebaseEventOnSubmit();
            // Code 0 leads to LoginFragment, built the same way as the OTP step in onNavigateTo.
            if (responseCode == 0) {
                // NF
                activity.getSupportActionBar().hide();
                try {
                    Bundle bundle = getArguments();
                    if (bundle != null) {

                        Bundle bundleAll = new Bundle();

                        LoginFragment loginFragment = new LoginFragment();
                        Bundle bundl1 = new Bundle();
                        bundl1.putString("mobileNo", etMobileNo.getText().toString().trim());
                        bundleAll.putBundle("bundle1", bundl1);
                        bundleAll.putBundle("bundleComingFromCarlist", bundle);
                        loginFragment.setArguments(bundleAll);

                        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left);
                        ft.replace(R.id.common_fragment_container, loginFragment, TAG_SIGNIN);
                        ft.addToBackStack(null);
                        ft.commit();
                        activity.commonFragmentContainer.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (responseCode == 1) {
                // Found
                activity.getSupportActionBar().hide();
                Utils.toastMessage(responseMessage);
                // Set User name to session manager
                mSessionManager.setUserName(((UserRegistration) response).getName()+"");

                // onNavigateTo reads the mobile field again, so it forwards the field's current
                // text, trimmed.
                onNavigateTo();
            } else if (responseCode == 2) {
                // IE
                Utils.ShowAlert(activity.getResources().getString(R.string.msg_txt), responseMessage, activity.getResources().getString(R.string.ok), activity);
            } else {
                // Every code other than 0, 1 and 2 shows the server message under a
                // verification-error title; like code 2, it leaves the user on this screen.
                Utils.ShowAlert(activity.getResources().getString(R.string.verification_error), responseMessage, activity.getResources().getString(R.string.ok), activity);
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // On a network error only the overlay is hidden and no message is shown, so the user can
        // simply tap submit again.
        hideDialog();
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own alert: empty, then
     * leading zero, then length. For example " 0987654321" trims to ten digits but fails on its
     * leading zero, while "98765" fails on length.
     */
    private boolean inputIsValid() {
        String mobileNumber = etMobileNo.getText().toString().trim();
        if ("".equals(mobileNumber)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.enter_mobile_no_validation), getResources().getString(R.string.ok), activity);
            return false;

        }
        if (mobileNumber.startsWith("0")) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_not_start_with_zero), getResources().getString(R.string.ok), activity);
            return false;
        }
        if (mobileNumber.length() != 10) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_minimum_length), getResources().getString(R.string.ok), activity);
            return false;
        }
        return true;
    }

    private boolean checkCredentials() {
        // Shows the overlay before posting; the result arrives later in onRestResponse or
        // onErrorResponse, and both hide it. The returned true only means the request was handed
        // to the rest client.
        displayDialog();
        JSONObject js = new JSONObject();
        String mobileNumber = etMobileNo.getText().toString().trim();
        try {
            js.put("mobileNo", mobileNumber);
        } catch (JSONException e) {
        }
        MyApplication.getRestClient().doPostCheckUserRegistration("RestM1sendOTPNew", "", js, this, UserRegistration.class, false);


        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_submit: {
                Log.d("Button", "onClick: Press");
                try {
                    //event fired here
                    Utils.firedFirebaseEvents(mFirebaseAnalytics, "Ph_attempts");

                    // Network is checked before the input, so an offline tap shows only the
                    // no-connection alert.
                    if (Utils.haveNetworkConnection(activity)) {
                        if (inputIsValid()) {
                            checkCredentials();
                        }
                    } else {
                        Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.ok), activity);
                    }
                } catch (Exception e) {
                }
            }
            break;

            // Truecaller Button Click - In custom view
            case R.id.ll_tc:
                // Asks the activity's Truecaller client for the user profile, passing the
                // activity.
                activity.mTrueClient.getTruecallerUserProfile(activity);
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_attempts");
                break;
            case R.id.tv_back:
                Log.d("CCCCCCCC", "onCreate: called ");
                try {
                    activity.curf = null;
                    Utils.hideKeyboardEdit(activity, etMobileNo);

                    // Brings back the action bar that onCreateView hid.
                    activity.getSupportActionBar().show();
                    // Removes whatever fragment sits in the common container and then runs the
                    // activity's back handling; if the container holds no fragment, neither step
                    // happens.
                    Fragment userRegistrationFragment = getParentFragmentManager().findFragmentById(R.id.common_fragment_container);
                    if (userRegistrationFragment != null) {
                        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left);
                        ft.remove(userRegistrationFragment).commit();
                        activity.onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Terms
            case R.id.tv_tnc_text:
                try {
                    // The terms screen opens only when online; offline a toast is shown instead.
                    if (Utils.haveNetworkConnection(activity)) {
                        Intent intent = new Intent(activity, TermsOfUseActivity.class);
                        startActivity(intent);
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {
                }
                break;
        }
    }


    // Dialog
    private void displayDialog() {
        // The overlay, through its empty click listener, blocks taps for as long as it is visible.
        llProgressBar.setVisibility(View.VISIBLE);

    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    // Firebase event on submit
    private void firebaseEventOnSubmit() {
        // Logs a submit_contact event with one parameter whose name and value are both
        // submit_contact.
        Bundle bundle = new Bundle();
        bundle.putString("submit_contact", "submit_contact");
        mFirebaseAnalytics.logEvent("submit_contact", bundle);
    }

}
