/*
 * Runs the forgot-password dialog: it sends an OTP to a mobile number, then resets the password
 * using that OTP and a new password, and on success treats the user as logged in. Requests go
 * through the app's REST client with this fragment as listener, so successful replies arrive in
 * onRestResponse, which branches on the response type: OTP-send result, reset result, or access
 * token. A reset is sent only after the confirm button sets isRunService and getDeviceToken
 * reaches setPassword, either directly or through onTokenReceived. On success the user's details
 * go to shared preferences and to the activity-scoped NavigationViewModel, and the login dialogs
 * are closed.
 */
package com.melletec.myles.zero.ui.fragment.loginnew;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotFragment extends DialogFragment implements View.OnClickListener, ResponseListener, FCMTokenResponseListener {

    /**
     * Root view inflated in onCreateView; initialize, the validation alerts and the network checks
     * all read it, so they must run after inflation.
     */
    View view = null;
    PrefUtils prefUtils;
    private final String TAG = "ForgotPassword";
    /**
     * sessionID holds the session ID created and saved by getAccessTokenFromServer; userId is read
     * from the "user_id" preference in onCreateView.
     */
    private String userId = "", sessionID = "";
    /**
     * mobileNo comes from the "mobileNo" argument, prefills the mobile field and is the number
     * used for the first OTP request.
     */
    public String mobileNo = "", activityName = "";
    private TextView tvBack;
    private TextView tvEnterMobileNumber;
    private EditText etMobileNumber;
    private EditText et_otp, et_new_pwd;
    private TextView tvResendOTP;
    private Button btnConfirm;
    private LinearLayout ll_form, llProgressBar;
    private NavigationViewModel vM;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * False until confirm passes validation, and it stays true after that, so any later
     * device-token round started through getDeviceToken(isRunService) also submits the reset.
     */
    private boolean isRunService = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here, before the dialog is built, for the no-title theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE,
                android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Scoped to requireActivity, so this instance is shared with other fragments of the same
        // activity; it stores the user after a reset and refreshes the app token.
        vM = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mobileNo = bundle.getString("mobileNo");
        }
        prefUtils = new PrefUtils(getActivity());
        if (Utils.haveNetworkConnection(getActivity())) {
            // A stored token longer than 5 characters goes straight to the device-token step with
            // isRunService still false, so no reset is sent from here; a shorter one starts a new
            // access-token request.
            if (Utils.getAccessToken().length() > 5) {
                getDeviceToken(isRunService);
            } else {
                // Reached only when the token length is at most 5, so this check always passes.
                if (Utils.getAccessToken().length() < 10) {
                    getAccessTokenFromServer();
                }
                MyApplication.isOpened = false;
            }
        }
        userId = prefUtils.getPrefs().getString("user_id", "");
        // initialize must come before sendOTPOnForgotPassword, because sending the OTP shows the
        // progress overlay looked up in initialize.
        initialize();
        sendOTPOnForgotPassword(mobileNo);
        setOnClickListeners();
        return view;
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
        btnConfirm.setText(getString(R.string.set_password));
        etMobileNumber.setText(mobileNo);


        llProgressBar = view.findViewById(R.id.ll_progress_bar);

        View[] views = {tvEnterMobileNumber, etMobileNumber, btnConfirm};
        View[] views_r = {etMobileNumber, et_otp, et_new_pwd};
        Utils.initialiseAndSetFont(view.getContext(), views, "motor_oil.ttf");
        Utils.initialiseAndSetFont(view.getContext(), views_r, "roboto_regular.ttf");

        // Each of the three inputs hides the soft keyboard when it loses focus.
        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(getActivity());
                }
            }
        });
        et_otp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(getActivity());
                }
            }
        });
        et_new_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(getActivity());
                }
            }
        });
        // Swallows taps so the form underneath can't be used while loading
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The progress overlay doubles as the loading indicator; every response and error path calls
     * hideDialog to remove it.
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
    public void onRestResponse(final int responseStatus, Object responseData, String message) {
        // The overlay is hidden first for every response type; a reset reply whose status is
        // neither 0 nor 1 does nothing more.
        hideDialog();
        if (responseData instanceof CheckRegistration) {
            Utils.toastMessage(message);
        } else if (responseData instanceof ForgotPasswordForResponse) {
            if (responseStatus == 0) {
                Utils.toastMessage(message);
            } else if (responseStatus == 1) {
                ForgotPasswordForResponse forgotPasswordForResponse = (ForgotPasswordForResponse) responseData;
                // Preferences are written, then the view model is updated, then the message is
                // shown, and only then are the dialogs dismissed.
                saveUserId(forgotPasswordForResponse);
                saveToRepo(forgotPasswordForResponse);
                Utils.toastMessage(message);
                handleFlow();
            }
        } else if (responseData instanceof AccessToken) {
            AccessToken accessToken = (AccessToken) responseData;
            SharedPreferences.Editor prefsEditor = prefUtils.editor();
            // The new token is committed synchronously before getDeviceToken runs, and
            // getDeviceToken is passed the current isRunService, so a reset is submitted only if
            // confirm was already pressed.
            prefsEditor.putString("accessTokenKey", accessToken.getAccessToken());
            prefsEditor.commit();
            getDeviceToken(isRunService);
            vM.getAppToken();
        }
    }

    private void handleFlow() {
        // Both login dialogs are looked up by tag in the parent manager; one that is missing or of
        // another type is skipped, and this dialog is dismissed in every case.
        Fragment fragment = getParentFragmentManager().findFragmentByTag("LogFragment");
        if (fragment instanceof LogFragment) {
            ((LogFragment) fragment).dismiss();
        }
        Fragment fragment1 = getParentFragmentManager().findFragmentByTag("CheckFragment");
        if (fragment1 instanceof CheckFragment) {
            ((CheckFragment) fragment1).dismiss();
        }
        dismiss();
    }

    private void saveToRepo(ForgotPasswordForResponse forgotPasswordForResponse) {
        AppData appData = new AppData();
        appData.setClientID(forgotPasswordForResponse.getUserId());
        // setClientcoID gets a constant value; the other fields come from the reset response.
        appData.setClientcoID("2205");
        appData.setDoB(forgotPasswordForResponse.getDob());
        appData.setEmailId(forgotPasswordForResponse.getEmailId());
        appData.setFname(forgotPasswordForResponse.getFname());
        appData.setLname(forgotPasswordForResponse.getLname());
        // The phone number comes from the input field, not from the response.
        appData.setPhone(etMobileNumber.getText().toString());
        vM.addUser(appData);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        hideDialog();
        Utils.toastMessage(MyApplication.context.getString(R.string.error_string));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.btn_orange:
                // The overlay is shown before validation; inputIsValid hides it again on the first
                // failed check.
                if (Utils.haveNetworkConnection(view.getContext())) {
                    displayDialog();
                    if (inputIsValid()) {
                        isRunService = true;
                        // Passing true makes getDeviceToken end in setPassword, either with the
                        // stored device token or after the FCM update.
                        getDeviceToken(true);
                    }
                } else {
                    Utils.toastMessage(getString(R.string.no_internet_connection));
                }
                break;
            case R.id.tv_rend_otp:
                if (Utils.haveNetworkConnection(view.getContext())) {
                    // A resend uses the trimmed field value, so an edited number is used instead
                    // of the original argument.
                    sendOTPOnForgotPassword(etMobileNumber.getText().toString().trim());
                } else {
                    Utils.toastMessage(getString(R.string.no_internet_connection));
                }
                break;
        }
    }

    private void sendOTPOnForgotPassword(String mobNo) {
        {
            // Without a network connection the method returns silently, with no alert.
            if (Utils.haveNetworkConnection(view.getContext())) {

                // Examples: "" fails here; "0987654321" fails the leading-zero check before length
                // is tested; "98765" fails on length; "9876543210" is sent.
                if (mobNo.length() == 0) {
                    Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_no_blank),
                            getResources().getString(R.string.ok), view.getContext());
                    hideDialog();
                } else if (mobNo.startsWith("0")) {
                    Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_not_start_with_zero),
                            getResources().getString(R.string.ok), view.getContext());
                } else if (mobNo.length() != 10) {
                    Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.mobile_minimum_length),
                            getResources().getString(R.string.ok), view.getContext());
                    hideDialog();
                } else {
                    displayDialog();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobileNo", mobNo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The reply is parsed as CheckRegistration, so onRestResponse only shows its
                    // message.
                    MyApplication.getRestClient().doPostCheckUserRegistration("RestM1sendOTPonForgot", "",
                            jsonObject, this, CheckRegistration.class, false);
                }
            }
        }
    }

    private void setPassword(String mobNo, String otp, String pwd) {
        displayDialog();
        // Falls back to an empty string when no device token has been stored yet.
        String DEVICETOKEN = prefUtils.getPrefs().getString("deviceToken", "");
        JSONObject jsonObject = new JSONObject();
        try {
            // The new password is sent as a 32-character lowercase MD5 hex string produced by md5.
            String hashedPassword = md5(pwd);
            jsonObject.put("MobileNo", mobNo);
            jsonObject.put("Otp", otp);
            jsonObject.put("Password", hashedPassword);
            jsonObject.put("devicetoken", DEVICETOKEN);
            jsonObject.put("devicetype", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is parsed as ForgotPasswordForResponse; status 1 completes the login in
        // onRestResponse.
        MyApplication.getRestClient().doPostForCommon("RestM2ResetPassword",
                jsonObject, this, ForgotPasswordForResponse.class, false);
    }

    private boolean inputIsValid() {
        String mobNo = etMobileNumber.getText().toString().trim();
        String code = et_otp.getText().toString().trim();
        String password = et_new_pwd.getText().toString().trim();
        boolean valid = true;

        // Checks run in this order and stop at the first failure, so only one alert shows: mobile
        // blank, mobile not 10 characters, password blank, password under 6, OTP blank, OTP under
        // 4. Unlike sendOTPOnForgotPassword, this check does not reject a leading zero.
        if ("".equals(mobNo)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_no_blank),
                    getResources().getString(R.string.ok), view.getContext());
            hideDialog();
            valid = false;
        } else if (mobNo.length() != 10) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.mobile_minimum_length),
                    getResources().getString(R.string.ok), view.getContext());
            hideDialog();
            valid = false;
        } else if ("".equals(password)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.password_no_blank),
                    getResources().getString(R.string.ok), view.getContext());
            hideDialog();
            valid = false;
        } else if (password.length() < 6) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.password_minimum_length),
                    getResources().getString(R.string.ok), view.getContext());
            hideDialog();
            valid = false;
        } else if ("".equals(code)) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.otp_blank),
                    getResources().getString(R.string.ok), view.getContext());
            hideDialog();
            valid = false;
        } else if (code.length() < 4) {
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.code_minimum_length),
                    getResources().getString(R.string.ok), view.getContext());
            hideDialog();
            valid = false;
        }
        return valid;
    }

    public String md5(String s) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            md.update(s.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1,
                // giving a zero-padded byte: 0x0a becomes 266, "10a", "0a"; -1 becomes 511, "1ff",
                // "ff".
                sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            digest = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns null if MD5 is unavailable.
        return digest;
    }

    @Override
    public void onTokenReceived(String result) {
        // The token value is ignored; the reset is sent only after confirm has set isRunService.
        if (isRunService) {
            setPassword(etMobileNumber.getText().toString().trim(), et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim());
        }
    }

    public void getDeviceToken(boolean isRunService) {
        // The parameter shadows the field. With a stored device token and true, the reset is sent
        // at once; without a network connection only a toast is shown; otherwise the FCM token
        // update runs and onTokenReceived follows straight away.
        if (!"".equals(prefUtils.getPrefs().getString("deviceToken", "")) && isRunService) {
            setPassword(etMobileNumber.getText().toString().trim(), et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim());
        } else if (!Utils.haveNetworkConnection(view.getContext())) {
            Utils.SHOW_TOAST(view.getContext(), getString(R.string.no_internet_connection));
        } else {
            new Utils().updateFCMTokenDuringLogin();
            onTokenReceived(null);
        }
    }

    public void getAccessTokenFromServer() {
        // The session ID is created, saved and kept in sessionID, then sent with the customer ID;
        // the reply arrives in onRestResponse as an AccessToken.
        sessionID = Utils.createSaveSessionId(view.getContext());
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

    private void saveUserId(ForgotPasswordForResponse responseData) {
        SharedPreferences.Editor prefsEditor = prefUtils.editor();
        prefsEditor.putString("user_id", responseData.getUserId());
        prefsEditor.putString("email", responseData.getEmailId());
        // Marks the user as logged in; commit writes synchronously before the dialogs close.
        prefsEditor.putBoolean("isLoggedIn", true);
        prefsEditor.putString("phone", etMobileNumber.getText().toString());
        prefsEditor.putString("fname", responseData.getFname());
        prefsEditor.putString("lname", responseData.getLname());
        prefsEditor.putString("dob", responseData.getDob());
        prefsEditor.commit();
        // The display name is trimmed, so an empty last name leaves no trailing space: a first
        // name with last name "" gives just the first name.
        new com.melletec.myles.zero.helper.SessionManager(getActivity()).setUserName((responseData.getFname() + " " + responseData.getLname()).trim());
    }
}
