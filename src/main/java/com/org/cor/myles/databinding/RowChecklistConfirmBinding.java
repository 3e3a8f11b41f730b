/*
 * Binds the row_checklist_confirm layout to a checkbox and a text view, kept in final fields so
 * callers reach them without their own lookups. Inflating a row passes the new view straight to
 * bind, which verifies both children and throws, naming the first one absent.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowChecklistConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkState;

  @NonNull
  public final TextView tvAminityGPS;

  private RowChecklistConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkState,
      @NonNull TextView tvAminityGPS) {
    this.rootView = rootView;
    this.chkState = chkState;
    this.tvAminityGPS = tvAminityGPS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChecklistConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecklistConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it happens separately below, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.row_checklist_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecklistConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // chkState is checked before tvAminityGPS, so when both are missing the exception names
    // chkState.
    missingId: {
      id = R.id.chkState;
      CheckBox chkState = ViewBindings.findChildViewById(rootView, id);
      if (chkState == null) {
        break missingId;
      }

      id = R.id.tvAminityGPS;
      TextView tvAminityGPS = ViewBindings.findChildViewById(rootView, id);
      if (tvAminityGPS == null) {
        break missingId;
      }

      // This cast needs the root view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RowChecklistConfirmBinding((LinearLayout) rootView, chkState, tvAminityGPS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
