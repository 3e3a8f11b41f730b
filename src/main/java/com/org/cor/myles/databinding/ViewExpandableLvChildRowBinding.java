/*
 * Wraps the view_expandable_lv_child_row layout, a LinearLayout root with one required CheckBox.
 * inflate creates the tree and calls bind. bind finds the check box or throws with its resource
 * name. Calling bind directly lets a caller wrap a row view that already exists without inflating
 * it again.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewExpandableLvChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSublocation;

  private ViewExpandableLvChildRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxSublocation) {
    this.rootView = rootView;
    this.checkBoxSublocation = checkBoxSublocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableLvChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableLvChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the root stays unattached. The following step
    // attaches it when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_expandable_lv_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableLvChildRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The id name is used exactly as declared in the layout resources, including its mixed case.
      id = R.id.checkBox_sublocation;
      CheckBox checkBoxSublocation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSublocation == null) {
        break missingId;
      }

      // The check box is non-null here. The root must be a LinearLayout or the cast throws.
      return new ViewExpandableLvChildRowBinding((LinearLayout) rootView, checkBoxSublocation);
    }
    // The message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
