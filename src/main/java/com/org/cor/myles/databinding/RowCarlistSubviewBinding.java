/*
 * Binds the row_carlist_subview layout to thirteen typed fields covering pickup and drop-off
 * calendar icons, containers, labels, status texts and values, plus a car image container.
 * Inflating always goes through bind, so both entry points share one check. Each child is looked
 * up in a fixed order, and the first one that is absent stops the search and is reported by
 * resource name. A successful bind hands the root and all children to the private constructor, so
 * an instance never holds a null view.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowCarlistSubviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDropoffCalenderNv;

  @NonNull
  public final ImageView imgPickupTimeCalenderNv;

  @NonNull
  public final LinearLayout llCarImage;

  @NonNull
  public final LinearLayout llDropoffSubviewNv;

  @NonNull
  public final LinearLayout llDropoffTimeNv;

  @NonNull
  public final LinearLayout llPickupTimeNv;

  @NonNull
  public final LinearLayout llPickupTimeSubviewNv;

  @NonNull
  public final TextView tvCarDropoffTimeLabelNv;

  @NonNull
  public final TextView tvCarDropoffTimeStatusNv;

  @NonNull
  public final TextView tvCarPickupTimeLabelNv;

  @NonNull
  public final TextView tvCarPickupTimeStatusNv;

  @NonNull
  public final TextView tvDropoffTimeValueNv;

  @NonNull
  public final TextView tvPickupTimeValueNv;

  private RowCarlistSubviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDropoffCalenderNv, @NonNull ImageView imgPickupTimeCalenderNv,
      @NonNull LinearLayout llCarImage, @NonNull LinearLayout llDropoffSubviewNv,
      @NonNull LinearLayout llDropoffTimeNv, @NonNull LinearLayout llPickupTimeNv,
      @NonNull LinearLayout llPickupTimeSubviewNv, @NonNull TextView tvCarDropoffTimeLabelNv,
      @NonNull TextView tvCarDropoffTimeStatusNv, @NonNull TextView tvCarPickupTimeLabelNv,
      @NonNull TextView tvCarPickupTimeStatusNv, @NonNull TextView tvDropoffTimeValueNv,
      @NonNull TextView tvPickupTimeValueNv) {
    this.rootView = rootView;
    this.imgDropoffCalenderNv = imgDropoffCalenderNv;
    this.imgPickupTimeCalenderNv = imgPickupTimeCalenderNv;
    this.llCarImage = llCarImage;
    this.llDropoffSubviewNv = llDropoffSubviewNv;
    this.llDropoffTimeNv = llDropoffTimeNv;
    this.llPickupTimeNv = llPickupTimeNv;
    this.llPickupTimeSubviewNv = llPickupTimeSubviewNv;
    this.tvCarDropoffTimeLabelNv = tvCarDropoffTimeLabelNv;
    this.tvCarDropoffTimeStatusNv = tvCarDropoffTimeStatusNv;
    this.tvCarPickupTimeLabelNv = tvCarPickupTimeLabelNv;
    this.tvCarPickupTimeStatusNv = tvCarPickupTimeStatusNv;
    this.tvDropoffTimeValueNv = tvDropoffTimeValueNv;
    this.tvPickupTimeValueNv = tvPickupTimeValueNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarlistSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarlistSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params. Attachment stays false here and is done
    // below, so with attachToParent true a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_carlist_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarlistSubviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with id
    // still set. For example, if ll_dropoff_time_nv is absent, the search stops after five lookups
    // and the remaining eight are never tried.
    missingId: {
      id = R.id.img_dropoff_calender_nv;
      // ViewBindings.findChildViewById searches the views inside the root for the id and returns
      // null when none matches.
      ImageView imgDropoffCalenderNv = ViewBindings.findChildViewById(rootView, id);
      if (imgDropoffCalenderNv == null) {
        break missingId;
      }

      id = R.id.img_pickup_time_calender_nv;
      ImageView imgPickupTimeCalenderNv = ViewBindings.findChildViewById(rootView, id);
      if (imgPickupTimeCalenderNv == null) {
        break missingId;
      }

      id = R.id.ll_car_image;
      LinearLayout llCarImage = ViewBindings.findChildViewById(rootView, id);
      if (llCarImage == null) {
        break missingId;
      }

      id = R.id.ll_dropoff_subview_nv;
      LinearLayout llDropoffSubviewNv = ViewBindings.findChildViewById(rootView, id);
      if (llDropoffSubviewNv == null) {
        break missingId;
      }

      id = R.id.ll_dropoff_time_nv;
      LinearLayout llDropoffTimeNv = ViewBindings.findChildViewById(rootView, id);
      if (llDropoffTimeNv == null) {
        break missingId;
      }

      id = R.id.ll_pickup_time_nv;
      LinearLayout llPickupTimeNv = ViewBindings.findChildViewById(rootView, id);
      if (llPickupTimeNv == null) {
        break missingId;
      }

      id = R.id.ll_pickup_time_subview_nv;
      LinearLayout llPickupTimeSubviewNv = ViewBindings.findChildViewById(rootView, id);
      if (llPickupTimeSubviewNv == null) {
        break missingId;
      }

      id = R.id.tv_car_dropoff_time_label_nv;
      TextView tvCarDropoffTimeLabelNv = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDropoffTimeLabelNv == null) {
        break missingId;
      }

      id = R.id.tv_car_dropoff_time_status_nv;
      TextView tvCarDropoffTimeStatusNv = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDropoffTimeStatusNv == null) {
        break missingId;
      }

      id = R.id.tv_car_pickup_time_label_nv;
      TextView tvCarPickupTimeLabelNv = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPickupTimeLabelNv == null) {
        break missingId;
      }

      id = R.id.tv_car_pickup_time_status_nv;
      TextView tvCarPickupTimeStatusNv = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPickupTimeStatusNv == null) {
        break missingId;
      }

      id = R.id.tv_dropoff_time_value_nv;
      TextView tvDropoffTimeValueNv = ViewBindings.findChildViewById(rootView, id);
      if (tvDropoffTimeValueNv == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time_value_nv;
      TextView tvPickupTimeValueNv = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeValueNv == null) {
        break missingId;
      }

      // Reaching this point means all thirteen lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the bound view has another root type.
      return new RowCarlistSubviewBinding((LinearLayout) rootView, imgDropoffCalenderNv,
          imgPickupTimeCalenderNv, llCarImage, llDropoffSubviewNv, llDropoffTimeNv, llPickupTimeNv,
          llPickupTimeSubviewNv, tvCarDropoffTimeLabelNv, tvCarDropoffTimeStatusNv,
          tvCarPickupTimeLabelNv, tvCarPickupTimeStatusNv, tvDropoffTimeValueNv,
          tvPickupTimeValueNv);
    }
    // This is only reached through a break, so id holds the first missing view's id;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a layout that does not match shows
    // up as a crash at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
