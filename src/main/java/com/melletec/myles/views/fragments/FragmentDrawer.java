/*
 * Builds the drawer view in code on top of the header layout: a name label goes into the header
 * area, a RecyclerView of TITLES rows takes the free height of the header's first child, and a
 * logout label is added below it. setUp must run before any tap can be delivered, because the
 * touch listener checks drawerListener and then uses mDrawerLayout. Callers read the drawer layout
 * and the logout label back through the getters and set the shown name with setUserName.
 */
package com.melletec.myles.views.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.model.NavDrawerItem;
import com.melletec.myles.views.adapters.NavigationDrawerAdapter;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu of the rental home: header with the user's name, the rows of NavigationDrawerAdapter
 * (in its fixed icon order) and the sign-in / logout line. Row taps reach the listener through a
 * touch listener, as the adapter's rows take their own clicks.
 */
public class FragmentDrawer extends Fragment {
    /**
     * The order here fixes the adapter positions reported to the listener: position 0 is "Home"
     * and position 9 is "Car Subscription".
     */
    private static final String[] TITLES = {"Home", "My Rides", "My Profile", "Offers", "FAQ", "About Us",
            "Contact Us", "Share", "Rate Us", "Car Subscription"};
    private DrawerLayout mDrawerLayout;
    private FragmentDrawerListener drawerListener;
    private TextView tvUserName, tvLogout;

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        View header = inflater.inflate(R.layout.header, container, false);
        // Relies on the header layout's root being a ViewGroup whose first child is a
        // LinearLayout; the list and the logout label are appended to that child.
        LinearLayout root = (LinearLayout) ((ViewGroup) header).getChildAt(0);
        tvUserName = new TextView(ctx);
        // Padding values are raw pixels, not dp.
        tvUserName.setPadding(40, 60, 40, 40);
        ((RelativeLayout) header.findViewById(R.id.navigationHeader)).addView(tvUserName);
        List<NavDrawerItem> items = new ArrayList<>();
        for (String title : TITLES) {
            items.add(new NavDrawerItem(title));
        }
        final RecyclerView recyclerView = new RecyclerView(ctx);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(new NavigationDrawerAdapter(ctx, items));
        // The detector returns true only for a completed single tap, so scrolls and long presses
        // over the list do not select a row.
        final GestureDetector detector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Touches under no row, or those made before setUp has set a listener, are
                // ignored.
                if (child != null && drawerListener != null && detector.onTouchEvent(e)) {
                    mDrawerLayout.closeDrawers();
                    // The drawer is closed before the listener runs, and the position passed is
                    // the touched row's adapter position.
                    drawerListener.onDrawerItemSelected(child, rv.getChildAdapterPosition(child));
                }
                // Returning false lets the list and its rows still receive the touch, so scrolling
                // and the rows' own handling carry on.
                return false;
            }
        });
        // Height 0 with weight 1 lets the list take the space the other children leave.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tvLogout = new TextView(ctx);
        tvLogout.setPadding(40, 40, 40, 40);
        root.addView(tvLogout);
        root.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        header.setBackgroundColor(Color.WHITE);
        return header;
    }

    /**
     * Links the toolbar's drawer toggle to the drawer; syncState sets the icon to match whether
     * the drawer is currently open or closed.
     */
    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar, FragmentDrawerListener listener) {
        mDrawerLayout = drawerLayout;
        drawerListener = listener;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.zero_navigation_drawer_open, R.string.zero_navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    public TextView getLogoutView() {
        return tvLogout;
    }

    /**
     * Callable only after onCreateView, because tvUserName is created there.
     */
    public void setUserName(String name) {
        tvUserName.setText(name);
    }
}
