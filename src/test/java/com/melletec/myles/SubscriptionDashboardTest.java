/*
 * Robolectric tests that put subscription, profile and document records into the shared in-memory
 * server map and then check what the app's dashboard and profile screens show and save. Each test
 * opens the navigation screen, either signed in through Screens.signedInNavigation or as a guest
 * through the splash screen. It then taps a drawer entry and polls with await until the data the
 * app loads from the server reaches the views. setUp starts a new app process and the server.
 * tearDown removes the subscriptions in added and clears the logged-in preference, so the next
 * test starts signed out and sees none of this test's subscriptions.
 */
package com.melletec.myles;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.melletec.myles.zero.ui.fragment.ProfileAccountFragment;
import com.melletec.myles.zero.ui.fragment.ProfileAdditionalDocument;
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragmentNew;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.melletec.myles.Screens.start;
import static com.melletec.myles.Screens.await;
import static com.melletec.myles.Screens.screen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer "My Dashboard": the signed-in customer's subscriptions from the stand-in, with car, status and step. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDashboardTest {

    /**
     * Root map of the server's data, keyed by section ("subscription", "accounts", "documents").
     * Tests change its nested lists and maps directly, and the app gets those records through its
     * server calls.
     */
    private Map<String, Object> server;
    /**
     * Subscription maps added by this test. tearDown removes them with removeAll, which matches
     * LinkedHashMap entries by equal contents.
     */
    private final List<Object> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A new process comes first so no screen or preference state from an earlier test is still
        // in place when the server and permissions are set up.
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() throws Exception {
        // Only this test's records are taken out; other data already in the shared subscription
        // list stays.
        subscriptions().removeAll(added);
        Screens.endProcess();
        // Resets the flag the signed-in path sets, so a guest test that runs next really is signed
        // out.
        new PrefUtils(RuntimeEnvironment.getApplication()).editor().putBoolean(PrefUtils.pref_isLoggedIn, false).commit();
    }


    @Test
    public void signedInUserSeesTheirSubscriptionsCarAndStatus() throws Exception {
        // Client 501's subscription for car 502 and package 9021. The car title and variant
        // asserted below come from the server's data for those ids, not from this map.
        subscription("501", "SUB-D1", "702001", 502, 9021, "Car Selected");
        Activity nav = navigation("501");
        nav.findViewById(R.id.linear_subscription).performClick();
        Activity dash = dashboard(nav);

        // Step count "1" appearing is the sign that the subscription has loaded. The other texts
        // are read only after it, because the screen fills in asynchronously.
        await(() -> "1".equals(text(dash, R.id.txtCount1)));
        assertEquals("City", text(dash, R.id.txtCarTitle));
        assertEquals("ZX CVT", text(dash, R.id.txtVarientValue));
        assertEquals("Car Selected", text(dash, R.id.txtStatus));
        assertEquals("9", text(dash, R.id.txtCount3));
        assertEquals("Please Upload your Documents for KYC Approval.", text(dash, R.id.txtShowStatus));
        assertEquals("KYC Upload", text(dash, R.id.txtButtonText));
    }

    @Test
    public void anotherCustomersSubscriptionIsNotShown() throws Exception {
        // Client "5001" contains "501" as a substring, so this record checks that the dashboard
        // filters on the exact client id.
        subscription("5001", "SUB-D2", "702002", 501, 9011, "Car Selected");
        subscription("501", "SUB-D3", "702003", 501, 9011, "Pending Security");
        Activity nav = navigation("501");
        nav.findViewById(R.id.linear_subscription).performClick();
        Activity dash = dashboard(nav);

        Spinner spinner = dash.findViewById(R.id.subscriptionSpinner);
        // The spinner's adapter is set only once the subscription list arrives, so the test waits
        // for a non-empty adapter before reading its items.
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        assertEquals(List.of("SUB-D3"), LaunchTest.items(spinner));
        // Status follows the one listed subscription (SUB-D3) rather than the other client's "Car
        // Selected" record.
        await(() -> "Pending Security".equals(text(dash, R.id.txtStatus)));
        assertEquals("Swift", text(dash, R.id.txtCarTitle));
    }

    @Test
    public void guestTappingMyDashboardIsAskedToLogIn() throws Exception {
        // A subscription exists on the server, so the guest's lack of a dashboard comes from not
        // being signed in, not from having no data.
        subscription("501", "SUB-D4", "702004", 502, 9021, "Car Selected");
        Activity nav = navigation(null);
        nav.findViewById(R.id.linear_subscription).performClick();
        // For a guest, the tap adds a fragment tagged "CheckFragment", and the container never
        // holds SubscriptionFragmentNew.
        await(() -> ((FragmentActivity) nav).getSupportFragmentManager().findFragmentByTag("CheckFragment") != null);
        assertNull(fragment(nav));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void profileShowsTheSignedInUsersAddressFromTheServerAndSavesItsUpdate() throws Exception {
        // The profiles list is created on first use. The other client's record is added first, so
        // the app has to pick the signed-in user's profile by ClientID and not by list position.
        Map<String, Object> accounts = (Map<String, Object>) server.get("accounts");
        List<Object> profiles = (List<Object>) accounts.computeIfAbsent("profiles", k -> new ArrayList<>());
        Map<String, Object> mine = profile("501", "12 Lake Road", "Bengaluru", "560001");
        Map<String, Object> other = profile("5001", "9 Hill Street", "Pune", "411001");
        profiles.add(other);
        profiles.add(mine);
        try {
            Activity nav = navigation("501");
            nav.findViewById(R.id.linear_profile).performClick();
            await(() -> nav.findViewById(R.id.etxt_permanent_address_1) != null
                    && "12 Lake Road".equals(text(nav, R.id.etxt_permanent_address_1)));
            assertEquals("Bengaluru", text(nav, R.id.etxt_permanent_address_3));
            assertEquals("560001", text(nav, R.id.etxt_permanent_address_4));
            // "EDIT" on the button means the form is in read-only mode after loading.
            assertEquals("EDIT", text(nav, R.id.btn_submit));

            // the same address for delivery: none is asked for; the state picked is saved with the new line
            View account = Screens.page(nav, ProfileAccountFragment.class);
            assertEquals(View.GONE, account.findViewById(R.id.linear_delivery_address).getVisibility());
            // The first click turns the form into edit mode. The click after the edits saves, and
            // the label turning back to "EDIT" is what the test waits on as the sign that the save
            // finished.
            account.findViewById(R.id.btn_submit).performClick();
            ((Spinner) account.findViewById(R.id.spinner_permanent_address)).setSelection(
                    Arrays.asList(nav.getResources().getStringArray(R.array.zero_states)).indexOf("Karnataka"));
            ((TextView) account.findViewById(R.id.etxt_permanent_address_1)).setText("14 Lake Road");
            account.findViewById(R.id.btn_submit).performClick();
            await(() -> "EDIT".equals(((TextView) account.findViewById(R.id.btn_submit)).getText().toString()));
            // The saved record is looked up by ClientID rather than through the mine reference, so
            // the check holds whether the server updated that map or replaced it.
            Map<String, Object> saved = (Map<String, Object>) profiles.stream()
                    .filter(p -> "501".equals(((Map<String, Object>) p).get("ClientID"))).findFirst().get();
            assertEquals("14 Lake Road", saved.get("address1permanent"));
            // Picking "Karnataka" in the state spinner is saved as "29", and the profile's "True"
            // same-address flag comes back as "1".
            assertEquals("29", saved.get("state"));
            assertEquals("1", saved.get("sameaddress"));
        } finally {
            // Removes the other client's profile by reference and every record for client 501,
            // including one the save may have created, even if an assertion failed.
            profiles.removeIf(p -> p == other || "501".equals(((Map<String, Object>) p).get("ClientID")));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void profileAdditionalDocumentsAreShownAndAMissingOneUploadedAndSaved() throws Exception {
        Map<String, Object> mine = new LinkedHashMap<>();
        // Five document types each get one uploaded file URL, while TAN is left empty. That gives
        // the tab both a shown file and a missing one.
        for (String t : new String[]{"FinanceReport", "GSTN", "Check", "BankStatement", "SignSI"}) {
            mine.put(t, new ArrayList<>(List.of("https://example-upload-bucket.s3.amazonaws.com/501/" + t + ".pdf")));
        }
        mine.put("TAN", new ArrayList<>());
        // Documents are keyed by client id under "userDocs". The tab reads client 501's map, and
        // the test later watches that same map for the upload.
        Map<String, Object> userDocs = (Map<String, Object>) ((Map<String, Object>) server.get("documents")).computeIfAbsent("userDocs", k -> new LinkedHashMap<>());
        userDocs.put("501", mine);
        try {
            Activity nav = navigation("501");
            nav.findViewById(R.id.linear_profile).performClick();
            NavigationViewModel vm = new ViewModelProvider((FragmentActivity) nav).get(NavigationViewModel.class);
            // Waits for the view model's additional-document data before switching tabs, so the
            // tab is built with the documents already there.
            await(() -> vm.getAddDoc().getValue() != null);
            ((TabLayout) nav.findViewById(R.id.tab_layout)).getTabAt(2).select();
            await(() -> Screens.page(nav, ProfileAdditionalDocument.class) != null);
            View tab = Screens.page(nav, ProfileAdditionalDocument.class);
            // The label shows only the last path segment of the stored URL, "FinanceReport.pdf".
            assertEquals("FinanceReport.pdf", ((TextView) tab.findViewById(R.id.txt_1)).getText().toString());
            // txt_12 belongs to the TAN row and stays hidden while TAN has no file.
            assertEquals(View.GONE, tab.findViewById(R.id.txt_12).getVisibility());

            // EDIT, then submit with no TAN file: nothing is sent
            tab.findViewById(R.id.btn_submit).performClick();
            // The first click above enters edit mode. This second click tries to submit, but stops
            // at an error on the TAN upload button because no file was chosen.
            tab.findViewById(R.id.btn_submit).performClick();
            assertEquals("Please Upload File.", ((Button) tab.findViewById(R.id.btn_11)).getError());
            Screens.pickFile(nav, tab.findViewById(R.id.btn_11), "tan.pdf");
            await(() -> tab.findViewById(R.id.txt_12).getVisibility() == View.VISIBLE);
            tab.findViewById(R.id.btn_submit).performClick();
            // The upload ends when the server's TAN list gets a URL. Its object in the server's S3
            // store must hold the bytes the file picker wrote.
            await(() -> !((List<Object>) mine.get("TAN")).isEmpty());
            assertArrayEquals("tan.pdf".getBytes(), Screens.s3File(server, String.valueOf(((List<Object>) mine.get("TAN")).get(0))));
        } finally {
            userDocs.remove("501");
        }
    }

    /**
     * A minimal profile record with a permanent address and the same-address flag set to "True",
     * so no delivery address is needed.
     */
    private static Map<String, Object> profile(String client, String line1, String city, String pin) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("ClientID", client);
        p.put("address1permanent", line1);
        p.put("city", city);
        p.put("pincode", pin);
        p.put("sameaddress", "True");
        return p;
    }

    /** The subscription splash → NavigationActivity; signed in as the OTP login leaves the app when a user id is given. */
    private static Activity navigation(String user) throws Exception {
        // With a user id, the caller gets an already signed-in navigation screen. With null, the
        // splash screen is started, the test waits for the activity it launches, and that activity
        // is then started as a guest.
        if (user != null) {
            return Screens.signedInNavigation(user, null, null);
        }
        Activity zeroSplash = start(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        await(() -> screen(zeroSplash) != null);
        return start(screen(zeroSplash));
    }

    private static Activity dashboard(Activity nav) throws InterruptedException {
        // Waits for both the fragment and its view, because the caller then reads the dashboard's
        // widgets through the activity's findViewById.
        await(() -> fragment(nav) != null && fragment(nav).getView() != null);
        assertNotNull(fragment(nav));
        return nav;
    }

    private static Fragment fragment(Activity nav) {
        Fragment f = ((FragmentActivity) nav).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Returns null for any other fragment in the container, so the guest test can assert that
        // no dashboard was shown.
        return f instanceof SubscriptionFragmentNew ? f : null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A subscription as the stand-in stores one made through V1_Employee_CreateSubscriptionSmart. */
    private void subscription(String client, String id, String booking, int car, int pkg, String status) {
        // Client, car and package ids are parameters, so tests can build records for other
        // customers or other cars. The remaining fields are fixed.
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("SubscriptionId", id);
        s.put("SubscriptionBookingid", booking);
        s.put("ClientID", client);
        s.put("CarID", car);
        s.put("pkgid", pkg);
        s.put("amt", "0");
        s.put("Tenure", "12");
        s.put("CoricId", "LTR" + booking);
        s.put("deliverydate", "12/01/2027");
        s.put("subScriptionType", "Smart");
        s.put("Status", status);
        // Adds the record while holding the subscription section's lock, so the add does not
        // overlap the server's own access to that list if the server locks on the same map.
        synchronized (server.get("subscription")) {
            subscriptions().add(s);
        }
        added.add(s);
    }

    @SuppressWarnings("unchecked")
    private List<Object> subscriptions() {
        // The subscriptions list is created on first use, so adding or removing works even when
        // the server has stored none yet.
        return (List<Object>) ((Map<String, Object>) server.get("subscription")).computeIfAbsent("subscriptions", k -> new ArrayList<>());
    }
}
