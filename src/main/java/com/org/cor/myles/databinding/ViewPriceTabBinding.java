/*
 * Wraps the price tab layout, exposing its title, counter, icon and circle views and a nested
 * LinearLayout as typed fields. inflate creates the tree and passes its root to bind, which finds
 * each child by ID and throws with the name of the first one missing. The root RelativeLayout is
 * also exposed as tabPrice, so rootView and tabPrice are the same object.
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

public final class ViewPriceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout tabPrice;

  @NonNull
  public final TextView txtImgPriceCircle;

  @NonNull
  public final ImageView txtImgPriceIcon;

  @NonNull
  public final TextView txtPriceCounter;

  @NonNull
  public final TextView txtPriceTitle;

  private ViewPriceTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout tabPrice, @NonNull TextView txtImgPriceCircle,
      @NonNull ImageView txtImgPriceIcon, @NonNull TextView txtPriceCounter,
      @NonNull TextView txtPriceTitle) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tabPrice = tabPrice;
    this.txtImgPriceCircle = txtImgPriceCircle;
    this.txtImgPriceIcon = txtImgPriceIcon;
    this.txtPriceCounter = txtPriceCounter;
    this.txtPriceTitle = txtPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_price_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it set to the view that was not found, and
    // the throw after the block reports that view.
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root is this field, so there is no lookup and no missing-view case; the cast throws
      // ClassCastException if the root is of another type.
      RelativeLayout tabPrice = (RelativeLayout) rootView;

      id = R.id.txt_img_price_circle;
      TextView txtImgPriceCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgPriceCircle == null) {
        break missingId;
      }

      id = R.id.txt_img_price_icon;
      ImageView txtImgPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtImgPriceIcon == null) {
        break missingId;
      }

      id = R.id.txt_price_counter;
      TextView txtPriceCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCounter == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      TextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every constructor argument is non-null.
      return new ViewPriceTabBinding((RelativeLayout) rootView, llPrice, tabPrice, txtImgPriceCircle,
          txtImgPriceIcon, txtPriceCounter, txtPriceTitle);
    }
    // Turns the failing numeric ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
