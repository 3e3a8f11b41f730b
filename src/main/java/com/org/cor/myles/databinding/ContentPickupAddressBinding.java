/*
 * Binds the content_pickup_address layout, which exposes only its RelativeLayout root and no child
 * views, so bind does no ID lookups and only checks for null before casting.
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

public final class ContentPickupAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentPickupAddressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPickupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPickupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards follows the same path as the other bindings; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_pickup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPickupAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a RelativeLayout.
    return new ContentPickupAddressBinding((RelativeLayout) rootView);
  }
}
