/*
 * Supplies list rows for booked rides from a list of BookingHistory records handed in by the
 * activity. getView inflates the myride_list_row layout only when no recycled row is offered and
 * keeps its child views in a Holder stored as the row's tag. setValues then fills that Holder from
 * the record at the requested position. Pickup and drop-off dates are split into weekday, day of
 * month, short month name and a two-character suffix, and the car thumbnail is fetched by Picasso.
 */
package com.melletec.myles.views.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletec.myles.model.BookingHistory;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.MyRidesTabActivity;
import com.org.cor.myles.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

public class URideAdapter extends BaseAdapter {

	/**
	 * Rows are read by position straight from this list, and getCount reports its size, so both
	 * rely on the same reference the activity passed in.
	 */
	private ArrayList<BookingHistory> upcomingList;
	private MyRidesTabActivity context;
	private String rs;
	private LayoutInflater inflater;
	private Typeface typeface;

	public URideAdapter(MyRidesTabActivity context, ArrayList<BookingHistory> upcomingList) {
		this.context = context;
		this.upcomingList = upcomingList;
		// Fetched once here so each getView call reuses the same inflater.
		this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		rs = context.getString(R.string.Rs);
	}

	@Override
	public int getCount() {
		return upcomingList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		Holder holder = null;
		final BookingHistory model = upcomingList.get(position);

		// A recycled row arrives non-null and already carries its Holder tag, so the findViewById
		// lookups run only for freshly inflated rows.
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.myride_list_row, null);

			holder.tvCarModelName = (TextView) convertView.findViewById(R.id.txt_car_model_name);
			holder.tvBookingId=(TextView) convertView.findViewById(R.id.txt_booking_id_value);
			holder.tvStartDateDay = (TextView) convertView.findViewById(R.id.txt_startdate_day);
			holder.tvStartDateCount = (TextView) convertView.findViewById(R.id.txt_startdate_day_count);
			holder.tvStartDateMonth = (TextView) convertView.findViewById(R.id.txt_startdate_month);
			holder.tvStartDateTime = (TextView) convertView.findViewById(R.id.txt_startdate_time);
			holder.tvEndDateDay = (TextView) convertView.findViewById(R.id.txt_enddate_day);
			holder.tvEndDateCount = (TextView) convertView.findViewById(R.id.txt_enddate_day_count);
			holder.tvEndDateMonth = (TextView) convertView.findViewById(R.id.txt_enddate_month);
			holder.tvEndDateTime = (TextView) convertView.findViewById(R.id.txt_enddate_time);
			holder.imgCar = (ImageView) convertView.findViewById(R.id.img_car);
			holder.imgArrow = (ImageView) convertView.findViewById(R.id.img_arrow);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// Values are bound on every call, because a recycled row still shows the booking it last
		// displayed.
		setValues(holder, model);

		return convertView;
	}

	private void setValues(Holder holder, BookingHistory model) {

		// Each field is written only when its source value is non-null; otherwise the TextView
		// keeps whatever text it held before.
		if (model.getCarModelName() != null) {

			holder.tvCarModelName.setText(model.getCarcatname() + " " + model.getCarModelName());

		}

		if (model.getBookingid() != null) {
			holder.tvBookingId.setText(model.getBookingid());
		}

		if (model.getPickupDate() != null) {

			Calendar pickupCalendar = new TimeCalculator().convertTimeIntoCalendar(model.getPickupDate());

			holder.tvStartDateDay.setText(new Utils().dayOfWeek(model.getPickupDate()));
			holder.tvStartDateCount.setText(pickupCalendar.get(Calendar.DAY_OF_MONTH) + "");
			// Calendar months are zero-based, so a March date gives MONTH 2, and adding 1 passes 3
			// to the short-name lookup. The last two characters of the raw date string follow an
			// apostrophe.
			holder.tvStartDateMonth.setText(new Utils().convertMonthNameInShort(pickupCalendar.get(Calendar.MONTH) + 1) + " '"+ new Utils().getLastTwoCharacterFromString(model.getPickupDate()));
		}

		if (model.getPickupTime() != null) {
			holder.tvStartDateTime.setText(Utils.convertTimeInAMPM(model.getPickupTime()));
		}

		if (model.getDropoffDate() != null) {

			// Drop-off fields repeat the pickup steps, but the drop-off time is written inside
			// this same date check instead of its own null check.
			Calendar dropCalendar = new TimeCalculator().convertTimeIntoCalendar(model.getDropoffDate());
			holder.tvEndDateDay.setText(new Utils().dayOfWeek(model.getDropoffDate()));
			holder.tvEndDateCount.setText(dropCalendar.get(Calendar.DAY_OF_MONTH) + "");
			holder.tvEndDateMonth.setText(new Utils().convertMonthNameInShort(dropCalendar.get(Calendar.MONTH) + 1) + " '"+new Utils().getLastTwoCharacterFromString(model.getDropoffDate()));
			holder.tvEndDateTime.setText(Utils.convertTimeInAMPM(model.getDropoffTime()));
		}

		// Picasso loads the thumbnail asynchronously into the ImageView, showing the placeholder
		// drawable while loading and the same drawable if the load fails.
		Picasso.get().load(model.getCarImageThumb())
				.error(R.drawable.car_placeholder_hdpi)
				.placeholder(R.drawable.car_placeholder_hdpi)
				.into(holder.imgCar);
	}

	/**
	 * Caches one row's child views so the lookups happen once per inflated row instead of on every
	 * bind.
	 */
	static class Holder {
		public TextView tvCarModelName,tvBookingId;
		public TextView tvStartDateDay;
		public TextView tvStartDateCount;
		public TextView tvStartDateMonth;
		public TextView tvStartDateTime;
		public TextView tvEndDateDay;
		public TextView tvEndDateCount;
		public TextView tvEndDateMonth;
		public TextView tvEndDateTime;
		public ImageView imgCar;
		public ImageView imgArrow;
	}
}
