/*
 * Shows booking records from a list as rows of a ListView, one row per record. getView inflates a
 * row only when no recycled view is passed in, and caches the row's view lookups in a Holder
 * stored as the view's tag. setValues then fills the Holder's views from the record at that
 * position, for both new and recycled rows. The adapter keeps the caller's list by reference, so
 * its row count always follows that list's current size.
 */
package com.melletec.myles.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class ORideAdapter extends BaseAdapter {
    
    private MyRidesTabActivity context;
    private ArrayList<BookingHistory> ongoingList;
    private Typeface typeface;
    /**
     * Text of the R.string.Rs resource, read once in the constructor.
     */
    private String rs;
    private LayoutInflater inflater;
    
    public ORideAdapter(MyRidesTabActivity context, ArrayList<BookingHistory> ongoingList) {
        this.context = context;
        this.ongoingList = ongoingList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rs = context.getString(R.string.Rs);
    }

    @Override
    public int getCount() {
        return ongoingList.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0 for every position, so code that
     * needs the record must read it from ongoingList directly.
     */
    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        BookingHistory model = ongoingList.get(position);
        // A row is inflated and its views looked up only on first use; a recycled row gets the
        // same Holder back from its tag.
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null parent means the row root's layout parameters from the XML are
            // not applied.
            convertView = inflater.inflate(R.layout.myride_list_row, null);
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
            holder.imgCar = (ImageView)convertView.findViewById(R.id.img_car);
            holder.imgArrow = (ImageView)convertView.findViewById(R.id.img_arrow);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Runs for both new and recycled rows, so every bind rewrites the row from the record at
        // this position.
        setValues(holder, model);
        return convertView;
    }
    
    static class Holder{
        public TextView tvCarModelName;
        public TextView tvBookingId;
        public TextView tvStartDateDay, tvStartDateCount, tvStartDateMonth, tvStartDateTime;
        public TextView tvEndDateDay, tvEndDateCount, tvEndDateMonth, tvEndDateTime;
        public ImageView imgArrow;
        public ImageView imgCar;
    }
    
    
    /**
     * Each field is written only when its source value is non-null, so a recycled row keeps
     * whatever that field showed for its earlier record.
     */
    private void setValues(Holder holder, BookingHistory model){
        if(model.getCarModelName() != null){
            // Shows the category name, then a space, then the model name; only the model name is
            // checked for null.
            holder.tvCarModelName.setText(model.getCarcatname() +" "+model.getCarModelName());
        }
        
        if(model.getBookingid() != null){
            holder.tvBookingId.setText(model.getBookingid());
        }
        
        if(model.getPickupDate() != null){
            // The pickup date string is parsed into a Calendar, which supplies the day-of-month
            // count and the month for the month label.
            Calendar time =  new TimeCalculator().convertTimeIntoCalendar(model.getPickupDate());
            holder.tvStartDateDay.setText(new Utils().dayOfWeek(model.getPickupDate()));
            holder.tvStartDateCount.setText(""+ time.get(Calendar.DATE));
            // Calendar.MONTH counts from zero, so March gives 2 and is passed as 3. The label is
            // the short month name, then " '", then the last two characters of the raw pickup date
            // string.
            holder.tvStartDateMonth.setText(new Utils().convertMonthNameInShort((time.get(Calendar.MONTH)+1))+" '"+new Utils().getLastTwoCharacterFromString(model.getPickupDate()));
        }
        
        if(model.getPickupTime() != null){
            holder.tvStartDateTime.setText(Utils.convertTimeInAMPM(model.getPickupTime()));
        }
        
        if(model.getDropoffDate() != null){
            Calendar time =  new TimeCalculator().convertTimeIntoCalendar(model.getDropoffDate());
            holder.tvEndDateDay.setText(new Utils().dayOfWeek(model.getDropoffDate()));
            holder.tvEndDateCount.setText(""+ time.get(Calendar.DATE));
            holder.tvEndDateMonth.setText(new Utils().convertMonthNameInShort((time.get(Calendar.MONTH)+1))+" '"+new Utils().getLastTwoCharacterFromString(model.getDropoffDate()));
            // The drop-off time is set inside the drop-off date block, with no null check of its
            // own.
            holder.tvEndDateTime.setText(Utils.convertTimeInAMPM(model.getDropoffTime()));
        }
        // Runs on every bind. The row shows the placeholder drawable while the thumbnail loads and
        // the same drawable if loading fails.
        Picasso.get().load(model.getCarImageThumb()).error(R.drawable.car_placeholder_hdpi).placeholder(R.drawable.car_placeholder_hdpi).into(holder.imgCar);
    }
}
