/*
 * Runs the forgot-password flow inside the car list activity: on creation it sends an OTP to the
 * mobile number passed in the arguments. When the user confirms, it validates mobile, password and
 * OTP, then posts the reset with an MD5-hex password and the stored device token. Every network
 * reply comes back through onRestResponse and is told apart by result type. A successful reset
 * stores the returned profile in shared preferences, the view model repository and Firebase user
 * properties. isRunService is the shared flag that decides whether the token steps go on to call
 * setPassword.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.RideDetailsActivity;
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
 * The host must be a CarListActivity, because onCreateView casts getActivity() to it. The
 * arguments must hold a "bundle1" bundle with "mobileNo". They may also hold a
 * "bundleComingFromCarlist" bundle, which is passed on after a successful reset.
 */
public class ForgotPasswordFragment extends Fragment implements View.OnClickListener, ResponseListener, FCMTokenResponseListener {
    View view;
    private final String TAG = "ForgotPassword";
    private TextView tvEnterMobileNumber;
    private EditText etMobileNumber, et_otp, et_new_pwd;
    private Button btnConfirm;
    private TextView tvBack;
    private TextView tvResendOTP;
    private LinearLayout llProgressBar, ll_form;
    PrefUtils prefUtils;
    CarListActivity activity;
    private String userId = "";
    public String mobileNo = "";
    /**
     * bundle_1 supplies the mobile number. bundle_2, when non-null, makes a successful reset open
     * RideDetailsActivity.
     */
    public Bundle bundle_1, bundle_2;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Stays false until Confirm passes validation. While false, getDeviceToken and onTokenReceived
     * do not call setPassword. Once set, it is not reset in this class.
     */
    private boolean isRunService = false;
    private String sessionID = "";
    private NavigationViewModel navigationViewModel;


