/*
 * Inflates zero_dialog_request_callback and keeps a text view, an edit text, the concern and time
 * spinners and a button, found by id in bind in that order. The first view missing from the layout
 * stops bind with a NullPointerException naming its resource. A layout change therefore surfaces
 * as soon as the dialog is built.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroDialogRequestCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final EditText etxt1;

  @NonNull
  public final Spinner spinnerConcern;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final Button btn1;

  private ZeroDialogRequestCallbackBinding(@NonNull LinearLayout rootView, @NonNull TextView txt1, @NonNull EditText etxt1, @NonNull Spinner spinnerConcern, @NonNull Spinner spinnerTime, @NonNull Button btn1) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.etxt1 = etxt1;
    this.spinnerConcern = spinnerConcern;
    this.spinnerTime = spinnerTime;
    this.btn1 = btn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogRequestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating with false, so the binding's root stays
    // the inflated LinearLayout. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.zero_dialog_request_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogRequestCallbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each miss breaks out with id still set to that view, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.etxt_1;
      EditText etxt1 = ViewBindings.findChildViewById(rootView, id);
      if (etxt1 == null) {
        break missingId;
      }

      id = R.id.spinner_concern;
      Spinner spinnerConcern = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConcern == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ZeroDialogRequestCallbackBinding((LinearLayout) rootView, txt1, etxt1, spinnerConcern, spinnerTime, btn1);
    }
    // Resolves the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
