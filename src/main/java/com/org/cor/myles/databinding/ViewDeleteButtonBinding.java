/*
 * Wraps the view_delete_button layout, whose LinearLayout root has no id-bearing children exposed
 * as fields, so the binding only holds the root. inflate builds the tree and calls bind, which
 * null-checks and casts the root.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class ViewDeleteButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDeleteButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteButtonBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only guard. Without it a null root would pass the
    // cast, because casting null does not throw, and yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDeleteButtonBinding((LinearLayout) rootView);
  }
}
