/*
 * Runs the sign-in/sign-up screen inside the car-list activity, where a user who already entered a
 * mobile number creates an account with Facebook, Google, Truecaller or a manual registration
 * form. Facebook and Google results come back through onActivityResult, are turned into profile
 * fields held in static strings, and pass through signUpSocialLogin. That method either posts a
 * social registration at once (when first name, last name, email and birth date are all known) or
 * opens RegistrationFragment pre-filled with what is known. The server reply arrives in
 * onRestResponse, which stores the user in preferences and the view model and opens the ride
 * details screen. A shared progress overlay is shown before each network step and hidden on every
 * reply or failure.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.melletec.myles.model.AccessToken;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.org.cor.myles.R;
import com.truecaller.android.sdk.TrueButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives clicks for every tappable row, REST replies and errors through ResponseListener, and
 * Google API connection failures through OnConnectionFailedListener.
 */
public class LoginOrSignUpFragment extends Fragment implements View.OnClickListener, ResponseListener, GoogleApiClient.OnConnectionFailedListener {

    View view = null;
    /**
     * Mobile number taken from the "bundle1" arguments; it is sent in every registration request
     * and passed on to the next screen.
     */
    public String mobileNo = "";
    public String comingScreenName = "";
    /**
     * Request code for the Google sign-in intent; onActivityResult matches on it and hands every
     * other code to the Facebook callback manager.
     */
    private int RC_SIGN_IN = 100;
    private SignInButton signInButton;
    public GoogleApiClient mGoogleApiClient;
    CallbackManager callbackManager;
    public TextView tv_create_account;
    LoginButton loginButton;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private ImageView tvBack;
    /**
     * Gates the registration call in getDeviceToken: it starts false and is set to true only in
     * signUpSocialLogin, and an access-token reply reuses whatever value it holds then.
     */
    private boolean isRunService = false;
    private String sessionID = "";
    private String deviceToken;
    private LinearLayout ll_Fb, ll_google, ll_createAccount;
    public TextView tv_fblogin;
    private String rsocialid = "", rsocial_type = "";

    public TextView tv_gmaillogin, tv_tnc;
    public TextView tvTermsAndCondition;

    /**
     * Profile fields gathered from Facebook or Google. Being static, they are shared by all
     * instances and outlive this fragment, so values from one attempt remain until overwritten or
     * cleared after a successful registration.
     */
    private static String efname = "", elname = "", eemail = "", edob = "", esocialid = "", esocial_type = "";
    /**
     * mDocDOB holds the birth date rewritten as year-month-day for the registration request; it
     * keeps its previous value when edob cannot be split into three parts.
     */
    private String email, password, fName, lName, dob,mDocDOB="";
    private String passwordMD5, mobileNumber;
    private PrefUtils prefUtils;
    ActionBar actionBar;
    CarListActivity activity;
    public Bundle bundle_1, bundle_2;
    private LinearLayout llProgressBar;
    /**
     * Records "GP" or "FB" for the current social attempt so signedInFrom can fire the matching
     * sign-up analytics event.
     */
    private String socialSignedType = "";

    private NavigationViewModel viewModel;

    public static final String TAG = "SocialSignIn";
    private FirebaseAnalytics mFirebaseAnalytics;
    public static final String TAG_SIGNIN_OR_SIGNUP = "userSigninOrSignUp";
    public static boolean gloginStatus = false;
    private GoogleSignInResult assignGoogleSignInResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            actionBar = activity.getSupportActionBar();
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes the host is CarListActivity; many of its public fields are written
        // below and read back by the activity.
        activity = (CarListActivity) getActivity();
        activity.getSupportActionBar().hide();

