/*
 * Builds the filter-by side panel. It inflates the tab bar with its location, price, category and
 * property tabs plus close, reset and apply controls, stores every view on the hosting
 * CarListActivity and registers the activity as the click listener for all of them. On creation it
 * picks a starting tab from the activity's toggleRightBtn. When the button is selected, price_tab
 * is written to preferences, the price tab is styled as active and its fragment is shown;
 * otherwise the location tab gets the same treatment. The transaction ft is begun in onCreateView
 * and committed only inside saveBydefaultTrue.
 */
package com.melletec.myles.views.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

public class SlidingFragmentFilterBy extends Fragment {

    View view;
    CarListActivity activity;

    private SharedPreferences.Editor editor;
    private FragmentManager fm;
    /**
     * Begun once per onCreateView. A FragmentTransaction can be committed only once, so it serves
     * the single replace in saveBydefaultTrue.
     */
    private FragmentTransaction ft;
    private PrefUtils prefUtils;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sliding_fragment_filterby_layout, container, false);

        activity = (CarListActivity) getActivity();
        prefUtils = new PrefUtils(activity);
        editor = prefUtils.editor();
        fm = activity.getSupportFragmentManager();
        ft = fm.beginTransaction();

        // Initialise the views
        init();

        // Must follow init, because it registers the activity on the views that init has just
        // stored.
        setListeners();

        // Runs last, after init has stored the tab views that it restyles.
        saveBydefaultTrue();

        return view;
    }

    private void init() {
        activity.rlMain = (RelativeLayout) view.findViewById(R.id.rl_main);
        activity.img_cross_filterby = (ImageView)view.findViewById(R.id.img_cross_filterby);
        activity.llResetBtn = (LinearLayout)view.findViewById(R.id.ll_reset_filterby);
        activity.llApplyBtn = (LinearLayout)view.findViewById(R.id.ll_apply_filterby);
        activity.rlLocationTab = (RelativeLayout)view.findViewById(R.id.tab_location);
        activity.txtLocationCircle = (TextView)view.findViewById(R.id.txt_img_location_circle);
        activity.txtLocationCounter = (TextView)view.findViewById(R.id.txt_location_counter);
        activity.imgLocationTab = (ImageView)view.findViewById(R.id.txt_img_location_icon);
        activity.txtLocationTitle = (TextView)view.findViewById(R.id.txt_location_title);
        activity.rlPriceTab = (RelativeLayout)view.findViewById(R.id.tab_price);
        activity.txtPriceCircle = (TextView)view.findViewById(R.id.txt_img_price_circle);
        activity.txtPriceCounter = (TextView)view.findViewById(R.id.txt_price_counter);
        activity.imgPriceTab = (ImageView)view.findViewById(R.id.txt_img_price_icon);
        activity.txtPriceTitle = (TextView)view.findViewById(R.id.txt_price_title);
        activity.rlCarCategoryTab = (RelativeLayout)view.findViewById(R.id.tab_car_category);
        activity.txtCategoryCircle = (TextView)view.findViewById(R.id.txt_img_ccategory_circle);
        activity.txtCategoryCounter = (TextView)view.findViewById(R.id.txt_ccategory_counter);
        activity.imgCategoryTab = (ImageView)view.findViewById(R.id.txt_img_ccategory_icon);
        activity.txtCategoryTitle = (TextView)view.findViewById(R.id.txt_ccategory_title);
        activity.rlCarPropertyTab = (RelativeLayout)view.findViewById(R.id.tab_car_property);
        activity.txtPropertyCircle = (TextView)view.findViewById(R.id.txt_img_cproperty_circle);
        activity.txtPropertyCounter = (TextView)view.findViewById(R.id.txt_cproperty_counter);
        activity.imgPropertyTab = (ImageView)view.findViewById(R.id.txt_img_cproperty_icon);
        activity.txtPropertyTitle = (TextView)view.findViewById(R.id.txt_cproperty_title);
    }
    private void setListeners() {
        // The activity itself is the OnClickListener for all eight views, so it handles tab
        // switching, closing, reset and apply.
        activity.rlLocationTab.setOnClickListener(activity);
        activity.rlPriceTab.setOnClickListener(activity);
        activity.rlCarCategoryTab.setOnClickListener(activity);
        activity.rlCarPropertyTab.setOnClickListener(activity);
        activity.img_cross_filterby.setOnClickListener(activity);
        activity.rlMain.setOnClickListener(activity);
        activity.llResetBtn.setOnClickListener(activity);
        activity.llApplyBtn.setOnClickListener(activity);
    }
    /**
     * Writes location_tab and price_tab as opposites and hides the location tab when
     * toggleRightBtn is selected. For example, selected gives location_tab=false, price_tab=true
     * and a GONE location tab.
     */
    private void saveBydefaultTrue(){

        // This local editor comes from activity.prefUtils and shadows the editor field set in
        // onCreateView.
        SharedPreferences.Editor editor = activity.prefUtils.editor();
        if(activity.toggleRightBtn.isSelected()) {
            PrefUtils.saveBooleanValue(editor, "location_tab", false);
            PrefUtils.saveBooleanValue(editor, "price_tab", true);
            activity.rlLocationTab.setVisibility(View.GONE);
        }else{
            PrefUtils.saveBooleanValue(editor, "location_tab", true);
            PrefUtils.saveBooleanValue(editor, "price_tab", false);
            activity.rlLocationTab.setVisibility(View.VISIBLE);
        }

        if(activity.toggleRightBtn.isSelected()) {
            // The price tab is styled and its fragment placed only when mSharedPrefs reports
            // price_tab as true. When it reports false (the default passed here), ft is left
            // uncommitted.
            if (activity.mSharedPrefs.getBoolean("price_tab", false)) {
                activity.rlPriceTab.setBackgroundColor(getResources().getColor(R.color.white));
                activity.txtPriceCircle.setBackgroundResource(R.drawable.rounded_red);
                activity.imgPriceTab.setImageResource(R.drawable.location_selected);
                activity.txtPriceTitle.setTextColor(getResources().getColor(R.color.orange_myles));
                PrefUtils.saveBooleanValue(editor, "location_tab", false);
                PrefUtils.saveBooleanValue(editor, "category_tab", false);
                PrefUtils.saveBooleanValue(editor, "property_tab", false);

                // Replaces the content of fragmentContainer with a new PriceTabFragment and adds
                // the change to the back stack, so Back reverses it.
                ft.replace(R.id.fragmentContainer, new PriceTabFragment());
                ft.addToBackStack(null);
                ft.commit();
            }
        }else{
            // Mirrors the price branch for the location tab, clearing the price, category and
            // property flags and showing a new LocationTabFragment.
            if (activity.mSharedPrefs.getBoolean("location_tab", false)) {
                activity.rlLocationTab.setBackgroundColor(getResources().getColor(R.color.white));
                activity.txtLocationCircle.setBackgroundResource(R.drawable.rounded_red);
                activity.imgLocationTab.setImageResource(R.drawable.location_selected);
                activity.txtLocationTitle.setTextColor(getResources().getColor(R.color.orange_myles));
                PrefUtils.saveBooleanValue(editor, "price_tab", false);
                PrefUtils.saveBooleanValue(editor, "category_tab", false);
                PrefUtils.saveBooleanValue(editor, "property_tab", false);
                ft.replace(R.id.fragmentContainer, new LocationTabFragment());
                ft.addToBackStack(null);
                ft.commit();
            }
        }
    }
    /**
     * Any exception from the superclass onViewCreated is printed and swallowed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
