/*
 * Binds the flexi_dialog layout's three TextViews (tvLehMsg, tvLehNo, tvLehYes) under a
 * LinearLayout root. bind looks them up in a fixed order inside a labeled block. If all three are
 * found, it returns from inside the block. If any one is missing, control breaks out to a single
 * shared throw.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class FlexiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLehMsg;

  @NonNull
  public final TextView tvLehNo;

  @NonNull
  public final TextView tvLehYes;

  private FlexiDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLehMsg,
      @NonNull TextView tvLehNo, @NonNull TextView tvLehYes) {
    this.rootView = rootView;
    this.tvLehMsg = tvLehMsg;
    this.tvLehNo = tvLehNo;
    this.tvLehYes = tvLehYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching, because attachToRoot is false. The root
   * is added to parent only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FlexiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flexi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // A break missingId jumps to just after this block while id still holds the id that failed.
    // For example, if tv_leh_no is missing, id equals R.id.tv_leh_no and tv_leh_yes is never
    // looked up.
    missingId: {
      id = R.id.tv_leh_msg;
      TextView tvLehMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLehMsg == null) {
        break missingId;
      }

      id = R.id.tv_leh_no;
      TextView tvLehNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLehNo == null) {
        break missingId;
      }

      id = R.id.tv_leh_yes;
      TextView tvLehYes = ViewBindings.findChildViewById(rootView, id);
      if (tvLehYes == null) {
        break missingId;
      }

      // This line is reached only when all three lookups found a view. The root cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FlexiDialogBinding((LinearLayout) rootView, tvLehMsg, tvLehNo, tvLehYes);
    }
    // This code runs only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
