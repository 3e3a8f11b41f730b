/*
 * Binds the view_buttons_filterby layout, a LinearLayout root with five required children: one
 * ImageView, two LinearLayouts and two TextViews, grouped by name into an apply side and a reset
 * side. inflate builds the tree and delegates to bind. bind finds each child under the root in a
 * fixed order and either returns a binding holding all five or throws for the first one it cannot
 * find. The binding keeps the same view objects it found, so changes made through its fields show
 * in the live layout.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewButtonsFilterbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApplyFilterby;

  @NonNull
  public final LinearLayout llApplyFilterby;

  @NonNull
  public final LinearLayout llResetFilterby;

  @NonNull
  public final TextView txtApplyFilterby;

  @NonNull
  public final TextView txtResetFilterby;

  private ViewButtonsFilterbyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgApplyFilterby, @NonNull LinearLayout llApplyFilterby,
      @NonNull LinearLayout llResetFilterby, @NonNull TextView txtApplyFilterby,
      @NonNull TextView txtResetFilterby) {
    this.rootView = rootView;
    this.imgApplyFilterby = imgApplyFilterby;
    this.llApplyFilterby = llApplyFilterby;
    this.llResetFilterby = llResetFilterby;
    this.txtApplyFilterby = txtApplyFilterby;
    this.txtResetFilterby = txtResetFilterby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonsFilterbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonsFilterbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the inflater its layout params without the root being attached, and the
    // explicit addView that follows does the attaching only when asked. That path needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_buttons_filterby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonsFilterbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The id variable is set before each lookup, so after a break it holds the id that failed. If
    // both ll_reset_filterby and txt_apply_filterby are absent, the message names only
    // ll_reset_filterby, because that one is checked first.
    missingId: {
      id = R.id.img_apply_filterby;
      ImageView imgApplyFilterby = ViewBindings.findChildViewById(rootView, id);
      if (imgApplyFilterby == null) {
        break missingId;
      }

      id = R.id.ll_apply_filterby;
      LinearLayout llApplyFilterby = ViewBindings.findChildViewById(rootView, id);
      if (llApplyFilterby == null) {
        break missingId;
      }

      id = R.id.ll_reset_filterby;
      LinearLayout llResetFilterby = ViewBindings.findChildViewById(rootView, id);
      if (llResetFilterby == null) {
        break missingId;
      }

      id = R.id.txt_apply_filterby;
      TextView txtApplyFilterby = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyFilterby == null) {
        break missingId;
      }

      id = R.id.txt_reset_filterby;
      TextView txtResetFilterby = ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilterby == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded, so no field of the binding is
      // ever null. The cast needs the root to be a LinearLayout.
      return new ViewButtonsFilterbyBinding((LinearLayout) rootView, imgApplyFilterby,
          llApplyFilterby, llResetFilterby, txtApplyFilterby, txtResetFilterby);
    }
    // The resource name, rather than the raw integer id, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
