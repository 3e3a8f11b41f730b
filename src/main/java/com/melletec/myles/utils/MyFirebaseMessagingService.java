/*
 * Receives Firebase Cloud Messaging pushes, drops any whose title and body match a stored record,
 * saves new ones in the local database and posts a system notification that opens a screen chosen
 * by the message's category. onMessageReceived checks for the category and passes the message to
 * msgCheckWithDatabase. That method prunes aged records, scans for a duplicate, and calls
 * saveDataInTable and then sendNotification before broadcasting an app-wide action. The msgTitle1
 * field carries the last non-empty title from one message to the next. onNewToken separately
 * stores each refreshed device token in the app's preferences.
 */
package com.melletec.myles.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.FCMNotificationsDetail;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.OffersActivity;
import com.melletec.myles.zero.ui.activity.NavigationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.org.cor.myles.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Created lazily on the first message and reused for the service's lifetime; saveDataInTable
     * opens and closes it around each insert.
     */
    private MylesDataSource mDataSource;

    private int MINS = 5;
    // records older than this many hours are deleted
    private int FOUR_HOUR = 8;

    /**
     * Title shown when a message arrives without one; each non-empty title overwrites it, so a
     * later untitled message reuses the most recent title rather than this default.
     */
    private String msgTitle1 = "MYLES";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            try {

                JSONObject jsonData = new JSONObject(remoteMessage.getData());
                // getString throws JSONException when the data payload has no category key, so
                // such messages are only logged and never saved or shown; this also guarantees a
                // non-null category for the switch in sendNotification.
                jsonData.getString("category");
                Log.d( "FCMCCCC", "onMessageReceived: " + "\n" + "Extras Information: " + jsonData.getString("category"));
                msgCheckWithDatabase(remoteMessage, remoteMessage.getData().get("category"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void msgCheckWithDatabase(RemoteMessage remoteMessage, String category) {
        String msgTitle = "";
        String msgBody = "";
        // For a data-only message getNotification() returns null, the call throws, and title and
        // body both stay empty strings.
        try {
            if (remoteMessage.getNotification().getTitle() != null)
                msgTitle = remoteMessage.getNotification().getTitle();
            else
                msgTitle = "";

            if (remoteMessage.getNotification().getBody() != null)
                msgBody = remoteMessage.getNotification().getBody();
            else
                msgBody = "";
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Built here rather than in a constructor because the application context is taken from
        // the running service.
        if (mDataSource == null) {
            mDataSource = new MylesDataSource(getApplicationContext());
        }
        try {
            // Three paths end in save-and-notify: no FCM table, an empty table, or a non-empty
            // table with no matching record. Only a title-and-body match, compared ignoring case,
            // suppresses it; e.g. a stored "Offer"/"20% off" blocks an incoming "OFFER"/"20% OFF".
            if (isDatabaseTableExists()) {
                if (mDataSource.getFCMRecordCount() >= 1) {
                    List<FCMNotificationsDetail> fcmRecord = mDataSource.getFCMAllRecords();

                    // Deletes records past the age limit from the database; the fcmRecord list
                    // itself is not changed by this call.
                    checkDBandTableExists(fcmRecord);

                    // skip notifications already shown with the same title and body
                    boolean isrecorded = false;
                    for (FCMNotificationsDetail lfc : fcmRecord) {

                        if (lfc.getFcmTitle().equalsIgnoreCase(msgTitle) && lfc.getFcmDesc().equalsIgnoreCase(msgBody)) {
                            isrecorded = true;
                        }
                    }
                    if (!isrecorded) {
                        // saveDataInTable runs first as an argument, so the record is stored even
                        // if building the notification later throws.
                        sendNotification(saveDataInTable(msgTitle, msgBody), msgTitle, msgBody, remoteMessage.getData().get("imageUrl"), category);
                    }

                } else {
                    sendNotification(saveDataInTable(msgTitle, msgBody), msgTitle, msgBody, remoteMessage.getData().get("imageUrl"), category);
                }
            } else {
                sendNotification(saveDataInTable(msgTitle, msgBody), msgTitle, msgBody, remoteMessage.getData().get("imageUrl"), category);
            }


            // Sent on every path that reaches this point, including when a duplicate was skipped.
            sendBroadcastNotification();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every record and deletes, by timestamp, those whose Utils.timestampsInHours value
     * exceeds FOUR_HOUR; an exception on one record ends the loop and leaves the remaining records
     * untouched.
     */
    private void checkDBandTableExists(List<FCMNotificationsDetail> fcmRecord) {

        try {

            for (int i = 0; i < fcmRecord.size(); i++) {

                int hours = Utils.timestampsInHours(Long.valueOf(fcmRecord.get(i).getFcmTimeInMilli()));

                if (hours > FOUR_HOUR) {

                    mDataSource.deleteFCMRecordbyTimestamp(fcmRecord.get(i).getFcmTimeInMilli());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the message with the current time in milliseconds and returns that time; if the
     * insert fails the error is logged, the database is still closed, and the timestamp is
     * returned anyway.
     */
    private long saveDataInTable(String msgTitle, String msgBody) {
        long timeStamp = 0l;
        try {
            Date d = new Date();
            timeStamp = d.getTime();

            mDataSource.open();
            mDataSource.addFCMRecord("", "", timeStamp, msgTitle, msgBody, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDataSource.close();
        }
        return timeStamp;
    }

    /**
     * Reports whether the FCM table exists, as answered by MylesDataSource.existsFCM.
     */
    public boolean isDatabaseTableExists() {
        boolean isTableExist = false;

        if (mDataSource.existsFCM()) {
            isTableExist = true;
        }

        return isTableExist;
    }

    private void sendNotification(long timeStamp, String msgTitle, String messageBody, String imageURl, String category) {
        Bitmap bitmap = null;
        // Only a non-empty title replaces the stored one; e.g. a message titled "Sale" followed by
        // an untitled one shows "Sale" both times.
        if (msgTitle != null && !(msgTitle.equalsIgnoreCase("")))
            msgTitle1 = msgTitle;

        Intent intent = null;

        Log.d("FCMCCCC", "sendNotification: "+ category);

        // The string switch matches case-sensitively, so "coupon" falls to the default and opens
        // MainActivity, not OffersActivity. Every branch passes the category as the
        // pushnotification extra and clears activities above the target.
        switch (category) {
            case "subscribe":
                intent = new Intent(this, NavigationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("pushnotification", category);
                break;

            case "selfdrive":
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("pushnotification", category);
                break;

            case "Coupon":
                intent = new Intent(this, OffersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("pushnotification", category);
                break;

            default:
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("pushnotification", category);
                break;
        }

        // FLAG_ONE_SHOT lets this pending intent fire only once, and FLAG_IMMUTABLE keeps its
        // extras fixed after creation.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Blocking download on the calling thread; a null or bad URL yields a null bitmap rather
        // than an error.
        bitmap = getBitmapfromUrl(imageURl);
        String channelId = "myles_notifications";
        // Channels are required from Android O on; creating one again with the same id does not
        // reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager channelManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            channelManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

        // Auto-cancel removes the notification on tap, while ongoing keeps it from being swiped
        // away.
        notificationBuilder.setAutoCancel(true)
                .setContentTitle(msgTitle1)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setSound(defaultSoundUri)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        // Replaces the big-text style whenever an image URL was sent, even if the download
        // returned null.
        if (imageURl != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap));
        }

        if (Build.VERSION.SDK_INT >= 21) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_white);
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the one currently shown.
        notificationManager.notify(0, notificationBuilder.build());
    }


    /**
     * Opens an HTTP connection instrumented by Firebase Performance, decodes the response body
     * into a Bitmap and returns it. Any failure, including a null URL, is logged and gives null,
     * and BitmapFactory also returns null for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void sendBroadcastNotification() {
        Intent i;
        try {
            i = new Intent();
            // Implicit broadcast with no extras; only receivers registered for this action string
            // get it.
            i.setAction("myles.broadcast.notification.action");
            sendBroadcast(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves each refreshed token under PrefUtils.REGISTRATION_DEVICETOKEN using commit, which
     * writes synchronously before returning.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.d("FCMCCCCC", "onNewToken: "+ s);

        PrefUtils pref = new PrefUtils(MyApplication.context);
        SharedPreferences.Editor mEditor = pref.editor();
        try {
            mEditor.putString(PrefUtils.REGISTRATION_DEVICETOKEN, s);
            mEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
