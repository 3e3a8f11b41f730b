package com.melletec.myles;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragmentNew;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An active subscription's tabs on the dashboard: renew, upgrade, end, service, documents, lost items, and a callback. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActionsTest {

    /**
     * Delivery dates go into the seeded records month first; dayFirst formats what the screens
     * show.
     */
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private Map<String, Object> server;
    /**
     * Every record this test seeded; tearDown removes these and any request carrying one of their
     * booking ids.
     */
    private final List<Object> added = new ArrayList<>();
    /**
     * Customer 501's document record as it was before the test, put back in tearDown because the
     * document test changes it on the server.
     */
    private Map<String, Object> documents;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        // Must run before any screen starts, so statics left by the previous test's application
        // are dropped first.
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        // Both permissions are granted before any screen starts, so the app's checks for them
        // succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Map<String, Object> docs = (Map<String, Object>) actions().get("documents");
        // A new map, so later changes made through the server's own entry do not alter this copy.
        documents = new LinkedHashMap<>((Map<String, Object>) docs.get("501"));
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() throws Exception {
        subscriptions().removeAll(added);
        synchronized (actions()) {
            // A request is dropped when its SubscriptionBookingid equals that of any seeded
            // record; holding the same lock as find keeps readers from seeing the list mid-change.
            requests().removeIf(r -> added.stream().anyMatch(s -> ((Map<?, ?>) s).get("SubscriptionBookingid").equals(((Map<?, ?>) r).get("SubscriptionBookingid"))));
            ((Map<String, Object>) actions().get("documents")).put("501", documents);
        }
        // After ending the sync thread, the signed-in flag is cleared so the next test's
        // application starts as a guest.
        Screens.endProcess();
        new PrefUtils(RuntimeEnvironment.getApplication()).editor().putBoolean(PrefUtils.pref_isLoggedIn, false).commit();
    }

    @Test
    public void renewalNearTheEndIsPricedFromThePackagesAndRequested() throws Exception {
        // Delivered twelve months less twenty days ago with a 12-month tenure, so the subscription
        // ends in twenty days.
        subscription("SUB-A1", "703001", LocalDate.now().minusMonths(12).plusDays(20));
        // Positions count from zero; tab 1 holds the renew, upgrade and end buttons (btn_1, btn_2,
        // btn_3).
        Fragment tab = tab(dashboard(), 1);
        click(tab, R.id.btn_1);
        DialogFragment renew = dialog(tab, "RenewSubsDialog");
        ((Spinner) view(renew, R.id.spinner_1)).setSelection(1);
        ((Spinner) view(renew, R.id.spinner_2)).setSelection(1);
        // A condition that already holds still runs one pass, idling the main looper 100 ms so the
        // spinners' selection listeners run before the tap.
        await(() -> true);
        // The first tap of btn_1 asks for the price, the second (after the price shows) submits
        // the request.
        click(renew, R.id.btn_1);
        await(() -> text(renew, R.id.txt_2).equals("Price: \u20B916499"));
        click(renew, R.id.btn_1);

        // The package and tenure sent are the ones the two spinners' second entries stand for.
        Map<String, Object> r = request("RenewSubsriptionrequest", "703001");
        assertEquals("9013", r.get("PkgId"));
        assertEquals("12", r.get("Tenure"));
        await(() -> "Your request is registered.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void upgradeAndEndAreRequestedWithTheirPreClosureCharges() throws Exception {
        subscription("SUB-A2", "703002", LocalDate.now().minusMonths(2));
        Fragment tab = tab(dashboard(), 1);
        click(tab, R.id.btn_2);
        DialogFragment upgrade = dialog(tab, "UpgradeSubsDialog");
        Spinner km = (Spinner) view(upgrade, R.id.spinner_1);
        assertEquals(List.of("Select KM Usage", "1500"), LaunchTest.items(km));
        click(upgrade, R.id.txt_2);
        km.setSelection(1);
        // pickDate takes whatever date the picker offers; the charge checked below depends on that
        // date.
        pickDate(upgrade, R.id.txt_1);
        click(upgrade, R.id.btn_1);
        // nine months left after the date offered (a month ahead): a fifth of nine months' 14999 rental
        await(() -> text(upgrade, R.id.txt_5).equals("\u20B926998"));
        click(upgrade, R.id.btn_1);
        // IsKm is read as any Number and compared by intValue, so the check holds whether the
        // value was parsed as an integer or a decimal.
        assertEquals(1500, ((Number) request("SubsriptionUpgradeRequest", "703002").get("IsKm")).intValue());

        click(tab, R.id.btn_3);
        // The end dialog is offered the same date, so its pre-closure charge equals the upgrade's
        // 26998.
        DialogFragment end = dialog(tab, "EndSubsDialog");
        pickDate(end, R.id.txt_1);
        click(end, R.id.btn_1);
        await(() -> text(end, R.id.txt_5).equals("Pre-closure charges: \u20B926998"));
        ((EditText) view(end, R.id.etxt_1)).setText("Moving abroad");
        click(end, R.id.btn_1);
        Map<String, Object> r = request("SubsriptionTerminationRequest", "703002");
        assertEquals("26998", r.get("TotalPreClosureAmt"));
        assertEquals("Moving abroad", r.get("Remark"));
    }

    @Test
    public void serviceHistoryShowsWhatWasDoneAndARequestedServiceBecomesTheNext() throws Exception {
        // Seven months after delivery the six-month service is in the history and the twelve-month
        // one is next, e.g. delivery in March gives history September and next service the March
        // after.
        LocalDate delivered = LocalDate.now().minusMonths(7);
        subscription("SUB-A3", "703003", delivered);
        Fragment tab = tab(dashboard(), 2);
        await(() -> text(tab, R.id.txt_2).equals(dayFirst(delivered.plusMonths(12))));

        click(tab, R.id.btn_1);
        DialogFragment history = dialog(tab, "ServiceHistoryDialog");
        ((Spinner) view(history, R.id.spinner_1)).setSelection(1);
        // One idle pass so the spinner's selection is handled before the tap.
        await(() -> true);
        click(history, R.id.btn_1);
        assertEquals("Periodic Service", text(history, R.id.txt_1));
        assertEquals(dayFirst(delivered.plusMonths(6)), text(history, R.id.txt_3));
        history.dismiss();

        click(tab, R.id.btn_2);
        DialogFragment upcoming = dialog(tab, "UpcomingServiceDialog");
        pickDate(upcoming, R.id.txt_1);
        click(upcoming, R.id.btn_1);
        // The requested service, on the date offered (tomorrow), replaces the twelve-month date as
        // the next one shown.
        await(() -> text(tab, R.id.txt_2).equals(dayFirst(LocalDate.now().plusDays(1))));
        assertEquals("Periodic Service", request("CreateServiceSubscription", "703003").get("Description"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void documentNumberIsUpdatedAndALostItemReported() throws Exception {
        subscription("SUB-A4", "703004", LocalDate.now().minusMonths(3));
        Fragment tab = tab(dashboard(), 3);
        await(() -> text(tab, R.id.txt_2).equals("123412341234"));
        click(tab, R.id.txt_2);
        DialogFragment update = dialog(tab, "UpdateAadharPassFragment");
        ((EditText) view(update, R.id.etxt_1)).setText("999988887777");
        ((EditText) view(update, R.id.etxt_2)).setText("Typo in the number");
        Screens.pickFile(tab.requireActivity(), view(update, R.id.txt_3), "aadhaar-new.jpg");
        // The dialog shows the picked file's name after a slash once the picker's result is
        // handled.
        await(() -> text(update, R.id.txt_2).equals("/aadhaar-new.jpg"));
        click(update, R.id.btn_1);
        await(() -> text(tab, R.id.txt_2).equals("999988887777"));
        // Read back from the server's state; tearDown puts the earlier copy back.
        Map<String, Object> mine = (Map<String, Object>) ((Map<String, Object>) actions().get("documents")).get("501");
        assertEquals("999988887777", mine.get("AdharID"));
        // the new file is recorded where it was stored
        assertArrayEquals("aadhaar-new.jpg".getBytes(), Screens.s3File(server, mine.get("AdharUrl") + "" + mine.get("AdharFile")));

        click(tab, R.id.btn_2);
        DialogFragment lost = dialog(tab, "ReportLostDialog");
        ((Spinner) view(lost, R.id.spinner_concern)).setSelection(2);
        ((Spinner) view(lost, R.id.spinner_time)).setSelection(9);
        pickDate(lost, R.id.txt_1);
        click(lost, R.id.btn_1);
        Map<String, Object> r = request("ReportLostItem", "703004");
        assertEquals("2", r.get("LostitemId"));
        assertEquals("08:00", r.get("incidentTime"));
    }

    @Test
    public void toolbarCallbackIsRequestedForTheShownSubscription() throws Exception {
        subscription("SUB-A5", "703005", LocalDate.now().minusMonths(3));
        Activity nav = dashboard();
        View call = nav.findViewById(R.id.img_call);
        await(() -> call.getVisibility() == View.VISIBLE);
        call.performClick();
        FragmentActivity activity = (FragmentActivity) nav;
        // The callback dialog belongs to the activity's fragment manager, not to a tab's child
        // manager as the other dialogs do.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("RequestCallbackDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestCallbackDialog");
        await(() -> dialog.getView() != null);
        pickDate(dialog, R.id.txt_1);
        ((Spinner) view(dialog, R.id.spinner_time)).setSelection(2);
        ((Spinner) view(dialog, R.id.spinner_concern)).setSelection(2);
        ((EditText) view(dialog, R.id.etxt_1)).setText("About my next service");
        click(dialog, R.id.btn_1);
        Map<String, Object> r = request("SubsriptionCallBackRequest", "703005");
        // Concern position 2 is sent as ReasonId "12" and time position 2 as the slot "12 PM - 2
        // PM".
        assertEquals("12", r.get("ReasonId"));
        assertEquals("12 PM - 2 PM", r.get("DateTimeSlot"));
    }

    @Test
    public void anEndRequestForAnotherCustomersSubscriptionIsRefused() throws Exception {
        // SUB-A6 belongs to customer 5001; SUB-A7 gives 501 an active subscription of their own so
        // the dashboard opens with its tabs.
        subscription("SUB-A6", "703006", LocalDate.now().minusMonths(3)).put("ClientID", "5001");
        subscription("SUB-A7", "703007", LocalDate.now().minusMonths(3));
        FragmentActivity nav = (FragmentActivity) dashboard();
        NavigationViewModel vm = new ViewModelProvider(nav).get(NavigationViewModel.class);
        // The end date in the request's year/month/day form, two months from today.
        String date = LocalDate.now().plusMonths(2).format(DateTimeFormatter.ofPattern("yyyy/M/d"));
        // Counting calls first lets the wait below tell when the app's own call has reached the
        // server.
        long sent = calls("SubsriptionTerminationRequest");
        // Posted straight through the view model, since the dialogs only offer the signed-in
        // customer's bookings.
        vm.postSubsTerminationRes(new SubsTerminationReq("703006", date, null, "0", "not mine"));
        // Waits both for the call to arrive and for the loader to go off, so the reply has been
        // handled before the checks.
        await(() -> calls("SubsriptionTerminationRequest") > sent && !Boolean.TRUE.equals(vm.getLoader().getValue()));
        // The server keeps no termination request for the other customer's booking, and no
        // response is posted to the view model.
        assertNull(find("SubsriptionTerminationRequest", "703006"));
        assertNull(vm.getSubsTerminationRes().getValue());
    }

    @SuppressWarnings("unchecked")
    private long calls(String endpoint) {
        // "requests" holds one endpoint name per call received, so the count is how often this
        // endpoint was called.
        return ((java.util.Collection<String>) server.get("requests")).stream().filter(endpoint::equals).count();
    }

    /** Signed in as 501, the drawer's "My Dashboard" with the active subscription's tabs. */
    private Activity dashboard() throws Exception {
        Activity nav = Screens.signedInNavigation("501", null, null);
        NavigationViewModel vm = new ViewModelProvider((FragmentActivity) nav).get(NavigationViewModel.class);
        // The home data must arrive before the drawer's dashboard entry is tapped.
        await(() -> vm.getHomeDataRes().getValue() != null);
        nav.findViewById(R.id.linear_subscription).performClick();
        // Waits for all four tabs; tab positions used by the tests run from 1 to 3.
        await(() -> nav.findViewById(R.id.tab_layout) != null && nav.findViewById(R.id.tab_layout).getVisibility() == View.VISIBLE
                && ((TabLayout) nav.findViewById(R.id.tab_layout)).getTabCount() == 4);
        return nav;
    }

    /** Taps the tab and returns its page once shown. */
    private static Fragment tab(Activity nav, int position) throws InterruptedException {
        Fragment dash = ((FragmentActivity) nav).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(dash instanceof SubscriptionFragmentNew);
        ((TabLayout) nav.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // "f" followed by the position is the tag ViewPager2's FragmentStateAdapter gives a page
        // whose item id is its position; the page's view must exist too, as view() calls
        // requireView.
        await(() -> dash.getChildFragmentManager().findFragmentByTag("f" + position) != null
                && dash.getChildFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return dash.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static DialogFragment dialog(Fragment in, String tag) throws InterruptedException {
        // Waits for the view as well, since requireView throws until the dialog's view is created.
        await(() -> in.getChildFragmentManager().findFragmentByTag(tag) != null
                && in.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) in.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Opens the date field's picker and takes the date it offers. */
    private static void pickDate(Fragment in, int field) throws InterruptedException {
        click(in, field);
        await(() -> in.getChildFragmentManager().findFragmentByTag("AppDatePicker") != null);
        // The picker is the dialog held by the fragment tagged "AppDatePicker"; its positive
        // button accepts the preset date.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) in.getChildFragmentManager().findFragmentByTag("AppDatePicker")).getDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until the picker is gone lets the field's new text be in place for the next
        // step.
        await(() -> in.getChildFragmentManager().findFragmentByTag("AppDatePicker") == null);
    }

    private static View view(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    private static void click(Fragment f, int id) throws InterruptedException {
        view(f, id).performClick();
        // One idle pass after each tap so its click handling and posts run.
        await(() -> true);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    private static String dayFirst(LocalDate d) {
        // The day-first form the service tab and history show.
        return d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /** The request of this kind the server keeps for the booking, once it has arrived. */
    private Map<String, Object> request(String kind, String booking) throws InterruptedException {
        // find is called again after the wait because it returns a copy taken at call time.
        await(() -> find(kind, booking) != null);
        return find(kind, booking);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> find(String kind, String booking) {
        // Held on the actions map, the same lock tearDown takes while removing requests.
        synchronized (actions()) {
            for (Object o : requests()) {
                Map<String, Object> r = (Map<String, Object>) o;
                if (kind.equals(r.get("kind")) && booking.equals(r.get("SubscriptionBookingid"))) {
                    // A copy, so the caller's map stays as it was when found.
                    return new LinkedHashMap<>(r);
                }
            }
        }
        return null;
    }

    /** An active Smart subscription of customer 501 on the Swift's 1000 km package (9011), for 12 months from delivery. */
    private Map<String, Object> subscription(String id, String booking, LocalDate delivered) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("SubscriptionId", id);
        s.put("SubscriptionBookingid", booking);
        s.put("ClientID", "501");
        s.put("CarID", 501);
        s.put("pkgid", 9011);
        s.put("amt", "0");
        s.put("Tenure", "12");
        s.put("CoricId", "LTR" + booking);
        // Month first, e.g. 03/15/2024, through the US formatter.
        s.put("deliverydate", delivered.format(US));
        s.put("subScriptionType", "Smart");
        s.put("Status", "Active");
        // Seeding holds the lock of the server's "subscription" map.
        synchronized (server.get("subscription")) {
            subscriptions().add(s);
        }
        added.add(s);
        return s;
    }

    @SuppressWarnings("unchecked")
    private List<Object> subscriptions() {
        // The list is created on first use when the server has none yet.
        return (List<Object>) ((Map<String, Object>) server.get("subscription")).computeIfAbsent("subscriptions", k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> actions() {
        return (Map<String, Object>) server.get("actions");
    }

    @SuppressWarnings("unchecked")
    private List<Object> requests() {
        // Created on first use, as with the subscriptions list.
        return (List<Object>) actions().computeIfAbsent("requests", k -> new ArrayList<>());
    }
}
