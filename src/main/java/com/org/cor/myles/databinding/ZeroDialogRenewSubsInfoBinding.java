/*
 * Wraps zero_dialog_renew_subs_info. Its binding holds only the LinearLayout root and looks up no
 * child views by id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class ZeroDialogRenewSubsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZeroDialogRenewSubsInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogRenewSubsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogRenewSubsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so getRoot returns the layout rather than parent.
    View root = inflater.inflate(R.layout.zero_dialog_renew_subs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogRenewSubsInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation bind does; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ZeroDialogRenewSubsInfoBinding((LinearLayout) rootView);
  }
}
