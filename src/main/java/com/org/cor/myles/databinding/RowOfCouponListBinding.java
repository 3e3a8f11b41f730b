/*
 * Binds the row_of_coupon_list layout: a LinearLayout root with twenty-three required children.
 * These include a CardView, an apply button, three plain View dividers, several LinearLayout
 * containers and the text fields in the row. inflate creates the view tree and hands it to bind,
 * and bind can also be called on an existing root. bind resolves each id in turn and builds the
 * instance only after all twenty-three are found; otherwise it throws NullPointerException naming
 * the first absent id. The fields are final and public, so callers read the children directly and
 * never repeat lookups.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowOfCouponListBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyCouponlist;

  @NonNull
  public final CardView cardView;

  /**
   * Held as a plain View, so only View members, such as visibility, are available without a cast;
   * the same holds for devider2 and devider3.
   */
  @NonNull
  public final View devider1;

  @NonNull
  public final View devider2;

  @NonNull
  public final View devider3;

  @NonNull
  public final ImageView imgTncPlus;

  @NonNull
  public final LinearLayout llCitiesSubtitle;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponAc;

  @NonNull
  public final LinearLayout llCouponAcm;

  @NonNull
  public final LinearLayout llCouponTnc;

  @NonNull
  public final LinearLayout llModelsSubtitle;

  @NonNull
  public final LinearLayout llParentTnc;

  @NonNull
  public final LinearLayout llTncSubtitle;

  /**
   * Its type is LinearLayout, matching the assignment in bind, so casting it to any other layout
   * class fails at runtime.
   */
  @NonNull
  public final LinearLayout rlCouponHeader;

  @NonNull
  public final TextView textSeparator;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvAcm;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView txtCouponHeader;

  @NonNull
  public final TextView txtCouponSubHeader;

  @NonNull
  public final TextView txtMoreOffers;

  /**
   * Takes the root plus all twenty-three children in field order. It is private, so bind is its
   * only caller, and bind passes no null argument.
   */
  private RowOfCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyCouponlist, @NonNull CardView cardView, @NonNull View devider1,
      @NonNull View devider2, @NonNull View devider3, @NonNull ImageView imgTncPlus,
      @NonNull LinearLayout llCitiesSubtitle, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponAc, @NonNull LinearLayout llCouponAcm,
      @NonNull LinearLayout llCouponTnc, @NonNull LinearLayout llModelsSubtitle,
      @NonNull LinearLayout llParentTnc, @NonNull LinearLayout llTncSubtitle,
      @NonNull LinearLayout rlCouponHeader, @NonNull TextView textSeparator, @NonNull TextView tvAc,
      @NonNull TextView tvAcm, @NonNull TextView tvTnc, @NonNull TextView tvValidity,
      @NonNull TextView txtCouponHeader, @NonNull TextView txtCouponSubHeader,
      @NonNull TextView txtMoreOffers) {
    this.rootView = rootView;
    this.btnApplyCouponlist = btnApplyCouponlist;
    this.cardView = cardView;
    this.devider1 = devider1;
    this.devider2 = devider2;
    this.devider3 = devider3;
    this.imgTncPlus = imgTncPlus;
    this.llCitiesSubtitle = llCitiesSubtitle;
    this.llCoupon = llCoupon;
    this.llCouponAc = llCouponAc;
    this.llCouponAcm = llCouponAcm;
    this.llCouponTnc = llCouponTnc;
    this.llModelsSubtitle = llModelsSubtitle;
    this.llParentTnc = llParentTnc;
    this.llTncSubtitle = llTncSubtitle;
    this.rlCouponHeader = rlCouponHeader;
    this.textSeparator = textSeparator;
    this.tvAc = tvAc;
    this.tvAcm = tvAcm;
    this.tvTnc = tvTnc;
    this.tvValidity = tvValidity;
    this.txtCouponHeader = txtCouponHeader;
    this.txtCouponSubHeader = txtCouponSubHeader;
    this.txtMoreOffers = txtMoreOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout for the life of this object, because rootView is final.
    return rootView;
  }

  @NonNull
  public static RowOfCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout params, while false keeps it
    // detached. With attachToParent true, a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_of_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just looked for, which lets the code after the block name
    // it. The lookups run in the order written, so an earlier absence hides any later ones.
    missingId: {
      id = R.id.btn_apply_couponlist;
      Button btnApplyCouponlist = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCouponlist == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The view under card_view must be an androidx CardView for this assignment to succeed;
      // otherwise ClassCastException is thrown here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.devider1;
      // The dividers are checked only for presence: any View subclass satisfies this assignment,
      // so only a missing id fails.
      View devider1 = ViewBindings.findChildViewById(rootView, id);
      if (devider1 == null) {
        break missingId;
      }

      id = R.id.devider2;
      View devider2 = ViewBindings.findChildViewById(rootView, id);
      if (devider2 == null) {
        break missingId;
      }

      id = R.id.devider3;
      View devider3 = ViewBindings.findChildViewById(rootView, id);
      if (devider3 == null) {
        break missingId;
      }

      id = R.id.img_tnc_plus;
      ImageView imgTncPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgTncPlus == null) {
        break missingId;
      }

      id = R.id.ll_cities_subtitle;
      LinearLayout llCitiesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llCitiesSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_ac;
      LinearLayout llCouponAc = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAc == null) {
        break missingId;
      }

      id = R.id.ll_coupon_acm;
      LinearLayout llCouponAcm = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAcm == null) {
        break missingId;
      }

      id = R.id.ll_coupon_tnc;
      LinearLayout llCouponTnc = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTnc == null) {
        break missingId;
      }

      id = R.id.ll_models_subtitle;
      LinearLayout llModelsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llModelsSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_tnc;
      LinearLayout llParentTnc = ViewBindings.findChildViewById(rootView, id);
      if (llParentTnc == null) {
        break missingId;
      }

      id = R.id.ll_tnc_subtitle;
      LinearLayout llTncSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llTncSubtitle == null) {
        break missingId;
      }

      id = R.id.rl_coupon_header;
      // A view under rl_coupon_header that is not a LinearLayout fails this assignment with
      // ClassCastException rather than the missing-id error.
      LinearLayout rlCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponHeader == null) {
        break missingId;
      }

      id = R.id.textSeparator;
      TextView textSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textSeparator == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_acm;
      TextView tvAcm = ViewBindings.findChildViewById(rootView, id);
      if (tvAcm == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.txt_coupon_header;
      TextView txtCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponHeader == null) {
        break missingId;
      }

      id = R.id.txt_coupon_sub_header;
      TextView txtCouponSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponSubHeader == null) {
        break missingId;
      }

      id = R.id.txt_more_offers;
      TextView txtMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreOffers == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type, so
      // swapping two would still compile and bind the wrong views to the fields.
      return new RowOfCouponListBinding((LinearLayout) rootView, btnApplyCouponlist, cardView,
          devider1, devider2, devider3, imgTncPlus, llCitiesSubtitle, llCoupon, llCouponAc,
          llCouponAcm, llCouponTnc, llModelsSubtitle, llParentTnc, llTncSubtitle, rlCouponHeader,
          textSeparator, tvAc, tvAcm, tvTnc, tvValidity, txtCouponHeader, txtCouponSubHeader,
          txtMoreOffers);
    }
    // For example, if txt_more_offers is the only absent id, every other lookup passes, and id
    // reaches here as R.id.txt_more_offers; the message then ends in id/txt_more_offers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
