/*
 * Wraps one myride_list_row view tree, a RelativeLayout with two ImageViews and three TextViews,
 * so each view is found by id once and then read from final fields. inflate creates the row and
 * hands it to bind; bind can also take an existing row view, and checks the five ids in order
 * before building the object. The first id not found ends the lookups and is named in a
 * NullPointerException.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class MyrideListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView txtBookingIdLabel;

  @NonNull
  public final TextView txtBookingIdValue;

  @NonNull
  public final TextView txtCarModelName;

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private MyrideListRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCar, @NonNull TextView txtBookingIdLabel,
      @NonNull TextView txtBookingIdValue, @NonNull TextView txtCarModelName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCar = imgCar;
    this.txtBookingIdLabel = txtBookingIdLabel;
    this.txtBookingIdValue = txtBookingIdValue;
    this.txtCarModelName = txtCarModelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrideListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrideListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; with attachToParent true, the caller's parent, which must be
    // non-null, receives it by addView afterwards.
    View root = inflater.inflate(R.layout.myride_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrideListRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order follows the field order, img_arrow, img_car, then the three text views; the
      // first id not found is the one reported.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // The id uses underscores, txt_booking_id_label, while the field is txtBookingIdLabel; error
      // messages show the underscored id.
      id = R.id.txt_booking_id_label;
      TextView txtBookingIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIdLabel == null) {
        break missingId;
      }

      id = R.id.txt_booking_id_value;
      TextView txtBookingIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIdValue == null) {
        break missingId;
      }

      id = R.id.txt_car_model_name;
      TextView txtCarModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarModelName == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new MyrideListRowBinding((RelativeLayout) rootView, imgArrow, imgCar,
          txtBookingIdLabel, txtBookingIdValue, txtCarModelName);
    }
    // Resolves the id to its package:id/entry name, so the exception text, for example ending in
    // id/txt_car_model_name, identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
