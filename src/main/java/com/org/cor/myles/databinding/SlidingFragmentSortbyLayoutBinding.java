/*
 * Binds sliding_fragment_sortby_layout, which has no bound child views. The holder carries only
 * its SlidingRelativeLayout root, so bind just checks the root for null and casts it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletec.myles.views.customviews.SlidingRelativeLayout;
import com.org.cor.myles.R;

import java.util.Objects;

public final class SlidingFragmentSortbyLayoutBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  private SlidingFragmentSortbyLayoutBinding(@NonNull SlidingRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingFragmentSortbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingFragmentSortbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sliding_fragment_sortby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingFragmentSortbyLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a
    // SlidingRelativeLayout fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SlidingFragmentSortbyLayoutBinding((SlidingRelativeLayout) rootView);
  }
}
