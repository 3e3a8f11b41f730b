/*
 * Gives typed access to the zero_dialog_edit_service layout, a LinearLayout root with one Button
 * and one TextView found by the IDs btn_1 and txt_1. Both inflate overloads lead into bind. bind
 * looks the two views up in that order and returns a binding only if both exist; otherwise it
 * throws with the absent view's name.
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

import com.org.cor.myles.R;

public final class ZeroDialogEditServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final TextView txt1;

  /**
   * Private, so an instance exists only through bind, with both views already resolved.
   */
  private ZeroDialogEditServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogEditServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogEditServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params. Attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_dialog_edit_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogEditServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // btn_1 is tried first, so if neither view is present the exception names btn_1.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ZeroDialogEditServiceBinding((LinearLayout) rootView, btn1, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
