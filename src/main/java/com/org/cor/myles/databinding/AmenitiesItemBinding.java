/*
 * Binds the amenities_item layout, a LinearLayout root with one ImageView and one TextView, to
 * typed fields. inflate creates the layout and calls bind, which finds both children by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Created only via bind, so carImage and tvCarName are never null on a returned object.
 */
public final class AmenitiesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView tvCarName;

  private AmenitiesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets parent's LayoutParams without being attached by the inflater. It joins parent
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amenities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run carImage then tvCarName; if both are missing, the message names carImage, the
   * first one checked. rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static AmenitiesItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      return new AmenitiesItemBinding((LinearLayout) rootView, carImage, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
