/*
 * Shows the sign-up form inside MainActivity, checks what the user typed, and posts a registration
 * request, either the social variant or the phone/password one with an MD5 hex password. Pressing
 * Sign Up runs getDeviceToken, then signUp, then inputIsValid, which copies the fields into member
 * strings before the request is sent. onRestResponse later reads those same members to save the
 * user in preferences and the repository, report analytics and close the form. When the screen
 * opens with a short access token, getAccessTokenFromServer is called, and its reply comes back
 * through onRestResponse, which stores the token and retries getDeviceToken with the current
 * isRunService flag.
 */
package com.melletec.myles.views.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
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
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.MyRidesTabActivity;
import com.melletec.myles.views.activities.ProfileActivity;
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
 * Acts as its own click listener and REST response listener, so onClick receives taps from every
 * registered view and onRestResponse receives the replies to both the token request and the
 * registration request.
 */
public class RegistrationFragmentMainActivity extends Fragment implements View.OnClickListener, ResponseListener {

    /**
     * Root view inflated in onCreateView; initialize finds every widget through it, so initialize
     * must run only after inflation.
     */
    View view = null;
    public static final String TAG_SIGNUP = "userSignUp";
    public final String TAG = "SignUp";
    private EditText etFirstName, etLastName, etEmail, etMobileNumber, etPassword, etReferralcode;
    private Button btnSignUp;
    private TextView etDob;
    /**
     * Filled by inputIsValid at submit time and read later by onRestResponse, saveToRepo and
     * setUserProperty, so they hold the values from the last validation rather than the current
     * field text.
     */
    private String fName, lName, email, mobileNumber, password, passwordMD5, dob, deviceToken;
    private TextView tvBack, tvCreateAcnt, tvSignIn, tvReferralcode;
    private PrefUtils prefUtils;
    /**
     * Stays false until Sign Up is pressed; getDeviceToken sends the registration only when it is
     * true, so a token reply that arrives before any tap does not submit the form.
     */
    private boolean isRunService = false;
    private String sessionID = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public String mobileNo = "";
    public String activityName = "";
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Date of birth in year-month-day form, which is what the request body carries, while etDob
     * shows day/month/year; it stays empty until a date is picked or a social bundle supplies a
     * three-part date.
     */
    private String mDocDOB = "";
    private LinearLayout llProgressBar;
    MainActivity activity;
    public Bundle bundle_1;
    /**
     * Chooses the layout, the prefill, the endpoint and the analytics event; the values compared
     * against it are "LoginOrSignUpFragment_Social" and "TC".
     */
    private String comingScreen = "";
    Trace myTrace;
    private String rsocialid = "";
    private String rsocial_type = "";
    private NavigationViewModel navigationViewModel;
    LinearLayout llCbSubscribe;
    CheckBox cbSubscribe;
    /**
     * Mirrors the checkbox as 1 or 0 through its change listener; it is sent in the body and saved
     * to preferences as a string.
     */
    private int isSubscribe = 0;
    ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be MainActivity, because the drawer, the state flags, btnConfirm and the
        // transition calls are all reached through this cast.
        activity = (MainActivity) getActivity();
        // The drawer stays locked closed while the form is shown; it is unlocked again only on a
        // successful registration in onRestResponse.
        activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // getArguments must not be null; the nested "bundle1" may be missing, and then mobileNo,
        // comingScreen and activityName keep their empty defaults.
        bundle_1 = getArguments().getBundle("bundle1");

        activity.isFragmentOpen = true;
        activity.fragmentName = "RegistrationFragmentMainActivity";

        // Sets MainActivity's edtMobileNumber marker to -1 while this form is open.
        activity.edtMobileNumber = -1;

