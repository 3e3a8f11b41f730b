/*
 * Runs the sign-in or sign-up screen hosted in MainActivity, offering Facebook, Google and
 * create-account entry points plus a button whose flow the host activity handles. A social login
 * gathers profile fields into static fields. signUpSocialLogin then either registers at once,
 * through getDeviceToken and signUp posting to the REST client, or opens
 * RegistrationFragmentMainActivity prefilled with what was found. Server replies return through
 * onRestResponse, which on success stores the user in shared preferences and the view model, sets
 * analytics properties and routes to the screen named by activityName. The host activity's static
 * views, flags and GoogleApiClient handoff are state this fragment reads and writes, and
 * llProgressBar stays visible while a login is in flight.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.MyRidesTabActivity;
import com.melletec.myles.views.activities.ProfileActivity;
import com.melletec.myles.views.activities.TermsOfUseActivity;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.org.cor.myles.R;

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
 * Acts as the click handler for its own views, as the listener for replies from MyApplication's
 * REST client, and as the connection-failure listener for the auto-managed GoogleApiClient built
 * in init.
 */
public class LoginOrSignUpFragmentMainActivity extends Fragment implements View.OnClickListener,ResponseListener,GoogleApiClient.OnConnectionFailedListener  {
    /**
     * Host activity, cast from getActivity in onCreateView; the methods below assume it is a
     * MainActivity and not null.
     */
    MainActivity activity;
    public  Bundle bundle_1,bundle_2;
    public TextView tvBack,tv_fblogin,tv_gmaillogin,tv_create_account,tv_tnc;
    public  TextView tvTermsAndCondition;
    private String fName,lName,mobileNumber,email,password,dob,deviceToken,passwordMD5;
    private PrefUtils prefUtils;

    public static final String TAG ="SocialSignIn";
    LoginButton loginButton;
    View view = null;

