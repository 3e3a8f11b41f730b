/*
 * Builds typed references to the R.layout.activity_preauth_payment tree. inflate creates it and
 * passes its root to bind. bind keeps the RelativeLayout root twice, as rootView and as preauthRL.
 * It then looks up one WebView by id and throws a NullPointerException naming webview_preauth if
 * it is absent.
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

public final class ActivityPreauthPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView and getRoot(); bind sets it by casting the root.
   */
  @NonNull
  public final RelativeLayout preauthRL;

  @NonNull
  public final WebView webviewPreauth;

  private ActivityPreauthPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout preauthRL, @NonNull WebView webviewPreauth) {
    this.rootView = rootView;
    this.preauthRL = preauthRL;
    this.webviewPreauth = webviewPreauth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreauthPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreauthPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_preauth_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreauthPaymentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the WebView is searched. findChildViewById only searches
      // descendants, which is why the root is taken by cast.
      RelativeLayout preauthRL = (RelativeLayout) rootView;

      id = R.id.webview_preauth;
      WebView webviewPreauth = ViewBindings.findChildViewById(rootView, id);
      if (webviewPreauth == null) {
        break missingId;
      }

      return new ActivityPreauthPaymentBinding((RelativeLayout) rootView, preauthRL, webviewPreauth);
    }
    // Only the WebView lookup can break out, so id is always R.id.webview_preauth here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
