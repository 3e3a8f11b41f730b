/*
 * Inflates zero_dialog_renew_subs and holds its two text views, two spinners and button as fields,
 * each looked up once by id in bind. A layout missing any of them fails in bind with a
 * NullPointerException naming the missing id, rather than later at first use.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroDialogRenewSubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Button btn1;

  private ZeroDialogRenewSubsBinding(@NonNull LinearLayout rootView, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull Button btn1) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.btn1 = btn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogRenewSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogRenewSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching and then added by hand, so the binding's root is the
    // layout itself rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zero_dialog_renew_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogRenewSubsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so a break out of this block carries the first
    // missing view's id to the error below.
    missingId: {
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the layout root; any other root throws
      // ClassCastException.
      return new ZeroDialogRenewSubsBinding((LinearLayout) rootView, txt1, txt2, spinner1, spinner2, btn1);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
