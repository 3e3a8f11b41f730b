/*
 * Wraps a layout whose root LinearLayout is the only view exposed, with no child lookups; the
 * inflate overloads pass the freshly inflated root straight to bind.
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

public final class OrDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the divider's own root.
    View root = inflater.inflate(R.layout.or_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrDividerBinding bind(@NonNull View rootView) {
    // The only failure cases are a null root, reported as NullPointerException, and a root that is
    // not a LinearLayout, which makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrDividerBinding((LinearLayout) rootView);
  }
}
