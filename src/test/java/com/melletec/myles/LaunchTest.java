/*
 * Robolectric tests of the launcher's two cards and its offline state. Each test begins with
 * Screens.newProcess and a running StandInServer whose shared map is seeded with records. It then
 * launches the launcher, clicks through to the next activities and waits on conditions that the
 * app's network work fulfils. The subscription test checks that a second, session-specific token
 * replaces the rental one before the navigation screen lists server cities. The rental test checks
 * the home city list, the drawer rows, and a refetch of the roadside support number when the home
 * returns to the foreground.
 */
package com.melletec.myles;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.volley.RequestQueue;
import com.melletec.myles.model.City;
import com.melletec.myles.network.RestClient;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.zero.ui.activity.NavigationActivity;
import com.melletec.myles.zero.ui.activity.SplashScreenActivity;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.StandInServer;

import static com.melletec.myles.Screens.add;
import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.start;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch job: launcher, then either card to the first screen of its part, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Shared state returned by StandInServer.ensureStarted. Tests add records to it, and the first
     * test reads its "sessions" map of session id to token.
     */
    private Map<String, Object> server;

    @Before
    public void setUp() throws Exception {
        // Paired with Screens.endProcess in tearDown; both run around every test.
        Screens.newProcess();
        server = StandInServer.ensureStarted();
    }

    /**
     * Collects the spinner's items as strings. It returns an empty list while no adapter is set,
     * so a waitFor on its contents keeps waiting instead of throwing.
     */
    static List<String> items(Spinner spinner) {
        List<String> out = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            out.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return out;
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void subscriptionCardFetchesTokenAndOpensSearchFilledFromServer() throws Exception {
        // Seeded before the launcher starts, so the city is already on the server when the
        // subscription part first asks for cities.
        add(server, "subscription", "City", "CityId", "77", "CityName", "Testpur");
        Activity splash = launcher();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.card_zero).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.card_myles).getVisibility());
        // The rental token is read only once it is non-empty, so the inequality check below
        // compares two real tokens.
        waitFor(() -> !Utils.getAccessToken().isEmpty());
        String rentalToken = Utils.getAccessToken();

        splash.findViewById(R.id.card_zero).performClick();
        Activity zeroSplash = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(zeroSplash instanceof SplashScreenActivity);
        // The subscription splash starting its next activity is the sign that its own token
        // request has finished.
        waitFor(() -> shadowOf(zeroSplash).peekNextStartedActivity() != null);

        // the subscription part's own token, issued for its session, is the one kept for the headers
        @SuppressWarnings("unchecked")
        Map<String, String> sessions = (Map<String, String>) server.get("sessions");
        // The token must change when the subscription part starts, and it must be the exact value
        // the server stored for the current session id.
        assertNotEquals(rentalToken, Utils.getAccessToken());
        assertEquals(sessions.get(Utils.getSessionId()), Utils.getAccessToken());

        Activity nav = start(shadowOf(zeroSplash).getNextStartedActivity());
        assertTrue(nav instanceof NavigationActivity);
        Spinner city = nav.findViewById(R.id.spinner_city);
        // The spinner fills asynchronously, so the test waits until the seeded city name shows up
        // in it.
        waitFor(() -> items(city).contains("Testpur"));
    }

    @Test
    public void rentalCardOpensHomeWithCitiesFromServerAndReadsRoadsideSupportBackInTheForeground() throws Exception {
        add(server, "rental", "cities", "CityId", "78", "CityName", "Rentpur");
        Activity splash = launcher();
        // the launcher fetches the rental token at start; a user taps once it has arrived
        waitFor(() -> !Utils.getAccessToken().isEmpty());
        splash.findViewById(R.id.card_myles).performClick();
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(main instanceof MainActivity);
        ListView cities = main.findViewById(R.id.lv_city);
        // Scans the list's City items for the seeded name. It returns false while no adapter
        // exists, so the wait retries.
        waitFor(() -> {
            for (int i = 0; cities.getAdapter() != null && i < cities.getAdapter().getCount(); i++) {
                if ("Rentpur".equals(((City) cities.getAdapter().getItem(i)).getCityName())) {
                    return true;
                }
            }
            return false;
        });
        // the drawer's rows wrap their content, so several show at once
        waitFor(() -> main.findViewById(R.id.relLayout) != null && ((RecyclerView) main.findViewById(R.id.relLayout).getParent()).getChildCount() > 1);

        // the launcher has finished and the user leaves the home, then comes back to it: the support number is read
        AtomicBoolean read = new AtomicBoolean();
        // Reaches the private Volley queue by reflection so a finished-request listener can
        // observe every URL. compareAndSet(false, …) lets read turn true on a roadsideSupport
        // request and never turn back to false on later requests.
        Field queue = RestClient.class.getDeclaredField("mRequestQueue");
        queue.setAccessible(true);
        ((RequestQueue) queue.get(MyApplication.getRestClient())).addRequestFinishedListener(r -> read.compareAndSet(false, r.getUrl().endsWith("V1_roadsideSupport")));
        // Stopping both activities and restarting only the home plays out leaving the app and
        // coming back. The read that follows must come from that return to the foreground.
        for (Activity a : new Activity[]{splash, main}) InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        waitFor(read::get);
    }

    @Test
    public void withoutNetworkTheLauncherShowsTheNoNetworkLayout() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the app see no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = launcher();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.noNetworkLayout).getVisibility());
        // Offline, the cards are hidden and the no-network layout shows in their place.
        assertEquals(View.GONE, splash.findViewById(R.id.card_zero).getVisibility());
    }
}
