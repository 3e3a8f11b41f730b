/*
 * Binds the date_time_picker layout, exposing a MaterialCalendarView, two plain Views named line1
 * and line3, and a nested HoursBinding built from the child with ID hours. bind resolves each
 * child in order and throws a NullPointerException naming the first missing ID. The hours child is
 * not stored directly but handed to HoursBinding.bind, and the resulting wrapper is kept.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Holds a binding object rather than a view; its root is the child found under R.id.hours.
   */
  @NonNull
  public final HoursBinding hours;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  private DateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull HoursBinding hours,
      @NonNull View line1, @NonNull View line3) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.hours = hours;
    this.line1 = line1;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is then added to parent, which
    // must not be null in that case.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.hours;
      View hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }
      // The hours view is wrapped by HoursBinding.bind before line1 and line3 are looked up; the
      // outer binding keeps only that wrapper, not the raw view.
      HoursBinding binding_hours = HoursBinding.bind(hours);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      return new DateTimePickerBinding((LinearLayout) rootView, calendarView, binding_hours, line1,
          line3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
