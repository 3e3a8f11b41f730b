/*
 * Verifies a one-time code for a phone number passed in through fragment arguments and, on
 * success, records the user as logged in. onCreateView reads the arguments, inflates the layout
 * and starts a performance trace, then init() wires the views. The verify button and the resend
 * link each post a JSON request through the app's rest client, with this fragment as listener.
 * Both requests show the progress overlay, and both response callbacks hide it before handling the
 * result. A successful login writes the profile to shared preferences, the session manager, the
 * view-model repository and analytics, then empties the parent back stack; onStop ends the trace.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.melletec.myles.model.LoginResponse;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.org.cor.myles.R;

import java.io.PrintStream;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, verify and resend views, and as the
 * ResponseListener for both network calls, so every request result returns to onErrorResponse or
 * onRestResponse.
 */
public class VerifyOTPFragment extends Fragment implements View.OnClickListener, ResponseListener {
    public static final String TAG_VERIFY_OTP = "verifyOTP";

    public EditText etMobileNo;
    public EditText etOTP;
    public TextView tvBack, tv_resent_otp;
    Button btnSubmit;
    public Bundle bundle_2;
    public Bundle bundle_1;
    CarListActivity activity;
    ActionBar actionBar;
    View view = null;
    private LinearLayout llProgressBar;
    /**
     * Phone number taken from the "mobileNo" entry of the "bundle1" argument and prefilled into
     * etMobileNo; both requests read the edit text, so any edit the user makes is what gets sent.
     */
    private String userEnteredMobNo = "";

    /**
     * Created and started in onCreateView, stopped in onStop.
     */
    Trace myTrace;
    private FirebaseAnalytics mFirebaseAnalytics;

    private NavigationViewModel navigationViewModel;
    /**
     * Visible only when the session holds no user name; its visibility decides whether the typed
     * name or a single space is sent with the code.
     */
    private EditText et_user_name;

    private SessionManagerNew mSessionManager;

