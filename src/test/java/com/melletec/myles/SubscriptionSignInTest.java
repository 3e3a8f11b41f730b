package com.melletec.myles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.utils.Utils;
import com.melletec.myles.zero.ui.fragment.SearchFragment;
import com.melletec.myles.zohoapiclient.ZohoApiViewModel;
import com.melletec.myles.zohomodel.ZohoLoginResponse;
import com.melletec.myles.zero.ui.fragment.dashboard.InvoiceFragment;
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragmentNew;
import com.melletec.myles.zero.ui.fragment.loginnew.CheckFragment;
import com.melletec.myles.zero.ui.fragment.loginnew.ForgotFragment;
import com.melletec.myles.zero.ui.fragment.loginnew.LogFragment;
import com.melletec.myles.zero.ui.fragment.loginnew.VerifyFragment;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.add;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in of the subscription part: drawer Login, mobile number, OTP from the server outbox, greeting; logout; the Zoho token client. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionSignInTest {

    /**
     * Map returned by StandInServer.ensureStarted; its outbox, accounts, sessions and token client
     * entries are read and seeded directly.
     */
    private Map<String, Object> server;

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
    }

    /**
     * Scans the activity's fragments for the first instance of the type with a view; the list
     * carries the match out of the lambda, and found.get(0) holds it once the wait succeeds.
     */
    private static <T extends Fragment> T shown(Activity nav, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) nav).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    private String lastOtp(String mobile) {
        String otp = null;
        for (Object m : new ArrayList<>((java.util.Collection<Object>) server.get("outbox"))) {
            if (mobile.equals(((Map<String, Object>) m).get("mobile"))) {
                otp = String.valueOf(((Map<String, Object>) m).get("otp"));
            }
        }
        assertNotNull("no OTP sent to " + mobile, otp);
        return otp;
    }

    /** Drawer Login, mobile number, submit; returns the verify screen's view. */
    private static View askOtp(Activity nav, String mobile) throws Exception {
        // For a guest the drawer's logout row acts as Login and opens the check screen.
        nav.findViewById(R.id.linear_logout).performClick();
        View check = shown(nav, com.melletec.myles.zero.ui.fragment.loginnew.CheckFragment.class).getView();
        ((EditText) check.findViewById(R.id.et_mobile_no)).setText(mobile);
        check.findViewById(R.id.btn_submit).performClick();
        return shown(nav, VerifyFragment.class).getView();
    }

    private static String text(Activity nav, int id) {
        return ((TextView) nav.findViewById(id)).getText().toString();
    }

    /**
     * Signs in from a fresh guest screen with the latest OTP for the number and returns once the
     * drawer shows "Logout".
     */
    private Activity signIn(String mobile) throws Exception {
        Activity nav = Screens.guestNavigation();
        View verify = askOtp(nav, mobile);
        ((EditText) verify.findViewById(R.id.et_otp)).setText(lastOtp(mobile));
        verify.findViewById(R.id.btn_orange).performClick();
        waitFor(() -> text(nav, R.id.txt_logout).equals("Logout"));
        return nav;
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void signInWithOtpFromDrawerGreetsTheUser() throws Exception {
        Activity nav = Screens.guestNavigation();
        // The guest greeting spans two lines.
        assertEquals("Hello,\nGuest!", text(nav, R.id.txt_));
        assertEquals(View.GONE, nav.findViewById(R.id.img_call).getVisibility());

        View verify = askOtp(nav, "9876500001");
        ((EditText) verify.findViewById(R.id.et_otp)).setText(lastOtp("9876500001"));
        verify.findViewById(R.id.btn_orange).performClick();

        waitFor(() -> text(nav, R.id.txt_logout).equals("Logout"));
        assertEquals("Hello, Asha Rao!", text(nav, R.id.txt_));
        assertEquals("501", Utils.getUserID());
    }

    @Test
    public void wrongOtpIsRefusedAndUserStaysGuest() throws Exception {
        Activity nav = Screens.guestNavigation();
        View verify = askOtp(nav, "9876500001");
        String otp = lastOtp("9876500001");
        ((EditText) verify.findViewById(R.id.et_otp)).setText(otp.equals("1111") ? "2222" : "1111");
        verify.findViewById(R.id.btn_orange).performClick();

        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Login", text(nav, R.id.txt_logout));
        assertEquals("Hello,\nGuest!", text(nav, R.id.txt_));
        // A refused OTP leaves an empty user id and the login flag off.
        assertEquals("", Utils.getUserID());
        assertFalse(new Utils().isLoggedIn());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unknownNumberRegistersWithTheNameEntered() throws Exception {
        Activity nav = Screens.guestNavigation();
        View verify = askOtp(nav, "9876500077");
        // For this number the verify screen shows a name field for registering.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.et_user_name).getVisibility());
        ((EditText) verify.findViewById(R.id.et_user_name)).setText("Ravi Kumar");
        ((EditText) verify.findViewById(R.id.et_otp)).setText(lastOtp("9876500077"));
        verify.findViewById(R.id.btn_orange).performClick();

        waitFor(() -> text(nav, R.id.txt_logout).equals("Logout"));
        assertEquals("Hello, Ravi Kumar!", text(nav, R.id.txt_));
        Map<String, Object> accounts = (Map<String, Object>) server.get("accounts");
        boolean stored = false;
        // Ors over every user, so stored is true if any entry has this phone, the first word of
        // the entered name as fname, and the user id the app now holds.
        for (Map<String, Object> u : (List<Map<String, Object>>) accounts.get("users")) {
            stored |= "9876500077".equals(u.get("phone")) && "Ravi".equals(u.get("fname"))
                    && Utils.getUserID().equals(u.get("userId"));
        }
        assertTrue(stored);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void logoutReturnsToGuestWithNewGuestToken() throws Exception {
        Activity nav = signIn("9876500001");
        // Token of the signed-in session, kept to check that logout replaces it.
        String token = Utils.getAccessToken();
        // Opens the subscriptions screen first, so the final check shows logout switches the
        // container back to the search screen.
        nav.findViewById(R.id.linear_subscription).performClick();
        shown(nav, SubscriptionFragmentNew.class);

        nav.findViewById(R.id.linear_logout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the logout dialog through its positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for both the Login label and a non-empty token, since the new guest token is what
        // the session check below compares.
        waitFor(() -> text(nav, R.id.txt_logout).equals("Login") && !Utils.getAccessToken().isEmpty());
        assertEquals("Hello,\nGuest!", text(nav, R.id.txt_));
        assertEquals("", Utils.getUserID());
        assertNotEquals(token, Utils.getAccessToken());
        // The new guest token must be what the server holds for the app's session id.
        assertEquals(((Map<String, String>) server.get("sessions")).get(Utils.getSessionId()), Utils.getAccessToken());
        assertTrue(((FragmentActivity) nav).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchFragment);
    }

    @Test
    public void passwordResetFromSignInGreetsTheUser() throws Exception {
        // Seeds a password-login user as alternating key/value pairs, so the check screen routes
        // to the password screen rather than OTP sign-in.
        add(server, "accounts", "users", "userId", "5014", "fname", "Dev", "lname", "Malhotra", "emailId", "dev.malhotra@example.in",
                "phone", "9876500014", "password", "dev12345", "loginBy", "password", "dob", "", "subscribe", "0", "devicetoken", "");
        Activity nav = Screens.guestNavigation();
        // no push token is stored on this device yet
        nav.findViewById(R.id.linear_logout).performClick();
        View check = shown(nav, CheckFragment.class).getView();
        ((EditText) check.findViewById(R.id.et_mobile_no)).setText("9876500014");
        check.findViewById(R.id.btn_submit).performClick();
        shown(nav, LogFragment.class).getView().findViewById(R.id.tv_forgot_password).performClick();
        View forgot = shown(nav, ForgotFragment.class).getView();
        // The toast confirms the OTP was sent before the outbox is read; reading earlier could
        // miss it.
        waitFor(() -> "OTP sent to 9876500014".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forgot.findViewById(R.id.et_otp)).setText(lastOtp("9876500014"));
        ((EditText) forgot.findViewById(R.id.et_new_pwd)).setText("dev67890");
        forgot.findViewById(R.id.btn_orange).performClick();

        waitFor(() -> text(nav, R.id.txt_logout).equals("Logout"));
        assertEquals("Hello, Dev Malhotra!", text(nav, R.id.txt_));
        assertEquals("5014", Utils.getUserID());
    }

    @Test
    public void invoiceHistoryListsOnlyTheSignedInUsersInvoicesOfTheRange() throws Exception {
        // Today's date in MM/dd/yyyy, inside the screen's default range; invoices are added for
        // user ids 501 and 502, and only 501's should be listed.
        String today = new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date());
        for (String[] inv : new String[][]{{"501", "S-INV-1"}, {"502", "S-INV-2"}}) {
            add(server, "accounts", "invoices", "loginid", inv[0], "SubscriptionId", inv[1], "AccountingDate", today,
                    "Variant", "Petrol", "TotalCost", "17700", "PaidStatus", "Paid", "Url", "https://portal.example/i/" + inv[1]);
        }
        Activity nav = signIn("9876500001");
        nav.findViewById(R.id.linear_invoice).performClick();
        View invoices = shown(nav, InvoiceFragment.class).getView();
        RecyclerView rows = invoices.findViewById(R.id.recycler_);

        // the user's invoice from the data file is older than the default one-month range
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        // Exactly one row: the 501 invoice added above, with the 502 invoice excluded.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("S-INV-1", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_2)).getText().toString());

        // the range's date picker is open when the screen is rebuilt (a rotation): it closes instead of crashing
        invoices.findViewById(R.id.txt_from).performClick();
        // Idling runs the click's work so the date picker is the latest dialog before the screen
        // is rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        nav.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the picker from before is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zohoTokenClientGetsAnAccessTokenForItsRefreshTokenAndAnErrorForAnother() throws Exception {
        FragmentActivity screen = (FragmentActivity) Screens.launcher();
        ZohoApiViewModel zoho = new ViewModelProvider(screen).get(ZohoApiViewModel.class);
        // init runs before observing so the live data exists; each reply the view model posts is
        // collected in order into replies.
        zoho.init();
        List<ZohoLoginResponse> replies = new ArrayList<>();
        zoho.getZohoLoginLiveData().observe(screen, replies::add);
        Map<String, Object> client = ((List<Map<String, Object>>) ((Map<String, Object>) server.get("zoho")).get("clients")).get(0);

        // A known refresh token yields a Bearer reply whose access token the server recorded.
        zoho.getAccessToken("1000.standin-refresh", "1000.STANDINCLIENT", "standin-zoho-secret", "refresh_token");
        waitFor(() -> replies.size() == 1);
        assertEquals("Bearer", replies.get(0).getToken_type());
        assertTrue(((List<Object>) client.get("access_tokens")).contains(replies.get(0).getAccess_token()));

        // A second, unaccepted refresh token yields a second reply with error "invalid_code" and
        // no access token; waiting for size 2 separates it from the first reply.
        zoho.getAccessToken("1000.revoked-refresh", "1000.STANDINCLIENT", "standin-zoho-secret", "refresh_token");
        waitFor(() -> replies.size() == 2);
        assertEquals("invalid_code", replies.get(1).getError());
        assertNull(replies.get(1).getAccess_token());
    }
}