        // Precondition: the arguments must hold a "bundle1" bundle with "mobileNo" and
        // "screenName"; a missing bundle throws before the view is inflated.
        bundle_1 = getArguments().getBundle("bundle1");
        bundle_2 = getArguments().getBundle("bundleComingFromCarlist");
        mobileNo = bundle_1.getString("mobileNo");
        comingScreenName = bundle_1.getString("screenName");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        // The Facebook SDK is initialised before the LoginManager and CallbackManager are
        // obtained, because both are used by the Facebook login flow started from onClick.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        viewModel = new ViewModelProvider(this).get(NavigationViewModel.class);

        // Getting the instance of LoginManager
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();

        try {
            Tracker t = ((MyApplication) activity.getApplication()).getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            t.setScreenName("SignIn/SignUp");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.fragmentName = "LoginOrSignUpFragment";
        // mobileNo must be all digits, e.g. "12345" becomes 12345L; a null or non-numeric value
        // throws NumberFormatException and the view is never created.
        activity.edtMobileNumber = Long.parseLong(mobileNo);
        prefUtils = new PrefUtils(activity);
        // Token handling only runs when online. With a token longer than 5 characters it goes to
        // getDeviceToken; a non-null token of 5 characters or fewer (e.g. length 4, which is also
        // under 10) triggers a fresh token request; a null token triggers neither.
        if (Utils.haveNetworkConnection(activity)) {
            if (Utils.getAccessToken() != null && Utils.getAccessToken().length() > 5) {
                // isRunService is still false at this point, so getDeviceToken will not post a
                // registration from here.
                getDeviceToken(isRunService);
            } else {
                if (Utils.getAccessToken() != null && Utils.getAccessToken().length() < 10) {
                    getAccessTokenFromServer();
                }
                MyApplication.isOpened = false;
            }
        }
        Log.d("DDDDD", "onCreateView: Login Signup Fragment");
        view = inflater.inflate(R.layout.fragment_signup_with_social_signup, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        try {
            init();
            setOnClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void init() {

        // Truecaller views are stored on the activity, which owns the Truecaller client and its
        // profile callback; only the click is wired here.
        activity.mTrueButton = view.findViewById(R.id.com_truecaller_android_sdk_truebutton);
        activity.mCustomTrueCallerBtn = view.findViewById(R.id.ll_tc);
        activity.trueCallerView = view.findViewById(R.id.view_truecaller);
        activity.mCustomTrueCallerBtn.setOnClickListener(LoginOrSignUpFragment.this);

        // The activity shows this container whenever a RegistrationFragment is pushed into it.
        activity.commonFragmentContainer = activity.findViewById(R.id.common_fragment_container);

        tvBack = view.findViewById(R.id.tv_back);
        tv_fblogin = view.findViewById(R.id.tv_fblogin);
        tv_gmaillogin = view.findViewById(R.id.tv_gmaillogin);
        tv_create_account = view.findViewById(R.id.tv_create_account);
        tv_tnc = view.findViewById(R.id.tv_tnc);
        tvTermsAndCondition = view.findViewById(R.id.tv_tnc_text);
        ll_Fb = view.findViewById(R.id.ll_fb);
        ll_google = view.findViewById(R.id.ll_gmail);
        ll_createAccount = view.findViewById(R.id.ll_create_account);

        tvBack.setOnClickListener(this);
        tvTermsAndCondition.setOnClickListener(this);
        tvTermsAndCondition.setPaintFlags(tvTermsAndCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The terms labels and the login labels get two different typefaces loaded by Utils from
        // the named font files.
        View[] views = new View[]{tvTermsAndCondition, tv_tnc};
        View[] fbGMailViews = new View[]{tv_fblogin, tv_gmaillogin, tv_create_account};
        Utils.initialiseAndSetFont(activity, views, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, fbGMailViews, "roboto_regular.ttf");

        llProgressBar = view.findViewById(R.id.ll_progress_bar);

        // Replaces the manager created in onCreateView; this is the instance the Facebook callback
        // is registered on and that onActivityResult forwards to, so both must keep referring to
        // the same field.
        callbackManager = CallbackManager.Factory.create();

        loginButton = view.findViewById(R.id.login_button);

        try {
            signInButton = view.findViewById(R.id.sign_in_button);
            // Google sign-in is configured to request the account's email in addition to the
            // default profile.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            // enableAutoManage ties the client's connection to the activity's lifecycle and
            // reports failures to onConnectionFailed; any exception here is swallowed, leaving
            // mGoogleApiClient null or partly set up.
            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            signInButton.setSize(SignInButton.SIZE_STANDARD);
            signInButton.setScopes(gso.getScopeArray());
        } catch (Exception e) {
        }

        // Swallows touches while the progress overlay is shown
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Launches the Google account picker with RC_SIGN_IN so the result is routed to
     * handleSignInResult; if the intent cannot be started the overlay shown by the caller is
     * hidden again.
     */
    private void signIn() {
        try {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            hideDialog();
        }
    }


    private void setOnClickListeners() {
        ll_Fb.setOnClickListener(LoginOrSignUpFragment.this);
        ll_google.setOnClickListener(LoginOrSignUpFragment.this);
        ll_createAccount.setOnClickListener(LoginOrSignUpFragment.this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
                try {
                    // curf on the activity is cleared before going back so the activity no longer
                    // treats this fragment as the current one.
                    activity.curf = null;
                    activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_tnc_text:
                try {
                    if (Utils.haveNetworkConnection(activity)) {
                        startActivity(new Intent(activity, TermsOfUseActivity.class));
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {
                }
                break;

            // Each attempt logs out first so Facebook shows a fresh login rather than silently
            // reusing the last session, then asks for email, public profile and birthday read
            // permissions.
            case R.id.ll_fb:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_createAcc_attempts");
                try {
                    if (LoginManager.getInstance() != null) {
                        LoginManager.getInstance().logOut();
                    }
                } catch (Exception e) {
                }
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email",
                        "public_profile", "user_birthday"));
                // A callback is registered on every tap; it fires only after onActivityResult
                // forwards the Facebook result to callbackManager. Success shows the overlay and
                // starts the profile request.
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                displayDialog();
                                setFacebookData(loginResult);
                            }

                            @Override
                            public void onCancel() {
                                hideDialog();
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                Utils.toastMessage("" + exception.getMessage());
                                hideDialog();
                            }
                        });
                break;

            // The overlay is shown before the picker opens and is hidden by handleSignInResult,
            // signUpSocialLogin or a REST reply.
            case R.id.ll_gmail:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_createAcc_attempts");
                try {
                    if (Utils.haveNetworkConnection(activity)) {
                        displayDialog();
                        signIn();
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception ex) {
                    hideDialog();
                    Utils.toastMessage("Login failed. please try again");
                }
                break;

            // Truecaller returns the profile to the activity, not to this fragment.
            case R.id.ll_tc:
                activity.mTrueClient.getTruecallerUserProfile(activity);
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_attempts");
                break;

            // Manual registration opens RegistrationFragment with screenName "VerifyOTP"; nothing
            // happens when the fragment has no arguments.
            case R.id.ll_create_account:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_createAcc_attempts");
                try {
                    if (Utils.haveNetworkConnection(activity)) {
                        Log.d("CCCCCC", "create account onClick: ");
                        firebaseEventOnCreateAcc();
                        Bundle bundle = getArguments();
                        if (bundle != null) {
                            Bundle bundle11 = new Bundle();
                            Bundle bundle2 = new Bundle();
                            Fragment fragment = new RegistrationFragment();
                            bundle2.putString("mobileNo", mobileNo.toString().trim());
                            bundle2.putString("screenName", "VerifyOTP");
                            bundle11.putBundle("bundle1", bundle2);
                            // This fragment's whole argument bundle is forwarded nested under
                            // "bundleComingFromCarlist" so the next screen can still reach what
                            // the car list passed in.
                            bundle11.putBundle("bundleComingFromCarlist", bundle);
                            fragment.setArguments(bundle11);
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left,
                                    R.animator.slide_out_right, R.animator.slide_in_left);
                            transaction.replace(R.id.common_fragment_container, fragment, TAG_SIGNIN_OR_SIGNUP);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            activity.commonFragmentContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Utils.ShowAlert(getResources().getString(R.string.error_string),
                                getResources().getString(R.string.no_internet_connection),
                                getResources().getString(R.string.ok), activity);
                    }
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ResultData", "onActivityResult: " + requestCode);
        // Only RC_SIGN_IN (100) is treated as Google; every other request code is assumed to
        // belong to Facebook login.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            Log.d("ResultData", "onActivityResult: ");
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Turns a Google result into the static profile fields. A failed or null result only hides the
     * overlay.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            if (result != null) {

                GoogleSignInAccount acct = null;

                try {
                    acct = result.getSignInAccount();
                } catch (Exception e) {
                }

                String personName = "";
                String personId = "";
                String personEmail = "";
                String ginGivenName = "";
                String ginFamilyName = "";

                // Each account field is read in its own try, so a failure (such as a null account)
                // leaves that field empty while the others are still read.
                try {
                    personId = acct.getId() != null && !acct.getId().isEmpty() ? acct.getId() : "";
                } catch (Exception e) {
                }

                try {
                    personEmail = acct.getEmail() != null && !acct.getEmail().isEmpty() ? acct.getEmail() : "";
                } catch (Exception e) {
                }

                try {
                    // A given or family name that is null, empty or the literal text "null" in any
                    // case becomes an empty string.
                    ginGivenName = acct.getGivenName() != null && !acct.getGivenName().equalsIgnoreCase("null") && !acct.getGivenName().isEmpty() ? acct.getGivenName() : "";
                } catch (Exception e) {
                }

                try {
                    ginFamilyName = acct.getFamilyName() != null && !acct.getFamilyName().equalsIgnoreCase("null") && !acct.getFamilyName().isEmpty() ? acct.getFamilyName() : "";
                } catch (Exception e) {
                }

                // edob is always cleared for Google, so unless the userinfo lookup supplies a
                // birthday, signUpSocialLogin will open the registration form rather than post
                // directly.
                efname = ginGivenName;
                elname = ginFamilyName;
                eemail = personEmail;
                edob = "";
                esocialid = personId;
                esocial_type = "GP";

                // With no given name, the profile is fetched from the Google userinfo endpoint in
                // the background, using the email as the account name; otherwise sign-up continues
                // at once.
                if ("".equals(ginGivenName)) {
                    RetrieveTokenTask retrieveTokenTask = new RetrieveTokenTask();
                    retrieveTokenTask.execute(eemail);
                } else {
                    signUpSocialLogin(personId, "GP", efname, elname, eemail, edob);
                }

            } else {
                hideDialog();
            }
        } else {
            hideDialog();
        }
    }

    /**
     * Parameters share names with the static profile fields and hide them here; the registration
     * request built later by signUp reads the statics, not these arguments.
     */
    private void signUpSocialLogin(String id, String SocialSignUpType, String efname, String elname, String eemail, String eDob) {
        socialSignedType = SocialSignUpType;
        firebaseEventOnCreateAcc();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Bundle bundle11 = new Bundle();
            Bundle bundle2 = new Bundle();
            bundle2.putString("mobileNo", mobileNo.toString().trim());
            bundle2.putString("screenName", "LoginOrSignUpFragment_Social");
            // Direct registration needs first name, last name, email and birth date to be
            // non-empty; e.g. a Google account with name and email but no birthday goes to the
            // form instead.
            if (!"".equals(efname) && !"".equals(elname) && !"".equals(eemail) && !"".equals(eDob)) {
                isRunService = true;
                getDeviceToken(true);
            } else {
                // The form is pre-filled with every known value plus the social id and type, and
                // screenName "LoginOrSignUpFragment_Social" tells it the data came from a social
                // login.
                Fragment fragment = new RegistrationFragment();
                bundle2.putString("Fname", efname);
                bundle2.putString("Lname", elname);
                bundle2.putString("EmailId", eemail);
                bundle2.putString("Dob", eDob);
                bundle2.putString("SocialId", id);
                bundle2.putString("SocialType", SocialSignUpType);
                bundle11.putBundle("bundle1", bundle2);
                bundle11.putBundle("bundleComingFromCarlist", bundle);
                fragment.setArguments(bundle11);
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left,
                        R.animator.slide_out_right, R.animator.slide_in_left);
                transaction.replace(R.id.common_fragment_container, fragment, TAG_SIGNIN_OR_SIGNUP);
                transaction.addToBackStack(null);
                transaction.commit();
                activity.commonFragmentContainer.setVisibility(View.VISIBLE);
                hideDialog();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.error_string));
    }

    /**
     * Handles both REST calls made here: UserRegistration replies to signUp and AccessToken
     * replies to getAccessTokenFromServer. A null payload only shows the message.
     */
    @Override
    public void onRestResponse(int whichURL, Object responseData, String errorMessage) {
        hideDialog();
        if (responseData != null) {
            if (responseData instanceof UserRegistration) {
                // whichURL 1 marks a successful registration; any other value shows the server
                // message and signs out of Facebook and Google so the next attempt starts clean.
                if (whichURL != 1) {
                    Utils.toastMessage(errorMessage);
                    try {
                        if (LoginManager.getInstance() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                            mGoogleApiClient.disconnect();
                        }
                        if (mGoogleApiClient != null) {
                            // The Google client is handed to MainActivity through a static field
                            // so it can be signed out there later.
                            MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
                        }
                    } catch (Exception e) {
                    }
                } else if (whichURL == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, FirebaseAnalytics.Event.SIGN_UP);
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                    UserRegistration userRegistration = (UserRegistration) responseData;
                    // Stores the user id and the profile values from the static fields; isLoggedIn
                    // true marks the app as signed in.
                    SharedPreferences.Editor editor = prefUtils.editor();
                    editor.putString("user_id", userRegistration.getUserId());
                    editor.putString("fname", efname);
                    editor.putString("lname", elname);
                    editor.putString("email", eemail);
                    editor.putString("phone", mobileNo);
                    editor.putString("dob", edob.trim());
                    editor.putBoolean("isLoggedIn", true);
                    editor.apply();
                    Utils.toastMessage(errorMessage);

                    // Saves the same user through the view model, then records analytics user
                    // properties.
                    saveToRepo(userRegistration);
                    setUserProperty(efname, elname, eemail, mobileNo, edob.trim());
                    // Forwards to RideDetailsActivity with screenName
                    // "RegistrationfromSocialLogin", then pops the whole fragment back stack so
                    // back does not return to the login screens.
                    Bundle bundleComingFromCarlist = getArguments();
                    if (bundleComingFromCarlist != null) {
                        Bundle bundle1 = new Bundle();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("mobileNo", mobileNo.toString().trim());
                        bundle2.putString("screenName", "RegistrationfromSocialLogin");
                        bundle1.putBundle("bundle1", bundle2);
                        bundle1.putBundle("bundleComingFromCarlist", bundleComingFromCarlist);
                        try {
                            Intent intent = new Intent(activity, RideDetailsActivity.class);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
                            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            activity.getSupportActionBar().show();

                            // The static profile fields are cleared only here, after a successful
                            // registration and navigation.
                            efname = "";
                            elname = "";
                            eemail = "";
                            edob = "";
                            esocialid = "";
                            esocial_type = "";

                            if (mGoogleApiClient != null) {
                                MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
                            }

                        } catch (Exception e) {
                        }
                    }
                }
                // Runs for both successful and failed registration replies, firing the event for
                // the recorded social type.
                signedInFrom();
            } else if (responseData instanceof AccessToken) {
                AccessToken accessToken = (AccessToken) responseData;
                PrefUtils prefUtils = new PrefUtils(activity);
                SharedPreferences.Editor editor = prefUtils.editor();
                editor.putString("accessTokenKey", accessToken.getAccessToken());
                // commit writes the token synchronously before getDeviceToken continues with the
                // stored isRunService value.
                editor.commit();
                getDeviceToken(isRunService);
            }
        } else {
            hideDialog();
            Utils.toastMessage(errorMessage);
        }
    }

    /**
     * Builds an AppData row from the registration reply and the static profile fields and adds it
     * through the view model.
     */
    private void saveToRepo(UserRegistration registration) {
        AppData appData = new AppData();
        appData.setClientID(registration.getUserId());
        appData.setClientcoID("2205");
        appData.setDoB(edob.trim());
        appData.setEmailId(eemail);
        appData.setFname(efname);
        appData.setLname(elname);
        appData.setPhone(mobileNo);
        viewModel.addUser(appData);
    }

    private void setUserProperty(String fName, String lName, String email, String number, String dob) {
        // Each property is set only when non-empty; "name" needs both parts, e.g. first "Ann" with
        // an empty last name sets no name property.
        if (fName != null && !fName.equalsIgnoreCase("") && lName != null && !lName.equalsIgnoreCase("")) {
            String name = fName + " " + lName;
            mFirebaseAnalytics.setUserProperty("name", name);
        }
        if (email != null && !email.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("email", email);
        }
        if (number != null && !number.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("mobile", number);
        }
        if (dob != null && !dob.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("dob", dob);
        }
        // The sign-up date string joins the Calendar DATE, MONTH and YEAR fields with slashes.
        Calendar calendar = Calendar.getInstance();
        String signedUpDate = calendar.get(Calendar.DATE) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);
        if (!signedUpDate.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signUpDate", signedUpDate);
        }
    }

    /**
     * Reads the FCM token saved in preferences and posts the registration only when isrunService
     * is true; offline it only shows a toast.
     */
    public void getDeviceToken(boolean isrunService) {
        PrefUtils prefUtils = new PrefUtils(activity);
        String deviceToken = prefUtils.getPrefs().getString("deviceToken", "");
        if (deviceToken != "" && isrunService) {
            this.deviceToken = deviceToken;
            signUp();
        } else if (!Utils.haveNetworkConnection(activity)) {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
        } else if (isrunService) {
            new Utils().updateFCMTokenDuringLogin();
            this.deviceToken = deviceToken;
            signUp();
        }
    }

    /**
     * Requests an API access token using the session id created and saved by Utils plus the
     * current user id; the reply reaches onRestResponse as an AccessToken.
     */
    public void getAccessTokenFromServer() {
        sessionID = Utils.createSaveSessionId(activity);
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("userID", "Android");
            jsonRequest.put("IPRestriction", false);
            jsonRequest.put("sessionID", sessionID);
            jsonRequest.put("customerID", Utils.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyApplication.getRestClient().doPostForTokenSecurity("V1_RestW1AuthenticateUser", jsonRequest, this, AccessToken.class, false);
    }

    /**
     * Posts the social registration built from the static profile fields; the reply returns to
     * onRestResponse as a UserRegistration.
     */
    private void signUp() {
        JSONObject jsonRequest = new JSONObject();
        // edob is held as day/month/year and converted for the server, e.g. "25/12/1990" becomes
        // "1990-12-25"; any other shape keeps the previous mDocDOB.
        if(!"".equals(edob) && edob.split("/").length == 3){
            String[] monthSplit = edob.split("/");
            String day=monthSplit[0];
            String month=monthSplit[1];
            String year=monthSplit[2];
            mDocDOB =year+"-"+month+"-"+day;
        }
        try {
            jsonRequest.put("fname", efname);
            jsonRequest.put("lname", elname);
            jsonRequest.put("mobileNo", mobileNo);
            jsonRequest.put("socialId", esocialid);
            jsonRequest.put("socialType", esocial_type);
            jsonRequest.put("emailId", eemail);
            jsonRequest.put("deviceid", deviceToken);
            jsonRequest.put("devicetype", "android");
            jsonRequest.put("dob", mDocDOB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPostForCommon("RestM1Registration_Social", jsonRequest, this, UserRegistration.class, false);
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, or null
     * if MD5 is unavailable.
     */
    public String md5(String s) {
        MessageDigest digest;
        String hash = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));
            hash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * Asks the Graph API for the logged-in user's id, email, names, gender and birthday, then
     * fills the static profile fields and continues with signUpSocialLogin.
     */
    private void setFacebookData(final LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        try {
                            // A reply without a JSON body hides the overlay, first logging out of
                            // Facebook when a Facebook id is already held.
                            if (response.getJSONObject() != null) {
                                String email = "";
                                String id = "";
                                String firstName = "";
                                String lastName = "";
                                String birthday = "";
                                if (response.getJSONObject().has("email")) {
                                    email = response.getJSONObject().getString("email").trim();
                                }
                                if (response.getJSONObject().has("id")) {
                                    id = response.getJSONObject().getString("id").trim();
                                }
                                if (response.getJSONObject().has("first_name")) {
                                    firstName = response.getJSONObject().getString("first_name").trim();
                                }
                                if (response.getJSONObject().has("last_name")) {
                                    lastName = response.getJSONObject().getString("last_name").trim();
                                }
                                if (response.getJSONObject().has("birthday")
                                        && response.getJSONObject().getString("birthday") != null) {
                                    birthday = response.getJSONObject().getString("birthday")
                                            .trim();
                                }
                                // A profile without an id cannot be registered, so the attempt
                                // stops after the toast.
                                if ("".equals(id)) {
                                    Utils.toastMessage("Fb is not responding well.");
                                    return;
                                } else {
                                    // Facebook gives MM/dd/yyyy; reorder to dd/MM/yyyy
                                    if (birthday != null && !birthday.equals("")) {
                                        // Example: "12/25/1990" splits into three parts and
                                        // becomes "25/12/1990"; a birthday that does not split
                                        // into three parts leaves edob unchanged.
                                        String[] separated2 = birthday.split("/");
                                        if (separated2.length == 3) {
                                            edob = separated2[1] + "/" + separated2[0] + "/" + separated2[2];
                                        }
                                    } else {
                                        edob = "";
                                    }
                                    // All four fields are non-null strings by this point, so the
                                    // values just read are always the ones copied.
                                    if (firstName != null && lastName != null) {
                                        efname = firstName;
                                        elname = lastName;
                                    } else {
                                        efname = "";
                                        elname = "";
                                    }
                                    if (email != null) {
                                        eemail = email;
                                    } else {
                                        eemail = "";
                                    }
                                    if (id != null) {
                                        esocialid = id;
                                    } else {
                                        esocialid = "";
                                    }
                                    esocial_type = "FB";
                                    signUpSocialLogin(id, "FB", efname, elname, eemail, edob);
                                }
                            } else {
                                try {
                                    if (!esocialid.equalsIgnoreCase("") && esocial_type.equalsIgnoreCase("FB")) {
                                        LoginManager.getInstance().logOut();
                                    }
                                    hideDialog();
                                } catch (Exception e) {
                                    hideDialog();
                                }
                            }
                        } catch (JSONException e) {
                            hideDialog();
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Requests only these profile fields; Facebook omits fields the user did not grant, which
        // is why each one is checked with has() above.
        parameters.putString("fields", "id,email,first_name,last_name,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Drops any connection left from earlier; enableAutoManage reconnects the client as the
     * activity starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Shows the raw connection result text as a toast.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Utils.toastMessage(connectionResult.toString());
    }

    /**
     * Shows the overlay that blocks touches while a sign-in or network step is running.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    /**
     * stopAutoManage frees the activity's auto-manage slot so a later init can register a new
     * client without the builder throwing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Fetches the Google userinfo profile off the main thread when the sign-in result had no given
     * name, then continues the sign-up on the main thread.
     */
    private class RetrieveTokenTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String accountName = params[0];
            String scopes = "oauth2:profile email";
            String token = null;
            StringBuilder responseOutput = new StringBuilder();
            String urlDetailsURL = "https://www.googleapis.com/oauth2/v1/userinfo?alt=json&access_token=";

            try {
                token = GoogleAuthUtil.getToken(activity, accountName, scopes);
                URL tokenUrl = new URL(urlDetailsURL + token);
                // The connection is wrapped by Firebase Performance so the request is measured;
                // disconnect runs in finally even if reading fails.
                HttpURLConnection urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(tokenUrl.openConnection());
                try {
                    BufferedReader br =
                            new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    while ((line = br.readLine()) != null) {
                        responseOutput.append(line);
                        responseOutput.append("\n");
                    }
                    br.close();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (IOException | GoogleAuthException e) {

            }
            // IO and auth failures are swallowed, so the text holds only the lines read before any
            // failure, possibly none.
            return responseOutput.toString();
        }

        @Override
        protected void onPostExecute(String token) {
            super.onPostExecute(token);

            // The returned text is never null; text that is not a JSON object makes the parse
            // below throw, which hides the overlay.
            if (token == null) {
                hideDialog();
            } else {
                try {
                    JSONObject object = new JSONObject(token);
                    String id = "";
                    String name = "";
                    String given_name = "";
                    String family_name = "";

                    if (object.has("id")) {
                        id = object.get("id").toString().trim();
                    }

                    if (object.has("name")) {
                        name = object.get("name").toString();
                    }

                    if (object.has("given_name")) {
                        given_name = object.get("given_name").toString();
                    }

                    if (object.has("family_name")) {
                        family_name = object.get("family_name").toString();
                    }

                    // A birthday supplied here becomes edob and can make signUpSocialLogin post
                    // directly when all other fields are present.
                    if (object.has("birthday")) {
                        edob = object.get("birthday").toString();
                    }

                    try {
                        // The full name is split on whitespace: "Ann Lee" gives Ann/Lee, "Ann B
                        // Lee" gives Ann/Lee with the middle part dropped, "Ann" gives Ann with an
                        // empty last name, and four or more parts leave the names unchanged.
                        if (name != null && !name.isEmpty()) {
                            String[] parts = name.split("\\s+");
                            if (parts.length == 2) {
                                efname = parts[0];
                                elname = parts[1];
                            } else if (parts.length == 3) {
                                efname = parts[0];
                                String middleName = parts[1];
                                elname = parts[2];
                            } else if (parts.length == 1) {
                                efname = parts[0];
                                elname = "";
                            }
                        }
                    } catch (Exception e) {
                    }

                    // The id from the sign-in result is kept; the userinfo id is used only when
                    // none was stored.
                    if (esocialid == null || esocialid.equals("")) {
                        esocialid = id;
                    }
                    signUpSocialLogin(esocialid, "GP", efname, elname, eemail, edob);
                } catch (JSONException e) {
                    hideDialog();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Logs the "create_acc" event, fired both on the manual create-account tap and at the start of
     * each social sign-up.
     */
    private void firebaseEventOnCreateAcc() {
        Bundle bundle = new Bundle();
        bundle.putString("create_acc", "account_created");
        mFirebaseAnalytics.logEvent("create_acc", bundle);
    }

    /**
     * Disconnects only when still connected.
     */
    @Override
    public void onStop() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }
    LoginManager loginManager;

    /**
     * Fires "G_signedUp" or "FB_signedUp" by the recorded social type; any other value fires
     * nothing.
     */
    private void signedInFrom() {
        if (socialSignedType.equalsIgnoreCase("GP")) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_signedUp");
        }else if (socialSignedType.equalsIgnoreCase("FB")) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_signedUp");
        }
    }
}
