package com.melletec.myles;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.CarDetailActivity;
import com.melletec.myles.zero.ui.activity.CarListActivity;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.melletec.myles.zero.ui.dialog.FilterDialogFragment;
import com.melletec.myles.zero.ui.dialog.SortDialogFragment;
import com.melletec.myles.zero.ui.fragment.SubscriptionRequestedFragment;
import com.melletec.myles.zero.viewmodel.CreateSubscriptionViewModel;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.start;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscription search → car list → car detail → subscription request, against the stand-in's cars. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionSearchTest {

    /**
     * User id that searchScreen writes to the prefs and the view model when logged in, and that
     * the stored subscription must carry as ClientID.
     */
    private static final String USER = "5001";
    private Map<String, Object> server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.ensureStarted();
        Screens.newProcess();
        // a user who granted location before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void searchListsMatchingCarsAndSubscribingStoresTheSubscription() throws Exception {
        // Logged in, because a guest tapping a car gets the CheckFragment instead of the detail
        // screen (see guestTappingACarIsAskedToLogIn).
        Activity nav = searchScreen(true);
        search(nav, "Delhi", "New", "1000", "12", "Smart");
        Activity list = carList(nav);
        assertEquals(List.of("Swift", "City"), names(list));

        tapCar(list, "Swift");
        Activity detail = detail(list);
        // the overview offers both plans and shows the Smart plan searched for
        waitFor(() -> detail.findViewById(R.id.searchTypeSpinner) != null && ((Spinner) detail.findViewById(R.id.searchTypeSpinner)).getAdapter() != null);
        assertEquals("Smart", ((Spinner) detail.findViewById(R.id.searchTypeSpinner)).getSelectedItem());
        assertEquals("Smart subscription", ((TextView) detail.findViewById(R.id.txtsSearchTypeTitle)).getText().toString());
        // Count taken before subscribing, so the assertion below checks that exactly one
        // subscription was added.
        int before = subscriptions().size();
        subscribe(detail);
        waitFor(() -> requested(detail) != null);

        // subscriptions() returns a fresh copy on each call; the last entry is taken as the one
        // just stored.
        Map<?, ?> stored = subscriptions().get(subscriptions().size() - 1);
        assertEquals(before + 1, subscriptions().size());
        // The id shown on the requested screen must match the id the server stored.
        assertEquals(stored.get("SubscriptionId"), ((TextView) requested(detail).requireView().findViewById(R.id.txt_1)).getText().toString());
        assertEquals(USER, stored.get("ClientID"));
        assertEquals(501, stored.get("CarID"));
        assertEquals("12", stored.get("Tenure"));
        assertEquals("Smart", stored.get("subScriptionType"));
    }

    @Test
    public void carListSortsByPriceAndFiltersByBrand() throws Exception {
        Activity nav = searchScreen(false);
        search(nav, "Delhi", "New", "1000", "12", "Smart");
        Activity list = carList(nav);

        // txt_3 is the high-to-low option; its label is checked before clicking so a changed
        // layout fails here rather than in the order check.
        TextView highToLow = sortOption(list, R.id.txt_3);
        assertEquals("Price: High to Low", highToLow.getText().toString());
        highToLow.performClick();
        assertEquals(List.of("City", "Swift"), names(list));

        list.findViewById(R.id.txt_filter).performClick();
        View filter = sheet(list, FilterDialogFragment.Companion.getTAG());
        ViewGroup brands = filter.findViewById(R.id.linear_value);
        // Clicks every brand row whose label matches; the other brands are left as they are.
        for (int i = 0; i < brands.getChildCount(); i++) {
            TextView brand = brands.getChildAt(i).findViewById(R.id.txt_);
            if ("Maruti Suzuki".equals(brand.getText().toString())) brands.getChildAt(i).performClick();
        }
        filter.findViewById(R.id.txt_apply).performClick();
        assertEquals(List.of("Swift"), names(list));

        // back to relevance order, the brand filter still applies
        sortOption(list, R.id.txt_1).performClick();
        assertEquals(List.of("Swift"), names(list));
    }

    @Test
    public void usedCarsSortOldToNewAndNewToOldByTheirAge() throws Exception {
        Activity nav = searchScreen(false);
        search(nav, "Delhi", "Used", "1000", "12", "Smart");
        Activity list = carList(nav);

        TextView oldToNew = sortOption(list, R.id.txt_4);
        assertEquals("Car: Old to New", oldToNew.getText().toString());
        oldToNew.performClick();
        assertEquals(List.of("Verna", "i20"), names(list));   // 4 years old, then 2

        // txt_5 is the reverse of txt_4: newest first, so 2 years old before 4.
        sortOption(list, R.id.txt_5).performClick();
        assertEquals(List.of("i20", "Verna"), names(list));
    }

    @Test
    public void searchWithNoMatchingCarShowsNoCarAvailable() throws Exception {
        Activity nav = searchScreen(false);
        search(nav, "Mumbai", "New", "1000", "12", "Smart");
        TextView error = nav.findViewById(R.id.txt_error);
        // A search with no match shows the error on the search screen itself; nextScreen then
        // returning null shows no screen was started.
        waitFor(() -> error.getVisibility() == View.VISIBLE && error.getText().toString().startsWith("No car available"));
        assertNull(nextScreen(nav));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void carTakenAfterSearchIsNotSubscribed() throws Exception {
        Activity nav = searchScreen(true);
        search(nav, "Delhi", "New", "1000", "12", "Smart");
        Activity list = carList(nav);
        tapCar(list, "City");
        Activity detail = detail(list);
        Map<String, Object> car = null;
        // Keeps the last car whose CarID is 502 (the City); car stays null if no car matches.
        for (Map<String, Object> c : (List<Map<String, Object>>) ((Map<String, Object>) server.get("subscription")).get("cars")) {
            car = ((Number) c.get("CarID")).intValue() == 502 ? c : car;
        }
        // put returns the previous Stock, which the finally block writes back so the server's car
        // data is left as found even when an assertion fails.
        Object stock = car.put("Stock", 0);
        try {
            int before = subscriptions().size();
            subscribe(detail);
            // A refused subscription shows this toast, adds nothing to the server and does not
            // switch to the requested screen.
            waitFor(() -> "This car is no longer available.".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(before, subscriptions().size());
            assertNull(requested(detail));
        } finally {
            car.put("Stock", stock);
        }
    }

    @Test
    public void guestTappingACarIsAskedToLogIn() throws Exception {
        Activity nav = searchScreen(false);
        search(nav, "Delhi", "New", "1000", "12", "Smart");
        Activity list = carList(nav);
        tapCar(list, "Swift");
        // A guest gets the CheckFragment on the car list, found by tag, and no car detail screen
        // is started.
        waitFor(() -> ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("CheckFragment") != null);
        assertNull(nextScreen(list));
    }

    /** The subscription splash (the launcher's card) → NavigationActivity's search; logged in as the OTP login leaves it. */
    private Activity searchScreen(boolean loggedIn) throws Exception {
        // Starts the subscription splash, waits until it starts an app screen, and starts that
        // screen as the search activity.
        Activity zeroSplash = start(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        waitFor(() -> screenStarted(zeroSplash));
        Activity nav = start(nextScreen(zeroSplash));
        if (loggedIn) {
            // commit writes the prefs synchronously, so the login is stored before the view model
            // gets the user and before any search.
            new PrefUtils(nav).editor().putString(PrefUtils.USER_ID, USER).putBoolean(PrefUtils.pref_isLoggedIn, true).commit();
            AppData data = new AppData();
            data.setClientID(USER);
            data.setClientcoID("2205");
            // The NavigationViewModel is scoped to this activity, so the screen's own code sees
            // the added user.
            new ViewModelProvider((FragmentActivity) nav).get(NavigationViewModel.class).addUser(data);
        }
        Spinner city = nav.findViewById(R.id.spinner_city);
        // The city spinner holding "Delhi" marks the city list as loaded, so search can select
        // from it.
        waitFor(() -> LaunchTest.items(city).contains("Delhi"));
        return nav;
    }

    /**
     * Selects city, condition, usage, tenure and plan, then clicks search without waiting; callers
     * wait through carList or the error view.
     */
    private static void search(Activity nav, String city, String type, String km, String tenure, String plan) {
        select(nav, R.id.spinner_city, city);
        select(nav, R.id.spinner_condition, type);
        select(nav, R.id.spinner_usage, km);
        select(nav, R.id.spinner_tenure, tenure);
        select(nav, R.id.spinner_searchTypeQ, plan);
        nav.findViewById(R.id.btn_search).performClick();
    }

    private static void select(Activity a, int id, String value) {
        Spinner spinner = a.findViewById(id);
        int i = LaunchTest.items(spinner).indexOf(value);
        // Requires i > 0, not >= 0, so the value must be found and must not be the spinner's first
        // entry; a value at position 0 fails with the value as the message.
        assertTrue(value, i > 0);
        spinner.setSelection(i);
    }

    /**
     * Asserts the next screen is the car list and returns only once its adapter has at least one
     * row.
     */
    private static Activity carList(Activity nav) throws Exception {
        waitFor(() -> screenStarted(nav));
        Activity list = start(nextScreen(nav));
        assertTrue(list instanceof CarListActivity);
        RecyclerView rv = list.findViewById(R.id.recycler_);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The view of the car list's bottom sheet with the given tag, once shown. */
    private static View sheet(Activity list, String tag) throws InterruptedException {
        androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) list).getSupportFragmentManager();
        // Waits for both the fragment and its view, since a fragment found by tag may not have
        // built its view yet.
        waitFor(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return fragments.findFragmentByTag(tag).getView();
    }

    /** Whether the activity started a screen of the app (a permission request is not one). */
    private static boolean screenStarted(Activity from) {
        // Drops queued intents that have no component (such as permission requests) and reports
        // whether an app screen remains; the dropped intents are consumed, the remaining one is
        // not.
        while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return shadowOf(from).peekNextStartedActivity() != null;
    }

    private static Intent nextScreen(Activity from) {
        Intent i;
        // Pops intents until one names a component; returns null when the queue runs out, which
        // tests use to assert that no screen was started.
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** The car rows' names, scrolling the list to each row as a user would. */
    /** Opens the car list's sort sheet; returns its option with the given id. */
    private static TextView sortOption(Activity list, int id) throws InterruptedException {
        // Each call clicks sort again, so the sheet is reopened before the option is looked up by
        // id.
        list.findViewById(R.id.txt_sort).performClick();
        return sheet(list, SortDialogFragment.TAG).findViewById(id);
    }

    /**
     * Reads one name per adapter item in position order, scrolling to each row through row() so
     * its view holder exists.
     */
    private static List<String> names(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recycler_);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(R.id.txt_name)).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the list lays out the row
        // findViewHolderForAdapterPosition yields a holder only for a row that is laid out; the
        // scroll and idle above bring the row into layout first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapCar(Activity list, String model) {
        // Looks the car up by its model name in the list's current order and clicks that row's
        // button.
        int i = names(list).indexOf(model);
        assertTrue(model, i >= 0);
        row(list.findViewById(R.id.recycler_), i).findViewById(R.id.btn_).performClick();
    }

    private static Activity detail(Activity list) throws Exception {
        waitFor(() -> screenStarted(list));
        Activity detail = start(nextScreen(list));
        assertTrue(detail instanceof CarDetailActivity);
        // Returns only after the detail screen's view model has its AppData, so later reads of the
        // screen see the loaded state.
        CreateSubscriptionViewModel vm = new ViewModelProvider((FragmentActivity) detail).get(CreateSubscriptionViewModel.class);
        waitFor(() -> vm.getAppData().getValue() != null);
        return detail;
    }

    private static Fragment requested(Activity detail) {
        // Returns the container's fragment only when it is the requested screen, else null; used
        // both as a wait condition and to assert it is absent.
        Fragment f = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return f instanceof SubscriptionRequestedFragment ? f : null;
    }

    /** "Subscribe", then the top package of the popup. */
    private static void subscribe(Activity detail) {
        detail.findViewById(R.id.btn_subs).performClick();
        // The popup opened by btn_subs is taken as the latest dialog and must exist before its top
        // package is clicked.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        popup.findViewById(R.id.btnTopSubscribe).performClick();
    }

    @SuppressWarnings("unchecked")
    private List<Map<?, ?>> subscriptions() {
        Object list = ((Map<String, Object>) server.get("subscription")).get("subscriptions");
        // Returns a copy, and an empty list when the server has no "subscriptions" yet, so a count
        // taken before the first subscription is 0.
        return list == null ? new ArrayList<>() : new ArrayList<>((List<Map<?, ?>>) list);
    }
}
