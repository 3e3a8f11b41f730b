/*
 * Binds the toolbar_nav layout: an AppCompat Toolbar root holding a search TextView, a search
 * ImageView and a profile TextView. bind looks the children up in the order edtSearch, img_search,
 * tv_edit_profile. Between the second and third lookup it casts the root, which it then exposes
 * both as toolbar and through getRoot. The first missing child ends bind with an exception naming
 * that ID.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ToolbarNavBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as TextView, so the view in the layout must be a TextView or a subclass of it. Otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditProfile;

  private ToolbarNavBinding(@NonNull Toolbar rootView, @NonNull TextView edtSearch,
      @NonNull ImageView imgSearch, @NonNull Toolbar toolbar, @NonNull TextView tvEditProfile) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.toolbar = toolbar;
    this.tvEditProfile = tvEditProfile;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.edtSearch;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The cast runs before tv_edit_profile is checked. A root that is not a Toolbar therefore
      // throws ClassCastException even if that child is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      // Example: with edtSearch and img_search present but tv_edit_profile absent, id holds
      // R.id.tv_edit_profile at the break, and the message names it.
      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      return new ToolbarNavBinding((Toolbar) rootView, edtSearch, imgSearch, toolbar, tvEditProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
