/*
 * Binds the payment-mode dialog layout: a RelativeLayout root with two LinearLayouts, a plain
 * separator view and four TextViews. inflate creates the view tree and passes its root to bind.
 * bind resolves all seven children by id, one after another. The first one not found stops the
 * sequence and is reported by resource name. Only when all seven are present does the private
 * constructor store them, so no field is ever null.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogPaymentModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llNetbanking;

  @NonNull
  public final View seperater;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvNetbanking;

  @NonNull
  public final TextView tvPaymentModeStatus;

  @NonNull
  public final TextView tvPaymentModeTitle;

  /**
   * The constructor's parameter order matches the call in bind. Reordering either one silently
   * swaps same-typed views, such as tvCard and tvNetbanking.
   */
  private DialogPaymentModeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llNetbanking, @NonNull View seperater, @NonNull TextView tvCard,
      @NonNull TextView tvNetbanking, @NonNull TextView tvPaymentModeStatus,
      @NonNull TextView tvPaymentModeTitle) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.llNetbanking = llNetbanking;
    this.seperater = seperater;
    this.tvCard = tvCard;
    this.tvNetbanking = tvNetbanking;
    this.tvPaymentModeStatus = tvPaymentModeStatus;
    this.tvPaymentModeTitle = tvPaymentModeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_payment_mode, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentModeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_card;
      // The generic result is cast at this assignment, so a view with this id of another type
      // throws ClassCastException.
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_netbanking;
      LinearLayout llNetbanking = ViewBindings.findChildViewById(rootView, id);
      if (llNetbanking == null) {
        break missingId;
      }

      id = R.id.seperater;
      // Typed as a plain View, so any widget with this id is accepted.
      View seperater = ViewBindings.findChildViewById(rootView, id);
      if (seperater == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_netbanking;
      TextView tvNetbanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNetbanking == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_status;
      TextView tvPaymentModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_title;
      TextView tvPaymentModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DialogPaymentModeBinding((RelativeLayout) rootView, llCard, llNetbanking, seperater,
          tvCard, tvNetbanking, tvPaymentModeStatus, tvPaymentModeTitle);
    }
    // For example, if tv_netbanking is missing, the four earlier lookups succeeded, the later two
    // never ran, and id equals R.id.tv_netbanking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
