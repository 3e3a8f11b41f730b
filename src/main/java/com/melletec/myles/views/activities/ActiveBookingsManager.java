/*
 * Fetches the logged-in user's active bookings from the server, mirrors them into the local
 * database, and raises security-amount reminders from the result. getActiveBookings posts the user
 * id to "V1_getActiveBookings" with this object as listener, so the work continues in
 * onRestResponse when the reply arrives. onRestResponse rewrites the local booking table, keeping
 * the stored row for each booking id already known, then closes the data source and calls
 * checkBookingHours. checkBookingHours reopens the data source, may post notifications through
 * sendNotification, and writes the "security_amt" flag to shared preferences.
 */
package com.melletec.myles.views.activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.ActiveBooking;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to retrieve active bookings from server and store it to DB.
 */
public class ActiveBookingsManager implements ResponseListener {

    private static String TAG = "BookingMgr";
    private MylesDataSource mDataSource;
    /**
     * Holds the last list accepted from the server; it is replaced on each non-empty reply whose
     * elements are ActiveBooking.
     */
    private ArrayList<ActiveBooking> mActiveBookingList;

    private PrefUtils mPrefUtils;
    private SharedPreferences mSharedPrefs;
    private Context mContext;

    public ActiveBookingsManager(Context context) {
        mContext = context;
        mDataSource = new MylesDataSource(context);
        mPrefUtils = new PrefUtils(mContext);
        mSharedPrefs = mPrefUtils.getPrefs();
    }

    /**
     * Get the current and upcoming active bookings for logged in user. This can be used across the
     * different modules of app for latest data.
     */
    public void getActiveBookings() {
        // An absent user_id is sent as an empty string.
        String user_id = new PrefUtils(mContext).getPrefs().getString("user_id", "");
        JSONObject params = new JSONObject();
        try {
            params.put("userid", user_id);
        } catch (JSONException e1) {
        }
        // The anonymous TypeToken subclass keeps the generic type ArrayList<ActiveBooking>, which
        // a plain class literal would lose to erasure at runtime.
        Type type = new TypeToken<ArrayList<ActiveBooking>>() {
        }.getType();
        MyApplication.getRestClient()
                .doPostArray("V1_getActiveBookings", params, this, false, type);
    }

    /**
     * A null or empty reply leaves the local table untouched. A list whose first element is not
     * exactly ActiveBooking clears all bookings. Any exception is swallowed, which also skips
     * close() and checkBookingHours.
     */
    @Override
    public void onRestResponse(int nRequest, Object response, String statusCode) {
        List<ActiveBooking> activeBookingList = (List<ActiveBooking>) response;
        try {
            mDataSource.open();
            if (activeBookingList != null && activeBookingList.size() > 0) {
                if (activeBookingList.get(0).getClass() == ActiveBooking.class) {
                    mActiveBookingList = (ArrayList<ActiveBooking>) response;
                    ArrayList<ActiveBooking> bookingList =
                            (ArrayList<ActiveBooking>) mDataSource.getAllBookings();
                    // A null result from getAllBookings falls through to the merge branch below,
                    // not to this plain insert.
                    if (bookingList != null && bookingList.size() == 0) {
                        for (ActiveBooking booking : mActiveBookingList) {
                            mDataSource.addBooking(booking);
                        }
                    } else {
                        // Leftovers are cleared first so getBookingTemp only finds rows copied in
                        // this pass. The current bookings are then backed up and the main table
                        // emptied. Each server booking is re-added from its stored copy when one
                        // exists, which keeps whatever the local row held, and bookings absent
                        // from the reply are dropped.
                        mDataSource.deleteAllTempBookings();

                        mDataSource.copyBookingHistoryIntoTemp();
                        mDataSource.deleteAllBookings();
                        for (ActiveBooking activeBooking : mActiveBookingList) {
                            ActiveBooking booking =
                                    mDataSource.getBookingTemp(activeBooking.BookingId);
                            if (booking != null) {
                                mDataSource.addBooking(booking);
                            } else {
                                mDataSource.addBooking(activeBooking);
                            }
                        }
                        mDataSource.deleteAllTempBookings();
                    }
                } else {
                    mDataSource.deleteAllBookings();
                }
            }
            // The data source is closed here because checkBookingHours opens it again itself.
            mDataSource.close();
            checkBookingHours();
        } catch (Exception e) {
        }
    }

