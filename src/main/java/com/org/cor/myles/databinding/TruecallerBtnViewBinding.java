/*
 * Binds a LinearLayout root holding a nested LinearLayout ll_tc and a TextView tv_tclogin. Both
 * inflate overloads end in bind. bind finds the two children in that order. It builds the holder
 * only when both exist, and otherwise throws naming the first ID it could not find.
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

public final class TruecallerBtnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container, distinct from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final TextView tvTclogin;

  private TruecallerBtnViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTc,
      @NonNull TextView tvTclogin) {
    this.rootView = rootView;
    this.llTc = llTc;
    this.tvTclogin = tvTclogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruecallerBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruecallerBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.truecaller_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruecallerBtnViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ll_tc;
      // ll_tc is checked first. If it is missing, tv_tclogin is never looked up, so only one
      // missing ID is reported per call even when both are absent.
      LinearLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.tv_tclogin;
      TextView tvTclogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTclogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new TruecallerBtnViewBinding((LinearLayout) rootView, llTc, tvTclogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
