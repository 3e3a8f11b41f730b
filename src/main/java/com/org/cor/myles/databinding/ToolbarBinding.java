/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar holding an ImageView and an
 * EditText. bind finds the two children in order, throwing on the first one missing. It then
 * exposes the root twice: privately as rootView for getRoot, and publicly as toolbar. Both fields
 * refer to the same object.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final EditText myEditText;

  /**
   * Same object as rootView; it is a second, public name for the root.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgSearch,
      @NonNull EditText myEditText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.myEditText = myEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Example: if img_search is found but myEditText is not, the break leaves id at
      // R.id.myEditText, and only that ID is reported.
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.myEditText;
      EditText myEditText = ViewBindings.findChildViewById(rootView, id);
      if (myEditText == null) {
        break missingId;
      }

      // The root is never found by ID, because the lookups search only below rootView. It is cast
      // instead, and throws ClassCastException if it is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, imgSearch, myEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