    public VerifyOTPFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            actionBar = activity.getSupportActionBar();
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);// show back button
            // onCreateView fetches the session manager again with the activity as context, so the
            // field is set either way.
            mSessionManager = SessionManagerNew.getInstance(getContext());
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a CarListActivity; any other host makes this cast throw a
        // ClassCastException.
        activity = (CarListActivity) getActivity();
        activity.getSupportActionBar().hide();
        navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Runs outside any try block, so the arguments must hold a "bundle1" bundle; a missing one
        // throws a NullPointerException before the view is inflated.
        bundle_1 = getArguments().getBundle("bundle1");
        bundle_2 = getArguments().getBundle("bundleComingFromCarlist");
        userEnteredMobNo = bundle_1.getString("mobileNo");

        myTrace = FirebasePerformance.getInstance().newTrace("otp_screen");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity); //initialize FirebaseAnalytics
        activity.fragmentName = "VerifyOTPFragment";
        activity.edtMobileNumber = -1;

        // Failures in the analytics tracker are printed and ignored, so the screen still builds.
        try {
            MyApplication application = (MyApplication) activity.getApplication();
            Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Verify OTP");
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        view = inflater.inflate(R.layout.fragment_verify_otp, container, false);

        et_user_name = view.findViewById(R.id.et_user_name);

        mSessionManager = SessionManagerNew.getInstance(activity);
        // The name field is hidden when a non-empty name is stored. saveToRepo stores "first last"
        // after a successful verification, so the field stays hidden on later visits.
        if (mSessionManager.getUserName() != null && mSessionManager.getUserName().length() > 0) {
            et_user_name.setVisibility(View.GONE);
            Log.d("TTTTTTTTTT", "init: " + mSessionManager.getUserName());
        } else {
            Log.d("TTTTTTTTTT", "init: " + mSessionManager.getUserName());
            et_user_name.setVisibility(View.VISIBLE);
        }

        Utils mStartFirebase = new Utils();
        mStartFirebase.startFirebaseTracing(myTrace);

        // If init throws, the trace is printed and the inflated view is still returned, with only
        // part of the listeners and fonts set up.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void init() {
        activity.commonFragmentContainer = (FrameLayout) activity.findViewById(R.id.common_fragment_container);

        tvBack = view.findViewById(R.id.tv_back);
        tv_resent_otp = view.findViewById(R.id.tv_resent_otp);
        etMobileNo = view.findViewById(R.id.et_mobile_no);
        etOTP = view.findViewById(R.id.et_otp);
        btnSubmit = view.findViewById(R.id.btn_orange);
        // The layout reuses a generic orange button, so its label is set here.
        btnSubmit.setText("VERIFY");
        btnSubmit.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        tv_resent_otp.setOnClickListener(this);
        etMobileNo.setText(userEnteredMobNo);

        View[] list1 = new View[]{btnSubmit};
        View[] list2 = new View[]{etMobileNo, etOTP};
        Utils.initialiseAndSetFont(activity, list1, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, list2, "roboto_regular.ttf");

        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        // Hides the soft keyboard whenever the mobile field loses focus; the OTP field below does
        // the same.
        etMobileNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etMobileNo);
                }
            }
        });


        etOTP.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etOTP);
                }
            }
        });

        // Hides any open keyboard when the screen first appears.
        Utils.hideKeyboardEdit(activity, etOTP);


        // Swallow clicks while the progress overlay is shown
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hides the overlay first so the screen is usable again, then shows a generic error toast.
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.error_string));
    }

    @Override
    public void onRestResponse(int responseStatus, Object responseData, String responseMessage) {
        hideDialog();
        Log.d("Response Data:- ", "onRestResponse: " + responseMessage + " " + responseData.toString() + "fdfd");
        try {
            if (responseData instanceof LoginResponse) {
                if (responseStatus == 0) {
                    // Show the invalid login User toast
                    Utils.toastMessage(responseMessage);
                } else if (responseStatus == 1) {
                    firebaseEventOnSubmitDetails();
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "sign_up");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);

                    PrintStream out = new PrintStream(System.out);

                    LoginResponse mUserData = ((LoginResponse) responseData);
                    Log.d("CCCCCCCCCCCC", "onRestResponse: " + mUserData.getResponse().getPhonenumber());
                    // Stores the profile fields and the logged-in flag; commit() writes them to
                    // disk before the method goes on.
                    SharedPreferences.Editor mEditor = new PrefUtils(activity).editor();
                    mEditor.putString("user_id", mUserData.getResponse().getUserid());
                    mEditor.putString("fname", mUserData.getResponse().getFname());
                    mEditor.putString("lname", mUserData.getResponse().getLname());
                    mEditor.putString("email", mUserData.getResponse().getEmailId());
                    mEditor.putString("phone", mUserData.getResponse().getPhonenumber());
                    mEditor.putString("dob", mUserData.getResponse().getDob());
                    mEditor.putBoolean("isLoggedIn", true);
                    mEditor.commit();

                    Utils.toastMessage(responseMessage);

                    // Updates the session name and the local repository before the back stack is
                    // popped, so the next screen finds the user already saved.
                    saveToRepo(mUserData);

                    setUserProperty(mUserData.getResponse().getFname(), mUserData.getResponse().getLname(), mUserData.getResponse().getEmailId(), mUserData.getResponse().getPhonenumber(), mUserData.getResponse().getDob());
                    activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);

                    activity.getSupportActionBar().show();
                    FragmentManager fm = getParentFragmentManager();
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry of the parent
                    // manager's back stack, which removes this fragment and any login screens
                    // beneath it.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);


                } else if (responseStatus == 2) {
                    Utils.ShowAlert(getResources().getString(R.string.msg_txt), responseMessage, getResources().getString(R.string.ok), activity);
                } else {
                    Utils.ShowAlert(getResources().getString(R.string.verification_error), responseMessage, getResources().getString(R.string.ok), activity);
                }
            } else if (responseData instanceof UserRegistration) {
                if (responseStatus == 1) {
                    Utils.toastMessage(responseMessage);
                } else if (responseStatus == 0) {
                    Utils.toastMessage(responseMessage);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Saves the verified user as the session name and as an AppData record through the view model.
     * With first name "A" and last name "B", the session name becomes "A B". A null part becomes
     * the text "null" through string joining, which is still non-empty and so hides the name field
     * next time.
     */
    private void saveToRepo(LoginResponse mUserData) {

        Log.d("TTTTTTTTTTTT", "saveToRepo: "+mUserData.getResponse().getFname());
        mSessionManager.setUserName(mUserData.getResponse().getFname() + " " + mUserData.getResponse().getLname());
        AppData user = new AppData();

        user.setClientID(mUserData.getResponse().getUserid());
        // Fixed client code "2205", the same value sent as SourceClientID in the verify request.
        user.setClientcoID("2205");
        user.setDoB(mUserData.getResponse().getDob());
        user.setEmailId(mUserData.getResponse().getEmailId());
        user.setFname(mUserData.getResponse().getFname());
        user.setLname(mUserData.getResponse().getLname());
        user.setPhone(mUserData.getResponse().getPhonenumber());

        navigationViewModel.addUser(user);
    }

    /**
     * Passes the user details to the invite referral helper and sets them as Firebase user properties.
     */
    private void setUserProperty(String fName, String lName, String emailId, String mobileNo, String dOB) {

        Utils mInviteReferral = new Utils();
        mInviteReferral.setInviteReferralUserDetail(activity, fName, lName, emailId, mobileNo);

        // The name property is set only when both parts are non-null and non-empty; the later
        // properties each check their own value alone.
        if (fName != null && !fName.equalsIgnoreCase("") && lName != null && !lName.equalsIgnoreCase("")) {
            String fullName = fName + " " + lName;
            mFirebaseAnalytics.setUserProperty("name", fullName);  //set name in firebase analytics
        }

        if (emailId != null && !emailId.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("email", emailId);   //set email in firebase analytics
        }

        if (mobileNo != null && !mobileNo.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("mobile", mobileNo); //set mobile in firebase analytics
        }

        if (dOB != null && !dOB.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("dob", dOB); //set dob in firebase analytics
        }

        //For Joining Date of user in Firebase
        Calendar mCalendar = Calendar.getInstance();
        // Builds an unpadded day/month/year string. Calendar.MONTH counts from zero, so month
        // index 2 becomes 3 and day 5 gives "5/3/<year>". The string always contains "/", so the
        // check below always passes.
        String joiningDate = mCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (mCalendar.get(Calendar.MONTH) + 1) + "/" + mCalendar.get(Calendar.YEAR);

        if (!joiningDate.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signUpDate", joiningDate); //set sign up date in firebase analytics
        }

    }

    // Firebase Log Event for SignUp
    private void firebaseEventOnSubmitDetails() {
        Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Signup_N");

    }

    /**
     * To show Progress bar
     */
    private void displayDialog() {
        // llProgressBar is found only in init, so the null check guards calls made before init
        // runs or after it fails.
        if (llProgressBar != null) {
            llProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * To hide Progress bar
     */
    private void hideDialog() {
        if (llProgressBar != null) {
            llProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Exceptions from any branch are swallowed by the outer catch, so a failed click does
        // nothing visible.
        int id = view.getId();
        try {
            if (id == R.id.tv_back) {
                // Go back
                try {
                    // Clears the activity's curf field and hides the keyboard before going back.
                    activity.curf = null;
                    Utils.hideKeyboardEdit(activity, etOTP);
                    activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.btn_orange) {
                // Without a connection only an alert is shown and no request is made.
                if (!Utils.haveNetworkConnection(activity)) {// Checking for the Net Connection
                    Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.ok), activity);
                } else {
                    checkVerificationCode();
                }
            } else if (id == R.id.tv_resent_otp) {
                resendOTP();
            }

        } catch (Exception e) {
        }
    }

    // To check the verification code length.
    private void checkVerificationCode() {
        String mobileNoStr = etMobileNo.getText().toString().trim();
        String otpStr = etOTP.getText().toString().trim();
        String name = "";
        // When the field is hidden the name sent is a single space, not an empty string.
        if (et_user_name.getVisibility() == View.VISIBLE) {
            name = et_user_name.getText().toString().trim();
        } else {
            name = " ";
        }
        // Requires exactly four characters after trimming, and does not check that they are
        // digits. " 1234 " is accepted; "123" or "12345" gets the minimum-length toast and nothing
        // is sent.
        if (otpStr.length() == 4) {
            // Submit the otp verification
            displayDialog();
            JSONObject jParams = new JSONObject();
            try {
                jParams.put("PhoneNumber", mobileNoStr);
                jParams.put("devicetoken", "");
                jParams.put("devicetype", "Android");
                jParams.put("SourceClientID", "2205");
                jParams.put("OTP", otpStr);
                jParams.put("Admin", 0);
                jParams.put("AuthByPass", 0);
                jParams.put("referredByID", "");
                jParams.put("Name", name);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Posts the login-by-phone request with this fragment as listener; the result comes
            // back through onRestResponse.
            MyApplication.getRestClient().doPostCheckUserRegistrationNew("RestSubscription_LoginNewByPhone_V2", "User", jParams, this, "CheckRegistration", false);

        } else {
            Utils.showToastCenter(activity, getResources().getString(R.string.code_minimum_length));
            return;
        }
    }

    @Override
    public void onStop() {
        // Ends the trace started in onCreateView before the normal stop handling.
        Utils mStopFirebase = new Utils();
        mStopFirebase.stopFirebaseTracing(myTrace);
        super.onStop();
    }

    //To get OTP from Server
    private boolean resendOTP() {
        // Shows the overlay and posts the current mobile field value for a new code. A JSON error
        // is ignored and the method always returns true.
        displayDialog();

        JSONObject jParams = new JSONObject();
        String mobileNoStr = etMobileNo.getText().toString().trim();
        try {
            jParams.put("mobileNo", mobileNoStr);
        } catch (JSONException e) {
        }

        // Passes UserRegistration.class, which matches the UserRegistration branch in
        // onRestResponse.
        MyApplication.getRestClient().doPostCheckUserRegistration("RestM1sendOTPNew", "", jParams,
                this, UserRegistration.class, false);
        return true;
    }


    /**
     * Logs an "OTP_verified" analytics event with a single fixed parameter.
     */
    private void firebaseEventOnVerifiedOtp() {
        Bundle params = new Bundle();
        params.putString("OTP_verified", "verified_otp");
        mFirebaseAnalytics.logEvent("OTP_verified", params);

    }

}
