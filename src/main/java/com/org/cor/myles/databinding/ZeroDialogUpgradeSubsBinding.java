/*
 * Binds the views of the zero_dialog_upgrade_subs layout into one object, with a final field for
 * each view, so callers reach them without repeated lookups. The inflate overloads build the
 * layout and hand its root to bind, while a caller that already holds a root calls bind directly.
 * bind checks each required child by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Fields are set once, so a binding stays tied to the one view tree
 * it was built from.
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

public final class ZeroDialogUpgradeSubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearKm;

  @NonNull
  public final LinearLayout linearTenure;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded, which
   * keeps every field non-null.
   */
  private ZeroDialogUpgradeSubsBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linearKm,
      @NonNull LinearLayout linearTenure, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.linear1 = linear1;
    this.linearKm = linearKm;
    this.linearTenure = linearTenure;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogUpgradeSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the new root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogUpgradeSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent still lets the inflater
    // build layout params, and the add is done by hand below. If attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zero_dialog_upgrade_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogUpgradeSubsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first of
      // them, for example btn_1 rather than spinner_1.
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_km;
      LinearLayout linearKm = ViewBindings.findChildViewById(rootView, id);
      if (linearKm == null) {
        break missingId;
      }

      id = R.id.linear_tenure;
      LinearLayout linearTenure = ViewBindings.findChildViewById(rootView, id);
      if (linearTenure == null) {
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

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ZeroDialogUpgradeSubsBinding((LinearLayout) rootView, btn1, linear1, linearKm,
          linearTenure, spinner1, spinner2, txt1, txt2, txt3, txt4, txt5);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
