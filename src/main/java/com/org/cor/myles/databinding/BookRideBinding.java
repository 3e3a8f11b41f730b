/*
 * Binds the book_ride layout to typed fields: a RelativeLayout root holding a
 * MaterialCalendarView, a Spinner, a HorizontalScrollView, a RelativeLayout, five TextViews and
 * two plain Views. Two children, btn_view and hours, are included layouts. bind finds their root
 * views and passes each to that layout's own binding class, so callers reach them as
 * ButtonOrangeBinding and HoursBinding objects. inflate builds the layout and calls bind, which
 * checks all thirteen children in order and throws a NullPointerException naming the first missing
 * id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Instances come only from bind, so every field, nested bindings included, is set to a found view
 * or a binding built from one.
 */
public final class BookRideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding made from the btn_view child, not the view itself.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final HoursBinding hours;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final HorizontalScrollView scrollTabs;

  @NonNull
  public final Spinner spnNumberOfHours;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNumberOfHours;

  @NonNull
  public final TextView tvWeekly;

  private BookRideBinding(@NonNull RelativeLayout rootView, @NonNull ButtonOrangeBinding btnView,
      @NonNull MaterialCalendarView calendarView, @NonNull HoursBinding hours, @NonNull View line1,
      @NonNull View line3, @NonNull RelativeLayout rel1,
      @NonNull HorizontalScrollView scrollTabs, @NonNull Spinner spnNumberOfHours,
      @NonNull TextView tvDaily, @NonNull TextView tvHourly, @NonNull TextView tvMonthly,
      @NonNull TextView tvNumberOfHours, @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.calendarView = calendarView;
    this.hours = hours;
    this.line1 = line1;
    this.line3 = line3;
    this.rel1 = rel1;
    this.scrollTabs = scrollTabs;
    this.spnNumberOfHours = spnNumberOfHours;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvMonthly = tvMonthly;
    this.tvNumberOfHours = tvNumberOfHours;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. This method attaches the root when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static BookRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the field order, so with both calendarView and tvWeekly missing, the message
   * names calendarView. rootView must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static BookRideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_view;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // The included layout's root is wrapped at once by ButtonOrangeBinding.bind, before the
      // remaining lookups. Any exception thrown by that call leaves this method directly,
      // bypassing the missing-id path below.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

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
      // Same pattern as btn_view: the hours child is wrapped by HoursBinding.bind right after it
      // is found, and only the wrapper is stored.
      HoursBinding binding_hours = HoursBinding.bind(hours);

      id = R.id.line1;
      // line1 and line3 are kept as plain View, so no narrower type is required; any view with
      // these ids passes the check.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.scrollTabs;
      HorizontalScrollView scrollTabs = ViewBindings.findChildViewById(rootView, id);
      if (scrollTabs == null) {
        break missingId;
      }

      id = R.id.spnNumberOfHours;
      Spinner spnNumberOfHours = ViewBindings.findChildViewById(rootView, id);
      if (spnNumberOfHours == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextView tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvNumberOfHours;
      TextView tvNumberOfHours = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHours == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      return new BookRideBinding((RelativeLayout) rootView, binding_btnView, calendarView,
          binding_hours, line1, line3, rel1, scrollTabs, spnNumberOfHours, tvDaily, tvHourly,
          tvMonthly, tvNumberOfHours, tvWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
