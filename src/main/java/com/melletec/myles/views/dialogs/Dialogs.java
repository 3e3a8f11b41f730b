/*
 * Builds and shows modal dialogs for a host Activity: upgrade prompts, a change-password form, a
 * booking-failed call prompt, a plain alert and a promotional-consent prompt. In the
 * change-password path, inputIsValid checks the three fields, changePassword hashes the old and
 * new passwords and posts them through the shared REST client, and the reply arrives in
 * onRestResponse. On success, onRestResponse posts a logout request, blanks the stored user fields
 * and restarts at SplashActivity. The fields builder, d and editor are reassigned by each show
 * method, so listeners and onRestResponse act on whichever dialog was created last. One progress
 * dialog, built in the constructor, is shown before the password request and hidden on every reply
 * or error.
 */
package com.melletec.myles.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.BookingConfirmation;
import com.melletec.myles.model.CheckCallFacility;
import com.melletec.myles.model.Subscription;
import com.melletec.myles.model.User;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResponseListener, so each request posted from here reports back to
 * onRestResponse or onErrorResponse.
 */
public class Dialogs implements ResponseListener {

     String TAG = this.getClass().getSimpleName();
     /**
      * Shared by the show methods and read by listeners only when they run, so a dialog shown
      * later replaces what an earlier dialog's listener will see.
      */
     AlertDialog.Builder builder = null;
     AlertDialog d = null;
    SharedPreferences.Editor editor = null;
     /**
      * Bound only by showChangePasswordDialog; inputIsValid, changePassword and clearText
      * dereference them, so those must not run before that dialog is built.
      */
     private EditText etCurrentPass, etNewPass, etConfirmPass;
    private FirebaseAnalytics mFirebaseAnalytics;
    private PrefUtils prefUtils;
     private SharedPreferences mSharedPrefs;
    private ProgressDialog progressBar;
     Activity context;
    /**
     * Set once the logout request has been posted, so a repeated requestId 1 reply does not log
     * out again for the life of this instance.
     */
    private boolean isTrue;
    private MylesDataSource mDataSource;

    /**
     * Keeps the Activity for resources, preferences and navigation; the progress dialog is
     * non-cancelable, so Back cannot dismiss it while a request is pending.
     */
    public Dialogs(Activity activity) {

        this.context = activity;
        prefUtils = new PrefUtils(context);
        mSharedPrefs = prefUtils.getPrefs();
        progressBar = new ProgressDialog(context);
        progressBar.setMessage(context.getResources().getString(R.string.wait));
        progressBar.setCancelable(false);
        mDataSource = new MylesDataSource(context);

    }

