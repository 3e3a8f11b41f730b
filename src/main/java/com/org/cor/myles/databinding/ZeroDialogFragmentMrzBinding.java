/*
 * Wraps the zero_dialog_fragment_mrz layout, whose root is a single ImageView with no child views
 * to bind. Both inflate overloads feed bind, which only checks the root and casts it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class ZeroDialogFragmentMrzBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ZeroDialogFragmentMrzBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogFragmentMrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogFragmentMrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zero_dialog_fragment_mrz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogFragmentMrzBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. It fails with the message
    // rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an ImageView; a root of any other type throws
    // ClassCastException here.
    return new ZeroDialogFragmentMrzBinding((ImageView) rootView);
  }
}
