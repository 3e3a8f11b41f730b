/*
 * Hosted inside MainActivity, this fragment collects a 10-digit mobile number, validates it, and
 * posts it to the registration-check service. It then routes to a login screen or an OTP screen
 * according to the numeric status in the reply. It keeps much of its state in MainActivity's
 * public fields, such as the fragment name, the isFragmentOpen flag and the caller-ID button
 * views, so the activity and this fragment share it. onCreateView must assign activity before init
 * runs, and init must run after the layout is inflated because it looks up views in it.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.TermsOfUseActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.org.cor.myles.R;
import com.truecaller.android.sdk.TrueButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the network ResponseListener, so one request's outcome
 * arrives in onRestResponse or onErrorResponse.
 */
public class CheckUserRegistrationFragmentMainActivity extends Fragment implements View.OnClickListener, ResponseListener {

    private static final int PERMISSION_REQUEST_CODE = 200;
    public static final String TAG = "CheckUserRegistration";
    ActionBar actionBar;
    MainActivity activity;
    /**
     * Same tag string used when the next screen is added to common_fragment_container.
     */
    public static final String TAG_SIGNIN = "userSignin";
    private SessionManagerNew mSessionManager;
    View view = null;
    public TextView tvTermsAndCondition;
    public ImageView tvBack;
    public EditText etMobileNo;
    public EditText et_user_name;
    Button btnSubmit;
    private LinearLayout llProgressBar;
    /**
     * The nested bundle stored under the key "bundle1" in the fragment arguments, if the caller
     * supplied one.
     */
    public Bundle bundle_1;
    /**
     * Stays "" when no nested bundle is passed, and is forwarded unchanged to whichever screen
     * comes next.
     */
    public String activityName = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Any exception from the action bar setup is swallowed, so fragment creation goes on
        // regardless.
        try {
            super.onCreate(savedInstanceState);
            actionBar = activity.getSupportActionBar();
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        // Opens the keyboard when the screen appears and pans the window rather than resizing it,
        // so the input stays visible.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        // Keeps the drawer closed while this screen is shown; the back action unlocks it again.
        activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.getSupportActionBar().hide();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        activity.fragmentName = "CheckUserRegistrationFragmentMainActivity";
        activity.edtMobileNumber = -1;
        // Set here on every view creation and cleared in onPause and on back, so it is true only
        // while this screen is in front.
        activity.isFragmentOpen = true;
        mSessionManager = SessionManagerNew.getInstance(getActivity());
        // A failure to report the screen view is only printed, so analytics problems never stop
        // the screen from loading.
        try {
            MyApplication application = (MyApplication) activity.getApplication();
            Tracker Tracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
            Tracker.setScreenName("Check User Registration");
            Tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        view = inflater.inflate(R.layout.fragment_check_user_registration, container, false);
        // Requires non-null arguments; the nested "bundle1" entry itself may be missing, which
        // leaves activityName empty.
        bundle_1 = getArguments().getBundle("bundle1");
        if (bundle_1 != null) {
            activityName = bundle_1.getString("activityName");
            activity.activityName = activityName;
        }
        try {
            // If wiring fails, the exception is printed and the partly wired view is still
            // returned.
            init();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    /**
     * Finds and wires the views, and publishes the caller-ID button views on the activity so the
     * activity can show or hide them too.
     */
    private void init() {
        activity.mCustomTrueCallerBtnView = (LinearLayout) view.findViewById(R.id.ll_tc_view);
        activity.mTrueButton = (TrueButton) view.findViewById(R.id.com_truecaller_android_sdk_truebutton);
        activity.mCustomTrueCallerBtn = (LinearLayout) view.findViewById(R.id.ll_tc);
        activity.trueCallerView = view.findViewById(R.id.view_truecaller);

        activity.mCustomTrueCallerBtn.setOnClickListener(this);
        tvTermsAndCondition = view.findViewById(R.id.tv_tnc_text);
        // Looked up on the activity, not in this fragment's layout, because it is the host
        // container that later screens replace into.
        activity.commonFragmentContainer = (FrameLayout) activity.findViewById(R.id.common_fragment_container);
        tvBack = view.findViewById(R.id.tv_back);
        etMobileNo = view.findViewById(R.id.et_mobile_no);
        et_user_name = view.findViewById(R.id.et_user_name);
        btnSubmit = view.findViewById(R.id.btn_submit);
        tvBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        Utils.initialiseAndSetFont(activity, new View[]{btnSubmit, tvTermsAndCondition}, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, new View[]{etMobileNo}, "roboto_regular.ttf");
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        tvTermsAndCondition.setOnClickListener(this);
        tvTermsAndCondition.setPaintFlags(tvTermsAndCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Hides the keyboard as soon as the number field loses focus.
        etMobileNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    Utils.hideKeyboardEdit(activity, etMobileNo);
            }
        });
        // Swallow touches so they don't reach views underneath
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        // Same touch-swallowing for the root layout, so taps on empty space do nothing.
        LinearLayout ll_parent = view.findViewById(R.id.ll_parent);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        // The caller-ID route is offered only when the button reports itself usable; a fresh nonce
        // is set on the client before the client is attached to the button.
        activity.usable = activity.mTrueButton.isUsable();
        if (activity.usable) {
            activity.mTrueClient.setReqNonce(CheckUserRegistrationFragment.generateRequestNonce());
            activity.mTrueButton.setTrueClient(activity.mTrueClient);
            activity.trueCallerView.setVisibility(View.VISIBLE);
        } else {
            Log.d("TTTTTTTTT", "init: truecaller button hide");
            activity.mTrueButton.setVisibility(View.GONE);
            activity.trueCallerView.setVisibility(View.INVISIBLE);
        }
        // Runs in both branches, after the visibility choice above.
        Utils.hideAndShowTrueCallerButton(activity.mTrueButton, activity.mCustomTrueCallerBtnView);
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
     * Builds the same argument shape the next screen reads, {"bundle1": {"mobileNo",
     * "activityName"}}, then swaps in the OTP screen on the back stack so Back returns here. For
     * example, an input of " 9876543210 " is stored as "9876543210" after trimming.
     */
    private void onNavigateTo() {
        try {
            Bundle bundle123 = new Bundle();
            Bundle bundle = new Bundle();
            VerifyOTPFragmentMainActivity userSignIn = new VerifyOTPFragmentMainActivity();
            bundle.putString("mobileNo", etMobileNo.getText().toString().trim());
            bundle.putString("activityName", activityName);
            bundle123.putBundle("bundle1", bundle);
            userSignIn.setArguments(bundle123);
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left);
            // Replaces whatever is in the host container; the tag matches TAG_SIGNIN.
            ft.replace(R.id.common_fragment_container, userSignIn, "userSignin");
            ft.addToBackStack(null);
            ft.commit();
            activity.commonFragmentContainer.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
        }
    }

    /**
     * The overlay is hidden first, so it clears on every reply. Only UserRegistration replies are
     * acted on: 0 opens the login screen, 1 shows a toast, stores the name and opens the OTP
     * screen, 2 shows a plain message alert, and any other status shows a verification-error
     * alert.
     */
    @Override
    public void onRestResponse(int responseStatus, Object responseData, String responseMessage) {
        hideDialog();
        if (responseData instanceof UserRegistration) {
            if (responseStatus == 0) {
                Log.d("CCCCCC", "onRestResponse: 0 called");
                activity.getSupportActionBar().hide();
                try {
                    Bundle bundle123 = new Bundle();
                    // Login screen gets the same nested-bundle arguments as the OTP screen in
                    // onNavigateTo.
                    LoginFragmentMainActivity userSignIn = new LoginFragmentMainActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("mobileNo", etMobileNo.getText().toString().trim());
                    bundle.putString("activityName", activityName);
                    bundle123.putBundle("bundle1", bundle);
                    userSignIn.setArguments(bundle123);
                    FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left);
                    ft.replace(R.id.common_fragment_container, userSignIn, "userSignin");
                    ft.addToBackStack(null);
                    ft.commit();
                    activity.commonFragmentContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (responseStatus == 1) {
                Log.d("CCCCCC", "onRestResponse: 1 called");
                activity.getSupportActionBar().hide();
                Utils.toastMessage(responseMessage);
                // String concatenation turns a null name into the text "null" rather than failing.
                mSessionManager.setUserName("" + ((UserRegistration) responseData).getName());
                onNavigateTo();
            } else if (responseStatus == 2) {
                Log.d("CCCCCCCCC", "onRestResponse: 2 called");
                Utils.ShowAlert(activity.getResources().getString(R.string.msg_txt), responseMessage, activity.getResources().getString(R.string.ok), activity);
            } else {
                Utils.ShowAlert(activity.getResources().getString(R.string.verification_error), responseMessage, activity.getResources().getString(R.string.ok), activity);
            }
        }
    }

    /**
     * Network failures only clear the overlay; no message is shown here.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
    }

    /**
     * Checks run in order and only the first failure shows an alert. For example, "" gives the
     * empty-number alert, "0987654321" gives the leading-zero alert despite having 10 digits, and
     * "98765" gives the length alert. Surrounding spaces are trimmed before any check.
     */
    private boolean inputIsValid() {
        String strMobile = etMobileNo.getText().toString().trim();
        String strName = et_user_name.getText().toString().trim();
        if ("".equals(strMobile)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.enter_mobile_no_validation),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if (strMobile.startsWith("0")) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_not_start_with_zero),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if (strMobile.length() != 10) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_minimum_length),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the overlay before sending, so touches are blocked until onRestResponse or
     * onErrorResponse hides it. It passes this fragment as the listener and returns true without
     * waiting for the reply.
     */
    private boolean checkCredentials() {
        displayDialog();
        JSONObject jsonParams = new JSONObject();
        String mobileNo = etMobileNo.getText().toString().trim();
        try {
            jsonParams.put("mobileNo", mobileNo);
        } catch (JSONException e) {
        }
        String mAuthkey = "";
        // The reply is parsed as UserRegistration, which is the type onRestResponse checks before
        // acting.
        MyApplication.getRestClient().doPostCheckUserRegistration("RestM1sendOTPNew", mAuthkey, jsonParams, this, UserRegistration.class, false);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; unknown ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_submit:
                try {
                    // Fired before the network and input checks, so every tap is counted,
                    // including offline or invalid attempts.
                    Utils.firedFirebaseEvents(mFirebaseAnalytics, "Ph_attempts");
                    if (!Utils.haveNetworkConnection(activity)) {
                        Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.no_internet_connection),
                                getResources().getString(R.string.ok), activity);
                    } else if (inputIsValid()) {
                        checkCredentials();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.ll_tc:
                // Starts the caller-ID profile request with the host activity as its context.
                activity.mTrueClient.getTruecallerUserProfile(activity);
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_attempts");
                break;
            case R.id.tv_back:
                // Reverses what onCreateView set up: clears the open flag and the stored fragment
                // name, unlocks the drawer, shows the action bar, then removes the current screen.
                try {
                    Utils.hideKeyboardEdit(activity, etMobileNo);
                    activity.isFragmentOpen = false;
                    MyApplication.fragmentName = "";
                    activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    activity.getSupportActionBar().show();
                    // Finds whatever fragment currently sits in common_fragment_container,
                    // whatever its class.
                    Fragment fragmentByTag = getParentFragmentManager().findFragmentById(R.id.common_fragment_container);
                    if (null != fragmentByTag) {
                        getParentFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left).remove(fragmentByTag).commit();
                        activity.commonFragmentContainer.setVisibility(View.VISIBLE);
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry,
                        // including any later screens stacked above this one.
                        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // A no-argument Handler posts to the current thread's looper, here the UI
                        // thread, so the confirm button reappears 350 ms after the removal is
                        // committed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MainActivity.btnConfirm.setVisibility(View.VISIBLE);
                            }
                        }, 350);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_tnc_text:
                try {
                    // Terms screen opens only when a connection is present; otherwise a toast
                    // explains why.
                    boolean internetOnWithUrl = Utils.haveNetworkConnection(activity);
                    if (internetOnWithUrl) {
                        startActivity(new Intent(activity, TermsOfUseActivity.class));
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception ex) {
                }
                break;

        }
    }

    /**
     * The overlay's own empty click listener makes it absorb touches while the request runs.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    /**
     * Any pause clears the flag, including opening the terms screen. Within this class it is set
     * true again only in onCreateView.
     */
    @Override
    public void onPause() {
        super.onPause();
        activity.isFragmentOpen = false;
    }
}
