/*
 * Binds a list of car search results to list rows on the car list screen, showing name, variant,
 * image, seats, fuel, dates and either one package or two to three packages per car. getView
 * inflates a new row or reuses an old one, caches its child views in a Holder, fills it through
 * setdataValues, adds a count header on the first row and attaches click handlers through
 * callListeners. The user's package choice is stored on each car model as a selected index, so a
 * reused row redraws the right highlight. Book and sublocation taps write static fields on
 * CarListActivity, then pass the row position and a tag string to the listener given to
 * setCustomClickListener.
 */
package com.melletec.myles.views.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletec.myles.model.CarModelCommonSearchDetail;
import com.melletec.myles.network.CustomOnClickListener;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

public class CarAdapter extends BaseAdapter {

    private CarListActivity context;
    /**
     * Receives book and sublocation events; while it is null, book taps do nothing and sublocation
     * text taps only set the debounce flag.
     */
    CustomOnClickListener customListener;
    private ArrayList<CarModelCommonSearchDetail> carList;
    private LayoutInflater inflater;
    private Typeface typeface;
    /**
     * These three flags are shared by every row: each is set on an accepted tap and cleared by a
     * Handler 2000 ms later, so a repeat tap on any row within two seconds is dropped. flagBookNow
     * guards booking, flag guards the sublocation text, and flagBookNowSublocation guards the book
     * button when no sublocation is chosen.
     */
    boolean flagBookNow = false;
    boolean flag = false;
    boolean flagBookNowSublocation = false;
    /**
     * Currency prefix read once from a string resource and placed before every package price.
     */
    private String rs;
    private String location;
    /**
     * Count shown in the header above the first row; zero or less hides the header.
     */
    private int countCars;

    /**
     * Shared helper used only by getDisplayPrice to format whole amounts.
     */
    private final Utils utils = new Utils();

    /**
     * View holder stored in each row's tag so findViewById runs once per inflated row, not on
     * every bind.
     */
    static class Holder {
        public TextView tvCarName, tvSeater, tvFuel, tv_car_sublocation, tvTransmissionType, tvPickupTime, tvDropOffTime,
                tv_FuelType, tvMsg, tvPickupTimeValue, tvDroffOffTimeValue, tvPickupTimeStatus, tvDropOffTimeStatus;
        public ImageView imgCar;
        public LinearLayout llCarSublocation, llDateTimeSubView, llCarSeparatedMsgSubView, llSublocationTxt;
        public Button btnBook;
        public TextView txt_cars;

        public LinearLayout llPkgParent;
        public LinearLayout llSinglePkg;
        public LinearLayout llPkgOne;
        public LinearLayout llPkgTwo;
        public LinearLayout llPkgThree;

        public TextView tvPkgOnePrice;
        public TextView tvPkgOneDescription;
        public TextView tvPkgTwoPrice;
        public TextView tvPkgTwoDescription;
        public TextView tvPkgThreePrice;
        public TextView tvPkgThreeDescription;

        public TextView tvSinglePkgPrice;
        public TextView tvSinglePkgDescription;

        public TextView tvSpeedGoverner;
        public TextView tvExtraKMRate;
        public TextView txt_variant;
    }

    /**
     * Gets the inflater, loads the car-name typeface from the app assets and reads the currency
     * string once. The list is stored as given, so getCount and getView read whatever it holds at
     * call time.
     */
    public CarAdapter(CarListActivity context, ArrayList<CarModelCommonSearchDetail> carList, String location, int countCars) {
        this.context = context;
        this.carList = carList;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.typeface = Typeface.createFromAsset(context.getAssets(), "motor_oil.ttf");
        this.rs = context.getString(R.string.Rs);
        this.location = location;
        this.countCars = countCars;
    }

    public void setCustomClickListener(CustomOnClickListener listener) {
        this.customListener = listener;
    }