        if (bundle_1 != null) {
            mobileNo = bundle_1.getString("mobileNo");

            comingScreen = bundle_1.getString("screenName");

            activityName = bundle_1.getString("activityName");
        }
        // Social sign-ups get a separate layout; initialize looks up the same widget ids in both
        // layouts.
        if (comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social")) {
            view = inflater.inflate(R.layout.fragment_registration_social, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_registration, container, false);
        }
        navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // The trace is started below through Utils and stopped in onStop.
        myTrace = FirebasePerformance.getInstance().newTrace("signup_screen");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        prefUtils = new PrefUtils(activity);
        // Any failure while reporting the screen view is caught and printed, so the form still
        // opens.
        try {
            MyApplication application = (MyApplication) activity.getApplication();
            Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Sign Up");
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Utils.haveNetworkConnection(activity)) {
            // With a token longer than 5 characters, getDeviceToken runs with isRunService still
            // false, so nothing is submitted at this point.
            if (Utils.getAccessToken() != null && Utils.getAccessToken().length() > 5) {
                getDeviceToken(isRunService);
            } else {
                // A token shorter than 10 characters triggers a new token request; its reply is
                // handled in the AccessToken branch of onRestResponse.
                if (Utils.getAccessToken() != null && Utils.getAccessToken().length() < 10) {
                    getAccessTokenFromServer();
                }
                MyApplication.isOpened = false;
            }
        }

        Utils utils = new Utils();
        utils.startFirebaseTracing(myTrace);

        // The order matters: initialize finds the widgets, setValues uses the checkbox row and
        // checkbox found there, and setOnClickListeners registers them.
        initialize();
        setValues();
        setOnClickListeners();
        // Applies a thread policy that permits all operations on the calling thread from this
        // point on.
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
     * Routes these four views to onClick; the subscribe row is registered separately in setValues.
     */
    private void setOnClickListeners() {
        tvBack.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        etDob.setOnClickListener(this);
        tvReferralcode.setOnClickListener(this);
    }

