/*
 * Drives the app's password sign-in screens under Robolectric against the server map returned by
 * StandInServer.ensureStarted, whose outbox and accounts entries the tests read to check what the
 * app sent and stored. Each test starts a fresh process in setUp, which also sets the rental
 * dates, and tearDown clears any signed-in Truecaller profile before ending the process. The
 * rental-part tests reach the sign-in step through bookNow, then move through steps found in the
 * common fragment container through step. The subscription-part tests begin on the guest
 * navigation screen and find each step with shown, which searches all of its fragments.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.ProfileActivity;
import com.melletec.myles.views.activities.RideDetailsActivity;
import com.melletec.myles.views.fragments.ForgotPasswordFragment;
import com.melletec.myles.views.fragments.LoginFragment;
import com.melletec.myles.views.fragments.LoginFragmentMainActivity;
import com.melletec.myles.views.fragments.RegistrationFragment;
import com.melletec.myles.zero.ui.fragment.loginnew.CheckFragment;
import com.melletec.myles.zero.ui.fragment.loginnew.LogFragment;
import com.melletec.myles.zero.ui.fragment.loginnew.RegFragment;
import com.org.cor.myles.R;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password sign-in, forgot password and registration of both parts, against accounts the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    /**
     * Shared server state; its "outbox" entry holds the messages sent with OTPs and its "accounts"
     * entry holds the registered users the tests look up.
     */
    private Map<String, Object> server;
    /**
     * Set by bookNow to the rental home screen; the forgot-password test later casts it to
     * MainActivity to log out and sign in again from the drawer.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        Screens.rentalDatesNextMonday();
        // no push token is stored on this device yet: the sign-in screens go on without one
    }

    @After
    public void tearDown() throws Exception {
        // TrueClient.setSignedInProfile is static, so the profile a Truecaller test set is cleared
        // here or a later test in the same JVM would still find it.
        TrueClient.setSignedInProfile(null);
        Screens.endProcess();
    }

    // ---------------------------------------------------------------- rental part

    /** Launcher → rental home → Delhi → search → Book Now on a Swift: returns the car list showing the sign-in step. */
    private CarListActivity bookNow() throws Exception {
        // Keeps the home screen in the field so a test can return to it after the ride details
        // open.
        home = Screens.rentalHome(null, null);
        CarListActivity list = Screens.searchCity(home, "Delhi");
        ListView lv = list.findViewById(R.id.lvCar);
        // The car list fills in after the server answers, so row 0 is built only once the adapter
        // holds at least one car.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_book_now).performClick();
        // Book Now opens a dialog listing pick-up points; choosing the first one leads on to the
        // sign-in step.
        ListView sites = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sublocation);
        sites.getAdapter().getView(0, null, sites).performClick();
        // The step is added to the container later, so the wait needs both the fragment and its
        // inflated view before callers read fields from it.
        waitFor(() -> step(list) != null && step(list).getView() != null);
        return list;
    }

    private static Fragment step(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.common_fragment_container);
    }

    /** Enters the number on the sign-in step shown in the host's container and waits for the given next step. */
    private static View enterNumber(FragmentActivity host, String mobile, Class<? extends Fragment> next) throws Exception {
        // Reads the form of the step in the container now, so callers must already have waited for
        // its view to exist.
        View form = step(host).getView();
        ((EditText) form.findViewById(R.id.et_mobile_no)).setText(mobile);
        form.findViewById(R.id.btn_submit).performClick();
        // Waits until the container holds an instance of the expected next class with its view
        // inflated; a step of any other class keeps the wait going.
        waitFor(() -> next.isInstance(step(host)) && step(host).getView() != null);
        return step(host).getView();
    }

    /**
     * Types the password and taps sign-in without waiting; each caller waits for its own outcome,
     * either an alert or a started activity.
     */
    private static void password(View login, String password) {
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
    }

    @SuppressWarnings("unchecked")
    private String lastOtp(String mobile) {
        String otp = null;
        // Iterates a copy of the outbox and keeps the OTP of the last message sent to this number,
        // so a resend wins; returns null when no message matched. String.valueOf turns whatever
        // type the stored otp has into text.
        for (Object m : new ArrayList<>((java.util.Collection<Object>) server.get("outbox"))) {
            otp = mobile.equals(((Map<String, Object>) m).get("mobile")) ? String.valueOf(((Map<String, Object>) m).get("otp")) : otp;
        }
        return otp;
    }

    /**
     * Returns the message of the latest alert dialog only while it is showing, and null when there
     * is none or it was dismissed, so waitFor can compare it against a constant with equals.
     */
    private static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
    }

    @Test
    public void passwordSignInFromBookNowShowsTheRideDetails() throws Exception {
        CarListActivity list = bookNow();
        // A number with a password account goes from the number step straight to the password
        // step.
        View login = enterNumber(list, "9876500011", LoginFragment.class);
        assertNull(lastOtp("9876500011"));   // a password account gets no OTP
        login.findViewById(R.id.ll_fb).performClick();   // Facebook sign-in opens the SDK's own screen
        // getNextStartedActivity also removes the Facebook start from the queue, so the later peek
        // waits for the ride details instead of seeing this start.
        assertEquals(com.facebook.FacebookActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        password(login, "neha12345");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity ride = next(list);
        assertTrue(ride instanceof RideDetailsActivity);
        // The signed-in user's id is kept in the app preferences as text; the empty default makes
        // a missing id fail the comparison.
        assertEquals("5011", new PrefUtils(ride).getPrefs().getString(PrefUtils.USER_ID, ""));
        assertTrue(new Utils().isLoggedIn());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheUserStaysSignedOut() throws Exception {
        CarListActivity list = bookNow();
        password(enterNumber(list, "9876500011", LoginFragment.class), "neha54321");
        // The refusal comes back as an alert dialog rather than a new screen, so the wait polls
        // its message.
        waitFor(() -> "Invalid mobile number or password".equals(alert()));
        assertTrue(step(list) instanceof LoginFragment);
        assertFalse(new Utils().isLoggedIn());
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void forgotPasswordResetsWithTheOtpThenOnlyTheNewPasswordSignsIn() throws Exception {
        CarListActivity list = bookNow();
        View login = enterNumber(list, "9876500012", LoginFragment.class);
        login.findViewById(R.id.tv_forgot_password).performClick();
        // The forgot link makes the server send an OTP, so the wait needs both the new step and a
        // message for this number in the outbox.
        waitFor(() -> step(list) instanceof ForgotPasswordFragment && lastOtp("9876500012") != null);
        View forgot = step(list).getView();
        ((EditText) forgot.findViewById(R.id.et_otp)).setText(lastOtp("9876500012"));
        ((EditText) forgot.findViewById(R.id.et_new_pwd)).setText("karan456");
        // Submitting the OTP with a new password signs the user in and carries the booking on to
        // the ride details.
        forgot.findViewById(R.id.btn_orange).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertTrue(next(list) instanceof RideDetailsActivity);
        assertEquals("5012", new PrefUtils(list).getPrefs().getString(PrefUtils.USER_ID, ""));

        // log out on the home screen, then sign in again from the drawer's Profile item
        MainActivity main = (MainActivity) home;
        // tvLogout is a static view on MainActivity, passed straight to its click handler; the
        // confirmation that follows has to be accepted before the sign-out happens.
        main.onClick(MainActivity.tvLogout);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !new Utils().isLoggedIn());
        // Position 2 chosen while signed out puts a sign-in step into the home screen's own
        // container, which the next line waits for.
        main.onDrawerItemSelected(null, 2);
        waitFor(() -> step(main) != null && step(main).getView() != null);
        View again = enterNumber(main, "9876500012", LoginFragmentMainActivity.class);
        // The old password is tried first to show the reset replaced it: it gets the same refusal
        // as any wrong password.
        password(again, "karan123");
        waitFor(() -> "Invalid mobile number or password".equals(alert()));
        // Dismissing the refusal stops it showing, so alert() returns null again before the second
        // attempt.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        password(again, "karan456");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Signing in from the drawer opens the profile screen instead of the ride details.
        assertTrue(next(main) instanceof ProfileActivity);
        assertEquals("5012", Utils.getUserID());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnknownTruecallerNumberRegistersFromBookNowAndGoesOnToTheRideDetails() throws Exception {
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        // Registers a package named com.truecaller with the shadow package manager, so it reports
        // that app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(truecaller);
        // The profile's number has no account, so the Truecaller button leads to registration with
        // the profile's names filled in.
        TrueClient.setSignedInProfile(new TrueProfile("Asha", "Rao", "+919876500141", "asha.rao@example.in"));
        CarListActivity list = bookNow();
        step(list).getView().findViewById(R.id.ll_tc).performClick();
        waitFor(() -> step(list) instanceof RegistrationFragment && step(list).getView() != null);
        View reg = step(list).getView();
        assertEquals("Asha", ((EditText) reg.findViewById(R.id.et_first_name)).getText().toString());
        reg.findViewById(R.id.et_dob).performClick();
        // Idling the main looper lets the date picker dialog show before it is read, and the
        // second idle lets the confirmed date reach the form.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) reg.findViewById(R.id.et_password)).setText("asha2024");
        reg.findViewById(R.id.btn_orange).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertTrue(next(list) instanceof RideDetailsActivity);
        Map<String, Object> stored = null;
        // Finds the account created for the Truecaller number, keeping the last match; if none
        // exists, stored stays null and the assertion below throws a NullPointerException.
        for (Map<String, Object> u : (List<Map<String, Object>>) ((Map<String, Object>) server.get("accounts")).get("users")) {
            stored = "9876500141".equals(u.get("phone")) ? u : stored;
        }
        // The id the server gave the new account is the one the app now holds as signed in.
        assertEquals(stored.get("userId"), Utils.getUserID());
    }

    // ---------------------------------------------------------------- subscription part

    private static <T extends Fragment> T shown(Activity nav, Class<T> type) throws InterruptedException {
        // Waits until a fragment of the given type has a view, then returns it. The lambda returns
        // the result of add, which is true for an ArrayList, so the first match both records the
        // fragment and ends the wait; found.get(0) is that fragment.
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) nav).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return found.add(type.cast(f));
            }
            return false;
        });
        return found.get(0);
    }

    /**
     * Reads the text of a TextView on the navigation screen; a missing id gives a
     * NullPointerException.
     */
    private static String text(Activity nav, int id) {
        return ((TextView) nav.findViewById(id)).getText().toString();
    }

    @Test
    public void subscriptionPasswordLoginGreetsTheUser() throws Exception {
        Activity nav = Screens.guestNavigation();
        nav.findViewById(R.id.linear_logout).performClick();
        View check = shown(nav, CheckFragment.class).getView();
        ((EditText) check.findViewById(R.id.et_mobile_no)).setText("9876500013");
        check.findViewById(R.id.btn_submit).performClick();
        password(shown(nav, LogFragment.class).getView(), "meera123");
        // The row's label turning to Logout marks the sign-in as done, after which the greeting
        // shows the account's full name.
        waitFor(() -> text(nav, R.id.txt_logout).equals("Logout"));
        assertEquals("Hello, Meera Iyer!", text(nav, R.id.txt_));
        assertEquals("5013", Utils.getUserID());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnknownTruecallerUserRegistersWithAPasswordAndIsSignedIn() throws Exception {
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(truecaller);
        TrueClient.setSignedInProfile(new TrueProfile("Tara", "Sen", "+919876500099", "tara.sen@example.in"));
        Activity nav = Screens.guestNavigation();
        nav.findViewById(R.id.linear_logout).performClick();
        // The Truecaller button on the check step goes to registration for this unknown number,
        // with the mobile field showing the profile's number without its +91 prefix.
        shown(nav, CheckFragment.class).getView().findViewById(R.id.ll_tc).performClick();
        View reg = shown(nav, RegFragment.class).getView();
        assertEquals("9876500099", ((EditText) reg.findViewById(R.id.et_mobile)).getText().toString());
        reg.findViewById(R.id.et_dob).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so month 5 is June: the form shows day/month/year
        // as 5/6/1995 and the server stores year-month-day as 1995-6-5, both without zero padding.
        picker.updateDate(1995, 5, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/6/1995", ((TextView) reg.findViewById(R.id.et_dob)).getText().toString());
        ((EditText) reg.findViewById(R.id.et_password)).setText("tara2024");
        reg.findViewById(R.id.btn_orange).performClick();
        waitFor(() -> text(nav, R.id.txt_logout).equals("Logout"));
        assertEquals("Hello, Tara Sen!", text(nav, R.id.txt_));

        // Keeps the last user with the registered phone; a null would fail the checks below.
        Map<String, Object> stored = null;
        for (Map<String, Object> u : (List<Map<String, Object>>) ((Map<String, Object>) server.get("accounts")).get("users")) {
            stored = "9876500099".equals(u.get("phone")) ? u : stored;
        }
        assertEquals("Tara", stored.get("fname"));
        assertEquals("tara.sen@example.in", stored.get("emailId"));
        assertEquals("1995-6-5", stored.get("dob"));
        assertEquals(stored.get("userId"), Utils.getUserID());
        // The server keeps an MD5 of the password as lowercase hex; BigInteger with signum 1 reads
        // the digest as positive, and %032x pads to 32 digits so a digest starting with zero bytes
        // still matches.
        assertEquals(String.format("%032x", new java.math.BigInteger(1,
                java.security.MessageDigest.getInstance("MD5").digest("tara2024".getBytes()))), stored.get("passwordMd5"));
    }
}
