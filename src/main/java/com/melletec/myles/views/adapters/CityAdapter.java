/*
 * Shows cities in a list and filters them by typed text. A fixed copy of the starting cities in
 * originalList is what every search runs against, and getView reads rows from mAdsList. On each
 * filter result, mAdsList is pointed at the matches and the ArrayAdapter's own list is refilled
 * from it, so the row count the adapter reports and the rows getView draws stay the same length.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.melletec.myles.model.City;
import com.melletec.myles.model.CityFactory;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends ArrayAdapter<City> {
    /**
     * This copy is taken once in the constructor and is only ever read by the filter, so narrowing
     * a search never loses cities.
     */
    private ArrayList<City> originalList;
    /**
     * Starts as the same list handed to the ArrayAdapter super class; after a filter it holds the
     * result list.
     */
    List<City> mAdsList;
    private LayoutInflater mInflater;
    private final String TAG = "CityAdapter";
    Context ctx;

    public CityAdapter(Context context, List<City> mOffersList) {
        super(context, R.layout.row_city, mOffersList);
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mAdsList = mOffersList;
        this.ctx = context;
        originalList = new ArrayList<City>();
        originalList.addAll(mOffersList);


    }

    private static class Holder {
        public TextView cityName;

    }

    @Override
    public Filter getFilter() {
        // The filter is created lazily and reused, so repeated searches share one filter.
        if (filter == null)
            filter = new CityFilter();
        return filter;
    }

    private CityFilter filter;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            // Inflating against the parent without attaching lets the row layout's own size rules
            // apply.
            convertView = mInflater.inflate(R.layout.row_city, parent, false);
            holder = new Holder();
            holder.cityName = (TextView) convertView.findViewById(R.id.city_name);
            holder.cityName.setBackgroundColor(Color.WHITE);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        City city = mAdsList.get(position);
        holder.cityName.setText(city.getCityName());
        // The dummy city id marks a special entry shown in the accent colour; every other city
        // uses the medium grey.
        if (city.getCityId() == CityFactory.DUMMY_CITY_ID) {
            holder.cityName.setTextColor(getContext().getResources().getColor(R.color.orange_myles));
        }else
        {
            holder.cityName .setTextColor(getContext().getResources().getColor(R.color.gray_medium));
        }
        return convertView;
    }

    private class CityFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-casing both the query and each city's toString makes the match
            // case-insensitive and by substring; for example, "pu" matches a city whose text is
            // "Pune".
            if (constraint != null)
                constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<City> filteredItems = new ArrayList<City>();
                for (int i = 0, l = originalList.size(); i < l; i++) {
                    City city = originalList.get(i);
                    if (city.toString().toLowerCase().contains(constraint))
                        filteredItems.add(city);
                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            } else {
                synchronized (this) {
                    result.values = originalList;
                    result.count = originalList.size();
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            try {

                // mAdsList now holds the filter result, so clearing and refilling the adapter's
                // own list from it makes the two match again before the final invalidate.
                mAdsList = (ArrayList<City>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = mAdsList.size(); i < l; i++)
                    add(mAdsList.get(i));
                notifyDataSetInvalidated();

            } catch (Exception ex) {

            }
        }
    }

}
