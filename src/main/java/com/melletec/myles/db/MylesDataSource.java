/*
 * Stores active bookings, FAQ entries and FCM notification records in a local SQLite database
 * reached through a helper, and turns rows back into model objects. Booking methods, getFAQDetails
 * and addFAQDetail use the shared database field as left by open(), so the caller must open first.
 * Most FAQ and FCM methods call open() themselves and close the helper when they finish. After one
 * of those, the shared field refers to a closed connection, and open() must run again before the
 * next booking call. Cursor rows are mapped by column name in cursorToBooking and cursorToFCM.
 */
package com.melletec.myles.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.melletec.myles.model.ActiveBooking;
import com.melletec.myles.model.FAQ;
import com.melletec.myles.model.FCMNotificationsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns one helper and the database handle it last opened. Every query method goes
 * through the shared database field.
 */
public class MylesDataSource {
    private static final String TAG = "MylesDB";

    // Database fields
    private SQLiteDatabase database;
    /**
     * Created once in the constructor. open() asks it for a writable database and close() closes
     * it, so both methods act on the same connection.
     */
    private MySQLiteHelper dbHelper;
    /**
     * Projection used by getAllBookings. cursorToBooking looks every column up by name, so each
     * column it reads must appear here.
     */
    private String[] allColumns = { "_id", "booking_id",
            "booking_amount", "pkg_type",
            "trip_status", "preauth_amount",
            "preauth_status", "model_name",
            "pickup_date", "pickup_time",
            "alert_time", "alert_count",
            "notification_time", "notification_count",
            "track_id"
    };

    /**
     * Projection used by getFCMAllRecords and getFCMRecord. It must contain every column
     * cursorToFCM reads by name.
     */
    private String[] allColumnsOfFCM = { "fcm_id", "fcm_category",
            "fcm_order_id", "fcm_receive_time",
            "fcm_sms_title", "fcm_desc",
            "fcm_is_read", "fcm_got_new"
    };

    public MylesDataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    /**
     * Replaces the database field on every call. Methods that call open() themselves therefore
     * also refresh the handle the booking methods use.
     */
    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Closes the helper's database. Any SQLiteException from closing is swallowed, so the caller
     * sees no error.
     */
    public void close() {
        try {
            dbHelper.close();
        } catch (SQLiteException sqe) {
        }
    }

    /**
     * Copies each model field into the booking_history column of the same meaning. The row id
     * returned by insert, or -1 on failure, is discarded, so the caller gets no result.
     */
    public void addBooking(ActiveBooking bkg) {
        ContentValues values = new ContentValues();
        values.put("booking_id", bkg.BookingId);
        values.put("booking_amount", bkg.BookingAmount);
        values.put("pkg_type", bkg.PkgType);
        values.put("trip_status", bkg.TripStatus);
        values.put("preauth_amount", bkg.PreAuthAmount);
        values.put("preauth_status", bkg.PreAuthStatus);
        values.put("model_name", bkg.ModelName);
        values.put("pickup_date", bkg.PickupDate);
        values.put("pickup_time", bkg.PickupTime);
        values.put("alert_time", bkg.alertShownTime);
        values.put("alert_count", bkg.alertSownCount);

        values.put("notification_time", bkg.notificationShownTime);
        values.put("notification_count", bkg.notificationSownCount);
        values.put("track_id", bkg.TrackId);

        database.insert("booking_history", null, values);
    }

    /**
     * Sets both alert columns on every booking_history row with this booking_id. If no row
     * matches, nothing changes. The count is stored exactly as the given string.
     */
    public void updateAlertShownStatus(String bookingId, String shownTime, String count){
        ContentValues values = new ContentValues();
        values.put("alert_time", shownTime);
        values.put("alert_count", count);

        database.update("booking_history", values, "booking_id = ?", new String[] { bookingId });
    }

    /**
     * Has the same effect as update() on the notification columns, with all three values bound as
     * parameters. execSQL returns no count, so a missing booking is silent.
     */
    public void updateNotificationShownStatus(String bookingId, String shownTime, String count){
                String query = "update booking_history set " +
                "notification_time = ?, " +
                "notification_count = ? where " +
                "booking_id = ?;";

        database.execSQL(query, new Object[] { shownTime, count, bookingId });
    }

    /**
     * Removes every booking_history row with this booking_id, and does nothing when none match.
     */
    public void deleteBooking(String orderId) {
        database.delete("booking_history", "booking_id"
                + " = ?", new String[] { orderId });
    }

    public void deleteAllBookings() {
        database.delete("booking_history", null, null);
    }

