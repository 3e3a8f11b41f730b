/*
 * Robolectric tests for the dashboard's action button, which opens the KYC screen
 * (DocumentsActivity) or the additional-document screen for client 501's subscription. Each test
 * puts a subscription record into the shared server map, uses dashboardFor to wait for the
 * expected button label and tap it, and starts the activity the tap launched, using take. Forms
 * are filled by typing, by choosing dates in the date dialog, and by pick, which answers the file
 * chooser with a cache file whose contents are its own name. Checks cover the verification rows'
 * errors, the credit score dialog, and, in the server's maps, the subscription status, the saved
 * profile and the uploaded S3 objects. tearDown removes the added subscriptions and client 501's
 * profiles and documents, then ends the process and clears the logged-in flag.
 */
package com.melletec.myles;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.AdditionalDocumentActivity;
import com.melletec.myles.zero.ui.activity.DocumentsActivity;
import com.melletec.myles.zero.ui.activity.NavigationActivity;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.melletec.myles.zero.ui.dialog.CreditScoreDialogFragment;
import com.melletec.myles.zero.ui.fragment.ProfileDocumentsFragment;
import com.melletec.myles.zero.ui.fragment.UploadedDocumentsFragment;
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragmentNew;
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

import java.io.File;
import java.nio.file.Files;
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

