/*
 * Holds typed references into a row_add_doc row: a LinearLayout root with one Button and two
 * TextViews found by id. Callers get an instance through inflate or bind, then read btn1, txt1 and
 * txt2 directly.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowAddDocBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btn1;

  public final TextView txt1;

  public final TextView txt2;

  private RowAddDocBinding(LinearLayout rootView, Button btn1, TextView txt1, TextView txt2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowAddDocBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAddDocBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached and only added to parent afterwards when asked. Passing parent
    // still lets its layout parameters apply, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.row_add_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAddDocBinding bind(View rootView) {
    int id;
    // Lookups run btn_1, then txt_1, then txt_2; the first one that returns null skips the rest,
    // and id then holds that view's id for the error message.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new RowAddDocBinding((LinearLayout) rootView, btn1, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
