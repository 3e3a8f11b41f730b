/*
 * Binds the row_coupon_list layout to seven typed views: a card, two relative containers, a car
 * image, a message container and two text views. Whichever way it is created, the instance comes
 * out of bind. Bind looks for each child in a fixed order, stops at the first one that is absent
 * and throws with its resource name. Only when all seven are found does it build the binding.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout frmLyout;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout llCarSeparatedMsg;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvSoldOutNormalCarsMsg;

  @NonNull
  public final TextView txtTop;

  /**
   * Only bind calls this, and only with views it has already found, so no field is null.
   */
  private RowCouponListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout frmLyout, @NonNull ImageView imgCar,
      @NonNull LinearLayout llCarSeparatedMsg, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvSoldOutNormalCarsMsg, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frmLyout = frmLyout;
    this.imgCar = imgCar;
    this.llCarSeparatedMsg = llCarSeparatedMsg;
    this.rlMain = rlMain;
    this.tvSoldOutNormalCarsMsg = tvSoldOutNormalCarsMsg;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to derive layout params, but attach is forced off. The addView below
    // does the attaching, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from card_view to txt_top. For example, if rl_main is missing, four views have
    // been found, the fifth lookup fails, and the exception names rl_main without checking the two
    // text views.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frm_lyout;
      RelativeLayout frmLyout = ViewBindings.findChildViewById(rootView, id);
      if (frmLyout == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.ll_car_separated_msg;
      LinearLayout llCarSeparatedMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCarSeparatedMsg == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_normal_cars_msg;
      TextView tvSoldOutNormalCarsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutNormalCarsMsg == null) {
        break missingId;
      }

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast throws ClassCastException for any other
      // type.
      return new RowCouponListBinding((LinearLayout) rootView, cardView, frmLyout, imgCar,
          llCarSeparatedMsg, rlMain, tvSoldOutNormalCarsMsg, txtTop);
    }
    // id still holds the value from the failed lookup, which getResourceName resolves to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
