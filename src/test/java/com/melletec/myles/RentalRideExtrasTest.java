/*
 * Stores rental bookings in the server map and drives ride details, coupons, booking extension
 * with payment, the pick-up checklist, cancellation and the background bookings sync. The helpers
 * chain together. home signs in one fixed user, rideDetails opens My rides from the drawer and
 * picks a booking by id, and extendAndPay walks the extension screen and the payment page back to
 * the details screen. booking stores Jaipur Nexon records with millisecond times and formatted
 * dates, and dayAt gives whole-hour times relative to today. Activity results are passed between
 * screens by hand with receiveResult.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.ChecklistActivity;
import com.melletec.myles.views.activities.CouponListActivity;
import com.melletec.myles.views.activities.ExtensionBookingActivity;
import com.melletec.myles.views.activities.ExtensionPaymentActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.MyRideDetailsActivity;
import com.melletec.myles.views.activities.RideDetailsActivity;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.StandInServer;

import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.start;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rental extras around a booking: coupons on the ride details, extending a booking and paying for it, the pick-up checklist, the active-bookings sync. */
@RunWith(RobolectricTestRunner.class)
public class RentalRideExtrasTest {

    /**
     * Every booking here is stored under this one user, and home signs in as the same id.
     */
    private static final String USER = "5077";
    private Map<String, Object> server;
    /**
     * Set by extendAndPay so a test can inspect the details screen it returned to.
     */
    private MyRideDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    /** Launcher → rental home, signed in as the user once the token has arrived. */
    private MainActivity home() throws Exception {
        MainActivity home = (MainActivity) Screens.rentalHome(USER, "9811100077");
        // The first and last name are written after the home has opened.
        new PrefUtils(home).editor().putString(PrefUtils.USER_FNAME, "Nisha").putString(PrefUtils.USER_LNAME, "Verma").commit();
        return home;
    }

