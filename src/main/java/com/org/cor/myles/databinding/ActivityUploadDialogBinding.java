/*
 * Ties the views of the activity_upload_dialog layout to typed fields, so callers reach them
 * without doing their own id lookups. Callers either use inflate, which builds the layout,
 * optionally adds it to a parent and then binds it, or call bind on a tree they already hold. bind
 * checks all ten child views in a fixed order and builds the object only when every one is found.
 * The first missing view ends the search with a NullPointerException naming its id.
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

/**
 * Only bind can create instances, since the constructor is private, so every view field of a
 * returned object is non-null.
 */
public final class ActivityUploadDialogBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts it to RelativeLayout only after all lookups
   * succeed, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearableEditText etDocumentName;

  @NonNull
  public final ClearableEditText etDocumentNumber;

  @NonNull
  public final ClearableEditText etIssueCity;

  @NonNull
  public final ImageView ivUploadDocument;

  @NonNull
  public final LinearLayout llDocumentUpload;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocumentDob;

  @NonNull
  public final TextView tvDocumentExpiryDate;

  @NonNull
  public final TextView tvUploadDocument;

  private ActivityUploadDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ClearableEditText etDocumentName, @NonNull ClearableEditText etDocumentNumber,
      @NonNull ClearableEditText etIssueCity, @NonNull ImageView ivUploadDocument,
      @NonNull LinearLayout llDocumentUpload, @NonNull TextView tvCancel,
      @NonNull TextView tvDocumentDob, @NonNull TextView tvDocumentExpiryDate,
      @NonNull TextView tvUploadDocument) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDocumentName = etDocumentName;
    this.etDocumentNumber = etDocumentNumber;
    this.etIssueCity = etIssueCity;
    this.ivUploadDocument = ivUploadDocument;
    this.llDocumentUpload = llDocumentUpload;
    this.tvCancel = tvCancel;
    this.tvDocumentDob = tvDocumentDob;
    this.tvDocumentExpiryDate = tvDocumentExpiryDate;
    this.tvUploadDocument = tvUploadDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but false, so the root takes LayoutParams made by parent without
   * being added to it. The root is added by hand only when attachToParent is true, and then parent
   * must not be null or addView throws. Binding comes last, so the returned root is the same view
   * now placed in parent.
   */
  @NonNull
  public static ActivityUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_confirm and et_document_name are found but et_document_number is not, the
   * break leaves id at R.id.et_document_number and the exception message ends with that id's
   * resource name.
   */
  @NonNull
  public static ActivityUploadDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup leave with one break; reaching the return inside it
    // means no break fired.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_document_name;
      ClearableEditText etDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentName == null) {
        break missingId;
      }

      id = R.id.et_document_number;
      ClearableEditText etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.et_issue_city;
      ClearableEditText etIssueCity = ViewBindings.findChildViewById(rootView, id);
      if (etIssueCity == null) {
        break missingId;
      }

      id = R.id.iv_upload_document;
      ImageView ivUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadDocument == null) {
        break missingId;
      }

      id = R.id.ll_document_upload;
      LinearLayout llDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentUpload == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_document_dob;
      TextView tvDocumentDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentDob == null) {
        break missingId;
      }

      id = R.id.tv_document_expiry_date;
      TextView tvDocumentExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_upload_document;
      TextView tvUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocument == null) {
        break missingId;
      }

      return new ActivityUploadDialogBinding((RelativeLayout) rootView, btnConfirm, etDocumentName,
          etDocumentNumber, etIssueCity, ivUploadDocument, llDocumentUpload, tvCancel,
          tvDocumentDob, tvDocumentExpiryDate, tvUploadDocument);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
