/*
 * Gives typed access to the views of the activity_sign_up layout, where only some children are
 * required. bind null-checks six lookups (et_email, et_mobile, et_password, iv_myles, ll_form,
 * tv_tnc) and accepts the other nine as null, so those nine fields are @Nullable and callers must
 * test them before use. inflate builds the tree from the layout and hands its root to bind, the
 * only path to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast in bind, so the layout's root can be any view type.
   */
  @NonNull
  private final View rootView;

  /**
   * bind stores whatever the lookup returned, so this is null when btn_sign_up is absent from the
   * inflated tree.
   */
  @Nullable
  public final Button btnSignUp;

  @Nullable
  public final Button btnSingIn;

  /**
   * Required but exposed only as View, so callers need a cast to use text-field methods; etMobile
   * and etPassword below are the same.
   */
  @NonNull
  public final View etEmail;

  @Nullable
  public final ClearableEditText etFirstName;

  @Nullable
  public final EditText etFullName;

  @Nullable
  public final ClearableEditText etLastName;

  @NonNull
  public final View etMobile;

  @NonNull
  public final View etPassword;

  @NonNull
  public final ImageView ivMyles;

  @NonNull
  public final LinearLayout llForm;

  @Nullable
  public final TextView tvAlreadyHaveAccount;

  @Nullable
  public final TextView tvRedeemCode;

  @Nullable
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTnc;

  @Nullable
  public final TextView tvTncText;

  private ActivitySignUpBinding(@NonNull View rootView, @Nullable Button btnSignUp,
      @Nullable Button btnSingIn, @NonNull View etEmail, @Nullable ClearableEditText etFirstName,
      @Nullable EditText etFullName, @Nullable ClearableEditText etLastName, @NonNull View etMobile,
      @NonNull View etPassword, @NonNull ImageView ivMyles, @NonNull LinearLayout llForm,
      @Nullable TextView tvAlreadyHaveAccount, @Nullable TextView tvRedeemCode,
      @Nullable TextView tvSignIn, @NonNull TextView tvTnc, @Nullable TextView tvTncText) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.btnSingIn = btnSingIn;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etFullName = etFullName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivMyles = ivMyles;
    this.llForm = llForm;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvRedeemCode = tvRedeemCode;
    this.tvSignIn = tvSignIn;
    this.tvTnc = tvTnc;
    this.tvTncText = tvTncText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the new root to parent by hand after inflating without attachment; attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out and is reported by its id.
    int id;
    // The unchecked optional lookups also overwrite id, but every break directly follows a
    // required lookup, so when the exception is built, id always names that required view.
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);

      // No null check here: a missing btnSingIn view leaves the field null and bind continues.
      id = R.id.btnSingIn;
      Button btnSingIn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.et_email;
      View etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      ClearableEditText etFirstName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.et_last_name;
      ClearableEditText etLastName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.et_mobile;
      View etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      View etPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_redeem_code;
      TextView tvRedeemCode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_tnc_text;
      TextView tvTncText = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed uncast, so this step cannot fail once the six required views are found.
      return new ActivitySignUpBinding(rootView, btnSignUp, btnSingIn, etEmail, etFirstName,
          etFullName, etLastName, etMobile, etPassword, ivMyles, llForm, tvAlreadyHaveAccount,
          tvRedeemCode, tvSignIn, tvTnc, tvTncText);
    }
    // Only a missing required view reaches this point; absent optional views never raise this
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
