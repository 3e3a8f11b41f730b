/*
 * Binds the zero_fragment_update_aadhar_pass layout, whose root must be a LinearLayout, to seven
 * typed view fields: a button, two edit texts, a spinner and three text views. inflate builds the
 * hierarchy and hands its root to bind. bind looks up each id under the root in order and either
 * builds the binding or throws naming the first missing id.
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

public final class ZeroFragmentUpdateAadharPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from layout id btn_1; each field here is its id with the underscore dropped, e.g. etxt_2
   * backs etxt2 and spinner_1 backs spinner1.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final EditText etxt1;

  @NonNull
  public final EditText etxt2;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private ZeroFragmentUpdateAadharPassBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull EditText etxt1, @NonNull EditText etxt2, @NonNull Spinner spinner1,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.etxt1 = etxt1;
    this.etxt2 = etxt2;
    this.spinner1 = spinner1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentUpdateAadharPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentUpdateAadharPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the layout root, which bind requires; parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.zero_fragment_update_aadhar_pass, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentUpdateAadharPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup control leaves this block with id naming that view; e.g. if
    // spinner_1 is missing, txt_1 to txt_3 are never checked and spinner_1 is the id reported.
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

      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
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

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZeroFragmentUpdateAadharPassBinding((LinearLayout) rootView, btn1, etxt1, etxt2,
          spinner1, txt1, txt2, txt3);
    }
    // Resolves the saved id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
