/*
 * Lists coupons in a RecyclerView; the owning OffersActivity appends them one at a time through
 * addItem. Each row shows the promotion code, title, expiry text and an optional section header.
 * It also has a collapsible terms panel whose open or closed state is stored in the Coupon's
 * tncVisibility field, so recycled holders can show it again. Every bind clears the panel's three
 * containers and rebuilds them with addTnCRows. Tapping the panel header flips the stored state
 * for every coupon that shares the same promotion code.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.model.Coupon;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.OffersActivity;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.Calendar;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyViewHolder>{
    /**
     * Backing list owned by the adapter and filled only through addItem.
     */
    private ArrayList<Coupon> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private OffersActivity ctx;

    public OfferAdapter(OffersActivity context) {
        this.ctx = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Does not notify the adapter, so the caller must signal a data change before new coupons
     * appear.
     */
    public void addItem(final Coupon item) {
        mData.add(item);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCouponHeader,tvCouponSubHeader,tvDateValidity;
        private Button btnApplyCoupon;
        private ImageView imgTnCArrow;
        private LinearLayout llCouponTnC, llParentTnCData,llSubTitleTnC,llSubTitleCities,llSubTitleModels;
        private TextView tvMoreOffers,tvSeparator;
        public MyViewHolder(View itemView) {
            super(itemView);
            tvCouponHeader = itemView.findViewById(R.id.txt_coupon_header);
            tvCouponSubHeader = itemView.findViewById(R.id.txt_coupon_sub_header);
            btnApplyCoupon = itemView.findViewById(R.id.btn_apply_couponlist);
            llCouponTnC = itemView.findViewById(R.id.ll_coupon_tnc);
            llParentTnCData = itemView.findViewById(R.id.ll_parent_tnc);
            imgTnCArrow = itemView.findViewById(R.id.img_tnc_plus);
            llSubTitleTnC = itemView.findViewById(R.id.ll_tnc_subtitle);
            llSubTitleCities = itemView.findViewById(R.id.ll_cities_subtitle);
            llSubTitleModels = itemView.findViewById(R.id.ll_models_subtitle);
            tvMoreOffers = itemView.findViewById(R.id.txt_more_offers);
            tvDateValidity = itemView.findViewById(R.id.tv_validity);
            tvSeparator = itemView.findViewById(R.id.textSeparator);
            // The "more offers" link is hidden when the holder is created; binding sets its text
            // but never changes its visibility.
            tvMoreOffers.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_of_coupon_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // The expiry string is split on spaces; the first token, the date part, supplies the year
        // suffix below. A null expiry string would throw here.
        String[] dateExpiry = mData.get(listPosition).getExpiry_date().split(" ");
        SpannableString links = new SpannableString(ctx.getResources().getString(R.string.more_offers));
        // Underlines the whole "more offers" text, from 0 to its full length.
        links.setSpan(new UnderlineSpan(), 0, links.length(), 0);
        holder.tvMoreOffers.setText(links);
        holder.tvCouponHeader.setText(mData.get(listPosition).getPromotion_code());
        holder.tvCouponSubHeader.setText(mData.get(listPosition).getTitle());
        Calendar expiry = new TimeCalculator().convertTimeIntoCalendarCoupon(mData.get(listPosition).getExpiry_date());
        // Calendar.MONTH counts from zero, so a June expiry gives 5 and is passed as 6. The text
        // reads "Valid till", the day, the month name and the suffix taken from the date token.
        holder.tvDateValidity.setText("Valid till "+ expiry.get(Calendar.DATE) +" "+ new Utils().convertMonthNameCoupon((expiry.get(Calendar.MONTH)+1)) +" "+new Utils().getLastTwoCharacterFromStringCoupon(dateExpiry[0]));
        holder.btnApplyCoupon.setVisibility(View.GONE);
        // Clearing first stops a recycled holder from keeping, and adding to, the rows of the
        // coupon it showed before.
        holder.llSubTitleCities.removeAllViews();
        holder.llSubTitleTnC.removeAllViews();
        holder.llSubTitleModels.removeAllViews();
        // Right after the clears above, the child count is always 0, so the rows are rebuilt on
        // every bind.
        if (holder.llSubTitleModels.getChildCount() <=0){
            addTnCRows(holder, mData.get(listPosition));
        }
        // The listener captures listPosition and this holder, so a tap updates that coupon and
        // only this row's views.
        holder.llCouponTnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.llSubTitleCities.removeAllViews();
                holder.llSubTitleTnC.removeAllViews();
                holder.llSubTitleModels.removeAllViews();
                // Flips the stored state: 0 becomes 1, and any other value becomes 0.
                int newVisibility = mData.get(listPosition).getTncVisibility() == 0 ? 1 : 0;
                // Every coupon whose promotion code matches this one, ignoring case, gets the same
                // state, including this coupon itself. Other rows show the change only when they
                // are bound again.
                for (int i =0; i <mData.size(); i++){
                    if (mData.get(listPosition).getPromotion_code().equalsIgnoreCase(mData.get(i).getPromotion_code())){
                        if (newVisibility == 1) {
                            mData.get(listPosition).setTncVisibility(1);
                            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_up_arrow);
                            holder.llParentTnCData.setVisibility(View.VISIBLE);
                            mData.get(i).setTncVisibility(1);
                        }else{
                            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_down_arrow);
                            holder.llParentTnCData.setVisibility(View.GONE);
                            mData.get(listPosition).setTncVisibility(0);
                            mData.get(i).setTncVisibility(0);
                        }
                        // The containers were cleared before the loop, so the rows are rebuilt on
                        // the first match; later matches find the models container filled and skip
                        // this.
                        if (holder.llSubTitleModels.getChildCount() <=0){
                            addTnCRows(holder, mData.get(listPosition));
                        }
                    }
                }

            }
        });

        // headerVisibility 1 shows the "Applicable Offers" separator, 2 shows "Bank Offers", and
        // any other value hides it.
        if (mData.get(listPosition).getHeaderVisibility() ==1){
            holder.tvSeparator.setText("Applicable Offers");
            holder.tvSeparator.setVisibility(View.VISIBLE);
        }else if (mData.get(listPosition).getHeaderVisibility() == 2){
            holder.tvSeparator.setText("Bank Offers");
            holder.tvSeparator.setVisibility(View.VISIBLE);
        }else{
            holder.tvSeparator.setVisibility(View.GONE);
        }

        // Reapplies the stored panel state on every bind, so a recycled row shows this coupon's
        // arrow and panel rather than the previous ones.
        if (mData.get(listPosition).getTncVisibility()==1){
            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_up_arrow);
            holder.llParentTnCData.setVisibility(View.VISIBLE);
        }else{
            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_down_arrow);
            holder.llParentTnCData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    /**
     * Fills the three containers of the terms panel: one inflated row per condition, plus one row
     * each for the comma-joined cities and models. All three arrays must be non-null for the loops
     * to run.
     */
    private void addTnCRows(MyViewHolder holder,Coupon cp){
        String[] tnc = cp.getPromo_conditions();
        String[] cities = cp.getApplicable_cities();
        String[] models = cp.getApplicable_models();

        // Each condition string gets its own inflated row in the terms container, in array order.
        for (String s : tnc) {
            View myView = mInflater.inflate(R.layout.row_couponlist_item, null);
            TextView subTitle = myView.findViewById(R.id.tv_coupon_tnc_row);
            subTitle.setText(s);
            holder.llSubTitleTnC.addView(myView);
        }
        View myViewCities = mInflater.inflate(R.layout.row_couponlist_item, null);
        TextView subTitleCities = myViewCities.findViewById(R.id.tv_coupon_tnc_row);
        String strCities = "";
        // Each name is prefixed with ", ", and the first comma is stripped while the text still
        // starts with one. For example ["A","B"] gives ", A", then " A", then " A, B", so the
        // result keeps one leading space, and an empty array gives an empty string.
        for (String city : cities) {
            strCities += ", "+city;
            if (strCities.startsWith(",")) {
                strCities = strCities.replaceFirst(",", "");
            }
        }
        subTitleCities.setText(strCities);
        holder.llSubTitleCities.addView(myViewCities);
        View myViewModels = mInflater.inflate(R.layout.row_couponlist_item, null);
        TextView subTitleModels = myViewModels.findViewById(R.id.tv_coupon_tnc_row);
        String strModels = "";
        // Models are joined the same way as cities above.
        for (String model : models) {
            strModels += ", "+model;
            if (strModels.startsWith(",")) {
                strModels = strModels.replaceFirst(",", "");
            }
        }
        subTitleModels.setText(strModels);
        holder.llSubTitleModels.addView(myViewModels);
    }

}
