/*
 * Signs in a known mobile number either by password, posted to the REST client, or through a
 * Google or Facebook account whose id is then verified with the server together with that number;
 * Truecaller taps are handed to the activity's client. onCreateView locks the drawer, records the
 * target screen and number on MainActivity and wires the buttons. Every server reply arrives at
 * onRestResponse, which either saves the user through the activity and calls onSignedIn, or shows
 * the server's message. socialType, fname, lname and email are shared between the social flows and
 * that reply. The Google client is built in onResume and released in onPause.
 */
package com.melletec.myles.views.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.TermsOfUseActivity;
import com.org.cor.myles.R;
import com.truecaller.android.sdk.TrueButton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Password / social sign-in step of the drawer sign-in (twin of LoginFragment for MainActivity),
 * for the mobile number in bundle1; on success MainActivity opens the screen bundle1's
 * activityName asked for. "Forgot password" goes on to ForgotPasswordFragmentMainActivity.
 */
public class LoginFragmentMainActivity extends Fragment implements View.OnClickListener, ResponseListener,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code that sets the Google sign-in result apart from Facebook results in
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 100;
    private MainActivity activity;
    private EditText etMobileNumber, etPassword;
    private LinearLayout llProgressBar;
    private GoogleApiClient mGoogleApiClient;
    private CallbackManager callbackManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    private PrefUtils prefUtils;
    /**
     * Set by the sign-in flows and read in onRestResponse; socialType is "" for password login,
     * "GP" for Google and "FB" for Facebook.
     */
    private String socialType = "", fname = "", lname = "", email = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        // Shows the keyboard and pans the window rather than resizing it while this screen is up.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().hide();
        // Locks the drawer closed so it cannot be swiped open over sign-in; this needs the drawer
        // fragment's setUp to have run already.
        activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.fragmentName = "LoginFragmentMainActivity";
        activity.isFragmentOpen = true;
        // The arguments must carry bundle1; activityName keeps the activity's current value when
        // bundle1 has no such key.
        Bundle bundle1 = getArguments().getBundle("bundle1");
        activity.activityName = bundle1.getString("activityName", activity.activityName);
        prefUtils = new PrefUtils(activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        callbackManager = CallbackManager.Factory.create();
        try {
            // Analytics errors are caught and printed, so a failing tracker does not stop the view
            // from being built.
            Tracker tracker = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            tracker.setScreenName("Sign In");
            tracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // These Truecaller views are stored on the activity rather than here;
        // hideAndShowTrueCallerButton below is given the same two views.
        activity.mTrueButton = (TrueButton) view.findViewById(R.id.com_truecaller_android_sdk_truebutton);
        activity.mCustomTrueCallerBtn = view.findViewById(R.id.ll_tc);
        activity.trueCallerView = view.findViewById(R.id.view_truecaller);
        etMobileNumber = view.findViewById(R.id.et_mobile);
        etPassword = view.findViewById(R.id.et_password);
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        llProgressBar.setVisibility(View.GONE);
        // Setting even a null listener makes the overlay clickable, so while it is visible it
        // absorbs taps meant for the controls behind it.
        llProgressBar.setOnClickListener(null);
        String mobileNo = bundle1.getString("mobileNo");
        etMobileNumber.setText(mobileNo);
        // mobileNo must be a numeric string; Long.parseLong throws on null or on anything other
        // than digits.
        activity.edtMobileNumber = Long.parseLong(mobileNo);
        TextView tvTerms = view.findViewById(R.id.tv_tnc_text);
        tvTerms.setPaintFlags(tvTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // All seven controls share this fragment as their listener and are told apart by id in
        // onClick.
        for (int id : new int[]{R.id.tv_back, R.id.tv_tnc_text, R.id.tv_forgot_password, R.id.btn_sign_in, R.id.ll_fb, R.id.ll_gmail, R.id.ll_tc}) {
            view.findViewById(id).setOnClickListener(this);
        }
        Utils.initialiseAndSetFont(activity, new View[]{view.findViewById(R.id.tv_forgot_password), view.findViewById(R.id.btn_sign_in), tvTerms}, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, new View[]{etMobileNumber, etPassword}, "roboto_regular.ttf");
        Utils.hideAndShowTrueCallerButton(activity.mTrueButton, activity.mCustomTrueCallerBtn);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back, terms and Truecaller are handled before the network check, so they work offline;
        // every later branch needs a connection and shows a toast without one.
        if (id == R.id.tv_back) {
            activity.onBackPressed();
        } else if (id == R.id.tv_tnc_text) {
            startActivity(new Intent(activity, TermsOfUseActivity.class));
        } else if (id == R.id.ll_tc) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "TC_attempts");
            activity.mTrueClient.getTruecallerUserProfile(activity);
        } else if (!Utils.haveNetworkConnection(activity)) {
            Utils.toastMessage(getString(R.string.no_internet_connection));
        } else if (id == R.id.tv_forgot_password) {
            openForgotPassword();
        } else if (id == R.id.btn_sign_in) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "Pwd_login_attempts");
            if (inputIsValid()) passwordLogin();
        } else if (id == R.id.ll_gmail) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "G_login_attempts");
            // The Google client is built only in onResume and may be null if building it failed;
            // in that case the tap records the analytics event and nothing else.
            if (mGoogleApiClient != null) {
                llProgressBar.setVisibility(View.VISIBLE);
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_SIGN_IN);
            }
        } else if (id == R.id.ll_fb) {
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "FB_login_attempts");
            facebookLogin();
        }
    }

    /**
     * Returns the first rule that fails, in this order: empty mobile, mobile not 10 characters,
     * empty password, password under 5 characters; 0 means all passed. For example, mobile "98765"
     * with password "abc" reports only the mobile length error.
     */
    private boolean inputIsValid() {
        String mobile = etMobileNumber.getText().toString().trim();
        String password = etPassword.getText().toString();
        int error = mobile.isEmpty() ? R.string.mobile_no_blank : mobile.length() != 10 ? R.string.mobile_minimum_length
                : password.isEmpty() ? R.string.password_no_blank : password.length() < 5 ? R.string.password_minimum_length : 0;
        if (error != 0) {
            Utils.ShowAlert(getString(R.string.error), getString(error), getString(R.string.ok), activity);
        }
        return error == 0;
    }

    private void passwordLogin() {
        // An empty socialType makes onRestResponse take the names and email from the server reply.
        socialType = "";
        new Utils().updateFCMTokenDuringLogin();
        JSONObject json = new JSONObject();
        try {
            json.put("phonenumber", etMobileNumber.getText().toString().trim());
            // The password is sent as the result of Utils.md5, not as typed.
            json.put("password", new Utils().md5(etPassword.getText().toString().trim()));
            // A device token that was never stored is sent as an empty string.
            json.put("devicetoken", prefUtils.getPrefs().getString("deviceToken", ""));
            json.put("devicetype", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        llProgressBar.setVisibility(View.VISIBLE);
        // The reply is parsed as UserRegistration and comes back to this fragment's onRestResponse
        // or onErrorResponse.
        MyApplication.getRestClient().doPostForCommon("Rest_App_V2_UserSecureLogin", json, this, UserRegistration.class, false);
    }

    /**
     * Posts the typed number with the social account id, the type code and the email; socialType
     * is set first, so the shared reply handling uses the names taken from the social account.
     */
    private void verifySocialLogin(String socialId, String type, String mailId) {
        socialType = type;
        new Utils().updateFCMTokenDuringLogin();
        JSONObject json = new JSONObject();
        try {
            json.put("mobileNo", etMobileNumber.getText().toString().trim());
            json.put("socialId", socialId);
            json.put("type", type);
            json.put("tokenId", prefUtils.getPrefs().getString("deviceToken", ""));
            json.put("deviceType", "android");
            json.put("emailId", mailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        llProgressBar.setVisibility(View.VISIBLE);
        MyApplication.getRestClient().doPostForCommon("RestM2verifySocialmediaWithEmail", json, this, UserRegistration.class, false);
    }

    private void facebookLogin() {
        // Logging out first clears any stored Facebook token, so the login below starts without
        // one.
        LoginManager.getInstance().logOut();
        // A new callback is registered on each tap; results reach it only through callbackManager,
        // which onActivityResult feeds.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // A missing or empty id ends the flow with a toast and no server call.
                        if (object == null || object.optString("id").isEmpty()) {
                            Utils.toastMessage("Please try again.");
                            return;
                        }
                        fname = object.optString("first_name");
                        lname = object.optString("last_name");
                        email = object.optString("email");
                        verifySocialLogin(object.optString("id"), "FB", email);
                    }
                });
                Bundle parameters = new Bundle();
                // Only these four profile fields are requested; a field that does not come back
                // becomes "" through optString.
                parameters.putString("fields", "id,email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                llProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(FacebookException exception) {
                llProgressBar.setVisibility(View.GONE);
                Utils.toastMessage("" + exception.getMessage());
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is passed to Facebook's callback manager.
        if (requestCode != RC_SIGN_IN) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            return;
        }
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A null result, a failure and a cancel all give a null account, which only hides the
        // overlay.
        GoogleSignInAccount account = result != null && result.isSuccess() ? result.getSignInAccount() : null;
        if (account == null) {
            llProgressBar.setVisibility(View.GONE);
            return;
        }
        // Null name parts and a null email become "", so onRestResponse can save them as they are.
        fname = account.getGivenName() == null ? "" : account.getGivenName();
        lname = account.getFamilyName() == null ? "" : account.getFamilyName();
        email = account.getEmail() == null ? "" : account.getEmail();
        verifySocialLogin(account.getId(), "GP", email);
    }

    /**
     * Builds the same bundle1 keys this fragment reads, so the next step gets the typed number and
     * the pending activityName.
     */
    private void openForgotPassword() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("mobileNo", etMobileNumber.getText().toString().trim());
        bundle1.putString("activityName", activity.activityName);
        Bundle args = new Bundle();
        args.putBundle("bundle1", bundle1);
        ForgotPasswordFragmentMainActivity fragment = new ForgotPasswordFragmentMainActivity();
        fragment.setArguments(args);
        // Added to the back stack, so back returns to this screen.
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.slide_out_right, R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_left)
                .replace(R.id.common_fragment_container, fragment, "forgotPassword").addToBackStack(null).commit();
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        // The overlay is hidden before branching, so every reply clears it.
        llProgressBar.setVisibility(View.GONE);
        if (!(response instanceof UserRegistration)) {
            Utils.toastMessage(activity.getString(R.string.unable_to_connect_server));
        } else if (status == 1 || (status == 2 && "success".equalsIgnoreCase(message))) {
            UserRegistration user = (UserRegistration) response;
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, new Bundle());
            // After password login the saved names and email come from the server; after social
            // login they are the ones taken from the Google or Facebook account. The mobile number
            // saved is the one in the field in both cases.
            activity.saveSignedInUser(user.getUserId(), socialType.isEmpty() ? user.getFname() : fname,
                    socialType.isEmpty() ? user.getLname() : lname, socialType.isEmpty() ? user.getEmailId() : email,
                    etMobileNumber.getText().toString().trim(), "", user.getSubscribe());
            // GP gives G_loggedIn, FB gives FB_loggedIn, and password login gives Ph_loggedIn.
            Utils.firedFirebaseEvents(mFirebaseAnalytics, "GP".equals(socialType) ? "G_loggedIn" : "FB".equals(socialType) ? "FB_loggedIn" : "Ph_loggedIn");
            MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
            activity.onSignedIn();
        } else {
            Utils.ShowAlert(activity.getString(R.string.error), message, activity.getString(R.string.ok), activity);
            // A Facebook account the server rejects is logged out, so the next attempt starts
            // without its token.
            if ("FB".equals(socialType)) LoginManager.getInstance().logOut();
            MainActivity.mGoogleApiClientFromLoginOrLogout = mGoogleApiClient;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure hides the overlay and shows a general toast; nothing on the activity
        // changes.
        llProgressBar.setVisibility(View.GONE);
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Utils.toastMessage("login failed from onConnectionFailed");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again here because onPause clears it, so the flag is true whenever this screen is in
        // front.
        activity.isFragmentOpen = true;
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            // enableAutoManage ties the connection to the activity's lifecycle and allows only one
            // such client per activity at a time. onPause releases it with stopAutoManage so the
            // next resume can register a new client, and the catch absorbs a failed build.
            mGoogleApiClient = new GoogleApiClient.Builder(activity).enableAutoManage(activity, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        activity.isFragmentOpen = false;
        if (mGoogleApiClient != null) {
            // Releases the auto-managed slot and disconnects before the client is rebuilt on the
            // next resume.
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        }
    }
}
