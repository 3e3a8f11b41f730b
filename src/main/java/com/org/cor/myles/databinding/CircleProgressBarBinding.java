/*
 * Wraps the circle_progress_bar layout so callers get typed references to its RelativeLayout root,
 * a LinearLayout, a ProgressBar and a TextView instead of looking them up by ID. Both inflate
 * overloads lead into bind, which looks up each child by ID in a fixed order. It builds the
 * instance only when all three are found, and otherwise throws naming the first missing ID.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class CircleProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvMsg;

  private CircleProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar mProgressBar,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llProgressBar = llProgressBar;
    this.mProgressBar = mProgressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params;
    // attaching happens separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.circle_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleProgressBarBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up ID so the code after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new CircleProgressBarBinding((RelativeLayout) rootView, llProgressBar, mProgressBar,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
