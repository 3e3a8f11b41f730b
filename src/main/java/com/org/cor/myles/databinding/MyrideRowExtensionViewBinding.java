/*
 * Gives typed access to the extension row layout: a root LinearLayout plus thirteen children, five
 * LinearLayouts and eight TextViews, with the TextViews split into a start group and an end group
 * of day, month, time and day count. Instances come only from bind, which is reached directly with
 * an existing row or through either inflate overload. bind checks each child for null in a fixed
 * sequence and passes them to the private constructor, which stores them in public final fields
 * that never change afterwards.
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

public final class MyrideRowExtensionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the alphabetical order of
   * these names, which is also the order in which a missing view would be reported.
   */
  @NonNull
  public final LinearLayout llCarImageExt;

  @NonNull
  public final LinearLayout llEnddateDateExt;

  @NonNull
  public final LinearLayout llEnddateExt;

  @NonNull
  public final LinearLayout llStartdateDateExt;

  @NonNull
  public final LinearLayout llStartdateExt;

  @NonNull
  public final TextView txtEnddateDayCountExt;

  @NonNull
  public final TextView txtEnddateDayExt;

  @NonNull
  public final TextView txtEnddateMonthExt;

  @NonNull
  public final TextView txtEnddateTimeExt;

  @NonNull
  public final TextView txtStartdateDayCountExt;

  @NonNull
  public final TextView txtStartdateDayExt;

  @NonNull
  public final TextView txtStartdateMonthExt;

  @NonNull
  public final TextView txtStartdateTimeExt;

  /**
   * Arguments are positional and eight of them share the TextView type, so swapping two in the
   * call from bind still compiles but puts the wrong view behind a field; keep both lists in the
   * same order.
   */
  private MyrideRowExtensionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCarImageExt, @NonNull LinearLayout llEnddateDateExt,
      @NonNull LinearLayout llEnddateExt, @NonNull LinearLayout llStartdateDateExt,
      @NonNull LinearLayout llStartdateExt, @NonNull TextView txtEnddateDayCountExt,
      @NonNull TextView txtEnddateDayExt, @NonNull TextView txtEnddateMonthExt,
      @NonNull TextView txtEnddateTimeExt, @NonNull TextView txtStartdateDayCountExt,
      @NonNull TextView txtStartdateDayExt, @NonNull TextView txtStartdateMonthExt,
      @NonNull TextView txtStartdateTimeExt) {
    this.rootView = rootView;
    this.llCarImageExt = llCarImageExt;
    this.llEnddateDateExt = llEnddateDateExt;
    this.llEnddateExt = llEnddateExt;
    this.llStartdateDateExt = llStartdateDateExt;
    this.llStartdateExt = llStartdateExt;
    this.txtEnddateDayCountExt = txtEnddateDayCountExt;
    this.txtEnddateDayExt = txtEnddateDayExt;
    this.txtEnddateMonthExt = txtEnddateMonthExt;
    this.txtEnddateTimeExt = txtEnddateTimeExt;
    this.txtStartdateDayCountExt = txtStartdateDayCountExt;
    this.txtStartdateDayExt = txtStartdateDayExt;
    this.txtStartdateMonthExt = txtStartdateMonthExt;
    this.txtStartdateTimeExt = txtStartdateTimeExt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrideRowExtensionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, so the caller has to add
    // the row with its own LayoutParams or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrideRowExtensionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent, not the row root
    // that bind needs.
    View root = inflater.inflate(R.layout.myride_row_extension_view, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrideRowExtensionViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only the first missing view in this sequence is reported; once a break leaves the block,
      // later views are not checked.
      id = R.id.ll_car_image_ext;
      LinearLayout llCarImageExt = ViewBindings.findChildViewById(rootView, id);
      if (llCarImageExt == null) {
        break missingId;
      }

      id = R.id.ll_enddate_date_ext;
      LinearLayout llEnddateDateExt = ViewBindings.findChildViewById(rootView, id);
      if (llEnddateDateExt == null) {
        break missingId;
      }

      id = R.id.ll_enddate_ext;
      LinearLayout llEnddateExt = ViewBindings.findChildViewById(rootView, id);
      if (llEnddateExt == null) {
        break missingId;
      }

      id = R.id.ll_startdate_date_ext;
      LinearLayout llStartdateDateExt = ViewBindings.findChildViewById(rootView, id);
      if (llStartdateDateExt == null) {
        break missingId;
      }

      id = R.id.ll_startdate_ext;
      LinearLayout llStartdateExt = ViewBindings.findChildViewById(rootView, id);
      if (llStartdateExt == null) {
        break missingId;
      }

      // txt_enddate_day_count_ext is looked up before txt_enddate_day_ext, so a layout lacking
      // both reports the day-count view.
      id = R.id.txt_enddate_day_count_ext;
      TextView txtEnddateDayCountExt = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateDayCountExt == null) {
        break missingId;
      }

      id = R.id.txt_enddate_day_ext;
      TextView txtEnddateDayExt = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateDayExt == null) {
        break missingId;
      }

      id = R.id.txt_enddate_month_ext;
      TextView txtEnddateMonthExt = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateMonthExt == null) {
        break missingId;
      }

      id = R.id.txt_enddate_time_ext;
      TextView txtEnddateTimeExt = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddateTimeExt == null) {
        break missingId;
      }

      id = R.id.txt_startdate_day_count_ext;
      TextView txtStartdateDayCountExt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateDayCountExt == null) {
        break missingId;
      }

      id = R.id.txt_startdate_day_ext;
      TextView txtStartdateDayExt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateDayExt == null) {
        break missingId;
      }

      id = R.id.txt_startdate_month_ext;
      TextView txtStartdateMonthExt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateMonthExt == null) {
        break missingId;
      }

      id = R.id.txt_startdate_time_ext;
      TextView txtStartdateTimeExt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdateTimeExt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; every other argument
      // is non-null here because each lookup above passed its check.
      return new MyrideRowExtensionViewBinding((LinearLayout) rootView, llCarImageExt,
          llEnddateDateExt, llEnddateExt, llStartdateDateExt, llStartdateExt, txtEnddateDayCountExt,
          txtEnddateDayExt, txtEnddateMonthExt, txtEnddateTimeExt, txtStartdateDayCountExt,
          txtStartdateDayExt, txtStartdateMonthExt, txtStartdateTimeExt);
    }
    // id is the resource of the failed lookup: if the first twelve are found and
    // txt_startdate_time_ext is absent, the message ends in id/txt_startdate_time_ext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
