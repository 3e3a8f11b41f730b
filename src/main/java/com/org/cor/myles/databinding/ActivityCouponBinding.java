/*
 * Binds the activity_coupon layout and holds references to nine child views of its RelativeLayout
 * root: an apply button, a divider, the coupon-code field, a coupon RecyclerView, and the no-offer
 * and validation views. inflate and bind follow one path. The layout is inflated and optionally
 * attached, then bind resolves each child in turn and builds the binding only when every one
 * exists.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityCouponBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * divider is typed as a plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtCouponCode;

  @NonNull
  public final ImageView imgNoOffer;

  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final LinearLayout llNoOffer;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView txtNoOffer;

  @NonNull
  public final TextView txtValidationMsg;

  private ActivityCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull View divider, @NonNull EditText edtCouponCode, @NonNull ImageView imgNoOffer,
      @NonNull LinearLayout layoutCoupons, @NonNull LinearLayout llNoOffer,
      @NonNull RecyclerView rvCoupon, @NonNull TextView txtNoOffer,
      @NonNull TextView txtValidationMsg) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.divider = divider;
    this.edtCouponCode = edtCouponCode;
    this.imgNoOffer = imgNoOffer;
    this.layoutCoupons = layoutCoupons;
    this.llNoOffer = llNoOffer;
    this.rvCoupon = rvCoupon;
    this.txtNoOffer = txtNoOffer;
    this.txtValidationMsg = txtValidationMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView rather than by the inflater, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // Nine lookups run in the order btnApply, divider, edtCouponCode, img_no_offer, layoutCoupons,
    // ll_no_offer, rvCoupon, txt_no_offer, txt_validation_msg. The first null breaks out with id
    // set to that view, so later children are not checked.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtCouponCode;
      EditText edtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponCode == null) {
        break missingId;
      }

      id = R.id.img_no_offer;
      ImageView imgNoOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgNoOffer == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      LinearLayout layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.ll_no_offer;
      LinearLayout llNoOffer = ViewBindings.findChildViewById(rootView, id);
      if (llNoOffer == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.txt_no_offer;
      TextView txtNoOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOffer == null) {
        break missingId;
      }

      id = R.id.txt_validation_msg;
      // txt_validation_msg is the last lookup, so it is named only when all eight earlier children
      // exist.
      TextView txtValidationMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtValidationMsg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to RelativeLayout, which
      // throws ClassCastException for other root types.
      return new ActivityCouponBinding((RelativeLayout) rootView, btnApply, divider, edtCouponCode,
          imgNoOffer, layoutCoupons, llNoOffer, rvCoupon, txtNoOffer, txtValidationMsg);
    }
    // For example, a layout that lacks rvCoupon but holds the six children before it leaves id at
    // R.id.rvCoupon, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
