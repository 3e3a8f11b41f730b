/*
 * Binds the zero_fragment_uploaded_documents layout, whose root must be a NestedScrollView, to
 * seven typed fields: a button, two linear layouts, three text views and a WebView. inflate builds
 * the hierarchy and passes its root to bind. bind resolves the ids in a fixed order and returns a
 * binding only when every view is present; otherwise it throws with the first missing id's name.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentUploadedDocumentsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the NestedScrollView itself, not a parent it may be added to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Backed by id btn_; linear and txt likewise come from linear_ and txt_, with their trailing
   * underscores.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearTimer;

  @NonNull
  public final TextView txt;

  /**
   * Filled from id txt_11.
   */
  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txtTimer;

  /**
   * Filled from id web_view; like the other fields, it is only a reference into the hierarchy and
   * is not configured here.
   */
  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, once all seven views have been found.
   */
  private ZeroFragmentUploadedDocumentsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btn, @NonNull LinearLayout linear, @NonNull LinearLayout linearTimer,
      @NonNull TextView txt, @NonNull TextView txt11, @NonNull TextView txtTimer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btn = btn;
    this.linear = linear;
    this.linearTimer = linearTimer;
    this.txt = txt;
    this.txt11 = txt11;
    this.txtTimer = txtTimer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentUploadedDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root without a parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentUploadedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the scroll view root that bind needs, while parent still
    // provides its LayoutParams.
    View root = inflater.inflate(R.layout.zero_fragment_uploaded_documents, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentUploadedDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming it; e.g. a missing txt_timer is reported and
    // web_view is never checked.
    missingId: {
      id = R.id.btn_;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.linear_;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_timer;
      LinearLayout linearTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ZeroFragmentUploadedDocumentsBinding((NestedScrollView) rootView, btn, linear,
          linearTimer, txt, txt11, txtTimer, webView);
    }
    // Maps the saved id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
