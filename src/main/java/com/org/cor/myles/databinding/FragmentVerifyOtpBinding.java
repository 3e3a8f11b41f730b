/*
 * Inflates or wraps the fragment_verify_otp layout, whose root is a ScrollView, and holds typed
 * references to its views. Both inflate overloads end in bind. bind finds each required child by
 * id and builds the two nested bindings through their own bind methods. Only then does it call the
 * private constructor. If any child is absent, bind throws a NullPointerException naming that
 * child's resource, so a returned binding has every field filled.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ClearableEditText;
import com.org.cor.myles.R;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the binding object returned by ButtonOrangeNewBinding.bind for the view under btn_view,
   * not the view itself; ivMyles works the same way with ViewMylesLogoBinding.
   */
  @NonNull
  public final ButtonOrangeNewBinding btnView;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ClearableEditText etOtp;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ViewMylesLogoBinding ivMyles;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvResentOtp;

  @NonNull
  public final TextView tvVerifyMobNo;

  private FragmentVerifyOtpBinding(@NonNull ScrollView rootView,
      @NonNull ButtonOrangeNewBinding btnView, @NonNull EditText etMobileNo,
      @NonNull ClearableEditText etOtp, @NonNull EditText etUserName,
      @NonNull ViewMylesLogoBinding ivMyles, @NonNull LinearLayout llForm,
      @NonNull TextView tvBack, @NonNull TextView tvResentOtp, @NonNull TextView tvVerifyMobNo) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.etMobileNo = etMobileNo;
    this.etOtp = etOtp;
    this.etUserName = etUserName;
    this.ivMyles = ivMyles;
    this.llForm = llForm;
    this.tvBack = tvBack;
    this.tvResentOtp = tvResentOtp;
    this.tvVerifyMobNo = tvVerifyMobNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for root without adding it. The addView
    // below attaches it instead, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_view;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. Its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the view found here, so an absent inner view
      // fails in that class rather than in this block.
      ButtonOrangeNewBinding binding_btnView = ButtonOrangeNewBinding.bind(btnView);

      id = R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_otp;
      ClearableEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_myles;
      View ivMyles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyles == null) {
        break missingId;
      }
      ViewMylesLogoBinding binding_ivMyles = ViewMylesLogoBinding.bind(ivMyles);

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_resent_otp;
      TextView tvResentOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResentOtp == null) {
        break missingId;
      }

      id = R.id.tv_verify_mob_no;
      TextView tvVerifyMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMobNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new FragmentVerifyOtpBinding((ScrollView) rootView, binding_btnView, etMobileNo, etOtp,
          etUserName, binding_ivMyles, llForm, tvBack, tvResentOtp, tvVerifyMobNo);
    }
    // id still holds the last id tried, which is the absent one. If only et_otp is absent, id is
    // R.id.et_otp and the message ends in its full resource name, package:id/et_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
