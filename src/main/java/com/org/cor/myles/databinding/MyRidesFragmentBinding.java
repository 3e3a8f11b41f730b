/*
 * Holds the two views of the my_rides_fragment layout, a ListView and a RelativeLayout, under a
 * RelativeLayout root. inflate and bind share one path: inflation without attaching, an optional
 * manual addView, then bind, which fails with a NullPointerException naming the first absent id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class MyRidesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvMyRide;

  @NonNull
  public final RelativeLayout rlNetworkError;

  private MyRidesFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvMyRide,
      @NonNull RelativeLayout rlNetworkError) {
    this.rootView = rootView;
    this.lvMyRide = lvMyRide;
    this.rlNetworkError = rlNetworkError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRidesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRidesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root even when a parent is supplied for layout
    // parameters; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.my_rides_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRidesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.lvMyRide;
      ListView lvMyRide = ViewBindings.findChildViewById(rootView, id);
      if (lvMyRide == null) {
        break missingId;
      }

      // Looked up only if lvMyRide was found; with both missing, the message names lvMyRide.
      id = R.id.rl_network_error;
      RelativeLayout rlNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkError == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout top view.
      return new MyRidesFragmentBinding((RelativeLayout) rootView, lvMyRide, rlNetworkError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
