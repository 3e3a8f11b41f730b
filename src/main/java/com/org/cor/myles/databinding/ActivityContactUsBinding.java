/*
 * Binds the activity_contact_us layout: a RelativeLayout root holding a tv_version TextView and a
 * webview_contact_us WebView. Every factory path ends in bind, which resolves both children or
 * throws an exception naming the first absent one.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityContactUsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final WebView webviewContactUs;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvVersion,
      @NonNull WebView webviewContactUs) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.webviewContactUs = webviewContactUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the explicit addView below
    // attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // tv_version is checked first, so if both children are missing the message names tv_version.
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.webview_contact_us;
      WebView webviewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (webviewContactUs == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout fails with ClassCastException for any other root
      // type.
      return new ActivityContactUsBinding((RelativeLayout) rootView, tvVersion, webviewContactUs);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
