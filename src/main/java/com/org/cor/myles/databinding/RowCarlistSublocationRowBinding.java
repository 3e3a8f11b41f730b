/*
 * Wraps the row_carlist_sublocation_row layout so callers get its radio button and name label as
 * typed fields instead of repeated id lookups. Callers either inflate a new row, which passes the
 * fresh view to bind, or call bind on a view that already exists. In both cases bind checks that
 * each required child is present and throws at once if one is not.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowCarlistSublocationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbSublocation;

  @NonNull
  public final TextView tvSublocationName;

  private RowCarlistSublocationRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbSublocation, @NonNull TextView tvSublocationName) {
    this.rootView = rootView;
    this.rbSublocation = rbSublocation;
    this.tvSublocationName = tvSublocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarlistSublocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarlistSublocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent without adding the view. Attaching is done by hand just below, so a true flag
    // with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.row_carlist_sublocation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarlistSublocationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_sublocation;
      RadioButton rbSublocation = ViewBindings.findChildViewById(rootView, id);
      if (rbSublocation == null) {
        break missingId;
      }

      id = R.id.tv_sublocation_name;
      TextView tvSublocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSublocationName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowCarlistSublocationRowBinding((RelativeLayout) rootView, rbSublocation,
          tvSublocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
