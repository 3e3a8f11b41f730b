/*
 * Backs an expandable list for CarListActivity, with one group per zone and one checkbox child per
 * sublocation. Chosen names live in the activity's subNameArray, and the adapter keeps the
 * activity's counter text and circle matched to its size. Selection is also stored on each
 * CityZones through saveFlag, and a child shows as checked only when both records agree.
 * filterData rebuilds the visible zoneList from the untouched originalList by a case-insensitive
 * substring match on sublocation names.
 */
package com.melletec.myles.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletec.myles.model.CityZones;
import com.melletec.myles.model.ZoneFilterby;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;

import java.util.ArrayList;

public class ListAdapterFilterBy extends BaseExpandableListAdapter {

	/**
	 * Overwritten with the child being bound on each getChildView call.
	 */
	CityZones sublocation = null;
	private Context context;
	private ArrayList<ZoneFilterby> zoneList;

	private CarListActivity activity;
	private ArrayList<ZoneFilterby> originalList;

	public ListAdapterFilterBy(CarListActivity context,
			ArrayList<ZoneFilterby> zoneList) {
		this.context = context;
		this.activity = context;
		// Both lists are new ArrayLists, so filterData can clear zoneList without losing
		// originalList. The ZoneFilterby objects inside are shared by both lists and the caller's
		// list.
		this.zoneList = new ArrayList<ZoneFilterby>();
		this.zoneList.addAll(zoneList);
		this.originalList = new ArrayList<ZoneFilterby>();
		this.originalList.addAll(zoneList);
		// Counter is blank with the circle hidden when nothing is selected; otherwise it shows the
		// count, so three selected names display "3".
		if (activity.subNameArray.size() < 1) {
			activity.txtLocationCounter.setText(" ");
			activity.txtLocationCircle.setVisibility(RelativeLayout.INVISIBLE);
		} else {
			activity.txtLocationCounter.setText(""
					+ activity.subNameArray.size());
			activity.txtLocationCircle.setVisibility(RelativeLayout.VISIBLE);
		}

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.zoneList.get(groupPosition).getSublocationList()
				.get(childPosition);

	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, final ViewGroup parent) {

		HolderChild holderChild;

		sublocation = (CityZones) getChild(groupPosition, childPosition);

		if (convertView == null) {
			holderChild = new HolderChild();
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(
					R.layout.view_expandable_lv_child_row, null);

			holderChild.checkBoxSublocation = (CheckBox) convertView
					.findViewById(R.id.checkBox_sublocation);
			convertView.setTag(holderChild);
		} else {
			holderChild = (HolderChild) convertView.getTag();
		}

		holderChild.checkBoxSublocation.setText(sublocation
				.getSubLocationName().trim());

		// A child is checked only when its trimmed name is in subNameArray and its own selected
		// flag is set.
		if (activity.subNameArray.contains(sublocation.getSubLocationName().trim())
				&& sublocation.isSelected()) {
			holderChild.checkBoxSublocation.setChecked(true);
		} else {
			holderChild.checkBoxSublocation.setChecked(false);
		}

		holderChild.checkBoxSublocation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox checkBoxSublocation = (CheckBox) v;
				// The checkbox text is the trimmed name, so names are stored trimmed and the
				// contains check above looks up the trimmed name.
				String checkBoxText = checkBoxSublocation.getText().toString();
				// By the time the click listener runs, the CheckBox has already toggled, so
				// isChecked reports the new state.
				if (((CheckBox) v).isChecked()) {
					ListAdapterFilterBy.this.activity.subNameArray
							.add(checkBoxText);
					saveFlag(checkBoxText, true);
				} else {
					ListAdapterFilterBy.this.activity.subNameArray
							.remove(checkBoxText);
					saveFlag(checkBoxText, false);
				}

				// Same counter and circle update as in the constructor, rerun after every toggle.
				if (activity.subNameArray.size() < 1) {
					activity.txtLocationCounter.setText(" ");
					activity.txtLocationCircle
							.setVisibility(RelativeLayout.INVISIBLE);
				} else {
					activity.txtLocationCounter.setText(""
							+ activity.subNameArray.size());
					activity.txtLocationCircle
							.setVisibility(RelativeLayout.VISIBLE);
				}

			}

		});
		return convertView;
	}

	/**
	 * Matches by the whole trimmed name, so selecting a name flags every sublocation with that
	 * same name, across all zones.
	 */
	private void saveFlag(String checkBoxValue, boolean value) {

		// Walks zoneList, which may be filtered. Filtered zones still hold the same CityZones
		// objects as originalList, so flags set here reach the full list too.
		for (int i = 0; i < zoneList.size(); i++) {

			for (CityZones citysub : zoneList.get(i).getSublocationList()) {

				if (citysub.getSubLocationName().trim().equals(checkBoxValue.trim())) {
					citysub.setSelected(value);
				}

			}

		}

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.zoneList.get(groupPosition).getSublocationList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {

		return this.zoneList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.zoneList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		ZoneFilterby zoneFilterby = (ZoneFilterby) getGroup(groupPosition);
		HolderGroup holderGroup;

		if (convertView == null) {
			holderGroup = new HolderGroup();
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			convertView = infalInflater.inflate(
					R.layout.view_expandable_group_row, null);

			holderGroup.heading = (TextView) convertView
					.findViewById(R.id.heading);

			convertView.setTag(holderGroup);
		} else {
			holderGroup = (HolderGroup) convertView.getTag();
		}

		holderGroup.heading.setText(zoneFilterby.getZoneName().trim());

		return convertView;

	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	private static class HolderGroup {
		public TextView heading;
	}

	private static class HolderChild {
		public CheckBox checkBoxSublocation;
	}

	/**
	 * Lowercases the query and clears zoneList. An empty query restores every zone. Otherwise each
	 * zone is rebuilt with only the sublocations whose lowercased name contains the query. For
	 * example, "And" becomes "and" and matches both "Andheri" and "Bandra". A null query throws on
	 * toLowerCase.
	 */
	public void filterData(String query) {

		query = query.toLowerCase();
		zoneList.clear();

		if (query.isEmpty()) {
			zoneList.addAll(originalList);

		} else {

			for (ZoneFilterby item : originalList) {
				ArrayList<CityZones> originalSub = item.getSublocationList();
				ArrayList<CityZones> filteredSub = new ArrayList<CityZones>();
				for (CityZones subItem : originalSub) {

					if (subItem.getSubLocationName().toLowerCase()
							.contains(query)
							|| subItem.getSubLocationName().toLowerCase()
									.contains(query)) {

						filteredSub.add(subItem);
					}
				}
				// Zones with no match are dropped, so the group disappears rather than showing
				// empty.
				if (filteredSub.size() > 0) {
					ZoneFilterby zoneFilter = new ZoneFilterby(
							item.getZoneName(), filteredSub);
					zoneList.add(zoneFilter);
				}
			}

		}

		// Required because zoneList was changed in place; without it the list keeps drawing the
		// old groups.
		notifyDataSetChanged();

	}

}
