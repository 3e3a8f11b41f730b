/*
 * Binds the customized dialog layout, whose root LinearLayout is the only view it exposes. bind
 * does no child lookups. It casts the given view and stores it twice, once as the root and once as
 * calendarView.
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

public final class DialogCustomizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarView;

  private DialogCustomizedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. The parent is added to only when
    // asked, and it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomizedBinding bind(@NonNull View rootView) {
    // This check exists because bind performs no lookup that would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // calendarView and rootView are the same object, so a change made through either shows on the
    // other.
    LinearLayout calendarView = (LinearLayout) rootView;

    return new DialogCustomizedBinding((LinearLayout) rootView, calendarView);
  }
}
