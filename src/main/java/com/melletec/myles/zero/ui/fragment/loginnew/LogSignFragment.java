/*
 * Runs a full-screen dialog where the user signs in with Facebook or Google, or opens a manual
 * registration form, and then registers the social profile with the backend. Sign-in results come
 * back through onActivityResult. Google results go to handleSignInResult, which may fetch more
 * profile data in RetrieveTokenTask, and Facebook results go through the callback manager to
 * setFacebookData. Both paths put the profile into the static e-prefixed fields and call
 * signUpSocialLogin. If the profile is complete and a device token is stored, signUp posts the
 * registration. Otherwise a prefilled RegFragment opens. Server replies arrive in onRestResponse,
 * which saves the user and dismisses the dialogs, or clears the profile and signs out.
 */
package com.melletec.myles.zero.ui.fragment.loginnew;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.melletec.myles.model.AccessToken;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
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
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * It handles the login and sign flow with social media sign in.
 * facebook login with permission, and callback and push to backend response
 * google login with permission, and callback and push to backend response
 */

public class LogSignFragment extends DialogFragment implements View.OnClickListener, ResponseListener, GoogleApiClient.OnConnectionFailedListener {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    View view = null;
    public String mobileNo = "";
    public static boolean gloginStatus = false;
    public String activityName = "";
    public String comingScreenName = "";
    /**
     * Request code that onActivityResult uses to tell a Google sign-in result apart. Every other
     * request code is handed to the Facebook callback manager.
     */
    private int RC_SIGN_IN = 100;
    /**
     * Social profile being registered. These fields are static, so every instance shares them and
     * they outlive the fragment. The sign-in handlers fill them, signUp sends them, and
     * onRestResponse reads and then clears them.
     */
    private static String edob = "", eemail = "", efname = "", elname = "", esocialid = "", esocial_type = "";
    public static final String TAG = "SocialSignIn";
    /**
     * Stays false until signUpSocialLogin finds a full profile. getDeviceToken posts a
     * registration only when it is true, so the token calls made while the view is created never
     * register anyone.
     */
    private boolean isRunService = false;
    int count;
    /**
     * Copied from the "deviceToken" preference just before signUp sends it as the device id.
     */
    private String deviceToken;
    // --Google Start --
    private GoogleSignInOptions gso;
    private String fName;
    private String lName;
    private String dob;
    private String email;
    private String mobileNumber;
    private String password;
    private SignInButton signInButton;
    private GoogleApiClient mGoogleApiClient;
    private String sessionID = "";
    private String passwordMD5;
    private PrefUtils prefUtils;
    private String rsocialid = "";
    private String rsocial_type = "";
    /**
     * Birth date reordered by signUp into year-month-day form for the request.
     */
    private String mDocDOB = "";
    private String socialSignedType = "";

    private GoogleSignInResult assignGoogleSignInResult;

    /**
     * llProgressBar is the loading overlay that displayDialog and hideDialog show and hide around
     * each sign-in and request.
     */
    private LinearLayout ll_Fb, ll_google, ll_createAccount, llProgressBar;
    public TextView tv_fblogin, tv_gmaillogin, tv_create_account, tv_tnc, tvTermsAndCondition, tvBack;
    // --Facebook Start --
    CallbackManager callbackManager;
    LoginButton loginButton;
    LoginManager loginManager;

    /**
     * View model that fetches the app token and stores the signed-in user locally.
     */
    private NavigationViewModel vM;
    public static final String TAG_SIGNIN_OR_SIGNUP = "userSigninOrSignUp";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog full screen with a black, title-less theme instead of as a floating
        // window.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("DDDDD", "onCreateView: Login Sign Fragment");
        // The fragment keeps this view so later callbacks can reach its context and child views.
        view = inflater.inflate(R.layout.fragment_signup_with_social_signup, container, false);
        vM = new ViewModelProvider(this).get(NavigationViewModel.class);

