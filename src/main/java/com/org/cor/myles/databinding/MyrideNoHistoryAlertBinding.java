/*
 * Wraps the no-history alert layout: its root RelativeLayout, an OK button, a line view and two
 * text views, held in public final fields. Both inflate overloads end in bind, and bind can also
 * take a root that is already inflated. bind resolves every child before the private constructor
 * runs, so a returned instance has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class MyrideNoHistoryAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View lineTv;

  @NonNull
  public final TextView myrideNohistoryDialogTitle;

  @NonNull
  public final TextView myrideNohistoryDislogMsg;

  private MyrideNoHistoryAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull View lineTv, @NonNull TextView myrideNohistoryDialogTitle,
      @NonNull TextView myrideNohistoryDislogMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lineTv = lineTv;
    this.myrideNohistoryDialogTitle = myrideNohistoryDialogTitle;
    this.myrideNohistoryDislogMsg = myrideNohistoryDislogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrideNoHistoryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrideNoHistoryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, since true would return the parent instead of the
    // new root that bind searches; a given parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.myride_no_history_alert, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrideNoHistoryAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lineTv;
      View lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.myride_nohistory_dialog_title;
      TextView myrideNohistoryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (myrideNohistoryDialogTitle == null) {
        break missingId;
      }

      id = R.id.myride_nohistory_dislog_msg;
      TextView myrideNohistoryDislogMsg = ViewBindings.findChildViewById(rootView, id);
      if (myrideNohistoryDislogMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MyrideNoHistoryAlertBinding((RelativeLayout) rootView, btnOk, lineTv,
          myrideNohistoryDialogTitle, myrideNohistoryDislogMsg);
    }
    // id holds the resource of the lookup that failed: with btn_ok found and lineTv absent it is
    // R.id.lineTv, and the message ends in id/lineTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
