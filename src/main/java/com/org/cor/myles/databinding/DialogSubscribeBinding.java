/*
 * Binds the subscribe dialog layout: a LinearLayout root with yes and no Buttons, a divider view
 * and title and body TextViews. inflate builds the views and calls bind. bind looks up the five
 * children in order and constructs the holder only when all are found. Otherwise it throws, naming
 * the first missing id. Fields are final and set only by the private constructor.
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

public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBodyText;

  @NonNull
  public final TextView tvTitleText;

  private DialogSubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull View divider, @NonNull TextView tvBodyText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.divider = divider;
    this.tvBodyText = tvBodyText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind requires. Attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_no;
      // The assignment casts the generic lookup result, so a non-Button with this id throws
      // ClassCastException.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view type is accepted for the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_body_text;
      TextView tvBodyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Both buttons share one type, so the argument order must match the constructor's. The cast
      // requires a LinearLayout root.
      return new DialogSubscribeBinding((LinearLayout) rootView, btnNo, btnYes, divider, tvBodyText,
          tvTitleText);
    }
    // id names the first failed lookup. For example, if btn_yes is absent, btnNo resolved and id
    // equals R.id.btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
