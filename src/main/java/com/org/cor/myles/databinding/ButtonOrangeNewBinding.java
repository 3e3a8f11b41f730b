/*
 * Binds the button_orange_new layout: a LinearLayout root with a required Button under btn_orange,
 * the same id ButtonOrangeBinding looks for. bind does not check which layout the tree came from.
 * Any LinearLayout root with a Button under btn_orange passes.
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

public final class ButtonOrangeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrange;

  private ButtonOrangeNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrange) {
    this.rootView = rootView;
    this.btnOrange = btnOrange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonOrangeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonOrangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates button_orange_new detached, then attaches it if asked. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.button_orange_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonOrangeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_orange;
      Button btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after the lookup. Any other root class throws
      // ClassCastException instead of the missing-view error.
      return new ButtonOrangeNewBinding((LinearLayout) rootView, btnOrange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
