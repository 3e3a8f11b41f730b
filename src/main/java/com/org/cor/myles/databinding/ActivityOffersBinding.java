/*
 * Builds typed references to the R.layout.activity_offers tree. inflate creates the tree and hands
 * its root to bind. bind looks up an ImageView, a LinearLayout, a RecyclerView and a TextView by
 * id, in that order, and passes them with the RelativeLayout root to the private constructor. The
 * first id not found ends in a NullPointerException carrying that id's resource name, and no
 * binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoOffer;

  @NonNull
  public final LinearLayout llNoOffer;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView txtNoOffer;

  private ActivityOffersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoOffer,
      @NonNull LinearLayout llNoOffer, @NonNull RecyclerView rvCoupon,
      @NonNull TextView txtNoOffer) {
    this.rootView = rootView;
    this.imgNoOffer = imgNoOffer;
    this.llNoOffer = llNoOffer;
    this.rvCoupon = rvCoupon;
    this.txtNoOffer = txtNoOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when an id is absent; the first
      // null here skips every later lookup.
      id = R.id.img_no_offer;
      ImageView imgNoOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgNoOffer == null) {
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

      // The RelativeLayout cast happens only after all four views are found.
      return new ActivityOffersBinding((RelativeLayout) rootView, imgNoOffer, llNoOffer, rvCoupon,
          txtNoOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
