/*
 * Drives the dashboard payment flows end to end under Robolectric. Each test seeds one
 * subscription into the server's shared state, signs in, taps the dashboard action and follows the
 * screen that action opens. The payment tests post the fragment's parcelled payload to the payment
 * page and read the payment reference from the returned form. Some first add that reference to the
 * server's "paid" set; then the form is submitted and the redirect URL is given to the fragment's
 * WebViewClient. The mandate test fills the setup form, polls the server's "digiCollect" records
 * for its booking and relays a signing event back through the e-sign screen. Every subscription
 * added is tracked and removed again in tearDown.
 */
package com.melletec.myles;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.AgreementPaymentActivity;
import com.melletec.myles.zero.ui.activity.NavigationActivity;
import com.melletec.myles.zero.ui.activity.NechSetupActivty;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.melletec.myles.zero.ui.dialog.PaymentModeDialog;
import com.melletec.myles.zero.ui.fragment.dashboard.OnlinePaymentFragment;
import com.melletec.myles.zero.ui.fragment.dashboard.OnlinePaymentFragmentNew;
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragmentNew;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.R;
import com.torvenor.in.esign2sdk.TorvenorEsignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

import static com.melletec.myles.Screens.start;
import static com.melletec.myles.Screens.await;
import static com.melletec.myles.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dashboard payment steps (J7c–J7e). A WebView loads nothing under Robolectric, so the test does what the
 * browser would: it posts the fragment's payload to the stand-in's payment page, submits the page's form
 * and hands the URL the gateway redirects to to the fragment's WebViewClient.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPaymentTest {

    /**
     * Shared state returned by StandInServer.ensureStarted, keyed by names such as "subscription",
     * "payments", "paid", "mandates" and "digiCollect", read through the helpers below.
     */
    private Map<String, Object> server;
    /**
     * The exact map objects this test put into the shared subscription list, so tearDown removes
     * these and leaves rows added by anyone else.
     */
    private final List<Object> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        // The permissions are granted before any screen starts, so checks made while screens open
        // find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() throws Exception {
        // Locks the same object dashboardAction locks when adding, so removals and additions to
        // the shared list never interleave.
        synchronized (server.get("subscription")) {
            subscriptions().removeAll(added);
        }
        Screens.endProcess();
        // Clears the logged-in flag so the next test does not start signed in.
        new PrefUtils(RuntimeEnvironment.getApplication()).editor().putBoolean(PrefUtils.pref_isLoggedIn, false).commit();
    }

    @Test
    public void securityPaymentLeftUnpaidReturnsWithAnErrorAndStaysUnpaid() throws Exception {
        // Booking 704001 is seeded with advance "25000", which is the amount the payment page
        // records below.
        Activity nav = dashboardAction("704001", "Pending Soft Approval", "Security Payment");
        OnlinePaymentFragmentNew pay = shown(nav, OnlinePaymentFragmentNew.class);
        // paymentDetails is keyed by the seeded CoricId, "LTR" + booking, which gives LTR704001
        // here.
        assertTrue(map("paymentDetails").containsKey("LTR704001"));
        String ref = openPage("https://pay.example/PayApp/bookingamount", pay.getArguments().getParcelable(OnlinePaymentFragmentNew.Companion.getDATA()));
        assertEquals("25000", payment(ref).get("amount"));

        // The reference was never added to "paid", so the redirect reports an unpaid payment: the
        // app goes back to NavigationActivity with no DashboardStatus extra and shows an error
        // toast.
        redirect(pay.getClient(), pay, ref);
        Intent back = shadowOf(nav).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), back.getComponent().getClassName());
        assertNull(back.getStringExtra("DashboardStatus"));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", payment(ref).get("status"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void securityPaymentMarkedPaidByTheGatewayReturnsToTheDashboard() throws Exception {
        Activity nav = dashboardAction("704002", "Pending Soft Approval", "Security Payment");
        OnlinePaymentFragmentNew pay = shown(nav, OnlinePaymentFragmentNew.class);
        String ref = openPage("https://pay.example/PayApp/bookingamount", pay.getArguments().getParcelable(OnlinePaymentFragmentNew.Companion.getDATA()));
        ((Set<Object>) server.get("paid")).add(ref);

        // Adding the reference to the paid set before submitting makes the redirect report
        // success, so the app returns with DashboardStatus "Dashboard".
        redirect(pay.getClient(), pay, ref);
        Intent back = shadowOf(nav).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Dashboard", back.getStringExtra("DashboardStatus"));
        assertEquals("paid", payment(ref).get("status"));
    }

    @Test
    public void agreementAcceptedThenUnpaidPaymentClosesTheScreenWithItsCode() throws Exception {
        Activity nav = dashboardAction("704003", "Application Approved", "Authorize Payment");
        // screen(nav) only reads the intent that was started, so start(open) is needed to actually
        // create the agreement activity.
        Intent open = screen(nav);
        assertEquals(AgreementPaymentActivity.class.getName(), open.getComponent().getClassName());
        FragmentActivity agreement = (FragmentActivity) start(open);
        await(() -> agreement.findViewById(R.id.txt_1) != null);
        // The agreement screen shows the seeded SubscriptionId, "SUB-" + booking.
        assertEquals("SUB-704003", text(agreement, R.id.txt_1));

        agreement.findViewById(R.id.btn_1).performClick();
        // The dialog and its view appear only after pending work runs, so the test waits for each
        // before tapping the card option.
        await(() -> agreement.getSupportFragmentManager().findFragmentByTag(PaymentModeDialog.Companion.getTAG()) != null);
        Fragment dialog = agreement.getSupportFragmentManager().findFragmentByTag(PaymentModeDialog.Companion.getTAG());
        await(() -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.ll_card).performClick();
        OnlinePaymentFragment pay = shown(agreement, OnlinePaymentFragment.class);
        String ref = openPage("https://pay.portal.example/PayApp/getSubsDataForPayment",
                pay.getArguments().getParcelable(OnlinePaymentFragment.Companion.getDATA()));
        // This payment uses the subscription's amt "15000", not the advance "25000" used by the
        // security payment.
        assertEquals("15000", payment(ref).get("amount"));

        redirect(pay.getClient(), pay, ref);
        // An unpaid result finishes the agreement screen with result code 100 instead of returning
        // to the dashboard.
        assertTrue(agreement.isFinishing());
        assertEquals(100, shadowOf(agreement).getResultCode());
        assertEquals("unpaid", payment(ref).get("status"));
    }

    @Test
    public void flexiPendingAgreementAuthorizesPaymentOnTheAgreementScreen() throws Exception {
        // Uses the four-argument overload to seed a "Flexi" subscription; it checks only which
        // screen the action opens.
        Activity nav = dashboardAction("704005", "Flexi", "Pending Agreement", "Authorize Payment");
        Intent open = screen(nav);
        assertEquals(AgreementPaymentActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enachFormCreatesAMandateSignedOnTheEsignScreenThenTheDashboardOpens() throws Exception {
        Activity nav = dashboardAction("704004", "Pending Enach Deduction", "ENACH SETUP");
        Intent open = screen(nav);
        assertEquals(NechSetupActivty.class.getName(), open.getComponent().getClassName());
        Activity form = start(open);
        // ids and values are paired by index, and both account fields hold the same number.
        int[] ids = {R.id.et_AccountNumber, R.id.et_ConfirmAccountNumber, R.id.et_BackCode, R.id.et_fullName, R.id.et_emailId, R.id.et_ContactNumber};
        String[] values = {"50100012345678", "50100012345678", "HDFC0001234", "Asha Rao", "asha.rao@example.com", "9876500001"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.btnSubmit).performClick();

        // records refills log from the server on every call and keeps only rows for booking
        // 704004, so log.get(0) and log.get(1) are this test's first and second records in order.
        List<Map<String, Object>> log = new ArrayList<>();
        BooleanSupplier records = () -> {
            log.clear();
            for (Object o : (List<Object>) server.getOrDefault("digiCollect", new ArrayList<>())) {
                log.add((Map<String, Object>) o);
            }
            log.removeIf(r -> !"704004".equals(r.get("SubscritionId")));
            return !log.isEmpty();
        };
        await(records);
        assertEquals("0", log.get(0).get("ResponseStatus"));
        // JsonResponse holds a JSON string; its mandate_id is the key into the server's mandates
        // map.
        String mandateId = (String) new Gson().fromJson((String) log.get(0).get("JsonResponse"), Map.class).get("mandate_id");
        Map<String, Object> mandate = (Map<String, Object>) map("mandates").get(mandateId);
        assertEquals("unsigned", mandate.get("state"));
        assertEquals("30000", mandate.get("maximum_amount"));
        assertEquals("50100012345678", mandate.get("customer_account_number"));

        // the recorded mandate opens the e-sign SDK's signing page for it
        await(() -> screen(form) != null);
        Activity esign = Screens.next(form);
        assertTrue(esign instanceof TorvenorEsignActivity);
        WebView page = esign.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://ext.torvenor.in/#/gateway/login/" + mandateId + "/"));

        // the page reports the signing to the SDK's listener; the SDK's result reaches the form, which records it
        ((TorvenorEsignActivity) shadowOf(page).getJavascriptInterface("androidListener"))
                .sendEvent("signed", mandateId, "{\"npci_txn_id\":\"NPCI" + mandateId + "\"}");
        // The e-sign screen finishes after the event, but its result is not passed between
        // activities on its own, so receiveResult hands it to the form.
        assertTrue(esign.isFinishing());
        shadowOf(form).receiveResult(esign.getIntent(), shadowOf(esign).getResultCode(), shadowOf(esign).getResultIntent());
        // A second record for the booking appears once the form handles the result; its
        // Auth_Response carries the NPCI id sent in the event.
        await(() -> records.getAsBoolean() && log.size() == 2);
        assertEquals("1", log.get(1).get("ResponseStatus"));
        assertTrue(((String) log.get(1).get("Auth_Response")).contains("NPCI" + mandateId));
        await(() -> "ENACH Setup successfully done".equals(ShadowToast.getTextOfLatestToast()));
        Activity dashboard = start(screen(form));
        // Waits until the dashboard's subscription fragment is current and txtCount3 reads "9".
        await(() -> current(dashboard) instanceof SubscriptionFragmentNew && "9".equals(text(dashboard, R.id.txtCount3)));
    }

    /**
     * Defaults the subscription type to "Smart".
     */
    private Activity dashboardAction(String booking, String status, String label) throws Exception {
        return dashboardAction(booking, "Smart", status, label);
    }

    /** Signed in as customer 501 with one subscription of the given type in the given status; taps its dashboard action. */
    private Activity dashboardAction(String booking, String type, String status, String label) throws Exception {
        // The same map object goes into the shared list and into added, so tearDown can remove it
        // by equality.
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("SubscriptionId", "SUB-" + booking);
        s.put("SubscriptionBookingid", booking);
        s.put("ClientID", "501");
        s.put("CarID", 502);
        s.put("pkgid", 9021);
        s.put("amt", "15000");
        s.put("advance", "25000");
        s.put("Tenure", "12");
        s.put("CoricId", "LTR" + booking);
        s.put("deliverydate", "12/01/2027");
        s.put("subScriptionType", type);
        s.put("Status", status);
        synchronized (server.get("subscription")) {
            subscriptions().add(s);
        }
        added.add(s);
        // Signs in with the same client id as the seeded ClientID, 501.
        Activity nav = Screens.signedInNavigation("501", "9876500001", "asha.rao@example.com");
        nav.findViewById(R.id.linear_subscription).performClick();
        // The button label depends on the seeded status, so the test waits for the expected label
        // before tapping the button layout.
        await(() -> current(nav) instanceof SubscriptionFragmentNew && label.equals(text(nav, R.id.txtButtonText)));
        nav.findViewById(R.id.buttonLayout).performClick();
        return nav;
    }

    private static Fragment current(Activity a) {
        // Returns null when no fragment is in the container.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static <T extends Fragment> T shown(Activity a, Class<T> type) throws InterruptedException {
        // Polls because fragment transactions and view creation finish after the click returns;
        // the cast is safe once isInstance holds.
        await(() -> type.isInstance(current(a)) && current(a).getView() != null);
        return type.cast(current(a));
    }

    /** Posts the fragment's payload as its WebView does; returns the payment reference on the page's form. */
    private String openPage(String url, Parcelable payload) throws Exception {
        // Gson serialises the Parcelable's fields as the request body. The pattern captures the
        // hidden ref input's value: name="ref" value="P1" gives "P1".
        Matcher m = Pattern.compile("name=\"ref\" value=\"([^\"]+)\"").matcher(post(url, new Gson().toJson(payload)));
        assertTrue(m.find());
        // Checks that every newly opened payment starts unpaid, which the redirect assertions rely
        // on.
        assertEquals("unpaid", payment(m.group(1)).get("status"));
        return m.group(1);
    }

    /** Submits the page's form and gives the URL the gateway redirects to to the app's WebViewClient. */
    private static void redirect(WebViewClient client, Fragment page, String ref) throws Exception {
        Matcher m = Pattern.compile("url=([^\"]+)\"").matcher(post("https://pay.example/PayApp/paymentstatus", "ref=" + ref));
        assertTrue(m.find());
        // Calls onPageStarted with the redirect URL, as the WebView would on navigation, then
        // idles the main looper so the work it posts runs before the assertions.
        client.onPageStarted((WebView) page.getView().findViewById(R.id.web_view), m.group(1), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Setting doOutput makes HttpURLConnection send a POST with the written body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so a failing page fails the test instead of
        // returning an empty string.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> payment(String ref) {
        // Returns null for an unknown reference, so a following get throws NullPointerException.
        return (Map<String, Object>) map("payments").get(ref);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String name) {
        // The empty default is not stored in server, so a missing key yields a fresh empty map on
        // each call.
        return (Map<String, Object>) server.getOrDefault(name, new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private List<Object> subscriptions() {
        // Creates and stores the list under "subscriptions" on first use; server must already hold
        // the "subscription" map.
        return (List<Object>) ((Map<String, Object>) server.get("subscription")).computeIfAbsent("subscriptions", k -> new ArrayList<>());
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        // Null when the view is absent from the current layout, so await conditions can poll
        // before it exists.
        return v == null ? null : v.getText().toString();
    }
}
