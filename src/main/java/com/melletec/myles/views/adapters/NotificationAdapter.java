/*
 * Lists notifications for NotificationActivity in a RecyclerView. Items arrive through addItem and
 * allClear, and neither one notifies the RecyclerView itself. A bind sets the title and the first
 * piece of the description. It restores the layout's default time colour and background, then
 * setDateTimeFormat highlights unread items and writes the time or date. Tapping a row sends the
 * whole item as the Serializable extra "messageObj" to NotificationDetailsActivity.
 */
package com.melletec.myles.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.model.FCMNotificationsDetail;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.NotificationActivity;
import com.melletec.myles.views.activities.NotificationDetailsActivity;
import com.org.cor.myles.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private ArrayList<FCMNotificationsDetail> mData = new ArrayList<FCMNotificationsDetail>();
    private Utils utils = new Utils();
    private LayoutInflater mInflater;
    private NotificationActivity ctx;


    public NotificationAdapter(NotificationActivity ctx) {
        this.ctx = ctx;
        mInflater = (LayoutInflater) ctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(final FCMNotificationsDetail item) {
        mData.add(item);
    }

    public void allClear() {
        mData.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.row_of_notifications, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        final FCMNotificationsDetail nObj = mData.get(listPosition);
        // The description is split on "<>" and only the first piece is shown, so "Ride
        // booked<>extra" displays "Ride booked". Text without "<>" yields a one-element array
        // holding the whole string.
        String[] values = nObj.getFcmDesc().split("<>");
        holder.tvtitle.setText(nObj.getFcmTitle());
        holder.tvContent.setText(values[0]);
        holder.tvTime.setTextColor(holder.defaultTimeColors);
        // newDrawable gives each bind a fresh copy of the layout's original background, replacing
        // any highlight colour an earlier bind set. A row with no background stays null.
        holder.llRow.setBackground(holder.defaultRowBackground == null ? null : holder.defaultRowBackground.newDrawable());
        setDateTimeFormat(holder.llRow, holder.tvTime, listPosition);

        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ctx, NotificationDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageObj", nObj);
                i.putExtras(bundle);
                ctx.startActivity(i);
            }
        });
    }

    private void setDateTimeFormat(LinearLayout ll, TextView tvTime, int position) {
        try {

            // Unread rows get highlight colours; onBindViewHolder restores the layout's colours
            // first, so a recycled row that was unread does not stay highlighted for a read item.
            if (mData.get(position).getIsRead() == 0) {
                tvTime.setTextColor(Color.parseColor("#575757"));
                ll.setBackgroundColor(Color.parseColor("#fcffe6"));
            }

            // The time is stored as epoch milliseconds in a string. A non-numeric value makes
            // parseLong throw, and the catch below leaves the time text as it was.
            String messageTime = mData.get(position).getFcmTimeInMilli();
            Date date = new Date(Long.parseLong(messageTime));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Timestamp timestamp = new Timestamp(Long.parseLong(messageTime));
            Date notificationDate = new Date(timestamp.getTime());
            // A compareTimestamps result of 0 shows the clock time. A positive result shows the
            // date instead, and a negative one sets no text at all.
            if (Utils.compareTimestamps(Long.parseLong(messageTime)) == 0) {
                SimpleDateFormat outSdf = new SimpleDateFormat("HH:mm a");
                String outStr = outSdf.format(notificationDate);
                tvTime.setText(outStr + "");
            } else if (Utils.compareTimestamps(Long.parseLong(messageTime)) > 0) {
                // The date reads as the day, a short month name, a comma and the four-digit year,
                // with the month shifted by +1 because Calendar.MONTH is zero-based.
                tvTime.setText(calendar.get(Calendar.DATE) + " "
                        + utils.convertMonthNameInShort(calendar.get(Calendar.MONTH) + 1)
                        + ", "
                        + calendar.get(Calendar.YEAR));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvtitle, tvContent, tvTime;
        private LinearLayout llRow;
        /**
         * Captured once from the freshly inflated layout, before any bind changes them. They are
         * the baseline that onBindViewHolder restores on every bind.
         */
        private ColorStateList defaultTimeColors;
        private Drawable.ConstantState defaultRowBackground;

        public MyViewHolder(View view) {
            super(view);

            tvtitle = view.findViewById(R.id.tv_notification_title);
            tvContent = view.findViewById(R.id.tv_notification_content);
            tvTime = view.findViewById(R.id.tv_notification_time);
            llRow = view.findViewById(R.id.ll_row);
            defaultTimeColors = tvTime.getTextColors();
            defaultRowBackground = llRow.getBackground() == null ? null : llRow.getBackground().getConstantState();

        }
    }
}
