/*
 * Robolectric tests of three rental flows, each run against a fresh Screens process and the
 * StandInServer map. pastBooking writes a finished booking, and its rating, straight into the
 * server map, so the history tab has exactly one row to show and open. The sign-in test goes from
 * a city search through booking and site choice to the registration check fragment, then follows
 * its terms link to the web view. The registration test installs a package under the expected name
 * and sets a signed-in TrueClient profile. It then checks that the drawer's sign-up form is
 * prefilled from that profile and that submitting it stores the user on the server and opens the
 * profile screen.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.MyRideDetailsActivity;
import com.melletec.myles.views.activities.ProfileActivity;
import com.melletec.myles.views.activities.TermsOfUseActivity;
import com.melletec.myles.views.fragments.CheckUserRegistrationFragment;
import com.melletec.myles.views.fragments.CheckUserRegistrationFragmentMainActivity;
import com.melletec.myles.views.fragments.RegistrationFragmentMainActivity;
import com.org.cor.myles.R;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.StandInServer;

import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Rides' booking history, the terms of use from the sign-in step, and the home drawer's Truecaller registration. */
@RunWith(RobolectricTestRunner.class)
public class RentalHistoryTest {

    /**
     * User id shared by the seeded booking and the signed-in home in the history test, so the
     * server returns that booking for that user.
     */
    private static final String USER = "5031";
    private Map<String, Object> server;

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        // Committed before any screen starts, so the device token is already stored when the app
        // first reads its preferences.
        new PrefUtils(RuntimeEnvironment.getApplication()).editor().putString(PrefUtils.REGISTRATION_DEVICETOKEN, "fcm-device-31").commit();
    }

    @After
    public void tearDown() throws Exception {
        // TrueClient keeps the signed-in profile statically. It is cleared here so one test's
        // profile does not reach the next.
        TrueClient.setSignedInProfile(null);
        Screens.endProcess();
    }

    /**
     * Returns the fragment currently shown in common_fragment_container, or null. The instanceof
     * checks in the waits treat null as "not yet".
     */
    private static Fragment step(androidx.fragment.app.FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.common_fragment_container);
    }

    /** Stores a booking of the user that ended yesterday, as the booking service keeps it; returns its id. */
    @SuppressWarnings("unchecked")
    private String pastBooking() {
        ConcurrentLinkedQueue<Map<String, Object>> bookings = (ConcurrentLinkedQueue<Map<String, Object>>)
                server.computeIfAbsent("rentalBookings", k -> new ConcurrentLinkedQueue<Map<String, Object>>());
        // Ids count up from 3100000 by the number of bookings already stored: the first call
        // yields "3100000", the second "3100001".
        String id = String.valueOf(3100000 + bookings.size());
        // Integer division truncates now to the whole hour before 24 hours are taken off. If now
        // is 10:37, to is 10:00 a day earlier and from is 48 hours before that, so the whole
        // rental lies in the past.
        long to = (System.currentTimeMillis() / 3600000 - 24) * 3600000, from = to - 48 * 3600000L;
        // Dates and times are written month-day-year and as four-digit 24-hour times; Locale.US
        // keeps the digits ASCII whatever the device locale.
        SimpleDateFormat d = new SimpleDateFormat("MM-dd-yyyy", Locale.US), t = new SimpleDateFormat("HHmm", Locale.US);
        Object[] kv = {"Bookingid", id, "userId", USER, "PickUpCityID", "77", "CarModelId", "177", "CarModelName", "Tata Nexon",
                "Carcatname", "SUV", "PkgType", "Daily", "SubLocationId", "771", "sublocationName", "MI Road",
                "from", from, "to", to, "PickupDate", d.format(from), "PickupTime", t.format(from),
                "DropoffDate", d.format(to), "DropoffTime", t.format(to), "TotalAmount", "5040.00"};
        Map<String, Object> b = new LinkedHashMap<>();
        // kv holds alternating keys and values, so stepping by two puts each pair into the map in
        // order. from and to go in as Long millis next to their formatted forms.
        for (int i = 0; i < kv.length; i += 2) b.put((String) kv[i], kv[i + 1]);
        bookings.add(b);
        // its feedback was given, so the home does not ask for it
        ((Map<String, Object>) server.computeIfAbsent("rentalRatings", k -> new java.util.concurrent.ConcurrentHashMap<String, Object>()))
                .put(id, new LinkedHashMap<>());
        return id;
    }

    @Test
    public void aCompletedBookingIsInTheHistoryTabAndOpensItsDetailsWithoutRideActions() throws Exception {
        String id = pastBooking();
        MainActivity home = (MainActivity) Screens.rentalHome(USER, "9811100031");
        // Drawer position 1 opens the My Rides screen.
        home.onDrawerItemSelected(null, 1);
        Activity rides = next(home);
        assertEquals("My Rides", ((AppCompatActivity) rides).getSupportActionBar().getTitle().toString());
        ((TabLayout) rides.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ListView history = rides.findViewById(R.id.lvbHistoryDetail);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getCount() > 0);
        // After the wait has seen a non-empty list, it must hold exactly the one seeded booking.
        assertEquals(1, history.getAdapter().getCount());
        View row = history.getAdapter().getView(0, null, history);
        assertEquals(id, ((TextView) row.findViewById(R.id.txt_booking_id_value)).getText().toString());
        // The row shows the car category and the model name joined by one space.
        assertEquals("SUV Tata Nexon", ((TextView) row.findViewById(R.id.txt_car_model_name)).getText().toString());
        history.performItemClick(row, 0, 0);
        MyRideDetailsActivity details = (MyRideDetailsActivity) next(rides);
        assertEquals(id, ((TextView) details.findViewById(R.id.txt_booking_id_on_banner)).getText().toString());
        // The ride has ended, so its action buttons are gone and, once the menu is built after the
        // idle, the cancel item is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.rl_btn_view).getVisibility());
        assertEquals("Booking id-" + id, details.getSupportActionBar().getTitle().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Toolbar) details.findViewById(R.id.action_bar)).getMenu().findItem(R.id.menu_cancelBooking).isVisible());
        int barBottom = details.findViewById(R.id.action_bar_container).getBottom();
        // A positive bar bottom shows the action bar was laid out, and the content starting at or
        // below it shows the bar does not cover the content.
        assertTrue(barBottom > 0 && details.findViewById(android.R.id.content).getTop() >= barBottom);   // content below the bar
    }

    @Test
    public void theSignInStepsTermsLinkShowsTheServersTerms() throws Exception {
        // Opened signed out, so booking a car has to pass through the sign-in step.
        MainActivity home = (MainActivity) Screens.rentalHome(null, null);
        CarListActivity list = Screens.searchCity(home, "Delhi");
        ListView lv = list.findViewById(R.id.lvCar);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // Book Now on the first car opens a dialog of pickup sites, and clicking its first row
        // moves on to the registration check fragment.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_book_now).performClick();
        ListView sites = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sublocation);
        sites.getAdapter().getView(0, null, sites).performClick();
        waitFor(() -> step(list) instanceof CheckUserRegistrationFragment && step(list).getView() != null);
        step(list).getView().findViewById(R.id.tv_tnc_text).performClick();
        TermsOfUseActivity terms = (TermsOfUseActivity) next(list);
        android.webkit.WebView web = terms.findViewById(R.id.webview_tnc);
        // The terms arrive from the server and reach the web view through loadDataWithBaseURL. The
        // test waits for that call, then checks how the HTML begins and ends.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<h3>Terms of use</h3>") && html.endsWith("beyond the package.</p>"));
        assertEquals("Version 1.0", ((TextView) terms.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnknownTruecallerNumberRegistersFromTheDrawersProfileAndOpensTheProfile() throws Exception {
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        // Registering a package under that name makes the app's package manager queries find it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(truecaller);
        TrueClient.setSignedInProfile(new TrueProfile("Ravi", "Kapoor", "+919876500131", "ravi.kapoor@example.in"));
        MainActivity home = (MainActivity) Screens.rentalHome(null, null);
        // Drawer position 2 while signed out shows the registration check fragment in the home's
        // container.
        home.onDrawerItemSelected(null, 2);
        waitFor(() -> step(home) instanceof CheckUserRegistrationFragmentMainActivity && step(home).getView() != null);
        step(home).getView().findViewById(R.id.ll_tc).performClick();
        waitFor(() -> step(home) instanceof RegistrationFragmentMainActivity && step(home).getView() != null);
        View reg = step(home).getView();
        // The profile's number is shown with its leading +91 removed.
        assertEquals("9876500131", ((EditText) reg.findViewById(R.id.et_mobile)).getText().toString());
        assertEquals("Ravi", ((EditText) reg.findViewById(R.id.et_first_name)).getText().toString());
        assertEquals("ravi.kapoor@example.in", ((EditText) reg.findViewById(R.id.et_email)).getText().toString());
        reg.findViewById(R.id.et_dob).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 0 is January.
        picker.updateDate(1990, 0, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows day/month/year without zero padding, with the month counted from 1.
        assertEquals("20/1/1990", ((TextView) reg.findViewById(R.id.et_dob)).getText().toString());
        ((EditText) reg.findViewById(R.id.et_password)).setText("ravi2024");
        reg.findViewById(R.id.btn_orange).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity profile = next(home);
        assertTrue(profile instanceof ProfileActivity);

        Map<String, Object> stored = null;
        // The loop keeps the last user whose phone matches the ten-digit number.
        for (Map<String, Object> u : (List<Map<String, Object>>) ((Map<String, Object>) server.get("accounts")).get("users")) {
            stored = "9876500131".equals(u.get("phone")) ? u : stored;
        }
        assertEquals("Kapoor", stored.get("lname"));
        // The server holds the same date as year-month-day, again without zero padding.
        assertEquals("1990-1-20", stored.get("dob"));
        // The id the server assigned at registration becomes the app's current user id.
        assertEquals(stored.get("userId"), Utils.getUserID());
        TextView name = profile.findViewById(R.id.tv_first_name_value);
        // The profile screen loads the name asynchronously, so the test waits for it.
        waitFor(() -> "Ravi".contentEquals(name.getText()));
    }
}
