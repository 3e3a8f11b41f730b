/*
 * Lays out a list of coupons, each with a code, a title, an expiry line, expandable terms and
 * conditions, and an apply button, and routes taps back to CouponListActivity. Per-coupon view
 * state lives on the Coupon models: terms shown or hidden, the more-offers link and the section
 * header. Click handlers change those models and then rebind the whole list, and onBindViewHolder
 * draws every row from the flags. addItem does not notify, so the caller refreshes the list after
 * adding.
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
import com.melletec.myles.views.activities.CouponListActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.Calendar;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.MyViewHolder> {

    /**
     * Holds the row's views, found once when the row is inflated, for reuse across binds.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCouponHeader, tvCouponSubHeader;
        private Button btnApplyCoupon;
        private LinearLayout llCouponTnC, llParentTnCData;
        private ImageView imgTnCArrow;
        private LinearLayout llSubTitleTnC, llSubTitleCities, llSubTitleModels;
        private TextView tvMoreOffers, tvDateValidity, tvSeparator;

        public MyViewHolder(View view) {
            super(view);

            tvCouponHeader = view.findViewById(R.id.txt_coupon_header);
            tvCouponSubHeader = view.findViewById(R.id.txt_coupon_sub_header);
            btnApplyCoupon = view.findViewById(R.id.btn_apply_couponlist);
            llCouponTnC = view.findViewById(R.id.ll_coupon_tnc);
            llParentTnCData = view.findViewById(R.id.ll_parent_tnc);
            imgTnCArrow = view.findViewById(R.id.img_tnc_plus);
            llSubTitleTnC = view.findViewById(R.id.ll_tnc_subtitle);
            llSubTitleCities = view.findViewById(R.id.ll_cities_subtitle);
            llSubTitleModels = view.findViewById(R.id.ll_models_subtitle);
            tvMoreOffers = view.findViewById(R.id.txt_more_offers);
            tvDateValidity = view.findViewById(R.id.tv_validity);
            tvSeparator = view.findViewById(R.id.textSeparator);
        }
    }


    private LayoutInflater mInflater;
    private ArrayList<Coupon> mData = new ArrayList<Coupon>();
    private CouponListActivity ctx;
    private FirebaseAnalytics mFirebaseAnalytics;

    public CouponListAdapter(CouponListActivity context) {
        super();
        ctx = context;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void addItem(final Coupon item) {
        mData.add(item);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public CouponListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.row_of_coupon_list, parent, false);
        MyViewHolder holder = new MyViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CouponListAdapter.MyViewHolder holder, final int position) {

        // The expiry text is split on spaces, and its first piece supplies the last two characters
        // shown at the end of the validity line.
        String date = mData.get(position).getExpiry_date();
        String[] dateArray = date.split(" ");

        SpannableString content = new SpannableString(ctx.getResources().getString(R.string.more_offers));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.tvMoreOffers.setText(content);
        holder.tvCouponHeader.setText(mData.get(position).getPromotion_code());
        holder.tvCouponSubHeader.setText(mData.get(position).getTitle());

        Calendar calendar = new TimeCalculator().convertTimeIntoCalendarCoupon(mData.get(position).getExpiry_date());

        // Calendar months run from 0, so adding 1 hands the name lookup a month number from 1 to
        // 12. The line reads "Valid till", then the day of month, the month name and the two
        // characters taken from the first piece.
        String validTill = "Valid till " + calendar.get(Calendar.DAY_OF_MONTH) + " "
                + new Utils().convertMonthNameCoupon((calendar.get(Calendar.MONTH) + 1))
                + " " + new Utils().getLastTwoCharacterFromStringCoupon(dateArray[0]);
        holder.tvDateValidity.setText(validTill);

        // The term containers are emptied first because recycled holders still carry rows from the
        // coupon they showed before. Once they are empty, the child-count check below always
        // passes, so the rows are rebuilt on every bind.
        holder.llSubTitleCities.removeAllViews();
        holder.llSubTitleTnC.removeAllViews();
        holder.llSubTitleModels.removeAllViews();

        if (holder.llSubTitleModels.getChildCount() <= 0)
            addTnCRows(holder, mData.get(position));

        // The handler is rebound on every bind with that bind's position, so it toggles the coupon
        // the row currently shows.
        holder.llCouponTnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.llSubTitleCities.removeAllViews();
                holder.llSubTitleTnC.removeAllViews();
                holder.llSubTitleModels.removeAllViews();

                // The new state is the opposite of the tapped coupon's state: 1 expands the terms
                // and 0 collapses them.
                final int newTncVisibility = mData.get(position).getTncVisibility() == 0 ? 1 : 0;
                for (int i = 0; i < mData.size(); i++) {

                    // Every coupon with the same promo code, ignoring case, gets this
                    // coupon's new state, so duplicate codes share one expanded state.
                    if (mData.get(position).getPromotion_code().equalsIgnoreCase(mData.get(i).getPromotion_code())) {

                        if (newTncVisibility == 1) {
                            mData.get(i).setTncVisibility(1);
                            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_up_arrow);
                            holder.llParentTnCData.setVisibility(View.VISIBLE);
                        } else {
                            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_down_arrow);
                            holder.llParentTnCData.setVisibility(View.GONE);
                            mData.get(i).setTncVisibility(0);
                        }

                        if (holder.llSubTitleModels.getChildCount() <= 0) {
                            addTnCRows(holder, mData.get(position));
                        }
                    }
                }

                // Rebinding all rows lets other rows with the same code, including off-screen
                // ones, draw the new state from their models.
                notifyDataSetChanged();
            }
        });

        holder.btnApplyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Exceptions from the activity do not escape the click; they are printed and
                    // reported as an analytics failure event instead.
                    ctx.applyCouponFromAdapter(mData.get(position).getPromotion_code());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    firedFirebaseEvents("Applied_SystemCoupon_fail");
                }

            }
        });

        holder.tvMoreOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (int i = 0; i < mData.size(); i++) {

                    // Every coupon that shares the tapped coupon's visibility flag loses its
                    // more-offers link. The tapped coupon's tag picks the activity call: 1 for
                    // normal offers, 2 for bank offers, and any other value makes no call.
                    if (mData.get(position).getVisibilityFlag() == mData.get(i).getVisibilityFlag()) {

                        mData.get(position).setIs_more_offer_visible(false);
                        mData.get(i).setIs_more_offer_visible(false);

                        int visibllityFlag = mData.get(position).getTag();
                        if (visibllityFlag == 1) {
                            // The range passed starts one past this row and ends four past it, so
                            // position 2 gives 3 and 6. The call repeats once for each matching
                            // coupon.
                            ctx.setVisibilityOfNormalFromAdapter(position + 1, position + 3 + 1);
                        } else if (visibllityFlag == 2) {
                            ctx.setVisibilityOfBankFromAdapter(position + 1, position + 3 + 1);
                        }
                    }
                }

                notifyDataSetChanged();
            }
        });

        // Header value 1 labels the start of the applicable section and 2 labels the bank section;
        // any other value hides the separator.
        if (mData.get(position).getHeaderVisibility() == 1) {
            holder.tvSeparator.setText("Applicable Offers");
            holder.tvSeparator.setVisibility(View.VISIBLE);
        } else if (mData.get(position).getHeaderVisibility() == 2) {
            holder.tvSeparator.setText("Bank Offers");
            holder.tvSeparator.setVisibility(View.VISIBLE);
        } else {
            holder.tvSeparator.setVisibility(View.GONE);
        }

        if (mData.get(position).is_more_offer_visible())
            holder.tvMoreOffers.setVisibility(View.VISIBLE);
        else
            holder.tvMoreOffers.setVisibility(View.GONE);

        // check visibility of T&C
        if (mData.get(position).getTncVisibility() == 1) {
            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_up_arrow);
            holder.llParentTnCData.setVisibility(View.VISIBLE);
        } else {
            holder.imgTnCArrow.setImageResource(R.drawable.img_rd_thin_down_arrow);
            holder.llParentTnCData.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fills the three term containers from one coupon: one row per promo condition, then a single
     * row for the city list and a single row for the model list.
     */
    private void addTnCRows(MyViewHolder holder, Coupon cp) {

        // Adding TnC Data
        String[] promo_conditions = cp.getPromo_conditions();
        String[] applicable_cities = cp.getApplicable_cities();
        String[] applicable_models = cp.getApplicable_models();
        View vSubTitle;
        TextView tvSubTitle;

        for (String mSubTitle : promo_conditions) {
            vSubTitle = mInflater.inflate(R.layout.row_couponlist_item, null);
            tvSubTitle = vSubTitle.findViewById(R.id.tv_coupon_tnc_row);
            tvSubTitle.setText(mSubTitle);
            holder.llSubTitleTnC.addView(vSubTitle);
        }

        // Adding Applicable Cities
        vSubTitle = mInflater.inflate(R.layout.row_couponlist_item, null);
        tvSubTitle = vSubTitle.findViewById(R.id.tv_coupon_tnc_row);
        String cityName = "";
        // Each pass adds ", name" and strips the first comma only while the text still starts with
        // one. As a result only the first comma is removed and a leading space stays: ["Pune",
        // "Goa"] gives " Pune, Goa", and an empty array leaves an empty row.
        for (String mCity : applicable_cities) {
            cityName += ", " + mCity;
            if (cityName.startsWith(","))
                cityName = cityName.replaceFirst(",", "");
        }

        tvSubTitle.setText(cityName);
        holder.llSubTitleCities.addView(vSubTitle);

        // Adding Applicable Models
        vSubTitle = mInflater.inflate(R.layout.row_couponlist_item, null);
        tvSubTitle = vSubTitle.findViewById(R.id.tv_coupon_tnc_row);
        String modelName = "";
        // The model text is built the same way as the city text, so models show with a leading
        // space and comma separators.
        for (String mModels : applicable_models) {
            modelName += ", " + mModels;
            if (modelName.startsWith(","))
                modelName = modelName.replaceFirst(",", "");
        }

        tvSubTitle.setText(modelName);
        holder.llSubTitleModels.addView(vSubTitle);

    }

    /**
     * Logs the named event with no parameters.
     */
    private void firedFirebaseEvents(String FirebaseEvent) {
        mFirebaseAnalytics.logEvent(FirebaseEvent, null);
    }
}
