/*
 * Fetches the signed-in user's booking history through the app's REST client and shows it in a
 * pull-to-refresh list. onCreateView builds the views and listeners, then either shows the loader
 * and sends the request or, with no network, shows the network-error panel. The fragment is its
 * own ResponseListener, so results come back through onRestResponse or onErrorResponse, and both
 * callbacks clear the loader and the refresh spinner. Pull-to-refresh and a tap on the error panel
 * both go through refreshItems. Tapping a row opens MyRideDetailsActivity with that booking.
 */
package com.melletec.myles.views.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.melletec.myles.model.BookingHistory;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MyRideDetailsActivity;
import com.melletec.myles.views.activities.MyRidesTabActivity;
import com.melletec.myles.views.adapters.URideAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class URideTabFragment extends Fragment implements ResponseListener
{
    private MyRidesTabActivity activity;
    /**
     * Starts empty in init and is replaced wholesale by a successful response; row clicks index
     * into it by list position.
     */
    public ArrayList<BookingHistory> upcomingCarList;
    private ListView lview;
    private URideAdapter myAdapter;
    private LinearLayout llProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout rlNetworkError;
    private Dialog noBookingdialog;
    private TextView tvMsg;

    /**
     * Empty public constructor lets the framework re-create the fragment from saved state.
     */
    public URideTabFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        activity = (MyRidesTabActivity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_uride_tab, container, false);
        init(rootView, activity);
        setActions();
        if (Utils.haveNetworkConnection(activity))
        {
            displayDialog();
            getBookingHistory();
        }
        else
        {
            if (rlNetworkError != null)
            {
                rlNetworkError.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }

    private void init(View view, MyRidesTabActivity activity)
    {
        tvMsg = view.findViewById(R.id.tv_msg);
        upcomingCarList = new ArrayList<>();
        rlNetworkError = view.findViewById(R.id.rl_network_error);
        lview = view.findViewById(R.id.lvUpcomingDetails);
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_myles);
        // To handle click listener of loader screen.
        llProgressBar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });

        // Retry path: if the device is still offline, refreshItems hides the loader again and
        // brings this panel back.
        rlNetworkError.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                displayDialog();
                rlNetworkError.setVisibility(View.GONE);
                refreshItems();
            }
        });
    }

    private void setActions()
    {
        lview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The details screen receives the booking inside a one-element list; ArrayList is
                // Serializable, which the cast below relies on.
                List<BookingHistory> tempList = new ArrayList<>();
                tempList.add(upcomingCarList.get(position));
                Bundle bundle = new Bundle();
                // Logs the tapped booking id as an analytics event before leaving the screen.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, upcomingCarList.get(position).getBookingid());
                activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                Bundle extras = new Bundle();
                Intent intent = new Intent(activity, MyRideDetailsActivity.class);
                extras.putString("myrideScreenName", "myrideUpcoming");
                extras.putSerializable("myRideDetails", (Serializable) tempList);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refreshItems();
            }
        });
    }

    /**
     * Offline, both indicators are cleared immediately and the error panel is shown; online, they
     * stay up until a response callback clears them.
     */
    void refreshItems()
    {
        if (Utils.haveNetworkConnection(activity))
        {
            getBookingHistory();
        }
        else
        {
            onItemsLoadComplete();
            hideDialog();
            rlNetworkError.setVisibility(View.VISIBLE);
        }
    }

    void onItemsLoadComplete()
    {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    private void getBookingHistory()
    {
        // A stale error panel is hidden only when a connection exists; the request below is sent
        // either way.
        if (Utils.haveNetworkConnection(activity))
        {
            if (rlNetworkError != null)
            {
                rlNetworkError.setVisibility(View.GONE);
            }
        }
        String userId = new PrefUtils(activity).getPrefs().getString("user_id", "");
        JSONObject body = new JSONObject();
        try
        {
            body.put("userid", userId);
            body.put("historylive", "U");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The anonymous TypeToken subclass captures the full generic type
        // ArrayList<BookingHistory>, so the client can deserialize the response array into that
        // element type.
        Type type = new TypeToken<ArrayList<BookingHistory>>()
        {
        }.getType();
        Log.d("CCCCC", "getBookingHistory: " + body.toString());
        MyApplication.getRestClient().doPostArray("V2_bookingHistory", body, this, false, type);
    }

    /**
     * Indicators are cleared first, whatever the id, so a response never leaves the loader or
     * spinner running.
     */
    @Override
    public void onRestResponse(int id, Object response, String message)
    {
        hideDialog();
        onItemsLoadComplete();
        try
        {
            // Only id 1 replaces the list and builds a new adapter; any other id keeps the
            // previous list, which is still passed to the message check below.
            if (id == 1)
            {
                upcomingCarList = (ArrayList<BookingHistory>) response;
                myAdapter = new URideAdapter(activity, upcomingCarList);
                lview.setAdapter(myAdapter);
            }
            new Utils().disableEnableMsg(upcomingCarList,tvMsg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * On failure the current list stays on screen and only a toast is shown; the network-error
     * panel is not displayed.
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        hideDialog();
        onItemsLoadComplete();
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }

    /**
     * The null check covers calls made before init has assigned the overlay.
     */
    private void displayDialog()
    {
        if (llProgressBar != null)
        {
            llProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideDialog()
    {
        if (llProgressBar != null)
        {
            llProgressBar.setVisibility(View.GONE);
        }
    }
}
