/*
 * Wraps the view_carlist_sublocations layout, a LinearLayout root holding one required ListView.
 * inflate builds the tree and calls bind. bind looks up the list under the root and throws a
 * NullPointerException naming its id if it is absent. Calling bind directly lets a caller wrap a
 * tree that was inflated elsewhere.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewCarlistSublocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSublocation;

  private ViewCarlistSublocationsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSublocation) {
    this.rootView = rootView;
    this.lvSublocation = lvSublocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarlistSublocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarlistSublocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attachToParent decides separately
    // whether the root is added. That step calls addView on parent, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.view_carlist_sublocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarlistSublocationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_sublocation;
      ListView lvSublocation = ViewBindings.findChildViewById(rootView, id);
      if (lvSublocation == null) {
        break missingId;
      }

      // Reached only when the list was found. The root must be a LinearLayout or the cast throws.
      return new ViewCarlistSublocationsBinding((LinearLayout) rootView, lvSublocation);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