    @Override
    public int getCount() {
        // Row count follows the list size; an empty list gives no rows.
        return carList.size();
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
        View vi = convertView;
        CarModelCommonSearchDetail carModel = carList.get(position);

        // A null convertView means no old row is free: inflate row_carlist without a parent and
        // look up every child once. Otherwise reuse the Holder kept in the tag.
        if (vi == null) {
            holder = new Holder();
            vi = inflater.inflate(R.layout.row_carlist, null);
            holder.tvCarName = vi.findViewById(R.id.tv_carname);
            holder.tvSeater = vi.findViewById(R.id.tv_car_seater);
            holder.tvFuel = vi.findViewById(R.id.tv_car_fuel_offer);
            holder.tvTransmissionType = vi.findViewById(R.id.tv_car_transmission_type);
            holder.tv_car_sublocation = vi.findViewById(R.id.tv_car_sublocation);
            holder.imgCar = vi.findViewById(R.id.img_car);
            holder.llSublocationTxt = vi.findViewById(R.id.ll_car_sublocation_txt);
            holder.btnBook = vi.findViewById(R.id.btn_book_now);
            holder.tv_FuelType = vi.findViewById(R.id.tv_car_fuel_type);
            holder.llCarSublocation = vi.findViewById(R.id.ll_car_location_subview_nv);
            holder.llDateTimeSubView = vi.findViewById(R.id.ll_pick_drop_cl);
            holder.tvMsg = vi.findViewById(R.id.tv_sold_out_normal_cars_msg);
            holder.llCarSeparatedMsgSubView = vi.findViewById(R.id.ll_car_separated_msg);
            holder.tvPickupTime = vi.findViewById(R.id.tv_car_pickup_time_label_nv);
            holder.tvDropOffTime = vi.findViewById(R.id.tv_car_dropoff_time_label_nv);
            holder.tvDroffOffTimeValue = vi.findViewById(R.id.tv_dropoff_time_value_nv);
            holder.tvPickupTimeValue = vi.findViewById(R.id.tv_pickup_time_value_nv);
            holder.tvPickupTimeStatus = vi.findViewById(R.id.tv_car_pickup_time_status_nv);
            holder.tvDropOffTimeStatus = vi.findViewById(R.id.tv_car_dropoff_time_status_nv);
            holder.tvSpeedGoverner = vi.findViewById(R.id.tv_speed_governer);
            holder.tvExtraKMRate = vi.findViewById(R.id.tv_extra_km_rate);
            // Setting the typeface only at creation is enough, since a reused row keeps it.
            holder.tvCarName.setTypeface(typeface);

            holder.llPkgParent = (LinearLayout) vi.findViewById(R.id.ll_packages_parent);
            holder.llSinglePkg = (LinearLayout) vi.findViewById(R.id.ll_single_package);
            holder.llPkgOne = (LinearLayout) vi.findViewById(R.id.ll_package_one);
            holder.llPkgTwo = (LinearLayout) vi.findViewById(R.id.ll_package_two);
            holder.llPkgThree = (LinearLayout) vi.findViewById(R.id.ll_package_three);

            holder.tvPkgOnePrice = (TextView) vi.findViewById(R.id.tv_package_one_price);
            holder.tvPkgOneDescription = (TextView) vi.findViewById(R.id.tv_package_one_description);
            holder.tvPkgTwoPrice = (TextView) vi.findViewById(R.id.tv_package_two_price);
            holder.tvPkgTwoDescription = (TextView) vi.findViewById(R.id.tv_package_two_description);
            holder.tvPkgThreePrice = (TextView) vi.findViewById(R.id.tv_package_three_price);
            holder.tvPkgThreeDescription = (TextView) vi.findViewById(R.id.tv_package_three_description);

            holder.tvSinglePkgPrice = (TextView) vi.findViewById(R.id.tv_single_package_price);
            holder.tvSinglePkgDescription = (TextView) vi.findViewById(R.id.tv_single_package_description);
            holder.txt_cars = (TextView) vi.findViewById(R.id.txt_cars);
            holder.txt_variant = (TextView) vi.findViewById(R.id.txt_variant);

            vi.setTag(holder);
        } else {
            holder = (Holder) vi.getTag();
        }

        // The sublocation area is hidden while the activity's right toggle is selected; the book
        // button also ignores taps in that state.
        if (context.toggleRightBtn.isSelected()) {
            holder.llCarSublocation.setVisibility(View.GONE);
        } else {
            holder.llCarSublocation.setVisibility(View.VISIBLE);
        }

        setdataValues(holder, carModel);

        // Only the first row gets the header. The else branch hides it again, because a recycled
        // view that once showed row 0 would otherwise keep it visible.
        if (position == 0 && countCars > 0) {
            setAvailableCarsHeader(holder);
        } else {
            holder.txt_cars.setVisibility(View.GONE);
        }

        
        // Listeners are attached on every bind, not at inflate time, so they capture this row's
        // holder, model and position and not those of the row the view showed before.
        callListeners(holder, carModel, position);

        return vi;

    }

