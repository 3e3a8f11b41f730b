/*
 * Binds the image picker dialog layout, a root LinearLayout with two TextViews. inflate creates
 * the view tree and delegates to bind. bind resolves txtCancel and then txtFromGalary by id, and
 * throws naming whichever is missing first. If both are missing, only txtCancel is reported.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFromGalary;

  private DialogImagePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtFromGalary) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtFromGalary = txtFromGalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, reaches bind. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtFromGalary;
      TextView txtFromGalary = ViewBindings.findChildViewById(rootView, id);
      if (txtFromGalary == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast requires the top element to be a LinearLayout.
      return new DialogImagePickerBinding((LinearLayout) rootView, txtCancel, txtFromGalary);
    }
    // Only the first missing id reaches the message, because later lookups never run after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
