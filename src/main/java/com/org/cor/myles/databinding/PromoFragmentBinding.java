/*
 * Binds the promo fragment layout, whose RelativeLayout root has no child views bound by id, so
 * the binding holds only the root.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class PromoFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private PromoFragmentBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PromoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromoFragmentBinding bind(View rootView) {
    // With no child lookups that could fail, a null root is the only case rejected here; the cast
    // below throws ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PromoFragmentBinding((RelativeLayout) rootView);
  }
}