    /**
     * statusNum picks the buttons. 1 gives one welcome button that stores "flag" true. 2 gives
     * upgrade and later buttons, and upgrade stores "flag" before opening the store listing. 3
     * gives only an upgrade button, which does not touch "flag". Any other value shows the title
     * and message with no buttons, and setCancelable(false) keeps Back from closing it.
     */
    public void showUpgradeDialog(String title, String messages, int statusNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false).setTitle(title)
                .setMessage(messages);
        editor = prefUtils.editor();
        if (statusNum == 1) {
            builder.setPositiveButton(context.getResources().getString(R.string.welcome), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("flag", true);
                    editor.commit();
                    dialog.dismiss();
                }
            });
        } else if (statusNum == 2) {
            builder.setPositiveButton(context.getResources().getString(R.string.upgrade_now), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("flag", true);
                    editor.commit();
                    try {
                        // Tries the market: scheme first; if no activity can handle it, the same
                        // listing is opened as a web page instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.org.cor.myles")));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.org.cor.myles")));
                    }
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.may_be_later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (statusNum == 3) {
            builder.setPositiveButton(context.getResources().getString(R.string.upgrade_now), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.org.cor.myles")));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.org.cor.myles")));
                    }
                }
            });
        }
        mSharedPrefs.getBoolean("flag", false);
        d = builder.create();
        if (!d.isShowing()) {
            d.show();
            editor.commit();
        }
    }

    /**
     * The submit and cancel buttons are registered with null listeners. Cancel keeps AlertDialog's
     * default dismiss, and submit is rewired once the dialog is showing. The inflated field views
     * are stored in the shared fields for the validation and request methods.
     */
    public void showChangePasswordDialog() {
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View d1 = inflater.inflate(R.layout.dialog_change_password, null);

        builder.setView(d1);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.submit, null);
        builder.setNegativeButton(R.string.cancel, null);
        TextView tvChangePass = d1.findViewById(R.id.tv_change_pass_title);
        etCurrentPass = d1.findViewById(R.id.et_current_pass);
        etNewPass = d1.findViewById(R.id.et_new_pass);
        etConfirmPass = d1.findViewById(R.id.et_confirm_pass);
        TextView[] tvMotorOil = {tvChangePass};
        EditText[] etRobotoRegular = {etCurrentPass, etNewPass, etConfirmPass};
        // Fonts are applied per array, so the title and the input fields get different typefaces.
        Utils.initialiseAndSetFont(context, tvMotorOil, "motor_oil.ttf");
        Utils.initialiseAndSetFont(context, etRobotoRegular, "roboto_regular.ttf");
        tvChangePass.setText(context.getString(R.string.change_pass_dialog_title));

        d = builder.create();
        // getButton returns the button only after the dialog has been shown, so the override must
        // be installed in onShow rather than before show().
        d.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                // Replace the default click handling so the dialog stays open until the request completes
                Button positive = ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE);
                positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // An offline tap shows an alert and leaves the form open with its contents
                        // intact.
                        if (!Utils.haveNetworkConnection(context)) {
                            Utils.ShowAlert(context.getResources().getString(R.string.alert),
                                    context.getResources().getString(R.string.error_network),
                                    context.getResources().getString(R.string.ok), context);
                        } else {
                            changePassword();
                        }
                    }
                });
            }
        });
        d.show();
    }

    /**
     * Nothing is sent unless inputIsValid passes. The progress dialog is shown first so that
     * hideDialog in either callback closes it. The mobile number comes from the "phone"
     * preference, which is empty if unset. The new password is read from the confirm field, which
     * inputIsValid has already required to equal the new-password field.
     */
    private void changePassword() {

        mSharedPrefs.getString("user_id", "");
        String strMobileNum = mSharedPrefs.getString("phone", "");
        JSONObject response = new JSONObject();

        try {
            if (inputIsValid()) {
                displayDialog();
                response.put("MobileNumber", strMobileNum);
                // Both passwords are sent as md5 hex strings of the trimmed input, never as the
                // typed text.
                response.put("OldPassword", md5(etCurrentPass.getText().toString().trim()));
                response.put("NewPassword", md5(etConfirmPass.getText().toString().trim()));

                MyApplication.getRestClient().doPost("V1_Rest_App_V1_ChangeUserPassword", response,
                        this, User.class, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the body fails after the progress dialog is up, it is hidden so the
            // screen is not left blocked.
            hideDialog();
        }
    }

    /**
     * A null apiFlag shows a fetch error, and a Subscription reply from submitSubscriptionFlag is
     * ignored. Any other reply is routed by requestId: 0 shows the server message as success, 1
     * confirms the password change and logs out, and 2 shows the message as a network error. Other
     * ids only close the dialog.
     */
    @Override
    public void onRestResponse(int requestId, Object apiFlag, String responseMsg) {
        hideDialog();
        try {

            if (apiFlag == null) {
                Utils.ShowAlert(context.getResources().getString(R.string.error),
                        context.getResources().getString(R.string.unable_fetch_profile),
                        context.getResources().getString(R.string.ok), context);
            } else if (apiFlag instanceof Subscription) {

            } else {
                switch (requestId) {
                    case 0:
                        Utils.ShowAlert(context.getResources().getString(R.string.success),
                                responseMsg,
                                context.getResources().getString(R.string.ok), context);
                        break;
                    case 1:
                        Utils.SHOW_TOAST(context, context.getResources().getString(R.string.password_updated_editprofile));
                        // Password changed: log out once and return to the start screen
                        if (!isTrue) {
                            // logoutApi returns true as soon as the request is queued, so the
                            // stored user is cleared and the app restarts without waiting for the
                            // logout reply.
                            isTrue = logoutApi();
                            if (isTrue == true) {
                                moveToSignInActivity();
                            }
                        }
                        break;
                    case 2:
                        Utils.ShowAlert(context.getResources().getString(R.string.network_error),
                                responseMsg,
                                context.getResources().getString(R.string.ok), context);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every reply, even after a caught exception, so the change-password form closes
        // whether the server accepted the change or not.
        d.dismiss();

    }

    /**
     * Only the progress dialog is hidden; no message is shown, and the form stays open so the user
     * can submit again.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        hideDialog();
    }

    /**
     * All fields are trimmed before checking. Any empty field gives the all-mandatory alert with
     * nothing cleared. For new "abcdef" with confirm "abcdeg", the mismatch clears only confirm.
     * For new and confirm both "abc", the length is 3 < 6, so both are cleared. Alerts are shown
     * here, so callers need not report the failure.
     */
    public boolean inputIsValid() {

        String currentPass = etCurrentPass.getText().toString().trim();
        String newPass = etNewPass.getText().toString().trim();
        String confirmPass = etConfirmPass.getText().toString().trim();

        if (currentPass.length() > 0 && newPass.length() > 0 && confirmPass.length() > 0) {
            if (!newPass.equals(confirmPass)) {
                Utils.ShowAlert(context.getResources().getString(R.string.alert),
                        context.getResources().getString(R.string.doesnt_match_password),
                        context.getResources().getString(R.string.ok), context);
                clearText(false, false, true);
                return false;
            }
            if (newPass.equals(confirmPass) && newPass.length() < 6) {
                Utils.ShowAlert(context.getResources().getString(R.string.alert),
                        context.getResources().getString(R.string.password_minimum_length),
                        context.getResources().getString(R.string.ok), context);
                clearText(false, true, true);
                return false;
            }
            return true;
        } else {
            Utils.ShowAlert(context.getResources().getString(R.string.alert),
                    context.getResources().getString(R.string.all_fields_are_mandatory),
                    context.getResources().getString(R.string.ok), context);

            return false;
        }
    }

    /**
     * Each flag clears one field. Every call in this class passes false for the current password,
     * so the user never has to retype it after a validation failure.
     */
    private void clearText(boolean isOldPass,
                           boolean isNewPass, boolean isConfirmPass) {

        if (isOldPass) {
            etCurrentPass.setText("");
        }
        if (isNewPass) {
            etNewPass.setText("");
        }
        if (isConfirmPass) {
            etConfirmPass.setText("");
        }
    }

    /**
     * Shows the single progress dialog created in the constructor; it stays up until hideDialog
     * runs from a reply or an error.
     */
    public void displayDialog() {

        if (progressBar != null) {
            progressBar.show();
        }
    }

    /**
     * Dismisses only when showing, so repeated calls from an error, a reply and a catch block do
     * nothing extra.
     */
    public void hideDialog() {
        if (progressBar != null && progressBar.isShowing())
            progressBar.dismiss();
    }

    /**
     * Posts the stored user id to the logout endpoint with this object as listener. The reply is
     * expected as an array typed as BookingConfirmation. Returns true regardless of the outcome,
     * and if the put fails it still posts the empty object.
     */
    private boolean logoutApi() {
        String strUserId = mSharedPrefs.getString("user_id", "");
        JSONObject response = new JSONObject();
        try {
            response.put("userid", strUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous subclass is needed because TypeToken reads its type argument from the
        // generic superclass at runtime.
        Type type = new TypeToken<BookingConfirmation>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V1_deviceUpdateOnLogout", response, this, false, type);
        return true;
    }

    /**
     * Logs out locally by overwriting the stored keys with empty strings and isLoggedIn with
     * false, rather than removing them, so readers that default to "" see the same result.
     * CLEAR_TASK with NEW_TASK drops the back stack, so Back cannot return to signed-in screens.
     */
    private void moveToSignInActivity() {
        SharedPreferences.Editor editor = new PrefUtils(context).editor();
        editor.putBoolean("isLoggedIn", false);
        editor.putString("user_id", "");
        editor.putString("fname", "");
        editor.putString("lname", "");
        editor.putString("phone", "");
        editor.putString("email", "");
        editor.putString("accessTokenKey", "");
        editor.putString("sessionID", "");
        editor.putString("sessionID", "");
        editor.putString("feedback_status", "");
        editor.putString("deviceToken", "");
        editor.commit();

        Intent intent1 = new Intent(context, SplashActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        context.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        context.finish();

    }

    //Booking failed dialog
    public void showBookingFailedDialog() {
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View d1 = inflater.inflate(R.layout.booking_failed_dialog, null);
        builder.setView(d1);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.booking_failed_call_btn_text, null);
        TextView tvBookingFailed = d1.findViewById(R.id.tv_booking_failed_title);
        TextView tvPhoneNum = d1.findViewById(R.id.tv_booking_phonr_NumTxt);
        // Underlines the number so it reads as tappable; clickOnBookingFailedPhoneNumber below
        // makes it so.
        tvPhoneNum.setPaintFlags(tvPhoneNum.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView[] tvMotorOil = {tvBookingFailed};
        Utils.initialiseAndSetFont(context, tvMotorOil, "motor_oil.ttf");
        tvBookingFailed.setText(context.getString(R.string.booking_failed_dialog_title));
        clickOnBookingFailedPhoneNumber(d1);
        d = builder.create();
        d.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                Button positive = ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE);
                positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!Utils.haveNetworkConnection(context)) {
                            Utils.ShowAlert(context.getResources().getString(R.string.alert),
                                    context.getResources().getString(R.string.error_network),
                                    context.getResources().getString(R.string.ok), context);
                            dialog.dismiss();
                        } else {
                            if (CheckCallFacility.getCheckCallFacility()) {
                                Intent myIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: 01234567890"));
                                context.startActivity(myIntent);
                                context.finish();
                            } else {
                                Toast.makeText(context.getApplicationContext(), "Your device does not call facility.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            }
        });
        d.show();
    }

    //Click on booking failed phone number to call
    public void clickOnBookingFailedPhoneNumber(View itemView) {
        TextView tvTxt = itemView.findViewById(R.id.tv_booking_phonr_NumTxt);
        tvTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CheckCallFacility.getCheckCallFacility()) {
                    Intent callIntent = new Intent();
                    // ACTION_DIAL only opens the dialer with the number; the user still has to
                    // place the call.
                    callIntent.setAction(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel: 01234567890"));
                    context.startActivity(callIntent);
                    context.finish();
                } else {
                    Toast.makeText(context.getApplicationContext(), "Your device does not call facility.", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Returns 32 lowercase hex characters, or null if MD5 is unavailable, and a null argument
     * throws. Bytes come from the platform default charset.
     */
    public String md5(String s) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());

            byte[] digest1 = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest1.length; i++) {
                // Masking gives 0 to 255, adding 0x100 forces three hex digits, and substring(1)
                // keeps the low two with a leading zero. For byte 0x0A, 10 + 256 = 266 gives
                // "10a", which becomes "0a". For byte -1, 255 + 256 = 511 gives "1ff", which
                // becomes "ff".
                hexString.append(Integer.toString((digest1[i] & 0xff) + 0x100, 16).substring(1));
            }
            digest = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    //Generic Simple Dialog
    public void showAlertDialog(String title, final String message, String buttonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false).setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The yes and no buttons come from the custom layout rather than the builder, so AlertDialog
     * does not close on their clicks and each handler dismisses d itself. Each choice logs an
     * analytics event, posts the flag and stores the same value under "subscribe".
     */
    public void showSubscribeAlertDialog(String title, final String message, String buttonTitleYes, String buttonTitleNo) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        prefUtils = new PrefUtils(context);
        editor = prefUtils.editor();

        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View d1 = inflater.inflate(R.layout.dialog_subscribe, null);
        builder.setView(d1);
        builder.setCancelable(false);
        Button btnYes = d1.findViewById(R.id.btn_yes);
        Button btnNo = d1.findViewById(R.id.btn_no);

        d = builder.create();
        // Listeners can be attached after show() because they belong to the inflated views, not to
        // the dialog's own buttons.
        d.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Booking_Y");
                submitSubscriptionFlag("1");
                editor.putString("subscribe", "1");
                editor.commit();
                d.dismiss();

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Utils.firedFirebaseEvents(mFirebaseAnalytics, "PromoConsent_Booking_N");
                submitSubscriptionFlag("0");
                editor.putString("subscribe", "0");
                editor.commit();
                d.dismiss();
            }
        });

    }

    /**
     * Posts the user id and "1" or "0". The reply type is Subscription, so onRestResponse ignores
     * its content and only calls d.dismiss(). No progress dialog is shown here, so the hideDialog
     * in the catch only matters if one is already up.
     */
    private void submitSubscriptionFlag(String checkStatus) {

        try {
            String strUserId = mSharedPrefs.getString("user_id", "");
            JSONObject response = new JSONObject();
            response.put("userid", strUserId);
            response.put("subscribe", checkStatus);

            MyApplication.getRestClient().doPost("Updatesubscribe", response,
                    Dialogs.this, Subscription.class, false);
        } catch (JSONException e) {
            e.printStackTrace();
            hideDialog();
        }
    }
}
