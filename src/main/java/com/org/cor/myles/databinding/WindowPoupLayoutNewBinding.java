/*
 * Wraps an inflated window_poup_layout_new tree and exposes its root plus four descendants as
 * typed fields: two ImageViews, a RelativeLayout and a TextView. Both inflate overloads end in
 * bind, which looks up each id among the root's descendants and builds an instance only when all
 * four are found. The root must be a RelativeLayout, or the cast in bind fails.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class WindowPoupLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final RelativeLayout popupWindowMainlayout;

  @NonNull
  public final TextView txtDocTitle;

  private WindowPoupLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCross,
      @NonNull ImageView ivDoc, @NonNull RelativeLayout popupWindowMainlayout,
      @NonNull TextView txtDocTitle) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.ivDoc = ivDoc;
    this.popupWindowMainlayout = popupWindowMainlayout;
    this.txtDocTitle = txtDocTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPoupLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPoupLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; attaching is a separate
    // step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_poup_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPoupLayoutNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order btnCross, ivDoc, popup_window_mainlayout, txtDocTitle, and the
    // error reports the earliest one absent.
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      // This id is also looked up by other popup bindings, but each search is limited to this
      // root's descendants, so the id is resolved only within this tree.
      id = R.id.popup_window_mainlayout;
      RelativeLayout popupWindowMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowMainlayout == null) {
        break missingId;
      }

      id = R.id.txtDocTitle;
      TextView txtDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all four lookups returned non-null views.
      return new WindowPoupLayoutNewBinding((RelativeLayout) rootView, btnCross, ivDoc,
          popupWindowMainlayout, txtDocTitle);
    }
    // With txtDocTitle missing, for example, the message ends in id/txtDocTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