    /** Searches Delhi next Monday 10:00 to Tuesday 10:00 and books the Swift's first pick-up point: the ride details. */
    private RideDetailsActivity swiftRideDetails() throws Exception {
        // The dates are set before the home opens, so the search below uses them.
        Screens.rentalDatesNextMonday();
        MainActivity home = home();
        CarListActivity list = Screens.searchCity(home, "Delhi");
        ListView lv = list.findViewById(R.id.lvCar);
        // The car list fills in later; once it has rows, each one is inflated and matched by car
        // name.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if ("Maruti Swift".equals(((TextView) row.findViewById(R.id.tv_carname)).getText().toString())) {
                row.findViewById(R.id.btn_book_now).performClick();
            }
        }
        // Book now opens a dialog of pick-up points, and its first row is clicked to reach the
        // ride details.
        ListView sites = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sublocation);
        sites.getAdapter().getView(0, null, sites).performClick();
        return (RideDetailsActivity) next(list);
    }

    private static String total(Activity ride) {
        return ((TextView) ride.findViewById(R.id.tvTotalPrice)).getText().toString();
    }

    /** Opens the coupon list from the ride details. */
    private static CouponListActivity coupons(RideDetailsActivity ride) throws Exception {
        // Tapping the coupons panel starts the coupon list, which is cast on arrival and returned
        // once its adapter is set.
        ride.findViewById(R.id.layoutCoupons).performClick();
        CouponListActivity coupons = (CouponListActivity) next(ride);
        RecyclerView rv = coupons.findViewById(R.id.rvCoupon);
        waitFor(() -> rv.getAdapter() != null);
        return coupons;
    }

    /** Stores an upcoming Jaipur Nexon booking of the user, as the booking service keeps it; returns its id. */
    @SuppressWarnings("unchecked")
    private String booking(long from, long to) {
        // The bookings queue is created on first use and shared with any booking other tests
        // stored in this process.
        ConcurrentLinkedQueue<Map<String, Object>> bookings = (ConcurrentLinkedQueue<Map<String, Object>>)
                server.computeIfAbsent("rentalBookings", k -> new ConcurrentLinkedQueue<Map<String, Object>>());
        // Ids start at 7700000 plus the queue's current size, so the third booking stored gets
        // 7700002.
        String id = String.valueOf(7700000 + bookings.size());
        Map<String, Object> b = new LinkedHashMap<>();
        // Dates are formatted as MM-dd-yyyy and times as HHmm, so a 10:00 pick-up is stored as
        // "1000", the DropoffTime the unpaid-extension test expects to stay.
        SimpleDateFormat d = new SimpleDateFormat("MM-dd-yyyy", Locale.US), t = new SimpleDateFormat("HHmm", Locale.US);
        Object[] kv = {"Bookingid", id, "userId", USER, "PickUpCityID", "77", "CarModelId", "177", "CarModelName", "Tata Nexon",
                "Carcatname", "SUV", "PkgType", "Daily", "SubLocationId", "771", "sublocationName", "MI Road",
                "from", from, "to", to, "PickupDate", d.format(from), "PickupTime", t.format(from),
                "DropoffDate", d.format(to), "DropoffTime", t.format(to), "TotalAmount", "2520.00"};
        // kv alternates keys and values; the loop takes them in pairs, and the LinkedHashMap keeps
        // their order.
        for (int i = 0; i < kv.length; i += 2) b.put((String) kv[i], kv[i + 1]);
        bookings.add(b);
        return id;
    }

    /** A booking from tomorrow 10:00 to the day after 10:00. */
    private String tomorrowsBooking() {
        Calendar c = dayAt(1, 10);
        // The end is exactly 24 hours of milliseconds after the start, which is 10:00 the next day
        // except across a clock change.
        return booking(c.getTimeInMillis(), c.getTimeInMillis() + 24 * 3600000L);
    }

    /** The given number of days from today, at the given hour sharp. */
    private static Calendar dayAt(int days, int hour) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over into the next month or year; the fields below then set
        // the time to the whole hour.
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Home → My rides → the upcoming booking's details. */
    private MyRideDetailsActivity rideDetails(String id) throws Exception {
        MainActivity home = home();
        home.onDrawerItemSelected(null, 1);
        Activity rides = next(home);
        ListView upcoming = rides.findViewById(R.id.lvUpcomingDetails);
        waitFor(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getCount() > 0);
        for (int i = 0; i < upcoming.getAdapter().getCount(); i++) {
            View row = upcoming.getAdapter().getView(i, null, upcoming);
            // Rows are matched by the booking id shown rather than by position, since other rides
            // of the same user may be listed.
            if (id.equals(((TextView) row.findViewById(R.id.txt_booking_id_value)).getText().toString())) {
                upcoming.performItemClick(row, i, 0);
            }
        }
        return (MyRideDetailsActivity) next(rides);
    }

    /** Extends the booking to 4 PM on its last day, pays on the stand-in page and returns to the ride; the alert shown. */
    private String extendAndPay(String id, boolean paid) throws Exception {
        // Kept in the field so a test can read the details screen's extension list afterwards.
        details = rideDetails(id);
        details.findViewById(R.id.btn_bd_right).performClick();
        Intent extIntent = shadowOf(details).getNextStartedActivity();
        // The captured intent is kept so the extension's result can later be handed back to the
        // details screen under it.
        ExtensionBookingActivity ext = (ExtensionBookingActivity) start(extIntent);
        ext.findViewById(R.id.tv_select_date_value).performClick();
        // the ride's 10:00AM end is the slot offered first
        assertEquals(ext.getColor(R.color.orange_myles), ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.tv20).getCurrentTextColor());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv19).performClick();   // 09:30AM, before the end
        assertEquals("Please choose a time after your booking ends", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv32).performClick();   // 04:00PM
        // The Extend button only appears once a valid end time has been picked.
        waitFor(() -> ext.findViewById(R.id.btn_extend_booking).getVisibility() == View.VISIBLE);
        // six hours of the 2,400 day rate (600) plus 5 % GST
        TextView charge = ext.findViewById(R.id.tv_extension_charges_value_be);
        // 600 times 1.05 gives 630.00; the test checks only the end of the text, since a currency
        // sign comes before the amount.
        assertTrue(charge.getText().toString(), charge.getText().toString().endsWith(" 630.00"));
        ext.findViewById(R.id.btn_extend_booking).performClick();
        waitFor(() -> shadowOf(ext).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(ext).getNextStartedActivity();
        String url = payIntent.getStringExtra("extensionUrl");
        if (paid) {
            @SuppressWarnings("unchecked")
            java.util.Set<Object> marks = (java.util.Set<Object>) server.get("paid");
            // The extension id is everything after "extensionId=", which is 12 characters long.
            // Putting it in the server's paid set before paying makes the payment succeed.
            marks.add(url.substring(url.indexOf("extensionId=") + 12));
        }
        ExtensionPaymentActivity pay = (ExtensionPaymentActivity) start(payIntent);
        WebView web = pay.findViewById(R.id.webview_rental_preauth);
        // Instead of loading the page, the test fires the page-start callback with the URL
        // Screens.pay gives for it, and the payment screen must then be finishing.
        shadowOf(web).getWebViewClient().onPageStarted(web, Screens.pay(url), null);
        assertTrue(pay.isFinishing());
        // Results are delivered by hand, first from payment to extension and then from extension
        // to details; the second hand-back is what raises the alert read next.
        shadowOf(ext).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(ext.isFinishing());
        shadowOf(details).receiveResult(extIntent, shadowOf(ext).getResultCode(), shadowOf(ext).getResultIntent());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        String shown = shadowOf(alert).getMessage().toString();
        TextView end = details.findViewById(R.id.txt_enddate_time);
        // Only a paid extension moves the shown end time to 04:00PM; for an unpaid one the wait
        // passes at once.
        waitFor(() -> !paid || "04:00PM".equals(end.getText().toString()));
        return shown;
    }

    @Test
    public void aCouponFromTheListLowersTheFareOnTheRideDetails() throws Exception {
        RideDetailsActivity ride = swiftRideDetails();
        // The Swift's Delhi search costs 1,890 before any coupon.
        assertTrue(total(ride).endsWith("1,890"));
        CouponListActivity coupons = coupons(ride);
        RecyclerView rv = coupons.findViewById(R.id.rvCoupon);
        // Laid out at a fixed size so the coupon rows exist as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        assertEquals(1, rv.getChildCount());   // Delhi's one valid coupon
        View row = rv.getChildAt(0);
        assertEquals("DELHI10", ((TextView) row.findViewById(R.id.txt_coupon_header)).getText().toString());
        row.findViewById(R.id.btn_apply_couponlist).performClick();
        waitFor(coupons::isFinishing);
        // The result is handed to the ride with a fresh intent naming the coupon list. The total
        // then drops by 180, from 1,890 to 1,710.
        shadowOf(ride).receiveResult(new Intent(ride, CouponListActivity.class), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 10 % of the 1,800 base fare
        assertTrue(total(ride), total(ride).endsWith("1,710"));
        assertEquals("DELHI10", ((TextView) ride.findViewById(R.id.txt_coupon_heading)).getText().toString());
    }

    @Test
    public void anExpiredOrOtherCitysCouponIsRefusedAndTheFareStays() throws Exception {
        RideDetailsActivity ride = swiftRideDetails();
        CouponListActivity coupons = coupons(ride);
        TextView msg = coupons.findViewById(R.id.txt_validation_msg);
        // Each code is typed into the same field and applied, and the message must show the
        // matching text and be visible before the next code is tried.
        for (String[] c : new String[][]{{"MONSOON15", "This coupon has expired"}, {"BLR20", "This coupon is not valid for this city"}}) {
            ((EditText) coupons.findViewById(R.id.edtCouponCode)).setText(c[0]);
            coupons.findViewById(R.id.btnApply).performClick();
            waitFor(() -> c[1].equals(msg.getText().toString()) && msg.getVisibility() == View.VISIBLE);
        }
        assertFalse(coupons.isFinishing());
        assertTrue(total(ride).endsWith("1,890"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnpaidExtensionShowsFailedAndKeepsTheBookingsEnd() throws Exception {
        String id = tomorrowsBooking();
        assertEquals("Extension payment failed", extendAndPay(id, false));
        // The stored booking keeps its "1000" drop-off time and records the unpaid 630.00 as
        // pending.
        for (Map<String, Object> b : (Iterable<Map<String, Object>>) server.get("rentalBookings")) {
            if (id.equals(b.get("Bookingid"))) {
                assertEquals("1000", b.get("DropoffTime"));
                assertEquals("630.00", b.get("PendingExtensionAmount"));
            }
        }
        // the ride's details list the unpaid extension with its pay button
        ListView extensions = details.findViewById(R.id.eb_listview);
        waitFor(() -> extensions.getAdapter() != null);
        View row = extensions.getAdapter().getView(0, null, extensions);
        assertTrue(((TextView) row.findViewById(R.id.tv_extension_amount)).getText().toString().endsWith(" 630.00"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_ext_center).getVisibility());
    }

    @Test
    public void aPaidExtensionShowsSuccessAndTheNewEndTime() throws Exception {
        String id = tomorrowsBooking();
        assertEquals("Your booking has been extended", extendAndPay(id, true));
    }

    @Test
    public void aDateTappedBeforeAnyTimeIsShownWithoutATime() throws Exception {
        // a ride ending at midnight, for which the picker preselects no time slot
        Calendar end = dayAt(2, 0);
        // The ride runs from 10:00 tomorrow, which is 14 hours before the midnight that starts the
        // day after, and ends at that midnight.
        MyRideDetailsActivity ride = rideDetails(booking(end.getTimeInMillis() - 14 * 3600000L, end.getTimeInMillis()));
        ride.findViewById(R.id.btn_bd_right).performClick();
        ExtensionBookingActivity ext = (ExtensionBookingActivity) next(ride);
        ext.findViewById(R.id.tv_select_date_value).performClick();
        // Idling the main looper lets the calendar dialog finish building before the chosen day is
        // searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the user taps the highlighted day on the calendar
        chosenDay(ShadowDialog.getLatestDialog().findViewById(R.id.calendarView)).performClick();
        String shown = ((TextView) ext.findViewById(R.id.tv_select_date_value)).getText().toString();
        // Only the date and " | " are shown, with no time, and Extend stays hidden.
        assertEquals(new SimpleDateFormat("dd MMM, yyyy", Locale.US).format(end.getTime()) + " | ", shown);
        assertEquals(View.GONE, ext.findViewById(R.id.btn_extend_booking).getVisibility());
    }

    /** The day the calendar shows as chosen. */
    private static View chosenDay(View v) {
        // Depth-first search that returns the first checked CheckedTextView in child order, or
        // null when there is none.
        if (v instanceof android.widget.CheckedTextView && ((android.widget.CheckedTextView) v).isChecked()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = chosenDay(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theConfirmedPickUpChecklistIsKeptByTheServer() throws Exception {
        String id = tomorrowsBooking();
        MyRideDetailsActivity details = rideDetails(id);
        details.findViewById(R.id.btn_bd_left).performClick();
        ChecklistActivity checklist = (ChecklistActivity) next(details);
        // The checklist's action bar must show the up arrow.
        assertTrue((checklist.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ViewGroup rows = checklist.findViewById(R.id.layoutAminities);
        // More than four rows means the checklist items have loaded.
        waitFor(() -> rows.getChildCount() > 4);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tvAminityGPS);
            // Only GPS navigator and Driving licence are ticked; afterwards the kept record's
            // serviceid and documentid are both "1".
            if (label != null && ("GPS navigator".contentEquals(label.getText()) || "Driving licence".contentEquals(label.getText()))) {
                ((CheckBox) rows.getChildAt(i).findViewById(R.id.chkState)).performClick();
            }
        }
        checklist.findViewById(R.id.btnConfirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(checklist::isFinishing);
        Map<String, Object> kept = (Map<String, Object>) ((Map<String, Object>) server.get("rentalChecklists")).get(id);
        assertEquals("1", kept.get("serviceid"));
        assertEquals("1", kept.get("documentid"));
        // Confirming also leaves the unlockRide preference at "1".
        assertEquals("1", new PrefUtils(checklist).getPrefs().getString("unlockRide", ""));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancellingAnUpcomingRideShowsItsChargesAndTakesItOutOfUpcoming() throws Exception {
        tomorrowsBooking();   // another ride, which stays
        // Takes the current time down to the whole hour and adds 72 hours, so 14:35 gives a
        // pick-up at 14:00 three days later.
        long pickUp = (System.currentTimeMillis() / 3600000 + 72) * 3600000;
        String id = booking(pickUp, pickUp + 24 * 3600000L);
        MyRideDetailsActivity ride = rideDetails(id);
        // Idling the main looper lets the toolbar menu be built before the cancel item's
        // visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((androidx.appcompat.widget.Toolbar) ride.findViewById(R.id.action_bar)).getMenu()
                .findItem(R.id.menu_cancelBooking).isVisible());
        shadowOf(ride).clickMenuItem(R.id.menu_cancelBooking);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_booking) != null);
        android.app.Dialog charges = ShadowDialog.getLatestDialog();
        // three days ahead: only the 10 % processing fee of the 2,520 fare, and nothing was paid to refund
        for (Object[] row : new Object[][]{{R.id.tv_row21_value, "Rs. 0.00"}, {R.id.tv_row22_value, "Rs. 252.00"},
                {R.id.tv_row23_value, "Rs. 0.00"}, {R.id.tv_title2, "No security deposit was taken"}}) {
            assertEquals(row[1], ((TextView) charges.findViewById((Integer) row[0])).getText().toString());
        }
        charges.findViewById(R.id.btn_cancel_booking).performClick();   // no reason chosen: nothing is sent
        assertTrue(charges.isShowing());
        // With this reason chosen, the server stores CancellationReasonId "10".
        charges.findViewById(R.id.rb2).performClick();
        charges.findViewById(R.id.btn_cancel_booking).performClick();
        waitFor(ride::isFinishing);
        // After cancelling, the details screen finishes and My rides opens again. The other ride
        // keeps the list non-empty while every row is checked for the cancelled id.
        Activity rides = next(ride);
        ListView upcoming = rides.findViewById(R.id.lvUpcomingDetails);
        waitFor(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getCount() > 0);
        for (int i = 0; i < upcoming.getAdapter().getCount(); i++) {
            View row = upcoming.getAdapter().getView(i, null, upcoming);
            assertFalse(id.equals(((TextView) row.findViewById(R.id.txt_booking_id_value)).getText().toString()));
        }
        assertEquals("10", ((Map<String, Object>) ((Map<String, Object>) server.get("rentalCancellations")).get(id)).get("CancellationReasonId"));
    }

    @Test
    public void theActiveBookingsSyncRemindsOfTheSecurityDepositBeforePickUp() throws Exception {
        // The pick-up is the whole hour 24 hours after the current hour starts, so it falls
        // between 23 and 24 hours ahead.
        long pickUp = (System.currentTimeMillis() / 3600000 + 24) * 3600000;
        String id = booking(pickUp, pickUp + 24 * 3600000L);
        home();   // the session's token, which a returning user's app already has when it starts
        MyApplication.initBackgroundHandler();   // the sync the app runs at start and every 15 minutes
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The expected text joins the app's Rs string, the amount 4000 and the booking id.
        String want = "Please pay security amount of " + RuntimeEnvironment.getApplication().getString(R.string.Rs) + " 4000 against your booking " + id;
        // Polls every posted notification until one has exactly the expected text.
        waitFor(() -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (want.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return true;
            }
            return false;
        });
    }
}
