/*
 * Gives typed access to the ten TextViews of the security_payment_alert layout, which sits under a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up each child by ID and
 * stops at the first one that is missing. If every child is present, it builds a holder whose
 * final fields are set once in the private constructor. Callers then read and set the texts
 * through those fields and reach the root through getRoot.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class SecurityPaymentAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final TextView labelBookingId;

  @NonNull
  public final TextView labelCarModel;

  @NonNull
  public final TextView labelPickupDate;

  @NonNull
  public final TextView labelSecurityAmt;

  @NonNull
  public final TextView labelSecurityPmtTitle;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView securityAmt;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private SecurityPaymentAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookingId, @NonNull TextView carModel, @NonNull TextView centerView,
      @NonNull TextView labelBookingId, @NonNull TextView labelCarModel,
      @NonNull TextView labelPickupDate, @NonNull TextView labelSecurityAmt,
      @NonNull TextView labelSecurityPmtTitle, @NonNull TextView pickupDate,
      @NonNull TextView securityAmt) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.carModel = carModel;
    this.centerView = centerView;
    this.labelBookingId = labelBookingId;
    this.labelCarModel = labelCarModel;
    this.labelPickupDate = labelPickupDate;
    this.labelSecurityAmt = labelSecurityAmt;
    this.labelSecurityPmtTitle = labelSecurityPmtTitle;
    this.pickupDate = pickupDate;
    this.securityAmt = securityAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityPaymentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes have nothing to resolve against, so
    // whoever adds the root later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityPaymentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type without
    // adding the view. The add is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.security_payment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityPaymentAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Example: if booking_id and car_model are found but center_view is not, id holds
    // R.id.center_view at the break, and the exception names center_view. The lookups search the
    // views below rootView, never rootView itself.
    missingId: {
      id = R.id.booking_id;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.center_view;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.label_booking_id;
      TextView labelBookingId = ViewBindings.findChildViewById(rootView, id);
      if (labelBookingId == null) {
        break missingId;
      }

      id = R.id.label_car_model;
      TextView labelCarModel = ViewBindings.findChildViewById(rootView, id);
      if (labelCarModel == null) {
        break missingId;
      }

      id = R.id.label_pickup_date;
      TextView labelPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupDate == null) {
        break missingId;
      }

      id = R.id.label_security_amt;
      TextView labelSecurityAmt = ViewBindings.findChildViewById(rootView, id);
      if (labelSecurityAmt == null) {
        break missingId;
      }

      id = R.id.label_security_pmt_title;
      TextView labelSecurityPmtTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSecurityPmtTitle == null) {
        break missingId;
      }

      id = R.id.pickup_date;
      TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.security_amt;
      TextView securityAmt = ViewBindings.findChildViewById(rootView, id);
      if (securityAmt == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout. Any other type fails here with ClassCastException
      // rather than the missing-view exception.
      return new SecurityPaymentAlertBinding((RelativeLayout) rootView, bookingId, carModel,
          centerView, labelBookingId, labelCarModel, labelPickupDate, labelSecurityAmt,
          labelSecurityPmtTitle, pickupDate, securityAmt);
    }
    // Turns the int ID into a readable "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
