/*
 * Wraps the inflated setup form layout, a RelativeLayout holding a header with a back icon and
 * heading, an account type spinner, six EditTexts and a submit button, and exposes each view as a
 * public final field. A caller gets an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or calls bind directly on a view it has already inflated.
 * bind resolves every required child by ID before the private constructor runs, so a returned
 * binding never holds a null view. The first child that cannot be found stops the lookup and
 * throws an exception naming it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroActivityNechSetupBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind fills it by casting its argument, so bind needs a
   * RelativeLayout root or fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner accountTypeSpinner;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBackCode;

  @NonNull
  public final EditText etConfirmAccountNumber;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final RelativeLayout headerTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtHeading;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ZeroActivityNechSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner accountTypeSpinner, @NonNull Button btnSubmit,
      @NonNull EditText etAccountNumber, @NonNull EditText etBackCode,
      @NonNull EditText etConfirmAccountNumber, @NonNull EditText etContactNumber,
      @NonNull EditText etEmailId, @NonNull EditText etFullName,
      @NonNull RelativeLayout headerTitle, @NonNull ImageView ivBack,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.accountTypeSpinner = accountTypeSpinner;
    this.btnSubmit = btnSubmit;
    this.etAccountNumber = etAccountNumber;
    this.etBackCode = etBackCode;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etContactNumber = etContactNumber;
    this.etEmailId = etEmailId;
    this.etFullName = etFullName;
    this.headerTitle = headerTitle;
    this.ivBack = ivBack;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ZeroActivityNechSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ZeroActivityNechSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.zero_activity_nech_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroActivityNechSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both et_BackCode and txtHeading are missing, et_BackCode
    // is the one reported and later lookups never run.
    missingId: {
      id = R.id.accountTypeSpinner;
      Spinner accountTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSpinner == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_AccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_BackCode;
      EditText etBackCode = ViewBindings.findChildViewById(rootView, id);
      if (etBackCode == null) {
        break missingId;
      }

      id = R.id.et_ConfirmAccountNumber;
      EditText etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_ContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_emailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.et_fullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.header_title;
      RelativeLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ZeroActivityNechSetupBinding((RelativeLayout) rootView, accountTypeSpinner,
          btnSubmit, etAccountNumber, etBackCode, etConfirmAccountNumber, etContactNumber,
          etEmailId, etFullName, headerTitle, ivBack, txtHeading);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, giving a message ending
    // in :id/btnSubmit when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
