/*
 * Adds a fresh user to the server map, signs in through the launcher and drives the profile,
 * edit-profile, change-password, ride-feedback and subscription FAQ screens. It asserts both on
 * the views and on the records the server keeps. openProfile is the shared entry point. It waits
 * until the app's token matches the server's session, writes the sign-in preferences and builds
 * ProfileActivity from the drawer's intent. saveEmail continues from the profile screen, and alert
 * reads the latest dialog's message, which the refusal tests compare.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.EditProfileActivity;
import com.melletec.myles.views.activities.FeedbackNotification;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.ProfileActivity;
import com.melletec.myles.views.activities.SplashActivity;
import com.melletec.myles.zero.ui.fragment.FAQFragment;
import com.org.cor.myles.R;
import com.org.cor.myles.databinding.ExpandableListGroupBinding;
import com.org.cor.myles.databinding.FragmentEligibiltyAndDocumentsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.add;
import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rental profile: My profile from the home drawer shows the server's profile and an edit is stored; ride feedback; the FAQ list. */
@RunWith(RobolectricTestRunner.class)
public class RentalProfileTest {

    private Map<String, Object> server;
    private Map<String, Object> user;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        // The id is 9000 plus the current number of users, so with three users already stored it
        // is 9003. The same id is folded into the email and phone so that those also differ from
        // earlier users.
        String id = String.valueOf(9000 + ((List<Object>) ((Map<String, Object>) server.get("accounts")).get("users")).size());
        // The returned map is the record the server holds, so later assertions read back from it
        // what the app saved.
        user = add(server, "accounts", "users", "userId", id, "fname", "Meera", "lname", "Iyer", "emailId", "meera" + id + "@example.com",
                "phone", "987700" + id, "dob", "1992-03-15", "resAdd", "4 Park Street, Kolkata", "perAdd", "4 Park Street, Kolkata",
                "subscribe", "0", "devicetoken", "", "password", "meera2020");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Launcher → rental home → drawer "My profile", once the server's profile is shown. */
    private ActivityController<ProfileActivity> openProfile() throws Exception {
        Activity splash = launcher();
        @SuppressWarnings("unchecked")
        Map<String, String> sessions = (Map<String, String>) server.get("sessions");
        // Waits until the token the app holds equals the one the server stored under the app's
        // session id. At that point the app's token request has completed.
        waitFor(() -> Utils.getAccessToken() != null && Utils.getAccessToken().equals(sessions.get(Utils.getSessionId())));
        // signed in as the OTP sign-in leaves it (after the token, so the app's background sync has a session)
        new PrefUtils(splash).editor().putBoolean(PrefUtils.pref_isLoggedIn, true).putString(PrefUtils.USER_ID, (String) user.get("userId"))
                .putString(PrefUtils.USER_PHONE, (String) user.get("phone")).commit();
        // The display name goes on the session singleton, apart from the preferences written
        // above.
        SessionManagerNew.getInstance(splash).setUserName("Meera Iyer");
        splash.findViewById(R.id.card_myles).performClick();
        MainActivity home = (MainActivity) next(splash);
        home.onDrawerItemSelected(null, 2);
        // The pending intent is taken here and ProfileActivity is built from it with setup. This
        // gives the test a controller it can later pause and resume.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        // The email appearing is the sign that the server's profile has arrived; callers read the
        // other fields only after this.
        waitFor(() -> text(profile.get(), R.id.tv_email_value).equals(user.get("emailId")));
        return profile;
    }

    /** Edit profile with the server's profile loaded; the email is replaced and Save tapped. */
    private EditProfileActivity saveEmail(ProfileActivity profile, String email) throws Exception {
        profile.findViewById(R.id.btn_orange).performClick();
        EditProfileActivity edit = (EditProfileActivity) next(profile);
        // The fields are filled only after the progress panel is gone, which is when loading has
        // ended.
        waitFor(() -> edit.findViewById(R.id.ll_progress_bar).getVisibility() == View.GONE);
        ((EditText) edit.findViewById(R.id.et_address)).setText("22 Lake Road, Pune");
        ((EditText) edit.findViewById(R.id.et_email)).setText(email);
        // Both the address and the email are changed, so a test can tell from the stored resAdd
        // whether anything was saved when the email is refused.
        edit.findViewById(R.id.btn_orange).performClick();
        return edit;
    }

