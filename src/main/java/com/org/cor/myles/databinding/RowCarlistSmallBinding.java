/*
 * Binds the row_carlist_small layout, whose RelativeLayout root is the only view referenced, so
 * binding needs no child lookups.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class RowCarlistSmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private RowCarlistSmallBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowCarlistSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowCarlistSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent only on request, so a null parent works unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_carlist_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowCarlistSmallBinding bind(View rootView) {
    // The explicit check gives a named exception for a null root; a root that is not a
    // RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowCarlistSmallBinding((RelativeLayout) rootView);
  }
}
