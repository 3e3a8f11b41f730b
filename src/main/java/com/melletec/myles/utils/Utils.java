/*
 * Static and instance helpers for the rental screens. Session values are read from the PrefUtils
 * preferences through the application context and default to "" when nothing is stored. The date
 * and time parsers here use fixed patterns with Locale.US and catch parse failures, returning a
 * fallback such as "", the input, -1 or 0. Amounts are formatted with US grouping and decimal
 * symbols. UI helpers such as hideSoftKeyboard return early on null arguments.
 */
package com.melletec.myles.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Address;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;
import com.ixvora.ixvora.IxvoRaApi;
import com.melletec.myles.model.ActiveBooking;
import com.melletec.myles.model.BookingHistory;
import com.truecaller.android.sdk.TrueButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers of the rental part: network state, toasts and alerts, the stored session
 * (PrefUtils keys), date, amount and text formatting, and analytics glue.
 */
public class Utils {

    private static final String TAG = "Utils";
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /**
     * Builds a fresh PrefUtils over MyApplication.context on each call, so the static getters need
     * no context from the caller but rely on that context having been set.
     */
    private static SharedPreferences prefs() {
        return new PrefUtils(MyApplication.context).getPrefs();
    }

    // ---------------------------------------------------------------- session

    public static String getAccessToken() {
        // An absent key reads as "", so a missing token, session or user shows up as an empty
        // string.
        return prefs().getString(PrefUtils.ACCESS_TOKEN, "");
    }

    public static String getSessionId() {
        return prefs().getString(PrefUtils.SESSION_ID, "");
    }

    public static String getUserID() {
        return prefs().getString(PrefUtils.USER_ID, "");
    }

    public static String getPhoneNumber() {
        return prefs().getString(PrefUtils.USER_PHONE, "");
    }

    /**
     * Makes a new session id, stores it as the current one and returns it for the token request.
     */
    public static String createSaveSessionId(Context context) {
        // Makes a random UUID on each call. commit writes synchronously, so the id is stored
        // before it is returned and sent, and each call replaces the previous session id.
        String sessionId = UUID.randomUUID().toString();
        new PrefUtils(context).getPrefs().edit().putString(PrefUtils.SESSION_ID, sessionId).commit();
        return sessionId;
    }

    public boolean isLoggedIn() {
        return prefs().getBoolean(PrefUtils.pref_isLoggedIn, false);
    }

    public String md5(String s) {
        return ConvertInMDFive.md5(s);
    }

    /**
     * Stores the current FCM registration token as deviceToken, which the login calls send.
     */
    public void updateFCMTokenDuringLogin() {
        try {
            // The token arrives asynchronously and is stored with apply only when the task
            // succeeds. That can happen after this method returns, so a login started right away
            // may still send the earlier deviceToken.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                if (token != null) {
                    prefs().edit().putString(PrefUtils.REGISTRATION_DEVICETOKEN, token).apply();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while making the request land here; a task that fails later
            // stores nothing.
            Log.e(TAG, "FCM token not available: " + e.getMessage());
        }
    }

