/*
 * Gives typed access to the views of the activity_sign_in layout, whose root is a ScrollView.
 * inflate builds the tree and passes its root to bind, which looks up ten required children by id
 * and only then calls the private constructor, so a returned binding never holds a null field. The
 * two text inputs are ClearableEditText, a view type from another package.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top-level element must be one; getRoot
   * returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * Declared as ClearableEditText, so the generic lookup in bind assigns straight to that type and
   * throws ClassCastException if the layout puts a different view type under et_mobile; etPassword
   * works the same way.
   */
  @NonNull
  public final ClearableEditText etMobile;

  @NonNull
  public final ClearableEditText etPassword;

  @NonNull
  public final ImageView ivMyles;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncText;

  private ActivitySignInBinding(@NonNull ScrollView rootView, @NonNull Button btnSignIn,
      @NonNull ClearableEditText etMobile, @NonNull ClearableEditText etPassword,
      @NonNull ImageView ivMyles, @NonNull LinearLayout llForm, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUp, @NonNull TextView tvTnc,
      @NonNull TextView tvTncText) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivMyles = ivMyles;
    this.llForm = llForm;
    this.rlMain = rlMain;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
    this.tvTnc = tvTnc;
    this.tvTncText = tvTncText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so the binding wraps the new root
   * and not the parent; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // id is set before each lookup so the error names the first absent view, checked in the order
    // btn_sign_in through tv_tnc_text.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearableEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_myles;
      ImageView ivMyles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyles == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_tnc_text;
      TextView tvTncText = ViewBindings.findChildViewById(rootView, id);
      if (tvTncText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivitySignInBinding((ScrollView) rootView, btnSignIn, etMobile, etPassword,
          ivMyles, llForm, rlMain, tvForgotPassword, tvSignUp, tvTnc, tvTncText);
    }
    // Reached only by a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
