/*
 * Binds the booking_details layout to typed view references. inflate turns the layout resource
 * into a view tree and hands it to bind. bind looks up thirty-four required child views by id, and
 * the private constructor stores them along with the RelativeLayout root. Callers may also call
 * bind on a tree they inflated themselves. The btn_view child is wrapped in a nested
 * ButtonOrangeBinding, so its inner button is checked in the same pass. If a required view is
 * absent, bind stops at the first one in lookup order and throws with that id's resource name.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class BookingDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same View that was passed to bind, cast to RelativeLayout. Callers
   * reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a plain view. bind wraps the view found under btn_view with
   * ButtonOrangeBinding.bind, so the inner button is reached as btnView.btnOrange.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final LinearLayout layoutThumb;

  @NonNull
  public final TextView lblBookingId;

  @NonNull
  public final RelativeLayout relLay;

  @NonNull
  public final RelativeLayout relLay1;

  @NonNull
  public final RelativeLayout relLay2;

  @NonNull
  public final RelativeLayout relLay3;

  @NonNull
  public final RelativeLayout relLay4;

  @NonNull
  public final LinearLayout sourceToDestinationLyout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressMyles;

  @NonNull
  public final TextView tvAddressTxt;

  @NonNull
  public final TextView tvAminities;

  @NonNull
  public final TextView tvBookingConfirmed;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNameTxt;

  @NonNull
  public final TextView tvCarPayment;

  @NonNull
  public final TextView tvCarPrice;

  /**
   * Typed as ImageView, like tvCircleRight. The assignment in bind casts the found view, so a view
   * of another class under tv_circle_left throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ImageView tvCircleLeft;

  @NonNull
  public final ImageView tvCircleRight;

  @NonNull
  public final TextView tvClickhereToPayTxt;

  @NonNull
  public final TextView tvDotline;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPickUpTime;

  @NonNull
  public final TextView tvPreAuthAmount;

  @NonNull
  public final TextView tvSecurityPaymentTxt;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Kept as a plain View, so bind accepts any view class under viewLine1. The same holds for
   * viewLine2 and viewLine3.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so bind is the only way to create an instance, and every field is set only after all
   * lookups have succeeded. Arguments are taken in the same order as the fields are declared.
   */
  private BookingDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ButtonOrangeBinding btnView,
      @NonNull LinearLayout layoutAmenities, @NonNull LinearLayout layoutThumb,
      @NonNull TextView lblBookingId, @NonNull RelativeLayout relLay,
      @NonNull RelativeLayout relLay1, @NonNull RelativeLayout relLay2,
      @NonNull RelativeLayout relLay3, @NonNull RelativeLayout relLay4,
      @NonNull LinearLayout sourceToDestinationLyout, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressMyles, @NonNull TextView tvAddressTxt, @NonNull TextView tvAminities,
      @NonNull TextView tvBookingConfirmed, @NonNull TextView tvBookingId,
      @NonNull TextView tvCarName, @NonNull TextView tvCarNameTxt, @NonNull TextView tvCarPayment,
      @NonNull TextView tvCarPrice, @NonNull ImageView tvCircleLeft,
      @NonNull ImageView tvCircleRight, @NonNull TextView tvClickhereToPayTxt,
      @NonNull TextView tvDotline, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvPickUpTime, @NonNull TextView tvPreAuthAmount,
      @NonNull TextView tvSecurityPaymentTxt, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.layoutAmenities = layoutAmenities;
    this.layoutThumb = layoutThumb;
    this.lblBookingId = lblBookingId;
    this.relLay = relLay;
    this.relLay1 = relLay1;
    this.relLay2 = relLay2;
    this.relLay3 = relLay3;
    this.relLay4 = relLay4;
    this.sourceToDestinationLyout = sourceToDestinationLyout;
    this.tvAddress = tvAddress;
    this.tvAddressMyles = tvAddressMyles;
    this.tvAddressTxt = tvAddressTxt;
    this.tvAminities = tvAminities;
    this.tvBookingConfirmed = tvBookingConfirmed;
    this.tvBookingId = tvBookingId;
    this.tvCarName = tvCarName;
    this.tvCarNameTxt = tvCarNameTxt;
    this.tvCarPayment = tvCarPayment;
    this.tvCarPrice = tvCarPrice;
    this.tvCircleLeft = tvCircleLeft;
    this.tvCircleRight = tvCircleRight;
    this.tvClickhereToPayTxt = tvClickhereToPayTxt;
    this.tvDotline = tvDotline;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvPickUpTime = tvPickUpTime;
    this.tvPreAuthAmount = tvPreAuthAmount;
    this.tvSecurityPaymentTxt = tvSecurityPaymentTxt;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Meets ViewBinding with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes have
   * no container to be resolved against. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. Passing true would make inflate return the parent
    // instead of the layout's own root, and bind needs that root. Passing parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.booking_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and builds the binding only if all are found.
   * That order decides which id is reported when several are absent.
   */
  @NonNull
  public static BookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // break missingId leaves this block with id still holding the lookup that failed. The return
    // inside is reached only when every view was found, so control falls below the block only on
    // failure.
    missingId: {
      id = R.id.btn_view;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // Runs before layoutAmenities is looked up. A btn_view whose inner btn_orange is missing
      // therefore fails here with ButtonOrangeBinding's own message, which names btn_orange rather
      // than btn_view. The btn_view view must also be a LinearLayout, since that bind casts its
      // argument.
      ButtonOrangeBinding btnView_ = ButtonOrangeBinding.bind(btnView);

      id = R.id.layoutAmenities;
      // Example: if btn_view and its button exist but layoutAmenities does not, id equals
      // R.id.layoutAmenities when the break runs. The exception names that id, and no later lookup
      // is tried.
      LinearLayout layoutAmenities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenities == null) {
        break missingId;
      }

      id = R.id.layoutThumb;
      LinearLayout layoutThumb = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.lbl_bookingId;
      TextView lblBookingId = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingId == null) {
        break missingId;
      }

      id = R.id.relLay;
      RelativeLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.relLay1;
      RelativeLayout relLay1 = ViewBindings.findChildViewById(rootView, id);
      if (relLay1 == null) {
        break missingId;
      }

      id = R.id.relLay2;
      RelativeLayout relLay2 = ViewBindings.findChildViewById(rootView, id);
      if (relLay2 == null) {
        break missingId;
      }

      id = R.id.relLay3;
      RelativeLayout relLay3 = ViewBindings.findChildViewById(rootView, id);
      if (relLay3 == null) {
        break missingId;
      }

      id = R.id.relLay4;
      RelativeLayout relLay4 = ViewBindings.findChildViewById(rootView, id);
      if (relLay4 == null) {
        break missingId;
      }

      id = R.id.sourceToDestinationLyout;
      LinearLayout sourceToDestinationLyout = ViewBindings.findChildViewById(rootView, id);
      if (sourceToDestinationLyout == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_Address_myles;
      TextView tvAddressMyles = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMyles == null) {
        break missingId;
      }

      id = R.id.tv_AddressTxt;
      TextView tvAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTxt == null) {
        break missingId;
      }

      id = R.id.tvAminities;
      TextView tvAminities = ViewBindings.findChildViewById(rootView, id);
      if (tvAminities == null) {
        break missingId;
      }

      id = R.id.tvBookingConfirmed;
      TextView tvBookingConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_carName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_carNameTxt;
      TextView tvCarNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_carPayment;
      TextView tvCarPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPayment == null) {
        break missingId;
      }

      id = R.id.tv_carPrice;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_clickhereToPayTxt;
      TextView tvClickhereToPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvClickhereToPayTxt == null) {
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

      id = R.id.tv_PickUpTime;
      TextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      id = R.id.tv_PreAuthAmount;
      TextView tvPreAuthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAuthAmount == null) {
        break missingId;
      }

      id = R.id.tv_securityPaymentTxt;
      TextView tvSecurityPaymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityPaymentTxt == null) {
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

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup. A root of
      // another class therefore throws ClassCastException instead of the missing-view error.
      return new BookingDetailsBinding((RelativeLayout) rootView, btnView_, layoutAmenities,
          layoutThumb, lblBookingId, relLay, relLay1, relLay2, relLay3, relLay4,
          sourceToDestinationLyout, tvAddress, tvAddressMyles, tvAddressTxt, tvAminities,
          tvBookingConfirmed, tvBookingId, tvCarName, tvCarNameTxt, tvCarPayment, tvCarPrice,
          tvCircleLeft, tvCircleRight, tvClickhereToPayTxt, tvDotline, tvEndDate, tvEndTime,
          tvPickUpTime, tvPreAuthAmount, tvSecurityPaymentTxt, tvStartDate, tvStartTime, viewLine1,
          viewLine2, viewLine3);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so code that handles the missing-view case must catch that
    // type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
