/*
 * Binds the activity_track_ride layout to its RelativeLayout root and one required Button. inflate
 * builds the tree, attaches it to a parent only when asked, and then calls bind. bind finds
 * btnUnlockRide by ID and either returns a holder with both views or throws a NullPointerException
 * naming that ID.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityTrackRideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnlockRide;

  private ActivityTrackRideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUnlockRide) {
    this.rootView = rootView;
    this.btnUnlockRide = btnUnlockRide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; the explicit addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_track_ride, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRideBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup returns null, the code breaks out to the throw after this block.
    missingId: {
      id = R.id.btnUnlockRide;
      Button btnUnlockRide = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockRide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTrackRideBinding((RelativeLayout) rootView, btnUnlockRide);
    }
    // Converts the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
