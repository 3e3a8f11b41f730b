/*
 * Binds the row_couponlist_item layout to two text views, drawablebullet and tvCouponTncRow, held
 * in final fields. Both inflate overloads end in bind, which finds the two children and throws,
 * naming the first absent one; otherwise it wraps the root and both views.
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

public final class RowCouponlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawablebullet;

  @NonNull
  public final TextView tvCouponTncRow;

  private RowCouponlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawablebullet, @NonNull TextView tvCouponTncRow) {
    this.rootView = rootView;
    this.drawablebullet = drawablebullet;
    this.tvCouponTncRow = tvCouponTncRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent to size layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. The addView below attaches it
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_couponlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // drawablebullet is looked up first, so it is the name reported when neither view is present.
    missingId: {
      id = R.id.drawablebullet;
      TextView drawablebullet = ViewBindings.findChildViewById(rootView, id);
      if (drawablebullet == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tnc_row;
      TextView tvCouponTncRow = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTncRow == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new RowCouponlistItemBinding((LinearLayout) rootView, drawablebullet, tvCouponTncRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
