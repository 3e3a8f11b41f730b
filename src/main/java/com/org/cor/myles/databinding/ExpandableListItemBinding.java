/*
 * Wraps the expandable_list_item layout, a LinearLayout root holding one WebView, in a binding
 * object. Both inflate overloads end in bind, which looks up expandedListItem once and fails fast
 * if it is absent. The resulting fields are final, so a binding always points at the same views
 * for its whole life.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ExpandableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView expandedListItem;

  private ExpandableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull WebView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view gets no parent-derived layout params and is never attached
   * anywhere.
   */
  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps attachment under this method's
    // control. When attachToParent is true, the root is added with addView, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.expandable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemBinding bind(@NonNull View rootView) {
    WebView expandedListItem = ViewBindings.findChildViewById(rootView, R.id.expandedListItem);
    // If no WebView with this id is found, the resource name is looked up so the exception message
    // names the missing view.
    if (expandedListItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.expandedListItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new ExpandableListItemBinding((LinearLayout) rootView, expandedListItem);
  }
}
