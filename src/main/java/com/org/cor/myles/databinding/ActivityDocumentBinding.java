/*
 * Binds the activity_document layout. Its RelativeLayout root is exposed both as the binding root
 * and as rlRoot, alongside a nested ButtonOrangeBinding for the included btn_view, the imgBack
 * image, layout containers and seven text views. bind checks each child in field order and wraps
 * btn_view in its own binding before continuing. Any missing child stops the sequence with an
 * exception naming it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityDocumentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the button's own children are reached
   * through btnView.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * rlRoot is the same object as rootView and is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAadhar;

  @NonNull
  public final TextView tvFewDocuments;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvPanCard;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvUploadDocuments;

  @NonNull
  public final TextView tvUploadDriverLicense;

  private ActivityDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonOrangeBinding btnView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAadhar, @NonNull TextView tvFewDocuments,
      @NonNull TextView tvLicense, @NonNull TextView tvPanCard, @NonNull TextView tvPassport,
      @NonNull TextView tvUploadDocuments, @NonNull TextView tvUploadDriverLicense) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.imgBack = imgBack;
    this.layoutTop = layoutTop;
    this.llMain = llMain;
    this.rlMain = rlMain;
    this.rlRoot = rlRoot;
    this.tvAadhar = tvAadhar;
    this.tvFewDocuments = tvFewDocuments;
    this.tvLicense = tvLicense;
    this.tvPanCard = tvPanCard;
    this.tvPassport = tvPassport;
    this.tvUploadDocuments = tvUploadDocuments;
    this.tvUploadDriverLicense = tvUploadDriverLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.btn_view;
      // btn_view is found as a plain View and then passed to ButtonOrangeBinding.bind; anything
      // that bind throws propagates unchanged out of this method.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      ButtonOrangeBinding btnViewBinding = ButtonOrangeBinding.bind(btnView);

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // The root itself stands for rl_root, so there is no lookup or null check here; the cast
      // fails with ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The seven text views are resolved in order from tv_aadhar to tv_upload_driver_license. For
      // example, if tv_license is the first absent one, id holds R.id.tv_license when the break
      // fires.
      id = R.id.tv_aadhar;
      TextView tvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhar == null) {
        break missingId;
      }

      id = R.id.tv_few_documents;
      TextView tvFewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvFewDocuments == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_pan_card;
      TextView tvPanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPanCard == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_upload_documents;
      TextView tvUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocuments == null) {
        break missingId;
      }

      id = R.id.tv_upload_driver_license;
      TextView tvUploadDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDriverLicense == null) {
        break missingId;
      }

      // rlRoot is passed twice, once as the binding root and once as the rlRoot field, so
      // getRoot() and rlRoot return the same view.
      return new ActivityDocumentBinding(rlRoot, btnViewBinding, imgBack, layoutTop, llMain, rlMain,
          rlRoot, tvAadhar, tvFewDocuments, tvLicense, tvPanCard, tvPassport, tvUploadDocuments,
          tvUploadDriverLicense);
    }
    // Reached only through a break; id still names the child that was null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