    /**
     * Empties booking_temp, which copyBookingHistoryIntoTemp fills.
     */
    public void deleteAllTempBookings() {
        database.delete("booking_temp", null, null);
    }

    /**
     * Reads every booking_history row in the order SQLite returns them, since no ordering is
     * given. On an empty table, moveToFirst leaves the cursor after the last row, so the loop
     * never runs and the list is empty.
     */
    public List<ActiveBooking> getAllBookings() {
        List<ActiveBooking> bookings = new ArrayList<ActiveBooking>();

        Cursor cursor = database.query("booking_history",
                allColumns, null, null, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ActiveBooking book = cursorToBooking(cursor);
            bookings.add(book);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return bookings;
    }

    /**
     * moveToNext from the initial position before the first row lands on the first match. Only
     * that row is returned, and the result is null when no row matches.
     */
    public ActiveBooking getBooking(String bkgId) {
        String query = "select * from booking_history" +
                " where booking_id = ?";
        Cursor cursor = database.rawQuery(query, new String[] { bkgId });

        ActiveBooking abk = null;
        if(cursor != null && cursor.getCount() > 0){
            if(cursor.moveToNext()){
                abk = cursorToBooking(cursor);
            }
        }
        return abk;
    }

    /**
     * Same lookup as getBooking but against booking_temp. It reopens the database first, so it
     * works even after a method that closed the helper.
     */
    public ActiveBooking getBookingTemp(String bkgId) {
        this.open();
        String query = "select * from booking_temp" +
                " where booking_id = ?";
        Cursor cursor = database.rawQuery(query, new String[] { bkgId });

        ActiveBooking abk = null;
        if(cursor != null && cursor.getCount() > 0){
            if(cursor.moveToNext()){
                abk = cursorToBooking(cursor);
            }
        }
        return abk;
    }

    /**
     * True as soon as at least one booking_history row has this booking_id.
     */
    public boolean exists(String bkgId){
        String query = "select * from booking_history" +
                " where booking_id = ?";
        Cursor cursor = database.rawQuery(query, new String[] { bkgId});
        if(cursor != null && cursor.getCount() > 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * insert-select without a column list maps columns by position, so booking_temp must have the
     * same column count and order as booking_history. Rows already in booking_temp are not removed
     * here.
     */
    public void copyBookingHistoryIntoTemp(){
        String query = "insert into booking_temp select * from booking_history";
        database.execSQL(query);
    }

    /**
     * Reads the cursor's current row. Every column, counts included, comes back through getString,
     * so numbers arrive as their text form.
     */
    private ActiveBooking cursorToBooking(Cursor cursor) {
        ActiveBooking bkg = new ActiveBooking();

        bkg.BookingId = cursor.getString(cursor.getColumnIndex("booking_id"));
        bkg.BookingAmount = cursor.getString(cursor.getColumnIndex("booking_amount"));
        bkg.PickupDate = cursor.getString(cursor.getColumnIndex("pickup_date"));
        bkg.PickupTime = cursor.getString(cursor.getColumnIndex("pickup_time"));
        bkg.TripStatus = cursor.getString(cursor.getColumnIndex("trip_status"));
        bkg.PreAuthAmount = cursor.getString(cursor.getColumnIndex("preauth_amount"));
        bkg.PreAuthStatus = cursor.getString(cursor.getColumnIndex("preauth_status"));
        bkg.ModelName = cursor.getString(cursor.getColumnIndex("model_name"));

        bkg.PkgType = cursor.getString(cursor.getColumnIndex("pkg_type"));
        bkg.alertShownTime = cursor.getString(cursor.getColumnIndex("alert_time"));
        bkg.alertSownCount = cursor.getString(cursor.getColumnIndex("alert_count"));

        bkg.notificationShownTime = cursor.getString(cursor.getColumnIndex("notification_time"));
        bkg.notificationSownCount = cursor.getString(cursor.getColumnIndex("notification_count"));
        bkg.TrackId = cursor.getString(cursor.getColumnIndex("track_id"));
        return bkg;
    }


    /**
     * Loops exactly getCount() times from the first row, keeping cursor order. An unknown category
     * yields an empty list. A SQLException stops the loop and returns the entries collected so
     * far.
     */
    public ArrayList<FAQ> getFAQDetails(String faqCategory){
        ArrayList<FAQ> lstFaq = new ArrayList<FAQ>();
        try{
            Cursor cursor = database.rawQuery("select * from " +
                    "faq_detail where "
                    + "faq_category = ?", new String[]{faqCategory});
            int count = cursor.getCount();
            cursor.moveToFirst();

            for (int i = 0; i < count; i++) {
                FAQ faqOpt = new FAQ();
                faqOpt.setQue(cursor.getString(cursor.getColumnIndex("faq_ques")));
                faqOpt.setAns(cursor.getString(cursor.getColumnIndex("faq_ans")));
                lstFaq.add(faqOpt);
                cursor.moveToNext();
            }

        }catch(SQLException s){

        }
        return lstFaq;
    }

    /**
     * Only the question is trimmed; the answer is stored as given. Every row gets the same lTime
     * as text, for example 12345 becomes "12345", which getFAQTableTime parses back. There is no
     * transaction, so an exception part way leaves the earlier rows inserted.
     */
    public void addFAQDetail(String catName, ArrayList<FAQ> lst, long lTime){
        try{
            for (FAQ faq : lst) {
               String question= faq.getQue().trim();
               String answer= faq.getAns();

                ContentValues values = new ContentValues();
                values.put("faq_category", catName);
                values.put("faq_ques", question);
                values.put("faq_ans", answer);
                values.put("faq_time", "" + lTime);

                database.insert("faq_detail", null, values);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Opens, checks for any faq_detail row, then closes the helper in finally whatever the
     * outcome.
     */
    public boolean existsFAQ(){
        this.open();
        boolean b = false;
        try{
            String query = "select * from faq_detail";
            Cursor cursor = database.rawQuery(query, null);
            if(cursor != null && cursor.getCount() > 0){
                b = true;
            }
        }catch(Exception sq){
            sq.printStackTrace();
        }finally{
            this.close();
        }
        return b;
    }

    /**
     * Returns true only when delete reports at least one removed row. An empty table gives false
     * even though the table is then empty.
     */
    public boolean deleteAllRecordOfFAQ(){
        boolean isDeleted = false;
        try{
            this.open();
            int count = database.delete("faq_detail", null, null);
            if(count > 0){
                isDeleted = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            this.close();
        }
        return isDeleted;
    }

    /**
     * Takes faq_time from the first row of one fixed category and returns 0 when no such row
     * exists. The category text must equal the stored faq_category exactly, spelling included. A
     * value Long.valueOf cannot parse throws NumberFormatException, which is not caught here,
     * after finally has closed the helper.
     */
    public long getFAQTableTime(){
        long timeStamp = 0;
        this.open();
        try{
            Cursor cursor = database.rawQuery("select * from " +
                    "faq_detail where "
                    + "faq_category = ?", new String[]{"Eligibilty & Documents"});
            if(cursor != null){
                if(cursor.moveToFirst()){
                    String ts = cursor.getString(cursor.getColumnIndex("faq_time"));
                    timeStamp = Long.valueOf(ts);
                }
            }
        }catch(SQLException s){

        } finally {
            this.close();
        }
        return timeStamp;
    }

    /**
     * Same pattern as existsFAQ, applied to fcm_table.
     */
    public boolean existsFCM(){
        this.open();
        boolean b = false;
        try{
            String query = "select * from fcm_table";
            Cursor cursor = database.rawQuery(query, null);
            if(cursor != null && cursor.getCount() > 0){
                b = true;
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            this.close();
        }
        return b;
    }

    /**
     * Parses fcm_receive_time of whichever row SQLite returns first, because no ordering is given.
     * Returns 0 on an empty table.
     */
    public long getFCMTableTime(){
        long timeStamp = 0;
        this.open();
        try{
            Cursor cursor = database.rawQuery("select * from " +
                    "fcm_table", null);
            if(cursor != null){
                if(cursor.moveToFirst()){
                    String ts = cursor.getString(cursor.getColumnIndex("fcm_receive_time"));
                    timeStamp = Long.valueOf(ts);
                }
            }
        }catch(SQLException s){

        } finally {
            this.close();
        }
        return timeStamp;
    }

    /**
     * The receive time is stored as text and serves as the lookup key for getFCMRecord,
     * updateFCMNotification and deleteFCMRecordbyTimestamp. The read and new flags are stored as
     * the given ints.
     */
    public void addFCMRecord(String fcmType, String orderId, long lTime, String fcmSMSTitle, String fcmDesc, int nRead, int nGot){
        try{
            this.open();
                ContentValues values = new ContentValues();
                values.put("fcm_category", fcmType);
                values.put("fcm_order_id", orderId);
                values.put("fcm_receive_time", "" + lTime);
                values.put("fcm_sms_title", fcmSMSTitle);
                values.put("fcm_desc", fcmDesc);
                values.put("fcm_is_read", nRead);
                values.put("fcm_got_new", nGot);
                database.insert("fcm_table", null, values);
        }catch(Exception ex){
            ex.printStackTrace();
        } finally {
            this.close();
        }
    }

    /**
     * Opens, maps every fcm_table row through cursorToFCM in cursor order, then closes the cursor
     * and the helper. An exception inside the loop returns the records mapped so far.
     */
    public List<FCMNotificationsDetail> getFCMAllRecords() {
        List<FCMNotificationsDetail> fcmNotifications = new ArrayList<FCMNotificationsDetail>();
        Cursor cursor = null;

        try{
            this.open();
            cursor = database.query("fcm_table",
                    allColumnsOfFCM, null, null, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FCMNotificationsDetail fcmDetail = cursorToFCM(cursor);
                fcmNotifications.add(fcmDetail);
                cursor.moveToNext();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }finally {
            // make sure to close the cursor
            cursor.close();
            this.close();
        }


        return fcmNotifications;
    }

    /**
     * Matches fcm_receive_time as text. For example, a record added with lTime 12345 is found with
     * "12345". Only the first match is mapped, and null is returned when none matches.
     */
    public FCMNotificationsDetail getFCMRecord(String checkTimestamp){
        FCMNotificationsDetail fcmDetail = null;
        Cursor cursor = null;
        try{
            this.open();
                cursor = database.query("fcm_table",
                        allColumnsOfFCM, "fcm_receive_time=?",
                        new String[] { String.valueOf(checkTimestamp)}, null, null, null);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    FCMNotificationsDetail fetchedFcmDetail = cursorToFCM(cursor);
                    fcmDetail = fetchedFcmDetail;
                }
        }catch(Exception ex){
            ex.printStackTrace();
        }finally {
            // make sure to close the cursor
            cursor.close();
            this.close();
        }
        return fcmDetail;
    }

    /**
     * Passes six columns read as strings, then the two flag columns read as ints. The order must
     * match the FCMNotificationsDetail constructor's parameter order.
     */
    private FCMNotificationsDetail cursorToFCM(Cursor cursor) {
        FCMNotificationsDetail fcm = new FCMNotificationsDetail(
                fetchValueFromTable(cursor, "fcm_id"),
                fetchValueFromTable(cursor, "fcm_category"),
                fetchValueFromTable(cursor, "fcm_order_id"),
                fetchValueFromTable(cursor, "fcm_receive_time"),
                fetchValueFromTable(cursor, "fcm_sms_title"),
                fetchValueFromTable(cursor, "fcm_desc"),
                fetchIntValueFromTable(cursor, "fcm_is_read"),
                fetchIntValueFromTable(cursor, "fcm_got_new"));

        return fcm;
    }

    /**
     * The initial empty string is always overwritten. The result is whatever getString returns for
     * that column in the current row.
     */
    private String fetchValueFromTable(Cursor cursor, String colName){
        String s = "";
        s = cursor.getString(cursor.getColumnIndex(colName));
        return s;
    }

    /**
     * Reads the column as an int in the current row. The initial 0 is always overwritten.
     */
    private int fetchIntValueFromTable(Cursor cursor, String colName){
        int count = 0;
        count = cursor.getInt(cursor.getColumnIndex(colName));
        return count;
    }

    /**
     * Counts rows by running a full select and taking getCount() of the result. Returns 0 if an
     * exception occurs first.
     */
    public int getFCMRecordCount(){
        int count = 0;
        Cursor cursor = null;
        try{
            this.open();
            String query = "select * from fcm_table";
            cursor = database.rawQuery(query, null);
            if(cursor != null){
                count = cursor.getCount();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        } finally {
            this.close();
        }
        return count;
    }

    /**
     * Only the timestamp is bound as a parameter. The two flags are written into the SQL text as
     * quoted literals, so nRead 1 and nGot 0 give "fcm_is_read = '1', fcm_got_new = '0'". Every
     * row with that receive time is updated.
     */
    public void updateFCMNotification(String uniqueId, int nRead, int nGot){
        this.open();
        String query = "update fcm_table set " +
                "fcm_is_read = '" + nRead + "', " +
                "fcm_got_new = '" + nGot + "' where " +
                "fcm_receive_time = ?;";

        database.execSQL(query, new Object[] { uniqueId });
        this.close();
    }

    /**
     * Deletes every fcm_table row whose receive time equals the given text. An unknown timestamp
     * deletes nothing.
     */
    public void deleteFCMRecordbyTimestamp(String timeStamp){
        try{
            this.open();
            database.delete("fcm_table", "fcm_receive_time"
                    + " = ?", new String[] { timeStamp });
        } catch(Exception e){
            e.printStackTrace();
        } finally {
            this.close();
        }

    }
}
