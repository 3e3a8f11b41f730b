/*
 * Gives typed, final references to the views of the ride-details layout, so screen code can reach
 * them without its own findViewById calls. A caller builds an instance with one of the inflate
 * methods, which inflate R.layout.activity_my_ride_details and pass the new root to bind. A caller
 * can also call bind directly on a root that was inflated some other way. bind walks a fixed list
 * of required IDs, stops at the first one that is absent and throws a NullPointerException naming
 * that resource; when all are present it hands every view to the private constructor in one
 * positional call. The view under R.id.calender_view is kept as a nested MyrideRowViewBinding
 * rather than a raw view, and the layout root is held twice, as rootView and as
 * activityMyRideDetails.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once there, so a binding never points at a different view after creation. getRoot meets the
 * ViewBinding contract by returning the RelativeLayout root.
 */
public final class ActivityMyRideDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind passes the same cast object
   * for this field and for activityMyRideDetails, so both name one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind takes it from the cast root instead of an
   * ID lookup, so no null check guards it.
   */
  @NonNull
  public final RelativeLayout activityMyRideDetails;

  @NonNull
  public final Button btnBdLeft;

  @NonNull
  public final Button btnBdRight;

  /**
   * Holds a nested binding built by MyrideRowViewBinding.bind on the child found under
   * R.id.calender_view, so views inside that row are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final MyrideRowViewBinding calenderView;

  /**
   * Typed as plain View, so only generic View methods are available without a cast; the same holds
   * for divider2 and grayLine.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * List view found under R.id.eb_listview; this class only stores the reference and sets no
   * adapter or items on it.
   */
  @NonNull
  public final ListView ebListview;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView imgBookingDetails;

  @NonNull
  public final ImageView imgBookingExtension;

  @NonNull
  public final ImageView imgCancellationArrow;

  @NonNull
  public final ImageView imgExtensionArrow;

  @NonNull
  public final ImageView imgFareDetail;

  /**
   * First of seven numbered image views. The suffixes 1 to 7 pair up with rlFdRentalCharges,
   * myrideDetailFdRowLabelTxt and tvFdRentalValue of the same number, and each is bound through
   * its own ID. Adding an eighth row therefore means a new field, constructor parameter,
   * assignment, lookup and constructor argument.
   */
  @NonNull
  public final ImageView imgFd1;

  @NonNull
  public final ImageView imgFd2;

  @NonNull
  public final ImageView imgFd3;

  @NonNull
  public final ImageView imgFd4;

  @NonNull
  public final ImageView imgFd5;

  @NonNull
  public final ImageView imgFd6;

  @NonNull
  public final ImageView imgFd7;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final ImageView imgMylesSecure;

  @NonNull
  public final ImageView imgRdBack;

  /**
   * Typed as ImageView; the assignment in bind casts whatever view carries
   * R.id.layout_header_image, so the layout must declare an ImageView or a subclass under that ID.
   */
  @NonNull
  public final ImageView layoutHeaderImage;

  @NonNull
  public final LinearLayout llBtnBdLeft;

  @NonNull
  public final LinearLayout llBtnBdRight;

  @NonNull
  public final LinearLayout llExtensionPolicySubview;

  @NonNull
  public final LinearLayout llLdwInsurance;

  @NonNull
  public final LinearLayout llSecurityDeposit;

  /**
   * Label text of numbered row 1; its value is in tvFdRentalValue1 and its container in
   * rlFdRentalCharges1, linked only by the shared suffix.
   */
  @NonNull
  public final TextView myrideDetailFdRowLabelTxt1;

  @NonNull
  public final TextView myrideDetailFdRowLabelTxt2;

  @NonNull
  public final TextView myrideDetailFdRowLabelTxt3;

  @NonNull
  public final TextView myrideDetailFdRowLabelTxt4;

  @NonNull
  public final TextView myrideDetailFdRowLabelTxt5;

  @NonNull
  public final TextView myrideDetailFdRowLabelTxt6;

  @NonNull
  public final TextView myrideDetailFdRowLabelTxt7;

  @NonNull
  public final TextView myridePolicyOnePoint;

  @NonNull
  public final RelativeLayout rlAddressLocation;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBookingDetail;

  @NonNull
  public final RelativeLayout rlBookingDetailParent;

  @NonNull
  public final RelativeLayout rlBookingDetailSubview;

  @NonNull
  public final RelativeLayout rlBookingExtension;

  @NonNull
  public final RelativeLayout rlBookingExtensionParent;

  /**
   * Declared as LinearLayout, like rlBtnView, rlCancellationPolicySubview and rlModelNameOnBanner,
   * while the other rl-prefixed fields are RelativeLayout. The type comes from this declaration,
   * not from the name, and a mismatch with the layout would surface as a ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayout rlBtnFdView;

  @NonNull
  public final LinearLayout rlBtnView;

  @NonNull
  public final RelativeLayout rlCancelationPolicy;

  @NonNull
  public final LinearLayout rlCancellationPolicySubview;

  @NonNull
  public final RelativeLayout rlEbSubview;

  @NonNull
  public final RelativeLayout rlExtensionPolicy;

  @NonNull
  public final RelativeLayout rlFareDetail;

  @NonNull
  public final RelativeLayout rlFareDetailCharges;

  @NonNull
  public final RelativeLayout rlFareDetailParent;

  /**
   * Container of numbered row 1; bind looks up all seven containers one after another, right after
   * the three fare-detail layouts.
   */
  @NonNull
  public final RelativeLayout rlFdRentalCharges1;

  @NonNull
  public final RelativeLayout rlFdRentalCharges2;

  @NonNull
  public final RelativeLayout rlFdRentalCharges3;

  @NonNull
  public final RelativeLayout rlFdRentalCharges4;

  @NonNull
  public final RelativeLayout rlFdRentalCharges5;

  @NonNull
  public final RelativeLayout rlFdRentalCharges6;

  @NonNull
  public final RelativeLayout rlFdRentalCharges7;

  @NonNull
  public final RelativeLayout rlImageMain;

  @NonNull
  public final LinearLayout rlModelNameOnBanner;

  @NonNull
  public final TextView tvAddressBd;

  @NonNull
  public final TextView tvBookingCancel;

  @NonNull
  public final TextView tvBookingDetail;

  @NonNull
  public final TextView tvBookingExtension;

  @NonNull
  public final TextView tvCancelationPolicy;

  @NonNull
  public final TextView tvExtensionPolicy;

  @NonNull
  public final TextView tvFareDetail;

  @NonNull
  public final TextView tvFdAmoutLabel;

  @NonNull
  public final TextView tvFdAmoutValue;

  @NonNull
  public final TextView tvFdExtLabel;

  @NonNull
  public final TextView tvFdExtValue;

  @NonNull
  public final TextView tvFdRentalTotal;

  /**
   * Value text for numbered row 1, paired by suffix with myrideDetailFdRowLabelTxt1 and imgFd1.
   */
  @NonNull
  public final TextView tvFdRentalValue1;

  @NonNull
  public final TextView tvFdRentalValue2;

  @NonNull
  public final TextView tvFdRentalValue3;

  @NonNull
  public final TextView tvFdRentalValue4;

  @NonNull
  public final TextView tvFdRentalValue5;

  @NonNull
  public final TextView tvFdRentalValue6;

  @NonNull
  public final TextView tvFdRentalValue7;

  @NonNull
  public final TextView tvLdwInsuranceLabel;

  @NonNull
  public final TextView tvLdwInsuranceNotPaid;

  /**
   * Bound from the mixed-case ID R.id.tv_securityDepositAmount, as tvSecurityDepositLabel is from
   * tv_securityDepositLabel; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView tvSecurityDepositAmount;

  @NonNull
  public final TextView tvSecurityDepositLabel;

  /**
   * txtBookingIdOnBanner and txtModelNameOnBanner are the last two lookups in bind, so they are
   * checked only after every other ID has resolved.
   */
  @NonNull
  public final TextView txtBookingIdOnBanner;

  @NonNull
  public final TextView txtModelNameOnBanner;

  /**
   * Private, so bind is the only caller, and it supplies views only after its null checks. With
   * dozens of parameters, many of the same type, the argument order in bind must match this list
   * exactly. Swapping two TextView arguments would still compile and silently bind the wrong
   * views.
   */
  private ActivityMyRideDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMyRideDetails, @NonNull Button btnBdLeft,
      @NonNull Button btnBdRight, @NonNull MyrideRowViewBinding calenderView, @NonNull View divider,
      @NonNull View divider2, @NonNull ListView ebListview, @NonNull View grayLine,
      @NonNull ImageView imgBookingDetails, @NonNull ImageView imgBookingExtension,
      @NonNull ImageView imgCancellationArrow, @NonNull ImageView imgExtensionArrow,
      @NonNull ImageView imgFareDetail, @NonNull ImageView imgFd1, @NonNull ImageView imgFd2,
      @NonNull ImageView imgFd3, @NonNull ImageView imgFd4, @NonNull ImageView imgFd5,
      @NonNull ImageView imgFd6, @NonNull ImageView imgFd7, @NonNull ImageView imgMapPin,
      @NonNull ImageView imgMylesSecure, @NonNull ImageView imgRdBack,
      @NonNull ImageView layoutHeaderImage, @NonNull LinearLayout llBtnBdLeft,
      @NonNull LinearLayout llBtnBdRight, @NonNull LinearLayout llExtensionPolicySubview,
      @NonNull LinearLayout llLdwInsurance, @NonNull LinearLayout llSecurityDeposit,
      @NonNull TextView myrideDetailFdRowLabelTxt1, @NonNull TextView myrideDetailFdRowLabelTxt2,
      @NonNull TextView myrideDetailFdRowLabelTxt3, @NonNull TextView myrideDetailFdRowLabelTxt4,
      @NonNull TextView myrideDetailFdRowLabelTxt5, @NonNull TextView myrideDetailFdRowLabelTxt6,
      @NonNull TextView myrideDetailFdRowLabelTxt7, @NonNull TextView myridePolicyOnePoint,
      @NonNull RelativeLayout rlAddressLocation, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBookingDetail, @NonNull RelativeLayout rlBookingDetailParent,
      @NonNull RelativeLayout rlBookingDetailSubview, @NonNull RelativeLayout rlBookingExtension,
      @NonNull RelativeLayout rlBookingExtensionParent, @NonNull LinearLayout rlBtnFdView,
      @NonNull LinearLayout rlBtnView, @NonNull RelativeLayout rlCancelationPolicy,
      @NonNull LinearLayout rlCancellationPolicySubview, @NonNull RelativeLayout rlEbSubview,
      @NonNull RelativeLayout rlExtensionPolicy, @NonNull RelativeLayout rlFareDetail,
      @NonNull RelativeLayout rlFareDetailCharges, @NonNull RelativeLayout rlFareDetailParent,
      @NonNull RelativeLayout rlFdRentalCharges1, @NonNull RelativeLayout rlFdRentalCharges2,
      @NonNull RelativeLayout rlFdRentalCharges3, @NonNull RelativeLayout rlFdRentalCharges4,
      @NonNull RelativeLayout rlFdRentalCharges5, @NonNull RelativeLayout rlFdRentalCharges6,
      @NonNull RelativeLayout rlFdRentalCharges7, @NonNull RelativeLayout rlImageMain,
      @NonNull LinearLayout rlModelNameOnBanner, @NonNull TextView tvAddressBd,
      @NonNull TextView tvBookingCancel, @NonNull TextView tvBookingDetail,
      @NonNull TextView tvBookingExtension, @NonNull TextView tvCancelationPolicy,
      @NonNull TextView tvExtensionPolicy, @NonNull TextView tvFareDetail,
      @NonNull TextView tvFdAmoutLabel, @NonNull TextView tvFdAmoutValue,
      @NonNull TextView tvFdExtLabel, @NonNull TextView tvFdExtValue,
      @NonNull TextView tvFdRentalTotal, @NonNull TextView tvFdRentalValue1,
      @NonNull TextView tvFdRentalValue2, @NonNull TextView tvFdRentalValue3,
      @NonNull TextView tvFdRentalValue4, @NonNull TextView tvFdRentalValue5,
      @NonNull TextView tvFdRentalValue6, @NonNull TextView tvFdRentalValue7,
      @NonNull TextView tvLdwInsuranceLabel, @NonNull TextView tvLdwInsuranceNotPaid,
      @NonNull TextView tvSecurityDepositAmount, @NonNull TextView tvSecurityDepositLabel,
      @NonNull TextView txtBookingIdOnBanner, @NonNull TextView txtModelNameOnBanner) {
    // Each argument is stored as-is with no checks of its own; the @NonNull annotations state the
    // contract but nothing here enforces it.
    this.rootView = rootView;
    this.activityMyRideDetails = activityMyRideDetails;
    this.btnBdLeft = btnBdLeft;
    this.btnBdRight = btnBdRight;
    this.calenderView = calenderView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ebListview = ebListview;
    this.grayLine = grayLine;
    this.imgBookingDetails = imgBookingDetails;
    this.imgBookingExtension = imgBookingExtension;
    this.imgCancellationArrow = imgCancellationArrow;
    this.imgExtensionArrow = imgExtensionArrow;
    this.imgFareDetail = imgFareDetail;
    this.imgFd1 = imgFd1;
    this.imgFd2 = imgFd2;
    this.imgFd3 = imgFd3;
    this.imgFd4 = imgFd4;
    this.imgFd5 = imgFd5;
    this.imgFd6 = imgFd6;
    this.imgFd7 = imgFd7;
    this.imgMapPin = imgMapPin;
    this.imgMylesSecure = imgMylesSecure;
    this.imgRdBack = imgRdBack;
    this.layoutHeaderImage = layoutHeaderImage;
    this.llBtnBdLeft = llBtnBdLeft;
    this.llBtnBdRight = llBtnBdRight;
    this.llExtensionPolicySubview = llExtensionPolicySubview;
    this.llLdwInsurance = llLdwInsurance;
    this.llSecurityDeposit = llSecurityDeposit;
    this.myrideDetailFdRowLabelTxt1 = myrideDetailFdRowLabelTxt1;
    this.myrideDetailFdRowLabelTxt2 = myrideDetailFdRowLabelTxt2;
    this.myrideDetailFdRowLabelTxt3 = myrideDetailFdRowLabelTxt3;
    this.myrideDetailFdRowLabelTxt4 = myrideDetailFdRowLabelTxt4;
    this.myrideDetailFdRowLabelTxt5 = myrideDetailFdRowLabelTxt5;
    this.myrideDetailFdRowLabelTxt6 = myrideDetailFdRowLabelTxt6;
    this.myrideDetailFdRowLabelTxt7 = myrideDetailFdRowLabelTxt7;
    this.myridePolicyOnePoint = myridePolicyOnePoint;
    this.rlAddressLocation = rlAddressLocation;
    this.rlBack = rlBack;
    this.rlBookingDetail = rlBookingDetail;
    this.rlBookingDetailParent = rlBookingDetailParent;
    this.rlBookingDetailSubview = rlBookingDetailSubview;
    this.rlBookingExtension = rlBookingExtension;
    this.rlBookingExtensionParent = rlBookingExtensionParent;
    this.rlBtnFdView = rlBtnFdView;
    this.rlBtnView = rlBtnView;
    this.rlCancelationPolicy = rlCancelationPolicy;
    this.rlCancellationPolicySubview = rlCancellationPolicySubview;
    this.rlEbSubview = rlEbSubview;
    this.rlExtensionPolicy = rlExtensionPolicy;
    this.rlFareDetail = rlFareDetail;
    this.rlFareDetailCharges = rlFareDetailCharges;
    this.rlFareDetailParent = rlFareDetailParent;
    this.rlFdRentalCharges1 = rlFdRentalCharges1;
    this.rlFdRentalCharges2 = rlFdRentalCharges2;
    this.rlFdRentalCharges3 = rlFdRentalCharges3;
    this.rlFdRentalCharges4 = rlFdRentalCharges4;
    this.rlFdRentalCharges5 = rlFdRentalCharges5;
    this.rlFdRentalCharges6 = rlFdRentalCharges6;
    this.rlFdRentalCharges7 = rlFdRentalCharges7;
    this.rlImageMain = rlImageMain;
    this.rlModelNameOnBanner = rlModelNameOnBanner;
    this.tvAddressBd = tvAddressBd;
    this.tvBookingCancel = tvBookingCancel;
    this.tvBookingDetail = tvBookingDetail;
    this.tvBookingExtension = tvBookingExtension;
    this.tvCancelationPolicy = tvCancelationPolicy;
    this.tvExtensionPolicy = tvExtensionPolicy;
    this.tvFareDetail = tvFareDetail;
    this.tvFdAmoutLabel = tvFdAmoutLabel;
    this.tvFdAmoutValue = tvFdAmoutValue;
    this.tvFdExtLabel = tvFdExtLabel;
    this.tvFdExtValue = tvFdExtValue;
    this.tvFdRentalTotal = tvFdRentalTotal;
    this.tvFdRentalValue1 = tvFdRentalValue1;
    this.tvFdRentalValue2 = tvFdRentalValue2;
    this.tvFdRentalValue3 = tvFdRentalValue3;
    this.tvFdRentalValue4 = tvFdRentalValue4;
    this.tvFdRentalValue5 = tvFdRentalValue5;
    this.tvFdRentalValue6 = tvFdRentalValue6;
    this.tvFdRentalValue7 = tvFdRentalValue7;
    this.tvLdwInsuranceLabel = tvLdwInsuranceLabel;
    this.tvLdwInsuranceNotPaid = tvLdwInsuranceNotPaid;
    this.tvSecurityDepositAmount = tvSecurityDepositAmount;
    this.tvSecurityDepositLabel = tvSecurityDepositLabel;
    this.txtBookingIdOnBanner = txtBookingIdOnBanner;
    this.txtModelNameOnBanner = txtModelNameOnBanner;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout root without
   * a cast; it is the same object as activityMyRideDetails.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes from the XML are not turned into
   * LayoutParams until the view is added somewhere; the children are still fully checked by bind.
   */
  @NonNull
  public static ActivityMyRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the inflated layout even when attachToParent is true; parent
   * must be non-null in that case, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityMyRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than parent; parent is still passed so the root gets LayoutParams suited to that parent
    // type.
    View root = inflater.inflate(R.layout.activity_my_ride_details, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
    // while root stays the object handed to bind below.
    if (attachToParent) {
      // The view is attached before bind runs, so if a required child is missing, the exception is
      // thrown with root already inside parent.
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so lookups always start from
    // the inflated layout and never from other children of parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, since it is cast before any lookup; any other
   * root type fails with ClassCastException rather than the missing-view message. The method
   * returns only when every listed ID resolves; there is no partial binding.
   */
  @NonNull
  public static ActivityMyRideDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw with id still holding the ID that failed.
    missingId: {
      // The root is not searched for by ID; it is simply cast and reused, so it needs no null
      // check.
      RelativeLayout activityMyRideDetails = (RelativeLayout) rootView;

      // id is set before each lookup so that it always holds the ID being tried at the moment a
      // break happens.
      id = R.id.btn_bd_left;
      // findChildViewById searches the children of rootView and their subtrees, and this
      // assignment casts its generic result. A view with this ID but a type other than Button
      // throws ClassCastException here instead of being reported as missing.
      Button btnBdLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnBdLeft == null) {
        break missingId;
      }

      // Example: if btn_bd_left is found but btn_bd_right is not, id ends as R.id.btn_bd_right,
      // the break fires, and the message names the btn_bd_right resource.
      id = R.id.btn_bd_right;
      Button btnBdRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBdRight == null) {
        break missingId;
      }

      // Looked up as plain View because it only hosts the nested binding created next.
      id = R.id.calender_view;
      View calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }
      // Created only once the host view is known to exist; any exception it raises leaves this
      // method before the later IDs are checked.
      MyrideRowViewBinding binding_calenderView = MyrideRowViewBinding.bind(calenderView);

      // The order of lookups decides which ID is reported when several are absent. Only the first
      // missing one in this sequence is named; for example, with both divider and gray_line gone,
      // the message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.eb_listview;
      ListView ebListview = ViewBindings.findChildViewById(rootView, id);
      if (ebListview == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.img_booking_details;
      ImageView imgBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingDetails == null) {
        break missingId;
      }

      id = R.id.img_booking_extension;
      ImageView imgBookingExtension = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingExtension == null) {
        break missingId;
      }

      id = R.id.img_cancellation_arrow;
      ImageView imgCancellationArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCancellationArrow == null) {
        break missingId;
      }

      id = R.id.img_extension_arrow;
      ImageView imgExtensionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgExtensionArrow == null) {
        break missingId;
      }

      id = R.id.img_fare_detail;
      ImageView imgFareDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgFareDetail == null) {
        break missingId;
      }

      // The seven img_fd lookups run in order 1 to 7. A gap such as a missing img_fd4 stops
      // binding there, and img_fd5 to img_fd7 are never searched.
      id = R.id.img_fd1;
      ImageView imgFd1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd1 == null) {
        break missingId;
      }

      id = R.id.img_fd2;
      ImageView imgFd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd2 == null) {
        break missingId;
      }

      id = R.id.img_fd3;
      ImageView imgFd3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd3 == null) {
        break missingId;
      }

      id = R.id.img_fd4;
      ImageView imgFd4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd4 == null) {
        break missingId;
      }

      id = R.id.img_fd5;
      ImageView imgFd5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd5 == null) {
        break missingId;
      }

      id = R.id.img_fd6;
      ImageView imgFd6 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd6 == null) {
        break missingId;
      }

      id = R.id.img_fd7;
      ImageView imgFd7 = ViewBindings.findChildViewById(rootView, id);
      if (imgFd7 == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.img_myles_secure;
      ImageView imgMylesSecure = ViewBindings.findChildViewById(rootView, id);
      if (imgMylesSecure == null) {
        break missingId;
      }

      id = R.id.img_rd_back;
      ImageView imgRdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRdBack == null) {
        break missingId;
      }

      id = R.id.layout_header_image;
      ImageView layoutHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderImage == null) {
        break missingId;
      }

      id = R.id.ll_btn_bd_left;
      LinearLayout llBtnBdLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBdLeft == null) {
        break missingId;
      }

      id = R.id.ll_btn_bd_right;
      LinearLayout llBtnBdRight = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBdRight == null) {
        break missingId;
      }

      id = R.id.ll_extension_policy_subview;
      LinearLayout llExtensionPolicySubview = ViewBindings.findChildViewById(rootView, id);
      if (llExtensionPolicySubview == null) {
        break missingId;
      }

      id = R.id.ll_ldw_insurance;
      LinearLayout llLdwInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llLdwInsurance == null) {
        break missingId;
      }

      id = R.id.ll_security_deposit;
      LinearLayout llSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityDeposit == null) {
        break missingId;
      }

      // The numbered label lookups mirror the img_fd set; the suffix is the only link between a
      // label, its image, its row container and its value, since nothing here groups them.
      id = R.id.myride_detail_fd_row_label_txt1;
      TextView myrideDetailFdRowLabelTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt1 == null) {
        break missingId;
      }

      id = R.id.myride_detail_fd_row_label_txt2;
      TextView myrideDetailFdRowLabelTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt2 == null) {
        break missingId;
      }

      id = R.id.myride_detail_fd_row_label_txt3;
      TextView myrideDetailFdRowLabelTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt3 == null) {
        break missingId;
      }

      id = R.id.myride_detail_fd_row_label_txt4;
      TextView myrideDetailFdRowLabelTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt4 == null) {
        break missingId;
      }

      id = R.id.myride_detail_fd_row_label_txt5;
      TextView myrideDetailFdRowLabelTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt5 == null) {
        break missingId;
      }

      id = R.id.myride_detail_fd_row_label_txt6;
      TextView myrideDetailFdRowLabelTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt6 == null) {
        break missingId;
      }

      id = R.id.myride_detail_fd_row_label_txt7;
      TextView myrideDetailFdRowLabelTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (myrideDetailFdRowLabelTxt7 == null) {
        break missingId;
      }

      id = R.id.myride_policy_one_point;
      TextView myridePolicyOnePoint = ViewBindings.findChildViewById(rootView, id);
      if (myridePolicyOnePoint == null) {
        break missingId;
      }

      id = R.id.rl_address_location;
      RelativeLayout rlAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLocation == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_booking_detail;
      RelativeLayout rlBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetail == null) {
        break missingId;
      }

      id = R.id.rl_booking_detail_parent;
      RelativeLayout rlBookingDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetailParent == null) {
        break missingId;
      }

      id = R.id.rl_booking_detail_subview;
      RelativeLayout rlBookingDetailSubview = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetailSubview == null) {
        break missingId;
      }

      id = R.id.rl_booking_extension;
      RelativeLayout rlBookingExtension = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingExtension == null) {
        break missingId;
      }

      id = R.id.rl_booking_extension_parent;
      RelativeLayout rlBookingExtensionParent = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingExtensionParent == null) {
        break missingId;
      }

      // Declared as LinearLayout although neighbouring rl IDs bind RelativeLayout; this variable
      // type must agree with the field and constructor parameter of the same name.
      id = R.id.rl_btn_fd_view;
      LinearLayout rlBtnFdView = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnFdView == null) {
        break missingId;
      }

      id = R.id.rl_btn_view;
      LinearLayout rlBtnView = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnView == null) {
        break missingId;
      }

      id = R.id.rl_cancelation_policy;
      RelativeLayout rlCancelationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelationPolicy == null) {
        break missingId;
      }

      id = R.id.rl_cancellation_policy_subview;
      LinearLayout rlCancellationPolicySubview = ViewBindings.findChildViewById(rootView, id);
      if (rlCancellationPolicySubview == null) {
        break missingId;
      }

      id = R.id.rl_eb_subview;
      RelativeLayout rlEbSubview = ViewBindings.findChildViewById(rootView, id);
      if (rlEbSubview == null) {
        break missingId;
      }

      id = R.id.rl_extension_policy;
      RelativeLayout rlExtensionPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlExtensionPolicy == null) {
        break missingId;
      }

      id = R.id.rl_fare_detail;
      RelativeLayout rlFareDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFareDetail == null) {
        break missingId;
      }

      id = R.id.rl_fare_detail_charges;
      RelativeLayout rlFareDetailCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlFareDetailCharges == null) {
        break missingId;
      }

      id = R.id.rl_fare_detail_parent;
      RelativeLayout rlFareDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (rlFareDetailParent == null) {
        break missingId;
      }

      // Row containers 1 to 7 are checked one after another; with all seven present, id moves on
      // to rl_image_main.
      id = R.id.rl_fd_rental_charges1;
      RelativeLayout rlFdRentalCharges1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges1 == null) {
        break missingId;
      }

      id = R.id.rl_fd_rental_charges2;
      RelativeLayout rlFdRentalCharges2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges2 == null) {
        break missingId;
      }

      id = R.id.rl_fd_rental_charges3;
      RelativeLayout rlFdRentalCharges3 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges3 == null) {
        break missingId;
      }

      id = R.id.rl_fd_rental_charges4;
      RelativeLayout rlFdRentalCharges4 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges4 == null) {
        break missingId;
      }

      id = R.id.rl_fd_rental_charges5;
      RelativeLayout rlFdRentalCharges5 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges5 == null) {
        break missingId;
      }

      id = R.id.rl_fd_rental_charges6;
      RelativeLayout rlFdRentalCharges6 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges6 == null) {
        break missingId;
      }

      id = R.id.rl_fd_rental_charges7;
      RelativeLayout rlFdRentalCharges7 = ViewBindings.findChildViewById(rootView, id);
      if (rlFdRentalCharges7 == null) {
        break missingId;
      }

      id = R.id.rl_image_main;
      RelativeLayout rlImageMain = ViewBindings.findChildViewById(rootView, id);
      if (rlImageMain == null) {
        break missingId;
      }

      id = R.id.rl_model_name_on_banner;
      LinearLayout rlModelNameOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlModelNameOnBanner == null) {
        break missingId;
      }

      id = R.id.tv_address_bd;
      TextView tvAddressBd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBd == null) {
        break missingId;
      }

      id = R.id.tv_booking_cancel;
      TextView tvBookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCancel == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail;
      TextView tvBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetail == null) {
        break missingId;
      }

      id = R.id.tv_booking_extension;
      TextView tvBookingExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingExtension == null) {
        break missingId;
      }

      id = R.id.tv_cancelation_policy;
      TextView tvCancelationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelationPolicy == null) {
        break missingId;
      }

      id = R.id.tv_extension_policy;
      TextView tvExtensionPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionPolicy == null) {
        break missingId;
      }

      id = R.id.tv_fare_detail;
      TextView tvFareDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFareDetail == null) {
        break missingId;
      }

      id = R.id.tv_fd_amout_label;
      TextView tvFdAmoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFdAmoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_fd_amout_value;
      TextView tvFdAmoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFdAmoutValue == null) {
        break missingId;
      }

      id = R.id.tv_fd_ext_label;
      TextView tvFdExtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFdExtLabel == null) {
        break missingId;
      }

      id = R.id.tv_fd_ext_value;
      TextView tvFdExtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFdExtValue == null) {
        break missingId;
      }

      // A single total view that shares the tv_fd_rental prefix but is not part of the numbered
      // set; it is looked up just before value 1.
      id = R.id.tv_fd_rental_total;
      TextView tvFdRentalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalTotal == null) {
        break missingId;
      }

      // Values 1 to 7 are checked in order, like the other numbered sets, so a missing value stops
      // the binding at the first gap.
      id = R.id.tv_fd_rental_value1;
      TextView tvFdRentalValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue1 == null) {
        break missingId;
      }

      id = R.id.tv_fd_rental_value2;
      TextView tvFdRentalValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue2 == null) {
        break missingId;
      }

      id = R.id.tv_fd_rental_value3;
      TextView tvFdRentalValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue3 == null) {
        break missingId;
      }

      id = R.id.tv_fd_rental_value4;
      TextView tvFdRentalValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue4 == null) {
        break missingId;
      }

      id = R.id.tv_fd_rental_value5;
      TextView tvFdRentalValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue5 == null) {
        break missingId;
      }

      id = R.id.tv_fd_rental_value6;
      TextView tvFdRentalValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue6 == null) {
        break missingId;
      }

      id = R.id.tv_fd_rental_value7;
      TextView tvFdRentalValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvFdRentalValue7 == null) {
        break missingId;
      }

      id = R.id.tv_ldw_insurance_label;
      TextView tvLdwInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tv_ldw_insurance_not_paid;
      TextView tvLdwInsuranceNotPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvLdwInsuranceNotPaid == null) {
        break missingId;
      }

      // The ID uses mixed case and the Java names follow it; renaming the ID in the layout removes
      // this R constant, and this reference stops compiling until it is updated.
      id = R.id.tv_securityDepositAmount;
      TextView tvSecurityDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_securityDepositLabel;
      TextView tvSecurityDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositLabel == null) {
        break missingId;
      }

      id = R.id.txt_booking_id_on_banner;
      TextView txtBookingIdOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIdOnBanner == null) {
        break missingId;
      }

      // Last required ID; once it resolves, nothing is left that can break out of the block.
      id = R.id.txt_model_name_on_banner;
      TextView txtModelNameOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtModelNameOnBanner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and also passed as
      // activityMyRideDetails, and the remaining arguments must stay in the constructor's
      // parameter order.
      return new ActivityMyRideDetailsBinding((RelativeLayout) rootView, activityMyRideDetails,
          btnBdLeft, btnBdRight, binding_calenderView, divider, divider2, ebListview, grayLine,
          imgBookingDetails, imgBookingExtension, imgCancellationArrow, imgExtensionArrow,
          imgFareDetail, imgFd1, imgFd2, imgFd3, imgFd4, imgFd5, imgFd6, imgFd7, imgMapPin,
          imgMylesSecure, imgRdBack, layoutHeaderImage, llBtnBdLeft, llBtnBdRight,
          llExtensionPolicySubview, llLdwInsurance, llSecurityDeposit, myrideDetailFdRowLabelTxt1,
          myrideDetailFdRowLabelTxt2, myrideDetailFdRowLabelTxt3, myrideDetailFdRowLabelTxt4,
          myrideDetailFdRowLabelTxt5, myrideDetailFdRowLabelTxt6, myrideDetailFdRowLabelTxt7,
          myridePolicyOnePoint, rlAddressLocation, rlBack, rlBookingDetail, rlBookingDetailParent,
          rlBookingDetailSubview, rlBookingExtension, rlBookingExtensionParent, rlBtnFdView,
          rlBtnView, rlCancelationPolicy, rlCancellationPolicySubview, rlEbSubview,
          rlExtensionPolicy, rlFareDetail, rlFareDetailCharges, rlFareDetailParent,
          rlFdRentalCharges1, rlFdRentalCharges2, rlFdRentalCharges3, rlFdRentalCharges4,
          rlFdRentalCharges5, rlFdRentalCharges6, rlFdRentalCharges7, rlImageMain,
          rlModelNameOnBanner, tvAddressBd, tvBookingCancel, tvBookingDetail, tvBookingExtension,
          tvCancelationPolicy, tvExtensionPolicy, tvFareDetail, tvFdAmoutLabel, tvFdAmoutValue,
          tvFdExtLabel, tvFdExtValue, tvFdRentalTotal, tvFdRentalValue1, tvFdRentalValue2,
          tvFdRentalValue3, tvFdRentalValue4, tvFdRentalValue5, tvFdRentalValue6, tvFdRentalValue7,
          tvLdwInsuranceLabel, tvLdwInsuranceNotPaid, tvSecurityDepositAmount,
          tvSecurityDepositLabel, txtBookingIdOnBanner, txtModelNameOnBanner);
    }
    // Reached only through a break, with id holding the last ID tried. getResourceName turns it
    // into the full resource name; for example, a missing tv_fare_detail yields a name ending in
    // id/tv_fare_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended, so the message
    // shows which required view was absent; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
