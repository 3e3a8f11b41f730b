/*
 * Shows one row per ExtensionDetail for MyRideDetailsActivity. getView reuses a recycled row
 * through its Holder or inflates a new one. setValues then writes the start and end dates, the
 * request time and the amount. callListeners wires the pay button. The button shows only when the
 * status contains neither "Paid" nor "Expired", and a tap opens ExtensionPaymentActivity for a
 * result if a network connection exists. Building the adapter also clears CarListActivity's static
 * isVisible flag.
 */
package com.melletec.myles.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melletec.myles.model.ExtensionDetail;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.melletec.myles.views.activities.ExtensionPaymentActivity;
import com.melletec.myles.views.activities.MyRideDetailsActivity;
import com.org.cor.myles.R;

import java.util.Calendar;
import java.util.List;

public class ExtensionAdapter extends BaseAdapter {

	/**
	 * Assigned by reference, so later changes the caller makes to this list appear here once the
	 * list view is refreshed.
	 */
	private List<ExtensionDetail> extensionList;
	private final Utils utils = new Utils();
	private LayoutInflater inflater;
	/**
	 * Typed as MyRideDetailsActivity because callListeners calls startActivityForResult on it, so
	 * that activity receives the payment screen's result.
	 */
	private MyRideDetailsActivity context;
	private Typeface typeface;
	private String rs;

	public ExtensionAdapter(MyRideDetailsActivity context,
			List<ExtensionDetail> extensionList) {
		this.context = context;
		this.extensionList = extensionList;
		this.inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		typeface = Typeface.createFromAsset(context.getAssets(),
				"motor_oil.ttf");

		rs = context.getString(R.string.Rs);
		disableEnableMsg();

	}

	@Override
	public int getCount() {
		// Row count is the list size; the list must be non-null, since size() is called on it
		// directly.
		return extensionList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final Holder holder;

		// The model is fetched before the inflate-or-reuse branch, so new and recycled rows are
		// both filled with this position's data.
		final ExtensionDetail extModel = extensionList.get(position);

		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.row_extension_list, null);
			init(holder, convertView);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// Both calls run on every getView, not only for new rows, so a recycled row gets this
		// position's text, button visibility and click target in place of the old ones.
		setValues(holder, extModel);
		callListeners(holder, extModel, position);

