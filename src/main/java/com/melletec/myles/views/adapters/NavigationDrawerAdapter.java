/*
 * Binds navigation drawer rows in a RecyclerView. Each NavDrawerItem supplies only the title; the
 * icon is picked by position, so icons follow list order rather than item content. Position 0 is
 * also marked selected, given the pressed background and remembered in mSelectedView. Positions 0
 * to 9 hide the message count badge, and any later position gets its title only. Each row's layout
 * is wired to MyViewHolder.onClick, whose body is empty.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.model.NavDrawerItem;
import com.org.cor.myles.R;

import java.util.Collections;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor's list, which is used by reference, so delete also removes from
     * the caller's list.
     */
    List<NavDrawerItem> data = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;
    private View mSelectedView;


    /**
     * Holds the most recently created view holder; every onCreateViewHolder call overwrites it.
     */
    MyViewHolder holder;

    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Removes the item and then calls notifyItemRemoved, so only that row is animated away. The
     * position must be in range, or List.remove throws IndexOutOfBoundsException.
     */
    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        NavDrawerItem current = data.get(position);
        myViewHolder.title.setText(current.getTitle());


        // These are separate ifs rather than else-if, but each tests a distinct position, so at
        // most one runs for a given row.
        if (position == 0) {
            myViewHolder.nav_img.setImageResource(R.drawable.ic_home_white);
            myViewHolder.relLayout.setSelected(true);
            myViewHolder.relLayout.setBackgroundResource(R.drawable.list_item_bg_pressed);
            mSelectedView = myViewHolder.relLayout;
            myViewHolder.msgCount.setVisibility(View.GONE);
        }

        if (position == 1) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_ic_myride_new);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }
        if (position == 2) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_ic_myprofile);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }
        if (position == 3) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_item_offers_icn);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }
        if (position == 4) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_item_faq_icn);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }
        if (position == 5) {
            myViewHolder.nav_img.setImageResource(R.drawable.about_us);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }
        if (position == 6) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_item_contact);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }

        if (position == 7) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_ic_share);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }

        if (position == 8) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_ic_rating);
            myViewHolder.msgCount.setVisibility(View.GONE);
        }

        // Position 9 alone has its icon tinted white through ImageViewCompat, the androidx helper
        // for setting tints across API levels.
        if (position == 9) {
            myViewHolder.nav_img.setImageResource(R.drawable.nav_zero);
            ImageViewCompat.setImageTintList(myViewHolder.nav_img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            myViewHolder.msgCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, msgCount;
        ImageView nav_img;
        RelativeLayout relLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            msgCount = itemView.findViewById(R.id.msg_count);
            nav_img = itemView.findViewById(R.id.img_nav);
            relLayout = itemView.findViewById(R.id.relLayout);
            // The whole row layout, not just the title, is registered for clicks.
            relLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
