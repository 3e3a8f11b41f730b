/*
 * Shows Sublocations names in rows and filters them by a case-insensitive substring match on the
 * name. The constructor copies the given list into originalList, so every filter pass starts from
 * the full set. LocationFilter computes matches from that copy, then publishResults points
 * mAdsList at them and rebuilds the adapter's own contents with clear and add. getView reads each
 * row from mAdsList and applies a font loaded from the assets.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.melletec.myles.model.Sublocations;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.List;

public class SubLocationAdapter extends ArrayAdapter<Sublocations> {
	private final String TAG = "LocationAdapter";
	private LayoutInflater mInflater;
	Context ctx;
	private ArrayList<Sublocations> originalList;
	List<Sublocations> mAdsList;
	private LocationFilter filter;
	

	public SubLocationAdapter(Context ctx, List<Sublocations> list) {
		super(ctx, R.layout.row_location, list);
		mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAdsList = list;
		this.ctx = ctx;
		// A separate copy, because publishResults clears the list handed to the superclass, while
		// filtering still needs every item.
		this.originalList = new ArrayList<Sublocations>();
        this.originalList.addAll(list);
	}
	
	
	 @Override
	    public Filter getFilter() {
	        if (filter == null) {
	            filter = new LocationFilter();
	        }
	        return filter;
	    }
	 
	 private class LocationFilter extends Filter 
	    {
	        @Override
	        protected FilterResults performFiltering(CharSequence constraint) 
	        {
	            // The query is lowercased and compared with each lowercased name, so "ab" matches
	            // both "Xabc" and "ABZ".
	            constraint = constraint.toString().toLowerCase();
	            FilterResults results = new FilterResults();
	            if(constraint != null && constraint.toString().length() > 0)   
	            {
	                ArrayList<Sublocations> filteredItems = new ArrayList<Sublocations>();
	 
	                for(int i = 0, l = originalList.size(); i < l; i++)
	                {
	                	Sublocations item = originalList.get(i);
	                    if(item.getSubLocationName().toLowerCase().toString().contains(constraint))
	                        filteredItems.add(item);
	                }
	                results.count = filteredItems.size();
	                results.values = filteredItems;
	            }
	            else
	            {
	                // An empty query returns the whole original list.
	                synchronized(this)
	                {
	                    results.values = originalList;
	                    results.count = originalList.size();
	                }
	            }
	            return results;
	        }
	 
	        @Override
	        protected void publishResults(CharSequence constraint, FilterResults results) 
	        {
	            try {
					// mAdsList is redirected to the result list. clear and add then refill the
					// list that ArrayAdapter was built with, and any exception during this is
					// ignored.
					mAdsList = (ArrayList<Sublocations>)results.values;
					notifyDataSetChanged();
					clear();
					for(int i = 0, l = mAdsList.size(); i < l; i++)
						add(mAdsList.get(i));
					notifyDataSetInvalidated();
				} catch (Exception e) {
				}
	        }
	    }
	 

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.row_location, parent, false);
			holder = new Holder();
			
			holder.subLocationName = (TextView) convertView.findViewById(R.id.tv_location);
			
			// Set once when the row is inflated; recycled rows keep it.
			holder.subLocationName.setBackgroundColor(Color.WHITE);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// Rows come from mAdsList, which publishResults keeps holding the same items as the
		// adapter's own list.
		Sublocations singleRow = (Sublocations) mAdsList.get(position);
		
		 
		holder.subLocationName.setText(singleRow.getSubLocationName());
        
		try{
        	// The font is loaded from the assets on every bind; if loading fails, the row keeps
        	// its current typeface.
        	Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "motor_oil.ttf");
        	holder.subLocationName.setTypeface(typeface);
		}catch(Exception e) {
			
		}

		return convertView;
	}

	/**
	 * Caches the row's one TextView so recycled rows skip the view lookup.
	 */
	private static class Holder {
		public TextView subLocationName;
	}
	
	
}