    /**
     * Finds the widgets, prefills them from the bundle for social and TC entry, applies fonts, and
     * hides the keyboard whenever a text field loses focus.
     */
    private void initialize() {

        llCbSubscribe = view.findViewById(R.id.ll_subscribe);
        cbSubscribe = view.findViewById(R.id.cb_subscribe_option);

        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        // Sets LoginOrSignUpFragment's static gloginStatus flag to true each time the form is
        // built.
        LoginOrSignUpFragment.gloginStatus = true;

        tvBack = view.findViewById(R.id.tv_back);
        tvCreateAcnt = view.findViewById(R.id.tv_create_acnt);
        tvSignIn = view.findViewById(R.id.tv_sign_in);
        btnSignUp = view.findViewById(R.id.btn_orange);

        etFirstName = view.findViewById(R.id.et_first_name);
        etLastName = view.findViewById(R.id.et_last_name);
        etEmail = view.findViewById(R.id.et_email);
        etMobileNumber = view.findViewById(R.id.et_mobile);
        // Prefills the mobile number passed in the bundle; if the bundle had none, the field is
        // set to null text.
        etMobileNumber.setText(mobileNo);

        etDob = view.findViewById(R.id.et_dob);
        etPassword = view.findViewById(R.id.et_password);
        tvReferralcode = view.findViewById(R.id.tv_referral_code);
        etReferralcode = view.findViewById(R.id.et_referral_code);

        // The referral field starts hidden behind a link, and onClick swaps the two when the link
        // is tapped.
        tvReferralcode.setVisibility(View.VISIBLE);
        etReferralcode.setVisibility(View.GONE);

        // Social and TC entry both prefill names, email, social id, social type and date of birth
        // from the bundle; only social entry fills the password.
        if (comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social") || comingScreen.equalsIgnoreCase("TC")) {
            if (!comingScreen.equalsIgnoreCase("TC")) {
                // This fixed 15-character text lets the non-empty and six-character password
                // checks pass; the social request body carries no password.
                etPassword.setText("dsdbjqwhewqndns");
            }
            String dob = bundle_1.getString("Dob");
            etFirstName.setText(bundle_1.getString("Fname"));
            etLastName.setText(bundle_1.getString("Lname"));
            etEmail.setText(bundle_1.getString("EmailId"));
            etEmail.setEnabled(true);
            rsocialid = bundle_1.getString("SocialId");
            rsocial_type = bundle_1.getString("SocialType");
            // Only a date with exactly three slash-separated parts is accepted. For example,
            // "07/11/1992" shows as typed and gives mDocDOB "1992-11-07". Any other form leaves
            // the date empty, so validation asks for one.
            if (dob != null && dob.split("/").length == 3) {
                etDob.setText(dob);
                String[] splitdob = dob.split("/");
                String date = splitdob[0];
                String month = splitdob[1];
                String year = splitdob[2];

                mDocDOB = year + "-" + month + "-" + date;
            }
        }

        btnSignUp.setText(activity.getString(R.string.sign_up));

        // Setting typeface for the text views
        View[] textViews = new View[]{
                tvSignIn, tvCreateAcnt, btnSignUp, tvReferralcode
        };

        View[] editTextViews = new View[]{
                etFirstName, etLastName, etEmail, etMobileNumber, etPassword, etReferralcode
        };

        Utils.initialiseAndSetFont(activity, textViews, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, editTextViews, "roboto_regular.ttf");

        prefUtils = new PrefUtils(activity);

        // Each focus listener hides the soft keyboard when its field loses focus.
        etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etFirstName);
                }
            }
        });
        etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etLastName);
                }
            }
        });

        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etEmail);
                }
            }
        });
        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etMobileNumber);
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etPassword);
                }
            }
        });
        // The empty listener makes the progress overlay take taps, so the views beneath cannot be
        // pressed while a request is running.
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sets the underlined referral link and keeps isSubscribe in step with the checkbox, whether
     * the box itself or its row is tapped.
     */
    private void setValues() {
        tvReferralcode.setText(new Utils().getTextWithUnderline(getString(R.string.have_a_referral_code)));
        llCbSubscribe.setOnClickListener(this);

        cbSubscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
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
     * Opens a date picker that starts on today and cannot be dismissed without choosing; the
     * result arrives in onDateSetListener.
     */
    private void showDatePicker() {
        SelectDateFragment date = new SelectDateFragment();

        Calendar calendar = Calendar.getInstance();
        Bundle extras = new Bundle();
        extras.putInt("year", calendar.get(Calendar.YEAR));
        extras.putInt("month", calendar.get(Calendar.MONTH));
        extras.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
        date.setArguments(extras);
        date.setCallBack(onDateSetListener);
        date.setCancelable(false);
        date.show(getParentFragmentManager(), "Date Picker");
    }

    /**
     * monthOfYear is zero-based, hence the +1. Picking year 1990, month index 2, day 5 shows
     * "5/3/1990" and stores "1990-3-5"; neither value is zero-padded.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            etDob.setText(String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear + 1) + "/" + String.valueOf(year));
            mDocDOB = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the row flips the checkbox, and its change listener then updates
            // isSubscribe.
            case R.id.ll_subscribe:
                if (cbSubscribe.isChecked()) {
                    cbSubscribe.setChecked(false);
                } else {
                    cbSubscribe.setChecked(true);
                }
                break;
            case R.id.btn_orange:
                if (Utils.haveNetworkConnection(activity)) {
                    // Setting isRunService also means that a later access-token reply resubmits
                    // the form through getDeviceToken.
                    isRunService = true;
                    getDeviceToken(true);

                } else {
                    Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.error_network), getResources().getString(R.string.ok), activity);
                }
                break;

            case R.id.tv_back:
                // Clears the open flag before handing back navigation to the activity; any
                // exception is printed and swallowed.
                try {
                    Utils.hideKeyboardEdit(activity, etEmail);
                    activity.isFragmentOpen = false;
                    activity.onBackPressed();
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
        }
    }

    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    /**
     * A network failure on either request hides the overlay and shows a generic connection
     * message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }

    /**
     * Dispatches on the type of the parsed object: UserRegistration for the sign-up reply,
     * AccessToken for the token reply.
     */
    @Override
    public void onRestResponse(int statusCode, Object object, String msg) {
        /*Stopping progress bar*/
        hideDialog();
        if (object != null) {
            if (object instanceof UserRegistration) {
                // Codes 0 and 5 only show the server message, and 1 is success; any other code
                // does nothing beyond hiding the overlay.
                switch (statusCode) {
                    case 0:
                    case 5:
                        Utils.toastMessage(msg);
                        break;
                    case 1:
                        try {
                            firebaseEventOnSubmitDetails();
                            activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                            FragmentManager fragmentManager;

                            Bundle params = new Bundle();
                            params.putString("item_name", "sign_up");
                            mFirebaseAnalytics.logEvent("sign_up", params);

                            UserRegistration userRegistration = (UserRegistration) object;
                            PrefUtils prefUtils = new PrefUtils(activity);

                            // The session is saved from the members filled at validation, while
                            // the date of birth is read in its displayed day/month/year form;
                            // commit writes synchronously before navigation.
                            SharedPreferences.Editor editor = prefUtils.editor();
                            editor.putString("user_id", userRegistration.getUserId());
                            editor.putString("fname", fName);
                            editor.putString("lname", lName);
                            editor.putString("email", email);
                            editor.putString("phone", mobileNumber);
                            editor.putString("dob", etDob.getText().toString().trim());
                            editor.putBoolean("isLoggedIn", true);
                            editor.commit();

                            Utils.toastMessage(msg);

                            /* Storing user data in the repository */
                            saveToRepo(userRegistration);
                            setUserProperty(fName, lName, email, mobileNumber, etDob.getText().toString().trim());

                            // Clears the form after its values have been saved and reported, since
                            // those steps still read etDob.
                            etFirstName.setText("");
                            etLastName.setText("");
                            etEmail.setText("");
                            etMobileNumber.setText("");
                            etDob.setText("");
                            etPassword.setText("");

                            // The destination depends on activityName: ProfileActivity and
                            // MyRidesActivity start those screens, while MainActivity shows its
                            // confirm button after 350 ms. In each case the static logout label is
                            // switched from sign-in text to logout text.
                            if (activityName.equalsIgnoreCase("ProfileActivity")) {
                                if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                                    MainActivity.tvLogout.setText(getString(R.string.logout));
                                }

                                startActivity(new Intent(activity, ProfileActivity.class));

                            } else if (activityName.equalsIgnoreCase("MyRidesActivity")) {
                                if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                                    MainActivity.tvLogout.setText(getString(R.string.logout));
                                }

                                startActivity(new Intent(activity, MyRidesTabActivity.class));
                            } else if (activityName.equalsIgnoreCase("MainActivity")) {

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.btnConfirm.setVisibility(View.VISIBLE);
                                    }
                                }, 350);

                                if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                                    MainActivity.tvLogout.setText(getString(R.string.logout));
                                }
                            }
                            activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);

                            activity.getSupportActionBar().show();
                            fragmentManager = getParentFragmentManager();
                            // Popping with a null name and the inclusive flag removes every entry
                            // on the parent manager's back stack, which closes this form.
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            // Runs last and reads comingScreen and rsocial_type, which signUp
                            // sets.
                            signedUpFrom();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } else if (object instanceof AccessToken) {
                // The token is stored under "accessTokenKey" before getDeviceToken is retried;
                // that retry submits only if Sign Up was already pressed.
                AccessToken accessToken = (AccessToken) object;
                /*Storing token as shared preference*/

                SharedPreferences.Editor editor;
                PrefUtils prefUtils = new PrefUtils(activity);
                editor = prefUtils.editor();

                editor.putString("accessTokenKey", accessToken.getAccessToken());
                editor.commit();

                getDeviceToken(isRunService);
            }
        } else {
            hideDialog();
            Utils.toastMessage(msg);
        }
    }

    /**
     * Copies the saved profile into an AppData record and passes it to the navigation view model,
     * together with the fixed client company id shown.
     */
    private void saveToRepo(UserRegistration userRegistration) {
        AppData appData = new AppData();
        appData.setClientID(userRegistration.getUserId());
        appData.setClientcoID("2205");
        appData.setDoB(etDob.getText().toString().trim());
        appData.setEmailId(email);
        appData.setFname(fName);
        appData.setLname(lName);
        appData.setPhone(mobileNumber);
        navigationViewModel.addUser(appData);
    }

    /**
     * Sends the user details to the invite-referral helper, then sets each Firebase user property
     * only when its value is non-empty; the name property needs both first and last name.
     */
    private void setUserProperty(String fName, String lName, String email, String mobile, String dob) {
        new Utils().setInviteReferralUserDetail(activity, fName, lName, email, mobile);
        if (fName != null && !fName.equalsIgnoreCase("") && lName != null && !lName.equalsIgnoreCase("")) {
            String name = fName + " " + lName;
            mFirebaseAnalytics.setUserProperty("name", name);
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
        Calendar calendar = Calendar.getInstance();
        // The date string is built from Calendar fields and always contains slashes, so it is
        // never empty and signUpDate is always set.
        String cDate = calendar.get(Calendar.DAY_OF_MONTH) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);
        if (!cDate.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signUpDate", cDate);
        }
    }


    /**
     * Creates and saves a new session id, then posts the authentication body; a JSONException
     * while building the body is only printed, and the request is still sent.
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
     * Reads the stored FCM token under "deviceToken". When isrunService is true, the first branch
     * signs up at once. Otherwise the second branch, if the network is up, asks Utils to update
     * the FCM token and signs up with the value already read, which may be empty. When
     * isrunService is false, it only shows a toast if there is no network.
     */
    public void getDeviceToken(boolean isrunService) {
        PrefUtils preferenceUtils = new PrefUtils(activity);
        String token = preferenceUtils.getPrefs().getString("deviceToken", "");
        if (token != "" && isrunService) {
            deviceToken = token;
            signUp();
        } else {
            if (!Utils.haveNetworkConnection(activity)) {
                Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
            } else if (isrunService) {
                new Utils().updateFCMTokenDuringLogin();
                deviceToken = token;
                signUp();
            }
        }
    }

    /**
     * Returns without sending anything if validation fails; otherwise it shows the overlay, saves
     * the subscribe choice, and posts one of two request bodies.
     */
    private void signUp() {
        if (inputIsValid()) {
            displayDialog();
            JSONObject obj = new JSONObject();
            String deviceType = "android";
            // Both social fields are reset and refilled only on the social path, so a phone
            // sign-up leaves them empty for signedUpFrom.
            rsocialid = "";
            rsocial_type = "";
            SharedPreferences.Editor editor;
            PrefUtils prefUtils = new PrefUtils(activity);
            editor = prefUtils.editor();
            editor.putString("subscribe", "" + isSubscribe);
            editor.commit();

            // The social body uses the keys mobileNo, emailId, socialId and socialType and has no
            // password. The phone body uses phonenumber and emailid plus the MD5 hex password.
            // Each endpoint expects its own key names.
            if (comingScreen.equalsIgnoreCase("LoginOrSignUpFragment_Social")) {
                rsocialid = bundle_1.getString("SocialId");
                rsocial_type = bundle_1.getString("SocialType");
                try {
                    obj.put("fname", fName);
                    obj.put("lname", lName);
                    obj.put("mobileNo", mobileNumber);
                    obj.put("socialId", rsocialid);
                    obj.put("socialType", rsocial_type);
                    obj.put("emailId", email);
                    obj.put("deviceid", deviceToken);
                    obj.put("devicetype", deviceType);
                    obj.put("dob", mDocDOB);
                    obj.put("ReferralCode", etReferralcode.getText().toString().trim());
                    obj.put("subscribe", isSubscribe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MyApplication.getRestClient().doPostForCommon("RestM1Registration_Social", obj, this, UserRegistration.class, false);
            } else {
                try {
                    obj.put("fname", fName);
                    obj.put("lname", lName);
                    obj.put("phonenumber", mobileNumber);
                    obj.put("emailid", email);
                    obj.put("password", passwordMD5);
                    obj.put("deviceid", deviceToken);
                    obj.put("devicetype", deviceType);
                    obj.put("dob", mDocDOB);
                    obj.put("ReferralCode", etReferralcode.getText().toString().trim());
                    obj.put("subscribe", isSubscribe);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MyApplication.getRestClient().doPostForCommon("Rest_App_V2_UserSecureRegistration", obj, this, UserRegistration.class, false);
            }
        }
    }

    /**
     * Copies every field into the members before any check, even when validation fails, then
     * checks in a fixed order and shows only the first failing alert; last name and referral code
     * are not checked.
     */
    private boolean inputIsValid() {
        fName = etFirstName.getText().toString().trim();
        lName = etLastName.getText().toString().trim();
        email = etEmail.getText().toString().trim();
        mobileNumber = etMobileNumber.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        // The hash is taken from the trimmed password before the password checks run.
        passwordMD5 = md5(password);
        dob = etDob.getText().toString().trim();
        String emailAddress = emailStatus(email);

        if ("".equals(fName)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.first_name_no_blank), getResources().getString(R.string.ok), activity);
            return false;
        } else if (!"valid".equalsIgnoreCase(emailAddress)) {
            if ("empty".equalsIgnoreCase(emailAddress)) {
                Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.email_no_blank), getResources().getString(R.string.ok), activity);
            } else if ("invalid".equalsIgnoreCase(emailAddress)) {
                Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.email_invlaid), getResources().getString(R.string.ok), activity);
            }
            return false;
        } else if ("".equals(mobileNumber)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_no), getResources().getString(R.string.ok), activity);
            return false;
        } else if (mobileNumber.startsWith("0")) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_not_start_with_zero), getResources().getString(R.string.ok), activity);
            return false;
        } else if (mobileNumber.length() != 10) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_length), getResources().getString(R.string.ok), activity);
            return false;
        } else if ("".equals(dob)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.dob_no_blank), getResources().getString(R.string.ok), activity);
            return false;
        } else if ("".equals(password)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.password_no_blank), getResources().getString(R.string.ok), activity);
            return false;
        } else if (password.length() < 6) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.password_minimum_length), getResources().getString(R.string.ok), activity);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns "empty" for null or empty text, "invalid" when Android's email pattern does not
     * match, and "valid" otherwise; inputIsValid compares these exact words.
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
     * Produces the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters; it returns null only if MD5 is unavailable.
     */
    public String md5(String s) {

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // The mask turns signed bytes into 0 to 255, so byte -1 becomes "ff" instead of a
                // negative number's hex.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Left-pads one-digit hex to two, so byte 0x0A becomes "0a" and every byte adds
                // exactly two characters.
                h = "00".substring(0, 2 - h.length()) + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the activity's open flag whenever the fragment pauses.
        activity.isFragmentOpen = false;
    }

    /**
     * Picks the analytics event from the entry route: TC, social with type "GP", any other social
     * type, or phone sign-up.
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
     * Reports promo consent from the checkbox state at the moment of the successful reply.
     */
    private void firebaseEventOnSubmitDetails() {

        if (cbSubscribe.isChecked()) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Signup_Y");
        } else {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Signup_N");
        }
    }

    @Override
    public void onStop() {
        Utils utils = new Utils();
        // Stops the trace created in onCreateView; that method creates a new trace each time the
        // view is rebuilt.
        utils.stopFirebaseTracing(myTrace);
        super.onStop();
    }
}
