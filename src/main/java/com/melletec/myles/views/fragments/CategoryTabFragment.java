/*
 * Lists the car categories held by the host CarListActivity in a ListView, choosing a compact row
 * layout on small screens.
 */
package com.melletec.myles.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.adapters.CarCategoryAdapter;
import com.org.cor.myles.R;

/**
 * The Class CategoryTabFragment.
 */
public class CategoryTabFragment extends Fragment {
    /**
     * The activity.
     */
    // Parent Activity
    private CarListActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a CarListActivity host, whose carCatList backs the list.
        activity = (CarListActivity) getActivity();
        View view = inflater.inflate(R.layout.car_category, container, false);
        // A failure while filling the list is only printed, and the inflated view is still
        // returned without an adapter.
        try {

            // Fill ListView
            displayListView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void displayListView(View view) {
        // Screens at or below AppConstants.SMALL_SCREEN_SIZE_800, as measured by
        // Utils.getScreenResolution, get the small row layout; larger screens get the regular row.
        if (Utils.getScreenResolution(getContext()) <= AppConstants.SMALL_SCREEN_SIZE_800) {
            // The adapter is stored on the activity rather than here, so the activity keeps the
            // reference to the adapter built over its own carCatList.
            activity.categoryAdapter = new CarCategoryAdapter(activity, R.layout.car_category_row_small, activity.carCatList);
        } else {
            activity.categoryAdapter = new CarCategoryAdapter(activity, R.layout.car_category_row, activity.carCatList);
        }
        ListView listView = view.findViewById(R.id.listView1);
        listView.setAdapter(activity.categoryAdapter);
    }


}
