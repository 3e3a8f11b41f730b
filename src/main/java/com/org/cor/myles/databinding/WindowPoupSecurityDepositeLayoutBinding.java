/*
 * Wraps an inflated window_poup_security_deposite_layout tree, giving typed access to two
 * controls, btnCross and btnProceed, and two TextViews, txtSecurityDepositeMsg and
 * txtSecurityDepositeTitle, inside a RelativeLayout. inflate builds the tree and passes it to
 * bind. bind checks the five ids in order and, if all are present, hands the views to the private
 * constructor. A missing id ends bind with a NullPointerException that names it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class WindowPoupSecurityDepositeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout popupWindowMainlayout;

  @NonNull
  public final TextView txtSecurityDepositeMsg;

  @NonNull
  public final TextView txtSecurityDepositeTitle;

  /**
   * Private, so instances come only from bind, after every field has been found.
   */
  private WindowPoupSecurityDepositeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCross, @NonNull Button btnProceed,
      @NonNull RelativeLayout popupWindowMainlayout, @NonNull TextView txtSecurityDepositeMsg,
      @NonNull TextView txtSecurityDepositeTitle) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnProceed = btnProceed;
    this.popupWindowMainlayout = popupWindowMainlayout;
    this.txtSecurityDepositeMsg = txtSecurityDepositeMsg;
    this.txtSecurityDepositeTitle = txtSecurityDepositeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPoupSecurityDepositeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPoupSecurityDepositeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.window_poup_security_deposite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPoupSecurityDepositeLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // btnCross is checked before btnProceed, so a tree lacking both reports btnCross.
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.popup_window_mainlayout;
      RelativeLayout popupWindowMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowMainlayout == null) {
        break missingId;
      }

      id = R.id.txtSecurityDepositeMsg;
      TextView txtSecurityDepositeMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityDepositeMsg == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, the only failure left is the RelativeLayout cast below.
      id = R.id.txtSecurityDepositeTitle;
      TextView txtSecurityDepositeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityDepositeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind has some other root type.
      return new WindowPoupSecurityDepositeLayoutBinding((RelativeLayout) rootView, btnCross,
          btnProceed, popupWindowMainlayout, txtSecurityDepositeMsg, txtSecurityDepositeTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