    /**
     * Network errors are ignored, so the table and the "security_amt" flag keep their previous
     * values.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    // Sending notification to the user for pending or upcoming payments for security amounts
    void checkBookingHours() {
        mDataSource.open();
        String rs = mContext.getString(R.string.Rs);
        ArrayList<ActiveBooking> bookingList =
                (ArrayList<ActiveBooking>) mDataSource.getAllBookings();
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        boolean found = false;
        for (ActiveBooking booking : bookingList) {
            int hourterms = Utils.getRemainingHours(booking);
            if (hourterms > 0 && hourterms <= 2) {
                sendNotification(false,
                        "Please pay security amount of " + rs + " " + booking.PreAuthAmount
                                + " against your booking " + booking.BookingId, booking.BookingId);
                found = true;
                break;
            } else if (hourterms > 2 && hourterms <= 48) {
                if (booking.notificationShownTime == null) {
                    sendNotification(true, "Please pay security amount of " + rs + " "
                            + booking.PreAuthAmount + " against your booking " + booking.BookingId,
                            booking.BookingId);
                    // The show time is stored as epoch-millisecond text with count "1", which the
                    // branch below parses back.
                    String notificationTime = Long.toString(System.currentTimeMillis());
                    mDataSource
                            .updateNotificationShownStatus(booking.BookingId, notificationTime, "1");
                } else {
                    long notificationTime = Long.parseLong(booking.notificationShownTime);
                    // The int cast keeps the elapsed milliseconds exact only up to
                    // Integer.MAX_VALUE, about 24.8 days.
                    int deltaTime = (int) (System.currentTimeMillis() - notificationTime);
                    int seconds = deltaTime / 1000;
                    int minutes = seconds / 60;
                    int count = Integer.parseInt(booking.notificationSownCount);
                    // Example: a reminder last shown 130 minutes ago with count 1 sends another
                    // and stores count 2. Once the count reaches 3, no more reminders are sent.
                    if (minutes > 120 && count < 3) {
                        sendNotification(true, "Please pay security amount of " + rs + " "
                                        + booking.PreAuthAmount + " against your booking " + booking.BookingId,
                                booking.BookingId);
                        String shownNotificationTime = Long.toString(System.currentTimeMillis());
                        count = count + 1;
                        String shownNotificationCount = Integer.toString(count);
                        mDataSource.updateNotificationShownStatus(booking.BookingId, shownNotificationTime, shownNotificationCount);
                    } else {
                        continue;
                    }
                }

                found = true;
            }
        }

        mDataSource.close();
        // The editor is filled after close() and written with apply(), which commits in memory at
        // once and saves to disk in the background.
        if (found) {
            editor.putBoolean("security_amt", true);
        } else {
            editor.putBoolean("security_amt", false);
        }
        editor.apply();

    }

    /*
    *Sending notification to user for security amount
    * */
    private void sendNotification(boolean isAutoCancel, String msg, String bid) {
        Intent intent = new Intent(mContext, MainActivity.class);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE gives the explicit mutability that Android 12 and later require for a
            // PendingIntent.
            PendingIntent notifyPIntent =
                    PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            String channelId = "myles_notifications";
            // Notification channels exist from Android 8.0. Creating a channel with an existing id
            // adds no duplicate, so repeated calls keep a single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                        new NotificationChannel(channelId, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder notification;
            // From Android 5.0 the small icon is the white variant with the orange_myles accent
            // color, while older versions use the full launcher icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notification = new NotificationCompat.Builder(mContext, channelId)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher_white)
                        .setContentTitle("Myles")
                        .setSound(defaultSoundUri)
                        .setContentText(msg)
                        .setContentIntent(notifyPIntent)
                        .setColor(mContext.getResources().getColor(R.color.orange_myles));
            } else {
                notification = new NotificationCompat.Builder(mContext, channelId)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Myles")
                        .setSound(defaultSoundUri)
                        .setContentText(msg)
                        .setContentIntent(notifyPIntent);
            }
            Notification notify = notification.getNotification();
            notify.flags |= Notification.FLAG_AUTO_CANCEL;
            // Sets an ID for the notification, so it can be updated

            NotificationManager manager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The booking id must be numeric. A later notification for the same booking replaces
            // the earlier one, and a non-numeric id throws, is swallowed, and nothing is shown.
            manager.notify(Integer.parseInt(bid), notification.build());
        } catch (Exception e) {
        }

    }
}
