/*
 * Fills each row of a car list from a CarModelCommonSearchDetail, showing price packages, pickup
 * and drop dates, sublocation text and an optional count header on the first row. getView inflates
 * a row once and caches its child views in a Holder, then reuses it for later positions. After
 * that, setdataValues fills the row and callListeners rewires its click handlers. The chosen
 * package index is kept on each model, so a row redraws the same choice after scrolling.
 * Sublocation and booking choices are passed to CarListActivity through its static fields, and
 * then reported to customListener with the row position and an action tag.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.melletec.myles.model.CarPackage;
import com.melletec.myles.model.Sublocation;
import com.melletec.myles.network.CustomOnClickListener;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.CarListActivity;
import com.org.cor.myles.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

public class CarAdapterDoorStep extends BaseAdapter {
    /**
     * Receives the row position plus "DOOR_STEP_BOOKING" or "SUBLOCATIONS". While it is null,
     * clicks on the book button and on the sublocation text do nothing. The click handlers read
     * this field when the click happens, so setting it after rows exist still takes effect.
     */
    CustomOnClickListener customListener;
    /**
     * Typed as CarListActivity rather than Context because getView reads its toggleRightBtn field;
     * it also supplies strings, colors and drawables.
     */
    private CarListActivity context;
    private LayoutInflater inflater;
    /**
     * Held by reference: getCount follows this list's size, and setdataValues also reads element 0
     * to decide which sold-out message to show.
     */
    private ArrayList<CarModelCommonSearchDetail> carList;
    /**
     * Used only for the first-row header; a value of zero or less hides that header.
     */
    private  int countCars;
    /**
     * Appended to the end of the header text.
     */
    private String location;
    private final Utils utils = new Utils();// Utility class
    /**
     * Loaded once in the constructor and applied only to freshly inflated rows, since recycled
     * rows already carry it.
     */
    private Typeface typeface;// Typeface of Car name
    private String rs;// Rs string

    public CarAdapterDoorStep(CarListActivity context,
                              ArrayList<CarModelCommonSearchDetail> list, String locationName, int countCars) {

        this.context = context;
        this.carList = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeface = Typeface.createFromAsset(context.getAssets(), "motor_oil.ttf");

        this.rs = context.getString(R.string.Rs);
        this.location=locationName;
        this.countCars=countCars;

    }

    /**
     * Can be called at any time after construction; see customListener for how clicks behave
     * before it is set.
     */
    public void setCustomClickListener(CustomOnClickListener l) {
        this.customListener = l;
    }

    @Override
    public int getCount() {
        return carList.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0; code outside this adapter learns
     * which row was used only from the position handed to customListener.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Holder mHolder;
        final CarModelCommonSearchDetail carModel = (CarModelCommonSearchDetail) carList.get(position);
        View vi = convertView;
        // A null convertView means a new row: inflate it and look up every child once. Otherwise
        // the cached Holder is reused. A reused row keeps the previous model's visibilities and
        // colors, so each later condition must set both of its outcomes.
        if (convertView == null) {

            mHolder = new Holder();
            // With a null root, the layout_ attributes on the XML root are not applied to the
            // inflated row.
            vi = inflater.inflate(R.layout.row_carlist, null);

            mHolder.tvCarName = vi
                    .findViewById(R.id.tv_carname);
            mHolder.tvSeater = vi.findViewById(R.id.tv_car_seater);
            mHolder.tvFuel = vi
                    .findViewById(R.id.tv_car_fuel_offer);
            mHolder.tvTransmissionType = vi
                    .findViewById(R.id.tv_car_transmission_type);
            mHolder.tv_car_sublocation = vi
                    .findViewById(R.id.tv_car_sublocation);
            mHolder.imgCar = vi.findViewById(R.id.img_car);

            mHolder.llSublocationTxt = vi.findViewById(R.id.ll_car_sublocation_txt);
            mHolder.btnBook = vi.findViewById(R.id.btn_book_now);

            mHolder.tv_FuelType = vi
                    .findViewById(R.id.tv_car_fuel_type);
            mHolder.llCarSublocation = vi.findViewById(R.id.ll_car_location_subview_nv);

            mHolder.llDateTimeSubView = vi.findViewById(R.id.ll_pick_drop_cl);
            mHolder.tvMsg = vi.findViewById(R.id.tv_sold_out_normal_cars_msg);

            mHolder.llCarSeparatedMsgSubView = vi.findViewById(R.id.ll_car_separated_msg);
            mHolder.tvExtraKMRate = (TextView) vi.findViewById(R.id.tv_extra_km_rate);
            mHolder.tvPickupTime = (TextView) vi.findViewById(R.id.tv_car_pickup_time_label_nv);
            mHolder.tvDropOffTime = (TextView) vi.findViewById(R.id.tv_car_dropoff_time_label_nv);
            mHolder.tvDroffOffTimeValue = (TextView) vi.findViewById(R.id.tv_dropoff_time_value_nv);
            mHolder.tvPickupTimeValue = (TextView) vi.findViewById(R.id.tv_pickup_time_value_nv);
            mHolder.tvPickupTimeStatus = (TextView) vi.findViewById(R.id.tv_car_pickup_time_status_nv);
            mHolder.tvDropOffTimeStatus = (TextView) vi.findViewById(R.id.tv_car_dropoff_time_status_nv);
            mHolder.tvSpeedGoverner = (TextView) vi.findViewById(R.id.tv_speed_governer);


            mHolder.tvCarName.setTypeface(typeface);


            mHolder.llPkgParent = (LinearLayout) vi
                    .findViewById(R.id.ll_packages_parent);
            mHolder.llSinglePkg = (LinearLayout) vi
                    .findViewById(R.id.ll_single_package);
            mHolder.llPkgOne = (LinearLayout) vi
                    .findViewById(R.id.ll_package_one);
            mHolder.llPkgTwo = (LinearLayout) vi
                    .findViewById(R.id.ll_package_two);
            mHolder.llPkgThree = (LinearLayout) vi
                    .findViewById(R.id.ll_package_three);
            mHolder.tvPkgOnePrice = (TextView) vi
                    .findViewById(R.id.tv_package_one_price);
            mHolder.tvPkgOneDescription = (TextView) vi
                    .findViewById(R.id.tv_package_one_description);
            mHolder.tvPkgTwoPrice = (TextView) vi
                    .findViewById(R.id.tv_package_two_price);
            mHolder.tvPkgTwoDescription = (TextView) vi
                    .findViewById(R.id.tv_package_two_description);
            mHolder.tvPkgThreePrice = (TextView) vi
                    .findViewById(R.id.tv_package_three_price);
            mHolder.tvPkgThreeDescription = (TextView) vi
                    .findViewById(R.id.tv_package_three_description);
            mHolder.tvSinglePkgPrice = (TextView) vi
                    .findViewById(R.id.tv_single_package_price);
            mHolder.tvSinglePkgDescription = (TextView) vi
                    .findViewById(R.id.tv_single_package_description);
            mHolder.txt_cars = vi.findViewById(R.id.txt_cars);
            mHolder.txt_variant = vi.findViewById(R.id.txt_variant);

            // The Holder is stored on the row so the reuse branch can fetch it without repeating
            // the lookups.
            vi.setTag(mHolder);
        } else {
            mHolder = (Holder) vi.getTag();
        }

        // Checked on every bind, because the toggle can change between redraws; when it is
        // selected, the sublocation block is hidden.
        if (context.toggleRightBtn.isSelected()) {
            mHolder.llCarSublocation.setVisibility(View.GONE);
        } else {
            mHolder.llCarSublocation.setVisibility(View.VISIBLE);
        }
        setdataValues(mHolder, carModel);

        // Only position 0 shows the header, and only when countCars is positive. Setting GONE in
        // the other case stops a recycled former first row from keeping its header.
        if(position==0&&countCars>0){
            TextView headerView=mHolder.txt_cars;
            setAvailableCarsHeader(headerView);

        }
        else{
            mHolder.txt_cars.setVisibility(View.GONE);
        }
        // Rebound on every call because the handlers capture this position's Holder and model;
        // handlers left over from a reused row would act on the old model.
        callListeners(mHolder, carModel, position);

        return vi;
    }

    /**
     * Builds "Showing N car(s) in location", then bolds the count and word and colors them black.
     * Index 8 is the length of "Showing ". For countCars=1 the text is "Showing 1 car in X" and
     * characters 8 to 13 ("1 car") are styled. For 5 the span covers "5 cars" (8 to 14), and for
     * 25 it covers "25 cars" (8 to 15).
     */
    private void setAvailableCarsHeader(TextView txt) {
        txt.setVisibility(View.VISIBLE);
        String cars=" cars in ";
        String msgDisplayed="";
        // number of characters after "Showing " shown in bold (count and "car"/"cars")
        int lengthToBold=6;
        // Three ranges are handled: exactly 1, below 10 (one digit), and everything else, which
        // uses the two-digit span width.
        if(countCars==1){
            cars=" car in ";
            lengthToBold=5;
            msgDisplayed="Showing 1"+cars+location;

        }else if(countCars<10){
            lengthToBold=6;
            msgDisplayed="Showing "+countCars + cars+location;

        }else{
            lengthToBold=7;
            msgDisplayed="Showing "+countCars + cars+location;
        }
        SpannableString str = new SpannableString(msgDisplayed);
        str.setSpan(new StyleSpan(Typeface.BOLD), 8, 8+lengthToBold, 0);
        str.setSpan(new ForegroundColorSpan(Color.BLACK), 8, 8+lengthToBold, 0);

        // The layout params are replaced on every call; the margins are given in dp and converted
        // to pixels.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMargins(dpToPx(12), dpToPx(4), dpToPx(12), dpToPx(6));
        txt.setLayoutParams(llp);

        txt.setText(str);
    }

    /**
     * Multiplies by the system display density and truncates toward zero; for example, 12 dp at
     * density 2.625 gives 31.5, which becomes 31 px.
     */
    private static  int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Parses the price string as a double, rounds half up to an int, then formats it after the
     * currency string. For example, "1499.5" becomes 1500. A non-numeric string throws
     * NumberFormatException, and null throws NullPointerException.
     */
    private String getDisplayPrice(String crPrice)
    {
        int indicatedPrice = (int) Math.round(Double.parseDouble(crPrice));
        return rs + " " + utils.getFormatedAmount(indicatedPrice);
    }
    private void setdataValues(final Holder mHolder,
                               CarModelCommonSearchDetail carModel) {

        // Runs first so the package boxes are visible and filled before showUserSelectedPkg colors
        // the chosen one.
        renderAppropriatePkgLayout(mHolder, carModel);
        /********
         * Set Model values in Holder widgets
         */
        if (CarListActivity.mCarModelId != null && CarListActivity.mCarModelId.equalsIgnoreCase(carModel.getModelID()) && CarListActivity.isSpeedGovernor == carModel.getIsSpeedGovernor() && CarListActivity.uniquePkgFlag == carModel.getIsDatesVisible()) {
            // This branch runs only when the row matches CarListActivity's stored selection on all
            // three fields: model ID (ignoring case), speed governor flag and dates flag. It then
            // shows the stored sublocation name in bold black.
            mHolder.tv_car_sublocation
                    .setText(CarListActivity.mCarModelSublocationName);
            mHolder.tv_car_sublocation.setTypeface(null, Typeface.BOLD);
            mHolder.tv_car_sublocation.setTextColor(context.getResources()
                    .getColor(R.color.black));
            showUserSelectedPkg(mHolder, carModel);
        } else {
            // This exact prompt string is compared later by the sublocation click handler to
            // decide whether any sublocation was chosen.
            mHolder.tv_car_sublocation.setText(context.getResources().getString(
                    R.string.choose_nearest_myles_site_location));
            mHolder.tv_car_sublocation.setTextColor(context.getResources().getColor(
                    R.color.gray_medium));
            mHolder.tv_car_sublocation.setTypeface(null, Typeface.NORMAL);
            // Both branches repaint the selected package, so the highlight survives row reuse.
            showUserSelectedPkg(mHolder, carModel);

        }

        mHolder.tvCarName.setText(carModel.getModel());

        // INVISIBLE rather than GONE keeps the variant's space in the layout when there is no
        // variant.
        if(carModel.getCarVariant()==null) {
            mHolder.txt_variant.setVisibility(View.INVISIBLE);
        }
        else {
            mHolder.txt_variant.setVisibility(View.VISIBLE);
            mHolder.txt_variant.setText("("+carModel.getCarVariant()+")");
        }
        // Picasso loads the thumbnail asynchronously, and shows the placeholder while loading and
        // on failure. Targeting the same ImageView again replaces any earlier request for that
        // view.
        Picasso.get()
                .load(carModel.getCarImageThumb())
                .error(R.drawable.car_placeholder_hdpi)
                .placeholder(R.drawable.car_placeholder_hdpi).into(mHolder.imgCar);

        mHolder.tvSeater.setText(carModel.getSeatingCapacity() + " Seater");

        mHolder.tvTransmissionType.setText(carModel.getTransmissionTypeStr());
        mHolder.tv_FuelType.setText(carModel.getFuelType());
        // The Calendars are used only for their month. Calendar.MONTH is zero-based, so adding 1
        // gives the 1 to 12 value passed to convertMonthNameInShort.
        TimeCalculator calculator =new TimeCalculator();
        Calendar start= calculator.convertTimeIntoCalendar(carModel.getPickDate());
        Calendar end= calculator.convertTimeIntoCalendar(carModel.getDropDate());

        // The text is built as day part, short month name, a comma, then the time converted to
        // AM/PM form.
        mHolder.tvPickupTimeValue.setText(utils.getDateCharacterFromString(carModel.getPickDate())+" "+ utils.convertMonthNameInShort(start.get(Calendar.MONTH)+1)+","+ Utils.convertTimeInAMPM( carModel.getPickTime()));
        mHolder.tvDroffOffTimeValue.setText(utils.getDateCharacterFromString(carModel.getDropDate()) +" "+utils.convertMonthNameInShort(end.get(Calendar.MONTH)+1)+","+Utils.convertTimeInAMPM( carModel.getDropTime()));
        mHolder.tvPickupTimeStatus.setText(carModel.getPickEarlyLateHour());
        mHolder.tvDropOffTimeStatus.setText(carModel.getDropEarlyLateHour());
        // A dates flag of 2 always shows the separator block. The extra tvMsg line is shown only
        // when the first car in the list has a flag other than 0.
        if(carModel.getIsDatesVisible()==2 ) {
            if (carList.get(0).getIsDatesVisible() == 0) {
                mHolder.llCarSeparatedMsgSubView.setVisibility(View.VISIBLE);
            } else {
                mHolder.tvMsg.setVisibility(View.VISIBLE);
                mHolder.llCarSeparatedMsgSubView.setVisibility(View.VISIBLE);
            }
        }else{
            mHolder.llCarSeparatedMsgSubView.setVisibility(View.GONE);
            mHolder.tvMsg.setVisibility(View.GONE);
        }
        // The date/time block is shown for flags 1 and 2; any other value hides it.
        if(carModel.getIsDatesVisible()==1||carModel.getIsDatesVisible()==2) {
            mHolder.llDateTimeSubView.setVisibility(View.VISIBLE);
        }
        else{
            mHolder.llDateTimeSubView.setVisibility(View.GONE);
        }
        // The label is shown only when the flag is exactly 1.
        if(carModel.getIsSpeedGovernor()==1){
            mHolder.tvSpeedGoverner.setVisibility(View.VISIBLE);
        }else{
            mHolder.tvSpeedGoverner.setVisibility(View.GONE);
        }
        // Compared ignoring case: "Hourly" gives free fuel, and every other package type gives
        // full to full.
        if(carModel.getPkgType().equalsIgnoreCase("Hourly")){
            mHolder.tvFuel.setText("Fuel: Free");
        }else{
            mHolder.tvFuel.setText("Fuel: Full to Full");
        }
    }

    /**
     * With multiple packages, boxes one and two are always filled, so the package list needs at
     * least two entries. Box three is filled only when there are more than two. Otherwise the
     * single-package layout uses entry 0 and sets the extra-km text here.
     */
    private void renderAppropriatePkgLayout(Holder mHolder,
                                            CarModelCommonSearchDetail carModel) {
        if (carModel.hasMultiplePkgs()) {
            mHolder.llSinglePkg.setVisibility(View.GONE);
            mHolder.llPkgParent.setVisibility(View.VISIBLE);
            mHolder.tvPkgOnePrice.setText(getDisplayPrice(carModel.getAllPackages().get(0).getIndicatedPrice()));
            mHolder.tvPkgOneDescription.setText(carModel.getAllPackages().get(0).getPkgDescription());
            mHolder.tvPkgTwoPrice.setText(getDisplayPrice(carModel.getAllPackages().get(1).getIndicatedPrice()));
            mHolder.tvPkgTwoDescription.setText(carModel.getAllPackages().get(1).getPkgDescription());
            if (carModel.getAllPackages().size() > 2) {
                mHolder.llPkgThree.setVisibility(View.VISIBLE);
                mHolder.tvPkgThreePrice.setText(getDisplayPrice(carModel.getAllPackages().get(2).getIndicatedPrice()));
                mHolder.tvPkgThreeDescription.setText(carModel.getAllPackages().get(2).getPkgDescription());
            } else {
                mHolder.llPkgThree.setVisibility(View.GONE);
            }
        } else { // Need to render Single PKG structure
            mHolder.llPkgParent.setVisibility(View.GONE);
            mHolder.llSinglePkg.setVisibility(View.VISIBLE);
            mHolder.tvSinglePkgPrice.setText(getDisplayPrice(carModel.getAllPackages().get(0).getIndicatedPrice()));
            mHolder.tvSinglePkgDescription.setText(carModel.getAllPackages()
                    .get(0).getPkgDescription());
            // In the multi-package case, this text is set instead by the onPkg*Selected methods
            // for the chosen package.
            mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));
        }
    }

    /**
     * Does nothing unless the model has multiple packages. Box one gets the orange border and
     * text, and the other two get transparent backgrounds with black price and gray description.
     */
    private void onPkgOneSelected(final Holder mHolder,
                                  CarModelCommonSearchDetail carModel) {
        if (carModel.hasMultiplePkgs()) {
            mHolder.llPkgOne
                    .setBackgroundResource(R.drawable.active_text_box_border_orange);
            mHolder.tvPkgOnePrice.setTextColor(context.getResources().getColor(
                    R.color.orange_myles));
            mHolder.tvPkgOneDescription.setTextColor(context.getResources().getColor(
                    R.color.orange_myles));

            mHolder.llPkgTwo
                    .setBackgroundResource(R.drawable.rectangle_layout_background_transparent);
            mHolder.tvPkgTwoPrice.setTextColor(context.getResources().getColor(
                    R.color.black));
            mHolder.tvPkgTwoDescription.setTextColor(context.getResources().getColor(
                    R.color.gray_disabled));

            mHolder.llPkgThree
                    .setBackgroundResource(R.drawable.rectangle_layout_background_transparent);
            mHolder.tvPkgThreePrice.setTextColor(context.getResources().getColor(
                    R.color.black));
            mHolder.tvPkgThreeDescription.setTextColor(context.getResources()
                    .getColor(R.color.gray_disabled));
            // Storing the index on the model lets showUserSelectedPkg repaint this choice when the
            // row is bound again.
            carModel.setUserSelectedPkgIndex(0);
            mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));
        }
    }

    /**
     * Unlike box one, this has no multiple-package check. It is reached from showUserSelectedPkg
     * when index 1 is stored, or by tapping box two.
     */
    private void onPkgTwoSelected(final Holder mHolder,
                                  CarModelCommonSearchDetail carModel) {

        mHolder.llPkgOne.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgOnePrice.setTextColor(context.getResources().getColor(
                R.color.black));
        mHolder.tvPkgOneDescription.setTextColor(context.getResources().getColor(
                R.color.gray_disabled));

        mHolder.llPkgTwo.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.active_text_box_border_orange));
        mHolder.tvPkgTwoPrice.setTextColor(context.getResources().getColor(
                R.color.orange_myles));
        mHolder.tvPkgTwoDescription.setTextColor(context.getResources().getColor(
                R.color.orange_myles));

        mHolder.llPkgThree
                .setBackgroundDrawable(context.getResources()
                        .getDrawable(
                                R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgThreePrice.setTextColor(context.getResources().getColor(
                R.color.black));
        mHolder.tvPkgThreeDescription.setTextColor(context.getResources().getColor(
                R.color.gray_disabled));
        // Index 1 also makes getExtraKmRateStr read the second package's rate.
        carModel.setUserSelectedPkgIndex(1);
        mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));

    }

    /**
     * Mirrors onPkgTwoSelected for box three, storing index 2.
     */
    private void onPkgThreeSelected(final Holder mHolder,
                                    CarModelCommonSearchDetail carModel) {

        mHolder.llPkgOne
                .setBackgroundDrawable(context.getResources()
                        .getDrawable(
                                R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgOnePrice.setTextColor(context.getResources().getColor(
                R.color.black));
        mHolder.tvPkgOneDescription.setTextColor(context.getResources().getColor(
                R.color.gray_disabled));

        mHolder.llPkgTwo
                .setBackgroundDrawable(context.getResources()
                        .getDrawable(
                                R.drawable.rectangle_layout_background_transparent));
        mHolder.tvPkgTwoPrice.setTextColor(context.getResources().getColor(
                R.color.black));
        mHolder.tvPkgTwoDescription.setTextColor(context.getResources().getColor(
                R.color.gray_disabled));

        mHolder.llPkgThree
                .setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.active_text_box_border_orange));
        mHolder.tvPkgThreePrice.setTextColor(context.getResources().getColor(
                R.color.orange_myles));
        mHolder.tvPkgThreeDescription.setTextColor(context.getResources()
                .getColor(R.color.orange_myles));
        carModel.setUserSelectedPkgIndex(2);
        mHolder.tvExtraKMRate.setText(getExtraKmRateStr(carModel));

    }

    /**
     * Any stored index other than 0, 1 or 2 leaves the package colors and extra-km text untouched.
     */
    private void showUserSelectedPkg(final Holder mHolder, CarModelCommonSearchDetail carModel) {
        if (carModel.getUserSelectedPkgIndex() == 0) {
            onPkgOneSelected(mHolder, carModel);
        } else if (carModel.getUserSelectedPkgIndex() == 1) {
            onPkgTwoSelected(mHolder, carModel);
        } else if (carModel.getUserSelectedPkgIndex() == 2) {
            onPkgThreeSelected(mHolder, carModel);
        }
    }

    private void callListeners(final Holder holder,
                               final CarModelCommonSearchDetail carModel,
                               final int position) {

        /******** Set Listner on BOOKNOW BUTTON click ********/
        holder.btnBook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (customListener != null) {
                    try {
                        // Copies the first sublocation's ID and name into CarListActivity before
                        // notifying the listener. If the ID contains ":", both strings are cut to
                        // their part before the first ":", so "12:34" becomes "12" and "A:B"
                        // becomes "A".
                        CarListActivity.mCarSublocationIdDS = carModel.getSublocation().get(0).getDetailID();
                        CarListActivity.mCarModelSublocationNameDS = carModel.getSublocation().get(0).getDetail();
                        if(CarListActivity.mCarSublocationIdDS.contains(":")){
                            String[] locationIDs=CarListActivity.mCarSublocationIdDS.split(":");
                            String[] locationName=CarListActivity.mCarModelSublocationNameDS.split(":");
                            CarListActivity.mCarSublocationIdDS=locationIDs[0];
                            CarListActivity.mCarModelSublocationNameDS=locationName[0];

                        }

                    // Because this call sits inside the try, any exception while reading the
                    // sublocation (such as an empty list) is printed and the listener is not
                    // called.
                    customListener.clickListener(position, "DOOR_STEP_BOOKING");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });


        holder.llSublocationTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (customListener != null) {
                    // If the prompt is still shown, the stored model ID is cleared. Otherwise this
                    // model's ID is stored, which lets setdataValues treat it as the matching row
                    // on the next redraw.
                    if (holder.tv_car_sublocation.getText().toString().trim()
                            .equalsIgnoreCase(context.getResources()
                                    .getString(R.string.choose_nearest_myles_site_location))) {
                        CarListActivity.mCarModelId = null;
                    } else {
                        CarListActivity.mCarModelId = carModel.getModelID();
                    }
                    // Stores the tapped row for the activity before the listener is notified.
                    CarListActivity.mCarModelPosition = position;
                    customListener.clickListener(position, "SUBLOCATIONS");
                }
            }
        });

        // Package taps stay inside the adapter: they repaint the boxes and store the index, but
        // never notify customListener.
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
     * Acts only while CarListActivity.isVisible is true and clears that flag at once, so later
     * calls do nothing until something sets it again. It then shows the blank-list message only
     * when carList is empty.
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

    /** View Holder object for inflated the all UI top level widgets. */
    static class Holder {
       TextView tvCarName, tvSeater,
                tvFuel,  tvTransmissionType, tv_car_sublocation,tv_FuelType,txt_cars,txt_variant;
        public ImageView imgCar;
        public Button btnBook;
        public LinearLayout llSublocationTxt, llCarSublocation,llDateTimeSubView;
        public TextView tvMsg;
        public LinearLayout llCarSeparatedMsgSubView;
        public LinearLayout llPkgParent, llSinglePkg;
        public LinearLayout llPkgTwo, llPkgOne, llPkgThree;
        public TextView tvPkgOnePrice, tvPkgOneDescription, tvPkgTwoDescription,
                tvPkgTwoPrice, tvPkgThreePrice, tvPkgThreeDescription,
                tvSinglePkgPrice, tvSinglePkgDescription,tvExtraKMRate;
        public TextView tvPickupTime,tvDropOffTime,tvDroffOffTimeValue,tvPickupTimeValue,tvPickupTimeStatus,tvDropOffTimeStatus,tvSpeedGoverner;
    }

    /**
     * Reads the extra-km rate of the package at the stored index, which must lie within the
     * package list. The exact string "0" gives the no-additional-charges text. Any other value,
     * such as "10", gives the extra-km label, the currency string, "10" and "/km".
     */
    private String getExtraKmRateStr(CarModelCommonSearchDetail carModel){

        int userSelectedPkgIndex=carModel.getUserSelectedPkgIndex();
        String extraKMRate=carModel.getAllPackages().get(userSelectedPkgIndex).getExtraKMRate();

        if(extraKMRate.equalsIgnoreCase("0")){
            return context.getResources().getString(R.string.no_additional_charges);
        }else{
            return context.getResources().getString(R.string.extra_km_rate)+" "+context.getResources().getString(R.string.rs)+" "+extraKMRate+"/km";
        }

    }
}
