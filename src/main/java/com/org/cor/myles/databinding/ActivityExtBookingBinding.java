/*
 * Binds the activity_ext_booking layout to typed fields, so callers can reach its button,
 * dividers, image, layouts and text views without looking up IDs themselves. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up fifteen child IDs
 * in a fixed order and builds the object only when every one is present. A missing view ends bind
 * with a NullPointerException that names its ID, so a constructed instance never holds a null
 * field.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityExtBookingBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExtendBooking;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final ImageView imgDateCalender;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llExtCharges;

  /**
   * Declared as a LinearLayout. The view under rl_select_date_be must be a LinearLayout or a
   * subclass of it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSelectDateBe;

  @NonNull
  public final TextView tvBookingEndTimeLabelBe;

  @NonNull
  public final TextView tvBookingEndTimeValueBe;

  @NonNull
  public final TextView tvBookingIdBe;

  @NonNull
  public final TextView tvExtBookingUptoBe;

  @NonNull
  public final TextView tvExtensionChargesLabelBe;

  @NonNull
  public final TextView tvExtensionChargesValueBe;

  @NonNull
  public final TextView tvSelectDateLabel;

  @NonNull
  public final TextView tvSelectDateValue;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityExtBookingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExtendBooking,
      @NonNull View divider1, @NonNull View divider11, @NonNull ImageView imgDateCalender,
      @NonNull LinearLayout llBlank, @NonNull LinearLayout llExtCharges,
      @NonNull LinearLayout rlSelectDateBe, @NonNull TextView tvBookingEndTimeLabelBe,
      @NonNull TextView tvBookingEndTimeValueBe, @NonNull TextView tvBookingIdBe,
      @NonNull TextView tvExtBookingUptoBe, @NonNull TextView tvExtensionChargesLabelBe,
      @NonNull TextView tvExtensionChargesValueBe, @NonNull TextView tvSelectDateLabel,
      @NonNull TextView tvSelectDateValue) {
    this.rootView = rootView;
    this.btnExtendBooking = btnExtendBooking;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.imgDateCalender = imgDateCalender;
    this.llBlank = llBlank;
    this.llExtCharges = llExtCharges;
    this.rlSelectDateBe = rlSelectDateBe;
    this.tvBookingEndTimeLabelBe = tvBookingEndTimeLabelBe;
    this.tvBookingEndTimeValueBe = tvBookingEndTimeValueBe;
    this.tvBookingIdBe = tvBookingIdBe;
    this.tvExtBookingUptoBe = tvExtBookingUptoBe;
    this.tvExtensionChargesLabelBe = tvExtensionChargesLabelBe;
    this.tvExtensionChargesValueBe = tvExtensionChargesValueBe;
    this.tvSelectDateLabel = tvSelectDateLabel;
    this.tvSelectDateValue = tvSelectDateValue;
  }

  /**
   * Returns the RelativeLayout that was passed to bind. It is the view to show or attach for this
   * whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityExtBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but parent still supplies layout params for
    // the root's own layout attributes. Attaching is done separately below, so bind always
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ext_booking, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree was inflated from this layout. Lookups run in field order, so
   * when several IDs are absent only the earliest one is reported.
   */
  @NonNull
  public static ActivityExtBookingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_extend_booking;
      // The generic return takes the declared type at this assignment. A view with this ID but of
      // another class therefore throws a ClassCastException here instead of being skipped.
      Button btnExtendBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendBooking == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.img_date_calender;
      ImageView imgDateCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgDateCalender == null) {
        break missingId;
      }

      id = R.id.ll_blank;
      LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.ll_ext_charges;
      LinearLayout llExtCharges = ViewBindings.findChildViewById(rootView, id);
      if (llExtCharges == null) {
        break missingId;
      }

      id = R.id.rl_select_date_be;
      LinearLayout rlSelectDateBe = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDateBe == null) {
        break missingId;
      }

      id = R.id.tv_booking_end_time_label_be;
      TextView tvBookingEndTimeLabelBe = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingEndTimeLabelBe == null) {
        break missingId;
      }

      id = R.id.tv_booking_end_time_value_be;
      TextView tvBookingEndTimeValueBe = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingEndTimeValueBe == null) {
        break missingId;
      }

      id = R.id.tv_booking_id_be;
      TextView tvBookingIdBe = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdBe == null) {
        break missingId;
      }

      id = R.id.tv_ext_booking_upto_be;
      TextView tvExtBookingUptoBe = ViewBindings.findChildViewById(rootView, id);
      if (tvExtBookingUptoBe == null) {
        break missingId;
      }

      id = R.id.tv_extension_charges_label_be;
      TextView tvExtensionChargesLabelBe = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionChargesLabelBe == null) {
        break missingId;
      }

      id = R.id.tv_extension_charges_value_be;
      TextView tvExtensionChargesValueBe = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionChargesValueBe == null) {
        break missingId;
      }

      id = R.id.tv_select_date_label;
      TextView tvSelectDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_date_value;
      TextView tvSelectDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast requires the layout's root
      // to be a RelativeLayout.
      return new ActivityExtBookingBinding((RelativeLayout) rootView, btnExtendBooking, divider1,
          divider11, imgDateCalender, llBlank, llExtCharges, rlSelectDateBe, tvBookingEndTimeLabelBe,
          tvBookingEndTimeValueBe, tvBookingIdBe, tvExtBookingUptoBe, tvExtensionChargesLabelBe,
          tvExtensionChargesValueBe, tvSelectDateLabel, tvSelectDateValue);
    }
    // Example: if the first six views exist but rl_select_date_be does not, id still holds
    // R.id.rl_select_date_be. The message then ends with its resource name in
    // package:id/rl_select_date_be form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
