/*
 * Gives typed access to the views of the profile screen's layout, each found by ID once and kept
 * in a final field. Callers either inflate the layout through inflate, which passes the new tree
 * to bind, or pass an already inflated tree straight to bind. bind looks up each required ID in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that ID.
 * A returned object therefore has every field set. The nested button is held as its own
 * ButtonOrangeBinding rather than as a bare view. getRoot returns the top RelativeLayout, which
 * the caller attaches or sets as content.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.RoundedImageView;
import com.org.cor.myles.R;

/**
 * The constructor is private, so bind is the only place instances are made. Every field is final,
 * so the references stay fixed for the object's life and point into the tree held by rootView.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not a View but a child binding, built by ButtonOrangeBinding.bind from the view
   * with ID btn_view. The button's inner views are reached through it.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  /**
   * Declared as the custom RoundedImageView type, so the view found under this ID must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivAddressProof;

  @NonNull
  public final RoundedImageView ivDrivingLicense;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llProfilePassword;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNetworkError;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressProof;

  @NonNull
  public final TextView tvAddressProofStatus;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobValue;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDrivingLicense;

  @NonNull
  public final TextView tvDrivingLicenseStatus;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameValue;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameValue;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMobileNoValue;

  @NonNull
  public final TextView tvPasswordValue;

  @NonNull
  public final TextView tvProfilePassword;

  @NonNull
  public final TextView txtView1;

  @NonNull
  public final TextView txtView2;

  /**
   * Takes one argument per field in declaration order, and bind passes them by position. Many
   * arguments share the type TextView, so two of them can be swapped without a compile error and
   * would silently bind the wrong views. When a view is added, keep the field, the parameter and
   * the call in bind in matching order.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonOrangeBinding btnView, @NonNull RoundedImageView ivAddressProof,
      @NonNull RoundedImageView ivDrivingLicense, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llDocument, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFirstName, @NonNull LinearLayout llLastName, @NonNull LinearLayout llName,
      @NonNull LinearLayout llProfilePassword, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlNetworkError, @NonNull RelativeLayout rlProfile,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressProof,
      @NonNull TextView tvAddressProofStatus, @NonNull TextView tvAddressValue,
      @NonNull TextView tvDob, @NonNull TextView tvDobValue, @NonNull TextView tvDocument,
      @NonNull TextView tvDrivingLicense, @NonNull TextView tvDrivingLicenseStatus,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailValue, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstNameValue, @NonNull TextView tvLastName,
      @NonNull TextView tvLastNameValue, @NonNull TextView tvMobileNo,
      @NonNull TextView tvMobileNoValue, @NonNull TextView tvPasswordValue,
      @NonNull TextView tvProfilePassword, @NonNull TextView txtView1, @NonNull TextView txtView2) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivAddressProof = ivAddressProof;
    this.ivDrivingLicense = ivDrivingLicense;
    this.llAddress = llAddress;
    this.llDob = llDob;
    this.llDocument = llDocument;
    this.llEmail = llEmail;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.llName = llName;
    this.llProfilePassword = llProfilePassword;
    this.rlMain = rlMain;
    this.rlNetworkError = rlNetworkError;
    this.rlProfile = rlProfile;
    this.tvAddress = tvAddress;
    this.tvAddressProof = tvAddressProof;
    this.tvAddressProofStatus = tvAddressProofStatus;
    this.tvAddressValue = tvAddressValue;
    this.tvDob = tvDob;
    this.tvDobValue = tvDobValue;
    this.tvDocument = tvDocument;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvDrivingLicenseStatus = tvDrivingLicenseStatus;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameValue = tvFirstNameValue;
    this.tvLastName = tvLastName;
    this.tvLastNameValue = tvLastNameValue;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoValue = tvMobileNoValue;
    this.tvPasswordValue = tvPasswordValue;
    this.tvProfilePassword = tvProfilePassword;
    this.txtView1 = txtView1;
    this.txtView2 = txtView2;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant narrowing of the ViewBinding method, so
   * callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams from the root tag's layout
   * attributes. The caller must supply params when adding the root to a container later.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params, and for attaching only when attachToParent is true. If
   * attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than parent. bind needs
    // that root because it casts it to RelativeLayout. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so the lookups search the new tree whether or
    // not it was attached.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that holds every required ID. If the root
   * is some other class, the cast at the constructor call throws ClassCastException. Each lookup
   * searches the views under rootView.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. On success the block returns from inside, so the code after it runs only on failure.
    // For example, if ll_dob is absent, the break leaves id equal to R.id.ll_dob and skips every
    // lookup after it.
    missingId: {
      // id is set before every lookup so that, at any break, it names the lookup that just failed.
      id = R.id.btn_view;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // The view is wrapped at once, so the btnView field holds the wrapper.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

      id = R.id.iv_address_proof;
      // findChildViewById is generic and the assignment casts its result. A view of another class
      // under this ID would throw ClassCastException, not the missing-view exception.
      RoundedImageView ivAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProof == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      RoundedImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_document;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_last_name;
      LinearLayout llLastName = ViewBindings.findChildViewById(rootView, id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_profile_password;
      LinearLayout llProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePassword == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_network_error;
      RelativeLayout rlNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkError == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_proof;
      TextView tvAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressProof == null) {
        break missingId;
      }

      id = R.id.tv_address_proof_status;
      TextView tvAddressProofStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressProofStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_value;
      TextView tvDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_driving_license;
      TextView tvDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_status;
      TextView tvDrivingLicenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicenseStatus == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_name_value;
      TextView tvFirstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameValue == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_last_name_value;
      TextView tvLastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameValue == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no_value;
      TextView tvMobileNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoValue == null) {
        break missingId;
      }

      id = R.id.tv_password_value;
      TextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_password;
      TextView tvProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePassword == null) {
        break missingId;
      }

      id = R.id.txt_view_1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.txt_view_2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The argument order here must match the
      // constructor's parameter order exactly.
      return new ActivityProfileBinding((RelativeLayout) rootView, binding_btnView, ivAddressProof,
          ivDrivingLicense, llAddress, llDob, llDocument, llEmail, llFirstName, llLastName, llName,
          llProfilePassword, rlMain, rlNetworkError, rlProfile, tvAddress, tvAddressProof,
          tvAddressProofStatus, tvAddressValue, tvDob, tvDobValue, tvDocument, tvDrivingLicense,
          tvDrivingLicenseStatus, tvEmail, tvEmailValue, tvFirstName, tvFirstNameValue, tvLastName,
          tvLastNameValue, tvMobileNo, tvMobileNoValue, tvPasswordValue, tvProfilePassword,
          txtView1, txtView2);
    }
    // Turns the numeric ID back into its full resource name so the message says which ID failed
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
