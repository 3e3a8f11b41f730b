/*
 * Builds the price tab of CarListActivity's filter: a seek bar that picks an upper price limit
 * between the activity's minRange and maxRange. Its views are stored in fields on the activity,
 * not the fragment, so the activity and this fragment share the bar, the labels and the selected
 * values. onCreateView binds the views, fills the labels and counter badges from activity state,
 * then installs the listener. While dragging, that listener updates the max label; when the touch
 * ends, it writes the chosen price and the raw bar position back to the activity.
 */
package com.melletec.myles.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

public class PriceTabFragment extends Fragment {

    CarListActivity activity;
    View view = null;
    private final Utils utils = new Utils();
    int mCurrentValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (CarListActivity) getActivity();
        view = inflater.inflate(R.layout.view_price_filterby, container, false);
        try {
            init();
            setValues();
            setOnclickListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void init() {

        // These are stored on the activity, so the activity reads and changes these same widgets.
        activity.tvMin = view.findViewById(R.id.minPRTV);
        activity.tvMax = view.findViewById(R.id.maxPRTV);
        activity.tvDesPRTV = view.findViewById(R.id.desPRTV);
        activity.seekBar = view.findViewById(R.id.rangeSeekbar);
        // Bar positions are offsets from minRange, so position 0 stands for minRange.
        activity.seekBar.setProgress(mCurrentValue - activity.minRange);
        activity.tvMinValue = view.findViewById(R.id.minRateTV);
        activity.tvMaxValue = view.findViewById(R.id.manRateTV);
    }

    private void setValues() {
        // Example: minRange 1000 and maxRange 5000 give a bar running from 0 to 4000, one position
        // per currency unit.
        activity.seekBar.setMax(activity.maxRange - activity.minRange);
        // A limit below maxRange shows the price circle and that limit; a limit at or above
        // maxRange hides the circle and shows maxRange instead.
        if (!(activity.progressRange >= activity.maxRange)) {
            activity.txtPriceCircle.setVisibility(View.VISIBLE);
            activity.tvMaxValue
                    .setText(getResources().getString(R.string.rs)
                            + " "
                            +  utils.getFormatedAmount(activity.progressRange));
        } else {
            activity.txtPriceCircle.setVisibility(View.INVISIBLE);
            activity.seekBar.setProgress(activity.maxRange);
            activity.tvMaxValue.setText(getResources().getString(R.string.rs)
                    + " " + utils.getFormatedAmount(activity.maxRange));
        }


        // This runs after both branches, so the bar ends on the raw position saved by the last
        // onStopTrackingTouch.
        activity.seekBar.setProgress(activity.progressRangeTemp);

        activity.tvMin
                .setText(getResources().getString(R.string.rs)
                        + " "
                        +  utils.getFormatedAmount(activity.minRange));
        activity.tvMax
                .setText(getResources().getString(R.string.rs)
                        + " "
                        +  utils.getFormatedAmount(activity.maxRange));
        activity.tvDesPRTV.setText(getResources().getString(R.string.des));

        activity.tvMinValue
                .setText(getResources().getString(R.string.rs)
                        + " "
                        +  utils.getFormatedAmount(activity.minRange));


        // The category badge shows how many categories are selected and is hidden when none are;
        // the property badge below does the same with propertyTabCounter.
        if (activity.carCatNameArray.size() < 1) {
            activity.txtCategoryCounter.setText(" ");
            activity.txtCategoryCircle.setVisibility(View.INVISIBLE);
        } else {
            activity.txtCategoryCircle.setVisibility(View.VISIBLE);
            activity.txtCategoryCounter.setText(activity.carCatNameArray.size() + "");
            activity.txtCategoryCircle.setBackgroundResource(R.drawable.rounded_grey);
        }
        if (activity.propertyTabCounter < 1) {
            activity.txtPropertyCounter.setText(" ");
            activity.txtPropertyCircle.setVisibility(View.INVISIBLE);
        } else {
            activity.txtPropertyCounter.setText(activity.propertyTabCounter + "");
            activity.txtPropertyCircle.setVisibility(View.VISIBLE);
            activity.txtPropertyCircle.setBackgroundResource(R.drawable.rounded_grey);
        }
    }

    private void setOnclickListener() {
        activity.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // When Progress value changed.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Counts every change, including programmatic setProgress calls, since fromUser is
                // not checked.
                activity.progressRangeCount++;
                // Converts the bar position to a price: with minRange 1000, position 1500 gives
                // 2500.
                progress += activity.minRange;
                // At the top end the label shows maxRange and the circle is hidden, matching the
                // rule in setValues.
                if (activity.maxRange <= progress) {
                    activity.txtPriceCircle.setVisibility(View.INVISIBLE);
                    activity.tvMaxValue.setText(getResources().getString(R.string.rs)
                            + " " + utils.getFormatedAmount(activity.maxRange));
                } else {
                    activity.tvMaxValue.setText(getResources().getString(R.string.rs)
                            + " " + utils.getFormatedAmount(progress));
                    activity.txtPriceCircle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The thumb uses the pressed drawable while dragging; onStopTrackingTouch restores
                // the normal one.
                seekBar.setThumb(getResources().getDrawable(
                        R.drawable.slider_handle_onclick));
            }

            // When Seek Bar Stop touch.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    seekBar.setThumb(getResources().getDrawable(R.drawable.slider_handle));
                    // The price is read back from the label rather than recomputed. The label is
                    // the currency text, a space, then the amount, so "x 2,500" splits to "2,500"
                    // at index 1, the commas are stripped and 2500 is parsed. A label of any other
                    // shape throws, the exception is logged, and progressRange stays unchanged.
                    String secondLastText = activity.tvMaxValue.getText().toString().trim();
                    String temp[] = secondLastText.split(" ");
                    String amount = "";
                    if (temp[1].contains(",")) {
                        amount = temp[1].replace(",", "");
                    } else {
                        amount = temp[1];
                    }
                    activity.progressRange = Integer.parseInt(amount);
                    // The raw position is kept separately so setValues can restore the bar without
                    // converting back from the price.
                    int p = seekBar.getProgress();
                    activity.progressRangeTemp = p;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
