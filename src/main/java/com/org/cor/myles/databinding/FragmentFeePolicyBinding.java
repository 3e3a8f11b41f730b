/*
 * Binds the fragment_fee_policy layout, whose RelativeLayout root holds an ExpandableListView and
 * a View with id view. The inflate overloads produce the tree, and bind checks both ids in order.
 * It then returns a binding with final references, or throws a NullPointerException naming the
 * first id that was not found.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class FragmentFeePolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * This field is kept as a plain View, with no narrower type checked in bind.
   */
  @NonNull
  public final View view;

  private FragmentFeePolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull View view) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout params only. Attachment happens afterwards, through addView, when
   * attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static FragmentFeePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fee_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeePolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // The two lookups run expandableListView first, then view. A missing first view breaks out at
    // once, so the second lookup is skipped.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new FragmentFeePolicyBinding((RelativeLayout) rootView, expandableListView, view);
    }
    // id is the id of the lookup that returned null, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
