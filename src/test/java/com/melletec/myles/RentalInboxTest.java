/*
 * Robolectric tests of the rental notification inbox, of the documents reached from the profile,
 * and of doorstep delivery search. setUp starts a fresh Screens process, resets the geocoder
 * answer and adds a new user to the server's accounts, and home leads from the launcher to the
 * rental home once the session token is in place. The push test feeds a message straight to the
 * messaging service, then follows it through the home's menu count into the inbox and its details.
 * doorStep drives the map screen to a picked address and returns its result to the car list, so
 * the two doorstep tests differ only in the address and in what the search returns.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyFirebaseMessagingService;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.DocumentActivity;
import com.melletec.myles.views.activities.DoorStepMapSearchActivity;
import com.melletec.myles.views.activities.EditProfileActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.NotificationActivity;
import com.melletec.myles.views.activities.NotificationDetailsActivity;
import com.melletec.myles.views.activities.ProfileActivity;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.add;
import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rental push inbox, documents on the profile and doorstep delivery. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RentalInboxTest.DeviceGeocoder.class)
public class RentalInboxTest {

    /** The device's geocoder: answers the address of the place the user picked (maps and geocoding are not rebuilt). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Answer for every getFromLocation call. It is static, so setUp resets it, and doorStep
         * sets it only once the map screen already shows the chosen address.
         */
        static Address picked;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present so the app goes on to ask it for addresses.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // Ignores the coordinates and the limit; it returns the picked address alone, or an
            // empty list when none is set.
            return picked == null ? Collections.emptyList() : Collections.singletonList(picked);
        }
    }

    private Map<String, Object> server;
    /**
     * The user map returned by add in setUp. The documents test reads it to see the server's
     * record after a deletion.
     */
    private Map<String, Object> user;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        DeviceGeocoder.picked = null;
        // The id is 9500 plus the number of users already stored, so with three users it is
        // "9503". The phone becomes "987711" followed by that id, ten digits in all.
        String id = String.valueOf(9500 + ((List<Object>) ((Map<String, Object>) server.get("accounts")).get("users")).size());
        user = add(server, "accounts", "users", "userId", id, "fname", "Kavya", "lname", "Rao", "emailId", "kavya" + id + "@example.com",
                "phone", "987711" + id, "dob", "1990-07-01", "resAdd", "8 MG Road, Bengaluru", "perAdd", "8 MG Road, Bengaluru",
                "subscribe", "0", "devicetoken", "", "LiecenceFile", "dl_" + id + ".jpg", "PanFile", "pan_" + id + ".jpg");
        Screens.rentalDatesNextMonday();
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    /**
     * Both helpers cast to TextView, so they throw ClassCastException if the id names another view
     * type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Launcher → rental home (signed in as the test's user when asked), once the rental token has arrived. */
    private MainActivity home(boolean signedIn) throws Exception {
        Activity splash = launcher();
        @SuppressWarnings("unchecked")
        Map<String, String> sessions = (Map<String, String>) server.get("sessions");
        // Stricter than waiting for a non-empty token: the token must equal the one the server
        // stored for the current session.
        waitFor(() -> Utils.getAccessToken() != null && Utils.getAccessToken().equals(sessions.get(Utils.getSessionId())));
        if (signedIn) {
            // The preferences are written before the rental card is clicked, so the home reads
            // them already signed in when it starts.
            new PrefUtils(splash).editor().putBoolean(PrefUtils.pref_isLoggedIn, true).putString(PrefUtils.USER_ID, (String) user.get("userId"))
                    .putString(PrefUtils.USER_PHONE, (String) user.get("phone")).commit();
            SessionManagerNew.getInstance(splash).setUserName("Kavya Rao");
        }
        splash.findViewById(R.id.card_myles).performClick();
        return (MainActivity) next(splash);
    }

    private static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns the latest dialog only when it is an AlertDialog still showing, and null
        // otherwise.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    @Test
    public void aPushMessageIsListedInTheInboxAndOpensWithItsCoupon() throws Exception {
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle push = new Bundle();
        // With gcm.n.e set to "1", the gcm.notification keys are read as the message's
        // notification title and body.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Weekend offer");
        // The body holds three parts split by "<>": the description, the coupon code and the
        // terms, which the details screen shows in separate fields.
        push.putString("gcm.notification.body", "20% off weekend rentals<>WEEKEND20<>Valid on Saturday and Sunday");
        push.putString("category", "Coupon");
        fcm.onMessageReceived(new RemoteMessage(push));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        MainActivity home = home(false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The menu title counts the stored message: one push gives "(1)".
        assertEquals("Notifications (1)", ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_settings).getTitle().toString());
        shadowOf(home).clickMenuItem(R.id.action_settings);
        NotificationActivity inbox = (NotificationActivity) next(home);
        RecyclerView list = inbox.findViewById(R.id.notification_recyclerview);
        // The RecyclerView lays out asynchronously, so the test waits for exactly one row.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Weekend offer", text(row, R.id.tv_notification_title));
        assertEquals("20% off weekend rentals", text(row, R.id.tv_notification_content));
        // ll_bell is hidden once the inbox has at least one message.
        assertEquals(View.GONE, inbox.findViewById(R.id.ll_bell).getVisibility());

        row.findViewById(R.id.ll_row).performClick();
        NotificationDetailsActivity details = (NotificationDetailsActivity) next(inbox);
        assertEquals("Weekend offer", text(details, R.id.txt_offer_title));
        assertEquals("20% off weekend rentals", text(details, R.id.tv_notification_desc));
        assertEquals("WEEKEND20", text(details, R.id.txt_coupon_code));
        assertEquals("Valid on Saturday and Sunday", text(details, R.id.tv_tnc1));
        // Opening the details marks the stored record as read (1).
        assertEquals(1, new MylesDataSource(details).getFCMAllRecords().get(0).getIsRead());
    }

    @Test
    public void documentsOnFileAreShownAndADeletedLicenceIsForgottenByTheServer() throws Exception {
        MainActivity home = home(true);
        // Drawer position 2 while signed in opens the profile screen.
        home.onDrawerItemSelected(null, 2);
        ProfileActivity profile = (ProfileActivity) next(home);
        // The profile fills from the server, so the test waits until the email matches the seeded
        // user.
        waitFor(() -> text(profile, R.id.tv_email_value).equals(user.get("emailId")));
        profile.findViewById(R.id.btn_orange).performClick();
        EditProfileActivity edit = (EditProfileActivity) next(profile);
        // The edit screen's progress bar hides once its data has loaded, and only then are the
        // document controls used.
        waitFor(() -> edit.findViewById(R.id.ll_progress_bar).getVisibility() == View.GONE);

        edit.findViewById(R.id.ll_tv_document).performClick();
        // The document screen is started for a result, so it is launched from the recorded intent.
        ShadowActivity.IntentForResult forResult = shadowOf(edit).getNextStartedActivityForResult();
        DocumentActivity docs = (DocumentActivity) Screens.start(forResult.intent);
        // The seeded user has licence and PAN files but no passport file, and the summary says the
        // files needed for booking are present.
        assertEquals("Driving licence: uploaded", text(docs, R.id.tv_license));
        assertEquals("PAN card: uploaded", text(docs, R.id.tv_pan_card));
        assertEquals("Passport: not uploaded", text(docs, R.id.tv_passport));
        assertEquals("All documents needed for booking are on file.", text(docs, R.id.tv_upload_documents));
        docs.findViewById(R.id.btn_orange).performClick();
        // The button finishes the document screen.
        assertTrue(docs.isFinishing());

        edit.findViewById(R.id.fab_delete_driving_license).performClick();
        // Deleting asks for confirmation, and the positive button sends the delete to the server.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> edit.findViewById(R.id.fab_delete_driving_license).getVisibility() == View.GONE);
        // Only the licence file is removed; the PAN file name is left as seeded.
        assertNull(user.get("LiecenceFile"));
        assertEquals("pan_" + user.get("userId") + ".jpg", user.get("PanFile"));
    }

    /** Launcher → home → Delhi → search → "Doorstep delivery" → the map screen, where the user types a place and picks the first suggestion. */
    private CarListActivity doorStep(String query, String subLocality, String postalCode) throws Exception {
        MainActivity home = home(false);
        // Waits until the city list is stored in preferences, so that searchCity can find the
        // city.
        waitFor(() -> new PrefUtils(home).getPrefs().getString(PrefUtils.ALL_CITY_LIST, null) != null);
        CarListActivity list = Screens.searchCity(home, "Delhi");

        // btn_right opens the doorstep map screen for a result.
        list.findViewById(R.id.btn_right).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        DoorStepMapSearchActivity map = (DoorStepMapSearchActivity) Screens.start(forResult.intent);
        AutoCompleteTextView search = map.findViewById(R.id.autoCompleteTextView);
        search.setText(query);
        waitFor(() -> search.getAdapter().getCount() > 0);
        // A separate ListView carries the suggestion adapter, so a listener that reads the clicked
        // item through its parent finds the first suggestion.
        ListView suggestions = new ListView(map);
        suggestions.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        TextView address = map.findViewById(R.id.tv_default);
        // The address text fills in after the suggestion's details arrive, and the postal code
        // marks that it has.
        waitFor(() -> address.getText().toString().contains(postalCode));
        // Set after the address is shown, so the geocoder gives back the same line plus the
        // sub-locality and postal code the test chose.
        DeviceGeocoder.picked = new Address(Locale.US);
        DeviceGeocoder.picked.setAddressLine(0, address.getText().toString());
        DeviceGeocoder.picked.setSubLocality(subLocality);
        DeviceGeocoder.picked.setPostalCode(postalCode);

        assertTrue(map.findViewById(R.id.btn_orange).isEnabled());
        map.findViewById(R.id.btn_orange).performClick();
        waitFor(map::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The list activity gets the map's result under the original request intent, so its
        // request code matches the one it started with.
        shadowOf(list).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        TextView blank = list.findViewById(R.id.txt_blank_list_msg);
        // Once the blank-list message is no longer the wait text, the search that followed the
        // result has finished.
        waitFor(() -> !blank.getText().toString().equals(list.getString(R.string.wait)));
        return list;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDoorstepAddressChosenOnTheMapSearchesTheCarsDeliveredThere() throws Exception {
        CarListActivity list = doorStep("Connaught", "Connaught Place", "110001");
        assertEquals("Connaught Place, New Delhi, Delhi 110001, India", text(list, R.id.tv_address));
        // The server logs request names, and the doorstep search must have called the home-pickup
        // availability endpoint.
        assertTrue(((Collection<String>) server.get("requests")).contains("V1_AvailableCarsForSearchOnHomePickup"));
        ListView cars = list.findViewById(R.id.lvCarDoorstep);
        assertEquals(View.VISIBLE, cars.getVisibility());
        assertEquals(1, cars.getAdapter().getCount());
        assertEquals("Maruti Swift", text(cars.getAdapter().getView(0, null, cars), R.id.tv_carname));
    }

    @Test
    public void anAddressNoSiteDeliversToFallsBackToSitePickup() throws Exception {
        CarListActivity list = doorStep("Indira Gandhi", "", "110037");
        // With an empty sub-locality and this postal code, no car can be delivered, so a dialog
        // explains this and the list falls back to site pickup.
        assertEquals(list.getString(R.string.doorstep_msg_for_no_car), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(list.findViewById(R.id.btn_left).isSelected());
        ListView cars = list.findViewById(R.id.lvCar);
        assertEquals(View.VISIBLE, cars.getVisibility());
        // The site-pickup list shows two cars, while the doorstep list in the previous test showed
        // one.
        assertEquals(2, cars.getAdapter().getCount());
    }
}
