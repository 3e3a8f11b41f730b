/*
 * Builds the car-property filter tab. It binds the fuel and transmission checkboxes from the
 * inflated layout into fields on the hosting CarListActivity, and it creates seat-count checkboxes
 * at runtime for whichever counts carPropertyAvailability allows. Each checkbox records its state
 * in carPropertyCheckUncheck. All views and selections live on the activity, and the saved
 * selections are pushed back onto the checkboxes each time the view is built. onCreateView runs
 * init, then setListeners, then setDefaultValue, because the last two dereference the views that
 * init stores. Every check or uncheck moves propertyTabCounter by one and redraws the badge on the
 * activity.
 */
package com.melletec.myles.views.fragments;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.List;

public class PropertyTabFragment extends Fragment {

    /**
     * The host activity, cast from getActivity() in onCreateView outside the try block. The host
     * must be a CarListActivity or that cast throws ClassCastException, and every view and piece
     * of filter state used here is read from or written to it.
     */
    CarListActivity activity;

    /**
     * Any exception from the superclass onCreate is printed and swallowed, so creation carries on.
     */
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Inflates car_property without attaching it to container, because the fragment framework
     * attaches the returned view. Any exception during setup is printed, and the partly populated
     * view is still returned.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        activity = (CarListActivity) getActivity();
        View v=inflater.inflate(R.layout.car_property, container, false);
        try {
            init(v);
            setListeners();
            setDefaultValue();
            // The badge shows only when at least one property is selected. A count of 0 or below
            // blanks the text to a single space and hides the circle with INVISIBLE, which keeps
            // its space in the tab layout.
            if(activity.propertyTabCounter < 1){
                activity.txtPropertyCounter.setText(" ");
                activity.txtPropertyCircle.setVisibility(View.INVISIBLE);
            }else{
                activity.txtPropertyCounter.setText(activity.propertyTabCounter+"");
                activity.txtPropertyCircle.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return v;
    }
    /**
     * Stores the five fixed checkboxes and the two containers on the activity, then builds seat
     * checkboxes only for available seat counts. Any seatCh_N field for a count that is not
     * available is not assigned here.
     */
    private void init(View v) {
        activity.petrolCh = (CheckBox) v.findViewById(R.id.petrolChckBox);
        activity.dieselCh = (CheckBox) v.findViewById(R.id.dieselChckBox);
        activity.electricCh = (CheckBox) v.findViewById(R.id.electricChckBox);
        activity.automaticCh = (CheckBox) v.findViewById(R.id.automaticChckBox);
        activity.manualCh = (CheckBox) v.findViewById(R.id.manualChckBox);

        activity.seatProperty = (LinearLayout)v.findViewById(R.id.seatsLinearLayout);
        activity.fuelProperty = (LinearLayout)v.findViewById(R.id.fuelLayout3);

        // Collects the available seat counts in ascending order 4, 5, 6, 7, and that order decides
        // which row each box lands in.
        List<Integer> seatList = new ArrayList<>();
        if(activity.carPropertyAvailability.isSeatFour()){
            seatList.add(4);
        }
        if(activity.carPropertyAvailability.isSeatFive()){
            seatList.add(5);
        }
        if(activity.carPropertyAvailability.isSeatSix()){
            seatList.add(6);
        }
        if(activity.carPropertyAvailability.isSeatSeven()){
            seatList.add(7);
        }

        // At most two seat options per row
        if(seatList.size() > 2){
            // With three or four counts, the first two go in one row and the rest in a second row.
            // For example, seats 4, 5 and 7 give rows [4, 5] and [7], and all four give [4, 5] and
            // [6, 7].
            LinearLayout LL = (LinearLayout) addLL(activity.seatProperty);
            for(int i = 0; i < 2; i++ ) {
                if(i == 0){
                    getIDfromValue(LL,seatList.get(i));
                }else{
                    getIDfromValue(LL,seatList.get(i));
                }
            }
            LinearLayout LL_2nd_2 = (LinearLayout) addLL(activity.seatProperty);
            for(int i = 2; i < seatList.size(); i++ ) {
                if(i == 2){
                    getIDfromValue(LL_2nd_2,seatList.get(i));
                }else{
                    getIDfromValue(LL_2nd_2,seatList.get(i));
                }
            }
        }else if(seatList.size() <= 2){
            // With zero, one or two counts a single row is added. When no seat count is available
            // that row stays empty but is still appended to seatProperty.
            LinearLayout LL = (LinearLayout) addLL(activity.seatProperty);
            for(int i = 0; i < seatList.size(); i++ ) {
                if(i == 0){
                    getIDfromValue(LL,seatList.get(i));
                }else{
                    getIDfromValue(LL,seatList.get(i));
                }
            }
        }
    }

    /**
     * Maps a seat count to its fixed view id and activity field, then appends a checkbox labelled
     * with the count to the given row. Values outside 4 to 7 match no case and add nothing.
     */
    private void getIDfromValue(LinearLayout LL,int value){
        switch (value){
            case 4:
                activity.seatCh_4= addCheckBox(LL,R.id.seatCheck_4, String.valueOf(4));
                break;
            case 5:
                activity.seatCh_5= addCheckBox(LL,R.id.seatCheck_5, String.valueOf(5));
                break;
            case 6:
                activity.seatCh_6= addCheckBox(LL,R.id.seatCheck_6, String.valueOf(6));
                break;
            case 7:
                activity.seatCh_7= addCheckBox(LL,R.id.seatCheck_7, String.valueOf(7));
                break;
        }
    }
    /**
     * Each listener reads isChecked after the click has already toggled the box, copies that value
     * into carPropertyCheckUncheck and moves the counter up or down by one. The seat listeners are
     * guarded by null checks because init creates seat boxes only for available counts.
     */
    private void setListeners(){
        activity.petrolCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.petrolCh.isChecked()) {
                    activity.carPropertyCheckUncheck.setPetrol(true);
                    updateCounterValue(true);
                }else{
                    activity.carPropertyCheckUncheck.setPetrol(false);
                    updateCounterValue(false);
                }
            }
        });

        activity.dieselCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.dieselCh.isChecked()) {
                    activity.carPropertyCheckUncheck.setDiesel(true);
                    updateCounterValue(true);
                }else{
                    activity.carPropertyCheckUncheck.setDiesel(false);
                    updateCounterValue(false);
                }
            }
        });

        activity.electricCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.electricCh.isChecked()) {
                    activity.carPropertyCheckUncheck.setElectric(true);
                    updateCounterValue(true);
                }else{
                    activity.carPropertyCheckUncheck.setElectric(false);
                    updateCounterValue(false);
                }
            }
        });

        activity.automaticCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.automaticCh.isChecked()) {
                    activity.carPropertyCheckUncheck.setAutomatic(true);
                    updateCounterValue(true);
                }else{
                    activity.carPropertyCheckUncheck.setAutomatic(false);
                    updateCounterValue(false);
                }
            }
        });

        activity.manualCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.manualCh.isChecked()) {
                    activity.carPropertyCheckUncheck.setManual(true);
                    updateCounterValue(true);
                }else{
                    activity.carPropertyCheckUncheck.setManual(false);
                    updateCounterValue(false);
                }
            }
        });

        if(activity.seatCh_4 != null){
            activity.seatCh_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.seatCh_4.isChecked()) {
                        activity.carPropertyCheckUncheck.setSeatFour(true);
                        updateCounterValue(true);
                    }else{
                        activity.carPropertyCheckUncheck.setSeatFour(false);
                        updateCounterValue(false);
                    }
                }
            });
        }

        if(activity.seatCh_5 != null){
            activity.seatCh_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.seatCh_5.isChecked()) {
                        activity.carPropertyCheckUncheck.setSeatFive(true);
                        updateCounterValue(true);
                    }else{
                        activity.carPropertyCheckUncheck.setSeatFive(false);
                        updateCounterValue(false);
                    }
                }
            });
        }

        if(activity.seatCh_6 != null){
            activity.seatCh_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.seatCh_6.isChecked()) {
                        activity.carPropertyCheckUncheck.setSeatSix(true);
                        updateCounterValue(true);
                    }else{
                        activity.carPropertyCheckUncheck.setSeatSix(false);
                        updateCounterValue(false);
                    }
                }
            });
        }

        if(activity.seatCh_7 != null){
            activity.seatCh_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.seatCh_7.isChecked()) {
                        activity.carPropertyCheckUncheck.setSeatSeven(true);
                        updateCounterValue(true);
                    }else{
                        activity.carPropertyCheckUncheck.setSeatSeven(false);
                        updateCounterValue(false);
                    }
                }
            });
        }
    }

    /**
     * The counter is not clamped and changes by exactly one per click, so it matches the number of
     * checked boxes only if it matched when the view was built. For example, starting at 2, one
     * uncheck shows "1" and a second uncheck gives 0 and hides the badge.
     */
    private void updateCounterValue(boolean s) {
        if (s) {
            activity.propertyTabCounter+=1;
        }else{
            activity.propertyTabCounter-=1;
        }
        if(activity.propertyTabCounter < 1){
            activity.txtPropertyCounter.setText(" ");
            activity.txtPropertyCircle.setVisibility(View.INVISIBLE);
        }else{
            activity.txtPropertyCounter.setText(activity.propertyTabCounter+"");
            activity.txtPropertyCircle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First hides the options that carPropertyAvailability rules out, then copies each saved
     * selection from carPropertyCheckUncheck onto its checkbox. setChecked does not fire the
     * OnClickListeners attached earlier, so restoring the checks leaves propertyTabCounter
     * unchanged.
     */
    private void setDefaultValue(){

        if (activity.carPropertyAvailability.isPetrol()) {
            activity.petrolCh.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the box from layout so its neighbours close the gap, while INVISIBLE,
            // used for some other boxes below, keeps an empty slot in its place.
            activity.petrolCh.setVisibility(View.GONE);
        }
        if (activity.carPropertyAvailability.isDiesel()) {
            activity.dieselCh.setVisibility(View.VISIBLE);
        } else {
            activity.dieselCh.setVisibility(View.INVISIBLE);
        }

        // The electric flag shows or hides the whole fuelProperty container as well as its own
        // checkbox.
        if (activity.carPropertyAvailability.isElectric()) {
            activity.electricCh.setVisibility(View.VISIBLE);
            activity.fuelProperty.setVisibility(View.VISIBLE);
        } else {
            activity.fuelProperty.setVisibility(View.GONE);
            activity.electricCh.setVisibility(View.INVISIBLE);
        }

        if (activity.carPropertyAvailability.isAutomatic()) {
            activity.automaticCh.setVisibility(View.VISIBLE);
        } else {
            activity.automaticCh.setVisibility(View.GONE);
        }
        if (activity.carPropertyAvailability.isManual()) {
            activity.manualCh.setVisibility(View.VISIBLE);
        } else {
            activity.manualCh.setVisibility(View.INVISIBLE);
        }

        // The null checks skip seat counts for which init made no checkbox.
        if(activity.seatCh_4 != null){
            if (activity.carPropertyAvailability.isSeatFour()) {
                activity.seatCh_4.setVisibility(View.VISIBLE);
            } else {
                activity.seatCh_4.setVisibility(View.GONE);
            }
        }

        if(activity.seatCh_5 != null){
            if (activity.carPropertyAvailability.isSeatFive()) {
                activity.seatCh_5.setVisibility(View.VISIBLE);
            } else {
                activity.seatCh_5.setVisibility(View.INVISIBLE);
            }
        }

        if(activity.seatCh_6 != null){
            if (activity.carPropertyAvailability.isSeatSix()) {
                activity.seatCh_6.setVisibility(View.VISIBLE);
            } else {
                activity.seatCh_6.setVisibility(View.GONE);
            }
        }

        if(activity.seatCh_7 != null){

            if (activity.carPropertyAvailability.isSeatSeven()) {
                activity.seatCh_7.setVisibility(View.VISIBLE);
            } else {
                activity.seatCh_7.setVisibility(View.INVISIBLE);
            }
        }


        // The seat container is visible only when six or seven seats are available. With only four
        // or five available, those boxes are created but their container is GONE.
        if(activity.carPropertyAvailability.isSeatSix() || activity.carPropertyAvailability.isSeatSeven()){
            activity.seatProperty.setVisibility(View.VISIBLE);
        }else {
            activity.seatProperty.setVisibility(View.GONE);
        }

        // Each block pushes the saved selection onto the checkbox, and the setter call stores back
        // the same value it just read.
        if (activity.carPropertyCheckUncheck.isPetrol()) {
            activity.petrolCh.setChecked(true);
            activity.carPropertyCheckUncheck.setPetrol(true);
        } else {
            activity.petrolCh.setChecked(false);
            activity.carPropertyCheckUncheck.setPetrol(false);
        }

        if (activity.carPropertyCheckUncheck.isDiesel()) {
            activity.dieselCh.setChecked(true);
            activity.carPropertyCheckUncheck.setDiesel(true);
        } else {
            activity.dieselCh.setChecked(false);
            activity.carPropertyCheckUncheck.setDiesel(false);
        }

        if (activity.carPropertyCheckUncheck.isElectric()) {
            activity.electricCh.setChecked(true);
            activity.carPropertyCheckUncheck.setElectric(true);
        } else {
            activity.electricCh.setChecked(false);
            activity.carPropertyCheckUncheck.setElectric(false);
        }

        if (activity.carPropertyCheckUncheck.isAutomatic()) {
            activity.automaticCh.setChecked(true);
            activity.carPropertyCheckUncheck.setAutomatic(true);
        } else {
            activity.automaticCh.setChecked(false);
            activity.carPropertyCheckUncheck.setAutomatic(false);
        }

        if (activity.carPropertyCheckUncheck.isManual()) {
            activity.manualCh.setChecked(true);
            activity.carPropertyCheckUncheck.setManual(true);
        } else {
            activity.manualCh.setChecked(false);
            activity.carPropertyCheckUncheck.setManual(false);
        }
        if(activity.seatCh_4 != null){
            if (activity.carPropertyCheckUncheck.isSeatFour()) {
                activity.seatCh_4.setChecked(true);
                activity.carPropertyCheckUncheck.setSeatFour(true);
            } else {
                activity.seatCh_4.setChecked(false);
                activity.carPropertyCheckUncheck.setSeatFour(false);
            }
        }

        if(activity.seatCh_5 != null){
            if (activity.carPropertyCheckUncheck.isSeatFive()) {
                activity.seatCh_5.setChecked(true);
                activity.carPropertyCheckUncheck.setSeatFive(true);
            } else {
                activity.seatCh_5.setChecked(false);
                activity.carPropertyCheckUncheck.setSeatFive(false);
            }
        }

        if(activity.seatCh_6 != null){
            if (activity.carPropertyCheckUncheck.isSeatSix()) {
                activity.seatCh_6.setChecked(true);
                activity.carPropertyCheckUncheck.setSeatSix(true);
            } else {
                activity.seatCh_6.setChecked(false);
                activity.carPropertyCheckUncheck.setSeatSix(false);
            }
        }

        if(activity.seatCh_7 != null){
            if (activity.carPropertyCheckUncheck.isSeatSeven()) {
                activity.seatCh_7.setChecked(true);
                activity.carPropertyCheckUncheck.setSeatSeven(true);
            } else {
                activity.seatCh_7.setChecked(false);
                activity.carPropertyCheckUncheck.setSeatSeven(false);
            }
        }

    }

    /**
     * Appends a horizontal row to parent and returns it for addCheckBox to fill. The row has a
     * fixed height of 50 and a left margin of 10, both in raw pixels because LayoutParams takes
     * pixel values.
     */
    private ViewGroup addLL(ViewGroup parent)
    {

        LinearLayout LL =new LinearLayout(activity);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT,50);
        param.setMargins(10,0,0,0);
        param.gravity = Gravity.CENTER;
        LL.setLayoutParams(param);
        LL.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(LL);
        return LL;
    }

    private CheckBox addCheckBox(ViewGroup parent,int resId, String title)
    {
        // The ContextThemeWrapper applies the HomeAgeCheckBox style to a checkbox created in code,
        // since there are no XML attributes to carry a style.
        CheckBox cb = new CheckBox(new ContextThemeWrapper(activity, R.style.HomeAgeCheckBox));
        cb.setId(resId);
        cb.setText(title);
        // Width 0 with weight 1 splits the row equally among its boxes, so one box fills the row
        // and two boxes take half each.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        param.gravity = Gravity.CENTER;
        parent.addView(cb, param);
        return cb;
    }

    /**
     * Returns wrap-content RelativeLayout params that place a view to the right of the view with
     * the given id.
     */
    private RelativeLayout.LayoutParams toRightOf(int id)
    {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.RIGHT_OF, id);
        return param;
    }

    /**
     * Returns wrap-content RelativeLayout params that place a view below the view with the given
     * id.
     */
    private RelativeLayout.LayoutParams below(int id)
    {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.BELOW, id);
        return param;
    }
}
