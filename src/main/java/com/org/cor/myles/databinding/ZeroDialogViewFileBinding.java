/*
 * Binds the zero_dialog_view_file layout, whose root is a FrameLayout, into final fields. The
 * inflate overloads create the layout and pass its root to bind. bind checks the image, text and
 * web view children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroDialogViewFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  @NonNull
  public final WebView webView;

  private ZeroDialogViewFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView img, @NonNull TextView txt, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frame = frame;
    this.img = img;
    this.txt = txt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root itself. Attaching
    // happens afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_dialog_view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogViewFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // frame is the root view itself rather than a looked-up child, so it can never be the
      // missing view, and frame and rootView end up as the same object.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ZeroDialogViewFileBinding((FrameLayout) rootView, frame, img, txt, webView);
    }
    // Runs only after a break, with id naming the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
