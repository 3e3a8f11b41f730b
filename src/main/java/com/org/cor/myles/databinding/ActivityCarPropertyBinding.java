/*
 * Binds the activity_car_property layout, which exposes no child views, only its RelativeLayout
 * root.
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

import java.util.Objects;

public final class ActivityCarPropertyBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private ActivityCarPropertyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent here rather than by the inflater, so parent cannot be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPropertyBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only rejects a null view and casts it; a root that is not
    // a RelativeLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityCarPropertyBinding((RelativeLayout) rootView);
  }
}
