/*
 * Lists the sublocations of a car model as radio-button rows. When a row or its button is tapped,
 * the sublocation's details are written to static fields of CarListActivity before the registered
 * CustomOnClickListener is told. The checked state is not stored in this adapter: getView derives
 * it from those same static fields, so a tap followed by a refresh of the list moves the check
 * mark. No callback happens until setCustomClickListener has been given a listener.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melletec.myles.model.Sublocations;
import com.melletec.myles.network.CustomOnClickListener;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

import java.util.List;

public class CarListSublocationsAdapter extends BaseAdapter {

    CustomOnClickListener customListener;
    private CarListActivity context;
    private LayoutInflater inflater;
    private List<Sublocations> subLocationList;
    private int mSelectedPosition = -1;
    private RadioButton mSelectedRB;
    private String mUserApllication ="";

    public CarListSublocationsAdapter(CarListActivity context, List<Sublocations> list) {
        this.context = context;
        this.subLocationList = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Until this is called, taps do nothing, since both click handlers return early while the
     * listener is null.
     */
    public void setCustomClickListener(CustomOnClickListener listener) {
        this.customListener = listener;
    }

    @Override
    public int getCount() {
        return subLocationList.size();
    }

    @Override
    public Object getItem(int position) {
        return subLocationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;
        Sublocations sublocations = subLocationList.get(position);
        View rowView;

        if (convertView == null) {
            holder = new Holder();
            rowView = inflater.inflate(R.layout.row_carlist_sublocation_row, null);
            holder.tvSubLocationName = (TextView) rowView.findViewById(R.id.tv_sublocation_name);
            holder.radioButton = (RadioButton) rowView.findViewById(R.id.rb_sublocation);
            rowView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            rowView = convertView;
        }

        // A row is checked only when both its model id and its sublocation name match the
        // activity's current selection, ignoring case; a null model id leaves every row unchecked.
        if (CarListActivity.mCarModelId != null && CarListActivity.mCarModelId.equalsIgnoreCase(sublocations.getModelId())
                && sublocations.getSubLocationName().equalsIgnoreCase(CarListActivity.mCarModelSublocationName))
            holder.radioButton.setChecked(true);
        else
            holder.radioButton.setChecked(false);

        holder.tvSubLocationName.setText(sublocations.getSubLocationName());
        String mCarmodelName = subLocationList.get(position).getSubLocationName();

        // Tapping anywhere on the row and tapping the radio button run the same steps, so either
        // one selects the sublocation.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (customListener != null) {

                    try {
                        // These static writes are the selection itself. getView reads the model id
                        // and name back, and the listener receives only the activity's model
                        // position and the "RADIO_BUTTON" tag, so it must read everything else
                        // from these fields.
                        CarListActivity.uniquePkgFlag = subLocationList.get(position).getUniquePkgFlag();
                        CarListActivity.isSpeedGovernor = subLocationList.get(position).getIsSpeedGovernor();
                        CarListActivity.mCarModelSublocationName = subLocationList.get(position).getSubLocationName();
                        CarListActivity.mCarSublocationId = subLocationList.get(position).getSubLocationId();
                        CarListActivity.mCarModelId = subLocationList.get(position).getModelId();
                        // A charge that is null or not a number counts as 0, so no airport charge
                        // is kept and the callback still fires.
                        double dAirportCharges = parseCharges(subLocationList.get(position).getAirportCharges());
                        CarListActivity.mServiceType = subLocationList.get(position).getServiceType();

                        // Only service type "A", in any case, with a positive charge keeps the
                        // charge text. For example, "a" with "250" stores "250", while "A" with
                        // "0", or any other type, stores "0.00".
                        if (subLocationList.get(position).getServiceType().equalsIgnoreCase("A") && dAirportCharges > 0.0) {
                            CarListActivity.mAirportChargesTemp = subLocationList.get(position).getAirportCharges();
                        } else {
                            CarListActivity.mAirportChargesTemp = "0.00";
                        }

                        // An exception in any earlier step, such as a null service type, skips
                        // this callback and is dropped, leaving whichever static fields were
                        // already set.
                        customListener.clickListener(CarListActivity.mCarModelPosition, "RADIO_BUTTON");
                    } catch (Exception ex) {

                    }

                }
            }
        });
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customListener != null) {

                    try {
                        CarListActivity.uniquePkgFlag = subLocationList.get(position).getUniquePkgFlag();
                        CarListActivity.isSpeedGovernor = subLocationList.get(position).getIsSpeedGovernor();
                        CarListActivity.mCarModelSublocationName = subLocationList.get(position).getSubLocationName();
                        CarListActivity.mCarSublocationId = subLocationList.get(position).getSubLocationId();
                        CarListActivity.mCarModelId = subLocationList.get(position).getModelId();
                        // Here the service type is stored before the charge is parsed, the reverse
                        // of the row handler's order; the values stored end up the same.
                        CarListActivity.mServiceType = subLocationList.get(position).getServiceType();
                        double dAirportCharges = parseCharges(subLocationList.get(position).getAirportCharges());
                        if (subLocationList.get(position).getServiceType().equalsIgnoreCase("A") && dAirportCharges > 0.0) {
                            CarListActivity.mAirportChargesTemp = subLocationList.get(position).getAirportCharges();
                        } else {
                            CarListActivity.mAirportChargesTemp = "0.00";
                        }
                        customListener.clickListener(CarListActivity.mCarModelPosition, "RADIO_BUTTON");
                    } catch (Exception ex) {

                    }

                }
            }
        });
        return rowView;
    }

    /**
     * Converts any charge object to a number through its text form. Null or non-numeric text
     * yields 0.0; for example, "120.5" gives 120.5 and "N/A" gives 0.0.
     */
    private static double parseCharges(Object charges) {
        try {
            return Double.parseDouble(charges.toString());
        } catch (NullPointerException | NumberFormatException ex) {
            return 0.0;
        }
    }

    /**
     * Caches the row's views in the row tag so that recycled rows skip the view lookups.
     */
    static class Holder {
        public TextView tvSubLocationName;
        public RadioButton radioButton;
    }
}
