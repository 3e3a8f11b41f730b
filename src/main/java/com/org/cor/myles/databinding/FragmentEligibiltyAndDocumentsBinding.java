/*
 * Binds the fragment_eligibilty_and_documents layout, a RelativeLayout root containing an
 * ExpandableListView and a plain View with id view. bind looks the two up in that order inside a
 * labeled block. It returns the binding from inside the block, or breaks out to throw a
 * NullPointerException naming the first id not found.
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

public final class FragmentEligibiltyAndDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * This field is only known to be a View. Anything more specific would need a cast by the caller.
   */
  @NonNull
  public final View view;

  private FragmentEligibiltyAndDocumentsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentEligibiltyAndDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false gives the root layout params from parent without
   * adding it. addView follows only when attachToParent is true, and then a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentEligibiltyAndDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eligibilty_and_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibiltyAndDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // If expandableListView is missing, id stays R.id.expandableListView and the view lookup never
    // runs.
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

      // This is reached only when both views exist. The root must be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new FragmentEligibiltyAndDocumentsBinding((RelativeLayout) rootView, expandableListView,
          view);
    }
    // The resource name of the recorded id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