    /**
     * Filled from the bundle1 argument. mobileNo goes into the registration request and is stored
     * as the user's phone, and activityName picks the screen shown after a successful sign-up.
     */
    public String mobileNo = "", activityName = "", comingScreenName = "";
    public  final static String TAG_SIGNIN_OR_SIGNUP = "userSigninOrSignUp";
    private LinearLayout ll_Fb,ll_google,ll_createAccount;
    CallbackManager callbackManager;
    LoginManager loginManager;
    private GoogleSignInOptions gso;
    private GoogleApiClient mGoogleApiClient;
    int count;
    private LinearLayout llProgressBar;
    private SignInButton signInButton;
    private GoogleSignInResult assignGoogleSignInResult;
    /**
     * Request code that onActivityResult uses to tell a Google sign-in result apart from the
     * Facebook results it forwards to callbackManager.
     */
    private int RC_SIGN_IN = 100;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Set to true once a sign-up has full profile data, so that an access-token reply arriving
     * later in onRestResponse continues into signUp instead of stopping there.
     */
    private boolean isRunService = false;
    /**
     * mDocDOB holds the date of birth as signUp reformats it for the server; socialSignedType
     * records the provider code, GP or FB, that signedInFrom reports after success.
     */
    private String sessionID = "",rsocialid = "",rsocial_type = "",mDocDOB = "",socialSignedType = "";
    /**
     * Static, so every instance shares them and they persist across the asynchronous Facebook,
     * Google and REST callbacks. The login handlers fill them, signUp, saveToRepo and
     * setUserProperty read them, and onRestResponse resets them to empty after each registration
     * reply.
     */
    private static String efname = "", elname = "", eemail = "", edob = "", esocialid = "", esocial_type = "";
    ActionBar actionBar;
    public static boolean gloginStatus;
    private NavigationViewModel vM;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception while touching the action bar here is swallowed, so the fragment still
        // goes on to create its view.
        try {
            super.onCreate(savedInstanceState);
            actionBar = activity.getSupportActionBar();
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        // Locks the navigation drawer closed and hides the action bar while this screen is up;
        // onRestResponse shows the action bar again when it pops the back stack.
        activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.getSupportActionBar().hide();
        activity.fragmentName = "LoginOrSignUpFragmentMainActivity";
        // getArguments must be non-null here. bundle1 carries the caller's mobile number, screen
        // name and activity name, and bundleComingFromCarlist is kept as received.
        bundle_1 = getArguments().getBundle("bundle1");
        bundle_2 = getArguments().getBundle("bundleComingFromCarlist");
        activity.isFragmentOpen = true;
        if (bundle_1 != null) {
            mobileNo = bundle_1.getString("mobileNo");
            comingScreenName = bundle_1.getString("screenName");
            activityName = bundle_1.getString("activityName");
        }
        // Scoped to this fragment; saveToRepo later hands it the registered user.
        vM = new ViewModelProvider(this).get(NavigationViewModel.class);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        try {
            Tracker mTracker = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("SignIn/SignUp");
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefUtils = new PrefUtils(activity);
        // Offline, none of this runs. A token longer than 5 characters calls getDeviceToken with
        // isRunService, which is still false on a first view, so no sign-up is sent. A non-null
        // token of 0 to 5 characters requests a new one, whose reply comes back to onRestResponse.
        // A null token skips the request. In both of the last two cases MyApplication.isOpened is
        // cleared.
        if (Utils.haveNetworkConnection(activity)) {
            if (Utils.getAccessToken() != null && Utils.getAccessToken().length() > 5) {
                getDeviceToken(isRunService);
            } else {
                if (Utils.getAccessToken() != null && Utils.getAccessToken().length() < 10)
                    getAccessTokenFromServer();
                MyApplication.isOpened = false;
            }
        }

        Log.d("DDDDD", "onCreateView: Login Main Activity");

        // The layout must be inflated before init, since init finds every view inside it.
        view = inflater.inflate(R.layout.fragment_signup_with_social_signup, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        try {
            // Stores the caller's number on the host as a long. If mobileNo is empty, null or not
            // numeric, the parse throws and both init and setOnClickListeners are skipped, leaving
            // the screen without handlers.
            activity.edtMobileNumber = Long.parseLong(mobileNo);
            init();
            setOnClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Binds the layout's views, applies fonts and builds the Google client. It also hands three
     * views from this layout to the host activity, so the host's button handling points at this
     * screen while it is shown.
     */
    private void init() {
        activity.mTrueButton =  view.findViewById(R.id.com_truecaller_android_sdk_truebutton);
        activity.mCustomTrueCallerBtn = view.findViewById(R.id.ll_tc);
        activity.trueCallerView = view.findViewById(R.id.view_truecaller);
        activity.mCustomTrueCallerBtn.setOnClickListener(this);
        // Looked up on the activity, not in this layout, because registration fragments are placed
        // into this container.
        activity.commonFragmentContainer = (FrameLayout) activity.findViewById(R.id.common_fragment_container);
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
        tvTermsAndCondition.setPaintFlags(tvTermsAndCondition.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        // The terms texts get one font and the three provider labels another;
        // Utils.initialiseAndSetFont loads each by its asset name.
        View[] views = {tvTermsAndCondition, tv_tnc};
        View[] socialButtons = {tv_fblogin, tv_gmaillogin, tv_create_account};
        Utils.initialiseAndSetFont(activity, views, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, socialButtons, "roboto_regular.ttf");


        llProgressBar = view.findViewById(R.id.ll_progress_bar);

        // Replaces the CallbackManager made in onCreateView. The Facebook callback registered on
        // click and the results forwarded in onActivityResult both use this instance.
        callbackManager = CallbackManager.Factory.create();
        loginButton =  view.findViewById(R.id.login_button);
        // Ties the Facebook button to this fragment, so its login result comes back to this
        // fragment's onActivityResult.
        loginButton.setFragment(this);
        try {
            signInButton =  view.findViewById(R.id.sign_in_button);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            // enableAutoManage binds the client's connection to the activity's lifecycle and
            // routes failures to onConnectionFailed. An activity can auto-manage only one such
            // client at a time, which is why onPause calls stopAutoManage before a later init
            // builds another. A failure here is swallowed and leaves mGoogleApiClient unset, so
            // signIn later throws inside its try and only hides the overlay.
            mGoogleApiClient = new GoogleApiClient.Builder(activity).enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
            signInButton.setSize(SignInButton.SIZE_STANDARD);
            signInButton.setScopes(gso.getScopeArray());
        } catch (Exception e) {
        }

        // Swallows clicks so views behind the progress overlay stay untouchable
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    // Starts the Google sign-in flow
    private void signIn() {
        // If the client was never built, requesting the intent throws, and the catch removes the
        // progress overlay that the click handler showed.
        try {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            hideDialog();
        }
    }

    /**
     * Called only after init has bound these layouts; until then the three layouts have no click
     * handler.
     */
    private void setOnClickListeners() {
        ll_Fb.setOnClickListener(this);
        ll_google.setOnClickListener(this);
        ll_createAccount.setOnClickListener(this);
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
     * Dispatches on the clicked view's id. The create-account, Google and Facebook branches log
     * their attempt event before any network check, so taps made offline are counted too.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = null, bundle1 = null;
        RegistrationFragmentMainActivity newFragment = null;

        switch (v.getId()) {
            case R.id.tv_back:
                try {
                    // Clearing the flag before going back tells the host that this fragment is no
                    // longer open.
                    activity.isFragmentOpen = false;
                    activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_tc:
                // The host's mTrueClient requests the profile, and the host activity handles its
                // result, not this fragment.
                activity.mTrueClient.getTruecallerUserProfile(activity);
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_attempts");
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
            case R.id.ll_create_account:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "Ph_createAcc_attempts");
                try {
                    if (!Utils.haveNetworkConnection(activity)) {
                        Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.ok), activity);
                    } else {

                        // The create-account path needs this fragment's arguments and does nothing
                        // without them. The new fragment gets screenName VerifyOTP, and the
                        // original arguments are nested under bundleComingFromCarlist, the same
                        // keys this fragment reads in onCreateView.
                        Bundle arguments = getArguments();
                        if(arguments != null) {
                            bundle = new Bundle();
                            bundle1 = new Bundle();
                            newFragment = new RegistrationFragmentMainActivity();
                            bundle1.putString("mobileNo", mobileNo.toString().trim());
                            bundle1.putString("screenName","VerifyOTP");
                            bundle1.putString("activityName", activityName);
                            bundle.putBundle("bundle1", bundle1);
                            bundle.putBundle("bundleComingFromCarlist",arguments);
                            newFragment.setArguments(bundle);
                            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                            ft.setCustomAnimations(R.animator.slide_out_right,R.animator.slide_in_left,R.animator.slide_out_right,R.animator.slide_in_left);
                            // Adding to the back stack lets Back return to this screen; the four
                            // animations cover enter, exit, pop-enter and pop-exit, in that order.
                            ft.replace(R.id.common_fragment_container, newFragment,TAG_SIGNIN_OR_SIGNUP);
                            ft.addToBackStack(null);
                            ft.commit();
                            activity.commonFragmentContainer.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.ll_gmail:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_createAcc_attempts");
                try {
                    if (Utils.haveNetworkConnection(activity)) {
                        // The overlay goes up before signIn. handleSignInResult, the later sign-up
                        // flow or signIn's own catch removes it.
                        displayDialog();
                        signIn();
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.ll_fb:
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_createAcc_attempts");
                try {
                    // Logging out first clears any cached Facebook session, so the login prompt
                    // appears again instead of reusing the previous account.
                    if (LoginManager.getInstance() != null) {
                        LoginManager.getInstance().logOut();
                    }
                } catch (Exception e) {

                }
                // The result of this login reaches callbackManager through onActivityResult. The
                // callback registered next then shows the overlay and requests the profile on
                // success, or removes the overlay on cancel or error.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile", "user_birthday"));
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
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the host's confirm button whenever any result arrives; onRestResponse shows it
        // again after a successful sign-up.
        MainActivity.btnConfirm.setVisibility(View.GONE);
        // Code 100 is the Google sign-in started by signIn; every other code goes to Facebook's
        // callbackManager.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the Google account's id, email and names. Each value defaults to empty when it is
     * missing, when it is blank or when the lookup throws, and the literal text null also counts
     * as missing for the names. A failed or absent result only removes the overlay.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            if (result != null) {
                GoogleSignInAccount acct = null;
                try {
                    acct = result.getSignInAccount();
                } catch (Exception e) {
                }

                String personId = "";
                try {
                    if (acct.getId() != null) {
                        if (!acct.getId().isEmpty()) {
                            personId = acct.getId();
                        }
                    }
                } catch (Exception e) {
                }

                String email = "";
                try {
                    if (acct.getEmail() != null) {
                        if (!acct.getEmail().isEmpty()) {
                            email = acct.getEmail();
                        }
                    }
                } catch (Exception e) {
                }

                String fname = "";
                try {
                    if (acct.getGivenName() != null && !acct.getGivenName().equalsIgnoreCase("null")) {
                        if (!acct.getGivenName().isEmpty()) {
                            fname = acct.getGivenName();
                        }
                    }
                } catch (Exception e) {
                }

                String lName = "";
                try {
                    if (acct.getFamilyName() != null && !acct.getFamilyName().equalsIgnoreCase("null")) {
                        if (!acct.getFamilyName().isEmpty()) {
                            lName = acct.getFamilyName();
                        }
                    }
                } catch (Exception e) {
                }
                // Copies the values into the shared static fields that signUp and onRestResponse
                // read later. edob starts empty on this path; only RetrieveTokenTask can fill it,
                // from a birthday field in the profile it fetches.
                efname = fname;
                elname = lName;
                eemail = email;
                edob = "";
                esocialid = personId;
                esocial_type = "GP";
                // With no given name, the profile is fetched by email on a background task, which
                // then calls signUpSocialLogin itself; otherwise the account's own names are used
                // at once.
                if ("".equals(fname))
                    new RetrieveTokenTask().execute(eemail);
                else
                    signUpSocialLogin(personId, "GP", efname, elname, eemail, edob);

            } else {
                hideDialog();
            }
        } else {
            hideDialog();
        }
    }

    /**
     * Chooses between registering straight away and opening the registration form. Only when first
     * name, last name, email and date of birth are all non-empty does it call
     * getDeviceToken(true), which leads to signUp. For example, a Google login with names and
     * email but no birthday goes to the form with those fields prefilled. Without arguments it
     * only removes the overlay.
     */
    private void signUpSocialLogin(String personId, String socialSignUpType, String fname, String lName, String email, String mDocDOB) {
        socialSignedType = socialSignUpType;
        Bundle bundle = null, bundle1 = null;
        RegistrationFragmentMainActivity newFragment = null;
        Bundle arguments = getArguments();
        if(arguments != null) {
            bundle = new Bundle();
            bundle1 = new Bundle();
            // These two keys are written on both paths, but the bundle is attached to a fragment
            // only on the form path.
            bundle1.putString("mobileNo", mobileNo.toString().trim());
            bundle1.putString("screenName","LoginOrSignUpFragment_Social");
            if (!"".equals(fname) && !"".equals(lName) && !"".equals(email) && !"".equals(mDocDOB)) {
                // Keeping isRunService true means that if an access-token reply arrives later,
                // onRestResponse resumes the sign-up through getDeviceToken.
                isRunService = true;
                getDeviceToken(true);
            } else {
                newFragment = new RegistrationFragmentMainActivity();
                bundle1.putString("Fname", fname);
                bundle1.putString("Lname", lName);
                bundle1.putString("EmailId", email);
                bundle1.putString("Dob", mDocDOB);
                // Passes the provider's id and its code, GP or FB, to the form so it can complete
                // a social registration.
                bundle1.putString("SocialId", personId);
                bundle1.putString("SocialType", socialSignUpType);
                bundle1.putString("activityName", activityName);
                bundle.putBundle("bundle1", bundle1);
                bundle.putBundle("bundleComingFromCarlist",arguments);

                newFragment.setArguments(bundle);
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.animator.slide_out_right,R.animator.slide_in_left,R.animator.slide_out_right,R.animator.slide_in_left);
                ft.replace(R.id.common_fragment_container, newFragment,TAG_SIGNIN_OR_SIGNUP);
                ft.addToBackStack(null);
                ft.commit();
                activity.commonFragmentContainer.setVisibility(View.VISIBLE);
                // Removed here because the form takes over; on the direct path the overlay stays
                // up until onRestResponse or onErrorResponse runs.
                hideDialog();
            }
        }else {
            hideDialog();
        }
    }

    /**
     * Receives every reply the REST client sends this fragment, for both registration and access
     * tokens, and removes the overlay first. For a UserRegistration reply, requestCode 1 means
     * success and any other code means failure, with errorMsg shown as a toast either way. A null
     * response only shows errorMsg.
     */
    @Override
    public void onRestResponse(int requestCode, Object response, String errorMsg) {
        hideDialog();
        final Bundle bundle = new Bundle();
        SharedPreferences.Editor preferenceEditor;
        if (response != null) {
            if (response instanceof UserRegistration) {
                // On failure the shared profile is cleared, the host's action bar returns and the
                // whole back stack is popped. Both providers are then signed out so the next
                // attempt starts fresh, and the Google client is handed to
                // MainActivity.mGoogleApiClientFromLoginOrLogout even after it is disconnected.
                if (requestCode != 1) {
                    Utils.toastMessage(errorMsg);
                    efname = "";
                    elname = "";
                    eemail = "";
                    edob = "";
                    esocialid = "";
                    esocial_type = "";
                    activity.getSupportActionBar().show();
                    getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    try {
                        if (LoginManager.getInstance() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                            mGoogleApiClient.disconnect();
                        }
                        if (mGoogleApiClient != null) {
                            MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
                        }
                    } catch (Exception e) {

                    }


                } else if (requestCode == 1) {
                    // Logs the standard sign-up analytics event before the user is stored.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, FirebaseAnalytics.Event.SIGN_UP);
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);

                    UserRegistration userRegistration = (UserRegistration) response;
                    // commit writes synchronously, so any later reader sees isLoggedIn true at
                    // once. dob is trimmed, matching what saveToRepo and setUserProperty store.
                    preferenceEditor = new PrefUtils(activity).editor();
                    preferenceEditor.putString("user_id", userRegistration.getUserId());
                    preferenceEditor.putString("fname", efname);
                    preferenceEditor.putString("lname", elname);
                    preferenceEditor.putString("email", eemail);
                    preferenceEditor.putString("phone", mobileNo);
                    preferenceEditor.putString("dob", edob.trim());

                    preferenceEditor.putBoolean("isLoggedIn", true);
                    preferenceEditor.commit();
                    Utils.toastMessage(errorMsg);
                    // saveToRepo and setUserProperty read the static profile fields, so both must
                    // run before the fields are cleared just below.
                    saveToRepo(userRegistration);
                    setUserProperty(efname, elname, eemail, mobileNo, edob.trim());
                    efname = "";
                    elname = "";
                    eemail = "";
                    edob = "";
                    esocialid = "";
                    esocial_type = "";

                    try {
                        // activityName decides where the user lands. ProfileActivity and
                        // MyRidesActivity start those screens and show the confirm button at once,
                        // and MainActivity shows it after a 350 ms delay. In all three cases the
                        // logout label replaces the sign-in label only if it still reads sign in,
                        // and any other name starts nothing. A null activityName throws here and
                        // is swallowed, which also skips the back-stack pop below.
                        if (activityName.equalsIgnoreCase("ProfileActivity")) {
                            MainActivity.btnConfirm.setVisibility(View.VISIBLE);
                            if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                                MainActivity.tvLogout.setText(getString(R.string.logout));
                            }
                            startActivity(new Intent(activity, ProfileActivity.class));
                        } else if (activityName.equalsIgnoreCase("MyRidesActivity")) {
                            MainActivity.btnConfirm.setVisibility(View.VISIBLE);
                            if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                                MainActivity.tvLogout.setText(getString(R.string.logout));
                            }
                            startActivity(new Intent(activity, MyRidesTabActivity.class));
                        } else if (activityName.equalsIgnoreCase("MainActivity")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity.btnConfirm.setVisibility(View.VISIBLE);
                                }
                            }, 350);
                            if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                                MainActivity.tvLogout.setText(getString(R.string.logout));
                            }
                        }
                        // Applies the scale animations to the activity switch started just above.
                        activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
                        activity.getSupportActionBar().show();
                        // With null and POP_BACK_STACK_INCLUSIVE every back-stack entry is
                        // removed, which closes this screen and any registration fragment above
                        // it.
                        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        if (mGoogleApiClient != null) {
                            MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
                        }

                    } catch (Exception e) {

                    }
                    // Runs outside the try, so the provider-specific sign-up event is logged even
                    // if routing failed.
                    signedInFrom();
                }
            } else if (response instanceof AccessToken) {
                // A token reply saves the key under accessTokenKey and then calls getDeviceToken,
                // which goes on to signUp only if a sign-up was already waiting with isRunService
                // true.
                AccessToken accessToken = (AccessToken) response;
                preferenceEditor = new PrefUtils(activity).editor();
                preferenceEditor.putString("accessTokenKey", accessToken.getAccessToken());
                preferenceEditor.commit();
                getDeviceToken(isRunService);
            }
        } else {
            hideDialog();
            Utils.toastMessage(errorMsg);
        }
    }

    /**
     * Builds the local user record from the server's user id, the shared profile fields and a
     * fixed client company id, and gives it to the view model to store.
     */
    private void saveToRepo(UserRegistration userRegistration) {
        AppData appData = new AppData();
        appData.setClientID(userRegistration.getUserId());
        appData.setClientcoID("2205");
        appData.setDoB(edob.trim());
        appData.setEmailId(eemail);
        appData.setFname(efname);
        appData.setLname(elname);
        appData.setPhone(mobileNo);
        vM.addUser(appData);
    }

    /**
     * Sets analytics user properties only for non-empty values, and sets name only when both first
     * and last names exist, so first A and last B give A B. signUpDate is built from today's
     * calendar fields as day/month/year without zero padding, so it is never empty and its check
     * always passes.
     */
    private void setUserProperty(String fname, String lname, String email, String mobile, String dob) {
        if (fname != null && !fname.equalsIgnoreCase("") && lname != null && !lname.equalsIgnoreCase("")) {
            String fullName = fname + " " + lname;
            mFirebaseAnalytics.setUserProperty("name", fullName);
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

        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);

        String signUpDate = day + "/" + month + "/" + year;
        if (!signUpDate.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signUpDate", signUpDate);
        }
    }

    /**
     * Reads the stored push token under deviceToken and starts signUp only when isRunService is
     * true. A stored token is used directly. With none stored and the device online,
     * updateFCMTokenDuringLogin is started and signUp goes ahead without waiting, carrying the
     * stored value. In any other case, when offline, it only shows a toast, even if isRunService
     * is false.
     */
    public void getDeviceToken(boolean isRunService) {
        PrefUtils prefUtils = new PrefUtils(activity);
        String token = prefUtils.getPrefs().getString("deviceToken", "");

        if (!"".equals(token) && isRunService) {
            deviceToken = token;
            signUp();
        } else {
            if (!Utils.haveNetworkConnection(activity)) {
                Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
            } else if (isRunService) {
                new Utils().updateFCMTokenDuringLogin();
                deviceToken = token;
                signUp();
            }
        }
    }

    /**
     * Creates and saves a new session id and posts it with the current user id to the token
     * endpoint. The AccessToken reply reaches onRestResponse, which stores it and calls
     * getDeviceToken. A JSON error is only logged, and the request is still sent.
     */
    public void getAccessTokenFromServer() {
        sessionID = Utils.createSaveSessionId(activity);
        JSONObject values = new JSONObject();
        try {
            values.put("userID", "Android");
            values.put("IPRestriction", false);
            values.put("sessionID", sessionID);
            values.put("customerID", Utils.getUserID());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        MyApplication.getRestClient().doPostForTokenSecurity("V1_RestW1AuthenticateUser", values, this, AccessToken.class, false);
    }

    /**
     * Sends the shared social profile and the device token to the social registration endpoint;
     * onRestResponse handles the UserRegistration reply.
     */
    private void signUp() {
        JSONObject values = new JSONObject();

        // edob is held as day/month/year. The server gets year-month-day, so "05/11/1990" becomes
        // "1990-11-05". When edob is empty, or has fewer than three slash-separated parts,
        // mDocDOB keeps whatever value it last had.
        if (!"".equals(edob)) {
            String docDob[] = edob.split("/");
            if (docDob.length >= 3) {
                String mDob = docDob[0];
                String mDobMonth = docDob[1];
                String mDoBYear = docDob[2];
                mDocDOB = mDoBYear + "-" + mDobMonth + "-" + mDob;
            }
        }

        // deviceToken was set by getDeviceToken, the only caller of signUp, just before this call.
        try {
            values.put("fname", efname);
            values.put("lname", elname);
            values.put("mobileNo", mobileNo);
            values.put("socialId", esocialid);
            values.put("socialType", esocial_type);
            values.put("emailId", eemail);
            values.put("deviceid", deviceToken);
            values.put("devicetype", "android");
            values.put("dob", mDocDOB);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        MyApplication.getRestClient().doPostForCommon("RestM1Registration_Social", values, this, UserRegistration.class, false);
    }

    /**
     * Returns the MD5 digest of the bytes of s, in the platform's default charset, as 32 lowercase
     * hex characters, or null when MD5 is unavailable.
     */
    public String md5(final String s) {
        final String MD5 = "MD5";
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair.
                // Byte 0x0A gives 10 plus 256 = 266, hex 10a, kept as 0a. A negative byte such as
                // -1 is first masked to 255, giving 1ff and then ff.
                hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A network-level failure from the REST client ends the wait: the overlay is removed and a
     * generic error toast shows, and the shared profile is left as it was.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.error_string));
    }

    /**
     * Fetches the Google user's profile JSON on a background thread when the account gave no first
     * name, then finishes the sign-up on the main thread in onPostExecute.
     */
    private class RetrieveTokenTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... emails) {
            String email = emails[0];
            String token = "";
            String xmlString = "";

