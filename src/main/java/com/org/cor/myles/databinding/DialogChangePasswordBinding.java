/*
 * Binds the dialog_change_password layout: a LinearLayout root, three ClearableEditText fields
 * (etConfirmPass, etCurrentPass, etNewPass) and a title TextView. Both inflate overloads end in
 * bind, which finds the four children by ID in the order confirm, current, new, title. It throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etConfirmPass;

  @NonNull
  public final ClearableEditText etCurrentPass;

  @NonNull
  public final ClearableEditText etNewPass;

  @NonNull
  public final TextView tvChangePassTitle;

  /**
   * The three edit text parameters share one type, so their order here and in the call at the end
   * of bind must match; a swap would compile and bind the wrong field.
   */
  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etConfirmPass, @NonNull ClearableEditText etCurrentPass,
      @NonNull ClearableEditText etNewPass, @NonNull TextView tvChangePassTitle) {
    this.rootView = rootView;
    this.etConfirmPass = etConfirmPass;
    this.etCurrentPass = etCurrentPass;
    this.etNewPass = etNewPass;
    this.tvChangePassTitle = tvChangePassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_confirm_pass;
      // findChildViewById's generic result is assigned to ClearableEditText, so a view with this
      // ID of another type fails with ClassCastException at this assignment.
      ClearableEditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_current_pass;
      ClearableEditText etCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      ClearableEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.tv_change_pass_title;
      TextView tvChangePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassTitle == null) {
        break missingId;
      }

      return new DialogChangePasswordBinding((LinearLayout) rootView, etConfirmPass, etCurrentPass,
          etNewPass, tvChangePassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
