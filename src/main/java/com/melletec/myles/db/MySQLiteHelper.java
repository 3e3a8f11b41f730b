/*
 * Opens rental.db at version 1 and builds its four tables on first open. The two booking tables
 * share one column string, so a change to that string reaches both. When the version number rises,
 * onUpgrade drops every table and rebuilds them through onCreate, so stored bookings, FAQs and
 * notifications are all lost on upgrade.
 */
package com.melletec.myles.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Creates the local tables MylesDataSource uses: the active bookings, their temp copy (same
 * columns in the same order, as it is filled with "select *"), the FAQ cache and the received
 * push notifications.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    private static final String TAG = "AppDB";
    private static final String DATABASE_NAME = "rental.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Every value except _id is stored as text, counts and times included, so callers parse them
     * on reading.
     */
    private static final String BOOKING_COLUMNS = "(_id integer primary key autoincrement, "
            + "booking_id text, booking_amount text, pkg_type text, trip_status text, "
            + "preauth_amount text, preauth_status text, model_name text, pickup_date text, "
            + "pickup_time text, alert_time text, alert_count text, notification_time text, "
            + "notification_count text, track_id text)";

    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table booking_history " + BOOKING_COLUMNS);
        db.execSQL("create table booking_temp " + BOOKING_COLUMNS);
        db.execSQL("create table faq_detail (_id integer primary key autoincrement, "
                + "faq_category text, faq_ques text, faq_ans text, faq_time text)");
        db.execSQL("create table fcm_table (fcm_id integer primary key autoincrement, "
                + "fcm_category text, fcm_order_id text, fcm_receive_time text, fcm_sms_title text, "
                + "fcm_desc text, fcm_is_read integer, fcm_got_new integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which drops all data");
        // This list must name every table that onCreate creates. A table left out would survive
        // the drop, and the following create would fail because the table already exists.
        for (String table : new String[]{"booking_history", "booking_temp", "faq_detail", "fcm_table"}) {
            db.execSQL("drop table if exists " + table);
        }
        onCreate(db);
    }
}
