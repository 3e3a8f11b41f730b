/*
 * Binds the row_checklist1 layout to a toggle button and two text views, exposed as final fields
 * once every one of them has been found. Both inflate methods funnel into bind, which looks the
 * children up in order and throws, naming the first one missing.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowChecklist1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton chkState1;

  @NonNull
  public final TextView tvAminityGPS1;

  @NonNull
  public final TextView tvAminityPrice1;

  private RowChecklist1Binding(@NonNull LinearLayout rootView, @NonNull ToggleButton chkState1,
      @NonNull TextView tvAminityGPS1, @NonNull TextView tvAminityPrice1) {
    this.rootView = rootView;
    this.chkState1 = chkState1;
    this.tvAminityGPS1 = tvAminityGPS1;
    this.tvAminityPrice1 = tvAminityPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChecklist1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecklist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_checklist1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecklist1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is chkState1, tvAminityGPS1, then tvAminityPrice1. If the first two exist and
    // the price text is absent, id is left at tvAminityPrice1 and that name appears in the
    // exception.
    missingId: {
      id = R.id.chkState1;
      ToggleButton chkState1 = ViewBindings.findChildViewById(rootView, id);
      if (chkState1 == null) {
        break missingId;
      }

      id = R.id.tvAminityGPS1;
      TextView tvAminityGPS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAminityGPS1 == null) {
        break missingId;
      }

      id = R.id.tvAminityPrice1;
      TextView tvAminityPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAminityPrice1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new RowChecklist1Binding((LinearLayout) rootView, chkState1, tvAminityGPS1,
          tvAminityPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
