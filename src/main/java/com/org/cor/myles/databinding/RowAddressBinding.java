/*
 * Binds the row_address layout, a LinearLayout root holding one TextView, tv_address, which
 * callers read through tvAddress.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAddress;

  private RowAddressBinding(LinearLayout rootView, TextView tvAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the row itself only if attachToParent is true, so
    // the root is never added to parent twice.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAddressBinding bind(View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means tv_address was absent,
    // and getResourceName turns that id into its package:type/entry name for the message.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new RowAddressBinding((LinearLayout) rootView, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
