/*
 * Binds view_banner_image_item: a LinearLayout root holding one required ImageView, exposed as
 * imgBannerOffer. Each inflate overload inflates without attaching and optionally adds the root to
 * parent. It then calls bind, which finds the ImageView or throws an exception naming its ID.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBannerOffer;

  /**
   * Private, so an instance exists only after bind has found the ImageView.
   */
  private ViewBannerImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBannerOffer) {
    this.rootView = rootView;
    this.imgBannerOffer = imgBannerOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerImageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // If img_banner_offer is absent, id still holds its value at the break, and the message built
    // below names that resource.
    missingId: {
      id = R.id.img_banner_offer;
      ImageView imgBannerOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerOffer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ViewBannerImageItemBinding((LinearLayout) rootView, imgBannerOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
