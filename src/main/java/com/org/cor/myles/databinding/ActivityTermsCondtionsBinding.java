/*
 * Binds the activity_terms_condtions layout to its RelativeLayout root and one required WebView.
 * inflate builds the tree, attaches it to a parent only when asked, and passes the root to bind.
 * bind either returns a holder with both views or throws a NullPointerException naming
 * webview_terms.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityTermsCondtionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webviewTerms;

  private ActivityTermsCondtionsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsCondtionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsCondtionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_terms_condtions, parent, false);
    if (attachToParent) {
      // A null parent with the flag set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsCondtionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report webview_terms.
    missingId: {
      id = R.id.webview_terms;
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTermsCondtionsBinding((RelativeLayout) rootView, webviewTerms);
    }
    // Gives the missing ID as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
