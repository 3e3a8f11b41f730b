/*
 * Walks the app from its launcher through the subscription and rental flows, checking on every
 * screen reached that each shown control and text can be seen, touched and read. Every touch goes
 * through tap, which first uses reached to prove the touch lands on the intended view and then
 * sends real down and up events through the window. settle advances the main looper and redraws
 * frames so posted work and animations finish before anything is checked. shows draws the whole
 * window to a bitmap, writes it with a view listing to target/screens, and walks the views with
 * check. check uses drawn, scrolled, inDrawer, underDrawer and unreadable to collect one fault per
 * view, and the test fails on the first screen whose list is not empty.
 */
package com.melletec.myles;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.MainActivity;
import com.org.cor.myles.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static com.melletec.myles.Screens.launcher;
import static com.melletec.myles.Screens.next;
import static com.melletec.myles.Screens.screen;
import static com.melletec.myles.Screens.start;
import static com.melletec.myles.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The walk from the start by touch on a phone of 360 by 740 dp, drawn with native graphics: each screen within three
 * touches shows every control and text with a size, on the screen, uncovered, with its word and readable, and each
 * touch lands on the view it is meant for. Each screen's picture and its views' places go to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Before
    public void setUp() throws Exception {
        Screens.newProcess();
        StandInServer.ensureStarted();
    }

    @After
    public void tearDown() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartShowsItsControlsOnThePhone() throws Exception {
        // the subscription part: its search screen, the drawer and each of its rows
        Activity splash = launcher();
        // The launcher is only checked once Utils.getAccessToken returns a non-empty value, so its
        // screen is seen after the token has arrived and not while it is still loading.
        waitFor(() -> !com.melletec.myles.utils.Utils.getAccessToken().isEmpty());
        shows(splash.getWindow().getDecorView(), "launcher");
        // The card is tapped by touch, so the test fails here if another view covers card_zero or
        // it has no size.
        tap(splash.findViewById(R.id.card_zero));
        Activity zeroSplash = next(splash);
        // Waits until zeroSplash has itself started an activity before that activity is taken.
        waitFor(() -> shadowOf(zeroSplash).peekNextStartedActivity() != null);
        Activity nav = next(zeroSplash);
        // Waits until the txt_logout row reads "Login" before the screen is checked.
        waitFor(() -> "Login".equals(((TextView) nav.findViewById(R.id.txt_logout)).getText().toString()));
        shows(nav.getWindow().getDecorView(), "subscription-search");
        // The drawer is reopened on every pass because tapping a row may close it or change what
        // lies beneath. Each row's screen is saved under its resource entry name, for example
        // subscription-linear_faq.
        for (int row : new int[]{R.id.linear_subscription, R.id.linear_invoice, R.id.linear_faq, R.id.linear_profile,
                R.id.linear_logout, R.id.linear_search, R.id.linear_myles}) {
            shows(openDrawer(nav), "subscription-drawer");
            tap(nav.findViewById(row));
            settle(nav);
            String name = "subscription-" + nav.getResources().getResourceEntryName(row);
            shows(nav.getWindow().getDecorView(), name);
            // The fragment list is copied so the loop reads a fixed list while dialogs are
            // dismissed. Each dialog is checked as a window of its own, then dismissed so the next
            // drawer opening is not under it.
            for (Fragment f : new ArrayList<>(((FragmentActivity) nav).getSupportFragmentManager().getFragments())) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    shows(((DialogFragment) f).getDialog().getWindow().getDecorView(), name + "-dialog");
                    ((DialogFragment) f).dismissAllowingStateLoss();
                }
            }
        }
        Activity home = start(screen(nav));
        settle(home);
        shows(home.getWindow().getDecorView(), "rental-home");

        // the rental part: the dates, the notifications, the city list and a search, then the drawer and its rows
        Activity rental = start(new android.content.Intent(home, MainActivity.class));
        // Nothing on this screen is touched until the city list has an adapter bound.
        waitFor(() -> ((android.widget.ListView) rental.findViewById(R.id.lv_city)).getAdapter() != null);
        tap(rental.findViewById(R.id.pickup_date));
        // getLatestDialog gives the last dialog shown. The cast requires the pickup_date tap to
        // have shown a DatePickerDialog. Pressing its positive button is expected to show the time
        // dialog, which is checked and then dismissed.
        Dialog date = ShadowDialog.getLatestDialog();
        shows(date.getWindow().getDecorView(), "rental-pickup-date");
        tap(((android.app.DatePickerDialog) date).getButton(Dialog.BUTTON_POSITIVE));
        shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "rental-pickup-time");
        ShadowDialog.getLatestDialog().dismiss();
        // The menu item is invoked through the shadow rather than tap, so no reach check applies
        // to it.
        shadowOf(rental).clickMenuItem(R.id.action_settings);
        Activity inbox = next(rental);
        settle(inbox);
        shows(inbox.getWindow().getDecorView(), "rental-notifications");
        tap(rental.findViewById(R.id.et_city_list));
        settle(rental);
        shows(rental.getWindow().getDecorView(), "rental-cities");
        // Only the first laid-out row of the city list is picked before btn_orange is pressed. The
        // cast requires btn_orange to open CarListActivity.
        tap(((android.widget.ListView) rental.findViewById(R.id.lv_city)).getChildAt(0));
        settle(rental);
        tap(rental.findViewById(R.id.btn_orange));
        CarListActivity list = (CarListActivity) next(rental);
        // Waits until the blank-list message no longer shows R.string.wait before the car list is
        // checked.
        waitFor(() -> !((TextView) list.findViewById(R.id.txt_blank_list_msg)).getText().toString().equals(list.getString(R.string.wait)));
        settle(list);
        shows(list.getWindow().getDecorView(), "rental-cars");
        // Rows 1 to 7 of the drawer's RecyclerView are tapped, and child 0 is never tapped.
        // getChildAt counts only laid-out children, so a row that is not laid out gives null, and
        // tap then throws.
        for (int i = 1; i < 8; i++) {
            View panel = openDrawer(rental);
            shows(panel, "rental-drawer");
            tap(recycler(panel).getChildAt(i));
            settle(rental);
            shows(rental.getWindow().getDecorView(), "rental-drawer-" + i);
            // getNextStartedActivity removes the intent from the shadow's queue of started
            // activities, so it is not seen again after a later row.
            android.content.Intent opened = screen(rental);
            if (opened != null) {
                shadowOf(rental).getNextStartedActivity();
                Activity a = start(opened);
                settle(a);
                shows(a.getWindow().getDecorView(), "rental-drawer-" + i + "-" + a.getClass().getSimpleName());
            }
            // When a row pushed a fragment onto the back stack, back is pressed so the next pass
            // starts from the same screen.
            if (((FragmentActivity) rental).getSupportFragmentManager().getBackStackEntryCount() > 0) {
                rental.onBackPressed();
                settle(rental);
            }
        }
    }

    /** Lets the server's replies and the animations run their course, drawing the screen's frames as a display does. */
    private static void settle(Activity a) throws InterruptedException {
        View root = a.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out to a non-zero size.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms of looper time give one second of simulated time. Each step draws
        // a frame so that draw-driven animations advance. The 20 ms real sleep lets replies from
        // other threads arrive between steps.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(frame);
            Thread.sleep(20);
        }
    }

    /** Closes the screen's drawer, then opens it again by touching the toolbar's navigation button; returns the drawer. */
    private static View openDrawer(Activity a) throws InterruptedException {
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Closing first makes the toggle tap open the drawer rather than close it. The assert
        // fails if touching the navigation button did not open the start drawer.
        drawer.closeDrawers();
        settle(a);
        tap(navigationButton(a));
        settle(a);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        return a.findViewById(R.id.nav_view);
    }

    /**
     * Only the toolbar's direct children are searched, and the first ImageButton among them is
     * taken as the navigation button.
     */
    private static View navigationButton(Activity a) {
        ViewGroup toolbar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * Searches depth-first in child order, returns the first RecyclerView found (v itself
     * included), or null if there is none.
     */
    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Touches the middle of the view through its window, as a finger does: the view must be the one the touch reaches. */
    private static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The touch point is the view's middle in window coordinates. For example, a 200x48 view
        // at (20,100) is touched at (120,124).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View reached = reached(v.getRootView(), x, y);
        // The touch is accepted when it reaches v or a view inside v. For list rows, it is also
        // accepted when it reaches a list that contains v, because reached stops at the
        // AbsListView rather than at the non-clickable row.
        assertTrue(describe(v) + " is not reached by a touch (" + (reached == null ? "nothing" : describe(reached)) + " is)",
                v.getWidth() > 0 && v.getHeight() > 0 && reached != null && (within(reached, v) || reached instanceof AbsListView && within(v, reached)));
        long now = SystemClock.uptimeMillis();
        // Both events go to the root's dispatchTouchEvent, so interception and the normal dispatch
        // path run as for a finger. The up event comes 50 ms after the down. idle then runs the
        // click work that views post to the main looper.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view a touch at this point of the window goes to: the topmost clickable one. */
    private static View reached(View v, float x, float y) {
        // Children are tried topmost first, and the first whose subtree holds a clickable view at
        // the point wins. A higher sibling with nothing clickable there lets the touch fall
        // through to siblings below. A non-clickable view that is not a list gives null itself.
        if (!contains(v, x, y)) return null;
        for (View child : topFirst(v)) {
            View r = reached(child, x, y);
            if (r != null) return r;
        }
        return v.isClickable() || v instanceof AbsListView || v instanceof RecyclerView ? v : null;
    }

    /** The topmost view drawn at this point of the window that shows anything. */
    private static View drawn(View v, float x, float y) {
        // A view only counts as drawn if it has a background or is a control, so transparent
        // containers without text never count as covering.
        if (!contains(v, x, y)) return null;
        for (View child : topFirst(v)) {
            View r = drawn(child, x, y);
            if (r != null) return r;
        }
        return v.getBackground() != null || control(v) ? v : null;
    }

    private static boolean contains(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // isShown also requires every ancestor to be visible and attached. The right and bottom
        // edges are exclusive.
        return v.isShown() && x >= at[0] && y >= at[1] && x < at[0] + v.getWidth() && y < at[1] + v.getHeight();
    }

    private static List<View> topFirst(View v) {
        List<View> children = new ArrayList<>();
        // Children are collected from the last index to the first, because later children are
        // drawn over earlier ones. The sort is stable, so a higher Z comes first and equal Z keeps
        // that reverse order.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) children.add(((ViewGroup) v).getChildAt(i));
        children.sort((p, q) -> Float.compare(q.getZ(), p.getZ()));
        return children;
    }

    /** A view a user reads or touches. */
    private static boolean control(View v) {
        // EditText and Spinner count even when empty. Any other TextView counts only with text,
        // unless it is clickable.
        return v.isClickable() || v instanceof EditText || v instanceof android.widget.Spinner
                || v instanceof TextView && ((TextView) v).getText().length() > 0;
    }

    private static boolean within(View inner, View outer) {
        // Starts at inner itself, so a view is within itself. The walk climbs parents until one is
        // not a View.
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == outer) return true;
        }
        return false;
    }

    /** The input's hint, or its text input layout's, which takes it over. */
    private static CharSequence hint(EditText v) {
        // The nearest TextInputLayout's hint is returned even when it is null. The EditText's own
        // hint is used only when no such layout is above it.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof com.google.android.material.textfield.TextInputLayout) return ((com.google.android.material.textfield.TextInputLayout) p).getHint();
        }
        return v.getHint();
    }

    /** Whether the view lies in a drawer, which is meant to cover the screen it slides over. */
    private static boolean inDrawer(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            // A DrawerLayout's drawer panels carry a layout gravity, while its content child has
            // NO_GRAVITY. So a view is in a drawer when some ancestor is a drawer panel.
            if (p.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) p.getLayoutParams()).gravity != Gravity.NO_GRAVITY) return true;
        }
        return false;
    }

    /** Whether an open drawer lies over the view, which it is meant to cover. */
    private static boolean underDrawer(View v) {
        // Only the nearest DrawerLayout is examined. A view in its content counts as covered
        // whenever the start drawer is even partly visible.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof DrawerLayout) {
                return !inDrawer(p) && ((DrawerLayout) p.getParent()).isDrawerVisible(Gravity.START);
            }
        }
        return false;
    }

    private static boolean scrolled(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // Views inside scrolling containers or pagers may lie partly off screen or under other
            // views by design, so check skips its off-screen and covering tests for them.
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof AbsListView || p instanceof RecyclerView
                    || p instanceof androidx.viewpager.widget.ViewPager) return true;
        }
        return false;
    }

    /**
     * Checks every shown control and text under the part of the window given, writes the window's picture and views to
     * target/screens/{name}.png and .txt, and fails with the list of faults.
     */
    private static void shows(View part, String name) throws Exception {
        View root = part.getRootView();
        // The whole root is drawn even when part is only the drawer panel, so the covering and
        // colour tests see what is actually on the screen.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> faults = new ArrayList<>();
        try (PrintWriter out = new PrintWriter("target/screens/" + name + ".txt", "UTF-8")) {
            // The writer is closed before the assertion, so the listing is kept when the screen
            // fails.
            check(part, root, picture, out, faults);
        }
        // Comparing with an empty list makes the failure message show every fault of the screen at
        // once.
        assertEquals(name, new ArrayList<String>(), faults);
    }

    private static void check(View v, View root, Bitmap picture, PrintWriter out, List<String> faults) {
        // A hidden view and its whole subtree are skipped, since isShown is false for the
        // descendants too.
        if (!v.isShown()) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Every shown view is listed in the text file, not only the controls.
        out.println(describe(v));
        String fault = null;
        // Only controls not under an open drawer are judged, and the tests run in order so that at
        // most one fault is kept per view.
        if (control(v) && !underDrawer(v)) {
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fault = "is 0 px";
            } else if (!scrolled(v) && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight())) {
                fault = "is off the screen";
            } else if (!scrolled(v) && drawn(root, x, y) != null && !within(drawn(root, x, y), v) && !within(v, drawn(root, x, y))
                    && !inDrawer(drawn(root, x, y))) {
                fault = "is covered by " + describe(drawn(root, x, y));
            } else if (v instanceof EditText && ((EditText) v).getText().length() == 0 && hint((EditText) v) == null
                    || v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() == 0
                    && ((TextView) v).getCompoundDrawables()[0] == null && ((TextView) v).getCompoundDrawables()[1] == null
                    || v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null) {
                fault = "has no word";
            } else if (v instanceof TextView && ((TextView) v).getText().length() > 0 && at[1] + v.getHeight() <= root.getHeight()
                    && unreadable((TextView) v, at, picture)) {
                fault = "is in the colour of its background";
            }
        }
        if (fault != null) faults.add(describe(v) + " " + fault);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            check(((ViewGroup) v).getChildAt(i), root, picture, out, faults);
        }
    }

    /** Whether the text's colour is close to the colour most of its box is drawn in. */
    private static boolean unreadable(TextView v, int[] at, Bitmap picture) {
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        // Every second pixel in both directions of the view's box is sampled, clipped to the
        // picture.
        for (int x = Math.max(0, at[0]); x < Math.min(picture.getWidth(), at[0] + v.getWidth()); x += 2) {
            for (int y = Math.max(0, at[1]); y < Math.min(picture.getHeight(), at[1] + v.getHeight()); y += 2) {
                counts.merge(picture.getPixel(x, y), 1, Integer::sum);
            }
        }
        // The most frequent sampled colour is taken as the background, since glyph pixels are
        // usually fewer. White is used when no pixel was sampled.
        int background = counts.entrySet().stream().max(java.util.Map.Entry.comparingByValue()).map(java.util.Map.Entry::getKey).orElse(Color.WHITE);
        int text = v.getCurrentTextColor();
        // Alpha is ignored. For example, white text on #EEEEEE differs by 17 in each channel, 51
        // in all, which is under 120 and so a fault; black on white differs by 765.
        return Math.abs(Color.red(text) - Color.red(background)) + Math.abs(Color.green(text) - Color.green(background))
                + Math.abs(Color.blue(text) - Color.blue(background)) < 120;
    }

    private static String describe(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = "";
        try {
            // Views without an id (View.NO_ID is -1) get an empty name. Positive ids that are not
            // resources throw NotFoundException and are shown as "#" and their number.
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + v.getId();
        }
        // The result reads like: TextView txt_logout [12,80 200x48] "Login".
        return v.getClass().getSimpleName() + " " + id + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }
}
