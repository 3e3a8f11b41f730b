package com.melletec.myles.background;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.ActiveBookingsManager;

/**
 * Runs the app's periodic work on the background thread MyApplication starts. Message 1001
 * syncs the signed-in user's active bookings (ActiveBookingsManager stores them and raises the
 * security-amount reminders) and schedules itself again every
 * SECURITY_PAYMENT_CHECK_INTERVAL_MINUTES.
 */
public class BackgroundHandler extends Handler {

    private static final String TAG = "BackgroundHandler";
    /**
     * Shares its value with AppConstants.TRIGGER_CANCELlATION, so messages sent under either name
     * land here.
     */
    public static final int SYNC_ACTIVE_BOOKINGS = AppConstants.TRIGGER_CANCELlATION;

    private final Context mContext;

    public BackgroundHandler(Context context, Looper looper) {
        super(looper);
        mContext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other messages go to the default Handler behaviour.
        if (msg.what != SYNC_ACTIVE_BOOKINGS) {
            super.handleMessage(msg);
            return;
        }
        // Each message replaces the pending one, so repeated starts keep a single schedule.
        removeMessages(SYNC_ACTIVE_BOOKINGS);
        // Exceptions are caught so the rescheduling below always runs.
        try {
            // Skipped when logged out or offline, but the next run is still scheduled.
            if (new Utils().isLoggedIn() && Utils.haveNetworkConnection(mContext)) {
                new ActiveBookingsManager(mContext).getActiveBookings();
            }
        } catch (Exception e) {
            Log.e(TAG, "Active booking sync failed: " + e.getMessage());
        }
        // The trailing 1000L makes the product a long, e.g. 15 minutes is 900000 ms.
        sendEmptyMessageDelayed(SYNC_ACTIVE_BOOKINGS, AppConstants.SECURITY_PAYMENT_CHECK_INTERVAL_MINUTES * 60 * 1000L);
    }
}