        if (getArguments() != null) {
            // The mobile number passed in is sent with every registration and saved as the user's
            // phone.
            mobileNo = getArguments().getString("mobileNo");
        }

        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        prefUtils = new PrefUtils(view.getContext());
        // With a token longer than five characters, getDeviceToken runs with isRunService still
        // false, so nothing is posted. Otherwise a new access token is requested. Its reply
        // reaches onRestResponse, which stores it and calls getDeviceToken again.
        if (Utils.haveNetworkConnection(view.getContext())) {
            if (Utils.getAccessToken().length() > 5) {
                getDeviceToken(isRunService);
            } else {
                if (Utils.getAccessToken().length() < 10) {
                    getAccessTokenFromServer();
                }
                vM.getAppToken();
                MyApplication.isOpened = false;
            }
        }
        // If binding or listener setup throws, the error is printed and the view is still
        // returned, possibly with some buttons not wired.
        try {
            init();
            setOnClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    private void init() {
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
        // OR-ing with the current flags keeps the existing paint flags and only adds underlining.
        tvTermsAndCondition.setPaintFlags(tvTermsAndCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        View[] views1 = new View[]{tvTermsAndCondition, tv_tnc};
        View[] views2 = new View[]{tv_fblogin, tv_gmaillogin, tv_create_account};

        Utils.initialiseAndSetFont(view.getContext(), views1, "motor_oil.ttf");
        Utils.initialiseAndSetFont(view.getContext(), views2, "roboto_regular.ttf");
        llProgressBar = view.findViewById(R.id.ll_progress_bar);

        // Replaces the manager created in onCreateView. The click handler and onActivityResult
        // both read the field later, so they use this instance.
        callbackManager = CallbackManager.Factory.create();
        loginButton = view.findViewById(R.id.login_button);
        // Makes the Facebook button start its login from this fragment, so the result comes back
        // to this fragment's onActivityResult.
        loginButton.setFragment(this);
        try {
            signInButton = view.findViewById(R.id.sign_in_button);
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            mGoogleApiClient = new GoogleApiClient.Builder(view.getContext())
                    .enableAutoManage(getActivity(), this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            signInButton.setSize(SignInButton.SIZE_STANDARD);
            // Gives the Google button the same scopes as the sign-in options, which include the
            // email request.
            signInButton.setScopes(gso.getScopeArray());
        } catch (Exception e) {

        }

        // Consumes clicks so the views behind the progress overlay stay inactive
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Launches the Google account picker. The result returns to onActivityResult under RC_SIGN_IN.
     * If the launch throws, the overlay shown by the click handler is hidden here.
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
        ll_Fb.setOnClickListener(this);
        ll_google.setOnClickListener(this);
        ll_createAccount.setOnClickListener(this);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_fb:
                try {
                    // Logging out first clears any cached Facebook session, so every tap starts a
                    // fresh login.
                    if (LoginManager.getInstance() != null)
                        LoginManager.getInstance().logOut();
                } catch (Exception e) {

                }
                // The birthday permission matters because a registration is sent only when a birth
                // date is present, along with first name, last name and email.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile", "user_birthday"));
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                // The overlay stays visible while the Graph request in
                                // setFacebookData runs. Cancel and error hide it right away.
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

            case R.id.ll_gmail:
                try {
                    if (Utils.haveNetworkConnection(view.getContext())) {
                        // The overlay stays up until handleSignInResult, signUpSocialLogin or
                        // onRestResponse hides it.
                        displayDialog();
                        signIn();
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {

                }
                break;

            case R.id.tv_back:
                try {
                    dismiss();
                } catch ( Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_create_account:
                try {
                    if (Utils.haveNetworkConnection(view.getContext())) {
                        Bundle bundle = new Bundle();
                        RegFragment regFragment = new RegFragment();

                        // Manual registration gets only the mobile number; the social fields stay
                        // empty.
                        bundle.putString("mobileNo", mobileNo.toString().trim());
                        regFragment.setArguments(bundle);
                        regFragment.show(getParentFragmentManager(), "RegFragment");

                    } else {
                        Utils.ShowAlert(getResources().getString(R.string.error_string),
                                getResources().getString(R.string.no_internet_connection),
                                getResources().getString(R.string.ok), view.getContext());
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.tv_tnc_text:
                try {
                    if (Utils.haveNetworkConnection(view.getContext())) {
                        startActivity(new Intent(view.getContext(), TermsOfUseActivity.class));
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection));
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
         {

            // Only RC_SIGN_IN is treated as Google. Every other request code, including the
            // Facebook login, goes to callbackManager, which dispatches to the registered
            // FacebookCallback.
            if (requestCode == RC_SIGN_IN)
                handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
             else
                callbackManager.onActivityResult(requestCode,resultCode,data);


        }
    }

    /**
     * Extracts id, email and names from a successful Google result. Each value is read in its own
     * try block, so a failure on one field leaves that field empty and the rest are still read. An
     * unsuccessful result only hides the overlay.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {

            if (result != null) {
                GoogleSignInAccount acct = null;
                try {
                    acct = result.getSignInAccount();
                } catch (Exception e) {

                }
                String sSocialEmail = "";
                String sFirstname = "";
                String sLastname = "";
                String sSocialid = "";
                try {
                    // Null and empty ids both become "", so later code checks only for the empty
                    // string.
                    sSocialid = (acct.getId() == null || acct.getId().isEmpty()) ? "" : acct.getId();
                } catch (Exception e) {

                }

                try {
                    sSocialEmail = (acct.getEmail() == null || acct.getEmail().isEmpty()) ? "" : acct.getEmail();
                } catch (Exception e) {

                }
                try {
                    // The literal text "null" is treated the same as a missing name.
                    sFirstname = (acct.getGivenName() == null || acct.getGivenName().equalsIgnoreCase("null") || acct.getGivenName().isEmpty()) ? "" : acct.getGivenName();
                } catch (Exception e) {

                }
                try {
                    sLastname = (acct.getFamilyName() == null || acct.getFamilyName().equalsIgnoreCase("null") || acct.getFamilyName().isEmpty()) ? "" : acct.getFamilyName();
                } catch (Exception e) {

                }

                // edob is forced to "", so a Google profile passed straight to signUpSocialLogin
                // always fails the completeness check and opens the registration form.
                efname = sFirstname;
                elname = sLastname;
                eemail = sSocialEmail;
                edob = "";
                esocialid = sSocialid;
                esocial_type = "GP";
                // With no given name, RetrieveTokenTask fetches the userinfo profile using the
                // account email to fill in the name and possibly a birthday.
                if ("".equals(sFirstname)) {
                    //Get Email Account token
                    new RetrieveTokenTask().execute(eemail);
                } else {
                    signUpSocialLogin(sSocialid, "GP", efname, elname, eemail, edob);
                }
            } else {
                hideDialog();
            }
        } else {
            hideDialog();
        }
    }

    /**
     * Decides between registering straight away and asking the user for missing details. A
     * registration is posted only when first name, last name, email and birth date are all
     * non-empty. For example, a Google profile with dob "" opens RegFragment. In that case the
     * overlay is hidden here; otherwise it stays up until onRestResponse.
     */
    private void signUpSocialLogin(final String socialId, final String socialType, final String fname, final String lname, final String emailId, final String dob) {
        socialSignedType = socialType;
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", mobileNo.toString().trim());
        bundle.putString("screenName", "LoginOrSignUpFragment_Social");
        if (!"".equals(fname) && !"".equals(lname) && !"".equals(emailId) && !"".equals(dob)) {
            isRunService = true;
            // getDeviceToken posts the registration only if a device token is already stored in
            // preferences.
            getDeviceToken(isRunService);
        } else {
            RegFragment regFragment = new RegFragment();

            // The form is prefilled with whatever the provider returned, plus the social id and
            // type, so the user completes only the missing fields.
            bundle.putString("Fname", fname);
            bundle.putString("Lname", lname);
            bundle.putString("EmailId", emailId);
            bundle.putString("Dob", dob);
            bundle.putString("SocialId", socialId);
            bundle.putString("SocialType", socialType);
            bundle.putString("activityName", activityName);
            regFragment.setArguments(bundle);
            regFragment.show(getParentFragmentManager(), "RegFragment");
            hideDialog();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any network failure hides the overlay and shows the generic error text, whichever
        // request failed.
        hideDialog();
        Utils.toastMessage(MyApplication.context.getString(R.string.error_string));
    }

    /**
     * Handles replies to both the registration and the access-token requests, telling them apart
     * by the type of the parsed data.
     */
    @Override
    public void onRestResponse(int status, Object data, String message) {
        hideDialog();
        if (data != null) {
            if (data instanceof UserRegistration) {
                // A status of 1 means the registration succeeded. Any other status shows the
                // server message and resets the profile.
                if (status != 1) {
                    Utils.toastMessage(message);
                    efname = "";
                    elname = "";
                    eemail = "";
                    edob = "";
                    esocialid = "";
                    esocial_type = "";
                    try {
                        // Signing out of both providers makes the next attempt start again from
                        // the provider's account choice.
                        if (LoginManager.getInstance() != null)
                            LoginManager.getInstance().logOut();
                        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
                            mGoogleApiClient.disconnect();
                    } catch (Exception e) {

                    }
                } else {
                    UserRegistration register = (UserRegistration) data;
                    // commit writes the preferences synchronously, so the logged-in state is on
                    // disk before the dialogs are dismissed.
                    SharedPreferences.Editor prefsEditor = prefUtils.editor();
                    prefsEditor.putString("user_id", register.getUserId());
                    prefsEditor.putString("fname", efname);
                    prefsEditor.putString("lname", elname);
                    prefsEditor.putString("email", eemail);
                    prefsEditor.putString("phone", mobileNo);
                    prefsEditor.putString("dob", edob.trim());
                    prefsEditor.putBoolean("isLoggedIn", true);
                    prefsEditor.commit();
                    Utils.toastMessage(message);
                    // saveToRepo reads edob, and the preference writes above read the other
                    // profile fields, so both must run before the static fields are cleared.
                    saveToRepo(register);
                    efname = "";
                    elname = "";
                    eemail = "";
                    edob = "";
                    esocialid = "";
                    esocial_type = "";
                    handleFlow();
                }
            } else if (data instanceof AccessToken) {
                AccessToken accessToken = (AccessToken) data;
                SharedPreferences.Editor prefsEditor = prefUtils.editor();
                // The new access token is stored, and then getDeviceToken is retried with the
                // current isRunService.
                prefsEditor.putString("accessTokenKey", accessToken.getAccessToken());
                prefsEditor.commit();
                getDeviceToken(isRunService);
            }
        } else {
            hideDialog();
            Utils.toastMessage(message);
        }
    }


    /**
     * Closes a CheckFragment found under the tag "CheckFragment" in the parent manager, then this
     * dialog. If no fragment has that tag, only this dialog closes.
     */
    private void handleFlow() {
        Fragment signUpWithPhoneFragment = getParentFragmentManager().findFragmentByTag("CheckFragment");
        if (signUpWithPhoneFragment instanceof CheckFragment) {
            ((CheckFragment) signUpWithPhoneFragment).dismiss();
        }
        dismiss();
    }

    /**
     * Builds the local user record from the server's reply for id, email and names. The birth date
     * and phone come from this fragment's own fields.
     */
    private void saveToRepo(UserRegistration register) {
        AppData appData = new AppData();
        appData.setClientID(register.getUserId());
        // Fixed value stored as the client company id on every record.
        appData.setClientcoID("2205");
        appData.setDoB(edob.trim());
        appData.setEmailId(register.getEmailId());
        appData.setFname(register.getFname());
        appData.setLname(register.getLname());
        appData.setPhone(mobileNo);
        vM.addUser(appData);
    }

    /**
     * Posts the registration only when a device token is stored and isrunService is true.
     * Otherwise it just warns when there is no network. With a network and no token nothing
     * happens, and the overlay stays as it was.
     */
    public void getDeviceToken(boolean isrunService) {
        String storedPrefrence = prefUtils.getPrefs().getString("deviceToken", "");
        if (!storedPrefrence.equals("") && isrunService) {
            this.deviceToken = storedPrefrence;
            signUp();
        } else {
            if (!Utils.haveNetworkConnection(view.getContext())) {
                Utils.SHOW_TOAST(view.getContext(), getString(R.string.no_internet_connection));
                return;
            }
        }
    }


    public void getAccessTokenFromServer() {
        // A session id is created and saved, then sent with the customer id. The AccessToken reply
        // comes back through onRestResponse.
        sessionID = Utils.createSaveSessionId(view.getContext());
        JSONObject object = new JSONObject();
        try {
            object.put("userID", "Android");
            object.put("IPRestriction", false);
            object.put("sessionID", sessionID);
            object.put("customerID", Utils.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPostForTokenSecurity("V1_RestW1AuthenticateUser", object, this, AccessToken.class, false);
    }


    /**
     * Sends the profile held in the static fields to the registration endpoint. The reply arrives
     * in onRestResponse as a UserRegistration.
     */
    private void signUp() {
        JSONObject jsonObject = new JSONObject();
        if (!"".equals(edob)) {
            // edob must have three slash-separated parts. For example, "15/07/1990" splits into
            // ["15","07","1990"] and becomes "1990-07-15". When edob is empty, mDocDOB keeps its
            // previous value.
            String[] arr = edob.split("/"); // splitting by "/"
            mDocDOB = arr[2] + "-" + arr[1] + "-" + arr[0];
        }
        try {
            jsonObject.put("fname", efname);
            jsonObject.put("lname", elname);
            jsonObject.put("mobileNo", mobileNo);
            jsonObject.put("socialId", esocialid);
            jsonObject.put("socialType", esocial_type);

            jsonObject.put("emailId", eemail);
            jsonObject.put("deviceid", deviceToken);
            jsonObject.put("devicetype", "android");
            jsonObject.put("dob", mDocDOB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPostForCommon("RestM1Registration_Social", jsonObject, this, UserRegistration.class, false);
    }


    /**
     * Returns the MD5 digest of s as 32 lowercase hex characters, or null if the MD5 algorithm is
     * unavailable. The bytes come from the platform default charset.
     */
    public String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0-255. For example, -1 becomes
                // "ff", and 10 becomes "a", which the loop pads to "0a".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests the user's Facebook profile with the login's access token. It copies the fields
     * into the static profile and hands them to signUpSocialLogin. Missing fields become empty
     * strings. A reply without an id only shows a toast.
     */
    private void setFacebookData(final LoginResult loginResult) {
        final GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        try {
                            if (response.getJSONObject() != null) {
                                String fbEmail = "";
                                String socialId = "";
                                String firstname = "";
                                String lastname = "";
                                String dob = "";

                                fbEmail = response.getJSONObject().has("email") ? response.getJSONObject().getString("email").trim() : "";
                                socialId = response.getJSONObject().has("id") ? response.getJSONObject().getString("id").trim() : "";
                                firstname = response.getJSONObject().has("first_name") ? response.getJSONObject().getString("first_name").trim() : "";
                                lastname = response.getJSONObject().has("last_name") ? response.getJSONObject().getString("last_name").trim() : "";
                                dob = response.getJSONObject().has("birthday") && response.getJSONObject().getString("birthday") != null ? response.getJSONObject().getString("birthday").trim() : "";

                                if (!"".equals(socialId)) {
                                    if (dob != null && !dob.equals(""))
                                    {
                                        // Facebook sends the birthday as three slash-separated
                                        // parts. The first two are swapped, so "07/15/1990"
                                        // becomes "15/07/1990", which signUp then turns into
                                        // "1990-07-15". Any other number of parts leaves edob
                                        // unchanged.
                                        String[] arr = dob.split("/"); // splitting by "/"
                                        if(arr.length==3) {
                                            edob = arr[1] + "/" + arr[0] + "/" + arr[2];
                                        }
                                    } else {
                                        edob = "";
                                    }
                                    if (firstname != null && lastname != null) {
                                        efname = firstname;
                                        elname = lastname;
                                    } else {
                                        efname = "";
                                        elname = "";
                                    }
                                    if (fbEmail != null) {
                                        eemail = fbEmail;
                                    } else {
                                        eemail = "";
                                    }
                                    if (socialId != null) {
                                        esocialid = socialId;
                                    } else {
                                        esocialid = "";
                                    }
                                    esocial_type = "FB";

                                    // edob is passed here, not the raw dob, so the completeness
                                    // check sees the reordered date.
                                    signUpSocialLogin(socialId, "FB", efname, elname, eemail, edob);

                                } else {
                                    Utils.toastMessage("Fb is not responding well.");
                                }
                            } else {
                                try {
                                    Utils.toastMessage("Login failed. please try again");
                                    hideDialog();
                                } catch (Exception e) {
                                    hideDialog();
                                }
                                Utils.toastMessage("Please try again.");
                            }
                        } catch (JSONException e) {
                            hideDialog();
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Only these profile fields are returned. Without "birthday" the Facebook path could never
        // supply a birth date.
        parameters.putString("fields", "id,email,first_name,last_name,gender, birthday");
        request.setParameters(parameters);
        // Runs in the background, and the callback above fires once the reply arrives.
        request.executeAsync();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Disconnects the Google client whenever the fragment starts, so no connection is held
        // while the dialog is showing. getSignInIntent does not need one.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Shows the raw connection result text as the error message.
        Utils.toastMessage(connectionResult.toString());
    }

    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null)
            mGoogleApiClient.stopAutoManage(getActivity());

        mGoogleApiClient.disconnect();
    }

    @Override
    public void onStop() {
        // Disconnects again on stop if the client has reconnected since onPause.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
        super.onStop();
    }

    /**
     * Fetches the Google userinfo profile when the sign-in account gave no first name. The network
     * call runs in doInBackground and the parsing in onPostExecute. The result is then passed to
     * signUpSocialLogin as a "GP" profile.
     */
    private class RetrieveTokenTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... accountName) {
            String accessToken = null;
            String emailt = accountName[0];
            StringBuilder stringBuilder = new StringBuilder();
            try {

                // getToken blocks while it gets an OAuth token for the profile and email scopes,
                // so it must run off the main thread, as it does here.
                accessToken = GoogleAuthUtil.getToken(view.getContext(), emailt, "oauth2:profile email");
                String url = "https://www.googleapis.com/oauth2/v1/userinfo?alt=json&access_token=" + accessToken;
                URL userInfURL = new URL(url);
                HttpURLConnection uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(userInfURL.openConnection());
                try {
                    BufferedReader rd = new BufferedReader(
                            new InputStreamReader(uc.getInputStream()));
                    String line;
                    while ((line = rd.readLine()) != null) {
                        // Lines are joined with newlines, which leaves the JSON body parseable.
                        stringBuilder.append(line).append("\n");
                    }
                    rd.close();
                } finally {
                    uc.disconnect();
                }
            } catch (IOException e1) {

            } catch (GoogleAuthException e1) {

            }
            // On an IO or auth failure the builder is still empty, so the result is "" rather than
            // null.
            return stringBuilder.toString();

        }

        @Override
        protected void onPostExecute(final String s) {
            super.onPostExecute(s);
            // An empty body makes new JSONObject throw, so a failed fetch ends in the
            // JSONException branch, which hides the overlay.
            if (s == null) {
                hideDialog();
            } else {
                try {
                    String fullNames = null;
                    String givenName = null;
                    String familyName = null;
                    String socialProfileId = "";
                    JSONObject userInfo = new JSONObject(s);

                    if (userInfo.has("id")) {
                        socialProfileId = userInfo.get("id").toString().trim();
                    } else {
                        socialProfileId = "";
                    }
                    if (userInfo.has("name")) {
                        fullNames = userInfo.get("name").toString();
                    } else {
                        fullNames = "";
                    }
                    if (userInfo.has("given_name")) {
                        givenName = userInfo.get("given_name").toString();
                    }
                    if (userInfo.has("family_name")) {
                        familyName = userInfo.get("family_name").toString();
                    }
                    if (userInfo.has("birthday")) {
                        // When userinfo has a birthday it goes straight into edob without being
                        // reordered.
                        edob = userInfo.get("birthday").toString();
                    }
                    try {
                        if (fullNames != null && !fullNames.isEmpty()) {
                            // Splits on runs of whitespace. For "A B C", efname is "A" and elname
                            // is "C", and the middle part is dropped. With four or more parts the
                            // names set earlier are kept.
                            String[] tokens = fullNames.split("\\s+"); // tokens[0] will have firsname, tokens[1] has middlename and tokens[2] has last name
                            if (tokens.length == 2) {
                                efname = tokens[0];
                                elname = tokens[1];
                            } else if (tokens.length == 3) {
                                efname = tokens[0];
                                String mname = tokens[1];
                                elname = tokens[2];
                            } else if (tokens.length == 1) {
                                efname = tokens[0];
                                elname = "";
                            }
                        }
                    } catch (Exception e) {

                    }
                    // The id from the sign-in account is kept when present. The userinfo id is
                    // used only when it is missing.
                    if (esocialid == null || esocialid.equals("")) {
                        esocialid = socialProfileId;
                    }
                    // The email still comes from handleSignInResult, because userinfo is not read
                    // for it.
                    signUpSocialLogin(esocialid, "GP", efname, elname, eemail, edob);
                } catch (JSONException e) {
                    hideDialog();
                    e.printStackTrace();
                }
            }
        }

    }


}
