/*
 * Exposes the zero_dashboard_bottom_sheet_layout views as typed fields: an inner LinearLayout, six
 * ImageView icons and sixteen TextViews, most of them title and value pairs. Either inflate
 * overload builds the tree and calls bind, which looks each child up by ID in a fixed order. bind
 * stops at the first child that is absent and throws with that view's resource name. Only when all
 * twenty-three children are found does it build the instance. The outer LinearLayout is reached
 * through getRoot.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroDashboardBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The bottomSheetLayout field below is found by ID lookup
   * under this root and is not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * The six icons are looked up before any TextView in bind, so a missing icon is reported ahead
   * of any missing text view.
   */
  @NonNull
  public final ImageView carColorIcon;

  @NonNull
  public final ImageView carFuelIcon;

  @NonNull
  public final ImageView carSeatingIcon;

  @NonNull
  public final ImageView carTransmissionIcon;

  @NonNull
  public final ImageView carVarientIcon;

  @NonNull
  public final ImageView carYearIcon;

  /**
   * The TextViews pair up as Title and Value fields, plus txtVarient with txtVarientValue. The
   * exceptions are txtPrice and txtTaxes, which have no such counterpart.
   */
  @NonNull
  public final TextView txtArrivingOnTitle;

  @NonNull
  public final TextView txtArrivingOnValue;

  @NonNull
  public final TextView txtArrivingYearTitle;

  @NonNull
  public final TextView txtArrivingYearValue;

  @NonNull
  public final TextView txtCarColorTitle;

  @NonNull
  public final TextView txtCarColorValue;

  @NonNull
  public final TextView txtFuelTitle;

  @NonNull
  public final TextView txtFuelValue;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeattingTitle;

  @NonNull
  public final TextView txtSeattingValue;

  @NonNull
  public final TextView txtTaxes;

  @NonNull
  public final TextView txtTransmissionTitle;

  @NonNull
  public final TextView txtTransmissionValue;

  @NonNull
  public final TextView txtVarient;

  @NonNull
  public final TextView txtVarientValue;

  /**
   * Private and called only from bind, so each field is non-null once the object exists. The
   * parameters are positional, and many neighbours share a type, so the argument order in bind
   * must match this list exactly.
   */
  private ZeroDashboardBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull ImageView carColorIcon,
      @NonNull ImageView carFuelIcon, @NonNull ImageView carSeatingIcon,
      @NonNull ImageView carTransmissionIcon, @NonNull ImageView carVarientIcon,
      @NonNull ImageView carYearIcon, @NonNull TextView txtArrivingOnTitle,
      @NonNull TextView txtArrivingOnValue, @NonNull TextView txtArrivingYearTitle,
      @NonNull TextView txtArrivingYearValue, @NonNull TextView txtCarColorTitle,
      @NonNull TextView txtCarColorValue, @NonNull TextView txtFuelTitle,
      @NonNull TextView txtFuelValue, @NonNull TextView txtPrice,
      @NonNull TextView txtSeattingTitle, @NonNull TextView txtSeattingValue,
      @NonNull TextView txtTaxes, @NonNull TextView txtTransmissionTitle,
      @NonNull TextView txtTransmissionValue, @NonNull TextView txtVarient,
      @NonNull TextView txtVarientValue) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.carColorIcon = carColorIcon;
    this.carFuelIcon = carFuelIcon;
    this.carSeatingIcon = carSeatingIcon;
    this.carTransmissionIcon = carTransmissionIcon;
    this.carVarientIcon = carVarientIcon;
    this.carYearIcon = carYearIcon;
    this.txtArrivingOnTitle = txtArrivingOnTitle;
    this.txtArrivingOnValue = txtArrivingOnValue;
    this.txtArrivingYearTitle = txtArrivingYearTitle;
    this.txtArrivingYearValue = txtArrivingYearValue;
    this.txtCarColorTitle = txtCarColorTitle;
    this.txtCarColorValue = txtCarColorValue;
    this.txtFuelTitle = txtFuelTitle;
    this.txtFuelValue = txtFuelValue;
    this.txtPrice = txtPrice;
    this.txtSeattingTitle = txtSeattingTitle;
    this.txtSeattingValue = txtSeattingValue;
    this.txtTaxes = txtTaxes;
    this.txtTransmissionTitle = txtTransmissionTitle;
    this.txtTransmissionValue = txtTransmissionValue;
    this.txtVarient = txtVarient;
    this.txtVarientValue = txtVarientValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDashboardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDashboardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and parent only lends layout params. When
    // attachToParent is true the root is added by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zero_dashboard_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDashboardBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup, so when a break leaves the block it holds the first absent
    // view's ID. For example, if carFuelIcon and txtPrice are both absent, the third lookup breaks
    // and carFuelIcon is reported; txtPrice is never checked.
    missingId: {
      id = R.id.bottomSheetLayout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.carColorIcon;
      ImageView carColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (carColorIcon == null) {
        break missingId;
      }

      id = R.id.carFuelIcon;
      ImageView carFuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (carFuelIcon == null) {
        break missingId;
      }

      id = R.id.carSeatingIcon;
      ImageView carSeatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (carSeatingIcon == null) {
        break missingId;
      }

      id = R.id.carTransmissionIcon;
      ImageView carTransmissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (carTransmissionIcon == null) {
        break missingId;
      }

      id = R.id.carVarientIcon;
      ImageView carVarientIcon = ViewBindings.findChildViewById(rootView, id);
      if (carVarientIcon == null) {
        break missingId;
      }

      id = R.id.carYearIcon;
      ImageView carYearIcon = ViewBindings.findChildViewById(rootView, id);
      if (carYearIcon == null) {
        break missingId;
      }

      // From here the TextViews are looked up in alphabetical order of ID name, as the icons were
      // before them. This order decides which absent view is reported first.
      id = R.id.txtArrivingOnTitle;
      TextView txtArrivingOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivingOnTitle == null) {
        break missingId;
      }

      id = R.id.txtArrivingOnValue;
      TextView txtArrivingOnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivingOnValue == null) {
        break missingId;
      }

      id = R.id.txtArrivingYearTitle;
      TextView txtArrivingYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivingYearTitle == null) {
        break missingId;
      }

      id = R.id.txtArrivingYearValue;
      TextView txtArrivingYearValue = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivingYearValue == null) {
        break missingId;
      }

      id = R.id.txtCarColorTitle;
      TextView txtCarColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCarColorTitle == null) {
        break missingId;
      }

      id = R.id.txtCarColorValue;
      TextView txtCarColorValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCarColorValue == null) {
        break missingId;
      }

      id = R.id.txtFuelTitle;
      TextView txtFuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelTitle == null) {
        break missingId;
      }

      id = R.id.txtFuelValue;
      TextView txtFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelValue == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSeattingTitle;
      TextView txtSeattingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSeattingTitle == null) {
        break missingId;
      }

      id = R.id.txtSeattingValue;
      TextView txtSeattingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSeattingValue == null) {
        break missingId;
      }

      id = R.id.txtTaxes;
      TextView txtTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxes == null) {
        break missingId;
      }

      id = R.id.txtTransmissionTitle;
      TextView txtTransmissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissionTitle == null) {
        break missingId;
      }

      id = R.id.txtTransmissionValue;
      TextView txtTransmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissionValue == null) {
        break missingId;
      }

      id = R.id.txtVarient;
      TextView txtVarient = ViewBindings.findChildViewById(rootView, id);
      if (txtVarient == null) {
        break missingId;
      }

      id = R.id.txtVarientValue;
      TextView txtVarientValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVarientValue == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter list. All TextViews share one
      // type, so a swap would still compile but bind the wrong view to a field. The cast requires
      // the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ZeroDashboardBottomSheetLayoutBinding((LinearLayout) rootView, bottomSheetLayout,
          carColorIcon, carFuelIcon, carSeatingIcon, carTransmissionIcon, carVarientIcon,
          carYearIcon, txtArrivingOnTitle, txtArrivingOnValue, txtArrivingYearTitle,
          txtArrivingYearValue, txtCarColorTitle, txtCarColorValue, txtFuelTitle, txtFuelValue,
          txtPrice, txtSeattingTitle, txtSeattingValue, txtTaxes, txtTransmissionTitle,
          txtTransmissionValue, txtVarient, txtVarientValue);
    }
    // Reached only after a break. getResourceName gives the package:type/name form, so the message
    // shows the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
