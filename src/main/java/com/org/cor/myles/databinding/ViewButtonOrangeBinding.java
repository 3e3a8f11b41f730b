/*
 * Wraps the view_button_orange layout, a LinearLayout root holding a single Button, and exposes
 * that button as a final field. Each inflate path inflates the layout and then calls bind. bind
 * checks that the button exists and throws with its resource name if it does not. bind can also be
 * called on an already inflated tree, for example one taken from a recycled view.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewButtonOrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewOrange;

  private ViewButtonOrangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewOrange) {
    this.rootView = rootView;
    this.btnViewOrange = btnViewOrange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is never added twice. The parent only supplies
    // layout params, and when attachToParent is true the root is added to it by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_button_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonOrangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_view_orange;
      Button btnViewOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrange == null) {
        break missingId;
      }

      return new ViewButtonOrangeBinding((LinearLayout) rootView, btnViewOrange);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
