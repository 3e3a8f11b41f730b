/*
 * Exercises the referral SDK inside the app under Robolectric: the settings file it writes at app
 * start, the user file it writes after sign-in, its share screen with the user's link and contact
 * sync, its campaign sign-up form, and install tracking. The SDK keeps its instance and contexts
 * in static fields, so newSdkProcess clears them by reflection once before the class and again
 * after each test, following Screens.endProcess. Tests wait on flags in the SDK's IxvoRa
 * preferences and read the server map's referral users to see what reached the server. The SDK's
 * screens are searched through their view trees by text, hint or icon.
 */
package com.melletec.myles;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvora.ixvora.CampaignLogin;
import com.ixvora.ixvora.IxvoRaApi;
import com.ixvora.ixvora.IxvoRaApplication;
import com.ixvora.ixvora.ShareScreen;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.fragments.VerifyOTPFragmentMainActivity;
import com.org.cor.myles.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The referral SDK: settings at app start, the signed-in user handed to it, the drawer's share screen with the user's link and contact sync. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Server state; its "referral" entry lists the SDK's users with their mobile and referral
     * code, and its "outbox" entry holds the OTP messages sent.
     */
    private Map<String, Object> server;
    private Application app;
    /**
     * The SDK's preferences, where flags such as WidgetFileWritten, UserFileWritten and
     * install_tracked show which of its background steps has finished.
     */
    private SharedPreferences ir;

    /** Runs before the first test's Application.onCreate, which registers the SDK with the server. */
    @BeforeClass
    public static void serverUp() throws Exception {
        StandInServer.ensureStarted();
        // Clears the statics before the first test too, so it starts without an SDK instance left
        // from an earlier class in the same JVM.
        newSdkProcess();
    }

    /** The SDK keeps its context and instance in statics: dropped as a new process would. */
    @After
    public void newSdkProcessAfter() throws Exception {
        // The process ends first and the SDK statics are reset after, so the next test's app start
        // builds a fresh SDK instance.
        Screens.endProcess();
        newSdkProcess();
    }

    private static void newSdkProcess() throws Exception {
        // Sets each named static field to null through reflection; getDeclaredField throws if a
        // name is absent, failing the setup.
        for (String name : new String[]{"ixvoRaApi", "context", "activity"}) {
            Field f = IxvoRaApi.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Put back to true each time so every test starts with the share screen enabled.
        IxvoRaApi.showShareScreen = true;
    }

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        server = StandInServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; this opens by name the file whose flags the tests wait on.
        ir = app.getSharedPreferences("IxvoRa", 0);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> referralUser(String code) {
        for (Map<String, Object> u : (List<Map<String, Object>>) ((Map<String, Object>) server.get("referral")).get("users")) {
            if (code.equals(u.get("referral_code"))) return u;
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; returns the first in child order, or null. Buttons count too, as they extend
     * TextView.
     */
    private static TextView textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textView(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static TextView hinted(View v, String hint) {
        // String.valueOf turns a missing hint into the text "null", so views without a hint fail
        // the comparison with a real hint.
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = hinted(((ViewGroup) v).getChildAt(i), hint);
            if (t != null) return t;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private String codeOf(String mobile) {
        String code = null;
        for (Map<String, Object> u : (List<Map<String, Object>>) ((Map<String, Object>) server.get("referral")).get("users")) {
            code = mobile.equals(u.get("mobile")) ? (String) u.get("referral_code") : code;
        }
        return code;
    }

    private static Fragment signInStep(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.common_fragment_container);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appStartFetchesSettingsThenSignInHandsUserToSdkAndDrawerShareShowsTheirLinkAndSyncsContacts() throws Exception {
        Activity splash = launcher();
        // App start fetches the SDK settings in the background; the file is read only after the
        // flag marks it written.
        waitFor(() -> ir.getBoolean("WidgetFileWritten", false));
        JSONObject widget = IxvoRaApi.getInstance(app).getFileDetails("ir_widget_1.txt");
        // The settings hold a default campaign, and the same id appears on the first entry of the
        // campaigns list.
        assertEquals(3101, widget.getInt("default_campaign"));
        assertEquals(3101, widget.getJSONArray("campaigns").getJSONObject(0).getInt("campaignID"));

        // Waits for the app's access token as well, so the home screen opens with it set.
        waitFor(() -> !Utils.getAccessToken().isEmpty());
        splash.findViewById(R.id.card_myles).performClick();
        Activity home = next(splash);
        // Tapping the static logout view while signed out brings up the number step in the home
        // screen's container.
        MainActivity.tvLogout.performClick();
        waitFor(() -> signInStep(home) != null && signInStep(home).getView() != null);
        View form = signInStep(home).getView();
        ((EditText) form.findViewById(R.id.et_mobile_no)).setText("9876543210");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> signInStep(home) instanceof VerifyOTPFragmentMainActivity && signInStep(home).getView() != null);
        String otp = null;
        // Keeps the last OTP sent to this number; the outbox is iterated directly here, without a
        // copy.
        for (Map<String, Object> sms : (Iterable<Map<String, Object>>) server.get("outbox")) {
            otp = "9876543210".equals(sms.get("mobile")) ? (String) sms.get("otp") : otp;
        }
        View verify = signInStep(home).getView();
        ((EditText) verify.findViewById(R.id.et_otp)).setText(otp);
        verify.findViewById(R.id.btn_orange).performClick();

        // the sign-in registers the user with the referral server, which gives them a code of their own
        waitFor(() -> ir.getBoolean("UserFileWritten", false));
        assertEquals("9876543210", ir.getString("mobile", ""));
        String code = codeOf("9876543210");
        assertEquals("Ravi Mehta", referralUser(code).get("fname"));

        // the drawer's Share row; the phone has a contacts app with one contact, which the app may not read yet
        Drawable contactsIcon = install("com.android.providers.contacts", Color.BLUE);
        // The provider answers every query with one phone-book row and ignores the selection; the
        // four values go into the requested columns in order, so MatrixCursor throws unless
        // exactly four columns are asked for.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor phoneBook = new MatrixCursor(columns);
                phoneBook.addRow(new Object[]{1L, "Kiran Shah", Phone.CONTENT_ITEM_TYPE, "98765 22222"});
                return phoneBook;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        ((MainActivity) home).onDrawerItemSelected(null, 7);
        Activity share = next(home);
        assertTrue(share instanceof ShareScreen);
        // The expected link is the campaign address with the user's code appended, matched as the
        // exact text of some view.
        String link = "https://www.ref-r.com/r/carrental/" + code;
        waitFor(() -> textView(share.getWindow().getDecorView(), link) != null);

        // the contacts button asks to read the contacts; once allowed, it sends the phone book to the referral server,
        // which keeps it for the user
        View contactSync = withImage(share.getWindow().getDecorView(), contactsIcon);
        contactSync.performClick();
        // The first tap only asks for the one READ_CONTACTS permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(share).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_CONTACTS), List.of(asked.requestedPermissions));
        // Granting in the shadow app before delivering the result means the screen both receives
        // PERMISSION_GRANTED and finds the permission held on later checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "Contact Sync Successful".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the synced contact with the space removed from its number and an empty
        // email list.
        assertEquals("[{name=Kiran Shah, mobile=[9876522222], email=[]}]", String.valueOf(referralUser(code).get("contacts")));
        // allowed now, a second tap sends them straight away
        ShadowToast.reset();
        contactSync.performClick();
        waitFor(() -> "Contact Sync Successful".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An app on the phone, with a plain icon of the given colour; returns the icon. */
    private Drawable install(String packageName, int colour) {
        // A ColorDrawable gives each installed app a distinct icon object, so identity matching
        // tells the apps apart.
        Drawable icon = new ColorDrawable(colour);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package has to be installed before its icon is set on the next line.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setUnbadgedApplicationIcon(packageName, icon);
        return icon;
    }

    private static View withImage(View v, Drawable image) {
        // Compares drawables with ==, so only the instance passed to install matches, not another
        // drawable of the same colour.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() == image) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withImage(((ViewGroup) v).getChildAt(i), image);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aUserTheSdkDoesNotKnowRegistersOnTheCampaignFormBeforeTheShareScreen() throws Exception {
        Activity splash = launcher();
        waitFor(() -> ir.getBoolean("WidgetFileWritten", false));
        // Asks the SDK for its refer dialog while no user is known to it, which starts the
        // campaign sign-up form.
        IxvoRaApi.getInstance(splash).showReferDialog(0);
        Activity login = next(splash);
        assertTrue(login instanceof CampaignLogin);
        View root = login.getWindow().getDecorView();
        // Fields are found by their hints; the wait lasts until the mobile field is in the tree.
        waitFor(() -> hinted(root, "Enter 10 digit Mobile Number") != null);
        hinted(root, "Enter Name").setText("Meera Iyer");
        hinted(root, "Enter Email Address").setText("meera@example.com");
        hinted(root, "Enter 10 digit Mobile Number").setText("9876511111");
        // Register is found by its label; once the server accepts the user, the form starts the
        // share screen.
        textView(root, "Register").performClick();

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity share = next(login);
        assertTrue(share instanceof ShareScreen);
        // The code is looked up after the share screen starts, from the referral user the
        // registration created.
        String link = "https://www.ref-r.com/r/carrental/" + codeOf("9876511111");
        waitFor(() -> textView(share.getWindow().getDecorView(), link) != null);
    }

    @Test
    public void aCachedUserFileWithoutTheCampaignsStatsFetchesThemAndTheShareScreenShowsTheLink() throws Exception {
        Activity splash = launcher();
        waitFor(() -> ir.getBoolean("WidgetFileWritten", false) && !Utils.getAccessToken().isEmpty());
        // signed in on an earlier start, but the cached user file holds no stats for the campaign
        IxvoRaApi.getInstance(app).userDetails("Asha Rao", "asha.rao@example.com", "9876500001", 0, "", "", null);
        waitFor(() -> ir.getBoolean("UserFileWritten", false));
        Path file = new File(app.getFilesDir(), "ir_user_1.txt").toPath();
        // Rewrites the cached file with userStats2 replaced by an empty object; JSONObject.put
        // overwrites the existing key, leaving no stats for the share screen to use.
        Files.write(file, new JSONObject(new String(Files.readAllBytes(file))).put("userStats2", new JSONObject()).toString().getBytes());

        // Installed before the share screen opens, so a button for that package is among those it
        // builds.
        Drawable whatsappIcon = install("com.whatsapp", Color.GREEN);
        splash.findViewById(R.id.card_myles).performClick();
        Activity home = next(splash);
        ((MainActivity) home).onDrawerItemSelected(null, 7);
        Activity share = next(home);
        assertTrue(share instanceof ShareScreen);
        // The expected code is written out here instead of being looked up with codeOf.
        String link = "https://www.ref-r.com/r/carrental/ASHA7001";
        waitFor(() -> textView(share.getWindow().getDecorView(), link) != null);

        // the share buttons, built before the fetch, share the fetched link in the campaign's text
        withImage(share.getWindow().getDecorView(), whatsappIcon).performClick();
        // The share button starts a chooser; the share intent itself travels in its EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the campaign message with the link, then the link again with an r=wa tag.
        assertEquals("Try the app: " + link + "\n" + link + "?r=wa", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aReferredNumbersInstallIsCountedOnceForItsReferrer() throws Exception {
        // The server keeps its state across tests, so a device id new on each run stops it
        // treating this install as one it already counted.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-" + System.nanoTime());
        // The count is read first, so the assertions compare against whatever earlier tests left.
        long installs = ((Number) referralUser("ASHA7001").get("installs")).longValue();
        // signed in on an earlier start: the number Asha invited is known to the SDK
        IxvoRaApi.getInstance(app).userDetails("Ravi Mehta", "ravi.mehta@example.in", "9876543210", 0, "", "", null);
        waitFor(() -> ir.getBoolean("UserFileWritten", false));

        // the next start looks up the deferred referrer and tracks the install for it
        IxvoRaApplication.register(app);
        waitFor(() -> ir.getBoolean("install_tracked", false));
        assertEquals("ASHA7001", ir.getString("referrer", ""));
        assertEquals(installs + 1, ((Number) referralUser("ASHA7001").get("installs")).longValue());

        // reinstalled on the same device: the server does not count it again
        ir.edit().remove("install_tracked").commit();
        List<String> replies = new CopyOnWriteArrayList<>();
        // The callback pulls the Error text from the conversion details; CopyOnWriteArrayList lets
        // waitFor iterate replies while the callback adds to it.
        IxvoRaApi.getInstance(app).tracking("install", null, 0, null, null,
                r -> replies.add(r.getJSONObject("response").getJSONObject("conversion_details").optString("Error")));
        waitFor(() -> replies.contains("already tracked or not eligible"));
        // The count is unchanged because the server refuses a second install from the same device
        // id.
        assertEquals(installs + 1, ((Number) referralUser("ASHA7001").get("installs")).longValue());
    }
}
