/*
 * Binds the row_of_notifications layout: a LinearLayout root with five required children, two
 * containers and three text fields. inflate builds the tree and passes it to bind. bind looks up
 * the five ids in order and either returns a filled instance or throws NullPointerException naming
 * the first absent id. The instance keeps only final references and no other state.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowOfNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children, so it is a view separate from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final RelativeLayout rlSublayout;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationTitle;

  private RowOfNotificationsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRow,
      @NonNull RelativeLayout rlSublayout, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationTime, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.llRow = llRow;
    this.rlSublayout = rlSublayout;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens in the addView
    // below, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_of_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_notification_time is absent, id is left at R.id.tv_notification_time, the
    // title lookup after it is skipped, and the message names that id.
    missingId: {
      id = R.id.ll_row;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.rl_sublayout;
      RelativeLayout rlSublayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSublayout == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new RowOfNotificationsBinding((LinearLayout) rootView, llRow, rlSublayout,
          tvNotificationContent, tvNotificationTime, tvNotificationTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as a resource
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
