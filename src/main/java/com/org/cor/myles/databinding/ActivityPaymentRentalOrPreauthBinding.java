/*
 * Builds typed references to the R.layout.activity_payment_rental_or_preauth tree. inflate creates
 * it and passes the RelativeLayout root to bind. bind finds a ProgressBar and then a WebView by
 * id. The first one absent aborts with a NullPointerException carrying its resource name, so
 * callers get both views or none.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityPaymentRentalOrPreauthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webviewRentalPreauth;

  private ActivityPaymentRentalOrPreauthBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull WebView webviewRentalPreauth) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.webviewRentalPreauth = webviewRentalPreauth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRentalOrPreauthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRentalOrPreauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; the inflater itself never attaches, and a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_rental_or_preauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRentalOrPreauthBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.progressbar;
      // The ProgressBar is checked first, so a layout missing both views reports progressbar.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview_rental_preauth;
      WebView webviewRentalPreauth = ViewBindings.findChildViewById(rootView, id);
      if (webviewRentalPreauth == null) {
        break missingId;
      }

      // The root cast happens only after both lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPaymentRentalOrPreauthBinding((RelativeLayout) rootView, progressbar,
          webviewRentalPreauth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
