/*
 * Binds the activity_forgot_password layout to typed fields: a RelativeLayout with a confirm
 * button, a ClearableEditText, an image, a LinearLayout form container and a text view. inflate
 * builds the tree and hands it to bind. bind checks the five IDs in order and throws a
 * NullPointerException naming the first missing one, so only a complete set produces an instance.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as ClearableEditText from another package. The view under et_mobile must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ClearableEditText etMobile;

  @NonNull
  public final ImageView ivMyles;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TextView tvEnterCode;

  /**
   * Private, so instances are built only by bind.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ClearableEditText etMobile, @NonNull ImageView ivMyles,
      @NonNull LinearLayout llForm, @NonNull TextView tvEnterCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMobile = etMobile;
    this.ivMyles = ivMyles;
    this.llForm = llForm;
    this.tvEnterCode = tvEnterCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it. Attaching
    // is done afterwards, so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearableEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnConfirm, etMobile,
          ivMyles, llForm, tvEnterCode);
    }
    // Example: if btn_confirm and et_mobile exist but iv_myles does not, id holds R.id.iv_myles
    // and the message ends with package:id/iv_myles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
