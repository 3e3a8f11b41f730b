/*
 * Binds the activity_terms_and_conditions layout to a RelativeLayout root, a TextView and a
 * WebView. inflate builds the tree from the layout and can add it to a parent, then always calls
 * bind. bind looks up tv_version, then webview_tnc, and throws a NullPointerException naming the
 * first one that is absent. Callers reach the views only through the final fields of a fully bound
 * instance.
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

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final WebView webviewTnc;

  private ActivityTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVersion, @NonNull WebView webviewTnc) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.webviewTnc = webviewTnc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so that the returned view is the layout root; the parent, when given,
    // only sets up its LayoutParams.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the return. If tv_version is missing, webview_tnc is
    // never searched.
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.webview_tnc;
      WebView webviewTnc = ViewBindings.findChildViewById(rootView, id);
      if (webviewTnc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both views are found.
      return new ActivityTermsAndConditionsBinding((RelativeLayout) rootView, tvVersion,
          webviewTnc);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
