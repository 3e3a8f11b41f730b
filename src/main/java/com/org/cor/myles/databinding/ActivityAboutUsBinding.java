/*
 * Binds the activity_about_us layout, exposing its tv_version TextView and webview_about_us
 * WebView beside the RelativeLayout root. The one-argument inflate passes a null parent without
 * attaching, and both inflate forms end in bind.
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

public final class ActivityAboutUsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final WebView webviewAboutUs;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvVersion,
      @NonNull WebView webviewAboutUs) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.webviewAboutUs = webviewAboutUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching and is then added by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // Lookups run in field order. For example, if tv_version is present but webview_about_us is
    // missing, the break leaves id at webview_about_us and its resource name goes into the
    // message.
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.webview_about_us;
      WebView webviewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (webviewAboutUs == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout or the cast
      // fails.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, tvVersion, webviewAboutUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
