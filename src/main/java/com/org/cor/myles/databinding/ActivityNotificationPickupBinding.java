/*
 * Builds typed references to the pickup-notification layout. Both inflate methods create the view
 * tree from R.layout.activity_notification_pickup and pass its root to bind. bind can also be
 * called on a tree inflated elsewhere. bind looks up nine views by id and hands them to the
 * private constructor, which stores each in a final field. A binding therefore either holds all
 * nine views or is never created, and a missing view ends in a NullPointerException that names its
 * id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityNotificationPickupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout only after every lookup
   * succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTrackRide;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView lblPickupTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelRide;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvPickupDate;

  @NonNull
  public final TextView tvPickupTime;

  private ActivityNotificationPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTrackRide, @NonNull ImageView imgCar,
      @NonNull LinearLayout layoutBackground, @NonNull TextView lblPickupTime,
      @NonNull TextView tvAddress, @NonNull TextView tvCancelRide, @NonNull TextView tvCarName,
      @NonNull TextView tvPickupDate, @NonNull TextView tvPickupTime) {
    this.rootView = rootView;
    this.btnTrackRide = btnTrackRide;
    this.imgCar = imgCar;
    this.layoutBackground = layoutBackground;
    this.lblPickupTime = lblPickupTime;
    this.tvAddress = tvAddress;
    this.tvCancelRide = tvCancelRide;
    this.tvCarName = tvCarName;
    this.tvPickupDate = tvPickupDate;
    this.tvPickupTime = tvPickupTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    // The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params; attaching is
    // done by the explicit addView. A true attachToParent needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_notification_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPickupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If imgCar and tvAddress are
      // both absent, only imgCar is reported. A view of the wrong type under an id fails its
      // assignment with a ClassCastException.
      id = R.id.btnTrackRide;
      Button btnTrackRide = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackRide == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.lblPickupTime;
      TextView lblPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (lblPickupTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancelRide;
      TextView tvCancelRide = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRide == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvPickupDate;
      TextView tvPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      return new ActivityNotificationPickupBinding((RelativeLayout) rootView, btnTrackRide, imgCar,
          layoutBackground, lblPickupTime, tvAddress, tvCancelRide, tvCarName, tvPickupDate,
          tvPickupTime);
    }
    // id still holds the failed step's value. For example, with tvCarName absent the message ends
    // in a name of the form package:id/tvCarName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
