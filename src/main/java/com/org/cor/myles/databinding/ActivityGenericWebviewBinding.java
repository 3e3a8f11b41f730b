/*
 * Binds the activity_generic_webview layout, a RelativeLayout holding one WebView, to a typed
 * field. inflate creates the tree and passes it to bind. bind looks up webview_tnc and throws a
 * NullPointerException naming it when it is absent.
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

public final class ActivityGenericWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only required child. What it loads is set by whoever uses this binding.
   */
  @NonNull
  public final WebView webviewTnc;

  private ActivityGenericWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewTnc) {
    this.rootView = rootView;
    this.webviewTnc = webviewTnc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the RelativeLayout root and not parent.
    View root = inflater.inflate(R.layout.activity_generic_webview, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.webview_tnc;
      WebView webviewTnc = ViewBindings.findChildViewById(rootView, id);
      if (webviewTnc == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityGenericWebviewBinding((RelativeLayout) rootView, webviewTnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