/** Dashboard "KYC Upload" and "Additional Document": documents checked, uploaded to S3 and stored, the step moved. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDocumentsTest {

    /**
     * Root map of the server's data. The test reads and edits its "subscription", "accounts",
     * "documents" and "s3" sections directly.
     */
    private Map<String, Object> server;
    /**
     * Subscriptions added through subscription(), removed again in tearDown.
     */
    private final List<Object> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() throws Exception {
        // Removal takes the same locks as the adds in subscription(), on the subscription section
        // and then on the accounts map. If the server locks on those maps too, cleanup does not
        // overlap its own access.
        synchronized (server.get("subscription")) {
            subscriptions().removeAll(added);
        }
        Map<String, Object> accounts = (Map<String, Object>) server.get("accounts");
        synchronized (accounts) {
            ((List<Object>) accounts.computeIfAbsent("profiles", k -> new ArrayList<>()))
                    .removeIf(p -> "501".equals(((Map<String, Object>) p).get("ClientID")));
        }
        ((Map<String, Object>) ((Map<String, Object>) server.get("documents")).computeIfAbsent("userDocs", k -> new LinkedHashMap<>())).remove("501");
        Screens.endProcess();
        new PrefUtils(RuntimeEnvironment.getApplication()).editor().putBoolean(PrefUtils.pref_isLoggedIn, false).commit();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void kycDocumentsAreVerifiedUploadedAndMoveTheSubscriptionOn() throws Exception {
        // The returned map is the server's own record, so later assertions on sub see the status
        // the app's calls set.
        Map<String, Object> sub = subscription("SUB-K1", "703001", "Car Selected");
        Activity docs = kycScreen();
        type(docs, R.id.etxt_a1, "234567890123");
        type(docs, R.id.etxt_a2, "Asha Rao");
        // The month argument is zero-based, so index 2 is shown as month 03 in the profile's date
        // field checked at the end.
        pickDate(docs, R.id.txt_a1, 1990, 2, 5);
        upload(docs, R.id.btn_a1, R.id.txt_a9, "aadhaar.jpg");
        // Gender spinner position 1 is what the profile later shows as "Male".
        submitLicencePanAndAddress(docs, 1);

        // One error slot per verification row, in the order identity document, licence, PAN. Three
        // nulls mean every document was verified.
        assertEquals(Arrays.asList(null, null, null), verification(docs));
        DialogFragment score = creditScore(docs);
        assertEquals("742", ((TextView) score.requireView().findViewById(R.id.txt_2)).getText().toString());
        score.requireView().findViewById(R.id.btn_).performClick();

        // Closing the credit score dialog after a full verification starts NavigationActivity and
        // moves the subscription to "Pending Doc Verification".
        await(() -> screen(docs) != null);
        Intent back = screen(docs);
        assertEquals(NavigationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Pending Doc Verification", sub.get("Status"));
        Map<String, Object> s3 = (Map<String, Object>) server.get("s3");
        Map<String, Object> profile = profile();
        for (String f : new String[]{"aadharfile", "dlfile", "panfile"}) {
            // Each uploaded file's S3 key is the bucket, the client id and the file name the
            // profile stored for that document.
            byte[] stored = (byte[]) s3.get("example-upload-bucket/501/" + profile.get(f));
            assertNotNull(f, stored);
        }
        assertEquals("ABCPR1234K", profile.get("PanNo"));
        assertEquals("https://example-upload-bucket.s3.amazonaws.com/501/", profile.get("filepath"));
        assertArrayEquals("pan.pdf".getBytes(), (byte[]) s3.get("example-upload-bucket/501/" + profile.get("panfile")));

        Activity dash = start(back);
        // After the KYC step the dashboard shows step "2" and a message asking for the security
        // amount.
        await(() -> dashboard(dash) != null && "2".equals(text(dash, R.id.txtCount1)));
        assertEquals("Pending Doc Verification", text(dash, R.id.txtStatus));
        assertTrue(text(dash, R.id.txtShowStatus).endsWith("security amount of rupees 25000"));

        // the profile shows the documents as given at KYC
        dash.findViewById(R.id.linear_profile).performClick();
        // Opening the profile has to show the KYC data saved on the server, so the test waits for
        // the profile's documents page to hold the typed Aadhaar number.
        await(() -> Screens.page(dash, ProfileDocumentsFragment.class) != null
                && "234567890123".equals(text(Screens.page(dash, ProfileDocumentsFragment.class), R.id.etxt_a1)));
        View documents = Screens.page(dash, ProfileDocumentsFragment.class);
        assertEquals("05-03-1990", text(documents, R.id.txt_a1));
        assertEquals("Male", ((Spinner) documents.findViewById(R.id.spinner_gender)).getSelectedItem());
    }

    @Test
    public void aNewCustomersPassportDocumentsGoToVerification() throws Exception {
        // No profile exists for client 501 here, so the KYC form has no prefilled values.
        subscription("SUB-K4", "703004", "Car Selected");
        // no profile saved yet: the KYC screen opens empty and the customer gives a passport
        Activity docs = kycScreen();
        // Switches the identity section from Aadhaar to passport fields. The seven ids and values
        // below are paired by index.
        docs.findViewById(R.id.txt_passport).performClick();
        int[] passport = {R.id.etxt_pt_1, R.id.etxt_pt_2, R.id.etxt_pt_3, R.id.etxt_pt_4, R.id.etxt_pt_5, R.id.etxt_pt_6, R.id.etxt_pt_7};
        String[] values = {"K1234567", "Asha", "Rao", "P", "IND", "P<INDRAO<<ASHA", "K1234567<4IND9003055F3001014"};
        for (int i = 0; i < passport.length; i++) {
            type(docs, passport[i], values[i]);
        }
        pickDate(docs, R.id.txt_pt_1, 1990, 2, 5);
        // The second date is the passport's expiry. The first is the birth date that the comment
        // below says the licence check uses.
        pickDate(docs, R.id.txt_pt_2, 2035, 0, 1);
        // Gender position 2, unlike position 1 in the first test.
        submitLicencePanAndAddress(docs, 2);

        // a passport has no online check; the licence (checked with the passport's birth date) and PAN verify
        assertEquals(Arrays.asList(docs.getString(R.string.zero_not_verified), null, null), verification(docs));
        creditScore(docs).requireView().findViewById(R.id.btn_).performClick();
        await(() -> screen(docs) != null);
        // Confirms the passport names were saved to the newly created profile.
        assertEquals("Asha", profile().get("Passportfirstname"));
        assertEquals("Rao", profile().get("Passportsurname"));
    }

    @Test
    public void aPanOfNoOneFailsItsCheckAndTheKycStepStays() throws Exception {
        Map<String, Object> sub = subscription("SUB-K2", "703002", "Car Selected");
        // a profile saved earlier, with its files already uploaded, but a PAN no person holds
        Map<String, Object> p = new LinkedHashMap<>();
        // A complete saved profile with earlier-uploaded file paths, so submitting without typing
        // anything sends these values. Only the PAN, which no one holds, fails.
        for (String[] kv : new String[][]{{"ClientID", "501"}, {"aadharno", "234567890123"}, {"aadharname", "Asha Rao"},
                {"aadhardob", "03/05/1990"}, {"aadharfile", "501/a.jpg"}, {"dlNo", "KA0120150012345"}, {"dlfile", "501/d.jpg"},
                {"PassportGender", "Female"}, {"PanNo", "ABCPZ9999Q"}, {"panfile", "501/p.jpg"}, {"address1permanent", "12 Lake Road"},
                {"state", "29"}, {"city", "Bengaluru"}, {"pincode", "560001"}, {"sameaddress", "True"}}) {
            p.put(kv[0], kv[1]);
        }
        profiles().add(p);
        Activity docs = kycScreen();
        docs.findViewById(R.id.btn_submit).performClick();

        // Only the third row, the PAN, carries the not-verified error.
        assertEquals(Arrays.asList(null, null, docs.getString(R.string.zero_not_verified)), verification(docs));
        DialogFragment score = creditScore(docs);
        // With a failed check no score is shown, and the dialog shows this message instead.
        assertEquals("Unfortunately! we didn't get your credit score.",
                ((TextView) score.requireView().findViewById(R.id.txt_1)).getText().toString());
        score.requireView().findViewById(R.id.btn_).performClick();

        // Closing the dialog after a failed check only shows a toast. No activity is started, the
        // status stays "Car Selected" and the saved PAN is unchanged.
        await(() -> "Your documents could not be verified.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(screen(docs));
        assertEquals("Car Selected", sub.get("Status"));
        assertEquals("ABCPZ9999Q", profile().get("PanNo"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void additionalDocumentsAreUploadedAndReceived() throws Exception {
        // "Document Verify" is the status that makes the dashboard button read "Additional
        // Document".
        Map<String, Object> sub = subscription("SUB-K3", "703003", "Document Verify");
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("Residenceproof", new ArrayList<>(List.of("https://example-upload-bucket.s3.amazonaws.com/501/old.pdf")));
        mine.put("SalarySlip", new ArrayList<>(List.of("https://example-upload-bucket.s3.amazonaws.com/501/slip.pdf")));
        ((Map<String, Object>) ((Map<String, Object>) server.get("documents")).computeIfAbsent("userDocs", k -> new LinkedHashMap<>())).put("501", mine);
        // All other document types start empty. Residenceproof keeps its old file, which must
        // survive the upload.
        for (String t : new String[]{"BankStatement", "Check", "FinanceReport", "GSTN", "LoanAgreement", "Photograph", "SignSI", "TAN"}) {
            mine.put(t, new ArrayList<>());
        }
        Activity add = start(take(dashboardFor("Additional Document")));
        assertEquals(AdditionalDocumentActivity.class, add.getClass());
        RecyclerView list = add.findViewById(R.id.additionalDocumentRecycler);
        // the rows (every customer's, then the salaried customer's occupation's) come with the list; the existing files'
        // links once the customer's documents have arrived too
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && "VIEW FILE".equals(text(list.getChildAt(1), R.id.viewImage)));
        assertEquals("Photograph", text(list.getChildAt(0), R.id.documentTitle));

        add.findViewById(R.id.btnSubmit).performClick();
        // Submitting with the required Photograph row still empty only shows this toast and sends
        // nothing.
        assertEquals("Please upload Photograph.", ShadowToast.getTextOfLatestToast());
        pick(add, list.getChildAt(0).findViewById(R.id.btnUploadDoc), "photo.jpg");
        await(() -> "photo.jpg".equals(text(list.getChildAt(0), R.id.txtDocumentFileName)));
        // After the photo is picked, submitting uploads it, sets the subscription to "Additional
        // Docs Received" and starts another screen.
        add.findViewById(R.id.btnSubmit).performClick();

        await(() -> screen(add) != null);
        assertEquals("Additional Docs Received", sub.get("Status"));
        List<Object> photos = (List<Object>) mine.get("Photograph");
        assertEquals(1, photos.size());
        // Turns the stored public URL into the s3 map's key form of bucket and path, so the
        // uploaded bytes can be looked up.
        String key = String.valueOf(photos.get(0)).replace("https://example-upload-bucket.s3.amazonaws.com/", "example-upload-bucket/");
        assertArrayEquals("photo.jpg".getBytes(), (byte[]) ((Map<String, Object>) server.get("s3")).get(key));
        assertEquals(List.of("https://example-upload-bucket.s3.amazonaws.com/501/old.pdf"), mine.get("Residenceproof"));
    }

    /** Signed in, the dashboard shows the subscription; its action button opens the KYC screen. */
    private Activity kycScreen() throws Exception {
        // The action button for a "Car Selected" subscription reads "KYC Upload" and launches
        // DocumentsActivity.
        Activity docs = start(take(dashboardFor("KYC Upload")));
        assertEquals(DocumentsActivity.class, docs.getClass());
        return docs;
    }

    private Activity dashboardFor(String action) throws Exception {
        Activity nav = Screens.signedInNavigation("501", null, null);
        nav.findViewById(R.id.linear_subscription).performClick();
        // Waits until the dashboard fragment has a view and the button shows the label the caller
        // expects for the subscription's status.
        await(() -> dashboard(nav) != null && action.equals(text(nav, R.id.txtButtonText)));
        // Empties the shadow's queue of started activities, so screen() after the tap returns only
        // the activity this tap started.
        while (shadowOf(nav).getNextStartedActivity() != null) {
            // earlier starts (permission requests) are not this tap's
        }
        nav.findViewById(R.id.buttonLayout).performClick();
        await(() -> screen(nav) != null);
        return nav;
    }

    /** Gives the licence (with the gender at this spinner position), the PAN and the permanent address, then submits. */
    private void submitLicencePanAndAddress(Activity docs, int gender) throws Exception {
        // Fills the licence number, gender, licence upload, PAN and its upload, and the permanent
        // address with state, city and pin, then submits.
        type(docs, R.id.etxt_l1, "KA0120150012345");
        ((Spinner) docs.findViewById(R.id.spinner_gender)).setSelection(gender);
        upload(docs, R.id.btn_l1, R.id.txt_l9, "licence.jpg");
        type(docs, R.id.etxt_p1, "ABCPR1234K");
        upload(docs, R.id.btn_p1, R.id.txt_p9, "pan.pdf");
        type(docs, R.id.etxt_permanent_address_1, "12 Lake Road");
        Spinner state = docs.findViewById(R.id.spinner_permanent_address);
        // The state is chosen by its position in the zero_states array, so the spinner selection
        // follows that array's order.
        state.setSelection(Arrays.asList(docs.getResources().getStringArray(R.array.zero_states)).indexOf("Karnataka"));
        type(docs, R.id.etxt_permanent_address_3, "Bengaluru");
        type(docs, R.id.etxt_permanent_address_4, "560001");
        docs.findViewById(R.id.btn_submit).performClick();
    }

    private static void pickDate(Activity docs, int label, int year, int month, int day) {
        docs.findViewById(label).performClick();
        // Tapping the label opens a DatePickerDialog, which is fetched as the latest dialog, set
        // to the date, and confirmed with its positive button.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the upload button and picks a new file holding its own name; waits until the form shows it uploaded. */
    private void upload(Activity docs, int button, int label, String name) throws Exception {
        pick(docs, docs.findViewById(button), name);
        // The form's file-name label showing the picked name is the sign that the upload finished.
        await(() -> name.equals(text(docs, label)));
    }

    private void pick(Activity a, View button, String name) throws Exception {
        // The file holds its own name as bytes, so tests can compare the uploaded S3 object with
        // name.getBytes().
        File file = new File(a.getCacheDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        button.performClick();
        // The button has to launch an ACTION_CHOOSER for a result. The test answers with RESULT_OK
        // and the file's URI, standing in for the user picking a file.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The verification rows' errors: null where the document verified. */
    private static List<CharSequence> verification(Activity docs) throws InterruptedException {
        // Runs main-looper tasks scheduled up to 500 ms ahead, then polls until the container
        // shows the uploaded-documents fragment with its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await(() -> current(docs) instanceof UploadedDocumentsFragment && current(docs).getView() != null);
        LinearLayout rows = current(docs).requireView().findViewById(R.id.linear_);
        List<CharSequence> errors = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            errors.add(((TextView) rows.getChildAt(i).findViewById(R.id.txt_1)).getError());
        }
        return errors;
    }

    private static DialogFragment creditScore(Activity docs) throws InterruptedException {
        // The fragment's button opens the credit score dialog. The test waits for the dialog,
        // found by its tag, to have a view before returning it.
        current(docs).requireView().findViewById(R.id.btn_).performClick();
        await(() -> ((FragmentActivity) docs).getSupportFragmentManager().findFragmentByTag(CreditScoreDialogFragment.TAG) != null
                && ((FragmentActivity) docs).getSupportFragmentManager().findFragmentByTag(CreditScoreDialogFragment.TAG).getView() != null);
        return (DialogFragment) ((FragmentActivity) docs).getSupportFragmentManager().findFragmentByTag(CreditScoreDialogFragment.TAG);
    }

    private static Fragment current(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Fragment dashboard(Activity nav) {
        Fragment f = current(nav);
        // Counts only a dashboard fragment whose view exists, since callers read its widgets right
        // away.
        return f instanceof SubscriptionFragmentNew && f.getView() != null ? f : null;
    }

    private static Intent take(Activity from) {
        // Reads the activity that from started and then takes that start off the shadow's queue,
        // so later waits on screen() see only newer starts.
        Intent next = screen(from);
        shadowOf(from).getNextStartedActivity();
        return next;
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Always client 501 with car 502 and package 9021. Only the ids and the status vary between
     * tests.
     */
    private Map<String, Object> subscription(String id, String booking, String status) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("SubscriptionId", id);
        s.put("SubscriptionBookingid", booking);
        s.put("ClientID", "501");
        s.put("CarID", 502);
        s.put("pkgid", 9021);
        s.put("amt", "0");
        s.put("Tenure", "12");
        s.put("CoricId", "LTR" + booking);
        s.put("deliverydate", "12/01/2027");
        s.put("subScriptionType", "Smart");
        s.put("Status", status);
        synchronized (server.get("subscription")) {
            subscriptions().add(s);
        }
        added.add(s);
        return s;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> profile() {
        for (Object p : profiles()) {
            if ("501".equals(((Map<String, Object>) p).get("ClientID"))) {
                return (Map<String, Object>) p;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Object> profiles() {
        // Creates the profiles list on first use, so lookups and additions work on a server with
        // no accounts yet.
        return (List<Object>) ((Map<String, Object>) server.get("accounts")).computeIfAbsent("profiles", k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private List<Object> subscriptions() {
        return (List<Object>) ((Map<String, Object>) server.get("subscription")).computeIfAbsent("subscriptions", k -> new ArrayList<>());
    }
}
