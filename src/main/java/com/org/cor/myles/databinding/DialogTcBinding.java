/*
 * Binds the terms dialog layout: a LinearLayout root with a divider, a close image, a WebView and
 * two TextViews. inflate creates the view tree and passes its root to bind. bind resolves the five
 * children in a fixed order and builds the holder only if every one is found. If not, it throws
 * with the resource name of the first missing id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogTcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCross;

  /**
   * Declared as a WebView, so the view under tv_body_text in the layout must be a WebView.
   */
  @NonNull
  public final WebView tvBodyText;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTitleText;

  private DialogTcBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgCross, @NonNull WebView tvBodyText,
      @NonNull TextView tvTermsCondition, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCross = imgCross;
    this.tvBodyText = tvBodyText;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the call returns the layout root, not the parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_tc, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.tv_body_text;
      // The generic result is cast here, so a non-WebView with this id throws ClassCastException
      // instead of the missing-view error.
      WebView tvBodyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyText == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogTcBinding((LinearLayout) rootView, divider, imgCross, tvBodyText,
          tvTermsCondition, tvTitleText);
    }
    // For example, if tv_terms_condition is absent, the first three lookups succeeded and id
    // equals R.id.tv_terms_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
