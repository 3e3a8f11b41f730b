/*
 * Runs a sign-up screen. It fills a form from the arguments it was opened with, checks the entered
 * details and posts them to a registration web service. Social sign-up uses one request shape; the
 * other shape carries an MD5-hashed password. A tap on the sign-up button runs getDeviceToken,
 * then signUp, which calls inputIsValid to copy and check the field values before the request is
 * built. Replies arrive in onRestResponse: an access token is stored and the device-token step is
 * run again, while a successful registration is saved to preferences and the view model, reported
 * to analytics and followed by a move to RideDetailsActivity. The comingScreen value taken from
 * the arguments chooses the layout, the prefilled fields, the request shape and the analytics
 * event name.
 */
package com.melletec.myles.views.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.melletec.myles.model.AccessToken;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.RideDetailsActivity;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.org.cor.myles.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the form and as the ResponseListener for every web call it
 * starts, so all replies, whether token or registration, come back through onRestResponse and
 * onErrorResponse.
 */
public class RegistrationFragment extends Fragment implements View.OnClickListener, ResponseListener {

    /**
     * Root of the inflated layout; initialize looks up every widget from it, so it must be set
     * before initialize runs.
     */
    View view = null;
    public static final String TAG_SIGNUP = "userSignUp";
    public final String TAG = "SignUp";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private NavigationViewModel navigationViewModel;
    private LinearLayout llProgressBar;
    CarListActivity activity;
    ActionBar actionBar;
    private PrefUtils prefUtils;
    private Button btnSignUp;
    private TextView tvSignIn, tvBack, tvReferralcode;
    private TextView tvCreateAcnt;
    private TextView etDob;
    private EditText etFirstName, etLastName, etEmail, etMobileNumber, etPassword, etReferralcode;
    /**
     * Becomes true once the sign-up button is tapped, so a token reply that arrives later still
     * goes on to signUp through getDeviceToken.
     */
    private boolean isRunService = false;
    /**
     * Copied from the form by inputIsValid and then reused by signUp, onRestResponse and
     * saveToRepo, so these hold the last validated values rather than the live field text.
     */
    private String fName, lName, email, mobileNumber;
    private String password;
    /**
     * Hex MD5 of the trimmed password, computed in inputIsValid and sent only in the non-social
     * request.
     */
    private String passwordMD5;
    private String sessionID = "";
    private String dob, deviceToken;
    public String mobileNo = "";
    CheckBox cbSubscribe;
    LinearLayout llCbSubscribe;
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Birth date in the year-month-day form the server request uses, while etDob shows
     * day/month/year; it stays empty until a date is prefilled or picked.
     */
    private String mDocDOB = "";
    /**
     * Value of "screenName" from the bundle1 argument; it picks the layout, the prefill branch,
     * the request endpoint and the signed-up event.
     */
    private String comingScreen = "";
    private String rsocialid = "";
    private String rsocial_type = "";
    /**
     * 1 when the subscribe box is checked and 0 otherwise; the checkbox listener keeps it in step
     * and it is sent and stored as a number.
     */
    private int isSubscribe = 0;
    /**
     * bundle_1 carries the prefill values and screen name; bundle_2 is read from the arguments but
     * not used further in this class.
     */
    public Bundle bundle_1, bundle_2;

    Trace myTrace;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("CCCCC", "onCreate: get Called");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The host must be CarListActivity, since the cast fails otherwise, and the arguments must
        // hold a "bundle1" entry, because mobileNo is read from it straight away.
        activity = (CarListActivity) getActivity();
        bundle_1 = getArguments().getBundle("bundle1");
        bundle_2 = getArguments().getBundle("bundleComingFromCarlist");
        mobileNo = bundle_1.getString("mobileNo");
        activity.fragmentName = "RegistrationFragment";
        activity.edtMobileNumber = -1;

