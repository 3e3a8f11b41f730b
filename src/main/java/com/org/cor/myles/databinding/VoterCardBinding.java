/*
 * Exposes a document form layout: two text inputs, a save button, and an upload image with its
 * caption, all under a RelativeLayout root. inflate builds the tree and hands it to bind, which
 * finds the five children in field order and throws with the name of the first one absent, so
 * every field of a returned binding is non-null.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class VoterCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtDateOfExpiry;

  @NonNull
  public final EditText edtDocumentNo;

  @NonNull
  public final ImageView imgUploadPhoto;

  @NonNull
  public final TextView txtUploadPhoto;

  /**
   * Private, so instances come only from bind after each child has been found.
   */
  private VoterCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtDateOfExpiry, @NonNull EditText edtDocumentNo,
      @NonNull ImageView imgUploadPhoto, @NonNull TextView txtUploadPhoto) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtDateOfExpiry = edtDateOfExpiry;
    this.edtDocumentNo = edtDocumentNo;
    this.imgUploadPhoto = imgUploadPhoto;
    this.txtUploadPhoto = txtUploadPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; the addView
    // below attaches it and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.voter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoterCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still set to the ID just searched. For
    // example, if only the upload caption is missing, the first four lookups succeed and the error
    // names txtUploadPhoto.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtDateOfExpiry;
      // findChildViewById is generic, so the EditText type comes from this declaration; a view
      // with this ID of another type fails here with ClassCastException.
      EditText edtDateOfExpiry = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfExpiry == null) {
        break missingId;
      }

      id = R.id.edtDocumentNo;
      EditText edtDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (edtDocumentNo == null) {
        break missingId;
      }

      id = R.id.imgUploadPhoto;
      ImageView imgUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPhoto == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      TextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new VoterCardBinding((RelativeLayout) rootView, btnSave, edtDateOfExpiry, edtDocumentNo,
          imgUploadPhoto, txtUploadPhoto);
    }
    // Reached only through a break; the resource name makes the message name the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
