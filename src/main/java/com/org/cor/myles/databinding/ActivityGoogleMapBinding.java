/*
 * Wraps the root of the activity_google_map layout, a RelativeLayout, and has no child fields.
 * Because of that, bind only checks its argument for null and casts it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class ActivityGoogleMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityGoogleMapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attaching is requested, addView follows on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check is the only NullPointerException bind
    // throws. Its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a RelativeLayout.
    return new ActivityGoogleMapBinding((RelativeLayout) rootView);
  }
}
