package com.melletec.myles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.melletec.myles.background.Foreground;
import com.melletec.myles.model.City;
import com.melletec.myles.network.VolleySingleton;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.zero.repository.AppRoomDatabase;
import com.org.cor.myles.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: start screens the way the app does, wait for server replies, put data in the stand-in. */
final class Screens {

    /** Set once this sandbox's Retrofit has chosen its platform (Screens and Retrofit are loaded per sandbox). */
    private static boolean retrofitPlatformChosen;

    private Screens() {
    }

    /**
     * Robolectric gives each test a new application but keeps static fields: the booking-sync
     * thread, the requests still in the app's queue, its preferences object, session and database, and androidx's view-model factory (with its
     * application), are dropped here as a new process would; the foreground watch is made again for this application.
     */
    static void newProcess() throws Exception {
        // Must run before anything loads Retrofit, as its platform is fixed on first load.
        retrofitAsOnDevice();
        endBackgroundSync();
        Field volley = VolleySingleton.class.getDeclaredField("mInstance");
        volley.setAccessible(true);
        if (volley.get(null) != null) {
            // the old process's requests end with it, so their replies cannot reach this test
            ((VolleySingleton) volley.get(null)).getRequestQueue().cancelAll(request -> true);
        }
        // Each pair is a class and a private static field. Nulling the field makes its next use
        // create a new instance for this test's application.
        for (Object[] f : new Object[][]{{PrefUtils.class, "mPrefs"}, {SessionManagerNew.class, "sInstance"},
                {AppRoomDatabase.class, "INSTANCE"}, {ViewModelProvider.AndroidViewModelFactory.class, "sInstance"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Starts the sync thread again, as an application start would, after endBackgroundSync
        // stopped the old one.
        MyApplication.initBackgroundHandler();
        // the new process starts the Facebook SDK again, and creates the providers its manifest declares
        Field facebook = com.facebook.FacebookSdk.class.getDeclaredField("sdkInitialized");
        facebook.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) facebook.get(null)).set(false);
        Context app = RuntimeEnvironment.getApplication();
        // Class.forName fails the test if a declared provider's class cannot be loaded.
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class));
        }
        MyApplication.isOpened = false;
        Field foreground = Foreground.class.getDeclaredField("instance");
        foreground.setAccessible(true);
        // The old watch is unregistered before it is dropped, so only the new one receives this
        // application's activity events.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks((Foreground) foreground.get(null));
        foreground.set(null, null);
        Field listener = MyApplication.class.getDeclaredField("myListener");
        listener.setAccessible(true);
        // Foreground.get creates the watch for this application, and the app's own listener is
        // attached to it again.
        Foreground.get(RuntimeEnvironment.getApplication()).addListener((Foreground.Listener) listener.get(RuntimeEnvironment.getApplication()));
    }

    /**
     * Retrofit hands its callbacks to the main thread only when it finds itself on Dalvik, as on a device; under
     * Robolectric it would call back on OkHttp's threads. Its platform is chosen once, when first used, so before
     * anything calls it the host is named Dalvik for that moment only.
     */
    private static void retrofitAsOnDevice() throws Exception {
        if (retrofitPlatformChosen) {
            return;
        }
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Restored in finally, so a failed load still leaves the real name in place.
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Only reached if the class loaded; after a failure the next call tries again.
        retrofitPlatformChosen = true;
    }

    /**
     * Run after each test: ends the booking-sync thread and drops the preferences object, so the
     * next test's application start cannot sync this test's signed-in user with a stale session.
     */
    static void endProcess() throws Exception {
        endBackgroundSync();
        Field prefs = PrefUtils.class.getDeclaredField("mPrefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** Ends the app's booking-sync thread, which keeps the application it was started with. */
    static void endBackgroundSync() throws Exception {
        // Names as spelled in MyApplication; getDeclaredField throws if one is renamed. Only a
        // HandlerThread is quit; every field is nulled.
        for (String name : new String[]{"mBKHanlerThread", "mBKHanlder", "mLooper"}) {
            Field field = MyApplication.class.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(null) instanceof HandlerThread) {
                ((HandlerThread) field.get(null)).quit();
            }
            field.set(null, null);
        }
    }

    static Activity launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Launcher, subscription card (once the launcher's token has arrived), then the drawer shell as a guest sees it. */
    static Activity guestNavigation() throws Exception {
        Activity splash = launcher();
        // A guest only needs some token, not one tied to a session.
        waitFor(() -> !com.melletec.myles.utils.Utils.getAccessToken().isEmpty());
        splash.findViewById(com.org.cor.myles.R.id.card_zero).performClick();
        Activity zeroSplash = next(splash);
        waitFor(() -> shadowOf(zeroSplash).peekNextStartedActivity() != null);
        Activity nav = next(zeroSplash);
        // the drawer's label shows the guest's "Login" once the app data has been read
        waitFor(() -> "Login".equals(((android.widget.TextView) nav.findViewById(com.org.cor.myles.R.id.txt_logout)).getText().toString()));
        return nav;
    }

    /**
     * Launcher, rental card and the rental home with its cities. The user given is signed in once the launcher's token
     * has arrived, as the sign-in leaves the app: then the booking sync at start, which needs a session, has passed.
     */
    static Activity rentalHome(String userId, String phone) throws Exception {
        Activity splash = launcher();
        @SuppressWarnings("unchecked")
        Map<String, String> sessions = (Map<String, String>) StandInServer.ensureStarted().get("sessions");
        // Waits for the token the server issued for this session id, not merely any token.
        waitFor(() -> com.melletec.myles.utils.Utils.getAccessToken().equals(sessions.get(com.melletec.myles.utils.Utils.getSessionId())));
        // A null userId leaves the app signed out.
        if (userId != null) {
            new PrefUtils(splash).editor().putBoolean(PrefUtils.pref_isLoggedIn, true)
                    .putString(PrefUtils.USER_ID, userId).putString(PrefUtils.USER_PHONE, phone).commit();
        }
        splash.findViewById(com.org.cor.myles.R.id.card_myles).performClick();
        Activity home = next(splash);
        // The rental home is ready once its city list is stored.
        waitFor(() -> new PrefUtils(home).getPrefs().getString(PrefUtils.ALL_CITY_LIST, null) != null);
        return home;
    }

    /** The rental dates the home searches: next Monday 10:00 to Tuesday 10:00 (one weekday), as the home keeps them. */
    static void rentalDatesNextMonday() {
        Calendar monday = Calendar.getInstance();
        // Moving one day first means today is never chosen: on a Monday this gives the Monday
        // seven days on.
        monday.add(Calendar.DAY_OF_MONTH, 1);
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) monday.add(Calendar.DAY_OF_MONTH, 1);
        monday.set(Calendar.HOUR_OF_DAY, 10);
        monday.set(Calendar.MINUTE, 0);
        // Gives text like "...10:00AM". Seconds are not cleared, but this format drops them.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mmaa", Locale.US);
        String from = f.format(monday.getTime());
        monday.add(Calendar.DAY_OF_MONTH, 1);
        new PrefUtils(RuntimeEnvironment.getApplication()).editor()
                .putString(PrefUtils.PICK_UP_DATE_TIME, from).putString(PrefUtils.DROP_OFF_DATE_TIME, f.format(monday.getTime())).commit();
    }

    /** Picks the city on the rental home and taps Search: the car list, once its reply has arrived. */
    static CarListActivity searchCity(Activity home, String city) throws Exception {
        ListView cities = home.findViewById(R.id.lv_city);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            // performItemClick is given no view, only the index of the matching city.
            if (city.equals(((City) cities.getAdapter().getItem(i)).getCityName())) cities.performItemClick(null, i, 0);
        }
        home.findViewById(R.id.btn_orange).performClick();
        CarListActivity list = (CarListActivity) next(home);
        TextView blank = list.findViewById(R.id.txt_blank_list_msg);
        // The car list is ready once its blank-list message no longer reads the "wait" text.
        waitFor(() -> !blank.getText().toString().equals(list.getString(R.string.wait)));
        return list;
    }

    /** The next screen the activity started, skipping intents with no component (permission requests). */
    static Intent screen(Activity from) {
        // Discards component-less intents off the front of the queue, so the next screen is what
        // remains.
        while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Idles the main looper, moving its clock on (for delayed posts), until the condition holds, for at most 30 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        do {
            // idleFor moves the main looper's clock on 100 ms per round, so delayed posts run;
            // waitFor's idle() only runs tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
        // Checked once more after the loop, so a timeout fails the test, and a condition met at
        // the last moment passes.
        assertTrue(condition.getAsBoolean());
    }

    /** The subscription splash, then the drawer shell signed in as the OTP sign-in leaves it (prefs and the app data row). */
    static Activity signedInNavigation(String clientId, String phone, String email) throws Exception {
        Activity zeroSplash = start(new Intent(RuntimeEnvironment.getApplication(), com.melletec.myles.zero.ui.activity.SplashScreenActivity.class));
        await(() -> screen(zeroSplash) != null);
        Activity nav = start(screen(zeroSplash));
        new PrefUtils(nav).editor().putString(PrefUtils.USER_ID, clientId).putBoolean(PrefUtils.pref_isLoggedIn, true).commit();
        com.melletec.myles.zero.repository.entity.AppData data = new com.melletec.myles.zero.repository.entity.AppData();
        data.setClientID(clientId);
        data.setClientcoID("2205");
        data.setPhone(phone);
        data.setEmailId(email);
        com.melletec.myles.zero.viewmodel.NavigationViewModel vm = new ViewModelProvider((androidx.fragment.app.FragmentActivity) nav)
                .get(com.melletec.myles.zero.viewmodel.NavigationViewModel.class);
        vm.addUser(data);
        // the drawer drops a guest's screens back to search when the stored user arrives: wait for the signed-in one
        await(() -> vm.getAppData().getValue() != null);
        return nav;
    }

    static Activity start(Intent intent) throws Exception {
        assertNotNull("no activity was started", intent);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the activity that the given one started last. */
    static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Idles the main looper until the condition holds, for at most 30 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The view of the shown fragment of this type (a pager's page), or null. */
    static android.view.View page(Activity a, Class<? extends androidx.fragment.app.Fragment> type) {
        // A copy, since child fragments are appended while iterating by index: the search goes
        // breadth-first over all nesting levels.
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            androidx.fragment.app.Fragment f = all.get(i);
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Taps the button and picks a new file holding its own name in the document picker it opens. */
    static void pickFile(Activity a, android.view.View button, String name) throws Exception {
        java.io.File file = new java.io.File(a.getCacheDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), name.getBytes());
        button.performClick();
        Intent picker;
        do {
            // Skips other for-result starts until a document picker is found. No such start leaves
            // picker null and fails on getAction.
            picker = shadowOf(a).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_OPEN_DOCUMENT.equals(picker.getAction()));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** The bytes the S3 stand-in keeps at the file's address, or null. */
    @SuppressWarnings("unchecked")
    static byte[] s3File(Map<String, Object> server, String url) {
        // A missing "s3" map yields null instead of failing. The https bucket address is turned
        // into the "bucket/path" key form.
        return ((Map<String, byte[]>) server.getOrDefault("s3", Map.of()))
                .get(url.replace("https://example-upload-bucket.s3.amazonaws.com/", "example-upload-bucket/"));
    }

    /** The page the stand-in serves at the address a WebView was given (under Robolectric a WebView loads nothing). */
    static String page(String url) throws Exception {
        return fetch(url, null);
    }

    /**
     * Opens a stand-in payment page as the app's WebView would (it loads no page under Robolectric) and submits its form
     * to the gateway; returns the address the gateway sends the page to.
     */
    static String pay(String pageUrl) throws Exception {
        String page = fetch(pageUrl, null);
        // The form's action must come before its ref field, on the same line, since '.' does not
        // match line breaks.
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*name=\"ref\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(page, form.find());
        // Takes the first "url=" value up to the next quote in the gateway's reply.
        Matcher to = Pattern.compile("url=([^\"]+)\"").matcher(fetch(form.group(1), "ref=" + form.group(2)));
        assertTrue(to.find());
        return to.group(1);
    }

    private static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Writing a body makes the request a POST; without a form it is a GET.
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for an error status, which fails the calling test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Adds a record to a list the stand-in server serves, e.g. ("subscription", "City"). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> add(Map<String, Object> server, String part, String list, Object... keyValues) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            item.put((String) keyValues[i], keyValues[i + 1]);
        }
        ((List<Object>) ((Map<String, Object>) server.get(part)).get(list)).add(item);
        return item;
    }
}
