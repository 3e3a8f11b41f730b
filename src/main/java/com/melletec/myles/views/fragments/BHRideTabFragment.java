/*
 * Shows the user's booking history as a list in a tab of MyRidesTabActivity and opens the details
 * of a tapped booking. On view creation, and again on pull-to-refresh or a tap on the
 * network-error panel, it posts the stored user id to the V2_bookingHistory endpoint, and the rest
 * client answers through onRestResponse or onErrorResponse on this fragment. A successful response
 * replaces bHistoryCarList and builds a new adapter over it, so a position in the click handler
 * indexes the same list the adapter shows. Either callback hides the progress overlay and stops
 * the swipe spinner.
 */
package com.melletec.myles.views.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melletec.myles.views.adapters.BHRideAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class BHRideTabFragment.
 */
public class BHRideTabFragment extends Fragment implements ResponseListener {

    private BHRideAdapter myAdapter;
    private ListView lview;
    public ArrayList<BookingHistory> bHistoryCarList;
    private Dialog noBookingdialog;
    private TextView tvMsg;
    private RelativeLayout rlNetworkError;
    private LinearLayout llProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRidesTabActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be MyRidesTabActivity; its mFirebaseAnalytics field is
        // used later in the item click handler.
        activity = (MyRidesTabActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_bhride_tab, container, false);
        init(view, activity);
        setActions();
        // Offline at creation, no request is sent and only the error panel appears; tapping that
        // panel retries.
        if (Utils.haveNetworkConnection(activity)) {
            displayDialog();
            getBookingHistory();
        } else {
            if (rlNetworkError != null) {
                rlNetworkError.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    private void init(View view, MyRidesTabActivity activity) {
        tvMsg = view.findViewById(R.id.tv_msg);
        // Starts empty and is replaced wholesale, not filled, when a successful response arrives.
        bHistoryCarList = new ArrayList<>();
        rlNetworkError = view.findViewById(R.id.rl_network_error);
        lview = view.findViewById(R.id.lvbHistoryDetail);
        llProgressBar = view.findViewById(R.id.ll_progress_bar);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_myles);
        // An empty click listener makes the overlay consume taps, so the list underneath can't be
        // touched while a request runs.
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Retry path: it shows the overlay and hides the panel before refreshItems, which shows
        // the panel again if the device is still offline.
        rlNetworkError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDialog();
                rlNetworkError.setVisibility(View.GONE);
                refreshItems();
            }
        });
    }

    private void setActions() {
        lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                             // The tapped booking is wrapped in a one-element list
                                             // because the details screen receives a list under
                                             // myRideDetails; position indexes bHistoryCarList,
                                             // the list the adapter was built on.
                                             List<BookingHistory> myride = new ArrayList<>();
                                             BookingHistory bHistory = bHistoryCarList.get(position);
                                             myride.add(bHistory);

                                             //F.A
                                             Bundle bundle = new Bundle();
                                             bundle.putString(FirebaseAnalytics.Param.ITEM_ID, bHistoryCarList.get(position).getBookingid());
                                             activity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                                             //
                                             Bundle b = new Bundle();
                                             Intent i = new Intent(activity, MyRideDetailsActivity.class);
                                             // The fixed screen name myrideBookingHistory travels
                                             // with the one-booking list; the list is an
                                             // ArrayList, which is Serializable, so the cast holds
                                             // for the list itself.
                                             b.putString("myrideScreenName", "myrideBookingHistory");
                                             b.putSerializable("myRideDetails", (Serializable) myride);
                                             i.putExtras(b);
                                             startActivity(i);
                                         }
                                     }

        );
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshItems();
            }

        });
    }


    /**
     * Shared by pull-to-refresh and the error-panel retry. When offline it ends both loading
     * indicators and shows the error panel instead of sending a request.
     */
    void refreshItems() {
        // Load items
        if (Utils.haveNetworkConnection(activity)) {
            getBookingHistory();
        } else {
            onItemsLoadComplete();
            hideDialog();
            rlNetworkError.setVisibility(View.VISIBLE);
        }
    }

    void onItemsLoadComplete() {
        // Stop refresh animation
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressWarnings("unchecked")
    private void getBookingHistory() {

        // Hides an error panel left over from an earlier offline attempt before the new request
        // goes out.
        if (Utils.haveNetworkConnection(activity)) {
            if (rlNetworkError != null) {
                rlNetworkError.setVisibility(View.GONE);
            }
        }
        SharedPreferences preferences1 = new PrefUtils(activity).getPrefs();
        // With no stored user id the empty string is sent and the request still goes out.
        String userId = preferences1.getString("user_id", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("historylive", "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The TypeToken keeps the generic type ArrayList<BookingHistory> past erasure so the rest
        // client can parse the JSON array into that list type; onRestResponse casts the result
        // back to it.
        Type collectionType = new TypeToken<ArrayList<BookingHistory>>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V2_bookingHistory", jsonObject, this, false, collectionType);
    }

    @Override
    public void onRestResponse(int responseCode, Object response, String method) {
        try {
            // Both loading indicators are cleared first, whatever the response code.
            hideDialog();
            onItemsLoadComplete();
            // Only code 1 replaces the list and the adapter; any other code keeps the bookings
            // already shown.
            if (responseCode == 1) {
                bHistoryCarList = (ArrayList<BookingHistory>) response;

                myAdapter = new BHRideAdapter(activity, bHistoryCarList);
                lview.setAdapter(myAdapter);
            }

            // Runs for every response code, with whichever list is current, the new one or the one
            // kept.
            new Utils().disableEnableMsg(bHistoryCarList, tvMsg);


        } catch (Exception e) {
            // Exceptions such as a failed cast of the response are printed and dropped; the
            // indicators were already cleared above.
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        hideDialog();
        onItemsLoadComplete();
        // A network failure keeps the previous list and only shows a toast.
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));

    }

    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }
}
