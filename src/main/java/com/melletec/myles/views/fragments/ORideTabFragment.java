/*
 * Shows the signed-in user's ongoing bookings in a list inside MyRidesTabActivity. On creation, on
 * pull-to-refresh, or on a tap on the network-error panel, it posts the stored user id to the
 * V2_bookingHistory endpoint with this fragment as the listener. onRestResponse then swaps in the
 * returned list and a new adapter, and both response callbacks hide the progress overlay and stop
 * the refresh spinner. Tapping a row opens MyRideDetailsActivity with that booking, and without a
 * connection the error panel is shown instead of sending a request.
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
import com.melletec.myles.views.adapters.ORideAdapter;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ORideTabFragment extends Fragment implements ResponseListener {

    private ListView lview;
    /**
     * Replaced wholesale by each successful response, so the position from an item click indexes
     * the same list that was handed to the current adapter.
     */
    public ArrayList<BookingHistory> ongoingCarList;

    private ORideAdapter myAdapter;

    private RelativeLayout rlNetworkError;
    private Dialog noBookingdialog;
    private LinearLayout llProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private MyRidesTabActivity activity;
    private TextView tvMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast is needed later for mFirebaseAnalytics; a host activity of any other type
        // throws ClassCastException here.
        activity = (MyRidesTabActivity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_oride_tab, container, false);
        init(rootView, activity);
        setActions();

        // The overlay is shown only when a request is actually sent, because only the response
        // callbacks or the offline branch of refreshItems hide it again.
        if (Utils.haveNetworkConnection(activity)) {
            displayDialog();
            getBookingHistory();
        } else {
            if (rlNetworkError != null)
                rlNetworkError.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    private void init(View rootView, MyRidesTabActivity activity) {
        tvMsg = rootView.findViewById(R.id.tv_msg);
        ongoingCarList = new ArrayList<BookingHistory>();
        lview = rootView.findViewById(R.id.lvOngoingDetails);
        rlNetworkError = rootView.findViewById(R.id.rl_network_error);
        llProgressBar = rootView.findViewById(R.id.ll_progress_bar);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_myles);
        // Consume clicks while the progress overlay is shown
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // On retry the overlay is shown first; refreshItems then either leaves it up for the
        // request or, if still offline, hides it and shows this panel again.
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
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // The details screen receives a one-element list rather than the booking itself,
                // and that ArrayList is what gets serialized into the extras.
                List<BookingHistory> item = new ArrayList<>();
                item.add(ongoingCarList.get(pos));
                Bundle params = new Bundle();
                params.putString(
                        "item_id",
                        ongoingCarList.get(pos).getBookingid()
                );
                // Logs the tapped booking's id as item_id under the event name shown.
                activity.mFirebaseAnalytics.logEvent(
                        "sign_up",
                        params
                );

                Bundle mBundle = new Bundle();
                Intent intent = new Intent(activity, MyRideDetailsActivity.class);
                mBundle.putString("myrideScreenName", "myrideOngoing");
                mBundle.putSerializable("myRideDetails", (Serializable) item);
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
    }

    /**
     * Shared by pull-to-refresh and the error-panel retry. When offline it clears both loading
     * indicators itself, because no callback will arrive to do so.
     */
    void refreshItems() {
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

    private void getBookingHistory() {
        // Clears an error panel left over from an earlier offline attempt before the request goes
        // out.
        if (Utils.haveNetworkConnection(activity)) {
            if (rlNetworkError != null)
                rlNetworkError.setVisibility(View.GONE);
        }
        SharedPreferences mPrefs = new PrefUtils(activity).getPrefs();
        // With no stored id, the empty default is sent as userid and the request still goes out.
        String userID = mPrefs.getString("user_id", "");
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("userid", userID);
            mJsonObject.put("historylive", "L");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The TypeToken carries the generic list type so the rest client can parse the JSON array
        // into ArrayList<BookingHistory>; the result arrives in onRestResponse.
        Type type = new TypeToken<ArrayList<BookingHistory>>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V2_bookingHistory", mJsonObject, this, false, type);
    }

    @Override
    public void onRestResponse(int requestId, Object responseObj, String tag) {
        // Indicators are cleared before the cast below, so they disappear even if the cast throws.
        hideDialog();
        try {
            onItemsLoadComplete();
            // Only request id 1 replaces the list; any other id just refreshes the message state
            // for the list already held.
            if (requestId == 1) {
                ongoingCarList = (ArrayList<BookingHistory>) responseObj;
                myAdapter = new ORideAdapter(activity, ongoingCarList);
                lview.setAdapter(myAdapter);
            }
            // Hands the current list and the message view to Utils so the message can be set from
            // the list's contents; skipped if the cast above throws.
            new Utils().disableEnableMsg(ongoingCarList, tvMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Performs the same cleanup as onRestResponse but leaves the existing list and adapter
        // untouched.
        hideDialog();
        onItemsLoadComplete();
        Utils.toastMessage(activity.getString(R.string.unable_to_connect));
    }

    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }
}
