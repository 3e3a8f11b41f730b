/*
 * Binds the views of the ride_details layout to typed, final fields, so callers can reach each one
 * without their own findViewById calls. inflate builds the view tree from R.layout.ride_details
 * and hands its root to bind. bind looks up every listed id under that root; it stops at the first
 * id that is absent and throws a NullPointerException naming it. Only when every lookup succeeds
 * does bind pass the root and all found views to the private constructor, which stores them
 * unchanged. getRoot then returns the RelativeLayout at the top of that tree, which a screen
 * attaches or shows as its content.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.MyCustomBannerPager;
import com.melletec.myles.views.customviews.MyScrollView;
import com.melletec.myles.views.pageindicator.BannerOfferPageIndicator;
import com.org.cor.myles.R;

/**
 * Instances come only from bind, since the constructor is private, so every field of a live
 * binding refers to a view found in the same tree. The binding holds a strong reference to each of
 * those views, so keeping the binding keeps them reachable as well.
 */
public final class RideDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the object getRoot returns. bind casts the view it receives to
   * RelativeLayout only after all child lookups succeed, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind looks up. A root from a layout without this id therefore fails here
   * first, and the error names this id rather than any later one that may also be absent.
   */
  @NonNull
  public final LinearLayout aggrementLayout;

  /**
   * Typed as Button, so the assignment in bind casts whatever view carries this id. A view of an
   * unrelated type at that id throws ClassCastException there, not the missing-view error.
   */
  @NonNull
  public final Button btnBookNowRideDetails;

  /**
   * Held as CheckBox so callers can read and set the checked state directly. The state lives in
   * the view itself; this class stores no copy, so reading it always reflects what the user last
   * toggled.
   */
  @NonNull
  public final CheckBox cbPayReduceWithMylesCover;

  /**
   * Bound to R.id.cb_tnc_and_age_confirm_ride_details. Like every field here it is non-null on any
   * binding, because bind never constructs one with a lookup missing.
   */
  @NonNull
  public final CheckBox cbTncAndAgeConfirmRideDetails;

  /**
   * This field and the next two are declared as plain View. bind accepts any widget type for these
   * ids, and callers get only the View API, such as visibility, without a cast.
   */
  @NonNull
  public final View deviderLimitedKmsSpeegGovernor;

  @NonNull
  public final View deviderTopFromFairDetail;

  @NonNull
  public final View dividerAddressAndLimitedKms;

  /**
   * Typed as the custom BannerOfferPageIndicator. The view the layout places at
   * R.id.flexibleIndicator must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final BannerOfferPageIndicator flexibleIndicator;

  /**
   * The image fields from here through ivSpeedGovernerWarning are ImageView. Any ImageView
   * subclass the layout uses at these ids passes the cast in bind.
   */
  @NonNull
  public final ImageView imgAmenityPlus;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgCouponArrow;

  @NonNull
  public final ImageView imgFairPlus;

  @NonNull
  public final ImageView imgOfferIcon;

  @NonNull
  public final ImageView imgPickupDrop;

  @NonNull
  public final ImageView ivLocationSymbolRideDetails;

  @NonNull
  public final ImageView ivSpeedGovernerWarning;

  /**
   * Bound to R.id.layoutAmenities. The next field, layoutAminities, is bound to a separate id,
   * R.id.layoutAminities, and bind requires both, so the two names refer to two distinct views.
   */
  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final LinearLayout layoutAminities;

  /**
   * This field and layoutFairDetails are RelativeLayouts. Calling LinearLayout-only methods on
   * them will not compile, even though neighbouring layout fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutFairDetails;

  @NonNull
  public final LinearLayout layoutLeftItems;

  /**
   * bind uses ids spelled exactly like the lbl fields, for example R.id.lblADSCost. Other fields,
   * such as btnBookNowRideDetails, map to snake_case ids, so a search of the layout for a field
   * may need the snake_case form.
   */
  @NonNull
  public final TextView lblADSCost;

  @NonNull
  public final TextView lblAirportCharge;

  @NonNull
  public final TextView lblDepositeAmt;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblDiscountAmt;

  @NonNull
  public final TextView lblDoorstep;

  @NonNull
  public final TextView lblSubTotal;

  @NonNull
  public final TextView lblSublocationCost;

  /**
   * Bound to R.id.linLayout under the same spelling. It is a LinearLayout, unlike relLayout
   * further down, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout linLayout;

  /**
   * The ll_ldw fields here map to snake_case ids: ll_ldw_bottom, ll_ldw_security and ll_ldw_top.
   * Each is a LinearLayout, and each is required by bind.
   */
  @NonNull
  public final LinearLayout llLdwBottom;

  @NonNull
  public final LinearLayout llLdwSecurity;

  @NonNull
  public final LinearLayout llLdwTop;

  @NonNull
  public final LinearLayout llSecurityRideDetails;

  /**
   * Bound to R.id.ll_speed_governer_warning but typed RelativeLayout. Here the ll prefix does not
   * tell the type; the cast in bind requires a RelativeLayout at that id.
   */
  @NonNull
  public final RelativeLayout llSpeedGovernerWarning;

  @NonNull
  public final LinearLayout llSubSecurityDepositBottom;

  /**
   * This field and noShowView are plain Views bound to R.id.no_more_option_view and
   * R.id.no_show_view. Their widget type in the layout is free as far as bind is concerned.
   */
  @NonNull
  public final View noMoreOptionView;

  @NonNull
  public final View noShowView;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * The rl fields from here through rlTncAndAgeConfirmRideDetails are RelativeLayouts bound to
   * snake_case ids, for example R.id.rl_banner_offer for rlBannerOffer.
   */
  @NonNull
  public final RelativeLayout rlAddressRideDetails;

  @NonNull
  public final RelativeLayout rlBannerOffer;

  @NonNull
  public final RelativeLayout rlLimitedKmsParent;

  @NonNull
  public final RelativeLayout rlMylesCover;

  @NonNull
  public final RelativeLayout rlSecurityDepositDetailedMessage;

  @NonNull
  public final RelativeLayout rlTncAndAgeConfirmRideDetails;

  /**
   * A custom MyScrollView bound to R.id.sroll_ride_details. The field and the id both keep the
   * spelling sroll, so search for that form when tracing this view through the layout.
   */
  @NonNull
  public final MyScrollView srollRideDetails;

  /**
   * Bound to R.id.timeLayout. Like every other field, it is found by searching under the root
   * passed to bind.
   */
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvADSCost;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAirportCharges;

  @NonNull
  public final TextView tvCarName;

  /**
   * Despite the tv prefix, this field and tvCircleRight are ImageViews bound to
   * R.id.tv_circle_left and R.id.tv_circle_right. TextView methods cannot be called on them
   * without a cast.
   */
  @NonNull
  public final ImageView tvCircleLeft;

  @NonNull
  public final ImageView tvCircleRight;

  @NonNull
  public final TextView tvDepositeAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountBaseFare;

  @NonNull
  public final TextView tvDoorstep;

  @NonNull
  public final TextView tvDotline;

  /**
   * Bound to R.id.tv_endDate, an id that mixes an underscore with camel case. tvStartDate uses the
   * same pattern with R.id.tv_startDate.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExtraAmenities;

  @NonNull
  public final TextView tvFairDetail;

  /**
   * The six fields tvLDW1 through tvLWD22 use ids spelled the same as the fields. tvLWD11 and
   * tvLWD22 are spelled with LWD, and bind looks them up under exactly those spellings.
   */
  @NonNull
  public final TextView tvLDW1;

  @NonNull
  public final TextView tvLDW2;

  @NonNull
  public final TextView tvLDWOR1;

  @NonNull
  public final TextView tvLDWOR2;

  @NonNull
  public final TextView tvLWD11;

  @NonNull
  public final TextView tvLWD22;

  /**
   * The tv_ldw fields from here to tvLdwRefundableSdPrice use snake_case ids, such as
   * R.id.tv_ldw_myles_cover_cost for tvLdwMylesCoverCost.
   */
  @NonNull
  public final TextView tvLdwMylesCoverCost;

  @NonNull
  public final TextView tvLdwMylesCoverPrice;

  @NonNull
  public final TextView tvLdwPlus;

  @NonNull
  public final TextView tvLdwRefundableSd;

  @NonNull
  public final TextView tvLdwRefundableSdPrice;

  @NonNull
  public final TextView tvMB;

  @NonNull
  public final TextView tvMandatoryDocs;

  @NonNull
  public final TextView tvMinimumBilling;

  @NonNull
  public final TextView tvPD;

  @NonNull
  public final TextView tvPickUpLocationLable;

  @NonNull
  public final TextView tvPremiumDays;

  @NonNull
  public final TextView tvRD;

  @NonNull
  public final TextView tvRefundableSecurityLable;

  @NonNull
  public final TextView tvRefundableSecurityMessage;

  @NonNull
  public final TextView tvRegularDays;

  /**
   * Bound to R.id.tv_ride_details_duration_for_display. The other tvRideDetails fields below it
   * use ids spelled the same as the fields.
   */
  @NonNull
  public final TextView tvRideDetailsDurationForDisplay;

  @NonNull
  public final TextView tvRideDetailsExtraKmRate;

  @NonNull
  public final TextView tvRideDetailsExtraKmRateLable;

  @NonNull
  public final TextView tvRideDetailsFuleType;

  @NonNull
  public final TextView tvRideDetailsFuleTypeLable;

  @NonNull
  public final TextView tvRideDetailsKmsIncluded;

  @NonNull
  public final TextView tvRideDetailsKmsIncludedLable;

  @NonNull
  public final TextView tvSeatingCapacity;

  /**
   * The three security-deposit TextViews, bottom, middle and top, map to
   * R.id.tv_security_deposit_bottom, _middle and _top. bind looks them up in that order.
   */
  @NonNull
  public final TextView tvSecurityDepositBottom;

  @NonNull
  public final TextView tvSecurityDepositMiddle;

  @NonNull
  public final TextView tvSecurityDepositTop;

  @NonNull
  public final TextView tvSpeedGovernerWarning;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSublocationCost;

  @NonNull
  public final TextView tvTP;

  @NonNull
  public final TextView tvTncSecondPart;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The txt fields map to snake_case ids. txtTaxAmt is the exception in form: it uses
   * R.id.txt_taxAmt, with a camel-case tail.
   */
  @NonNull
  public final TextView txtCouponHeading;

  @NonNull
  public final TextView txtMoreOffer;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxAmt;

  @NonNull
  public final TextView txtVariant;

  @NonNull
  public final TextView txtViewBenefits;

  /**
   * A custom MyCustomBannerPager bound to R.id.viewPager. Its lookup comes last in bind, so an
   * error naming this id means every earlier id was found.
   */
  @NonNull
  public final MyCustomBannerPager viewPager;

  /**
   * Stores each argument in the field of the same name and checks nothing itself. The non-null
   * guarantee comes from bind, which calls this only after every lookup returned a view.
   * Arguments, fields and lookups follow the same order, so adding a view means extending all
   * three together.
   */
  private RideDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aggrementLayout,
      @NonNull Button btnBookNowRideDetails, @NonNull CheckBox cbPayReduceWithMylesCover,
      @NonNull CheckBox cbTncAndAgeConfirmRideDetails,
      @NonNull View deviderLimitedKmsSpeegGovernor, @NonNull View deviderTopFromFairDetail,
      @NonNull View dividerAddressAndLimitedKms, @NonNull BannerOfferPageIndicator flexibleIndicator,
      @NonNull ImageView imgAmenityPlus, @NonNull ImageView imgCar,
      @NonNull ImageView imgCouponArrow, @NonNull ImageView imgFairPlus,
      @NonNull ImageView imgOfferIcon, @NonNull ImageView imgPickupDrop,
      @NonNull ImageView ivLocationSymbolRideDetails, @NonNull ImageView ivSpeedGovernerWarning,
      @NonNull LinearLayout layoutAmenities, @NonNull LinearLayout layoutAminities,
      @NonNull RelativeLayout layoutCoupons, @NonNull RelativeLayout layoutFairDetails,
      @NonNull LinearLayout layoutLeftItems, @NonNull TextView lblADSCost,
      @NonNull TextView lblAirportCharge, @NonNull TextView lblDepositeAmt,
      @NonNull TextView lblDiscount, @NonNull TextView lblDiscountAmt, @NonNull TextView lblDoorstep,
      @NonNull TextView lblSubTotal, @NonNull TextView lblSublocationCost,
      @NonNull LinearLayout linLayout, @NonNull LinearLayout llLdwBottom,
      @NonNull LinearLayout llLdwSecurity, @NonNull LinearLayout llLdwTop,
      @NonNull LinearLayout llSecurityRideDetails, @NonNull RelativeLayout llSpeedGovernerWarning,
      @NonNull LinearLayout llSubSecurityDepositBottom, @NonNull View noMoreOptionView,
      @NonNull View noShowView, @NonNull RelativeLayout relLayout,
      @NonNull RelativeLayout rlAddressRideDetails, @NonNull RelativeLayout rlBannerOffer,
      @NonNull RelativeLayout rlLimitedKmsParent, @NonNull RelativeLayout rlMylesCover,
      @NonNull RelativeLayout rlSecurityDepositDetailedMessage,
      @NonNull RelativeLayout rlTncAndAgeConfirmRideDetails,
      @NonNull MyScrollView srollRideDetails, @NonNull LinearLayout timeLayout,
      @NonNull TextView tvADSCost, @NonNull TextView tvAddress, @NonNull TextView tvAirportCharges,
      @NonNull TextView tvCarName, @NonNull ImageView tvCircleLeft,
      @NonNull ImageView tvCircleRight, @NonNull TextView tvDepositeAmount,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountBaseFare,
      @NonNull TextView tvDoorstep, @NonNull TextView tvDotline, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvExtraAmenities, @NonNull TextView tvFairDetail,
      @NonNull TextView tvLDW1, @NonNull TextView tvLDW2, @NonNull TextView tvLDWOR1,
      @NonNull TextView tvLDWOR2, @NonNull TextView tvLWD11, @NonNull TextView tvLWD22,
      @NonNull TextView tvLdwMylesCoverCost, @NonNull TextView tvLdwMylesCoverPrice,
      @NonNull TextView tvLdwPlus, @NonNull TextView tvLdwRefundableSd,
      @NonNull TextView tvLdwRefundableSdPrice, @NonNull TextView tvMB,
      @NonNull TextView tvMandatoryDocs, @NonNull TextView tvMinimumBilling, @NonNull TextView tvPD,
      @NonNull TextView tvPickUpLocationLable, @NonNull TextView tvPremiumDays,
      @NonNull TextView tvRD, @NonNull TextView tvRefundableSecurityLable,
      @NonNull TextView tvRefundableSecurityMessage, @NonNull TextView tvRegularDays,
      @NonNull TextView tvRideDetailsDurationForDisplay, @NonNull TextView tvRideDetailsExtraKmRate,
      @NonNull TextView tvRideDetailsExtraKmRateLable,
      @NonNull TextView tvRideDetailsFuleType, @NonNull TextView tvRideDetailsFuleTypeLable,
      @NonNull TextView tvRideDetailsKmsIncluded,
      @NonNull TextView tvRideDetailsKmsIncludedLable, @NonNull TextView tvSeatingCapacity,
      @NonNull TextView tvSecurityDepositBottom, @NonNull TextView tvSecurityDepositMiddle,
      @NonNull TextView tvSecurityDepositTop, @NonNull TextView tvSpeedGovernerWarning,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvSubTotal,
      @NonNull TextView tvSublocationCost, @NonNull TextView tvTP,
      @NonNull TextView tvTncSecondPart, @NonNull TextView tvTotalPrice,
      @NonNull TextView txtCouponHeading, @NonNull TextView txtMoreOffer,
      @NonNull TextView txtTax, @NonNull TextView txtTaxAmt, @NonNull TextView txtVariant,
      @NonNull TextView txtViewBenefits, @NonNull MyCustomBannerPager viewPager) {
    // The root is stored apart from the child views. It is the same object bind received, only
    // cast to RelativeLayout.
    this.rootView = rootView;
    this.aggrementLayout = aggrementLayout;
    this.btnBookNowRideDetails = btnBookNowRideDetails;
    this.cbPayReduceWithMylesCover = cbPayReduceWithMylesCover;
    this.cbTncAndAgeConfirmRideDetails = cbTncAndAgeConfirmRideDetails;
    this.deviderLimitedKmsSpeegGovernor = deviderLimitedKmsSpeegGovernor;
    this.deviderTopFromFairDetail = deviderTopFromFairDetail;
    this.dividerAddressAndLimitedKms = dividerAddressAndLimitedKms;
    this.flexibleIndicator = flexibleIndicator;
    this.imgAmenityPlus = imgAmenityPlus;
    this.imgCar = imgCar;
    this.imgCouponArrow = imgCouponArrow;
    this.imgFairPlus = imgFairPlus;
    this.imgOfferIcon = imgOfferIcon;
    this.imgPickupDrop = imgPickupDrop;
    this.ivLocationSymbolRideDetails = ivLocationSymbolRideDetails;
    this.ivSpeedGovernerWarning = ivSpeedGovernerWarning;
    this.layoutAmenities = layoutAmenities;
    this.layoutAminities = layoutAminities;
    this.layoutCoupons = layoutCoupons;
    this.layoutFairDetails = layoutFairDetails;
    this.layoutLeftItems = layoutLeftItems;
    this.lblADSCost = lblADSCost;
    this.lblAirportCharge = lblAirportCharge;
    this.lblDepositeAmt = lblDepositeAmt;
    this.lblDiscount = lblDiscount;
    this.lblDiscountAmt = lblDiscountAmt;
    this.lblDoorstep = lblDoorstep;
    this.lblSubTotal = lblSubTotal;
    this.lblSublocationCost = lblSublocationCost;
    this.linLayout = linLayout;
    this.llLdwBottom = llLdwBottom;
    this.llLdwSecurity = llLdwSecurity;
    this.llLdwTop = llLdwTop;
    this.llSecurityRideDetails = llSecurityRideDetails;
    this.llSpeedGovernerWarning = llSpeedGovernerWarning;
    this.llSubSecurityDepositBottom = llSubSecurityDepositBottom;
    this.noMoreOptionView = noMoreOptionView;
    this.noShowView = noShowView;
    this.relLayout = relLayout;
    this.rlAddressRideDetails = rlAddressRideDetails;
    this.rlBannerOffer = rlBannerOffer;
    this.rlLimitedKmsParent = rlLimitedKmsParent;
    this.rlMylesCover = rlMylesCover;
    this.rlSecurityDepositDetailedMessage = rlSecurityDepositDetailedMessage;
    this.rlTncAndAgeConfirmRideDetails = rlTncAndAgeConfirmRideDetails;
    this.srollRideDetails = srollRideDetails;
    this.timeLayout = timeLayout;
    this.tvADSCost = tvADSCost;
    this.tvAddress = tvAddress;
    this.tvAirportCharges = tvAirportCharges;
    this.tvCarName = tvCarName;
    this.tvCircleLeft = tvCircleLeft;
    this.tvCircleRight = tvCircleRight;
    this.tvDepositeAmount = tvDepositeAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountBaseFare = tvDiscountBaseFare;
    this.tvDoorstep = tvDoorstep;
    this.tvDotline = tvDotline;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvExtraAmenities = tvExtraAmenities;
    this.tvFairDetail = tvFairDetail;
    this.tvLDW1 = tvLDW1;
    this.tvLDW2 = tvLDW2;
    this.tvLDWOR1 = tvLDWOR1;
    this.tvLDWOR2 = tvLDWOR2;
    this.tvLWD11 = tvLWD11;
    this.tvLWD22 = tvLWD22;
    this.tvLdwMylesCoverCost = tvLdwMylesCoverCost;
    this.tvLdwMylesCoverPrice = tvLdwMylesCoverPrice;
    this.tvLdwPlus = tvLdwPlus;
    this.tvLdwRefundableSd = tvLdwRefundableSd;
    this.tvLdwRefundableSdPrice = tvLdwRefundableSdPrice;
    this.tvMB = tvMB;
    this.tvMandatoryDocs = tvMandatoryDocs;
    this.tvMinimumBilling = tvMinimumBilling;
    this.tvPD = tvPD;
    this.tvPickUpLocationLable = tvPickUpLocationLable;
    this.tvPremiumDays = tvPremiumDays;
    this.tvRD = tvRD;
    this.tvRefundableSecurityLable = tvRefundableSecurityLable;
    this.tvRefundableSecurityMessage = tvRefundableSecurityMessage;
    this.tvRegularDays = tvRegularDays;
    this.tvRideDetailsDurationForDisplay = tvRideDetailsDurationForDisplay;
    this.tvRideDetailsExtraKmRate = tvRideDetailsExtraKmRate;
    this.tvRideDetailsExtraKmRateLable = tvRideDetailsExtraKmRateLable;
    this.tvRideDetailsFuleType = tvRideDetailsFuleType;
    this.tvRideDetailsFuleTypeLable = tvRideDetailsFuleTypeLable;
    this.tvRideDetailsKmsIncluded = tvRideDetailsKmsIncluded;
    this.tvRideDetailsKmsIncludedLable = tvRideDetailsKmsIncludedLable;
    this.tvSeatingCapacity = tvSeatingCapacity;
    this.tvSecurityDepositBottom = tvSecurityDepositBottom;
    this.tvSecurityDepositMiddle = tvSecurityDepositMiddle;
    this.tvSecurityDepositTop = tvSecurityDepositTop;
    this.tvSpeedGovernerWarning = tvSpeedGovernerWarning;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvSubTotal = tvSubTotal;
    this.tvSublocationCost = tvSublocationCost;
    this.tvTP = tvTP;
    this.tvTncSecondPart = tvTncSecondPart;
    this.tvTotalPrice = tvTotalPrice;
    this.txtCouponHeading = txtCouponHeading;
    this.txtMoreOffer = txtMoreOffer;
    this.txtTax = txtTax;
    this.txtTaxAmt = txtTaxAmt;
    this.txtVariant = txtVariant;
    this.txtViewBenefits = txtViewBenefits;
    this.viewPager = viewPager;
  }

  /**
   * Meets the ViewBinding contract with the concrete RelativeLayout type, so callers can use
   * RelativeLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root and does not search again, so repeated calls give the same object
    // for the life of the binding.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The inflater then has no parent from which to build
   * LayoutParams, so the root's own layout width and height attributes are not turned into params
   * until something adds the root to a parent.
   */
  @NonNull
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, which makes the inflater return the layout's
    // own root, as bind needs; a non-null parent still supplies matching LayoutParams. Passing
    // true would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ride_details, parent, false);
    // Attaching is done by hand after inflation so that the returned root stays the layout root
    // rather than the parent.
    if (attachToParent) {
      // Example: inflate(inflater, container, true) appends the RelativeLayout as the last child
      // of container and still returns a binding whose getRoot is that RelativeLayout.
      parent.addView(root);
    }
    // bind runs after any attach. If a lookup then fails, the root has already been added to
    // parent and remains there while the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view that already holds the ride_details tree, not only views built by inflate.
   * Every lookup is required, so a layout variant lacking any one of these ids cannot be bound.
   */
  @NonNull
  public static RideDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing leaves the block
    // with its id, which is then reported in the exception below.
    int id;
    // The only way to leave this block without a break is the return at its end. Reaching the code
    // after the block therefore means id holds the id of a view that was not found.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the lookup that just failed,
      // not an earlier one.
      id = R.id.aggrementLayout;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // return type makes this assignment cast to LinearLayout, so a view of an unrelated type
      // throws ClassCastException here instead of taking the missing-id path.
      LinearLayout aggrementLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggrementLayout == null) {
        break missingId;
      }

      // Example: if aggrementLayout is found but no view has R.id.btn_book_now_ride_details, the
      // break below leaves id set to that id. The message then reads "Missing required view with
      // ID: " followed by its package:id/btn_book_now_ride_details name.
      id = R.id.btn_book_now_ride_details;
      Button btnBookNowRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNowRideDetails == null) {
        break missingId;
      }

      id = R.id.cb_pay_reduce_with_myles_cover;
      CheckBox cbPayReduceWithMylesCover = ViewBindings.findChildViewById(rootView, id);
      if (cbPayReduceWithMylesCover == null) {
        break missingId;
      }

      id = R.id.cb_tnc_and_age_confirm_ride_details;
      CheckBox cbTncAndAgeConfirmRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (cbTncAndAgeConfirmRideDetails == null) {
        break missingId;
      }

      id = R.id.devider_limited_kms_speeg_governor;
      View deviderLimitedKmsSpeegGovernor = ViewBindings.findChildViewById(rootView, id);
      if (deviderLimitedKmsSpeegGovernor == null) {
        break missingId;
      }

      id = R.id.devider_top_from_fair_detail;
      View deviderTopFromFairDetail = ViewBindings.findChildViewById(rootView, id);
      if (deviderTopFromFairDetail == null) {
        break missingId;
      }

      id = R.id.divider_address_and_limited_kms;
      View dividerAddressAndLimitedKms = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddressAndLimitedKms == null) {
        break missingId;
      }

      // The found view is cast to BannerOfferPageIndicator at this assignment. That class must
      // match what the layout declares at this id.
      id = R.id.flexibleIndicator;
      BannerOfferPageIndicator flexibleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flexibleIndicator == null) {
        break missingId;
      }

      id = R.id.imgAmenityPlus;
      ImageView imgAmenityPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgAmenityPlus == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_coupon_arrow;
      ImageView imgCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponArrow == null) {
        break missingId;
      }

      id = R.id.imgFairPlus;
      ImageView imgFairPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgFairPlus == null) {
        break missingId;
      }

      id = R.id.img_offer_icon;
      ImageView imgOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = R.id.imgPickupDrop;
      ImageView imgPickupDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgPickupDrop == null) {
        break missingId;
      }

      id = R.id.iv_location_symbol_ride_details;
      ImageView ivLocationSymbolRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSymbolRideDetails == null) {
        break missingId;
      }

      id = R.id.iv_speed_governer_warning;
      ImageView ivSpeedGovernerWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedGovernerWarning == null) {
        break missingId;
      }

      id = R.id.layoutAmenities;
      LinearLayout layoutAmenities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenities == null) {
        break missingId;
      }

      // Looked up separately from layoutAmenities. If only one of the two ids exists in the
      // layout, bind fails on the absent one.
      id = R.id.layoutAminities;
      LinearLayout layoutAminities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAminities == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      RelativeLayout layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutFairDetails;
      RelativeLayout layoutFairDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutFairDetails == null) {
        break missingId;
      }

      id = R.id.layoutLeftItems;
      LinearLayout layoutLeftItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftItems == null) {
        break missingId;
      }

      id = R.id.lblADSCost;
      TextView lblADSCost = ViewBindings.findChildViewById(rootView, id);
      if (lblADSCost == null) {
        break missingId;
      }

      id = R.id.lblAirportCharge;
      TextView lblAirportCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblAirportCharge == null) {
        break missingId;
      }

      id = R.id.lblDepositeAmt;
      TextView lblDepositeAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblDepositeAmt == null) {
        break missingId;
      }

      id = R.id.lblDiscount;
      TextView lblDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscount == null) {
        break missingId;
      }

      id = R.id.lblDiscountAmt;
      TextView lblDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountAmt == null) {
        break missingId;
      }

      id = R.id.lblDoorstep;
      TextView lblDoorstep = ViewBindings.findChildViewById(rootView, id);
      if (lblDoorstep == null) {
        break missingId;
      }

      id = R.id.lblSubTotal;
      TextView lblSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotal == null) {
        break missingId;
      }

      id = R.id.lblSublocationCost;
      TextView lblSublocationCost = ViewBindings.findChildViewById(rootView, id);
      if (lblSublocationCost == null) {
        break missingId;
      }

      id = R.id.linLayout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.ll_ldw_bottom;
      LinearLayout llLdwBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLdwBottom == null) {
        break missingId;
      }

      id = R.id.ll_ldw_security;
      LinearLayout llLdwSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llLdwSecurity == null) {
        break missingId;
      }

      id = R.id.ll_ldw_top;
      LinearLayout llLdwTop = ViewBindings.findChildViewById(rootView, id);
      if (llLdwTop == null) {
        break missingId;
      }

      id = R.id.ll_security_ride_details;
      LinearLayout llSecurityRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityRideDetails == null) {
        break missingId;
      }

      // This assignment casts to RelativeLayout, so the layout must declare a RelativeLayout or a
      // subclass at R.id.ll_speed_governer_warning.
      id = R.id.ll_speed_governer_warning;
      RelativeLayout llSpeedGovernerWarning = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedGovernerWarning == null) {
        break missingId;
      }

      id = R.id.ll_sub_security_deposit_bottom;
      LinearLayout llSubSecurityDepositBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSubSecurityDepositBottom == null) {
        break missingId;
      }

      id = R.id.no_more_option_view;
      View noMoreOptionView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreOptionView == null) {
        break missingId;
      }

      id = R.id.no_show_view;
      View noShowView = ViewBindings.findChildViewById(rootView, id);
      if (noShowView == null) {
        break missingId;
      }

      id = R.id.relLayout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.rl_address_ride_details;
      RelativeLayout rlAddressRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressRideDetails == null) {
        break missingId;
      }

      id = R.id.rl_banner_offer;
      RelativeLayout rlBannerOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerOffer == null) {
        break missingId;
      }

      id = R.id.rl_limited_kms_parent;
      RelativeLayout rlLimitedKmsParent = ViewBindings.findChildViewById(rootView, id);
      if (rlLimitedKmsParent == null) {
        break missingId;
      }

      id = R.id.rl_myles_cover;
      RelativeLayout rlMylesCover = ViewBindings.findChildViewById(rootView, id);
      if (rlMylesCover == null) {
        break missingId;
      }

      id = R.id.rl_security_deposit_detailed_message;
      RelativeLayout rlSecurityDepositDetailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityDepositDetailedMessage == null) {
        break missingId;
      }

      id = R.id.rl_tnc_and_age_confirm_ride_details;
      RelativeLayout rlTncAndAgeConfirmRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTncAndAgeConfirmRideDetails == null) {
        break missingId;
      }

      // The assignment casts to MyScrollView. A plain ScrollView at this id would fail the cast,
      // because MyScrollView is the narrower type.
      id = R.id.sroll_ride_details;
      MyScrollView srollRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (srollRideDetails == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvADSCost;
      TextView tvADSCost = ViewBindings.findChildViewById(rootView, id);
      if (tvADSCost == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAirportCharges;
      TextView tvAirportCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportCharges == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // The assignment casts to ImageView even though the id carries a tv prefix. The widget type
      // at this id decides whether the cast succeeds.
      id = R.id.tv_circle_left;
      ImageView tvCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleLeft == null) {
        break missingId;
      }

      id = R.id.tv_circle_right;
      ImageView tvCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleRight == null) {
        break missingId;
      }

      id = R.id.tvDepositeAmount;
      TextView tvDepositeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositeAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountBaseFare;
      TextView tvDiscountBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBaseFare == null) {
        break missingId;
      }

      id = R.id.tvDoorstep;
      TextView tvDoorstep = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorstep == null) {
        break missingId;
      }

      id = R.id.tv_dotline;
      TextView tvDotline = ViewBindings.findChildViewById(rootView, id);
      if (tvDotline == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvExtraAmenities;
      TextView tvExtraAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraAmenities == null) {
        break missingId;
      }

      id = R.id.tvFairDetail;
      TextView tvFairDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFairDetail == null) {
        break missingId;
      }

      id = R.id.tvLDW1;
      TextView tvLDW1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLDW1 == null) {
        break missingId;
      }

      id = R.id.tvLDW2;
      TextView tvLDW2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLDW2 == null) {
        break missingId;
      }

      id = R.id.tvLDWOR1;
      TextView tvLDWOR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLDWOR1 == null) {
        break missingId;
      }

      id = R.id.tvLDWOR2;
      TextView tvLDWOR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLDWOR2 == null) {
        break missingId;
      }

      // Looked up under R.id.tvLWD11 exactly as spelled. An id named tvLDW11 in the layout would
      // not match, and bind would stop here.
      id = R.id.tvLWD11;
      TextView tvLWD11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLWD11 == null) {
        break missingId;
      }

      id = R.id.tvLWD22;
      TextView tvLWD22 = ViewBindings.findChildViewById(rootView, id);
      if (tvLWD22 == null) {
        break missingId;
      }

      id = R.id.tv_ldw_myles_cover_cost;
      TextView tvLdwMylesCoverCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwMylesCoverCost == null) {
        break missingId;
      }

      id = R.id.tv_ldw_myles_cover_price;
      TextView tvLdwMylesCoverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwMylesCoverPrice == null) {
        break missingId;
      }

      id = R.id.tv_ldw_plus;
      TextView tvLdwPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwPlus == null) {
        break missingId;
      }

      id = R.id.tv_ldw_refundable_sd;
      TextView tvLdwRefundableSd = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwRefundableSd == null) {
        break missingId;
      }

      id = R.id.tv_ldw_refundable_sd_price;
      TextView tvLdwRefundableSdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwRefundableSdPrice == null) {
        break missingId;
      }

      id = R.id.tvMB;
      TextView tvMB = ViewBindings.findChildViewById(rootView, id);
      if (tvMB == null) {
        break missingId;
      }

      id = R.id.tv_mandatory_docs;
      TextView tvMandatoryDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryDocs == null) {
        break missingId;
      }

      id = R.id.tvMinimumBilling;
      TextView tvMinimumBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumBilling == null) {
        break missingId;
      }

      id = R.id.tvPD;
      TextView tvPD = ViewBindings.findChildViewById(rootView, id);
      if (tvPD == null) {
        break missingId;
      }

      id = R.id.tvPickUpLocationLable;
      TextView tvPickUpLocationLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpLocationLable == null) {
        break missingId;
      }

      id = R.id.tvPremiumDays;
      TextView tvPremiumDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDays == null) {
        break missingId;
      }

      id = R.id.tvRD;
      TextView tvRD = ViewBindings.findChildViewById(rootView, id);
      if (tvRD == null) {
        break missingId;
      }

      id = R.id.tvRefundableSecurityLable;
      TextView tvRefundableSecurityLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundableSecurityLable == null) {
        break missingId;
      }

      id = R.id.tvRefundableSecurityMessage;
      TextView tvRefundableSecurityMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundableSecurityMessage == null) {
        break missingId;
      }

      id = R.id.tvRegularDays;
      TextView tvRegularDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularDays == null) {
        break missingId;
      }

      id = R.id.tv_ride_details_duration_for_display;
      TextView tvRideDetailsDurationForDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsDurationForDisplay == null) {
        break missingId;
      }

      id = R.id.tvRideDetailsExtraKmRate;
      TextView tvRideDetailsExtraKmRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsExtraKmRate == null) {
        break missingId;
      }

      id = R.id.tvRideDetailsExtraKmRateLable;
      TextView tvRideDetailsExtraKmRateLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsExtraKmRateLable == null) {
        break missingId;
      }

      id = R.id.tvRideDetailsFuleType;
      TextView tvRideDetailsFuleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsFuleType == null) {
        break missingId;
      }

      id = R.id.tvRideDetailsFuleTypeLable;
      TextView tvRideDetailsFuleTypeLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsFuleTypeLable == null) {
        break missingId;
      }

      id = R.id.tvRideDetailsKmsIncluded;
      TextView tvRideDetailsKmsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsKmsIncluded == null) {
        break missingId;
      }

      id = R.id.tvRideDetailsKmsIncludedLable;
      TextView tvRideDetailsKmsIncludedLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDetailsKmsIncludedLable == null) {
        break missingId;
      }

      id = R.id.tvSeatingCapacity;
      TextView tvSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatingCapacity == null) {
        break missingId;
      }

      // The three security-deposit lookups run bottom, middle, then top. If several are absent,
      // the error names bottom first.
      id = R.id.tv_security_deposit_bottom;
      TextView tvSecurityDepositBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositBottom == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_middle;
      TextView tvSecurityDepositMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositMiddle == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_top;
      TextView tvSecurityDepositTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositTop == null) {
        break missingId;
      }

      id = R.id.tv_speed_governer_warning;
      TextView tvSpeedGovernerWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedGovernerWarning == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSublocationCost;
      TextView tvSublocationCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSublocationCost == null) {
        break missingId;
      }

      id = R.id.tvTP;
      TextView tvTP = ViewBindings.findChildViewById(rootView, id);
      if (tvTP == null) {
        break missingId;
      }

      id = R.id.tv_tnc_second_part;
      TextView tvTncSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (tvTncSecondPart == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_coupon_heading;
      TextView txtCouponHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponHeading == null) {
        break missingId;
      }

      id = R.id.txt_more_offer;
      TextView txtMoreOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreOffer == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_taxAmt;
      TextView txtTaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxAmt == null) {
        break missingId;
      }

      id = R.id.txt_variant;
      TextView txtVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant == null) {
        break missingId;
      }

      id = R.id.txt_view_benefits;
      TextView txtViewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBenefits == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every required id was found, and only the
      // cast of rootView can still fail before the constructor runs.
      id = R.id.viewPager;
      MyCustomBannerPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that contains every id but is not a
      // RelativeLayout fails with ClassCastException, not the missing-view message. Argument order
      // must match the constructor exactly. Many arguments share a type, so a swap would still
      // compile but bind views to the wrong fields.
      return new RideDetailsBinding((RelativeLayout) rootView, aggrementLayout,
          btnBookNowRideDetails, cbPayReduceWithMylesCover, cbTncAndAgeConfirmRideDetails,
          deviderLimitedKmsSpeegGovernor, deviderTopFromFairDetail, dividerAddressAndLimitedKms,
          flexibleIndicator, imgAmenityPlus, imgCar, imgCouponArrow, imgFairPlus, imgOfferIcon,
          imgPickupDrop, ivLocationSymbolRideDetails, ivSpeedGovernerWarning, layoutAmenities,
          layoutAminities, layoutCoupons, layoutFairDetails, layoutLeftItems, lblADSCost,
          lblAirportCharge, lblDepositeAmt, lblDiscount, lblDiscountAmt, lblDoorstep, lblSubTotal,
          lblSublocationCost, linLayout, llLdwBottom, llLdwSecurity, llLdwTop,
          llSecurityRideDetails, llSpeedGovernerWarning, llSubSecurityDepositBottom, noMoreOptionView,
          noShowView, relLayout, rlAddressRideDetails, rlBannerOffer, rlLimitedKmsParent,
          rlMylesCover, rlSecurityDepositDetailedMessage, rlTncAndAgeConfirmRideDetails,
          srollRideDetails, timeLayout, tvADSCost, tvAddress, tvAirportCharges, tvCarName,
          tvCircleLeft, tvCircleRight, tvDepositeAmount, tvDiscountAmount, tvDiscountBaseFare,
          tvDoorstep, tvDotline, tvEndDate, tvEndTime, tvExtraAmenities, tvFairDetail, tvLDW1,
          tvLDW2, tvLDWOR1, tvLDWOR2, tvLWD11, tvLWD22, tvLdwMylesCoverCost, tvLdwMylesCoverPrice,
          tvLdwPlus, tvLdwRefundableSd, tvLdwRefundableSdPrice, tvMB, tvMandatoryDocs,
          tvMinimumBilling, tvPD, tvPickUpLocationLable, tvPremiumDays, tvRD,
          tvRefundableSecurityLable, tvRefundableSecurityMessage, tvRegularDays,
          tvRideDetailsDurationForDisplay, tvRideDetailsExtraKmRate, tvRideDetailsExtraKmRateLable,
          tvRideDetailsFuleType, tvRideDetailsFuleTypeLable, tvRideDetailsKmsIncluded,
          tvRideDetailsKmsIncludedLable, tvSeatingCapacity, tvSecurityDepositBottom,
          tvSecurityDepositMiddle, tvSecurityDepositTop, tvSpeedGovernerWarning, tvStartDate,
          tvStartTime, tvSubTotal, tvSublocationCost, tvTP, tvTncSecondPart, tvTotalPrice,
          txtCouponHeading, txtMoreOffer, txtTax, txtTaxAmt, txtVariant, txtViewBenefits, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable; it throws Resources.NotFoundException
    // instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. A layout missing any listed id makes every such call fail at runtime, and only the first
    // missing id in lookup order is reported per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
