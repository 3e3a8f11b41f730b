/*
 * Binds the location_expandable_lv layout, a RelativeLayout root holding an ExpandableListView, a
 * LinearLayout and a SearchView, to typed final fields. Both inflate overloads end in bind, which
 * looks up the three ids in order and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class LocationExpandableLvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SearchView search;

  private LocationExpandableLvBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull LinearLayout llSearch,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.llSearch = llSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationExpandableLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationExpandableLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.location_expandable_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationExpandableLvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so if several views are missing the exception names expandableList.
      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // The resource id is ll_search while the field is llSearch, so an error message shows the
      // underscored name.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups pass; any other root type fails
      // with ClassCastException.
      return new LocationExpandableLvBinding((RelativeLayout) rootView, expandableList, llSearch,
          search);
    }
    // Produces a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
