/*
 * Binds the promotion screen's layout, a RelativeLayout root holding one WebView.
 * Inflate-then-bind works as in the profile binding, and binding throws when the WebView's ID is
 * not found under the root.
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

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only view bound. It must be a WebView, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webviewPromotion;

  private ActivityPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewPromotion) {
    this.rootView = rootView;
    this.webviewPromotion = webviewPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means id is R.id.webview_promotion.
    missingId: {
      id = R.id.webview_promotion;
      WebView webviewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (webviewPromotion == null) {
        break missingId;
      }

      return new ActivityPromotionBinding((RelativeLayout) rootView, webviewPromotion);
    }
    // Resolves that ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
