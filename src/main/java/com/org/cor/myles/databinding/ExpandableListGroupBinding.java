/*
 * Wraps the expandable_list_group layout in typed fields. The two inflate overloads create the
 * view tree and then hand it to bind. bind checks that the listTitle view exists and packs the
 * root LinearLayout and that TextView into one immutable object. Because the constructor is
 * private, a binding can only come from inflate or bind.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ExpandableListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  private ExpandableListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the root takes layout params
   * from parent without being added to it. When attachToParent is true, addView then attaches it,
   * and this needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ExpandableListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListGroupBinding bind(@NonNull View rootView) {
    TextView listTitle = ViewBindings.findChildViewById(rootView, R.id.listTitle);
    // A missing listTitle is turned into a NullPointerException that carries the id's resource
    // name.
    if (listTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.listTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws a ClassCastException if rootView is not a LinearLayout.
    return new ExpandableListGroupBinding((LinearLayout) rootView, listTitle);
  }
}
