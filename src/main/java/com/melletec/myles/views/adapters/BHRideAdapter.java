/*
 * Binds a list of BookingHistory records to rows of the myride_list_row layout for a ListView in
 * MyRidesTabActivity. getView reuses a recycled row when one is offered, and keeps that row's
 * looked-up views in a Holder stored as the row's tag. setValues then fills the car name, booking
 * id, pickup and drop-off blocks and the car image, and calls setDate once for each date block.
 * The list is held by reference, so the count and the rows follow whatever the caller's list holds
 * when the ListView next asks.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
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

/**
 * List adapter for completed rides (booking history), with the same row as the upcoming and
 * ongoing lists.
 */
public class BHRideAdapter extends BaseAdapter {

    private MyRidesTabActivity context;
    private ArrayList<BookingHistory> historyList;
    private LayoutInflater inflater;

    public BHRideAdapter(MyRidesTabActivity context, ArrayList<BookingHistory> historyList) {
        this.context = context;
        this.historyList = historyList;
        // The inflater is fetched once here and reused for every new row that getView inflates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the order of the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        BookingHistory model = historyList.get(position);
        // A null convertView means no recycled row is available: the row is inflated, its views
        // are looked up once and cached through setTag, so later binds of this row skip
        // findViewById.
        if (convertView == null) {
            holder = new Holder();
            // attachToRoot is false because the ListView adds the returned row itself; parent is
            // passed only so the row's layout params are resolved.
            convertView = inflater.inflate(R.layout.myride_list_row, parent, false);
            holder.tvCarModelName = (TextView) convertView.findViewById(R.id.txt_car_model_name);
            holder.tvBookingId = (TextView) convertView.findViewById(R.id.txt_booking_id_value);
            holder.tvStartDateDay = (TextView) convertView.findViewById(R.id.txt_startdate_day);
            holder.tvStartDateCount = (TextView) convertView.findViewById(R.id.txt_startdate_day_count);
            holder.tvStartDateMonth = (TextView) convertView.findViewById(R.id.txt_startdate_month);
            holder.tvStartDateTime = (TextView) convertView.findViewById(R.id.txt_startdate_time);
            holder.tvEndDateDay = (TextView) convertView.findViewById(R.id.txt_enddate_day);
            holder.tvEndDateCount = (TextView) convertView.findViewById(R.id.txt_enddate_day_count);
            holder.tvEndDateMonth = (TextView) convertView.findViewById(R.id.txt_enddate_month);
            holder.tvEndDateTime = (TextView) convertView.findViewById(R.id.txt_enddate_time);
            holder.imgCar = (ImageView) convertView.findViewById(R.id.img_car);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Binding runs on both paths, so a recycled row is overwritten with the data for this
        // position.
        setValues(holder, model);
        return convertView;
    }

    /**
     * One instance lives in each row's tag for as long as the row exists, and holds that row's
     * child views.
     */
    static class Holder {
        public TextView tvCarModelName, tvBookingId;
        public TextView tvStartDateDay, tvStartDateCount, tvStartDateMonth, tvStartDateTime;
        public TextView tvEndDateDay, tvEndDateCount, tvEndDateMonth, tvEndDateTime;
        public ImageView imgCar;
    }

    /** Every field is set on each bind (blank when missing), so recycled rows show nothing stale. */
    private void setValues(Holder holder, BookingHistory model) {
        Utils utils = new Utils();
        // The category is prefixed only when a model name exists: category "SUV" with model "X"
        // gives "SUV X", a null category gives "X", and a null model name blanks the label even if
        // a category is set.
        holder.tvCarModelName.setText(model.getCarModelName() == null ? ""
                : (model.getCarcatname() == null ? "" : model.getCarcatname() + " ") + model.getCarModelName());
        holder.tvBookingId.setText(model.getBookingid() == null ? "" : model.getBookingid());
        setDate(utils, model.getPickupDate(), model.getPickupTime(), holder.tvStartDateDay, holder.tvStartDateCount,
                holder.tvStartDateMonth, holder.tvStartDateTime);
        setDate(utils, model.getDropoffDate(), model.getDropoffTime(), holder.tvEndDateDay, holder.tvEndDateCount,
                holder.tvEndDateMonth, holder.tvEndDateTime);
        // Picasso shows the placeholder while loading and the same drawable on failure; loading
        // into a recycled ImageView replaces the request made for its previous row.
        Picasso.get().load(model.getCarImageThumb()).error(R.drawable.car_placeholder_hdpi)
                .placeholder(R.drawable.car_placeholder_hdpi).into(holder.imgCar);
    }

    /**
     * Fills one date block from a date string and a time string. A null date blanks the three date
     * labels, and the time is handled on its own, so a date without a time (or a time without a
     * date) still shows the part that exists.
     */
    private void setDate(Utils utils, String date, String time, TextView day, TextView count, TextView month, TextView tvTime) {
        if (date == null) {
            day.setText("");
            count.setText("");
            month.setText("");
        } else {
            // The date string is parsed into a Calendar only for the numeric day and month; the
            // weekday and the two-character suffix are taken from the raw string through Utils.
            Calendar calendar = new TimeCalculator().convertTimeIntoCalendar(date);
            day.setText(utils.dayOfWeek(date));
            count.setText(calendar.get(Calendar.DATE) + "");
            // Calendar.MONTH is zero-based, so +1 turns January from 0 into 1 before the
            // short-name lookup; the label is that name, a space, an apostrophe and the last two
            // characters of the date string.
            month.setText(utils.convertMonthNameInShort(calendar.get(Calendar.MONTH) + 1) + " '" + utils.getLastTwoCharacterFromString(date));
        }
        // Only a non-null time goes through Utils.convertTimeInAMPM; a null time gives an empty
        // label.
        tvTime.setText(time == null ? "" : Utils.convertTimeInAMPM(time));
    }
}