    private static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog exists and when the latest one has been dismissed, so
        // waitFor(() -> alert() != null) waits for a visible message.
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void myProfileShowsTheServersProfileAndAnEditIsStoredAndShown() throws Exception {
        ActivityController<ProfileActivity> profile = openProfile();
        // These fields echo the record added in setUp, with the date of birth shown as stored.
        assertEquals("Meera", text(profile.get(), R.id.tv_first_name_value));
        assertEquals("4 Park Street, Kolkata", text(profile.get(), R.id.tv_address_value));
        assertEquals("1992-03-15", text(profile.get(), R.id.tv_dob_value));

        EditProfileActivity edit = saveEmail(profile.get(), "meera.iyer@example.org");
        // The edit screen finishing marks a completed save; only after it is the server's user
        // record checked.
        waitFor(edit::isFinishing);
        assertEquals("meera.iyer@example.org", user.get("emailId"));
        assertEquals("22 Lake Road, Pune", user.get("resAdd"));
        // The edited values are looked for only after the profile screen is paused and resumed;
        // the wait is on the address, and the email is read after it.
        profile.pause().resume();
        waitFor(() -> text(profile.get(), R.id.tv_address_value).equals("22 Lake Road, Pune"));
        assertEquals("meera.iyer@example.org", text(profile.get(), R.id.tv_email_value));

        // change password: the server keeps the new one's hash and the user is signed out to the start
        profile.get().findViewById(R.id.ll_profile_password).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();   // its shown-listener takes over Submit
        // The current password matches the one stored in setUp, and the new and confirm values are
        // equal.
        String[] fields = {"meera2020", "lake-road-22", "lake-road-22"};
        int[] ids = {R.id.et_current_pass, R.id.et_new_pass, R.id.et_confirm_pass};
        for (int i = 0; i < ids.length; i++) ((EditText) change.findViewById(ids[i])).setText(fields[i]);
        ((android.app.AlertDialog) change).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(profile.get()::isFinishing);
        // The expected value is the MD5 digest of the new password read as a positive BigInteger
        // and printed as lowercase hex, left-padded with zeros to 32 digits. The padding keeps the
        // match when a digest starts with a zero byte.
        assertEquals(String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                .digest("lake-road-22".getBytes()))), user.get("passwordMd5"));
        // Once the password changes, the profile finishes and the splash screen is the next one
        // started.
        assertEquals(SplashActivity.class.getName(), shadowOf(profile.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rideFeedbackAskedByTheHomeIsStoredForTheBooking() throws Exception {
        // The booking id is built from the user id, for example MYL99003 for user 9003, so it
        // differs for each test's user.
        String id = "MYL9" + user.get("userId");
        Map<String, Object> booking = new java.util.LinkedHashMap<>();
        booking.put("Bookingid", id);
        booking.put("userId", user.get("userId"));
        booking.put("PickUpCityID", "");
        booking.put("CarModelId", "");
        booking.put("from", System.currentTimeMillis() - 2 * 86400000L);   // a ride that ended yesterday
        booking.put("to", System.currentTimeMillis() - 86400000L);
        ((Collection<Object>) server.computeIfAbsent("rentalBookings", k -> new java.util.concurrent.ConcurrentLinkedQueue<Object>())).add(booking);
        Activity home = Screens.rentalHome((String) user.get("userId"), (String) user.get("phone"));
        // The home starts the feedback screen by itself for a ride that has ended, so the wait is
        // on that pending start.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity feedback = next(home);
        assertEquals(FeedbackNotification.class, feedback.getClass());
        ((RatingBar) feedback.findViewById(R.id.rb_feedback)).setRating(4);
        ((EditText) feedback.findViewById(R.id.et_comment)).setText("Clean car");
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        waitFor(feedback::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        // Ratings are stored under the booking id; the RatingBar's 4 stars come back as the double
        // 4.0.
        Map<String, Object> rating = (Map<String, Object>) ((Map<String, Object>) server.get("rentalRatings")).get(id);
        assertEquals(4.0, rating.get("rating"));
        assertEquals("Clean car", rating.get("remarks"));
        // After submitting, feedback_status must be an empty string rather than absent, because an
        // absent key would return the null default and fail.
        assertEquals("", new PrefUtils(feedback).getPrefs().getString("feedback_status", null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSubscriptionDrawersFaqListsTheServersQuestions() throws Exception {
        Activity splash = launcher();
        Map<String, String> sessions = (Map<String, String>) server.get("sessions");
        waitFor(() -> Utils.getAccessToken() != null && Utils.getAccessToken().equals(sessions.get(Utils.getSessionId())));
        // card_zero opens the subscription side's own splash screen, which then starts the
        // navigation activity; each start is waited for in turn.
        splash.findViewById(R.id.card_zero).performClick();
        Activity zeroSplash = next(splash);
        waitFor(() -> shadowOf(zeroSplash).peekNextStartedActivity() != null);
        FragmentActivity nav = (FragmentActivity) next(zeroSplash);
        nav.findViewById(R.id.linear_faq).performClick();
        // The FAQ fragment appears in fragment_container later, so the wait checks the fragment's
        // type, its view, its adapter and at least one group before anything is read.
        waitFor(() -> {
            Fragment f = nav.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            ExpandableListView lv = f instanceof FAQFragment && f.getView() != null
                    ? FragmentEligibiltyAndDocumentsBinding.bind(f.getView()).expandableListView : null;
            return lv != null && lv.getExpandableListAdapter() != null && lv.getExpandableListAdapter().getGroupCount() > 0;
        });
        ExpandableListView list = FragmentEligibiltyAndDocumentsBinding.bind(
                nav.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()).expandableListView;
        Map<String, Object> faq = (Map<String, Object>) server.get("faq");
        int n = 0;
        // The group count must equal the number of questions across all categories; categories of
        // 3 and 4 questions give 7 groups in one flattened list.
        for (Object category : faq.values()) n += ((List<Object>) category).size();
        assertEquals(n, list.getExpandableListAdapter().getGroupCount());
        // The first and last group views are inflated straight from the adapter with no convert
        // view, which pins the order of the flattened questions.
        View first = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("Who can rent a car?", ExpandableListGroupBinding.bind(first).listTitle.getText().toString());
        View last = list.getExpandableListAdapter().getGroupView(n - 1, false, null, list);
        assertEquals("What do I do if the car breaks down?", ExpandableListGroupBinding.bind(last).listTitle.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anInvalidEmailIsRefusedBeforeSending() throws Exception {
        ProfileActivity profile = openProfile().get();
        Collection<String> requests = (Collection<String>) server.get("requests");
        // Counts the profile updates the server has logged before the save, so an unchanged count
        // afterwards shows that none was sent.
        long sent = requests.stream().filter("V2_updateProfileDetails"::equals).count();
        EditProfileActivity edit = saveEmail(profile, "meera@example");
        // The refusal is the app's email_invlaid string, shown right away on Save without any
        // wait.
        assertEquals(profile.getString(R.string.email_invlaid), alert());
        // The pause gives any request that was sent time to reach the server before the counts are
        // compared.
        Thread.sleep(300);
        assertEquals(sent, requests.stream().filter("V2_updateProfileDetails"::equals).count());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void anotherAccountsEmailIsRefusedAndNothingIsStored() throws Exception {
        ProfileActivity profile = openProfile().get();
        String own = (String) user.get("emailId");
        // The email belongs to another account, so the server refuses it; the message arrives only
        // after that reply, which is why this test needs waitFor.
        EditProfileActivity edit = saveEmail(profile, "ravi.mehta@example.in");
        waitFor(() -> alert() != null);
        assertFalse(edit.isFinishing());
        // Neither the email nor the address changes, so a refusal stores nothing at all.
        assertEquals(own, user.get("emailId"));
        assertEquals("4 Park Street, Kolkata", user.get("resAdd"));
    }
}
