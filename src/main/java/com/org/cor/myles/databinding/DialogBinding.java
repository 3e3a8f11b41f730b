/*
 * Binds the dialog layout, whose root LinearLayout is also exposed as calendarView, so both fields
 * reference the same view and bind performs no child lookups.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarView;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // calendarView is the root itself, cast rather than searched for by ID; both casts throw
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout calendarView = (LinearLayout) rootView;

    return new DialogBinding((LinearLayout) rootView, calendarView);
  }
}
