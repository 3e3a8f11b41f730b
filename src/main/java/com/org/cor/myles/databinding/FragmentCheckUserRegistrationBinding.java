/*
 * Binds the fragment_check_user_registration layout into thirteen public fields under a
 * LinearLayout root. bind performs twelve id lookups in field order and stops at the first missing
 * one. Two of the found views, iv_myles and view_truecaller, are not stored directly. Each is
 * passed to its own binding class's bind, and the field holds that nested binding. llParent needs
 * no lookup because it is the root itself. Callers use inflate, or bind on a tree that already
 * exists.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class FragmentCheckUserRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearableEditText etMobileNo;

  @NonNull
  public final ClearableEditText etUserName;

  /**
   * This field holds a ViewMylesLogoBinding built from the view found at iv_myles, not that raw
   * View.
   */
  @NonNull
  public final ViewMylesLogoBinding ivMyles;

  @NonNull
  public final LinearLayout llForm;

  /**
   * This is the same object as rootView and getRoot(), not a separate child layout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTcView;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * Although the name starts with tv, this field is typed ImageView. The view at tv_back must be
   * an ImageView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncText;

  /**
   * This is a nested TruecallerBtnViewBinding made from the view found at view_truecaller.
   */
  @NonNull
  public final TruecallerBtnViewBinding viewTruecaller;

  private FragmentCheckUserRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull View divider, @NonNull ClearableEditText etMobileNo,
      @NonNull ClearableEditText etUserName, @NonNull ViewMylesLogoBinding ivMyles,
      @NonNull LinearLayout llForm, @NonNull LinearLayout llParent, @NonNull LinearLayout llTcView,
      @NonNull LinearLayout llTnc, @NonNull ImageView tvBack, @NonNull TextView tvTnc,
      @NonNull TextView tvTncText, @NonNull TruecallerBtnViewBinding viewTruecaller) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.etMobileNo = etMobileNo;
    this.etUserName = etUserName;
    this.ivMyles = ivMyles;
    this.llForm = llForm;
    this.llParent = llParent;
    this.llTcView = llTcView;
    this.llTnc = llTnc;
    this.tvBack = tvBack;
    this.tvTnc = tvTnc;
    this.tvTncText = tvTncText;
    this.viewTruecaller = viewTruecaller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only, since attachToRoot is false. When attachToParent is true, the
   * root is attached with addView and parent must then be non-null.
   */
  @NonNull
  public static FragmentCheckUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_user_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUserRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // The twelve lookups run from btn_submit to view_truecaller. Any null breaks out with id set
    // to that view's id; for example, a missing ll_tnc reports R.id.ll_tnc and skips tv_back
    // onward.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      ClearableEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      ClearableEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_myles;
      // This lookup is typed View because only its existence is checked here; the typed access
      // comes from the nested binding.
      View ivMyles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyles == null) {
        break missingId;
      }
      // The nested bind runs right after iv_myles is found, before ll_form is checked, so it has
      // already run even if a later lookup fails.
      ViewMylesLogoBinding binding_ivMyles = ViewMylesLogoBinding.bind(ivMyles);

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      // The root doubles as llParent. This cast is the first point where a root that is not a
      // LinearLayout throws a ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_tc_view;
      LinearLayout llTcView = ViewBindings.findChildViewById(rootView, id);
      if (llTcView == null) {
        break missingId;
      }

      id = R.id.ll_tnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R.id.view_truecaller;
      View viewTruecaller = ViewBindings.findChildViewById(rootView, id);
      if (viewTruecaller == null) {
        break missingId;
      }
      // The nested binding is created only after every earlier lookup has succeeded, because it is
      // the last step before construction.
      TruecallerBtnViewBinding binding_viewTruecaller = TruecallerBtnViewBinding.bind(viewTruecaller);

      // rootView is passed twice, once as the root and once, through llParent, as the same
      // LinearLayout.
      return new FragmentCheckUserRegistrationBinding((LinearLayout) rootView, btnSubmit, divider,
          etMobileNo, etUserName, binding_ivMyles, llForm, llParent, llTcView, llTnc, tvBack, tvTnc,
          tvTncText, binding_viewTruecaller);
    }
    // This code is reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
