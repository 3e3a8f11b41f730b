/*
 * Ties the views of the zero_fragment_register layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. Bind looks up nineteen views by id beneath the root in a fixed order. Only
 * when every lookup succeeds does bind call the private constructor, with the root cast to
 * NestedScrollView, so a binding never holds a null view; otherwise it throws. The object keeps no
 * other state, and getRoot and the fields point at the same views for its whole life.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentRegisterBinding implements ViewBinding {
  /**
   * The layout's top view; it is not looked up by id but is the view bind was given, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view bind found under the matching id, for example btn1 under
   * R.id.btn_1 and linear under R.id.linear_.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnFb;

  @NonNull
  public final Button btnGmail;

  @NonNull
  public final EditText etxt1;

  @NonNull
  public final EditText etxt2;

  @NonNull
  public final EditText etxt3;

  @NonNull
  public final EditText etxt4;

  @NonNull
  public final EditText etxt5;

  @NonNull
  public final EditText etxt6;

  @NonNull
  public final EditText etxt7;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final LinearLayout linearVerify;

  /**
   * Typed as Button, so the layout must put a Button, or a subclass of it, under R.id.txt_sign_in
   * despite the field's name.
   */
  @NonNull
  public final Button txtSignIn;

  @NonNull
  public final TextView txtTerms;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ZeroFragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnFb, @NonNull Button btnGmail,
      @NonNull EditText etxt1, @NonNull EditText etxt2, @NonNull EditText etxt3,
      @NonNull EditText etxt4, @NonNull EditText etxt5, @NonNull EditText etxt6,
      @NonNull EditText etxt7, @NonNull ImageView img, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLogin, @NonNull LinearLayout linearRegister,
      @NonNull LinearLayout linearVerify, @NonNull Button txtSignIn, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnFb = btnFb;
    this.btnGmail = btnGmail;
    this.etxt1 = etxt1;
    this.etxt2 = etxt2;
    this.etxt3 = etxt3;
    this.etxt4 = etxt4;
    this.etxt5 = etxt5;
    this.etxt6 = etxt6;
    this.etxt7 = etxt7;
    this.img = img;
    this.linear = linear;
    this.linearLogin = linearLogin;
    this.linearRegister = linearRegister;
    this.linearVerify = linearVerify;
    this.txtSignIn = txtSignIn;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ZeroFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params for the root; attaching happens through addView,
   * so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ZeroFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because with true the inflater returns the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.zero_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; that tree needs a NestedScrollView at the top and all
   * nineteen ids beneath it.
   */
  @NonNull
  public static ZeroFragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the constructor entirely and lands on the error
    // path with id still set to the lookup that failed, so later lookups never run.
    missingId: {
      id = R.id.btn_1;
      // The generic result is cast to Button at this assignment, so a view of another type under
      // this id throws ClassCastException instead of counting as missing.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_fb;
      Button btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btn_gmail;
      Button btnGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnGmail == null) {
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

      id = R.id.etxt_3;
      EditText etxt3 = ViewBindings.findChildViewById(rootView, id);
      if (etxt3 == null) {
        break missingId;
      }

      id = R.id.etxt_4;
      EditText etxt4 = ViewBindings.findChildViewById(rootView, id);
      if (etxt4 == null) {
        break missingId;
      }

      id = R.id.etxt_5;
      EditText etxt5 = ViewBindings.findChildViewById(rootView, id);
      if (etxt5 == null) {
        break missingId;
      }

      id = R.id.etxt_6;
      EditText etxt6 = ViewBindings.findChildViewById(rootView, id);
      if (etxt6 == null) {
        break missingId;
      }

      id = R.id.etxt_7;
      EditText etxt7 = ViewBindings.findChildViewById(rootView, id);
      if (etxt7 == null) {
        break missingId;
      }

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.linear_register;
      LinearLayout linearRegister = ViewBindings.findChildViewById(rootView, id);
      if (linearRegister == null) {
        break missingId;
      }

      id = R.id.linear_verify;
      LinearLayout linearVerify = ViewBindings.findChildViewById(rootView, id);
      if (linearVerify == null) {
        break missingId;
      }

      id = R.id.txt_sign_in;
      Button txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a NestedScrollView, even
      // when every child was found.
      return new ZeroFragmentRegisterBinding((NestedScrollView) rootView, btn1, btn2, btn3, btnFb,
          btnGmail, etxt1, etxt2, etxt3, etxt4, etxt5, etxt6, etxt7, img, linear, linearLogin,
          linearRegister, linearVerify, txtSignIn, txtTerms);
    }
    // Turns the numeric id into its resource name for the message; e.g. if btn_1 and btn_2 exist
    // but btn_3 does not, id is R.id.btn_3 and the name has the form package:id/btn_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
