/*
 * Wraps the location tab layout so callers get typed references to its views instead of looking
 * each one up by ID. Both inflate overloads end in bind, which checks that every required child is
 * present and throws if one is absent, so a returned binding holds only non-null views. The root
 * itself is exposed as tabLocation, so the layout's root must be a RelativeLayout.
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

public final class ViewLocationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout tabLocation;

  @NonNull
  public final TextView txtImgLocationCircle;

  @NonNull
  public final ImageView txtImgLocationIcon;

  @NonNull
  public final TextView txtLocationCounter;

  @NonNull
  public final TextView txtLocationTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewLocationTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLocation,
      @NonNull RelativeLayout tabLocation, @NonNull TextView txtImgLocationCircle,
      @NonNull ImageView txtImgLocationIcon, @NonNull TextView txtLocationCounter,
      @NonNull TextView txtLocationTitle) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.tabLocation = tabLocation;
    this.txtImgLocationCircle = txtImgLocationCircle;
    this.txtImgLocationIcon = txtImgLocationIcon;
    this.txtLocationCounter = txtLocationCounter;
    this.txtLocationTitle = txtLocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent, and attaching is done separately below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_location_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id naming the view that was not found. Lookups run in field order, so only the
    // first absence is reported.
    missingId: {
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // The root is exposed as tabLocation without a lookup, so this step has no missing-view
      // case; the cast throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout tabLocation = (RelativeLayout) rootView;

      id = R.id.txt_img_location_circle;
      TextView txtImgLocationCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgLocationCircle == null) {
        break missingId;
      }

      id = R.id.txt_img_location_icon;
      ImageView txtImgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtImgLocationIcon == null) {
        break missingId;
      }

      id = R.id.txt_location_counter;
      TextView txtLocationCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationCounter == null) {
        break missingId;
      }

      id = R.id.txt_location_title;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      return new ViewLocationTabBinding((RelativeLayout) rootView, llLocation, tabLocation,
          txtImgLocationCircle, txtImgLocationIcon, txtLocationCounter, txtLocationTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a missing title view gives a name ending in id/txt_location_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
