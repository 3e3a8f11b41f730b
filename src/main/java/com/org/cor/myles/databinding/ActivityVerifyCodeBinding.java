/*
 * Binds the activity_verify_code layout to typed fields: a ScrollView root with six required
 * children, namely a Button, a ClearableEditText, an ImageView, a LinearLayout and two TextViews.
 * inflate builds the layout and hands it to bind. bind looks up each child in turn and returns a
 * binding only when all exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

/**
 * Objects come only from bind, so all seven fields, root included, are non-null for the life of
 * the binding.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearableEditText etVerificationCode;

  @NonNull
  public final ImageView ivMyles;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TextView tvEnterCode;

  @NonNull
  public final TextView tvResendCode;

  private ActivityVerifyCodeBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull ClearableEditText etVerificationCode, @NonNull ImageView ivMyles,
      @NonNull LinearLayout llForm, @NonNull TextView tvEnterCode, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etVerificationCode = etVerificationCode;
    this.ivMyles = ivMyles;
    this.llForm = llForm;
    this.tvEnterCode = tvEnterCode;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from one and stays unattached; the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately keeps the parent's LayoutParams
   * on the root while this method controls attachment. attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView; the cast happens only after all six lookups succeed. Example: a
   * tree lacking tv_resend_code passes the first five checks, then id holds R.id.tv_resend_code
   * when the break fires.
   */
  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearableEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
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

      id = R.id.tv_enter_code;
      TextView tvEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCode == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((ScrollView) rootView, btnConfirm, etVerificationCode,
          ivMyles, llForm, tvEnterCode, tvResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
