/*
 * Drives the rental home under Robolectric through a Bangalore search and the navigation drawer.
 * It then checks the offers screen and three web pages against what the server sends. setUp and
 * tearDown bracket the single test with Screens.newProcess and Screens.endProcess. rows lays out
 * the coupon RecyclerView so that its child rows exist before they are read.
 */
package com.melletec.myles;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.model.City;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.GenericWebviewActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.melletec.myles.views.activities.OffersActivity;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rental offers list: the drawer's Offers row shows the server's unexpired coupons for the city last searched; the drawer's web pages. */
@RunWith(RobolectricTestRunner.class)
public class RentalOffersTest {

    private Map<String, Object> server;

    @Before
    public void setUp() throws Exception {
        // Paired with Screens.endProcess in tearDown, so every test runs between the two calls;
        // the server map is fetched only after the new process is set up.
        Screens.newProcess();
        server = StandInServer.ensureStarted();
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    /** Header and validity text of each coupon row the list shows. */
    private static List<String> rows(RecyclerView rv) {
        // A RecyclerView creates no child rows until it is measured and laid out; the exact 1080
        // by 4000 size gives it room, and only rows that fit inside it are counted by
        // getChildCount.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        // Each attached row becomes one "header | validity" string, for example "BLR20 | Valid
        // till 31 Dec 99", so the caller can compare the whole list as a single string.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.txt_coupon_header)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_validity)).getText());
        }
        return out;
    }

    @Test
    public void offersFromTheDrawerShowTheSearchedCitysValidCouponsOnly() throws Exception {
        // Bangalore is picked by name rather than by position, so the click lands on it whatever
        // order the server's cities arrive in.
        MainActivity home = (MainActivity) Screens.rentalHome(null, null);
        ListView cities = home.findViewById(R.id.lv_city);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("Bangalore".equals(((City) cities.getAdapter().getItem(i)).getCityName())) {
                // performItemClick with a null view still passes the position to the list's
                // item-click listener.
                cities.performItemClick(null, i, 0);
            }
        }
        // a search keeps the chosen city; the user comes back to the home and opens Offers from the drawer
        home.findViewById(R.id.btn_orange).performClick();
        // Only the started intent is checked; the car list is never created, so the home stays the
        // current screen for the drawer calls that follow.
        assertEquals(CarListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Drawer rows are chosen by index with a null view, 3 here and 4 to 6 below; next(home) is
        // cast to the expected screen, so a wrong index fails the test at the cast.
        home.onDrawerItemSelected(null, 3);
        OffersActivity offers = (OffersActivity) next(home);
        RecyclerView list = offers.findViewById(R.id.rvCoupon);
        // Rows can only be read once the adapter is set, which happens after the coupon reply has
        // been handled.
        waitFor(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        // Exactly one row is allowed, so any coupon for another city or one already expired would
        // add a row and break the string match.
        assertEquals("[BLR20 | Valid till 31 Dec 99]", shown.toString());
        // The no-offer panel must stay hidden while a coupon row is shown.
        assertEquals(View.GONE, offers.findViewById(R.id.ll_no_offer).getVisibility());

        // the drawer's FAQ, About and Contact rows open the website's pages under their titles
        for (int item = 4; item <= 6; item++) {
            home.onDrawerItemSelected(null, item);
            GenericWebviewActivity page = (GenericWebviewActivity) next(home);
            String title = page.getSupportActionBar().getTitle().toString();
            // The last URL the WebView loaded is fetched through Screens.page; its HTML must carry
            // a title equal to the action-bar title, and the HTML itself serves as the failure
            // message.
            String html = Screens.page(shadowOf((WebView) page.findViewById(R.id.webview_tnc)).getLastLoadedUrl());
            assertTrue(html, html.contains("<title>" + title + "</title>"));
        }
    }
}
