/*
 * Binds the row_checklist layout to a checkbox and a price text view held as final fields.
 * Creating it through either inflate method, or through bind on an existing view, runs the same
 * checks: both children must be found, or construction fails with the missing id named.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox toggleAmenityState;

  @NonNull
  public final TextView tvAmenityPrice;

  private RowChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox toggleAmenityState, @NonNull TextView tvAmenityPrice) {
    this.rootView = rootView;
    this.toggleAmenityState = toggleAmenityState;
    this.tvAmenityPrice = tvAmenityPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent while keeping
    // it detached until the addView call below.
    View root = inflater.inflate(R.layout.row_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only two lookups, the error path reports toggleAmenityState when the checkbox is
    // absent, and reports tvAmenityPrice only when the checkbox was found but the price text was
    // not.
    missingId: {
      id = R.id.toggleAmenityState;
      CheckBox toggleAmenityState = ViewBindings.findChildViewById(rootView, id);
      if (toggleAmenityState == null) {
        break missingId;
      }

      id = R.id.tvAmenityPrice;
      TextView tvAmenityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenityPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // changes type.
      return new RowChecklistBinding((LinearLayout) rootView, toggleAmenityState, tvAmenityPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
