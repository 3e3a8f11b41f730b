/*
 * Binds the zero_fragment_update_pan layout, whose root must be a LinearLayout, to five typed view
 * fields: a button, two edit texts and the text views txt2 and txt3. inflate creates the hierarchy
 * and hands its root to bind. bind resolves the ids in order and builds the binding, or throws
 * naming the first id it cannot find.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentUpdatePanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backed by id btn_1; etxt_1, etxt_2, txt_2 and txt_3 back the other fields, each with the
   * underscore dropped.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final EditText etxt1;

  @NonNull
  public final EditText etxt2;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ZeroFragmentUpdatePanBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull EditText etxt1, @NonNull EditText etxt2, @NonNull TextView txt2,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.etxt1 = etxt1;
    this.etxt2 = etxt2;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentUpdatePanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentUpdatePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root that bind expects; parent is used only for its
    // LayoutParams.
    View root = inflater.inflate(R.layout.zero_fragment_update_pan, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentUpdatePanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id still naming it; e.g. a missing btn_1 stops the lookups at
    // once.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.etxt_1;
      EditText etxt1 = ViewBindings.findChildViewById(rootView, id);
      if (etxt1 == null) {
        break missingId;
      }

      id = R.id.etxt_2;
      EditText etxt2 = ViewBindings.findChildViewById(rootView, id);
      if (etxt2 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      return new ZeroFragmentUpdatePanBinding((LinearLayout) rootView, btn1, etxt1, etxt2, txt2,
          txt3);
    }
    // Turns the saved id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
