/*
 * Binds the single image view inside a logo layout whose root is a LinearLayout. inflate builds
 * the view tree, optionally attaches it to a parent and hands it to bind, which throws if the
 * image view is missing.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewMylesLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyles;

  private ViewMylesLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyles) {
    this.rootView = rootView;
    this.ivMyles = ivMyles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMylesLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMylesLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still applies the parent's layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_myles_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMylesLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the throw below can name the missing view.
      id = R.id.iv_myles;
      ImageView ivMyles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyles == null) {
        break missingId;
      }

      return new ViewMylesLogoBinding((LinearLayout) rootView, ivMyles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, when the image view lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
