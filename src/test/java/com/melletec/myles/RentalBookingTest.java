/*
 * Drives the rental booking screens under Robolectric against the server map from
 * StandInServer.ensureStarted: the city search, the car list built from the server's answer, the
 * OTP sign-in that Book Now starts while signed out, and a signed-in booking through to payment
 * and the rides list. Each test gets a fresh process in setUp with the rental dates set, and
 * tearDown ends that process. search opens the rental home and records it in the home field, which
 * later drawer and city-field steps use. Sign-in steps sit in the car list's common fragment
 * container, found through signInStep.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.GenericWebviewActivity;
import com.melletec.myles.views.activities.KeyRentalTermsActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.RideDetailsActivity;
import com.melletec.myles.views.fragments.CheckUserRegistrationFragment;
import com.melletec.myles.views.fragments.VerifyOTPFragment;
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

import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.add;
import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rental job: home search, the car list from the server, and the booking flow's OTP sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RentalBookingTest {

    /**
     * The number typed at sign-in and passed to rentalHome along with any signed-in user.
     */
    private static final String PHONE = "9876543210";
    private Map<String, Object> server;
    /**
     * Set by each search call; a second search replaces it, so later uses see the latest home
     * screen.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        Screens.rentalDatesNextMonday();
    }

    /** Launcher → rental home → choose the city → search; returns the car list once it has the server's answer. */
    private CarListActivity search(String cityName) throws Exception {
        return search(cityName, null);
    }

    private CarListActivity search(String cityName, String signedInUser) throws Exception {
        // A null signedInUser starts signed out; a user id starts signed in as that user.
        home = Screens.rentalHome(signedInUser, PHONE);
        return Screens.searchCity(home, cityName);
    }

    /**
     * Builds each row from the adapter with no recycled view and returns the first whose car name
     * equals the model exactly, or null if none; the adapter must already be set.
     */
    private static View row(CarListActivity list, String model) {
        ListView lv = list.findViewById(R.id.lvCar);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (model.equals(((TextView) row.findViewById(R.id.tv_carname)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private static Fragment signInStep(CarListActivity list) {
        return ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.common_fragment_container);
    }

    /** Book Now on the car, choosing its first pick-up point in the dialog that asks for one. */
    private static void chooseSiteAndBook(CarListActivity list, String model) {
        // Throws a NullPointerException if the model is not listed, since row returns null.
        row(list, model).findViewById(R.id.btn_book_now).performClick();
        Dialog sites = ShadowDialog.getLatestDialog();
        ListView lv = sites.findViewById(R.id.lv_sublocation);
        // Always takes the first pick-up point in the dialog.
        lv.getAdapter().getView(0, null, lv).performClick();
    }

    /** Book Now while signed out: waits for the booking flow's sign-in step. */
    private static void bookNow(CarListActivity list, String model) throws Exception {
        chooseSiteAndBook(list, model);
        // Only for signed-out users: a signed-in Book Now starts the ride details instead, which
        // this wait would never see.
        waitFor(() -> signInStep(list) != null && signInStep(list).getView() != null);
    }

    /** Enters the number on the sign-in step; returns the OTP the server sent to it. */
    @SuppressWarnings("unchecked")
    private String askOtp(CarListActivity list, String phone) throws Exception {
        View form = signInStep(list).getView();
        ((EditText) form.findViewById(R.id.et_mobile_no)).setText(phone);
        form.findViewById(R.id.btn_submit).performClick();
        // The number step leads to the OTP step, whose inflated view must exist before the outbox
        // is read.
        waitFor(() -> signInStep(list) instanceof VerifyOTPFragment && signInStep(list).getView() != null);
        String otp = null;
        // Keeps the OTP of the last message to the number, so a resend wins; returns null if none
        // was sent.
        for (Map<String, Object> sms : (Iterable<Map<String, Object>>) server.get("outbox")) {
            otp = phone.equals(sms.get("mobile")) ? (String) sms.get("otp") : otp;
        }
        return otp;
    }

    private static void enterOtp(CarListActivity list, String otp) {
        View form = signInStep(list).getView();
        ((EditText) form.findViewById(R.id.et_otp)).setText(otp);
        form.findViewById(R.id.btn_orange).performClick();
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void searchListsTheCityCarsThenOtpSignInFromBookNowShowsTheFare() throws Exception {
        CarListActivity list = search("Delhi");
        assertTrue(row(list, "Maruti Swift") != null);
        assertNull(row(list, "Mahindra XUV500"));   // a Bangalore car

        bookNow(list, "Maruti Swift");
        assertTrue(signInStep(list) instanceof CheckUserRegistrationFragment);
        // askOtp runs first, and the OTP it returns is then typed into the verify step.
        enterOtp(list, askOtp(list, PHONE));
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity ride = next(list);
        assertTrue(ride instanceof RideDetailsActivity);
        assertEquals("Maruti Swift", ((TextView) ride.findViewById(R.id.tvCarName)).getText().toString());
        // one weekday at 1,800 plus 5 % GST
        assertTrue(((TextView) ride.findViewById(R.id.tvTotalPrice)).getText().toString().endsWith("1,890"));
        assertEquals("5001", new PrefUtils(ride).getPrefs().getString(PrefUtils.USER_ID, ""));
        // the key rental terms page, under its title
        ride.findViewById(R.id.tv_mandatory_docs).performClick();
        KeyRentalTermsActivity terms = (KeyRentalTermsActivity) next(ride);
        assertEquals("MANDATORY DOCUMENTS", terms.getSupportActionBar().getTitle().toString());
        // The web view's last loaded address is passed to Screens.page to get the HTML it serves.
        String html = Screens.page(shadowOf((WebView) terms.findViewById(R.id.webview_tnc)).getLastLoadedUrl());
        assertTrue(html, html.contains("<h1>Mandatory documents</h1>"));
    }

    @Test
    public void aCityWithoutCarsShowsTheServersBlankListMessage() throws Exception {
        // Adds a city with id 79 to the server's rental cities, so the search finds the name but
        // no cars belong to it.
        add(server, "rental", "cities", "CityId", "79", "CityName", "Carless");
        CarListActivity list = search("Carless");
        TextView blank = list.findViewById(R.id.txt_blank_list_msg);
        assertEquals(View.VISIBLE, blank.getVisibility());
        assertEquals("No cars are available in this city for the selected time", blank.getText().toString());
        assertEquals(0, list.<ListView>findViewById(R.id.lvCar).getAdapter().getCount());
    }

    @Test
    public void aClearedCityFieldAsksForACityInsteadOfSearchingThePreviousOne() throws Exception {
        // The first search fills the city field; clearing it checks that the earlier choice is not
        // reused.
        search("Delhi");
        ((EditText) home.findViewById(R.id.et_city_list)).setText("");
        home.findViewById(R.id.btn_orange).performClick();
        // The alert comes from the search button itself, and no list activity is started.
        assertEquals("Please select a city.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void aWrongOtpIsRefusedAndTheUserStaysSignedOut() throws Exception {
        CarListActivity list = search("Delhi");
        bookNow(list, "Hyundai Creta");
        String otp = askOtp(list, PHONE);
        // Picks a code certain to differ from the one sent: 1111 when the real OTP is 0000, and
        // 0000 otherwise.
        enterOtp(list, otp.equals("0000") ? "1111" : "0000");
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signInStep(list) instanceof VerifyOTPFragment);
        // Read straight from preferences with false as the default, so a missing flag counts as
        // signed out.
        assertFalse(new PrefUtils(list).getPrefs().getBoolean(PrefUtils.pref_isLoggedIn, false));
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInBookingWithCoverIsStoredUnpaidTakesTheLastCarAndShowsInMyRides() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        CarListActivity list = search("Bangalore", "5001");
        chooseSiteAndBook(list, "Mahindra XUV500");
        // Signed in, Book Now starts the ride details directly; its intent is taken so the same
        // screen can be started twice.
        Intent details = shadowOf(list).getNextStartedActivity();
        Activity ride = Screens.start(details);
        // the same car's details open a second time, to be booked after the first
        Activity late = Screens.start(details);
        // the package's damage cover, 350 a day, joins the total when ticked
        assertEquals("Rs. 350", ((TextView) ride.findViewById(R.id.tv_ldw_myles_cover_price)).getText().toString());
        ride.findViewById(R.id.cb_pay_reduce_with_myles_cover).performClick();
        assertTrue(((TextView) ride.findViewById(R.id.tvTotalPrice)).getText().toString().endsWith("4,025"));
        assertEquals("Key rental terms", ((TextView) ride.findViewById(R.id.tv_mandatory_docs)).getText().toString());
        ((CheckBox) ride.findViewById(R.id.cb_tnc_and_age_confirm_ride_details)).setChecked(true);
        ride.findViewById(R.id.btn_book_now_ride_details).performClick();
        waitFor(() -> shadowOf(ride).peekNextStartedActivity() != null);
        Map<String, Object> booking = null;
        for (Map<String, Object> b : (Iterable<Map<String, Object>>) server.get("rentalBookings")) {
            // Keeps the last booking for user 5001 on car model 103 in the server's list; a null
            // would fail below.
            booking = "5001".equals(b.get("userId")) && "103".equals(b.get("CarModelId")) ? b : booking;
        }
        String id = (String) booking.get("Bookingid");
        assertEquals("4025.00", booking.get("TotalAmount"));   // priced by the server, not the app
        assertEquals("350.00", booking.get("LDWAmount"));
        // The payment page's address ends with the id of the booking just stored.
        String page = shadowOf(ride).getNextStartedActivity().getStringExtra(GenericWebviewActivity.URL);
        assertTrue(page.endsWith(id));
        // the payment page is served and, left unpaid, sends the payer to the error address
        assertTrue(Screens.pay(page).contains("appError"));
        // Left unpaid, the id is absent from the server's paid set.
        assertFalse(((java.util.Set<Object>) server.get("paid")).contains(id));

        // the second screen's booking finds the car taken; the failure dialog's call button dials the helpline
        ((CheckBox) late.findViewById(R.id.cb_tnc_and_age_confirm_ride_details)).setChecked(true);
        late.findViewById(R.id.btn_book_now_ride_details).performClick();
        // An alert without the booking-failed title does not end the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_booking_failed_title) != null);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Booking failed", ((TextView) failed.findViewById(R.id.tv_booking_failed_title)).getText().toString());
        // The positive button of the failed dialog starts a dial intent rather than placing a
        // call.
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent call = shadowOf(late).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel: 01234567890", call.getDataString());

        // Bangalore's only XUV500 is taken for these dates
        assertNull(row(search("Bangalore"), "Mahindra XUV500"));
        ((MainActivity) home).onDrawerItemSelected(null, 1);
        Activity rides = next(home);
        ListView upcoming = rides.findViewById(R.id.lvUpcomingDetails);
        // The upcoming list fills after the server answers and must hold exactly one booking, the
        // unpaid one made above.
        waitFor(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getCount() == 1);
        View first = upcoming.getAdapter().getView(0, null, upcoming);
        assertEquals("SUV Mahindra XUV500", ((TextView) first.findViewById(R.id.txt_car_model_name)).getText().toString());
        assertEquals(id, ((TextView) first.findViewById(R.id.txt_booking_id_value)).getText().toString());
    }
}
