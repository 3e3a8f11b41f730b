/*
 * Binds the LDW terms dialog layout: a RelativeLayout root holding a close image, a header layout
 * and a WebView. bind looks these up by id in a fixed order and builds the holder only when all
 * three are found. Otherwise it throws with the resource name of the first one missing. Both
 * inflate overloads end in bind.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogLdwTncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout ldwTcHeader;

  @NonNull
  public final WebView webviewTnc;

  /**
   * The private constructor ensures instances come only from bind, after every view has been
   * found.
   */
  private DialogLdwTncBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCross,
      @NonNull RelativeLayout ldwTcHeader, @NonNull WebView webviewTnc) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.ldwTcHeader = ldwTcHeader;
    this.webviewTnc = webviewTnc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLdwTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLdwTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the return value is the layout root and the
    // attach step below stays under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_ldw_tnc, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLdwTncBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.ldw_tc_header;
      RelativeLayout ldwTcHeader = ViewBindings.findChildViewById(rootView, id);
      if (ldwTcHeader == null) {
        break missingId;
      }

      id = R.id.webview_tnc;
      // The assignment casts the generic result, so a view with this id that is not a WebView
      // throws ClassCastException.
      WebView webviewTnc = ViewBindings.findChildViewById(rootView, id);
      if (webviewTnc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DialogLdwTncBinding((RelativeLayout) rootView, imgCross, ldwTcHeader, webviewTnc);
    }
    // For example, if ldw_tc_header is absent, imgCross resolved first and id equals
    // R.id.ldw_tc_header for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