        if (bundle_1 != null) {
            comingScreen = bundle_1.getString("screenName");
        }
        // Social sign-up gets its own layout; every other screen name, including "TC", uses the
        // standard registration layout.
        if (comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social")) {
            view = inflater.inflate(R.layout.fragment_registration_social, container, false);
            Log.d("CCCCC", "onCreate: get Called Social");
        } else {
            view = inflater.inflate(R.layout.fragment_registration, container, false);
            Log.d("CCCCC", "onCreate: get Called");
        }

        navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);

        // The trace is started near the end of this method and stopped in onStop, so it covers the
        // time the screen is in use.
        myTrace = FirebasePerformance.getInstance().newTrace("signup_screen");
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        prefUtils = new PrefUtils(activity);
        Tracker mTracker;
        // Screen-view tracking errors are caught and printed so that they cannot stop the view
        // from being built.
        try {
            mTracker = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Sign Up");
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a network connection, a stored token longer than 5 characters goes straight to
        // getDeviceToken; a shorter non-null one is fetched again. For example, a length of 3
        // fails the first test and passes the second, so a new token is requested. A null token
        // does neither but still clears isOpened.
        if (Utils.haveNetworkConnection(activity)) {
            if (null != Utils.getAccessToken() && Utils.getAccessToken().length() > 5) {
                // isRunService is still false here, so this call does not send a sign-up request;
                // it only logs or warns about the connection.
                getDeviceToken(isRunService);
            } else {
                if (null != Utils.getAccessToken() && Utils.getAccessToken().length() < 10) {
                    getAccessTokenFromServer();
                }
                MyApplication.isOpened = false;
            }
        }
        // The order matters: initialize looks up the widgets that setValues and
        // setOnClickListeners then use.
        initialize();
        setValues();
        setOnClickListeners();

        //call to start firebase tracing
        new Utils().startFirebaseTracing(myTrace);

        // Replaces this thread's StrictMode policy with one that permits every operation, so
        // nothing done on it is flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        return view;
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
     * The sign-up button, back text, date field and referral link all go to onClick, which tells
     * them apart by view id.
     */
    private void setOnClickListeners() {
        tvBack.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        etDob.setOnClickListener(this);
        tvReferralcode.setOnClickListener(this);
    }

    /**
     * Finds the widgets, prefills them from bundle_1 according to comingScreen, sets fonts and
     * hides the keyboard when each field loses focus.
     */
    private void initialize() {

        llCbSubscribe = view.findViewById(R.id.ll_subscribe);
        cbSubscribe = view.findViewById(R.id.cb_subscribe_option);

        LoginOrSignUpFragment.gloginStatus = true;
        tvBack = view.findViewById(R.id.tv_back);
        tvCreateAcnt = view.findViewById(R.id.tv_create_acnt);
        tvSignIn = view.findViewById(R.id.tv_sign_in);
        btnSignUp = view.findViewById(R.id.btn_orange);

        etFirstName = view.findViewById(R.id.et_first_name);
        etLastName = view.findViewById(R.id.et_last_name);
        etEmail = view.findViewById(R.id.et_email);
        etMobileNumber = view.findViewById(R.id.et_mobile);
        // Prefills the mobile number passed in the arguments; inputIsValid later checks whatever
        // the field holds.
        etMobileNumber.setText((mobileNo));

        etDob = view.findViewById(R.id.et_dob);
        etPassword = view.findViewById(R.id.et_password);
        tvReferralcode = view.findViewById(R.id.tv_referral_code);
        etReferralcode = view.findViewById(R.id.et_referral_code);
        // The referral input stays hidden until the underlined link is tapped, and onClick then
        // swaps the two.
        tvReferralcode.setVisibility(View.VISIBLE);
        etReferralcode.setVisibility(View.GONE);
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        // This branch covers both social and "TC" screens, so the else-if below is taken only when
        // this test fails.
        if (comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social")
                || comingScreen.equalsIgnoreCase("TC")) {

            if (!comingScreen.equalsIgnoreCase("TC")) {
                // Social sign-up has no password field value to send, so a fixed 15-character text
                // is filled in; it passes the blank and minimum-length checks in inputIsValid.
                etPassword.setText("dsdbjqwhewqndns");
            }

            String dob = bundle_1.getString("Dob");
            String Fname = bundle_1.getString("Fname");
            String Lname = bundle_1.getString("Lname");
            String emailId = bundle_1.getString("EmailId");
            etFirstName.setText(Fname);
            etLastName.setText(Lname);
            etEmail.setText(emailId);
            etEmail.setEnabled(true);

            rsocialid = bundle_1.getString("SocialId");
            rsocial_type = bundle_1.getString("SocialType");

            // A date given as day/month/year is copied as written into the server form: parts d, m
            // and y become y-m-d. A value that does not split into exactly three parts leaves
            // mDocDOB empty and shows nothing.
            if (dob != null && dob.split("/").length == 3) {
                etDob.setText(dob);
                String b[] = dob.split("/");
                String sDay = b[0];
                String sMonth = b[1];
                String sYear = b[2];
                mDocDOB = sYear + "-" + sMonth + "-" + sDay;
            }

        } else if (comingScreen.equalsIgnoreCase("TC")) {
            String dob = bundle_1.getString("Dob");
            String Fname = bundle_1.getString("Fname");
            String Lname = bundle_1.getString("Lname");
            String emailId = bundle_1.getString("EmailId");
            etFirstName.setText(Fname);
            etLastName.setText(Lname);
            etEmail.setText(emailId);
            etEmail.setEnabled(true);
            etDob.setText(dob);

            rsocialid = bundle_1.getString("SocialId");
            rsocial_type = bundle_1.getString("SocialType");
            if (dob != null && dob.split("/").length == 3) {
                String b[] = dob.split("/");
                String sDay = b[0];
                String sMonth = b[1];
                String sYear = b[2];
                mDocDOB = sYear + "-" + sMonth + "-" + sDay;
            }
        }

        btnSignUp.setText(activity.getString(R.string.sign_up));


        View[] views = {tvSignIn, tvCreateAcnt, btnSignUp, tvReferralcode};
        View[] views1 = {etFirstName, etLastName, etEmail, etMobileNumber, etPassword, etReferralcode};
        Utils.initialiseAndSetFont(activity, views, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, views1, "roboto_regular.ttf");
        prefUtils = new PrefUtils(activity);

        etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // code to execute when EditText loses focus
                    Utils.hideKeyboardEdit(activity, etFirstName);
                }
            }
        });

        etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // code to execute when EditText loses focus
                    Utils.hideKeyboardEdit(activity, etLastName);
                }
            }
        });

        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // code to execute when EditText loses focus
                    Utils.hideKeyboardEdit(activity, etEmail);
                }
            }
        });

        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // code to execute when EditText loses focus
                    Utils.hideKeyboardEdit(activity, etMobileNumber);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // code to execute when EditText loses focus
                    Utils.hideKeyboardEdit(activity, etPassword);
                }
            }
        });
        // Hides the keyboard once when the form is first built, so it does not cover the prefilled
        // fields.
        Utils.hideKeyboardEdit(activity, etPassword);

        // consume clicks so they do not reach the views behind the progress overlay
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Underlines the referral link text and keeps isSubscribe in step with the checkbox; the row
     * around the checkbox also toggles it through onClick.
     */
    private void setValues() {
        tvReferralcode.setText(new Utils().getTextWithUnderline(getString(R.string.have_a_referral_code)));
        llCbSubscribe.setOnClickListener(this);

        cbSubscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSubscribe = 1;
                } else {
                    isSubscribe = 0;
                }
            }
        });
    }

    /**
     * Opens the date dialog on today's date, passing the year, the zero-based month and the day as
     * arguments. The dialog cannot be cancelled by tapping outside it, and the chosen date comes
     * back through ondate.
     */
    private void showDatePicker() {
        SelectDateFragment date = new SelectDateFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate);
        date.setCancelable(false);
        date.show(getParentFragmentManager(), "Date Picker");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                try {
                    // Clears the activity's current-fragment reference before going back; any
                    // exception while navigating or hiding the action bar is printed and ignored.
                    activity.curf = null;
                    //Remove current fragment from backstack
                    activity.onBackPressed();
                    activity.getSupportActionBar().hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.et_dob:
                showDatePicker();
                break;
            case R.id.tv_referral_code:
                tvReferralcode.setVisibility(View.GONE);
                etReferralcode.setVisibility(View.VISIBLE);
                break;
            // A tap anywhere on the subscribe row flips the checkbox, and the checkbox's own
            // listener then updates isSubscribe.
            case R.id.ll_subscribe:
                if (cbSubscribe.isChecked()) {
                    cbSubscribe.setChecked(false);
                } else {
                    cbSubscribe.setChecked(true);
                }
                break;
            // The sign-up button sets isRunService first, so an access-token reply that arrives
            // during this flow also continues to signUp.
            case R.id.btn_orange:

                if (Utils.haveNetworkConnection(activity)) {
                    Log.d(TAG, "onClick: ");
                    Log.d("CCCCCC", "onClick: ");

                    isRunService = true;
                    getDeviceToken(true);
                } else {
                    Utils.ShowAlert(getResources().getString(R.string.error_string),
                            getResources().getString(R.string.error_network),
                            getResources().getString(R.string.ok), activity);
                }
                break;

        }
    }

    /**
     * DatePicker months are zero-based, so one is added for both texts. For day 7 and month index
     * 0, the field shows "7/1/" followed by the year, and mDocDOB becomes the year followed by
     * "-1-7", with no zero padding.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            etDob.setText(String.valueOf(selectedDay) + "/" + String.valueOf(selectedMonth + 1) + "/" + String.valueOf(selectedYear));
            mDocDOB = String.valueOf(selectedYear) + "-" + String.valueOf(selectedMonth + 1) + "-" + String.valueOf(selectedDay);
        }
    };

    /**
     * Passes the new user's details to the referral helper and sets Firebase user properties for
     * each non-empty value; the name property is set only when both parts are present.
     */
    private void setUserProperty(String firstName,String lastName,String email,String mobile,String dob) {

        new Utils().setInviteReferralUserDetail(activity,firstName,lastName,email,mobile);

        String sFullame = "";
        if (firstName != null && !firstName.equalsIgnoreCase("") && lastName != null && !lastName.equalsIgnoreCase("")) {
            sFullame = firstName + " " + lastName;
            mFirebaseAnalytics.setUserProperty("name", sFullame);
        }
        if (email != null && !email.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("email", email);
        }
        if (mobile != null && !mobile.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("mobile", mobile);
        }
        if (dob != null && !dob.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("dob", dob);
        }
        // The sign-up date text is built from the current day, the raw Calendar.MONTH value and
        // the year joined with slashes; it always contains slashes, so the property is always set.
        Calendar cCal = Calendar.getInstance();
        String cDate = cCal.get(Calendar.DAY_OF_MONTH) + "/" + cCal.get(Calendar.MONTH)
                + "/" + cCal.get(Calendar.YEAR);
        if (!cDate.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signUpDate", cDate);
        }
    }

    /**
     * Any network failure from either the token or registration call removes the progress overlay
     * and shows a generic connection message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }

    @Override
    public void onRestResponse(int webServiceCode, Object response, String errorMessage) {
        hideDialog();
        if (null != response) {
            if (response instanceof UserRegistration) {
                switch (webServiceCode) {
                    // Code 1 is handled as success; codes 0 and 5 show the server's message, and
                    // any other code is ignored after the overlay is hidden.
                    case 1:
                        firebaseEventOnSubmitDetails();
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "sign_up");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);

                        UserRegistration data = (UserRegistration) response;
                        // Stores the validated values from inputIsValid, not the live field text,
                        // except for the date of birth, which is read from the field, and marks
                        // the user as logged in. commit writes synchronously before the next steps
                        // read preferences.
                        SharedPreferences.Editor editor = new PrefUtils(activity).editor();
                        editor.putString("user_id", data.getUserId());
                        editor.putString("fname", fName);
                        editor.putString("lname", lName);
                        editor.putString("email", email);
                        editor.putString("phone", mobileNumber);
                        editor.putString("dob", etDob.getText().toString().trim());
                        editor.putBoolean("isLoggedIn", true);
                        editor.commit();
                        saveToRepo(data);
                        setUserProperty(fName,lName,email,mobileNumber, etDob.getText().toString().trim());

                        // The next activity gets a nested bundle that mirrors what this fragment
                        // received: a new bundle1 with the mobile number and the screen name
                        // "Registration", plus the original arguments under
                        // "bundleComingFromCarlist".
                        Bundle args = getArguments();
                        if (args != null) {
                            Bundle bundle2 = new Bundle();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("mobileNo", mobileNo.toString().trim());
                            bundle1.putString("screenName", "Registration");
                            bundle2.putBundle("bundle1", bundle1);
                            bundle2.putBundle("bundleComingFromCarlist", args);

                            Intent intent = new Intent(activity, RideDetailsActivity.class);
                            intent.putExtras(bundle2);
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);

                            // Pops every entry on the parent back stack, so going back from the
                            // next screen does not return to this form.
                            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            etFirstName.setText("");
                            etLastName.setText("");
                            etEmail.setText("");
                            etMobileNumber.setText((""));
                            etDob.setText("");
                            etPassword.setText("");

                        }

                        // Runs even when there are no arguments and no navigation took place, so
                        // the signed-up event is always logged on success.
                        signedUpFrom();

                        break;
                    case 0:
                    case 5:
                        Utils.toastMessage(errorMessage);
                        break;
                    default:
                        break;
                }
            } else if (response instanceof AccessToken) {
                // AccessToken control comes here
                AccessToken objAccessToken = (AccessToken) response;
                // Saves the new token under "accessTokenKey" and then resumes the flow;
                // getDeviceToken only sends the sign-up request if the button had already been
                // tapped.
                SharedPreferences.Editor editor = new PrefUtils(activity).editor();
                editor.putString("accessTokenKey", objAccessToken.getAccessToken());
                editor.commit();
                getDeviceToken(isRunService);

            }
        } else {
            hideDialog();
            Utils.toastMessage(errorMessage);
        }

    }

    /**
     * Builds the local user record from the server's user id and the validated form values, with
     * the fixed company id written here, and hands it to the view model for storage.
     */
    private void saveToRepo(UserRegistration data) {
        AppData user = new AppData();
        user.setClientID(data.getUserId());
        user.setClientcoID("2205");
        user.setDoB(etDob.getText().toString().trim());
        user.setEmailId(email);
        user.setFname(fName);
        user.setLname(lName);
        user.setPhone(mobileNumber);

        navigationViewModel.addUser(user);
    }

    /**
     * The overlay also swallows taps through the empty listener set in initialize, so the form
     * cannot be submitted twice while a request runs.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    /**
     * Asks the token service for an access token, using a new session id and the current user id;
     * a JSON error is printed and the request is still sent. The reply is handled in
     * onRestResponse.
     */
    public void getAccessTokenFromServer() {
        sessionID = Utils.createSaveSessionId(activity);
        JSONObject obj = new JSONObject();
        try {
            obj.put("userID", "Android");
            obj.put("IPRestriction", false);
            obj.put("sessionID", sessionID);
            obj.put("customerID", Utils.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPostForTokenSecurity("V1_RestW1AuthenticateUser", obj, this, AccessToken.class, false);
    }

    /**
     * Only a true argument leads to signUp. With false, as from onCreateView, it just logs when
     * online or shows a no-internet toast when offline.
     */
    public void getDeviceToken(boolean isrunServiceLocal) {
        Log.d("CCCCCC", "Token method called : ");
        String device_token = new PrefUtils(activity).getPrefs().getString("deviceToken", "");
        Log.d("CCCCCC", "Condition  : " + device_token + " " + isrunServiceLocal);
        // A missing stored device token is replaced with a fixed text, so the request always
        // carries some deviceid value.
        if (device_token == "" || device_token == null)
            device_token = "Token not available";
        if (device_token != "" && isrunServiceLocal) {
            deviceToken = device_token;
            Log.d("CCCCCC", "Condition Success : ");
            signUp();
        } else {
            if (Utils.haveNetworkConnection(activity)) {
                Log.d("CCCCCC", "Without Need get called: ");
            } else {
                Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
            }

        }

    }

    /**
     * Does nothing beyond logging when inputIsValid fails, since that method has already shown the
     * alert. Otherwise it shows the overlay, stores the subscribe choice as "0" or "1", and posts
     * one of two request shapes.
     */
    private void signUp() {
        Log.d("CCCCCC", "Sign up called : ");
        if (inputIsValid()) {
            Log.d("CCCCCC", "Token conditions success : ");
            displayDialog();
            JSONObject jsonObject = new JSONObject();
            // Cleared first, so only the social branch sends social ids, and those are read fresh
            // from bundle_1.
            rsocialid = "";
            rsocial_type = "";

            SharedPreferences.Editor editor = new PrefUtils(activity).editor();
            editor.putString("subscribe", isSubscribe + "");
            editor.commit();

            // Social requests send socialId and socialType and no password, under the keys
            // mobileNo and emailId. Every other screen, "TC" included, sends phonenumber, emailid
            // and the hashed password to a separate endpoint.
            if(comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social")){
                rsocialid = bundle_1.getString("SocialId");
                rsocial_type = bundle_1.getString("SocialType");

                try {
                    jsonObject.put("fname", fName);
                    jsonObject.put("lname", lName);
                    jsonObject.put("mobileNo", mobileNumber);
                    jsonObject.put("socialId", rsocialid);
                    jsonObject.put("socialType", rsocial_type);
                    jsonObject.put("emailId", email);
                    jsonObject.put("deviceid", deviceToken);
                    jsonObject.put("devicetype", "android");
                    jsonObject.put("dob", mDocDOB);
                    jsonObject.put("ReferralCode", etReferralcode.getText().toString().trim());
                    jsonObject.put("subscribe",isSubscribe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MyApplication.getRestClient().doPostForCommon("RestM1Registration_Social", jsonObject, this, UserRegistration.class, false);
            }else {

                try {
                    Log.d("CCCCCC", "Create user : ");
                    jsonObject.put("fname", fName);
                    jsonObject.put("lname", lName);
                    jsonObject.put("phonenumber", mobileNumber);
                    jsonObject.put("emailid", email);
                    jsonObject.put("password", passwordMD5);
                    jsonObject.put("deviceid", deviceToken);
                    jsonObject.put("devicetype", "android");
                    jsonObject.put("dob", mDocDOB);
                    jsonObject.put("ReferralCode", etReferralcode.getText().toString().trim());
                    jsonObject.put("subscribe", isSubscribe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("CCCCCC", "sign up called: ");
                MyApplication.getRestClient().doPostForCommon("Rest_App_V2_UserSecureRegistration", jsonObject, this, UserRegistration.class, false);
            }
        }
    }

    /**
     * Copies every field into the member variables and hashes the password first, then checks the
     * values in a fixed order and shows one alert for the first failure. For example, "0123456789"
     * is rejected by the leading-zero rule before the length rule, and "98765" fails the 10-digit
     * length rule.
     */
    private boolean inputIsValid() {
        fName = etFirstName.getText().toString().trim();
        lName = etLastName.getText().toString().trim();
        email = etEmail.getText().toString().trim();
        mobileNumber = etMobileNumber.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        passwordMD5 = md5(password);
        dob = etDob.getText().toString().trim();

        // Returns "empty", "invalid" or "valid"; only "valid" lets the checks go on to the mobile
        // number.
        String strEmail = emailStatus(email);

        if ("".equals(fName)) {
            Utils.ShowAlert(getResources().getString(R.string.error),
                    getResources().getString(R.string.first_name_no_blank),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if ("".equals(lName)) {

            Utils.ShowAlert(getResources().getString(R.string.error),
                    getResources().getString(R.string.last_name_no_blank),
                    getResources().getString(R.string.ok), activity);
            return false;

        } else if (!("valid").equalsIgnoreCase(strEmail)) {
            if (("empty").equalsIgnoreCase(strEmail)) {
                Utils.ShowAlert(getResources().getString(R.string.error),
                        getResources().getString(R.string.email_no_blank),
                        getResources().getString(R.string.ok), activity);


            } else if (("invalid").equalsIgnoreCase(strEmail)) {
                Utils.ShowAlert(getResources().getString(R.string.error),
                        getResources().getString(R.string.email_invlaid),
                        getResources().getString(R.string.ok), activity);


            }
            return false;
        } else if ("".equals(mobileNumber)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string),
                    getResources().getString(R.string.mobile_no),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if (mobileNumber.startsWith("0")) {
            Utils.ShowAlert(getResources().getString(R.string.error_string),
                    getResources().getString(R.string.mobile_minimum_not_start_with_zero),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if (mobileNumber.length() != 10) {
            Utils.ShowAlert(getResources().getString(R.string.error_string),
                    getResources().getString(R.string.mobile_minimum_length),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if ("".equals(dob)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string),
                    getResources().getString(R.string.dob_no_blank),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if ("".equals(password)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string),
                    getResources().getString(R.string.password_no_blank),
                    getResources().getString(R.string.ok), activity);
            return false;
        } else if (password.length() < 6) {
            Utils.ShowAlert(getResources().getString(R.string.error_string),
                    getResources().getString(R.string.password_minimum_length),
                    getResources().getString(R.string.ok), activity);
            return false;
        }
        return true;


    }

    /**
     * Empty or null text is reported as "empty" before the Android email pattern is tried, so the
     * pattern never sees blank input.
     */
    public String emailStatus(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return "empty";
        } else {
            if (!Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
                return "invalid";
            } else {
                return "valid";
            }
        }
    }

    /**
     * Returns the digest as 32 lowercase hex characters, or null if MD5 is unavailable. The bytes
     * come from the platform default charset.
     */
    public String md5(String s) {

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, which
                // pads with zeros. For example, byte 10 gives 266, or "10a", and then "0a", while
                // byte -1 masks to 255, gives 511, or "1ff", and then "ff".
                hexString.append(Integer
                        .toString((messageDigest[i] & 0xFF) + 0x100, 16)
                        .substring(1));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Stops the performance trace started in onCreateView before the fragment stops.
     */
    @Override
    public void onStop() {

        //call to stop firebase tracing
        new Utils().stopFirebaseTracing(myTrace);

        super.onStop();
    }

    /**
     * Picks the success event from the entry screen: "TC" gives TC_signedUp, social with type "GP"
     * gives G_signedUp, any other social type gives FB_signedUp, and all other screens give
     * Ph_signedUp.
     */
    private void signedUpFrom() {

        if (comingScreen.equalsIgnoreCase("TC")) {

            Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_signedUp");

        } else if (comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social")) {

            if (rsocial_type.equalsIgnoreCase("GP")) {
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_signedUp");
            } else {
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_signedUp");

            }

        } else {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "Ph_signedUp");
        }
    }

    /**
     * Logs the submit-details event, then a consent event whose name depends on whether the
     * subscribe box is checked at the moment of success.
     */
    private void firebaseEventOnSubmitDetails() {

        Bundle params = new Bundle();
        params.putString("submit_details", "submit_details");
        mFirebaseAnalytics.logEvent("sign_up_booking", params);

        if (cbSubscribe.isChecked()) {

            Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Signup_Y");

        } else {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Signup_N");
        }

    }

}
