/*
 * Binds the zero_fragment_login layout to typed fields: five Button fields (btnFb, btnForgot,
 * btnGmail, btnRegister, btnSign), two EditText fields and an ImageView under a RelativeLayout
 * root. Callers either inflate through one of the inflate overloads or wrap an existing view with
 * bind. Both routes end in bind, which looks up the eight children in declaration order and either
 * builds the binding or throws for the first id it cannot find.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFb;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final Button btnGmail;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final EditText etxt1;

  @NonNull
  public final EditText etxt2;

  @NonNull
  public final ImageView img;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null for the life
   * of the binding.
   */
  private ZeroFragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFb,
      @NonNull Button btnForgot, @NonNull Button btnGmail, @NonNull Button btnRegister,
      @NonNull Button btnSign, @NonNull EditText etxt1, @NonNull EditText etxt2,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.btnForgot = btnForgot;
    this.btnGmail = btnGmail;
    this.btnRegister = btnRegister;
    this.btnSign = btnSign;
    this.etxt1 = etxt1;
    this.etxt2 = etxt2;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is unattached and its root has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root view comes back, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.zero_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup searches under rootView, so every bound view must sit inside the root; a view
      // outside it counts as not found.
      id = R.id.btn_fb;
      Button btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btn_forgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btn_gmail;
      Button btnGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnGmail == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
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

      // img_ is checked last, so it is reported only when all seven earlier views were found.
      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws a ClassCastException
      // here instead of the missing-view exception.
      return new ZeroFragmentLoginBinding((RelativeLayout) rootView, btnFb, btnForgot, btnGmail,
          btnRegister, btnSign, etxt1, etxt2, img);
    }
    // The thrown NullPointerException carries this resource name; for example, the full name of
    // btn_sign when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
