/*
 * Binds the booking_failed_dialog layout, a LinearLayout holding three required TextViews. inflate
 * creates the tree and delegates to bind. bind finds each view by id, stops at the first absent
 * one and throws with its resource name, or else builds the binding through the private
 * constructor.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class BookingFailedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookingFaileTxt;

  @NonNull
  public final TextView tvBookingFailedTitle;

  @NonNull
  public final TextView tvBookingPhonrNumTxt;

  private BookingFailedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookingFaileTxt, @NonNull TextView tvBookingFailedTitle,
      @NonNull TextView tvBookingPhonrNumTxt) {
    this.rootView = rootView;
    this.tvBookingFaileTxt = tvBookingFaileTxt;
    this.tvBookingFailedTitle = tvBookingFailedTitle;
    this.tvBookingPhonrNumTxt = tvBookingPhonrNumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root. The optional
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.booking_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFailedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declared order, and id keeps the last one tried. Example: if
    // tv_booking_faileTxt is found but tv_booking_failed_title is not, the break leaves id at that
    // second id and the third lookup never runs.
    missingId: {
      id = R.id.tv_booking_faileTxt;
      TextView tvBookingFaileTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFaileTxt == null) {
        break missingId;
      }

      id = R.id.tv_booking_failed_title;
      TextView tvBookingFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_phonr_NumTxt;
      TextView tvBookingPhonrNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingPhonrNumTxt == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all three lookups succeed. A root of another
      // class throws ClassCastException here.
      return new BookingFailedDialogBinding((LinearLayout) rootView, tvBookingFaileTxt,
          tvBookingFailedTitle, tvBookingPhonrNumTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
