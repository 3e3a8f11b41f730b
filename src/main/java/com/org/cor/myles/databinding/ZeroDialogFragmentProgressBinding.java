/*
 * Wraps the zero_dialog_fragment_progress layout, whose root is one ImageView and which has no
 * child views to resolve. Both inflate overloads hand the tree to bind, which checks for null and
 * casts.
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

public final class ZeroDialogFragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ZeroDialogFragmentProgressBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent giving layout params. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_dialog_fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogFragmentProgressBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. The message is the literal rootView, since there is no
    // resource ID to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or the cast throws ClassCastException.
    return new ZeroDialogFragmentProgressBinding((ImageView) rootView);
  }
}
