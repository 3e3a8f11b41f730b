/*
 * Sign-in screen hosted by CarListActivity, offering login by mobile number and password, a Google
 * account, Facebook or the Truecaller button. Each path ends in a REST post whose answer arrives
 * in onRestResponse; a success stores the user in shared preferences and in the
 * NavigationViewModel repository, and opens RideDetailsActivity when a car-list bundle was passed
 * in. Social profile values live in static fields plus the isRunService flag, shared by the
 * asynchronous callbacks. These must be filled before getDeviceToken or getDeviceTokenWithoutEmail
 * runs, because an empty or non-empty esocial_type decides which request is sent. The arguments
 * must carry a "bundle1" bundle holding a numeric "mobileNo".
 */
package com.melletec.myles.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.RideDetailsActivity;
import com.melletec.myles.views.activities.TermsOfUseActivity;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.org.cor.myles.R;
import com.truecaller.android.sdk.TrueButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler for every button, as the ResponseListener for both login requests
 * and as the Google client's connection-failure listener, so all results come back to the methods
 * below.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, ResponseListener, GoogleApiClient.OnConnectionFailedListener {
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * bundle_1 comes from the "bundle1" argument and supplies the pre-filled mobile number.
     * bundle_2 comes from "bundleComingFromCarlist" and may be null; when it is null, neither a
     * successful login nor the forgot-password link navigates anywhere.
     */
    public Bundle bundle_1;
    public Bundle bundle_2;
    public String mobileNo = "";
    public final static String TAG = "SignIn";
    public final static String TAG_SIGNIN = "userSignin";
    public final static String TAG_SIGNIN_OR_SIGNUP = "userSigninOrSignUp";
    public final static String TAG_FORGOT_PASSWORD = "forgotPassword";
    private AccessToken fb_custom_loginResult;
    AccessTokenTracker mAccessTokenTracker;
    AccessToken currentAccessTokenFB;
    CarListActivity activity;
    View view = null;
    private TextView tvTermsAndCondition;
    private EditText etMobileNumber;
    private EditText etPassword;
    private Button btnSignIn;
    private LinearLayout llProgressBar;
    private LinearLayout ll_gmail,ll_fb;
    LoginButton loginButton;
    CallbackManager callbackManager;
    String password;
    LoginManager mLoginManager;
    TextView mUserNameTextView;
    /**
     * Being static, these profile values outlive this fragment instance and are shared with later
     * instances. esocial_type is "" for password login, "GP" for Google and "FB" for Facebook.
     * They are emptied after a navigating success in handleScreenFlow and on any failed response.
     */
    private static String efname = "";
    private static String elname = "";
    private static String eemail = "";
    private static String edob = "";
    private static String esocialid = "";
    private static String esocial_type = "";
    /**
     * Only ever set to true in the shown code, just before a request is sent, and then read by the
     * two getDeviceToken methods as their go-ahead.
     */
    private boolean isRunService = false;
    private TextView tvForgotPassword;
    private TextView tv_gmaillogin, tv_fblogin;
    private PrefUtils prefUtils;
    ActionBar actionBar;
    private String sessionID = "";
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInResult assignGoogleSignInResult;
    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart from the
     * results Facebook delivers through callbackManager.
     */
    private int RC_SIGN_IN = 100;
    private SignInButton signInButton;
    private GoogleSignInOptions gso;
    private FirebaseAnalytics mFirebaseAnalytics;
    Trace myTrace;
    private NavigationViewModel navigationViewModel;
    LoginManager loginManager;
    CallbackManager mFacebookCallbackManager;
    private TextView tvBack;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The cast fails with ClassCastException if the host is not CarListActivity; several of
        // that activity's fields are written by this fragment.
        activity = (CarListActivity) getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        view = inflater.inflate(R.layout.fragment_login, container, false);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        loginManager = LoginManager.getInstance();
        activity.getSupportActionBar().hide();
        myTrace = FirebasePerformance.getInstance().newTrace("sign_in_screen");
        // getArguments() and the "bundle1" entry must both be present, or these lines throw;
        // bundle_2 alone may be missing.
        bundle_1 = getArguments().getBundle("bundle1");
        bundle_2 = getArguments().getBundle("bundleComingFromCarlist");
        mobileNo = bundle_1.getString("mobileNo");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        prefUtils = new PrefUtils(activity);
        activity.fragmentName = "LoginFragment";
        // A failure of the legacy screen-view hit is only printed, so it never blocks the screen
        // from opening.
        try {
            MyApplication application = (MyApplication) activity.getApplication();
            Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("Sign In");
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears MyApplication.isOpened only when online and the stored token is non-null with at
        // most 5 characters. For example, "abc" (length 3) clears it, null passes the outer test
        // but fails the inner one, and a 6-character token fails the outer test.
        if (Utils.haveNetworkConnection(activity)) {
            if (Utils.getAccessToken() == null || Utils.getAccessToken().length() <= 5) {
                if (Utils.getAccessToken() != null && Utils.getAccessToken().length() < 10) {
                    MyApplication.isOpened = false;
                }
            }
        }
        new Utils().startFirebaseTracing(myTrace);
        // initialize must run first because setOnClickListeners attaches to views that initialize
        // looks up; reversing the two calls would throw NullPointerException.
        initialize();
        setOnClickListeners();
        // Relaxes the thread policy so StrictMode does not flag disk or network work done on the
        // calling thread.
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
     * Sends the social verification request only when the isRunService field is true and a social
     * type is set. Callers assign isRunService and the static profile fields first; the boolean
     * parameter itself is not read.
     */
    public void getDeviceToken(boolean isrunservice, String mEmailId) {
        if (Utils.haveNetworkConnection(activity)) {
            Utils utils = new Utils();
            utils.updateFCMTokenDuringLogin();
            // An empty esocial_type means password login, which getDeviceTokenWithoutEmail handles
            // instead.
            if (isRunService && !"".equalsIgnoreCase(esocial_type)) {
                verifySocialLogin(esocialid, esocial_type, mEmailId);//SocialLoginType could be 'GP','FB'
            }
        } else {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Password counterpart of getDeviceToken, with no connectivity check of its own. The sign-in
     * button sets isRunService to true and esocial_type to "" right before calling it, so
     * checkCredentials is sent.
     */
    public void getDeviceTokenWithoutEmail() {
        Utils utils = new Utils();
        utils.updateFCMTokenDuringLogin();
        if (isRunService && "".equalsIgnoreCase(esocial_type)) {
            checkCredentials();
        }
    }

    /**
     * Depends on initialize having found these views first.
     */
    private void setOnClickListeners() {
        tvForgotPassword.setOnClickListener(this);
        btnSignIn.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        ll_fb.setOnClickListener(this);
        ll_gmail.setOnClickListener(this);
    }

    private void initialize() {
        // The Truecaller views are stored on the activity, which owns and updates them; taps on
        // the custom button still reach this fragment's onClick through case R.id.ll_tc.
        activity.mTrueButton = (com.truecaller.android.sdk.TrueButton) view.findViewById(R.id.com_truecaller_android_sdk_truebutton);
        activity.mCustomTrueCallerBtn = (LinearLayout) view.findViewById(R.id.ll_tc);
        activity.trueCallerView = view.findViewById(R.id.view_truecaller);
        activity.mCustomTrueCallerBtn.setOnClickListener(this);
        tvTermsAndCondition = view.findViewById(R.id.tv_tnc_text);
        tvBack = view.findViewById(R.id.tv_back);
        tvForgotPassword = view.findViewById(R.id.tv_forgot_password);
        tv_gmaillogin = view.findViewById(R.id.tv_gmaillogin);
        btnSignIn = view.findViewById(R.id.btn_sign_in);
        etMobileNumber = view.findViewById(R.id.et_mobile);
        etPassword = view.findViewById(R.id.et_password);
        etMobileNumber.setText(mobileNo);
        // Long.parseLong throws if mobileNo is null, empty or not numeric, so the caller must pass
        // digits.
        activity.edtMobileNumber = Long.parseLong(mobileNo);
        ll_fb=view.findViewById(R.id.ll_fb);
        ll_gmail=view.findViewById(R.id.ll_gmail);
        // Replaces the CallbackManager created in onCreateView; the Facebook callback and
        // onActivityResult both use this latest instance.
        callbackManager = CallbackManager.Factory.create();
        loginButton = view.findViewById(R.id.login_button);
        // Binding the button to this fragment makes the Facebook SDK start its activity from the
        // fragment, so the result returns to this fragment's onActivityResult.
        loginButton.setFragment(this);
        tvTermsAndCondition.setOnClickListener(this);
        tvTermsAndCondition.setPaintFlags(tvTermsAndCondition.getPaintFlags() | Paint
                .UNDERLINE_TEXT_FLAG);
        try {
            signInButton = view.findViewById(R.id.sign_in_button);
            // Requests the email scope so the account's address is available to
            // handleSignInResult. enableAutoManage ties connecting and disconnecting to the
            // activity and routes failures to onConnectionFailed. Any exception is swallowed here,
            // which can leave mGoogleApiClient null; signIn then catches the resulting failure.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            signInButton.setSize(SignInButton.SIZE_STANDARD);
            signInButton.setScopes(gso.getScopeArray());
        } catch (Exception e) {
        }
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        View[] views = {tvForgotPassword, btnSignIn, tvTermsAndCondition};
        View[] views1 = {etMobileNumber, etPassword,tv_fblogin, tv_gmaillogin};
        Utils.initialiseAndSetFont(activity, views, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, views1, "roboto_regular.ttf");
        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etMobileNumber);
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(activity);
                }
            }
        });
        // Keeps the keyboard closed when the screen first appears, even though the number field is
        // pre-filled.
        Utils.hideKeyboardEdit(activity, etMobileNumber);
        // consumes taps so the views under the progress overlay stay inactive
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Utils.hideAndShowTrueCallerButton(activity.mTrueButton, activity.mCustomTrueCallerBtn);
    }

    /**
     * Starts the Google account chooser, whose result arrives in onActivityResult under
     * RC_SIGN_IN. If building the intent fails, it hides the progress overlay that the ll_gmail
     * click showed just before.
     */
    private void signIn() {
        try {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            hideDialog();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                try {
                    // curf is cleared before going back, so the activity no longer holds this
                    // screen as its current fragment.
                    activity.curf = null;
                    activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_tnc_text:
                try {
                    if (Utils.haveNetworkConnection(activity)) {
                        Intent intentToTermsOfUse = new Intent(activity, TermsOfUseActivity.class);
                        startActivity(intentToTermsOfUse);
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.btn_sign_in:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "Pwd_login_attempts");
                {
                    try {
                        if (Utils.haveNetworkConnection(activity)) {
                            // Resetting fragmentName lets onRestResponse show the failure alert,
                            // which it suppresses while the name is "ForgotPasswordFragment".
                            MyApplication.fragmentName = "";
                            if (inputIsValid()) {
                                isRunService = true;
                                // Marks this as a password login, so getDeviceTokenWithoutEmail
                                // posts the credentials and signedInFrom logs the phone event.
                                esocial_type = "";
                                getDeviceTokenWithoutEmail();
                            }
                        } else {
                            hideDialog();
                            Utils.toastMessage(getString(R.string.no_internet_connection));
                        }
                    } catch (Exception c) {
                        c.printStackTrace();
                        checkCredentials();
                    }
                }
                break;
            case R.id.tv_forgot_password: {
                activity.getSupportActionBar().hide();
                onNavigateTo();
            }
            break;
            // Shows the overlay before launching the chooser; handleSignInResult or the
            // failed-request paths hide it again.
            case R.id.ll_gmail:
                Utils.firedFirebaseEvents(mFirebaseAnalytics,"G_login_attempts");
                try {
                    MyApplication.fragmentName = "";
                    if (Utils.haveNetworkConnection(activity)) {
                        displayDialog();
                        signIn();
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.ll_fb:
                Utils.firedFirebaseEvents(mFirebaseAnalytics,"FB_login_attempts"); {
                try {
                    // Clears any current Facebook session so the permission request starts a fresh
                    // login.
                    if (LoginManager.getInstance() != null) {
                        LoginManager.getInstance().logOut();
                    }
                } catch (Exception e) {
                }
                MyApplication.fragmentName = "";
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile", "user_birthday"));
                // The callback is registered on each tap. It is called once callbackManager
                // receives the result forwarded from onActivityResult; success fetches the profile
                // through setFacebookData.
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(final LoginResult loginResult) {
                                displayDialog();
                                setFacebookData(loginResult);
                            }

                            @Override
                            public void onCancel() {
                                hideDialog();
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                Utils.toastMessage(""+exception.getMessage());
                                hideDialog();
                            }


                        });
            }
            break;
            case R.id.ll_tc:
                // The Truecaller profile result is delivered to the activity, not to this
                // fragment.
                activity.mTrueClient.getTruecallerUserProfile(activity);
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_attempts");

                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in order and shows an alert only for the first failure. For example,
     * "98765" fails the 10-digit rule, and password "abcd" fails the minimum of 5. The password is
     * not trimmed here but is trimmed in checkCredentials, so "  ab  " passes with length 6 yet
     * sends "ab".
     */
    private boolean inputIsValid() {
        boolean isValid = true;
        String strMobileNo = etMobileNumber.getText().toString().trim();
        String strPass = etPassword.getText().toString();
        if ("".equals(strMobileNo)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources()
                            .getString(R.string.mobile_no_blank),
                    getResources().getString(R.string.ok), activity);
            isValid = false;
        } else if (strMobileNo.length() != 10) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_minimum_length),
                    getResources().getString(R.string.ok), activity);
            isValid = false;
        } else if ("".equals(strPass)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.password_no_blank),
                    getResources().getString(R.string.ok), activity);
            isValid = false;
        } else if (strPass.length() < 5) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.password_minimum_length),
                    getResources().getString(R.string.ok), activity);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Builds the login body from the trimmed number, the hex MD5 of the trimmed password and the
     * stored device token, which is "" when none is saved. The answer arrives asynchronously in
     * onRestResponse, so the returned true says only that the request was queued.
     */
    private boolean checkCredentials() {
        String deviceToken = prefUtils.getPrefs().getString("deviceToken", "");
        JSONObject json = new JSONObject();
        final String strMobileNo = etMobileNumber.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        try {
            String passwordMD5 = md5(password);
            json.put("phonenumber", strMobileNo);
            json.put("password", passwordMD5);
            json.put("devicetoken", deviceToken);
            json.put("devicetype", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPostForCommon(
                "Rest_App_V2_UserSecureLogin", json,
                this, UserRegistration.class, false);
        return true;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Any transport failure ends the wait: the overlay is hidden and a generic message is
        // shown.
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }

    @Override
    public void onRestResponse(final int requestCode, final Object responseObject, String errorMsg) {
        hideDialog();
        if (responseObject instanceof UserRegistration) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "login");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
            switch (requestCode) {
                case 1:
                    UserRegistration userRegistration = (UserRegistration) responseObject;
                    saveUserId(userRegistration);
                    saveToRepo(userRegistration);
                    firebaseEventsLoggedInAfterSearch();
                    handleScreenFlow();
                    signedInFrom();
                    break;
                case 2:
                    // A null errorMsg would throw here, because equalsIgnoreCase is called on it.
                    if (errorMsg.equalsIgnoreCase("success")) {
                        UserRegistration userRegistration2 = (UserRegistration) responseObject;
                        saveUserId(userRegistration2);
                        saveToRepo(userRegistration2);
                        firebaseEventsLoggedInAfterSearch();
                        handleScreenFlow();
                        break;
                    }
                    // any other status or message is handled as a failed login
                default:
                    // Clears all social state so the next attempt does not reuse a half-finished
                    // social profile.
                    efname = "";
                    elname = "";
                    eemail = "";
                    edob = "";
                    esocialid = "";
                    esocial_type = "";
                    // When the forgot-password screen is active, its own flow handles the message,
                    // so the alert is skipped.
                    if (!MyApplication.fragmentName.equalsIgnoreCase("ForgotPasswordFragment")) {
                        Utils.ShowAlert(activity.getString(R.string.success), errorMsg, activity.getString(R.string.ok), activity);
                    }
                    // Ends the Facebook and Google sessions after a rejected login so the next
                    // attempt can pick an account again. The Google client is handed to
                    // MainActivity through its static field.
                    try {
                        if (LoginManager.getInstance() != null)
                            LoginManager.getInstance().logOut();
                        if (null != mGoogleApiClient) {
                            if (mGoogleApiClient.isConnected()) {
                                mGoogleApiClient.disconnect();
                            }
                        }
                        if (null != mGoogleApiClient) {
                            MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
                        }
                    } catch (Exception e) {
                        Utils.toastMessage(getResources().getString(R.string.unable_to_connect_server));
                    }
                    break;
            }
        } else {
            // Any other response type is reported as a server problem.
            Utils.toastMessage(activity.getResources().getString(R.string.unable_to_connect_server));
        }
    }

    /**
     * Runs only when the car-list bundle is present. It opens RideDetailsActivity with "bundle1"
     * marking "LoginFragment" as the source and passes the car-list bundle through. It then pops
     * the whole parent back stack and clears the social state; exceptions are swallowed.
     */
    private void handleScreenFlow() {
        if (null != bundle_2) {                                                                //to be called from carlist page
            Bundle bundle = new Bundle();
            Bundle bundle1 = new Bundle();
            bundle1.putString("screenName", "LoginFragment");
            bundle.putBundle("bundle1", bundle1);
            bundle.putBundle("bundleComingFromCarlist", bundle_2);
            try {
                activity.getSupportActionBar().show();
                Intent intentToRideDetail = new Intent(activity, RideDetailsActivity.class);
                intentToRideDetail.putExtras(bundle);
                startActivity(intentToRideDetail);
                activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
                // A null name with POP_BACK_STACK_INCLUSIVE removes every entry on the parent
                // manager's back stack, so back does not return to the login screens.
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                efname = "";
                elname = "";
                eemail = "";
                edob = "";
                esocialid = "";
                esocial_type = "";
                if (null != mGoogleApiClient)
                    MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the user's identity and the logged-in flag. commit writes synchronously, so the
     * values are readable as soon as this returns. The phone is saved exactly as typed, without
     * trimming, and the same values are pushed to analytics through setUserProperty.
     */
    private void saveUserId(UserRegistration user) {
        PrefUtils prefUtils = new PrefUtils(activity);
        SharedPreferences.Editor editor = prefUtils.editor();
        editor.putString("user_id", user.getUserId());
        editor.putString("email", user.getEmailId());
        editor.putBoolean("isLoggedIn", true);
        editor.putString("phone", etMobileNumber.getText().toString());
        editor.putString("fname", user.getFname());
        editor.putString("lname", user.getLname());
        editor.putString("subscribe", user.getSubscribe());
        editor.commit();
        setUserProperty(user.getFname(), user.getLname(), user.getEmailId(), etMobileNumber.getText().toString());
    }

    /**
     * Mirrors the login into the repository through the shared NavigationViewModel, so other
     * screens of the activity observe the new user. The client company ID is a fixed value.
     */
    private void saveToRepo(UserRegistration user) {
        AppData appData = new AppData();
        appData.setClientID(user.getUserId());
        appData.setClientcoID("2205");
        appData.setEmailId(user.getEmailId());
        appData.setFname(user.getFname());
        appData.setLname(user.getLname());
        appData.setPhone(etMobileNumber.getText().toString());
        navigationViewModel.addUser(appData);
    }

    /**
     * Sends each value to Firebase as a user property only when it is non-null and non-empty, and
     * sets the name only when both parts are present. Calendar.MONTH counts from 0, so a sign-in
     * on day 5 of March is written as "5/2/" followed by the year.
     */
    private void setUserProperty(String fname, String lname, String email, String phone) {
        Utils utils = new Utils();
        utils.setInviteReferralUserDetail(activity, fname, lname, email, phone);
        String strName = null;
        String strEmail = null;
        String strMobile = null;
        String signInDate = null;
        if (fname != null && !fname.equalsIgnoreCase("") && lname != null && !lname.equalsIgnoreCase("")) {
            strName = fname + " " + lname;
            mFirebaseAnalytics.setUserProperty("name", strName);
        }
        if (email != null && !email.equalsIgnoreCase("")) {
            strEmail = email;
            mFirebaseAnalytics.setUserProperty("email", strEmail);
        }
        if (phone != null && !phone.equalsIgnoreCase("")) {
            strMobile = phone;
            mFirebaseAnalytics.setUserProperty("mobile", strMobile);
        }
        Calendar calendar = Calendar.getInstance();
        signInDate = calendar.get(Calendar.DAY_OF_MONTH) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);
        if (signInDate != null && !signInDate.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signInDate", signInDate);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only reports the failure; the progress overlay is left as it is.
        Utils.toastMessage("login failed from onConnectionFailed");
    }

    /**
     * Hashes the platform-default bytes of the string and renders each digest byte as two
     * lowercase hex digits, giving 32 characters. The byte is masked to 0..255 and 0x100 is added,
     * so the base-16 form always has three digits and substring(1) drops the leading 1. For
     * example, -1 gives 511, "1ff", "ff", and 10 gives 266, "10a", "0a". Returns null if MD5 is
     * unavailable.
     */
    public String md5(String string) {
        String generatedPassword = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            generatedPassword = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return generatedPassword;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google results are parsed here; every other request code goes to the Facebook
        // CallbackManager, which ignores codes it does not own.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Copies the Google id, email and names into the static profile. The literal string "null" and
     * missing values become "", and each getter is guarded, so a null account leaves every value
     * empty. With no given name, the full profile is fetched by RetrieveTokenTask before
     * verification; otherwise verification starts at once with type "GP". An unsuccessful result
     * only hides the overlay.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            if (result != null) {
                GoogleSignInAccount acct = null;
                try {
                    acct = result.getSignInAccount();
                } catch (Exception ei) {
                }
                String strId = "";
                try {
                    if (null != acct.getId() && !acct.getId().isEmpty())
                        strId = acct.getId();
                } catch (Exception e) {
                }
                String strEmailID = "";
                try {
                    if (null != acct.getEmail() && !acct.getEmail().isEmpty())
                        strEmailID = acct.getEmail();
                } catch (Exception e) {
                }
                String strfNAME = "";
                try {
                    if (null != acct.getGivenName() && !acct.getGivenName().equalsIgnoreCase("null") && !acct.getGivenName().isEmpty())
                        strfNAME = acct.getGivenName();
                } catch (Exception e) {
                }
                String strlNAme = "";
                try {
                    if (null != acct.getFamilyName() && !acct.getFamilyName().equalsIgnoreCase("null") && !acct.getFamilyName().isEmpty())
                        strlNAme = acct.getFamilyName();
                } catch (Exception e) {
                }
                efname = strfNAME;
                elname = strlNAme;
                eemail = strEmailID;
                edob = "";
                esocialid = strId;
                esocial_type = "GP";
                if ("".equals(strfNAME)) {
                    new RetrieveTokenTask().execute(eemail);
                } else {
                    isRunService = true;
                    getDeviceToken(isRunService, eemail);
                }
            } else {
                efname = "";
                elname = "";
                eemail = "";
                edob = "";
                esocialid = "";
                esocial_type = "";
                hideDialog();
            }
        } else {
            hideDialog();
        }
    }

    /**
     * Fetches the Google profile when the sign-in account carries no given name. The blocking
     * token and HTTP calls run in doInBackground, and the parsed result updates the static profile
     * and triggers verification on the main thread.
     */
    private class RetrieveTokenTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String accountName = params[0];
            StringBuilder authToken = new StringBuilder();
            try {
                // Exchanges the account email for an OAuth token with the profile and email
                // scopes. The body of the userinfo response is read line by line, and the
                // Firebase-instrumented connection is always disconnected. On an I/O or auth
                // failure, whatever was read so far is returned, which may be "".
                String token = GoogleAuthUtil.getToken(activity, accountName, "oauth2:profile email");
                URL url = new URL("https://www.googleapis.com/oauth2/v1/userinfo?alt=json&access_token=" + token);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        authToken.append(line).append("\n");
                    }
                    reader.close();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | GoogleAuthException e) {
            }
            return authToken.toString();
        }

        @Override
        protected void onPostExecute(final String authToken) {
            super.onPostExecute(authToken);
            if (null == authToken) {
                hideDialog();
                return;
            }
            try {
                // An empty or partial body makes the JSONObject constructor throw, and the catch
                // below hides the overlay, so no request is sent.
                JSONObject jo = new JSONObject(authToken);
                String strId = "";
                if (jo.has("id")) {
                    strId = jo.get("id").toString().trim();
                }
                String strDisplayName = "";
                String strfNAME = "";
                String strlNAme = "";
                if (jo.has("name")) {
                    strDisplayName = jo.get("name").toString();
                }
                if (jo.has("given_name")) {
                    strfNAME = jo.get("given_name").toString();
                }
                if (jo.has("family_name")) {
                    strlNAme = jo.get("family_name").toString();
                }

                if (jo.has("birthday"))
                    edob = jo.get("birthday").toString();

                try {
                    if (strDisplayName != null && !strDisplayName.isEmpty()) {
                        String st = strDisplayName;

                        // The display name is split on whitespace. "First Last" gives both parts,
                        // three words keep the first and third and drop the middle, and one word
                        // leaves the last name "". Four or more words leave the names set earlier
                        // unchanged.
                        String[] names = st.split("\\s+");

                        if (names.length == 2) {
                            String fname = names[0];
                            String lname = names[1];

                            efname = fname;
                            elname = lname;

                        } else if (names.length == 3) {
                            String fname = names[0];
                            String mname = names[1];
                            String lname = names[2];

                            efname = fname;
                            elname = lname;


                        } else if (names.length == 1) {
                            String fname = names[0];
                            String lname = "";

                            efname = fname;
                            elname = lname;
                        }
                    }
                } catch (Exception e) {
                }

                // The account id from the sign-in result is kept when present; the userinfo id is
                // used only as a fallback.
                if (null == esocialid || esocialid.equals(""))
                    esocialid = strId;
                isRunService = true;
                getDeviceToken(isRunService, eemail);
            } catch (JSONException e1) {
                hideDialog();
                e1.printStackTrace();
            }
        }
    }

    /**
     * Posts the social identity with the typed mobile number and the stored device token, which is
     * "" when missing. Its field names differ from the password request ("tokenId", "deviceType").
     * The answer returns to onRestResponse like the password login.
     */
    private void verifySocialLogin(String strsocialId, String SocialLoginType, String mEmailId) {
        final String deviceToken = prefUtils.getPrefs().getString("deviceToken", "");
        String strMobileNo = etMobileNumber.getText().toString().trim();
        JSONObject json = new JSONObject();
        try {
            json.put("mobileNo", strMobileNo);
            json.put("socialId", strsocialId);
            json.put("type", SocialLoginType);
            json.put("tokenId", deviceToken);
            json.put("deviceType", "android");
            json.put("emailId", mEmailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPostForCommon(
                "RestM2verifySocialmediaWithEmail", json,
                this, UserRegistration.class, false);
    }

    private void GPlusLogout() {
        // Signs out of Google and, once the sign-out result arrives, starts the account chooser
        // again.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                signIn();
            }
        });
    }

    /**
     * Asks the Graph API for the user's own profile with the fields listed below. The callback
     * fills the static profile with type "FB" and starts verification. It runs asynchronously
     * after executeAsync.
     */
    private void setFacebookData(final LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new
                GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        try {
                            if (response.getJSONObject() != null) {
                                String email = "";
                                String id = "";
                                String first_name = "";
                                String last_name = "";
                                String birthday = "";

                                if (response.getJSONObject().has("email"))
                                    email = response.getJSONObject().getString("email").trim();
                                if (response.getJSONObject().has("id"))
                                    id = response.getJSONObject().getString("id").trim();
                                if (response.getJSONObject().has("first_name"))
                                    first_name = response.getJSONObject().getString("first_name").trim();
                                if (response.getJSONObject().has("last_name"))
                                    last_name = response.getJSONObject().getString("last_name").trim();
                                if (response.getJSONObject().has("birthday")) {
                                    if (null != response.getJSONObject().getString("birthday"))
                                        birthday = response.getJSONObject().getString("birthday").trim();
                                }
                                // Without a Facebook id there is nothing to verify, so no request
                                // is sent.
                                if ("".equals(id)) {
                                    Utils.toastMessage("Fb is not responding well.");
                                } else {
                                    if (birthday != null && !birthday.equals("")) {
                                        // Swaps the first two slash-separated parts, turning
                                        // MM/DD/YYYY into DD/MM/YYYY. A birthday without exactly
                                        // three parts leaves edob unchanged.
                                        String[] parts = birthday.split("/");
                                        if (parts.length == 3) {
                                            String monthStr = parts[0];
                                            {
                                                monthStr = parts[1] + "/" + parts[0] + "/" + parts[2];
                                            }
                                            edob = monthStr;
                                        }
                                    } else {
                                        edob = "";
                                    }
                                    if (first_name != null && last_name != null) {
                                        efname = first_name;
                                        elname = last_name;
                                    } else {
                                        efname = "";
                                        elname = "";
                                    }
                                    if (email != null)
                                        eemail = email;
                                    else
                                        eemail = "";
                                    if (id != null)
                                        esocialid = id;
                                    else
                                        esocialid = "";
                                    esocial_type = "FB";
                                    isRunService = true;
                                    getDeviceToken(isRunService, eemail);
                                }
                            } else {
                                // A missing response body ends the attempt. It logs out of
                                // Facebook only when a Facebook id is already held, then hides the
                                // overlay and asks the user to retry.
                                try {
                                    if (!esocialid.equalsIgnoreCase("") && esocial_type.equalsIgnoreCase("FB")) {
                                        LoginManager.getInstance().logOut();
                                    }
                                    hideDialog();
                                } catch (Exception fberror) {
                                    hideDialog();
                                }
                                Utils.toastMessage("Please try again.");
                            }
                        } catch (
                                JSONException e) {
                            hideDialog();
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Birthday requires the user_birthday permission requested at login; without it, the field
        // is simply absent and edob stays empty.
        parameters.putString("fields", "id,email,first_name,last_name,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Always logs the event; the "Logged-in" user type is added only when Utils already reports a
     * logged-in user, which saveUserId has just recorded.
     */
    private void firebaseEventsLoggedInAfterSearch() {
        Bundle bundle = new Bundle();
        Utils utils = new Utils();
        if (utils.isLoggedIn()) {
            bundle.putString("user_type", "Logged-in");
        }
        mFirebaseAnalytics.logEvent("logged_in_after_car_search", bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops any connection left from an earlier start; the sign-in intent is built from the
        // client only when the Google row is tapped.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    private void displayDialog() {
        // The overlay's empty click listener, set in initialize, swallows taps while this is
        // visible.
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleApiClient != null) {
            // Releases the auto-manage registration made in initialize, so the activity's
            // lifecycle no longer connects or disconnects this client.
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onStop() {
        Utils utils = new Utils();
        // Ends the performance trace started in onCreateView, measuring how long the screen was
        // shown.
        utils.stopFirebaseTracing(myTrace);
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Maps the stored social type to a login event: "GP" logs G_loggedIn, "FB" logs FB_loggedIn,
     * and anything else, including "", logs Ph_loggedIn. Only the request-code-1 success path
     * calls it.
     */
    private void signedInFrom() {
        if (esocial_type.equalsIgnoreCase("GP")) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_loggedIn");
        } else if (esocial_type.equalsIgnoreCase("FB")) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_loggedIn");
        } else {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "Ph_loggedIn");
        }
    }

    /**
     * Opens ForgotPasswordFragment only when online and the car-list bundle is present. It passes
     * the trimmed number and the car-list bundle on, adds the change to the back stack so back
     * returns here, and shows the activity's common container that holds it.
     */
    private void onNavigateTo() {
        if (Utils.haveNetworkConnection(activity)) {
            MyApplication.fragmentName = "";
            if (null != bundle_2) {                                                                //to be called from carlist page
                Bundle bundle = new Bundle();
                Bundle bundle1 = new Bundle();
                bundle1.putString("mobileNo", etMobileNumber.getText().toString().trim());
                bundle.putBundle("bundle1", bundle1);
                bundle.putBundle("bundleComingFromCarlist", bundle_2);
                ForgotPasswordFragment fragment = new ForgotPasswordFragment();
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left
                        , R.animator.slide_out_right, R.animator.slide_in_left);
                fragmentTransaction.replace(R.id.common_fragment_container, fragment, TAG_FORGOT_PASSWORD);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                activity.commonFragmentContainer.setVisibility(View.VISIBLE);
            }
        } else {
            Utils.toastMessage(getString(R.string.no_internet_connection));
        }
    }
}