    /**
     * Hands the signed-in user to the referral SDK, which registers them with its server.
     */
    public void setInviteReferralUserDetail(Context context, String fname, String lname, String email, String mobile) {
        try {
            // Null name parts count as empty and trim removes the stray space, so a first name
            // with a null last name is sent as the first name alone.
            String name = ((fname == null ? "" : fname) + " " + (lname == null ? "" : lname)).trim();
            IxvoRaApi.getInstance(context).userDetails(name, email, mobile, 0, "", "", null);
        } catch (Exception e) {
            Log.e(TAG, "Referral user not set: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- analytics

    public static void firedFirebaseEvents(FirebaseAnalytics analytics, String eventName) {
        if (analytics == null) return;
        // The event name is also sent as the ITEM_NAME parameter; a null analytics instance makes
        // the call do nothing.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        analytics.logEvent(eventName, bundle);
    }

    public void startFirebaseTracing(Trace trace) {
        if (trace != null) trace.start();
    }

    public void stopFirebaseTracing(Trace trace) {
        if (trace != null) trace.stop();
    }

    // ---------------------------------------------------------------- device and UI

    public static boolean haveNetworkConnection(Context context) {
        // A null context falls back to the application context. A missing connectivity service and
        // a missing active network both give false.
        Context ctx = context != null ? context : MyApplication.context;
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough; a missing location service gives false.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Screen height in pixels, compared with AppConstants.SMALL_SCREEN_SIZE_800.
     */
    public static int getScreenResolution(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float pxFromDp(Context context, float dp) {
        // Converts using the display density; for example, 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void toastMessage(String message) {
        // Uses the application context, so it can be called without an activity; null text is
        // shown as empty.
        Toast.makeText(MyApplication.context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }

    public static void SHOW_TOAST(Context context, String message) {
        Toast.makeText(context != null ? context : MyApplication.context, message == null ? "" : message, Toast.LENGTH_LONG).show();
    }

    public static void showToastCenter(Context context, String message) {
        Toast toast = Toast.makeText(context != null ? context : MyApplication.context, message == null ? "" : message, Toast.LENGTH_SHORT);
        // Uses the same context and text fallbacks as SHOW_TOAST, but is short and centred on the
        // screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * A one-button alert that only closes itself.
     */
    public static void ShowAlert(String title, String msg, String buttonTitle, Context context) {
        try {
            // The dialog is not cancelable, so back presses and outside taps leave it open; only
            // the button dismisses it.
            new AlertDialog.Builder(context).setCancelable(false).setTitle(title).setMessage(msg)
                    .setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).create().show();
        } catch (Exception e) {
            Log.e(TAG, "Alert not shown: " + e.getMessage());
            // If building or showing the dialog throws, the message is still shown as a toast.
            toastMessage(msg);
        }
    }

    /**
     * Sets the font from assets on every TextView (buttons and edit texts included) in views.
     */
    public static void initialiseAndSetFont(Context context, View[] views, String fontAsset) {
        Typeface typeface;
        try {
            // createFromAsset throws when the font asset is missing or unreadable; every view then
            // keeps its current font.
            typeface = Typeface.createFromAsset(context.getAssets(), fontAsset);
        } catch (RuntimeException e) {
            Log.e(TAG, "Font " + fontAsset + " not loaded: " + e.getMessage());
            return;
        }
        for (View view : views) {
            // Button and EditText extend TextView, so they match too; other views and null entries
            // are skipped.
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    public static void hideKeyboardEdit(Context context, EditText editText) {
        // Does nothing for null arguments; otherwise the keyboard is hidden through the edit
        // text's window token.
        if (context == null || editText == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (imm != null && focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * The app's own Truecaller button replaces the SDK button; it shows only when Truecaller is
     * usable on the device.
     */
    public static void hideAndShowTrueCallerButton(TrueButton trueButton, LinearLayout customButton) {
        // A null SDK button counts as unusable, so the custom button is hidden as well; the SDK
        // button is hidden in every case.
        boolean usable = trueButton != null && trueButton.isUsable();
        if (trueButton != null) trueButton.setVisibility(View.GONE);
        if (customButton != null) customButton.setVisibility(usable ? View.VISIBLE : View.GONE);
    }

    public static void setUpActionBar(ActionBar actionBar) {
        if (actionBar == null) return;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    public void disableEnableMsg(ArrayList<BookingHistory> list, TextView tvMsg) {
        // The message shows for a null or empty list and hides otherwise; tvMsg must not be null.
        tvMsg.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public SpannableString getTextWithUnderline(String text) {
        SpannableString content = new SpannableString(text);
        // The underline covers the whole text, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }

    // ---------------------------------------------------------------- files

    /**
     * The file decoded at a reduced scale, or the given bitmap when the file cannot be read.
     */
    public static Bitmap decodeFile(String filePath, Bitmap bitmap) {
        Bitmap decoded = RealPathUtil.decodeFile(filePath);
        // When RealPathUtil returns null, the caller's bitmap is returned instead, and that bitmap
        // may itself be null.
        return decoded != null ? decoded : bitmap;
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        // Document-provider URIs go to RealPathUtil's API19 lookup; other URIs use the older
        // lookup.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return RealPathUtil.getRealPathFromURI_API19(context, uri);
        }
        return RealPathUtil.getRealPathFromURI_BelowAPI11(context, uri);
    }

    // ---------------------------------------------------------------- location

    /**
     * Stores the parts of a doorstep address in the ds_* preferences.
     */
    public void storeDoorStepAddress(Address address, SharedPreferences sharedPrefs) {
        // A null address stores nothing. Each part passes through replaceString, so a missing part
        // is stored as "" and any literal "null" text is removed; commit writes synchronously.
        if (address == null) return;
        sharedPrefs.edit()
                .putString(PrefUtils.HOUSE_NO, replaceString(address.getAddressLine(0), "null", ""))
                .putString(PrefUtils.STREET, replaceString(address.getThoroughfare(), "null", ""))
                .putString(PrefUtils.LOCALITY, replaceString(address.getSubLocality(), "null", ""))
                .putString(PrefUtils.LANDMARK, replaceString(address.getPostalCode(), "null", ""))
                .commit();
    }

    public static boolean isGurgoan(String address) {
        if (address == null) return false;
        // The text is lower-cased with Locale.US so the match does not depend on the device
        // locale. Any of the three spellings counts, so text containing "GURUGRAM" matches.
        String a = address.toLowerCase(Locale.US);
        return a.contains("gurgaon") || a.contains("gurgoan") || a.contains("gurugram");
    }

    /**
     * Replaces every target in src; a null src gives "".
     */
    public static String replaceString(String src, String target, String replacement) {
        // Every occurrence is replaced; for example, "null Road" with target "null" and
        // replacement "" gives " Road".
        return src == null ? "" : src.replace(target, replacement);
    }

    // ---------------------------------------------------------------- dates and times

    public static String convertMonthName(int month) {
        // Months are 1-based: 1 gives "January" and 12 gives "December", while 0 or 13 gives "".
        return month >= 1 && month <= 12 ? MONTHS[month - 1] : "";
    }

    public String convertMonthNameInShort(int month) {
        // Keeps the first three letters, so 3 gives "Mar"; an out-of-range month stays "".
        return convertMonthName(month).length() > 3 ? convertMonthName(month).substring(0, 3) : convertMonthName(month);
    }

    public String convertMonthNameCoupon(int month) {
        return convertMonthNameInShort(month);
    }

    /**
     * "HHmm" (e.g. "1430"; a colon is allowed) as "02:30PM", the slot form CustomCalendar reads; text that is no time comes back as is.
     */
    public static String convertTimeInAMPM(String time) {
        if (time == null) return "";
        // Colons are removed and short input is left-padded to four digits, so "930" becomes
        // "0930" and then "09:30AM". Locale.US keeps the AM/PM markers in English.
        String digits = time.replace(":", "").trim();
        try {
            while (digits.length() < 4) digits = "0" + digits;
            Date date = new SimpleDateFormat("HHmm", Locale.US).parse(digits);
            return new SimpleDateFormat("hh:mma", Locale.US).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * A slot label like "02:30PM" or "02:30 PM" as "1430".
     */
    public String getTimeIn24HrFromAMPM(String time) {
        try {
            // Spaces are removed and letters upper-cased first, so "2:30 pm" parses like "02:30PM"
            // and gives "1430". Null or unparseable input is logged and gives "".
            Date date = new SimpleDateFormat("hh:mma", Locale.US).parse(time.replace(" ", "").toUpperCase(Locale.US));
            return new SimpleDateFormat("HHmm", Locale.US).format(date);
        } catch (Exception e) {
            Log.e(TAG, "Not a time: " + time);
            return "";
        }
    }

    public int getAmPm(String ampm) {
        return new TimeCalculator().getAmPm(ampm);
    }

    public String getFormateDateFromstring(String currentFormat, String finalFormat, String date) {
        return new TimeCalculator().getFormateDateFromstring(currentFormat, finalFormat, date);
    }

    /**
     * The on-screen "dd/MM/yyyy" as the server's "yyyy-MM-dd"; other text is sent unchanged.
     */
    public String getDobInFormat(String dob) {
        String formatted = getFormateDateFromstring("dd/MM/yyyy", "yyyy-MM-dd", dob);
        // An empty result from the conversion is taken as a failed parse, so the input is sent as
        // typed.
        return formatted.isEmpty() ? dob : formatted;
    }

    /**
     * Weekday name ("Mon") of a "MM-dd-yyyy" date.
     */
    public String dayOfWeek(String date) {
        return getFormateDateFromstring("MM-dd-yyyy", "EEE", date);
    }

    /**
     * Day of month of a "MM-dd-yyyy" date, e.g. "05".
     */
    public String getDateCharacterFromString(String date) {
        return getFormateDateFromstring("MM-dd-yyyy", "dd", date);
    }

    public String getLastTwoCharacterFromString(String text) {
        if (text == null) return "";
        String t = text.trim();
        // The text is trimmed first. "12345" gives "45", while text of two characters or fewer
        // comes back whole.
        return t.length() > 2 ? t.substring(t.length() - 2) : t;
    }

    public String getLastTwoCharacterFromStringCoupon(String text) {
        return getLastTwoCharacterFromString(text);
    }

    /**
     * Whole days from the day of the timestamp to today: 0 today, positive for past days.
     */
    public static int compareTimestamps(long timeInMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeInMillis);
        Calendar today = Calendar.getInstance();
        // Both calendars are moved to noon so that only their calendar days differ; dividing by
        // one day and rounding absorbs 23- and 25-hour days around clock changes. For example, a
        // timestamp at 23:00 yesterday with now at 01:00 gives 1; a timestamp on a future day
        // gives a negative count.
        for (Calendar c : new Calendar[]{then, today}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / 86400000d);
    }

    /**
     * Whole hours since the timestamp.
     */
    public static int timestampsInHours(long timeInMillis) {
        // Truncated toward zero, so 119 minutes ago gives 1; a future timestamp gives 0 or less.
        return (int) ((System.currentTimeMillis() - timeInMillis) / (60 * 60 * 1000));
    }

    /**
     * Whole hours from now to the booking's pickup ("MM-dd-yyyy" and "HHmm"); -1 when they do not
     * parse.
     */
    public static int getRemainingHours(ActiveBooking booking) {
        try {
            // A pickup time of "930" or "09:30" becomes "0930" before it is parsed together with
            // the date.
            String time = booking.PickupTime.replace(":", "").trim();
            while (time.length() < 4) time = "0" + time;
            Date pickup = new SimpleDateFormat("MM-dd-yyyy HHmm", Locale.US).parse(booking.PickupDate.trim() + " " + time);
            // Truncated toward zero: a pickup 90 minutes away gives 1, one 30 minutes past gives
            // 0, and later ones go negative.
            return (int) ((pickup.getTime() - System.currentTimeMillis()) / (60 * 60 * 1000));
        } catch (Exception e) {
            Log.e(TAG, "Pickup time of " + booking.BookingId + " not readable");
            return -1;
        }
    }

    /**
     * 1 when a "MM/dd/yyyy" birth date is at least 21 years ago, -1 when younger, 0 when it does
     * not parse.
     */
    public static int recheckValidDOB(String dob) {
        try {
            // The month comes first here, unlike the dd/MM/yyyy screen format in getDobInFormat.
            // AgeCalculator's whole years decide the result, so an age of exactly 21 whole years
            // passes.
            Date birth = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dob);
            return AgeCalculator.calculateAge(birth).getYears() >= 21 ? 1 : -1;
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- amounts

    public String getFormatedAmount(int amount) {
        // US symbols keep comma grouping whatever the device locale, so 1234567 gives "1,234,567".
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    public String getFormatedAmount(double amount) {
        // Always shows two decimals, so 1234.5 gives "1,234.50".
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /**
     * A numeric string formatted like a double; other text comes back unchanged.
     */
    public String getFormatedAmount(String amount) {
        try {
            // " 99.5 " is trimmed and gives "99.50". Null gives "" because the exception thrown by
            // trim is caught.
            return getFormatedAmount(Double.parseDouble(amount.trim()));
        } catch (Exception e) {
            return amount == null ? "" : amount;
        }
    }
}
