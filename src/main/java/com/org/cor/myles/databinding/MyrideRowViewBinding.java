/*
 * Gives typed access to the standard row layout: a root LinearLayout plus thirteen children, five
 * LinearLayouts and eight TextViews, with the TextViews forming a start group and an end group of
 * day, day count, month and time. bind is reached directly or through either inflate overload. It
 * finds each child in a fixed sequence and stops at the first one that is missing; otherwise it
 * hands all of them to the private constructor, which fills public final fields.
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

public final class MyrideRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field, parameter and lookup order match: the bare container name comes ahead of its _date
   * variant, and the day view comes ahead of its day count.
   */
  @NonNull
  public final LinearLayout llCarImage;

  @NonNull
  public final LinearLayout llEnddate;

  @NonNull
  public final LinearLayout llEnddateDate;

  @NonNull
  public final LinearLayout llStartdate;

  @NonNull
  public final LinearLayout llStartdateDate;

  @NonNull
  public final TextView txtEnddateDay;

  @NonNull
  public final TextView txtEnddateDayCount;

  @NonNull
  public final TextView txtEnddateMonth;

  @NonNull
  public final TextView txtEnddateTime;

  @NonNull
  public final TextView txtStartdateDay;

  @NonNull
  public final TextView txtStartdateDayCount;

  @NonNull
  public final TextView txtStartdateMonth;

  @NonNull
  public final TextView txtStartdateTime;

  /**
   * The arguments are positional and their types repeat, so swapping two TextViews or two
   * LinearLayouts in the call from bind compiles but binds the wrong view; keep both lists in
   * step.
   */
  private MyrideRowViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCarImage,
      @NonNull LinearLayout llEnddate, @NonNull LinearLayout llEnddateDate,
      @NonNull LinearLayout llStartdate, @NonNull LinearLayout llStartdateDate,
      @NonNull TextView txtEnddateDay, @NonNull TextView txtEnddateDayCount,
      @NonNull TextView txtEnddateMonth, @NonNull TextView txtEnddateTime,
      @NonNull TextView txtStartdateDay, @NonNull TextView txtStartdateDayCount,
      @NonNull TextView txtStartdateMonth, @NonNull TextView txtStartdateTime) {
    this.rootView = rootView;
    this.llCarImage = llCarImage;
    this.llEnddate = llEnddate;
    this.llEnddateDate = llEnddateDate;
    this.llStartdate = llStartdate;
    this.llStartdateDate = llStartdateDate;
    this.txtEnddateDay = txtEnddateDay;
    this.txtEnddateDayCount = txtEnddateDayCount;
    this.txtEnddateMonth = txtEnddateMonth;
    this.txtEnddateTime = txtEnddateTime;
    this.txtStartdateDay = txtStartdateDay;
    this.txtStartdateDayCount = txtStartdateDayCount;
    this.txtStartdateMonth = txtStartdateMonth;
    this.txtStartdateTime = txtStartdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrideRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout_ attributes; the caller
    // attaches the row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrideRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the row root itself, which bind searches; with true
    // it would return the parent.
    View root = inflater.inflate(R.layout.myride_row_view, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrideRowViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_car_image;
      LinearLayout llCarImage = ViewBindings.findChildViewById(rootView, id);
      if (llCarImage == null) {
        break missingId;
      }

      // ll_enddate is checked before ll_enddate_date, so a layout missing both reports ll_enddate.
      id = R.id.ll_enddate;
      LinearLayout llEnddate = ViewBindings.findChildViewById(rootView, id);
      if (llEnddate == null) {
        break missingId;
      }

      id = R.id.ll_enddate_date;
      LinearLayout llEnddateDate = ViewBindings.findChildViewById(rootView, id);
      if (llEnddateDate == null) {
        break missingId;
      }

      id = R.id.ll_startdate;
      LinearLayout llStartdate = ViewBindings.findChildViewById(rootView, id);
      if (llStartdate == null) {
        break missingId;
      }

      id = R.id.ll_startdate_date;
      LinearLayout llStartdateDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartdateDate == null) {
        break missingId;
      }

      id = R.id.txt_enddate_day;
      TextView txtEnddateDay = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateDay == null) {
        break missingId;
      }

      // The day count comes after the day view in this sequence, so a layout missing only
      // txt_enddate_day_count throws with that name even though all six views before it were
      // found.
      id = R.id.txt_enddate_day_count;
      TextView txtEnddateDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateDayCount == null) {
        break missingId;
      }

      id = R.id.txt_enddate_month;
      TextView txtEnddateMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateMonth == null) {
        break missingId;
      }

      id = R.id.txt_enddate_time;
      TextView txtEnddateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateTime == null) {
        break missingId;
      }

      id = R.id.txt_startdate_day;
      TextView txtStartdateDay = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateDay == null) {
        break missingId;
      }

      id = R.id.txt_startdate_day_count;
      TextView txtStartdateDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateDayCount == null) {
        break missingId;
      }

      id = R.id.txt_startdate_month;
      TextView txtStartdateMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateMonth == null) {
        break missingId;
      }

      id = R.id.txt_startdate_time;
      TextView txtStartdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; all thirteen
      // children are non-null at this point.
      return new MyrideRowViewBinding((LinearLayout) rootView, llCarImage, llEnddate, llEnddateDate,
          llStartdate, llStartdateDate, txtEnddateDay, txtEnddateDayCount, txtEnddateMonth,
          txtEnddateTime, txtStartdateDay, txtStartdateDayCount, txtStartdateMonth, txtStartdateTime
          );
    }
    // id still names the failed lookup, for example R.id.txt_startdate_time when it alone is
    // absent, so the message ends in id/txt_startdate_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