		return convertView;
	}

	private void init(Holder holder, View convertView) {

		holder.btnExtCenter = (Button) convertView.findViewById(R.id.btn_ext_center);

		holder.tvExtStartDateDay = (TextView) convertView.findViewById(R.id.txt_startdate_day_ext);
		holder.tvExtStartDateDayCount = (TextView) convertView.findViewById(R.id.txt_startdate_day_count_ext);
		holder.tvExtStartDateMonth = (TextView) convertView.findViewById(R.id.txt_startdate_month_ext);
		holder.tvExtStartDateTime = (TextView) convertView.findViewById(R.id.txt_startdate_time_ext);

		holder.tvExtEndDateDay = (TextView) convertView.findViewById(R.id.txt_enddate_day_ext);
		holder.tvExtEndDateDayCount = (TextView) convertView.findViewById(R.id.txt_enddate_day_count_ext);
		holder.tvExtEndDateMonth = (TextView) convertView.findViewById(R.id.txt_enddate_month_ext);
		holder.tvExtEndDateTime = (TextView) convertView.findViewById(R.id.txt_enddate_time_ext);

		holder.tvExtesionPaymentAmount = (TextView) convertView.findViewById(R.id.tv_extension_amount);

		holder.rlExtBookingExtensionParent = (RelativeLayout) convertView.findViewById(R.id.rl_booking_extension_parent);
		holder.tvExtensionReqtime = (TextView) convertView.findViewById(R.id.tv_extension_reqtime);

	}

	private void setValues(Holder holder, ExtensionDetail extModel) {

		Calendar calEndDate;

		// Each date string is parsed by TimeCalculator. The day number and month come from the
		// Calendar, while the year suffix is the last two characters of the raw string.
		Calendar calstart = new TimeCalculator()
				.convertTimeIntoCalendar(extModel.getExtensionFromDate());
		calEndDate = new TimeCalculator()
				.convertTimeIntoCalendar(extModel.getExtensionDate());

		holder.tvExtStartDateDay.setText(utils.dayOfWeek(extModel.getExtensionFromDate()));
		holder.tvExtStartDateDayCount.setText(calstart.get(Calendar.DATE) + "");
		// Calendar.MONTH is zero-based, hence the +1: a MONTH of 0 passes 1 to
		// convertMonthNameInShort, and the result is followed by " '" and the two-character
		// suffix.
		holder.tvExtStartDateMonth.setText(utils.convertMonthNameInShort((calstart.get(Calendar.MONTH) + 1)) + " '"
				+ utils.getLastTwoCharacterFromString(extModel.getExtensionFromDate()));
		holder.tvExtStartDateTime.setText(Utils.convertTimeInAMPM(extModel.getExtensionFromTime()));

		holder.tvExtEndDateDay.setText(utils.dayOfWeek(extModel.getExtensionDate()));
		holder.tvExtEndDateDayCount.setText(calEndDate.get(Calendar.DATE) + "");
		holder.tvExtEndDateMonth.setText(utils.convertMonthNameInShort((calEndDate.get(Calendar.MONTH) + 1)) + " '"
				+ utils.getLastTwoCharacterFromString(extModel.getExtensionDate()));
		holder.tvExtEndDateTime.setText(Utils.convertTimeInAMPM(extModel.getExtensionTime()));

		Calendar requestDate = new TimeCalculator().convertTimeIntoCalendar(extModel.getRequestDateForExtension());

		// Builds day, full month name, a comma, then the year from TimeCalculator. For example,
		// day 5 of the fourth month gives "5 " plus the name for month 4, then ", " and the year.
		String requestDateStr = requestDate.get(Calendar.DATE) + " "
				+ Utils.convertMonthName((requestDate.get(Calendar.MONTH) + 1))
				+ ", " + new TimeCalculator().getYear(extModel.getRequestDateForExtension());

		// Final text is the localized label, the request date, " | ", then the request time
		// converted to AM/PM.
		holder.tvExtensionReqtime.setText(context.getResources().getString(R.string.ext_request_time) + " " + requestDateStr + " | " + Utils.convertTimeInAMPM(extModel.getRequestTimeForExtension()));

		// Status is matched with contains, so any status text holding "Paid" takes this branch
		// first. Both the paid and expired branches hide the pay button. A null status would throw
		// here.
		if (extModel.getExtensionStatus().contains("Paid")) {

			holder.tvExtesionPaymentAmount.setText(" " + context.getString(R.string.rs) + " " + utils.getFormatedAmount(extModel.getExtensionAmount()) + " | " + context.getResources().getString(R.string.paid));
			holder.btnExtCenter.setVisibility(View.GONE);

		} else if (extModel.getExtensionStatus().contains("Expired")) {

			holder.tvExtesionPaymentAmount.setText(" " + context.getString(R.string.rs) + " " + utils.getFormatedAmount(extModel.getExtensionAmount()) + " | " + context.getResources().getString(R.string.expired));
			holder.btnExtCenter.setVisibility(View.GONE);

		} else {
			// Every other status shows the bare amount and makes the button visible again. This is
			// needed because a recycled row may have hidden it for a paid or expired item.
			holder.tvExtesionPaymentAmount.setText(" " + context.getString(R.string.rs) + " " + utils.getFormatedAmount(extModel.getExtensionAmount()));
			holder.btnExtCenter.setVisibility(View.VISIBLE);
		}
	}

	private void callListeners(final Holder holder,
			final ExtensionDetail extModel, final int position) {

		// clicks
		holder.btnExtCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Connectivity is checked at tap time, not when the row is bound.
				if (Utils.haveNetworkConnection(context)) {
					String extensionLink = extModel.getExtensionLink();
					Intent openPaymentWebView = new Intent(context, ExtensionPaymentActivity.class);
					// The payment screen receives the link under the "extensionUrl" extra.
					openPaymentWebView.putExtra("extensionUrl", extensionLink);
					// Request code CODE_201 lets MyRideDetailsActivity recognise the result from the
					// payment screen.
					context.startActivityForResult(openPaymentWebView, AppConstants.CODE_201);
				} else {
					Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	/**
	 * Caches the row's views so findViewById runs once per inflated row rather than on every
	 * getView.
	 */
	static class Holder {
		public TextView tvExtStartDateDay, tvExtStartDateDayCount, tvExtStartDateMonth, tvExtStartDateTime;

		public TextView tvExtEndDateDay, tvExtEndDateDayCount, tvExtEndDateMonth, tvExtEndDateTime;

		public TextView tvExtesionPaymentAmount;
		public TextView tvExtensionReqtime;
		public Button btnExtCenter;
		public ImageView imgExtensionArrow, imgExtensionPolicyArrow;

		public RelativeLayout rlExtBookingExtensionParent;

	}

	/**
	 * Writes false only when the static flag is currently true, so the outcome is the same as
	 * always assigning false.
	 */
	public void disableEnableMsg() {
		if (CarListActivity.isVisible) {
			CarListActivity.isVisible = false;
		}
	}
}
