/*
 * Runs a password reset by one-time code inside MainActivity, reading the mobile number and the
 * caller's name from the nested "bundle1" argument. As soon as the view is built it asks the
 * server to send a code to that number. The confirm button validates the number, new password and
 * code, sets isRunService, and then goes through getDeviceToken and onTokenReceived to post the
 * reset. Every server reply arrives in onRestResponse, which branches on the reply's class. A
 * successful reset stores the user in preferences, in the NavigationViewModel and in analytics,
 * then routes by activityName and clears the back stack.
 */
package com.melletec.myles.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.melletec.myles.listeners.FCMTokenResponseListener;
import com.melletec.myles.model.AccessToken;
import com.melletec.myles.model.CheckRegistration;
import com.melletec.myles.model.ForgotPasswordForResponse;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.MyRidesTabActivity;
import com.melletec.myles.views.activities.ProfileActivity;
import com.melletec.myles.views.activities.VerifyCodeActivity;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.org.cor.myles.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own callback for the rest client (ResponseListener) and for the device-token step
 * (FCMTokenResponseListener), so every request below passes this and its result comes back to
 * onRestResponse or onErrorResponse.
 */
public class ForgotPasswordFragmentMainActivity extends Fragment implements View.OnClickListener, ResponseListener, FCMTokenResponseListener {
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Set by casting the host in onCreateView; the code then reads and writes MainActivity members
     * such as drawerFragment, isFragmentOpen and edtMobileNumber, so the host has to be
     * MainActivity.
     */
    MainActivity activity;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TextView tvEnterMobileNumber, tvResendOTP;
    private EditText etMobileNumber, et_otp, et_new_pwd;
    private TextView tvBack;
    private  Button btnConfirm;
    private LinearLayout ll_form;
    private LinearLayout llProgressBar;
    PrefUtils prefUtils;
    View view = null;
    private final String TAG = "ForgotPassword";
    private String userId = "";
    /**
     * Both come from "bundle1"; activityName is matched case-insensitively against
     * ProfileActivity, MyRidesActivity and MainActivity to pick where a successful reset leads.
     */
    public String mobileNo="",activityName="";
    /**
     * Stays false until the confirm button passes validation; getDeviceToken and onTokenReceived
     * only post the reset while it is true, so token calls made from onCreateView or after an
     * access-token reply send nothing.
     */
    private boolean isRunService = false;
    private String sessionID="";
    private NavigationViewModel navigationViewModel;
    /**
     * When null, a successful reset saves the user but does not navigate or pop the back stack.
     */
    public Bundle bundle_1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception thrown by the superclass onCreate is caught and dropped, so creation goes
        // on regardless.
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception e){}
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (MainActivity) getActivity();
        // Keeps the drawer shut while the form shows; only the MainActivity branch of a successful
        // reset unlocks it again.
        activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.getSupportActionBar().hide();
        view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        // getArguments() must be non-null here; a missing "bundle1" leaves mobileNo as "", so the
        // code request below stops at the blank-number alert.
        bundle_1 =  getArguments().getBundle("bundle1");
        activity.isFragmentOpen = true;
        if (bundle_1!= null) {
            bundle_1 = getArguments().getBundle("bundle1");
            mobileNo = bundle_1.getString("mobileNo");
            activityName= bundle_1.getString("activityName");
        }
        prefUtils=new PrefUtils(activity);
        try {
            Tracker t = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Forgot Password");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // A token longer than 5 characters goes straight to getDeviceToken with isRunService still
        // false, so no reset is posted. A non-null token of 5 or fewer characters is always under
        // 10, so it fetches a new token from the server. A null token does neither.
        if (Utils.haveNetworkConnection(activity)) {
            if (Utils.getAccessToken()!= null && Utils.getAccessToken().length() > 5) {
                //Run your service
                getDeviceToken(isRunService);
            }else{
                if(Utils.getAccessToken()!= null && Utils.getAccessToken().length() <10) {
                    getAccessTokenFromServer();
                }
                MyApplication.isOpened = false;
            }
        }

        // Reassigns prefUtils to a fresh instance while reading the saved user id, which is ""
        // when none is stored.
        userId = (prefUtils = new PrefUtils(activity)).getPrefs().getString("user_id", "");
        // Has to run before sendOTPOnForgotPassword and setOnClickListeners, because both use the
        // views and the progress overlay that initialize looks up.
        initialize();
        // Requests the code with the number passed in arguments, before the user touches anything;
        // the resend link later uses the field's current text instead.
        sendOTPOnForgotPassword(mobileNo);
        setOnClickListeners();
        activity.edtMobileNumber = -1L;
        // Records this fragment as the current one in a static field shared through MyApplication.
        MyApplication.fragmentName = "ForgotPasswordFragmentMainActivity";
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       
    }

    private void initialize() {
        tvBack = view.findViewById(R.id.tv_back);
        tvEnterMobileNumber = view.findViewById(R.id.tv_enter_code);
        etMobileNumber = view.findViewById(R.id.et_mobile);
        et_otp = view.findViewById(R.id.et_otp);
        et_new_pwd = view.findViewById(R.id.et_new_pwd);
        btnConfirm = view.findViewById(R.id.btn_orange);
        tvResendOTP = view.findViewById(R.id.tv_rend_otp);
        ll_form = view.findViewById(R.id.ll_form);
        btnConfirm.setText(activity.getString(R.string.set_password));
        etMobileNumber.setText(mobileNo);
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        Utils.initialiseAndSetFont(activity, new View[] {tvEnterMobileNumber, etMobileNumber, btnConfirm}, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, new View[] {etMobileNumber, et_otp, et_new_pwd}, "roboto_regular.ttf");

        // Each of the three fields hides the soft keyboard when it loses focus.
        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(activity);
                }
            }
        });
        et_otp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(activity);
                }
            }
        });
        et_new_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(activity);
                }
            }
        });
        // An empty click listener makes the overlay clickable, so it takes the taps and the form
        // behind it can't be used while a request runs.
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Shows the full-screen progress overlay rather than a dialog; hideDialog removes it with
     * GONE.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        btnConfirm.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvResendOTP.setOnClickListener(this);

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
     * Any network failure, whichever request caused it, removes the overlay and shows the generic
     * error text.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.error_string));
    }

    /**
     * Branches on the runtime class of the parsed reply. The server's message in errorResponse is
     * shown as a toast on both the failure and success paths.
     */
    @Override
    public void onRestResponse(int serviceType, Object response, String errorResponse) {
        hideDialog();
        if (response instanceof CheckRegistration) {
            Utils.toastMessage(errorResponse);
        }
        else if (response instanceof ForgotPasswordForResponse) {
            // serviceType 0 only shows the message and 1 is the success path; any other value just
            // leaves the overlay hidden.
            if (serviceType == 0) {
                Utils.toastMessage(errorResponse);
            }
            else if (serviceType == 1 ) {
                ForgotPasswordForResponse user = ((ForgotPasswordForResponse) response);
                // Saves to preferences first and then to the view model; both take the phone from
                // the on-screen field, not from the reply.
                saveUserId(user);
                saveToRepo(user);
                Utils.toastMessage(errorResponse);
                if(bundle_1!=null) {
                    if (activityName.equalsIgnoreCase("ProfileActivity")) {
                        // The user now counts as logged in (saveUserId stores isLoggedIn true), so
                        // a drawer label still reading sign-in is switched to logout.
                        if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(activity.getString(R.string.sign_in))) {
                            MainActivity.tvLogout.setText(activity.getString(R.string.logout));
                        }
                        Intent intent = new Intent(activity, ProfileActivity.class);
                        activity.startActivity(intent);
                    } else if (activityName.equalsIgnoreCase("MyRidesActivity")) {
                        if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(activity.getString(R.string.sign_in))) {
                            MainActivity.tvLogout.setText(activity.getString(R.string.logout));
                        }
                        Intent intent = new Intent(activity, MyRidesTabActivity.class);
                        activity.startActivity(intent);

                    } else if (activityName.equalsIgnoreCase("MainActivity")) {
                        // Returning to MainActivity starts no new activity; 350 ms later the
                        // drawer is unlocked and MainActivity's confirm button is shown again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.drawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                MainActivity.btnConfirm.setVisibility(View.VISIBLE);
                            }
                        }, 350);
                        if (MainActivity.tvLogout.getText().toString().equalsIgnoreCase(activity.getString(R.string.sign_in))) {
                            MainActivity.tvLogout.setText(activity.getString(R.string.logout));
                        }
                    }
                    // Runs for every activityName, including ones not matched above. The inclusive
                    // pop with a null name clears the whole fragment back stack, and the action
                    // bar hidden in onCreateView comes back.
                    activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    activity.getSupportActionBar().show();
                }
            }

        }
        else if (response instanceof AccessToken) {
            // Saves the new token under "accessTokenKey" with a synchronous commit, then retries
            // the device-token step; that posts a reset only if confirm was already pressed.
            AccessToken accessToken = (AccessToken) response;
            PrefUtils prefUtils = new PrefUtils(activity);
            SharedPreferences.Editor editor = prefUtils.editor();
            editor.putString("accessTokenKey", accessToken.getAccessToken());
            editor.commit();
            getDeviceToken(isRunService);
        }
    }

    /**
     * Builds the local user record from the reset reply, with a fixed clientcoID and the phone
     * taken from the form field.
     */
    private void saveToRepo(ForgotPasswordForResponse user) {
        AppData appData=new AppData();
        appData.setClientID(user.getUserId());
        appData.setClientcoID("2205");
        appData.setDoB(user.getDob());
        appData.setEmailId(user.getEmailId());
        appData.setFname(user.getFname());
        appData.setLname(user.getLname());
        appData.setPhone(etMobileNumber.getText().toString());
        navigationViewModel.addUser(appData);
    }

    /**
     * The back link clears isFragmentOpen before delegating to the host's back handling. Confirm
     * shows the overlay before validating, and inputIsValid hides it on every failing path. Resend
     * reuses the same checks as the first code request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                try {
                    activity.isFragmentOpen = false;
                    activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_orange:
                if (Utils.haveNetworkConnection(activity)) {
                    displayDialog();
                    if (inputIsValid()) {
                        // Must be set before getDeviceToken: when no device token is stored, the
                        // reset is posted from onTokenReceived, which reads this flag rather than
                        // its argument.
                        isRunService = true;
                        getDeviceToken(true);
                    }
                } else {
                    Utils.toastMessage(getString(R.string.no_internet_connection));
                }
                break;
            case R.id.tv_rend_otp:
                if (Utils.haveNetworkConnection(activity)) {
                    sendOTPOnForgotPassword(etMobileNumber.getText().toString().trim());
                } else {
                    Utils.toastMessage(getString(R.string.no_internet_connection));
                }
                break;
        }
    }

    /**
     * Shows a non-cancelable alert whose single button only dismisses it.
     */
    public void showForgotPass(String title, String msg, String btnTitle, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg).setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Same non-cancelable alert, but its button also opens VerifyCodeActivity with the trimmed
     * number in the "mobileNo" extra.
     */
    public void showForgotPassForOTP(String title, String msg, String btnTitle, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg).setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent in = new Intent(activity, VerifyCodeActivity.class);
                in.putExtra("mobileNo", etMobileNumber.getText().toString().trim());
                startActivity(in);
            }
        });
        builder.create().show();
    }

    /**
     * Does nothing at all without a network connection. Checks run in order: empty, leading zero,
     * exactly 10 characters. For example, "0123456789" fails on the zero and "98765" fails on
     * length. Only a number passing all three shows the overlay and posts {"mobileNo": number},
     * and the reply is parsed as CheckRegistration.
     */
    private void sendOTPOnForgotPassword(String mobNo) {
        if (Utils.haveNetworkConnection(activity)) {
            if (mobNo.length() == 0) {
                Utils.ShowAlert(getResources().getString(R.string.error_string),
                        getResources().getString(R.string.mobile_no_blank),
                        getResources().getString(R.string.ok), activity);
                hideDialog();
            }else if (mobNo.startsWith("0")) {
                Utils.ShowAlert(getResources().getString(R.string.error_string),
                        getResources().getString(R.string.mobile_minimum_not_start_with_zero),
                        getResources().getString(R.string.ok), activity);
            }  else if (mobNo.length() != 10) {
                Utils.ShowAlert(getResources().getString(R.string.error_string),
                        getResources().getString(R.string.mobile_minimum_length),
                        getResources().getString(R.string.ok), activity);
                hideDialog();
            } else {
                displayDialog();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobileNo", mobNo);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MyApplication
                        .getRestClient()
                        .doPostCheckUserRegistration(
                                "RestM1sendOTPonForgot", "",
                                jsonObject, this, CheckRegistration.class, false);
            }
        }
    }


    /**
     * Sends the trimmed number, the code, the MD5 hex of the new password and the stored device
     * token ("" when none is saved), with devicetype android. The reply is parsed as
     * ForgotPasswordForResponse and handled in onRestResponse.
     */
    private void setPassword(String mobNo, String otp, String pwd) {
        displayDialog();
        String device_token = new PrefUtils(activity).getPrefs().getString("deviceToken", "");
        JSONObject jsonObject = new JSONObject();
        try {
            String pass_md5= md5(pwd);
            jsonObject.put("MobileNo", mobNo);
            jsonObject.put("Otp", otp);
            jsonObject.put("Password", pass_md5);
            jsonObject.put("devicetoken", device_token);
            jsonObject.put("devicetype", "android");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication
                .getRestClient()
                .doPostForCommon("RestM2ResetPassword",
                        jsonObject, this, ForgotPasswordForResponse.class, false);

    }

    /**
     * Checks in order: number blank, number not exactly 10 characters, password blank, password
     * under 6, code blank, code under 4. The first failure shows its alert, hides the overlay and
     * returns false. Lengths are counted after trimming, so "  12345 " counts as 5 and fails the
     * password check. Unlike sendOTPOnForgotPassword, a leading zero is not checked here.
     */
    private boolean inputIsValid() {

        // This local mobileNo shadows the field of the same name and is read fresh from the input.
        String mobileNo = etMobileNumber.getText().toString().trim();
        String otp = et_otp.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();

        if ("".equals(mobileNo)) {
            Utils.ShowAlert(getResources().getString(R.string.error),
                    getResources().getString(R.string.mobile_no_blank),
                    getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if (mobileNo.length() != 10) {
            Utils.ShowAlert(
                    getResources().getString(R.string.error),
                    getResources().getString(R.string.mobile_minimum_length),
                    getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if ("".equals(newPwd)) {
            Utils.ShowAlert(getResources().getString(R.string.error),
                    getResources().getString(R.string.password_no_blank),
                    getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if (newPwd.length() < 6) {
            Utils.ShowAlert(getResources().getString(R.string.error),
                    getResources().getString(R.string.password_minimum_length),
                    getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if ("".equals(otp)) {
            Utils.ShowAlert(
                    getResources().getString(R.string.error),
                    getResources().getString(R.string.otp_blank),
                    getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if (otp.length() < 4) {
            Utils.ShowAlert(
                    getResources().getString(R.string.error),
                    getResources().getString(R.string.code_minimum_length),
                    getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        }

        else {
            return true;
        }

    }


    /**
     * Hashes the bytes from getBytes(), which uses the platform default charset, and returns 32
     * lowercase hex characters. If MD5 is unavailable it returns null.
     */
    public String md5(final String input) {
        String md5 = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 so
                // every byte gives exactly two. For example, 0x0A gives 266, that is "10a", then
                // "0a"; byte -1 masks to 255, adds up to 511, "1ff", then "ff".
                hexString.append(Integer.toString((messageDigest[i] & 0xFF)
                        + 0x100, 16).substring(1));
            }
            md5 = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }


    /**
     * The first branch compares the stored "deviceToken" preference with the empty default and
     * needs the run flag; when it passes, the reset is posted at once. Otherwise, with a network
     * connection, it asks Utils to refresh the token and goes straight on to onTokenReceived
     * without waiting for it.
     */
    public void getDeviceToken(boolean isrunService) {
        if ((new PrefUtils(activity).getPrefs().getString("deviceToken", "") != "" && isrunService)) {
            setPassword(etMobileNumber.getText().toString().trim(), et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim());
        } else if (!Utils.haveNetworkConnection(activity)) {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
        } else {
            new Utils().updateFCMTokenDuringLogin();
            onTokenReceived(null);
        }
    }

    /**
     * Ignores the token passed in; it posts the reset only when confirm has set isRunService, so a
     * call made while the fragment is loading does nothing.
     */
    @Override
    public void onTokenReceived(String token) {
        if (isRunService) {
            setPassword(etMobileNumber.getText().toString().trim(), et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim());
        }
    }

    /**
     * Creates and saves a new session id, then authenticates with a fixed userID and the current
     * customer id. The AccessToken reply is stored in onRestResponse, which then calls
     * getDeviceToken.
     */
    public void getAccessTokenFromServer() {
        sessionID = Utils.createSaveSessionId(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", "Android");
            jsonObject.put("IPRestriction", false);
            jsonObject.put("sessionID", sessionID);
            jsonObject.put("customerID", Utils.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyApplication.getRestClient().doPostForTokenSecurity("V1_RestW1AuthenticateUser", jsonObject, this, AccessToken.class, false);
    }

    /**
     * Marks the user as logged in and stores profile fields with a synchronous commit, then copies
     * the same values into analytics user properties.
     */
    private void saveUserId(ForgotPasswordForResponse user) {
        SharedPreferences.Editor editor = new PrefUtils(activity).editor();
        editor.putString("user_id", user.getUserId());
        editor.putString("email", user.getEmailId());
        editor.putBoolean("isLoggedIn", true);
        editor.putString("phone", etMobileNumber.getText().toString());
        editor.putString("fname", user.getFname());
        editor.putString("lname", user.getLname());
        editor.putString("dob", user.getDob());
        editor.commit();
        setUserProperty(user.getFname(), user.getLname(), user.getEmailId(), etMobileNumber.getText().toString(), user.getDob());
    }

    /**
     * Each property is set only when non-null and non-empty; the name is set only when both first
     * and last names are present, joined by a space.
     */
    private void setUserProperty(String fName, String lName, String email, String mobile, String dob) {

        // Name Property
        if (fName != null && !fName.equalsIgnoreCase("") && lName != null && !lName.equalsIgnoreCase("")) {
            String name = fName + " " + lName;
            mFirebaseAnalytics.setUserProperty("name", name);

        }

        // Email Property
        if (email != null && !email.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("email", email);
        }

        // Mobile Property
        if (mobile != null && !mobile.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("mobile", mobile);
        }

        // DOB Property
        if (dob != null && !dob.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("dob", dob);
        }


        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March becomes 2 in this day/month/year string.
        String signInDate = calendar.get(Calendar.DAY_OF_MONTH) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);

        if (!signInDate.equalsIgnoreCase("")) {
            // SignIn Date Property
            mFirebaseAnalytics.setUserProperty("signInDate", signInDate);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the flag that onCreateView set, so the host stops treating the fragment as open
        // once it pauses.
        activity.isFragmentOpen = false;
    }

}
