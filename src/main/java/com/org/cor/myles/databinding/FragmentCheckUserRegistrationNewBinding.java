/*
 * Binds the fragment_check_user_registration_new layout's controls to thirteen final fields on a
 * LinearLayout root. bind checks twelve ids one after another. Each time, it records the id before
 * searching, so a failure reports that id. The views at iv_myles and view_truecaller are wrapped
 * in their own binding classes, and llParent simply reuses the root. Both inflate overloads end in
 * bind.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class FragmentCheckUserRegistrationNewBinding implements ViewBinding {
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
   * This field stores the result of ViewMylesLogoBinding.bind applied to the iv_myles view, not
   * that view itself.
   */
  @NonNull
  public final ViewMylesLogoBinding ivMyles;

  @NonNull
  public final LinearLayout llForm;

  /**
   * This is an alias of rootView, filled in bind from the root with no id search.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTcView;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * This field is typed TextView, so the view at tv_back in this layout must be a TextView, or
   * bind throws a ClassCastException when assigning it.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncText;

  /**
   * This nested binding wraps whatever view carries the view_truecaller id.
   */
  @NonNull
  public final TruecallerBtnViewBinding viewTruecaller;

  private FragmentCheckUserRegistrationNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull View divider, @NonNull ClearableEditText etMobileNo,
      @NonNull ClearableEditText etUserName, @NonNull ViewMylesLogoBinding ivMyles,
      @NonNull LinearLayout llForm, @NonNull LinearLayout llParent, @NonNull LinearLayout llTcView,
      @NonNull LinearLayout llTnc, @NonNull TextView tvBack, @NonNull TextView tvTnc,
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
  public static FragmentCheckUserRegistrationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. It is attached afterwards, and
   * only when attachToParent is true, in which case a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentCheckUserRegistrationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_user_registration_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUserRegistrationNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // Lookups go btn_submit, divider, et_mobile_no, et_user_name, iv_myles, ll_form, ll_tc_view,
    // ll_tnc, tv_back, tv_tnc, tv_tnc_text, view_truecaller. The first null breaks out, and the
    // later ids are never searched.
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
      View ivMyles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyles == null) {
        break missingId;
      }
      // The nested bind happens in the middle of the sequence, so it runs even when ll_form or a
      // later view turns out to be missing.
      ViewMylesLogoBinding binding_ivMyles = ViewMylesLogoBinding.bind(ivMyles);

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is llParent. A root that is not a LinearLayout
      // fails here with a ClassCastException.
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
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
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
      // This is the final step before construction, so it runs only after all twelve presence
      // checks have passed.
      TruecallerBtnViewBinding binding_viewTruecaller = TruecallerBtnViewBinding.bind(viewTruecaller);

      // The same root object fills both the rootView and llParent parameters.
      return new FragmentCheckUserRegistrationNewBinding((LinearLayout) rootView, btnSubmit, divider,
          etMobileNo, etUserName, binding_ivMyles, llForm, llParent, llTcView, llTnc, tvBack, tvTnc,
          tvTncText, binding_viewTruecaller);
    }
    // Only a break reaches here, which leaves id holding the failed lookup's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
