/*
 * Binds the view_current_location_bar layout, a LinearLayout root with four required children: two
 * LinearLayouts and two TextViews. inflate builds the tree and passes it to bind. bind checks each
 * child in turn and returns a binding only when all four are present, otherwise it throws with the
 * first missing id. The fields hold the live views, so text or listeners set through them act on
 * the displayed layout.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewCurrentLocationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvShowMap;

  private ViewCurrentLocationBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentLocation, @NonNull LinearLayout llMap,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvShowMap) {
    this.rootView = rootView;
    this.llCurrentLocation = llCurrentLocation;
    this.llMap = llMap;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvShowMap = tvShowMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentLocationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentLocationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the parent only shapes its layout params. The next
    // step attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_current_location_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentLocationBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checked in order: ll_current_location, ll_map, tv_current_location, tv_show_map. For
    // example, with only ll_map absent, the first lookup passes, the second breaks, and the
    // message names ll_map.
    missingId: {
      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_show_map;
      TextView tvShowMap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMap == null) {
        break missingId;
      }

      // All four children are non-null here. The cast needs a LinearLayout root.
      return new ViewCurrentLocationBarBinding((LinearLayout) rootView, llCurrentLocation, llMap,
          tvCurrentLocation, tvShowMap);
    }
    // The missing view is reported by resource name, not by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
