/*
 * Binds the book_ride_end layout, a RelativeLayout root with nine required children, to typed
 * fields. Unlike the book_ride binding, it has no hours, line3, Spinner or tvNumberOfHours.
 * inflate builds the layout and calls bind, which finds each child in order and wraps the included
 * btn_view layout in a ButtonOrangeBinding. If a child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Constructed only from bind, so all ten fields, root included, are non-null.
 */
public final class BookRideEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the btn_view child, not the view itself.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final HorizontalScrollView scrollTabs;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvWeekly;

  private BookRideEndBinding(@NonNull RelativeLayout rootView, @NonNull ButtonOrangeBinding btnView,
      @NonNull MaterialCalendarView calendarView, @NonNull View line1,
      @NonNull RelativeLayout rel1, @NonNull HorizontalScrollView scrollTabs,
      @NonNull TextView tvDaily, @NonNull TextView tvHourly, @NonNull TextView tvMonthly,
      @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.calendarView = calendarView;
    this.line1 = line1;
    this.rel1 = rel1;
    this.scrollTabs = scrollTabs;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvMonthly = tvMonthly;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRideEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for LayoutParams but does not attach the root. This method adds the
   * root only when attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static BookRideEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_ride_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, nine in all. Example: a tree with btn_view and calendarView but no
   * line1 stops at the third check, and the message names the resource of R.id.line1.
   */
  @NonNull
  public static BookRideEndBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_view;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // ButtonOrangeBinding.bind runs before the other lookups, so any exception it throws leaves
      // bind directly instead of reaching the missing-id message below.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.line1;
      // Kept as plain View, so any view type carrying this id passes.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      return new BookRideEndBinding((RelativeLayout) rootView, binding_btnView, calendarView, line1,
          rel1, scrollTabs, tvDaily, tvHourly, tvMonthly, tvWeekly);
    }
    // Reached only by a break. id then holds the failed lookup's id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