            try {
                // Gets an OAuth token for the account email with the profile and email scopes,
                // then reads the userinfo reply line by line. The connection is wrapped for
                // Firebase performance monitoring and disconnected in finally. An IO or auth
                // failure is dropped and leaves the result empty.
                token = GoogleAuthUtil.getToken(activity, email, "oauth2:profile email");
                String url = "https://www.googleapis.com/oauth2/v1/userinfo?alt=json&access_token=" + token;
                URL url2 = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url2.openConnection());
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String inputLine;
                    while ((inputLine = reader.readLine()) != null)
                        stringBuilder.append(inputLine + "\n");
                    xmlString = stringBuilder.toString();

                    reader.close();

                } finally {
                    urlConnection.disconnect();
                }
            } catch (IOException ex) {

            } catch (GoogleAuthException uae) {
            }
            return xmlString;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // doInBackground returns an empty string, not null, when the fetch fails; new
            // JSONObject throws on empty text, and the JSONException branch then removes the
            // overlay.
            if (response == null) {
                hideDialog();
            } else {
                JSONObject result;
                try {
                    result = new JSONObject(response);
                    String socialId = "";
                    if (result.has("id")) {
                        socialId = result.get("id").toString().trim();
                    }
                    String name = "";
                    if (result.has("name")) {
                        name = result.get("name").toString();
                    }
                    String fName = "";
                    if (result.has("given_name")) {
                        fName = result.get("given_name").toString();
                    }
                    String lName = "";
                    if (result.has("family_name")) {
                        lName = result.get("family_name").toString();
                    }
                    String dob = "";
                    // A birthday in the profile becomes the shared edob, which signUp later splits
                    // on slashes.
                    if (result.has("birthday")) {
                        dob = result.get("birthday").toString();
                        edob = dob;
                    }

                    try {
                        if (name != null && !name.isEmpty()) {
                            // The full name overrides the names when it has one, two or three
                            // words. Two words give first and last; three give the first and
                            // third, with the middle one dropped; one gives a first name with an
                            // empty last name. Four or more words leave both names as the Google
                            // account set them.
                            String[] nameParts = name.split("\\s+");
                            if (nameParts.length == 2) {
                                efname = nameParts[0];
                                elname = nameParts[1];
                            } else if (nameParts.length == 3) {
                                efname = nameParts[0];
                                String middleName = nameParts[1];
                                elname = nameParts[2];
                            } else if (nameParts.length == 1) {
                                efname = nameParts[0];
                                elname = "";
                            }
                        }
                    } catch (Exception e) {
                    }
                    // The fetched id is used only when the Google account itself gave no id.
                    if (esocialid == null || esocialid.equals("")) {
                        esocialid = socialId;
                    }
                    signUpSocialLogin(esocialid, "GP", efname, elname, eemail, edob);

                } catch (JSONException ex) {
                    hideDialog();
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Signs the Google account out and, once the sign-out result arrives, starts sign-in again
     * from a signed-out state.
     */
    private void GPlusLogout() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient)
                .setResultCallback(new ResultCallback<com.google.android.gms.common.api.Status>() {
                    @Override
                    public void onResult(com.google.android.gms.common.api.Status status) {
                        signIn();
                    }
                });
    }

    /**
     * Requests the user's id, email, names, gender and birthday from the Graph API with the
     * login's access token, then maps the reply into the shared profile and calls
     * signUpSocialLogin. An empty id or a missing body ends in a toast instead.
     */
    private void setFacebookData(final LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            if (response.getJSONObject() != null) {
                                String eMail = "";
                                if (response.getJSONObject().has("email")) {
                                    eMail = response.getJSONObject().getString("email").trim();
                                }

                                String socialId = "";
                                if (response.getJSONObject().has("id")) {
                                    socialId = response.getJSONObject().getString("id").trim();
                                }

                                String name = "";
                                if (response.getJSONObject().has("first_name")) {
                                    name = response.getJSONObject().getString("first_name").trim();
                                }

                                String Lname = "";
                                if (response.getJSONObject().has("last_name")) {
                                    Lname = response.getJSONObject().getString("last_name").trim();
                                }

                                String dateOfBrith = "";
                                if (response.getJSONObject().has("birthday") && response.getJSONObject().getString("birthday") != null) {
                                    dateOfBrith = response.getJSONObject().getString("birthday").trim();

                                }
                                if ("".equals(socialId)) {
                                    Utils.toastMessage("Fb is not responding well.");
                                } else {
                                    if (dateOfBrith != null && !dateOfBrith.equals("")) {
                                        // A three-part birthday has its first two parts swapped,
                                        // so 11/05/1990 becomes 05/11/1990 in edob, which signUp
                                        // then turns into 1990-11-05. A birthday of any other
                                        // shape leaves edob unchanged.
                                        String[] borithArray = dateOfBrith.split("/");
                                        if (borithArray.length == 3) {
                                            edob = borithArray[1] + "/" + borithArray[0] + "/" + borithArray[2];
                                        }
                                    } else {
                                        edob = "";
                                    }
                                    // Missing Graph fields arrive here as empty strings, so a
                                    // reply without a last name or birthday sends the user to the
                                    // registration form rather than registering directly.
                                    if (name != null && Lname != null) {
                                        efname = name;
                                        elname = Lname;
                                    } else {
                                        efname = "";
                                        elname = "";
                                    }
                                    if (eMail != null) {
                                        eemail = eMail;
                                    } else {
                                        eemail = "";
                                    }
                                    if (socialId != null) {
                                        esocialid = socialId;
                                    } else {
                                        esocialid = "";
                                    }
                                    // FB marks the provider both for signUp and for signedInFrom's
                                    // analytics event.
                                    esocial_type = "FB";
                                    signUpSocialLogin(socialId, "FB", efname, elname, eemail, edob);
                                }
                            } else {
                                // A reply with no JSON body means the request failed, so the
                                // overlay is removed and two toasts are queued.
                                try {
                                    Utils.toastMessage("Login failed. please try again");
                                    hideDialog();
                                } catch (Exception e) {
                                    hideDialog();
                                }
                                Utils.toastMessage("Please try again.");
                            }
                        } catch (JSONException ex) {
                            hideDialog();
                            ex.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // The fields parameter limits the Graph reply to these keys; gender is requested but not
        // read.
        parameters.putString("fields", "id,email,first_name,last_name,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Shows the failure as the ConnectionResult's text in a toast, without changing the overlay.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Utils.toastMessage(connectionResult.toString());
    }

    /**
     * The overlay covers the screen, and the empty click listener set in init blocks taps while it
     * is visible.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    /**
     * Clears the host's open flag, and stops auto-management before disconnecting, so the activity
     * can auto-manage the new client that init builds when the view is created again.
     */
    @Override
    public void onPause() {
        super.onPause();
        activity.isFragmentOpen = false;
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Disconnects only if the client is still connected, since onPause normally did this already.
     */
    @Override
    public void onStop() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
        super.onStop();
    }

    /**
     * Fires G_signedUp or FB_signedUp based on the provider code set by signUpSocialLogin; any
     * other value fires nothing.
     */
    private void signedInFrom() {
        if (socialSignedType.equalsIgnoreCase("GP")) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_signedUp");
        } else if (socialSignedType.equalsIgnoreCase("FB")) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_signedUp");
        }
    }
}
