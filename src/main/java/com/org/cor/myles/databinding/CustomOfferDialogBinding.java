/*
 * Binds the custom_offer_dialog layout to typed fields: a LinearLayout root, a TextView, a
 * FrameLayout, an ImageView and two RelativeLayouts. Both inflate overloads end in bind, which
 * resolves the five children by ID in declaration order, stops at the first one not found and
 * reports it by resource name through a NullPointerException. A returned instance therefore has
 * every field non-null.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class CustomOfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerBtnTxt;

  @NonNull
  public final FrameLayout frameOffer;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final RelativeLayout offerHeadline;

  @NonNull
  public final RelativeLayout offerLayout;

  private CustomOfferDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerBtnTxt, @NonNull FrameLayout frameOffer,
      @NonNull ImageView imgOffer, @NonNull RelativeLayout offerHeadline,
      @NonNull RelativeLayout offerLayout) {
    this.rootView = rootView;
    this.bannerBtnTxt = bannerBtnTxt;
    this.frameOffer = frameOffer;
    this.imgOffer = imgOffer;
    this.offerHeadline = offerHeadline;
    this.offerLayout = offerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters during inflation; the
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOfferDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds the ID that failed, for example
    // R.id.img_offer when bannerBtnTxt and frame_offer were found but img_offer was not.
    int id;
    missingId: {
      id = R.id.bannerBtnTxt;
      TextView bannerBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnTxt == null) {
        break missingId;
      }

      id = R.id.frame_offer;
      FrameLayout frameOffer = ViewBindings.findChildViewById(rootView, id);
      if (frameOffer == null) {
        break missingId;
      }

      id = R.id.img_offer;
      ImageView imgOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      id = R.id.offer_headline;
      RelativeLayout offerHeadline = ViewBindings.findChildViewById(rootView, id);
      if (offerHeadline == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      RelativeLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new CustomOfferDialogBinding((LinearLayout) rootView, bannerBtnTxt, frameOffer,
          imgOffer, offerHeadline, offerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
