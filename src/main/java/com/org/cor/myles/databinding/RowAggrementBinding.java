/*
 * Binds the row_aggrement layout: a LinearLayout root containing a CheckBox, chkTermsCondition,
 * and a TextView, tvTermsCondition. inflate creates the row, and bind resolves both children by
 * id, failing with a NullPointerException that names the first absent id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowAggrementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox chkTermsCondition;

  public final TextView tvTermsCondition;

  private RowAggrementBinding(LinearLayout rootView, CheckBox chkTermsCondition,
      TextView tvTermsCondition) {
    this.rootView = rootView;
    this.chkTermsCondition = chkTermsCondition;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowAggrementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAggrementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_aggrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAggrementBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chkTermsCondition;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // CheckBox fails with ClassCastException here rather than being returned.
      CheckBox chkTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any wrong root type.
      return new RowAggrementBinding((LinearLayout) rootView, chkTermsCondition,
          tvTermsCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