    /**
     * The package layout is drawn first so that showUserSelectedPkg, called below, can restyle the
     * package boxes it has just shown.
     */
    private void setdataValues(Holder holder, CarModelCommonSearchDetail carModel) {

        renderAppropriatePkgLayout(holder, carModel);

        try {
            // A row counts as the user's chosen car only when model ID, speed governor value and
            // dates-visible value all match what the activity stored. It then shows the chosen
            // sublocation name with hyphens removed; otherwise it shows the prompt string, which
            // the click handlers compare against to tell whether a sublocation was picked.
            if (CarListActivity.mCarModelId != null && CarListActivity.mCarModelId.equalsIgnoreCase(carModel.getModelID())
                    && CarListActivity.isSpeedGovernor == carModel.getIsSpeedGovernor()
                    && CarListActivity.uniquePkgFlag == carModel.getIsDatesVisible()) {
                holder.tv_car_sublocation.setText(CarListActivity.mCarModelSublocationName.replace("-", ""));
                holder.tv_car_sublocation.setTypeface(null, Typeface.BOLD);
                holder.tv_car_sublocation.setTextColor(context.getResources().getColor(R.color.black));
                showUserSelectedPkg(holder, carModel);
            } else {
                holder.tv_car_sublocation.setText(context.getResources().getString(R.string.choose_nearest_myles_site_location));
                holder.tv_car_sublocation.setTextColor(context.getResources().getColor(R.color.dark_gray_carlist));
                holder.tv_car_sublocation.setTypeface(null, Typeface.BOLD);
                showUserSelectedPkg(holder, carModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvCarName.setText(carModel.getModel());

        // INVISIBLE, not GONE, so the variant's space stays in the layout when a car has none.
        if (carModel.getCarVariant() == null) {
            holder.txt_variant.setVisibility(View.INVISIBLE);
        } else {
            holder.txt_variant.setVisibility(View.VISIBLE);
            holder.txt_variant.setText("(" + carModel.getCarVariant() + ")");
        }

        // Picasso loads the thumbnail into the image view, showing the placeholder drawable while
        // loading and on error.
        Picasso.get().load(carModel.getCarImageThumb())
                .error(R.drawable.car_placeholder_hdpi)
                .placeholder(R.drawable.car_placeholder_hdpi)
                .into(holder.imgCar);

        holder.tvSeater.setText(carModel.getSeatingCapacity() + " Seater");
        holder.tvTransmissionType.setText(carModel.getTransmissionTypeStr());

        holder.tv_FuelType.setText(carModel.getFuelType());

        // The calendars are used only for the month. Calendar.MONTH is zero-based, so adding one
        // gives 1 for January through 12 for December before the value goes to
        // convertMonthNameInShort.
        Calendar calendar = new TimeCalculator().convertTimeIntoCalendar(carModel.getPickDate());
        Calendar calendar1 = new TimeCalculator().convertTimeIntoCalendar(carModel.getDropDate());

        // Built as day part, a space, short month name, a comma, then the time in AM/PM form; the
        // drop-off line below follows the same pattern.
        holder.tvPickupTimeValue.setText(new Utils().getDateCharacterFromString(carModel.getPickDate()) + " "
                + new Utils().convertMonthNameInShort(calendar.get(Calendar.MONTH) + 1)
                + "," + Utils.convertTimeInAMPM(carModel.getPickTime()));

        holder.tvDroffOffTimeValue.setText(new Utils().getDateCharacterFromString(carModel.getDropDate())
                + " " + new Utils().convertMonthNameInShort(calendar1.get(Calendar.MONTH) + 1) + "," + Utils.convertTimeInAMPM(carModel.getDropTime()));
        holder.tvPickupTimeStatus.setText(carModel.getPickEarlyLateHour());
        holder.tvDropOffTimeStatus.setText(carModel.getDropEarlyLateHour());

        // The values checked are 0, 1 and 2. Value 2 shows the separator block, and its message
        // text only when the first car in the list is not 0. Values 1 and 2 show the dates row,
        // and anything else hides all of these.
        if (carModel.getIsDatesVisible() == 2) {
            if (carList.get(0).getIsDatesVisible() == 0) {
                holder.llCarSeparatedMsgSubView.setVisibility(View.VISIBLE);
            } else {
                holder.tvMsg.setVisibility(View.VISIBLE);
                holder.llCarSeparatedMsgSubView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llCarSeparatedMsgSubView.setVisibility(View.GONE);
            holder.tvMsg.setVisibility(View.GONE);
        }

        if (carModel.getIsDatesVisible() == 1 || carModel.getIsDatesVisible() == 2) {
            holder.llDateTimeSubView.setVisibility(View.VISIBLE);
        } else {
            holder.llDateTimeSubView.setVisibility(View.GONE);
        }

        // The speed governor label shows only for value 1.
        if (carModel.getIsSpeedGovernor() == 1) {
            holder.tvSpeedGoverner.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpeedGoverner.setVisibility(View.GONE);
        }

        // Packages whose type is "Hourly", ignoring case, show free fuel; every other type shows
        // full to full.
        if (carModel.getPkgType().equalsIgnoreCase("Hourly")) {
            holder.tvFuel.setText("Fuel: Free");
        } else {
            holder.tvFuel.setText("Fuel: Full to Full");
        }

    }

    /**
     * Builds text such as "Showing 3 cars in " plus the location. The text always starts with
     * "Showing " (8 characters), and boldTill is the length of the count phrase: 5 for "1 car", 6
     * for a one-digit count like "3 cars", 7 for a two-digit count like "12 cars". Characters from
     * 8 to 8 + boldTill become bold and black.
     */
    private void setAvailableCarsHeader(Holder holder) {
        holder.txt_cars.setVisibility(View.VISIBLE);
        String text = (countCars == 1) ? "Showing 1 car in " + location : "Showing " + countCars + " cars in " + location;
        int boldTill = (countCars == 1) ? 5 : (countCars < 10) ? 6 : 7;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 8, 8 + boldTill, 0);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 8, 8 + boldTill, 0);

        // Margins are given in dp and converted to pixels: 12 left and right, 4 top, 6 bottom.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(dpToPx(12), dpToPx(4), dpToPx(12), dpToPx(6));
        holder.txt_cars.setLayoutParams(p);
        holder.txt_cars.setText(spannable);

    }

    /**
     * Multiplies by the system display density and truncates; at density 2.0, 12 dp gives 24 px,
     * and at 1.5, 3 dp gives 4 px (4.5 cut down).
     */
    private static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Example: "1499.6" parses to 1499.6, rounds to 1500, and is passed to getFormatedAmount
     * before the currency prefix and a space are added. Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null, and neither is
     * caught here.
     */
    private String getDisplayPrice(String indicatedPrice){
        //remove unnecessary fraction part from amount
        double amount = Double.parseDouble(indicatedPrice);
        int formattedAmount = (int) (Math.round(amount));
        //add commas and Rs. symbol
        return rs + " " + utils.getFormatedAmount(formattedAmount);
    }

    /**
     * With multiple packages, the first two boxes are filled and the third is shown only when
     * there are more than two entries, so such a car needs at least two packages. Otherwise the
     * single-package box shows entry 0 together with the extra km text for the stored index.
     */
    private void renderAppropriatePkgLayout(Holder holder, CarModelCommonSearchDetail carModel){
        if(carModel.hasMultiplePkgs()){
            holder.llSinglePkg.setVisibility(View.GONE);
            holder.llPkgParent.setVisibility(View.VISIBLE);
            holder.tvPkgOnePrice.setText(getDisplayPrice(carModel.getAllPackages().get(0).getIndicatedPrice()));
            holder.tvPkgOneDescription.setText(carModel.getAllPackages().get(0).getPkgDescription());
            holder.tvPkgTwoPrice.setText(getDisplayPrice(carModel.getAllPackages().get(1).getIndicatedPrice()));
            holder.tvPkgTwoDescription.setText(carModel.getAllPackages().get(1).getPkgDescription());
            if(carModel.getAllPackages().size() > 2){
                holder.llPkgThree.setVisibility(View.VISIBLE);
                holder.tvPkgThreePrice.setText(getDisplayPrice(carModel.getAllPackages().get(2).getIndicatedPrice()));
                holder.tvPkgThreeDescription.setText(carModel.getAllPackages().get(2).getPkgDescription());
            }else{
                holder.llPkgThree.setVisibility(View.GONE);
            }
            
        }else{
            holder.llPkgParent.setVisibility(View.GONE);
            holder.llSinglePkg.setVisibility(View.VISIBLE);
            holder.tvSinglePkgPrice.setText(getDisplayPrice(carModel.getAllPackages().get(0).getIndicatedPrice()));
            holder.tvSinglePkgDescription.setText(carModel.getAllPackages().get(0).getPkgDescription());
            holder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));
        }
    }

