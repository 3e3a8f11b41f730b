/*
 * Inflates the sort-by panel and stores each of its views directly in fields of the hosting
 * CarListActivity, which then owns the panel's state and acts as the click handler for it. The
 * view lookups in init must finish before setListeners runs, because setListeners reads those
 * activity fields back and would hit null otherwise. The fragment keeps no sort state of its own,
 * so every sort click and close action is handled in the activity.
 */
package com.melletec.myles.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

public class SlidingFragmentSortBy extends Fragment
{
    /**
     * Host activity cast from getActivity(); a host of any other type fails here with a
     * ClassCastException.
     */
    CarListActivity activity;
    /**
     * Inflated root, kept only so init can look up its children.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.sliding_fragment_sortby_layout, container, false);
        activity = (CarListActivity) getActivity();
        // Must run before setListeners, which dereferences the activity fields assigned here.
        init();
        setListeners();
        return view;
    }

    private void init()
    {
        // Each time the view is recreated these activity fields are overwritten, so the activity
        // always points at the latest panel's views.
        activity.rlMain = (RelativeLayout) view.findViewById(R.id.rl_main);
        activity.imgCross = (ImageView) view.findViewById(R.id.img_cross);

        activity.ll_sortby_price_left = (LinearLayout) view.findViewById(R.id.ll_sortby_price_left);
        activity.ll_sortby_price_right = (LinearLayout) view.findViewById(R.id.ll_sortby_price_right);
        activity.ll_sortby_name_left = (LinearLayout) view.findViewById(R.id.ll_sortby_name_left);
        activity.ll_sortby_name_right = (LinearLayout) view.findViewById(R.id.ll_sortby_name_right);
        activity.ll_sortby_seats_left = (LinearLayout) view.findViewById(R.id.ll_sortby_seats_left);
        activity.ll_sortby_seats_right = (LinearLayout) view.findViewById(R.id.ll_sortby_seats_right);

        activity.sortbyIconPriceLeft = (ImageView) view.findViewById(R.id.img_sortby_price_left);
        activity.sortbyIconPriceRight = (ImageView) view.findViewById(R.id.img_sortby_price_right);
        activity.sortbyIconNameLeft = (ImageView) view.findViewById(R.id.img_sortby_name_left);
        activity.sortbyIconNameRight = (ImageView) view.findViewById(R.id.img_sortby_name_right);
        activity.sortbyIconSeatsLeft = (ImageView) view.findViewById(R.id.img_sortby_seat_left);
        activity.sortbyIconSeatsRight = (ImageView) view.findViewById(R.id.img_sortby_seat_right);

        activity.sortbyTxtPriceLeft = (TextView) view.findViewById(R.id.tv_sortby_price_left);
        activity.sortbyTxtPriceRight = (TextView) view.findViewById(R.id.tv_sortby_price_right);
        activity.sortbyTxtNameLeft = (TextView) view.findViewById(R.id.tv_sortby_name_left);
        activity.sortbyTxtNameRight = (TextView) view.findViewById(R.id.tv_sortby_name_right);
        activity.sortbyTxtSeatsLeft = (TextView) view.findViewById(R.id.tv_sortby_seats_left);
        activity.sortbyTxtSeatsRight = (TextView) view.findViewById(R.id.tv_sortby_seats_right);

        // Called only after every view field above is set, so the activity can read them while
        // applying the current sort state to the panel.
        activity.actionOnSorting();
    }

    /**
     * The activity is the single listener for all eight views, so its onClick receives the tapped
     * view and has to tell them apart itself.
     */
    private void setListeners()
    {
        activity.ll_sortby_price_left.setOnClickListener(activity);
        activity.ll_sortby_price_right.setOnClickListener(activity);
        activity.ll_sortby_name_left.setOnClickListener(activity);
        activity.ll_sortby_name_right.setOnClickListener(activity);
        activity.ll_sortby_seats_left.setOnClickListener(activity);
        activity.ll_sortby_seats_right.setOnClickListener(activity);
        activity.imgCross.setOnClickListener(activity);
        activity.rlMain.setOnClickListener(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }
}
