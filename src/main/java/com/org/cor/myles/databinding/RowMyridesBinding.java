/*
 * Binds the row_myrides layout, a FrameLayout root with fourteen required child views: images,
 * containers and text fields for one row. Callers get an instance from inflate, which builds the
 * tree and passes it to bind, or by calling bind directly on a view they already hold. bind checks
 * the fourteen ids in the order written and stops at the first absent one with a
 * NullPointerException naming it. It builds the instance only when all fourteen are found.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowMyridesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout startEndDateLyout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingEndDate;

  @NonNull
  public final TextView tvBookingStartDate;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvCarName;

  /**
   * Typed ImageView, not TextView: bind assigns the view under tv_circle_left to ImageView, so
   * code that casts this field to TextView fails at runtime.
   */
  @NonNull
  public final ImageView tvCircleLeft;

  /**
   * Also an ImageView, looked up under tv_circle_right.
   */
  @NonNull
  public final ImageView tvCircleRight;

  @NonNull
  public final TextView tvDotline;

  @NonNull
  public final TextView txtCancelbooking;

  @NonNull
  public final TextView txtUndo;

  /**
   * Private, so bind is the only caller, and each argument is a view it has already found non-null
   * under the root.
   */
  private RowMyridesBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCar,
      @NonNull LinearLayout layCancel, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout startEndDateLyout, @NonNull TextView tvAddress,
      @NonNull TextView tvBookingEndDate, @NonNull TextView tvBookingStartDate,
      @NonNull TextView tvBookingStatus, @NonNull TextView tvCarName, @NonNull ImageView tvCircleLeft,
      @NonNull ImageView tvCircleRight, @NonNull TextView tvDotline,
      @NonNull TextView txtCancelbooking, @NonNull TextView txtUndo) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.layCancel = layCancel;
    this.rel1 = rel1;
    this.startEndDateLyout = startEndDateLyout;
    this.tvAddress = tvAddress;
    this.tvBookingEndDate = tvBookingEndDate;
    this.tvBookingStartDate = tvBookingStartDate;
    this.tvBookingStatus = tvBookingStatus;
    this.tvCarName = tvCarName;
    this.tvCircleLeft = tvCircleLeft;
    this.tvCircleRight = tvCircleRight;
    this.tvDotline = tvDotline;
    this.txtCancelbooking = txtCancelbooking;
    this.txtUndo = txtUndo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; this is the view that inflate attached to the
    // parent, if it attached it at all.
    return rootView;
  }

  @NonNull
  public static RowMyridesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyridesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens only in the addView
    // below, and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_myrides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyridesBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imgCar and layCancel are found but rel1 is absent, the break leaves id equal
    // to R.id.rel1, and the eleven later lookups are skipped.
    missingId: {
      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.layCancel;
      LinearLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.startEndDateLyout;
      RelativeLayout startEndDateLyout = ViewBindings.findChildViewById(rootView, id);
      if (startEndDateLyout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingEndDate;
      TextView tvBookingEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingEndDate == null) {
        break missingId;
      }

      id = R.id.tvBookingStartDate;
      TextView tvBookingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStartDate == null) {
        break missingId;
      }

      id = R.id.tvBookingStatus;
      TextView tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_circle_left;
      // The assignment casts whatever view carries this id to ImageView, so a view of another type
      // under tv_circle_left throws ClassCastException here rather than at the missing-id check.
      ImageView tvCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleLeft == null) {
        break missingId;
      }

      id = R.id.tv_circle_right;
      ImageView tvCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleRight == null) {
        break missingId;
      }

      id = R.id.tv_dotline;
      TextView tvDotline = ViewBindings.findChildViewById(rootView, id);
      if (tvDotline == null) {
        break missingId;
      }

      id = R.id.txt_cancelbooking;
      TextView txtCancelbooking = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelbooking == null) {
        break missingId;
      }

      id = R.id.txt_undo;
      TextView txtUndo = ViewBindings.findChildViewById(rootView, id);
      if (txtUndo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup has succeeded, so a
      // wrong root type shows up only when all fourteen ids exist.
      return new RowMyridesBinding((FrameLayout) rootView, imgCar, layCancel, rel1, startEndDateLyout,
          tvAddress, tvBookingEndDate, tvBookingStartDate, tvBookingStatus, tvCarName, tvCircleLeft,
          tvCircleRight, tvDotline, txtCancelbooking, txtUndo);
    }
    // id holds the last id tried, which is the absent one; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