    /**
     * Highlights package one with the orange border and orange texts, and resets the other two
     * boxes to a transparent background, black price and gray description. It stores index 0 on
     * the model so a later bind can restore it, then refreshes the extra km text. For a
     * single-package car it does nothing.
     */
    private void onPkgOneSelected(Holder mHolder, CarModelCommonSearchDetail carModel){
        if(carModel.hasMultiplePkgs()){
            mHolder.llPkgOne.setBackgroundResource(R.drawable.active_text_box_border_orange);
            mHolder.tvPkgOnePrice.setTextColor(context.getResources().getColor(R.color.orange_myles));
            mHolder.tvPkgOneDescription.setTextColor(context.getResources().getColor(R.color.orange_myles));
            mHolder.llPkgTwo.setBackgroundResource(R.drawable.rectangle_layout_background_transparent);
            mHolder.tvPkgTwoPrice.setTextColor(context.getResources().getColor(R.color.black));
            mHolder.tvPkgTwoDescription.setTextColor(context.getResources().getColor(R.color.gray_disabled));
            mHolder.llPkgThree.setBackgroundResource(R.drawable.rectangle_layout_background_transparent);
            mHolder.tvPkgThreePrice.setTextColor(context.getResources().getColor(R.color.black));
            mHolder.tvPkgThreeDescription.setTextColor(context.getResources().getColor(R.color.gray_disabled));
            carModel.setUserSelectedPkgIndex(0);
            mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));
        }
    }

    /**
     * Same restyle with package two highlighted and index 1 stored. It runs on a tap of the second
     * box or when the stored index is 1, and it has no multi-package check.
     */
    private void onPkgTwoSelected(Holder mHolder, CarModelCommonSearchDetail carModel){
        mHolder.llPkgOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgOnePrice.setTextColor(context.getResources().getColor(R.color.black));
        mHolder.tvPkgOneDescription.setTextColor(context.getResources().getColor(R.color.gray_disabled));
        mHolder.llPkgTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.active_text_box_border_orange));
        mHolder.tvPkgTwoPrice.setTextColor(context.getResources().getColor(R.color.orange_myles));
        mHolder.tvPkgTwoDescription.setTextColor(context.getResources().getColor(R.color.orange_myles));
        mHolder.llPkgThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgThreePrice.setTextColor(context.getResources().getColor(R.color.black));
        mHolder.tvPkgThreeDescription.setTextColor(context.getResources().getColor(R.color.gray_disabled));
        carModel.setUserSelectedPkgIndex(1);
        mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));
    }

    /**
     * Same restyle with package three highlighted and index 2 stored; the third box is shown only
     * for cars with more than two packages.
     */
    private void onPkgThreeSelected(Holder mHolder, CarModelCommonSearchDetail carModel){
        mHolder.llPkgOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgOnePrice.setTextColor(context.getResources().getColor(R.color.black));
        mHolder.tvPkgOneDescription.setTextColor(context.getResources().getColor(R.color.gray_disabled));
        mHolder.llPkgTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgTwoPrice.setTextColor(context.getResources().getColor(R.color.black));
        mHolder.tvPkgTwoDescription.setTextColor(context.getResources().getColor(R.color.gray_disabled));
        mHolder.llPkgThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.active_text_box_border_orange));
        mHolder.tvPkgThreePrice.setTextColor(context.getResources().getColor(R.color.orange_myles));
        mHolder.tvPkgThreeDescription.setTextColor(context.getResources().getColor(R.color.orange_myles));
        carModel.setUserSelectedPkgIndex(2);
        mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));
    }

    /**
     * Replays the stored choice on each bind so a recycled row shows this car's package. An index
     * other than 0, 1 or 2 leaves the package styles as they were.
     */
    private void showUserSelectedPkg(Holder mHolder, CarModelCommonSearchDetail carModel){
        if(carModel.getUserSelectedPkgIndex() == 0){
            onPkgOneSelected(mHolder, carModel);
        }else if(carModel.getUserSelectedPkgIndex() == 1){
            onPkgTwoSelected(mHolder, carModel);
        }else if(carModel.getUserSelectedPkgIndex() == 2){
            onPkgThreeSelected(mHolder, carModel);
        }
    }
    
    private void callListeners(final Holder holder, final CarModelCommonSearchDetail carModel, final int position) {
        holder.btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mClickEventFlag is written before the debounce check, so it changes even when
                // the tap is then ignored.
                if (customListener != null) {
                    CarListActivity.mClickEventFlag = "bookNowButtonEvent";
                    // Booking works only while the sublocation area is visible. Text that differs
                    // from the prompt string means a sublocation was chosen, so the debounced
                    // BOOK_NOW event goes out.
                    if (!context.toggleRightBtn.isSelected()) {
                        if (!holder.tv_car_sublocation.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.choose_nearest_myles_site_location))) {
                            if (!flagBookNow) {
                                flagBookNow = true;
                                // The Handler is made on the thread handling the click and clears
                                // the flag on that thread's looper after 2000 ms.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        flagBookNow = false;
                                    }
                                }, 2000);
                                String sublocation = holder.tv_car_sublocation.getText().toString();
                                customListener.clickListener(position, "BOOK_NOW");
                            }
                        } else {
                            // No sublocation is chosen: a toast asks for one. The activity's model
                            // ID is set to this car only when the trimmed text differs from the
                            // prompt, and cleared otherwise.
                            Utils.toastMessage(context.getString(R.string.please_select_sublocation));
                            if (!holder.tv_car_sublocation.getText().toString().trim().equalsIgnoreCase(context.getResources().getString(R.string.choose_nearest_myles_site_location))) {
                                CarListActivity.mCarModelId = carModel.getModelID();
                            } else {
                                CarListActivity.mCarModelId = null;
                            }
                            if (!flagBookNowSublocation) {
                                flagBookNowSublocation = true;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        flagBookNowSublocation = false;
                                    }
                                }, 2000);
                                // The position is stored on the activity before the SUBLOCATIONS
                                // event, so it can be read there along with the model ID set
                                // above.
                                CarListActivity.mCarModelPosition = position;
                                customListener.clickListener(position, "SUBLOCATIONS");
                            }
                        }
                    }
                }
            }
        });

        holder.llSublocationTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the sublocation text are debounced by flag for 2000 ms, and the event
                // flag is set only when a tap is accepted, unlike the book button.
                if (!flag) {
                    CarListActivity.mClickEventFlag = "sublocationTextEvent";
                    flag = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flag = false;
                        }
                    }, 2000);
                    if (customListener != null) {
                        // Same model ID rule as the book path: keep this car's ID when a
                        // sublocation is already shown, else clear it, then record the position
                        // and send SUBLOCATIONS.
                        if (!holder.tv_car_sublocation.getText().toString().trim().equalsIgnoreCase(context.getResources().getString(R.string.choose_nearest_myles_site_location))) {
                            CarListActivity.mCarModelId = carModel.getModelID();
                        } else {
                            CarListActivity.mCarModelId = null;
                        }
                        CarListActivity.mCarModelPosition = position;
                        customListener.clickListener(position, "SUBLOCATIONS");
                    }
                }
            }
        });

        // Tapping a package box only restyles the row and stores the index on the model; no
        // listener event is sent.
        holder.llPkgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPkgOneSelected(holder, carModel);
            }
        });

        holder.llPkgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPkgTwoSelected(holder, carModel);
            }
        });

        holder.llPkgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPkgThreeSelected(holder, carModel);
            }
        });

    }

    /**
     * Acts only while CarListActivity.isVisible is true and clears it, so each set of that field
     * gives one update. The blank-list message shows when the list is empty and is hidden
     * otherwise.
     */
    public void disableEnableMsg() {
        if (CarListActivity.isVisible) {
            CarListActivity.isVisible = false;
            if (carList.size() > 0) {
                CarListActivity.txtBlankListMsg.setVisibility(View.GONE);
            } else {
                CarListActivity.txtBlankListMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the extra km rate of the package at the stored selected index, which must be valid for
     * that car's package list. Exactly "0" shows the no-extra-charges text; for example "8"
     * becomes the extra km label, a space, the rs string, a space and "8/km".
     */
    private String getExtraKmRateStr(CarModelCommonSearchDetail carModel){
        String rateStr = "";
        String rate = carModel.getAllPackages().get(carModel.getUserSelectedPkgIndex()).getExtraKMRate();
        if(rate.equalsIgnoreCase("0")){
            rateStr = context.getResources().getString(R.string.no_additional_charges);
        }else{
            rateStr = context.getResources().getString(R.string.extra_km_rate) + " " + context.getResources().getString(R.string.rs)+" "+rate+"/km";
        }
        return rateStr;
    }
}
