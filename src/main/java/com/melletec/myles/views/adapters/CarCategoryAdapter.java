/*
 * Shows car categories as a list of check boxes and keeps the hosting CarListActivity's list of
 * selected category names, and the badge that counts them, in step with what the user ticks. The
 * constructor copies the given models and sets the badge from the activity's current selection.
 * Each row's click listener flips its model's selected flag, adds or removes the name in the
 * activity's list and refreshes the badge, finding the model through the tag that getView sets on
 * every bind.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melletec.myles.model.CarCategoryModel;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

import java.util.ArrayList;

public class CarCategoryAdapter extends ArrayAdapter<CarCategoryModel> {
    private Context ctx;
    private ArrayList<CarCategoryModel> carCatList = new ArrayList<CarCategoryModel>();
    CarListActivity activity;

    /**
     * The concrete activity type is needed because its public selection list and badge views are
     * read and written here. An empty selection blanks the counter and hides the circle; otherwise
     * the counter shows the count, so three selected names gives "3".
     */
    public CarCategoryAdapter(CarListActivity context, int textViewResourceId, ArrayList<CarCategoryModel> objects) {
        super(context, textViewResourceId, objects);
        carCatList.addAll(objects);
        ctx = context;
        activity = context;

        if (context.carCatNameArray.size() < 1) {
            activity.txtCategoryCounter.setText(" ");
            activity.txtCategoryCircle.setVisibility(View.INVISIBLE);
        } else {
            activity.txtCategoryCircle.setVisibility(View.VISIBLE);
            activity.txtCategoryCounter   .setText(activity.carCatNameArray.size() + "");
        }
    }

    private class ViewHolder {
        TextView code;
        CheckBox name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        CarCategoryModel country = carCatList.get(position);

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Devices at or below the small-screen threshold get the compact row layout.
            if (Utils.getScreenResolution(getContext()) <= AppConstants.SMALL_SCREEN_SIZE_800) {
                convertView = vi.inflate(R.layout.car_category_row_small, null);
            } else {
                convertView = vi.inflate(R.layout.car_category_row, null);
            }
            holder = new ViewHolder();
            holder.name = (CheckBox) convertView.findViewById(R.id.checkBox1);
            convertView.setTag(holder);

            // The listener is created only once per inflated row, so it reads the model from the
            // check box tag. Using the captured position instead would act on whichever category
            // the row showed first, not the one it shows after recycling.
            holder.name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    CarCategoryModel country = (CarCategoryModel) cb.getTag();
                    country.setSelected(cb.isChecked());
                    if (cb.isChecked()) {
                        cb.setTextColor(Color.parseColor("#df4627"));
                        activity.carCatNameArray.add(country.getName());
                    } else {
                        cb.setTextColor(Color.parseColor("#000000"));
                        activity.carCatNameArray.remove(country.getName());
                    }
                    if (activity.carCatNameArray.size() < 1) {
                        activity.txtCategoryCounter.setText(" ");
                        activity.txtCategoryCircle.setVisibility(View.INVISIBLE);
                    } else {
                        activity.txtCategoryCircle.setVisibility(View.VISIBLE);
                        activity.txtCategoryCounter   .setText(activity.carCatNameArray.size() + "");
                    }
                }
            });
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This lookup and the one at the top of the method return the same model, so colour, text,
        // checked state and tag all describe one category.
        CarCategoryModel carCategory = carCatList.get(position);

        if(carCategory.isSelected()){
            holder.name.setTextColor(Color.parseColor("#df4627"));
        }else{
            holder.name.setTextColor(Color.parseColor("#000000"));
        }

        holder.name.setText("  "+carCategory.getName());
        holder.name.setChecked(country.isSelected());
        // Setting the tag on each bind keeps a recycled row's listener pointed at its current
        // category.
        holder.name.setTag(country);
        return convertView;
    }
}
