/*
 * Holds typed references to the views of the additional_list_item_layout layout, whose root is a
 * RelativeLayout with a Button, three TextViews and a CardView. Views come either from inflate,
 * which creates the layout and passes it to bind, or from bind alone on an existing tree. bind
 * returns only when all five ids are found and otherwise throws a NullPointerException with the
 * first missing id's name.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Instances are built solely by bind, so each field of a returned object points to a view that was
 * found.
 */
public final class AdditionalListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUploadDoc;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView txtDocumentFileName;

  @NonNull
  public final TextView viewImage;

  @NonNull
  public final CardView widgetsLayout;

  private AdditionalListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUploadDoc, @NonNull TextView documentTitle,
      @NonNull TextView txtDocumentFileName, @NonNull TextView viewImage,
      @NonNull CardView widgetsLayout) {
    this.rootView = rootView;
    this.btnUploadDoc = btnUploadDoc;
    this.documentTitle = documentTitle;
    this.txtDocumentFileName = txtDocumentFileName;
    this.viewImage = viewImage;
    this.widgetsLayout = widgetsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams to the inflated root, but the inflater never attaches it.
   * Attaching happens here only when attachToParent is true, which needs a non-null parent. Either
   * way, bind runs on the root, not on parent.
   */
  @NonNull
  public static AdditionalListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids here are camelCase, such as R.id.btnUploadDoc. If documentTitle is present but
   * txtDocumentFileName is missing, id holds R.id.txtDocumentFileName at the break, so the message
   * names that view.
   */
  @NonNull
  public static AdditionalListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnUploadDoc;
      Button btnUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDoc == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.txtDocumentFileName;
      TextView txtDocumentFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentFileName == null) {
        break missingId;
      }

      id = R.id.viewImage;
      TextView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.widgetsLayout;
      CardView widgetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetsLayout == null) {
        break missingId;
      }

      return new AdditionalListItemLayoutBinding((RelativeLayout) rootView, btnUploadDoc,
          documentTitle, txtDocumentFileName, viewImage, widgetsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
