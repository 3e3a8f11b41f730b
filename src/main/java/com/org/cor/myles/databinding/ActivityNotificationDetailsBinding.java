/*
 * Binds the notification details layout, a RelativeLayout screen of image, container and text
 * views, to typed fields. inflate builds the tree from R.layout.activity_notification_details and
 * hands it to bind. bind first takes the root as activityMyRideDetails, then looks up twenty
 * required children in a fixed order. It either builds the binding or throws with the resource
 * name of the first child absent. rootView and activityMyRideDetails end up as the same
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; bind passes this same object as activityMyRideDetails, so both fields refer
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout activityMyRideDetails;

  @NonNull
  public final ImageView imgRdBack;

  @NonNull
  public final ImageView layoutHeaderImage;

  @NonNull
  public final LinearLayout llNotificationDesc;

  @NonNull
  public final LinearLayout llNotificationTnc;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlImageMain;

  @NonNull
  public final RelativeLayout rlModelNameOnBanner;

  @NonNull
  public final TextView tvCodeTncApply;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvTermCondition;

  /**
   * tvTnc1 to tvTnc5 are five separate required views. The binding keeps no list of them, so code
   * that fills them must address each field.
   */
  @NonNull
  public final TextView tvTnc1;

  @NonNull
  public final TextView tvTnc2;

  @NonNull
  public final TextView tvTnc3;

  @NonNull
  public final TextView tvTnc4;

  @NonNull
  public final TextView tvTnc5;

  @NonNull
  public final TextView txtCopyCouponCode;

  @NonNull
  public final TextView txtCouponCode;

  @NonNull
  public final TextView txtCouponCodeImage;

  @NonNull
  public final TextView txtOfferSubtitle;

  @NonNull
  public final TextView txtOfferTitle;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two would still compile and assign views to the wrong fields.
   */
  private ActivityNotificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMyRideDetails, @NonNull ImageView imgRdBack,
      @NonNull ImageView layoutHeaderImage, @NonNull LinearLayout llNotificationDesc,
      @NonNull LinearLayout llNotificationTnc, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlImageMain, @NonNull RelativeLayout rlModelNameOnBanner,
      @NonNull TextView tvCodeTncApply, @NonNull TextView tvNotificationDesc,
      @NonNull TextView tvTermCondition, @NonNull TextView tvTnc1, @NonNull TextView tvTnc2,
      @NonNull TextView tvTnc3, @NonNull TextView tvTnc4, @NonNull TextView tvTnc5,
      @NonNull TextView txtCopyCouponCode, @NonNull TextView txtCouponCode,
      @NonNull TextView txtCouponCodeImage, @NonNull TextView txtOfferSubtitle,
      @NonNull TextView txtOfferTitle) {
    // Each assignment stores the exact view found in bind. These are references to the views, not
    // copies, so changes made through a field show in the displayed tree.
    this.rootView = rootView;
    this.activityMyRideDetails = activityMyRideDetails;
    this.imgRdBack = imgRdBack;
    this.layoutHeaderImage = layoutHeaderImage;
    this.llNotificationDesc = llNotificationDesc;
    this.llNotificationTnc = llNotificationTnc;
    this.rlBack = rlBack;
    this.rlImageMain = rlImageMain;
    this.rlModelNameOnBanner = rlModelNameOnBanner;
    this.tvCodeTncApply = tvCodeTncApply;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvTermCondition = tvTermCondition;
    this.tvTnc1 = tvTnc1;
    this.tvTnc2 = tvTnc2;
    this.tvTnc3 = tvTnc3;
    this.tvTnc4 = tvTnc4;
    this.tvTnc5 = tvTnc5;
    this.txtCopyCouponCode = txtCopyCouponCode;
    this.txtCouponCode = txtCouponCode;
    this.txtCouponCodeImage = txtCouponCodeImage;
    this.txtOfferSubtitle = txtOfferSubtitle;
    this.txtOfferTitle = txtOfferTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters. addView attaches the view and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its checks after any attach. With attachToParent true, the view stays in parent
    // even when bind then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first and outside any check. A root that is not a RelativeLayout throws
      // ClassCastException before any id is examined.
      RelativeLayout activityMyRideDetails = (RelativeLayout) rootView;

      // Lookups follow this order, which decides which absent id is reported. If rl_back and
      // txt_offer_title are both absent, rl_back is named: it is checked fifth and the search
      // stops there.
      id = R.id.img_rd_back;
      ImageView imgRdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRdBack == null) {
        break missingId;
      }

      id = R.id.layout_header_image;
      ImageView layoutHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderImage == null) {
        break missingId;
      }

      id = R.id.ll_notification_desc;
      LinearLayout llNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationDesc == null) {
        break missingId;
      }

      id = R.id.ll_notification_tnc;
      LinearLayout llNotificationTnc = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationTnc == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_image_main;
      RelativeLayout rlImageMain = ViewBindings.findChildViewById(rootView, id);
      if (rlImageMain == null) {
        break missingId;
      }

      id = R.id.rl_model_name_on_banner;
      RelativeLayout rlModelNameOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlModelNameOnBanner == null) {
        break missingId;
      }

      id = R.id.tv_code_tnc_apply;
      TextView tvCodeTncApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTncApply == null) {
        break missingId;
      }

      id = R.id.tv_notification_desc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_term_condition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      // Each of the five terms lines is required. A layout without tv_tnc3 fails here even when
      // the other four are present.
      id = R.id.tv_tnc1;
      TextView tvTnc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc1 == null) {
        break missingId;
      }

      id = R.id.tv_tnc2;
      TextView tvTnc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc2 == null) {
        break missingId;
      }

      id = R.id.tv_tnc3;
      TextView tvTnc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc3 == null) {
        break missingId;
      }

      id = R.id.tv_tnc4;
      TextView tvTnc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc4 == null) {
        break missingId;
      }

      id = R.id.tv_tnc5;
      TextView tvTnc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc5 == null) {
        break missingId;
      }

      id = R.id.txt_copy_coupon_code;
      TextView txtCopyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyCouponCode == null) {
        break missingId;
      }

      id = R.id.txt_coupon_code;
      TextView txtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCode == null) {
        break missingId;
      }

      id = R.id.txt_coupon_code_image;
      TextView txtCouponCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCodeImage == null) {
        break missingId;
      }

      id = R.id.txt_offer_subtitle;
      TextView txtOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_offer_title;
      TextView txtOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is passed twice, as rootView and
      // as activityMyRideDetails.
      return new ActivityNotificationDetailsBinding((RelativeLayout) rootView, activityMyRideDetails,
          imgRdBack, layoutHeaderImage, llNotificationDesc, llNotificationTnc, rlBack, rlImageMain,
          rlModelNameOnBanner, tvCodeTncApply, tvNotificationDesc, tvTermCondition, tvTnc1, tvTnc2,
          tvTnc3, tvTnc4, tvTnc5, txtCopyCouponCode, txtCouponCode, txtCouponCodeImage,
          txtOfferSubtitle, txtOfferTitle);
    }
    // id holds the value set just before the failing check. A missing txt_offer_title gives a
    // message ending in the resource name of R.id.txt_offer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
