/*
 * Builds a tab with an expandable list fed from Storage.expandableList and a search box that
 * filters the list as the user types. The adapter is stored on the host CarListActivity as
 * locationAdapter, so the activity and this fragment share it. Every search callback filters
 * through that adapter and then re-expands all groups. onCreateView also writes the badge counters
 * for the range, category and property tabs from the activity's fields.
 */
package com.melletec.myles.views.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melletec.myles.utils.Storage;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.adapters.ListAdapterFilterBy;
import com.org.cor.myles.R;

/**
 * Must be hosted by CarListActivity, because onCreateView casts getActivity() to it outside the
 * try block.
 */
public class LocationTabFragment extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    private SearchView search;
    View view;
    private ExpandableListView myList;
    CarListActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.location_expandable_lv, container, false);
        activity = (CarListActivity) getActivity();
        // Order matters: init sets myList, displayList creates the adapter on it, and expandAll
        // reads that adapter's group count. Any exception is only printed, and the inflated view
        // is still returned.
        try {
            init(view);
            displayList();
            expandAll();
            setDefaultValueOnTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Each badge is hidden when there is nothing to show: the range circle once progressRange
     * reaches maxRange, and the category and property counters when their count is below 1, with
     * the text set to a single space. Otherwise the count is shown on a grey circle, so three
     * category names show "3".
     */
    private void setDefaultValueOnTabs() {
        // Range Tab
        if (activity.maxRange <= activity.progressRange ) {
            activity.txtPriceCircle.setVisibility(View.INVISIBLE);
        } else {
            activity.txtPriceCircle.setVisibility(View.VISIBLE);
            activity.txtPriceCircle.setBackgroundResource(R.drawable.rounded_grey);
        }

        // Category Tab
        if (activity.carCatNameArray.size() < 1) {
            activity.txtCategoryCounter.setText(" ");
            activity.txtCategoryCircle.setVisibility(View.INVISIBLE);
        } else {
            activity.txtCategoryCircle.setVisibility(View.VISIBLE);
            activity.txtCategoryCounter.setText(activity.carCatNameArray.size() + "");
            activity.txtCategoryCircle.setBackgroundResource(R.drawable.rounded_grey);
        }

        // Property Tab
        if (activity.propertyTabCounter < 1) {
            activity.txtPropertyCounter.setText(" ");
            activity.txtPropertyCircle.setVisibility(View.INVISIBLE);
        } else {
            activity.txtPropertyCounter.setText(activity.propertyTabCounter + "");
            activity.txtPropertyCircle.setVisibility(View.VISIBLE);
            activity.txtPropertyCircle.setBackgroundResource(R.drawable.rounded_grey);
        }
    }

    private void init(View v) {
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        search = v.findViewById(R.id.search);
        // Links the SearchView to the activity's searchable configuration and keeps the field
        // expanded instead of collapsed to an icon.
        search.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        search.setIconifiedByDefault(false);
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
        int searchEditIcId = search.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = search.findViewById(searchEditIcId);
        int searchPlateId = getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = search.findViewById(searchPlateId);
        myList = v.findViewById(R.id.expandableList);
    }

    /**
     * Runs after every filter call because the group count can change; with zero groups the loop
     * does nothing.
     */
    private void expandAll() {
        int count = activity.locationAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            myList.expandGroup(i);
        }
    }

    private void displayList() {
        activity.locationAdapter = new ListAdapterFilterBy(activity, Storage.expandableList);
        myList.setAdapter(activity.locationAdapter);
    }


    /**
     * Passes an empty query to the adapter's filter and re-expands the groups; returning false
     * leaves SearchView's default close handling in place.
     */
    @Override
    public boolean onClose() {

        if (activity != null) {
            if (activity.locationAdapter != null) {
                activity.locationAdapter.filterData("");
                expandAll();
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (activity != null) {
            if (activity.locationAdapter != null) {
                activity.locationAdapter.filterData(query);
                expandAll();
            }
        }
        return false;
    }

    /**
     * Filters on every keystroke, so submitting repeats the same filtering with the final text.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (activity != null) {
            if (activity.locationAdapter != null) {
                activity.locationAdapter.filterData(newText);
                expandAll();
            }
        }
        return false;
    }
}
