/*
 * Binds the car_category_row_small layout: a RelativeLayout root with a required CheckBox under
 * checkBox1, the same id CarCategoryRowBinding uses. inflate creates the tree and delegates to
 * bind. bind checks only that id and the root's class, so it accepts any matching tree.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class CarCategoryRowSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  private CarCategoryRowSmallBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox1) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCategoryRowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCategoryRowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates car_category_row_small detached so that the root reaches bind. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.car_category_row_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCategoryRowSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after the lookup. A root of any other class throws
      // ClassCastException rather than the missing-view error.
      return new CarCategoryRowSmallBinding((RelativeLayout) rootView, checkBox1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
