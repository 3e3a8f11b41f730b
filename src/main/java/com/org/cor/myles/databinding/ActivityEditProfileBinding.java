/*
 * Binds the views of the activity_edit_profile layout to typed final fields, including one
 * included layout that is bound through ButtonOrangeBinding. Both inflate overloads end in bind.
 * bind looks up each required child id in a fixed order, binds the nested button layout as soon as
 * its container is found, and passes every result to the private constructor. If any lookup
 * returns nothing, bind stops at that point and throws naming the id. A binding that is returned
 * therefore holds a reference for every field, all drawn from the tree returned by getRoot.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.RoundedImageView;
import com.org.cor.myles.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Top view as handed to bind and cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a child binding rather than a view; the button layout's own fields are reached through
   * it, and it is built from the view found under btn_view.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  /**
   * Every view field below is assigned once from a lookup that bind checked for null first, so
   * code using a returned binding need not null-check them.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView fabDeleteAddressProof;

  @NonNull
  public final ImageView fabDeleteDrivingLicense;

  @NonNull
  public final RoundedImageView ivAddressProof;

  @NonNull
  public final RoundedImageView ivDrivingLicense;

  @NonNull
  public final LinearLayout llAddrProof;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llEProfilePassword;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTvDocument;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressProof;

  @NonNull
  public final TextView tvAddressProofStatus;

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
  public final TextView tvEProfilePassword;

  @NonNull
  public final TextView tvEProfilePasswordValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvName;

  /**
   * Private and called only from bind after every lookup has succeeded. The argument order must
   * match that call exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonOrangeBinding btnView, @NonNull EditText etAddress, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull ImageView fabDeleteAddressProof, @NonNull ImageView fabDeleteDrivingLicense,
      @NonNull RoundedImageView ivAddressProof, @NonNull RoundedImageView ivDrivingLicense,
      @NonNull LinearLayout llAddrProof, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llDocument,
      @NonNull LinearLayout llEProfilePassword, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFirstName, @NonNull LinearLayout llLastName,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTvDocument,
      @NonNull LinearLayout llUserName, @NonNull RelativeLayout rlProfile,
      @NonNull ScrollView scroller, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressProof, @NonNull TextView tvAddressProofStatus,
      @NonNull TextView tvDob, @NonNull TextView tvDobValue, @NonNull TextView tvDocument,
      @NonNull TextView tvDrivingLicense, @NonNull TextView tvDrivingLicenseStatus,
      @NonNull TextView tvEProfilePassword, @NonNull TextView tvEProfilePasswordValue,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.fabDeleteAddressProof = fabDeleteAddressProof;
    this.fabDeleteDrivingLicense = fabDeleteDrivingLicense;
    this.ivAddressProof = ivAddressProof;
    this.ivDrivingLicense = ivDrivingLicense;
    this.llAddrProof = llAddrProof;
    this.llAddress = llAddress;
    this.llDob = llDob;
    this.llDocument = llDocument;
    this.llEProfilePassword = llEProfilePassword;
    this.llEmail = llEmail;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.llName = llName;
    this.llTvDocument = llTvDocument;
    this.llUserName = llUserName;
    this.rlProfile = rlProfile;
    this.scroller = scroller;
    this.tvAddress = tvAddress;
    this.tvAddressProof = tvAddressProof;
    this.tvAddressProofStatus = tvAddressProofStatus;
    this.tvDob = tvDob;
    this.tvDobValue = tvDobValue;
    this.tvDocument = tvDocument;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvDrivingLicenseStatus = tvDrivingLicenseStatus;
    this.tvEProfilePassword = tvEProfilePassword;
    this.tvEProfilePasswordValue = tvEProfilePasswordValue;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root rather than searching the tree again, so every call yields the same
    // object.
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and leaves the result unattached, so no
   * layout params derived from a parent are applied to the root.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can generate matching layout params, but attaching is
    // forced off here and done explicitly below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays in it, since nothing removes
    // it on failure.
    return bind(root);
  }

  /**
   * Usable on any inflated instance of this layout, independently of inflate; the same checks run
   * wherever the tree came from.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report its name.
    int id;
    // A failed check breaks out of this labeled block and skips the constructor call, so the code
    // after the block runs only on failure, with id set to the id that was not found.
    missingId: {
      id = R.id.btn_view;
      // The include is fetched as a plain View because only its presence is checked here; its
      // typed children are resolved by ButtonOrangeBinding.bind.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown by
      // ButtonOrangeBinding.bind propagates out of this method before the later ids here are
      // checked.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

      // From here the lookups follow field order, and when several ids are missing only the first
      // is reported; for example, with et_email and tv_name both absent, the message names
      // et_email.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.fab_delete_address_proof;
      ImageView fabDeleteAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteAddressProof == null) {
        break missingId;
      }

      id = R.id.fab_delete_driving_license;
      ImageView fabDeleteDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteDrivingLicense == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to RoundedImageView at this
      // assignment; a view of another class under this id raises ClassCastException instead of
      // reaching the null check.
      id = R.id.iv_address_proof;
      RoundedImageView ivAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProof == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      RoundedImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ll_addr_proof;
      LinearLayout llAddrProof = ViewBindings.findChildViewById(rootView, id);
      if (llAddrProof == null) {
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

      id = R.id.ll_eProfile_password;
      LinearLayout llEProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (llEProfilePassword == null) {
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

      id = R.id.ll_tv_document;
      LinearLayout llTvDocument = ViewBindings.findChildViewById(rootView, id);
      if (llTvDocument == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // A RelativeLayout found below the root, separate from the root itself, which is cast on its
      // own at the end.
      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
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

      id = R.id.tv_eProfile_password;
      TextView tvEProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEProfilePassword == null) {
        break missingId;
      }

      id = R.id.tv_eProfile_password_value;
      TextView tvEProfilePasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEProfilePasswordValue == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a layout whose top element is not a
      // RelativeLayout raises ClassCastException here.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, binding_btnView, etAddress,
          etEmail, etFirstName, etLastName, fabDeleteAddressProof, fabDeleteDrivingLicense,
          ivAddressProof, ivDrivingLicense, llAddrProof, llAddress, llDob, llDocument,
          llEProfilePassword, llEmail, llFirstName, llLastName, llName, llTvDocument, llUserName,
          rlProfile, scroller, tvAddress, tvAddressProof, tvAddressProofStatus, tvDob, tvDobValue,
          tvDocument, tvDrivingLicense, tvDrivingLicenseStatus, tvEProfilePassword,
          tvEProfilePasswordValue, tvEmail, tvFirstName, tvLastName, tvName);
    }
    // Converts the int id into its package:type/entry name so the message identifies the view, for
    // example one ending in id/tv_name when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as the same NullPointerException type whichever id failed, and
    // only the message tells the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