    public ForgotPasswordFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
        }
        catch (Exception ex) { }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views, arguments and preferences must be ready before sendOTPOnForgotPassword runs
        // below, since it reads the activity and shows the overlay.
        activity = (CarListActivity) getActivity();
        activity.getSupportActionBar().hide();
        view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        bundle_1 = this.getArguments().getBundle("bundle1");
        bundle_2 = this.getArguments().getBundle("bundleComingFromCarlist");
        mobileNo = bundle_1.getString("mobileNo");
        prefUtils = new PrefUtils(activity);
        try {
            Tracker t = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Forgot Password");
            t.send(new HitBuilders.AppViewBuilder().build());
        }catch (Exception e){
            e.printStackTrace();
        }
        //Obtain the firebase analytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Token start-up: a non-null access token longer than 5 chars refreshes the device token.
        // A non-null token of length 5 or less fetches a new access token, whose reply calls
        // getDeviceToken again. A null token fetches nothing. Example: length 3 leads to
        // getAccessTokenFromServer, length 8 leads to getDeviceToken. With isRunService still
        // false, neither path resets the password here.
        if(Utils.haveNetworkConnection(activity)){
            if(Utils.getAccessToken() != null && Utils.getAccessToken().length() > 5){
                getDeviceToken(isRunService);
            }else {
                if(Utils.getAccessToken() != null && Utils.getAccessToken().length() < 10  ){
                    getAccessTokenFromServer();
                }
                MyApplication.isOpened = false;
            }
        }
        prefUtils = new PrefUtils(activity);
        userId = prefUtils.getPrefs().getString("user_id", "");
        initialize();
        // The OTP goes to the number from the arguments as soon as the screen opens. Resend uses
        // the field text instead, so edits to the field apply there.
        sendOTPOnForgotPassword(mobileNo);

        setOnClickListeners();
        MyApplication.fragmentName = "ForgotPasswordFragment";
        return view;
    }


    private void initialize(){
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
        // The second call sets etMobileNumber again, so that field ends with the roboto_regular
        // font.
        Utils.initialiseAndSetFont(activity, new View[]{tvEnterMobileNumber, etMobileNumber, btnConfirm}, "motor_oil.ttf");
        Utils.initialiseAndSetFont(activity, new View[]{etMobileNumber, et_otp, et_new_pwd }, "roboto_regular.ttf");
        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, etMobileNumber);
                }
            }
        });
        et_otp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, et_otp);
                }
            }
        });

        et_new_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideKeyboardEdit(activity, et_new_pwd);
                }
            }
        });

        Utils.hideKeyboardEdit(activity, etMobileNumber);
        // Swallow clicks so the views behind the progress overlay stay inactive
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * All three views share this fragment's onClick, which dispatches on view id.
     */
    private void setOnClickListeners(){
        btnConfirm.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvResendOTP.setOnClickListener(this);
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


    /**
     * Dispatches on the type of result. CheckRegistration comes from the OTP request,
     * ForgotPasswordForResponse from the reset, and AccessToken from the authentication call. The
     * overlay is hidden first for every reply.
     */
    @Override
    public void onRestResponse(int responseCode, Object result, String brmsg) {

        hideDialog();

        if (result instanceof CheckRegistration)
        {
            Utils.toastMessage(brmsg);
        }else if (result instanceof ForgotPasswordForResponse){
            // responseCode 0 only shows the server message. Responses with a code other than 0 or
            // 1 are ignored apart from hiding the overlay.
            if (responseCode == 0){
                Utils.toastMessage(brmsg);
            }else if( responseCode == 1){
                ForgotPasswordForResponse resp = (ForgotPasswordForResponse) result;
                // The preferences, the repository and the toast are updated even when bundle_2 is
                // null. In that case the fragment stays on screen.
                saveUserId(resp);
                saveToRepo(resp);
                Utils.toastMessage(brmsg);
                if(bundle_2!=null){
                    // RideDetailsActivity gets the same "bundle1" and "bundleComingFromCarlist"
                    // key layout this fragment received. Here "bundle1" carries only screenName.
                    Bundle bundle_3 = new Bundle();
                    Bundle bundle = new Bundle();
                    bundle.putString("screenName", "ForgotPasswordFragment");
                    bundle_3.putBundle("bundle1", bundle);
                    bundle_3.putBundle("bundleComingFromCarlist", bundle_2);
                    Intent intent = new Intent(activity, RideDetailsActivity.class);
                    intent.putExtras(bundle_3);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_scale);
                    // Popping with a null name and INCLUSIVE clears the whole back stack. The
                    // action bar, hidden in onCreateView, is shown again.
                    getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    activity.getSupportActionBar().show();
                }
            }

        }else if (result instanceof AccessToken){
            AccessToken token = (AccessToken) result;
            PrefUtils prefUtils = new PrefUtils(activity);
            SharedPreferences.Editor editor = prefUtils.editor();
            // The new token is committed before getDeviceToken runs. If Confirm was pressed before
            // this reply arrived, the reset goes ahead from here.
            editor.putString("accessTokenKey", token.getAccessToken());
            editor.commit();
            getDeviceToken(isRunService);
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Utils.toastMessage(activity.getString(R.string.error_string));
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.tv_back) {
            try {
                // Clears the activity's curf reference before delegating to the activity's back
                // handling.
                activity.curf = null;
                Utils.hideKeyboardEdit(activity, et_otp);
                MyApplication.fragmentName = "ForgotPasswordFragment";
                activity.onBackPressed();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (id == R.id.btn_orange) {
            if (Utils.haveNetworkConnection(activity))
            {
                // The overlay is shown before validation. Every failing branch of inputIsValid
                // hides it again.
                displayDialog();
                
                if (inputIsValid()) {
                    // Setting the flag first lets getDeviceToken, and any later AccessToken reply,
                    // go on to setPassword.
                    isRunService = true;
                        getDeviceToken(isRunService);
                }

            } else {
                Utils.toastMessage(getString(R.string.no_internet_connection));
            }
        } else if (id == R.id.tv_rend_otp) {

            if (Utils.haveNetworkConnection(activity)) {
                String mobileNoTmp = etMobileNumber.getText().toString().trim();

                // The trimmed field text is used, so the sendOTPOnForgotPassword checks run on
                // what the user may have edited.
                sendOTPOnForgotPassword(mobileNoTmp);

            } else {
                Utils.toastMessage(getString(R.string.no_internet_connection));
            }
        }
    }

    private void sendOTPOnForgotPassword(String mobNo)
    {

        // Without a network it returns silently. The callers in onClick show the no-internet toast
        // themselves.
        if (!Utils.haveNetworkConnection(activity)) {
            return;
        }

        if (mobNo.length() == 0) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_no_blank), getResources().getString(R.string.ok), activity);
            hideDialog();
            return;
        }

        // Example: "0123456789" has 10 digits but is rejected here, before the length check, with
        // the leading-zero message.
        if (mobNo.startsWith("0")) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_not_start_with_zero), getResources().getString(R.string.ok), activity);
            return;
        }
        if (mobNo.length()!=10){
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_length), getResources().getString(R.string.ok), activity);
            hideDialog();
            return;
        }
        else {
            displayDialog();

            JSONObject jsonParamSearch = new JSONObject();
            try {
                jsonParamSearch.put("mobileNo", mobNo);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String headerStr = "";
            String apiName = "RestM1sendOTPonForgot";

            // The header string is empty. The reply is parsed as CheckRegistration, so
            // onRestResponse only toasts its message.
            MyApplication.getRestClient().doPostCheckUserRegistration(apiName, headerStr, jsonParamSearch, this, CheckRegistration.class, false);
        }
    }

    private void setPassword(String mobNo, String otp, String pwd)
    {
        displayDialog();
        // The token is read from preferences, not from onTokenReceived's argument, and is sent
        // even if empty.
        String deviceTocken=prefUtils.getPrefs().getString("deviceToken", "");
        JSONObject jsonParams = new JSONObject();
        try {
            // md5 returns lowercase hex, so the password travels as a 32-char digest, never as
            // typed.
            String hashedPassword = md5(pwd);
            jsonParams.put("MobileNo", mobNo);
            jsonParams.put("Otp", otp);
            jsonParams.put("Password", hashedPassword);
            jsonParams.put("devicetoken", deviceTocken);
            jsonParams.put("devicetype", "android");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        String apiName = "RestM2ResetPassword";
        MyApplication.getRestClient().doPostForCommon(apiName, jsonParams, this, ForgotPasswordForResponse.class, false);
    }

    //mobile no, otp, new pwd
    private boolean inputIsValid(){

        String mobNo = etMobileNumber.getText().toString().trim();
        String code = et_otp.getText().toString().trim();
        String pwd = et_new_pwd.getText().toString().trim();

        if ("".equals(mobNo)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_no_blank), getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if (mobNo.length()!=10){
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_minimum_length), getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if ("".equals(pwd)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.password_no_blank), getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if (pwd.length()<6){
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.password_minimum_length), getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if ("".equals(code)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.otp_blank), getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        } else if(code.length()<4) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.code_minimum_length), getResources().getString(R.string.ok), activity);
            hideDialog();
            return false;
        }

        return  true;
    }

    public String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * With a stored device token and the flag set, it resets right away. Otherwise, if there is a
     * network, it asks Utils to update the FCM token and calls onTokenReceived directly. That call
     * only resets when the flag is set, so during onCreateView it does nothing.
     */
    public void getDeviceToken(boolean isrunService)
    {

        PrefUtils prefUtils = new PrefUtils(activity);
        String fcmToken = prefUtils.getPrefs().getString("deviceToken", "");
        if(!"".equals(fcmToken) && isrunService)
        {
            setPassword(etMobileNumber.getText().toString().trim(), et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim());
        }
        else
        {
            if(!Utils.haveNetworkConnection(activity))
            {
                Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection));
            }
            else
            {
                new Utils().updateFCMTokenDuringLogin();
                onTokenReceived(null);
            }
        }
    }




    @Override
    public void onTokenReceived(String token) {

        if(isRunService)
        {
            setPassword(etMobileNumber.getText().toString().trim(), et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim());
        }

    }



    public void getAccessTokenFromServer(){
        // The session ID comes from Utils and is kept in sessionID. The request uses the fixed
        // userID "Android" and IPRestriction false. The AccessToken reply is stored in
        // onRestResponse.
        sessionID = Utils.createSaveSessionId(activity);
        String userId = "Android";
        String apiName ="V1_RestW1AuthenticateUser";
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("userID", userId);
            jsonParams.put("IPRestriction", false);
            jsonParams.put("sessionID", sessionID);
            jsonParams.put("customerID", Utils.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyApplication.getRestClient().doPostForTokenSecurity(apiName, jsonParams, this, AccessToken.class, false);
    }

    //Save user to shared pref
    private void saveUserId(ForgotPasswordForResponse user) {
        PrefUtils prefUtils = new PrefUtils(activity);
        SharedPreferences.Editor editor = prefUtils.editor();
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
     * Builds an AppData record from the reset response with a fixed client company ID and hands it
     * to NavigationViewModel.addUser.
     */
    private void saveToRepo(ForgotPasswordForResponse user) {
        AppData data = new AppData();
        data.setClientID(user.getUserId());
        data.setClientcoID("2205");
        data.setDoB(user.getDob());
        data.setEmailId(user.getEmailId());
        data.setFname(user.getFname());
        data.setLname(user.getLname());
        data.setPhone(etMobileNumber.getText().toString());
        navigationViewModel.addUser(data);
    }

    private void setUserProperty(String fname, String lname, String email, String mobile, String dob) {
        // name is set only when both first and last names are non-empty. Each other property is
        // skipped when it is null or empty.
        if (fname != null && !fname.equalsIgnoreCase("") && lname != null && !lname.equalsIgnoreCase("")) {
            String name = fname + " " + lname;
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
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1. Example: DATE 5, MONTH 2 and YEAR y give
        // "5/3/y", with no zero padding.
        String date = c.get(Calendar.DATE) + "/" +
                (c.get(Calendar.MONTH) + 1) + "/" +
                c.get(Calendar.YEAR);
        if (!date.equalsIgnoreCase("")) {
            mFirebaseAnalytics.setUserProperty("signInDate", date);
        }
    }


    /**
     * The overlay stays visible until hideDialog. Network replies and failed checks call
     * hideDialog.
     */
    private void displayDialog()
    {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog()
    {
        llProgressBar.setVisibility(View.GONE);
    }
}
