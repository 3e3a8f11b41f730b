/*
 * Wraps the full_popup layout, a LinearLayout root holding five TextViews that bind finds by id.
 * inflate builds the view tree and passes it to bind. bind checks the TextViews one after another
 * and constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent one.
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

public final class FullPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPkg;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the root for both, so window1
   * and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout window1;

  private FullPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDaily,
      @NonNull TextView tvHourly, @NonNull TextView tvMonthly, @NonNull TextView tvPkg,
      @NonNull TextView tvWeekly, @NonNull LinearLayout window1) {
    this.rootView = rootView;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvMonthly = tvMonthly;
    this.tvPkg = tvPkg;
    this.tvWeekly = tvWeekly;
    this.window1 = window1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.full_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvDaily;
      // Lookups run in this order and stop at the first gap, so if both tvDaily and tvMonthly are
      // absent, the exception names tvDaily.
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextView tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvPkg;
      TextView tvPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvPkg == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, since findChildViewById searches only
      // below rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout window1 = (LinearLayout) rootView;

      return new FullPopupBinding((LinearLayout) rootView, tvDaily, tvHourly, tvMonthly, tvPkg,
          tvWeekly, window1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
