/*
 * Binds the activity_feedback_notification layout, rooted at a LinearLayout, to eight typed
 * fields: cancel and submit buttons, a comment field, a rating bar, two nested LinearLayouts and
 * two text views. inflate creates the tree and passes it to bind, which looks up each ID in a
 * fixed order. Every view must exist, and the first missing one stops bind with a
 * NullPointerException naming it. Four of its lookups use the same R.id constants as
 * ActivityFeedbackBinding: btn_submit_feedback, et_comment, rb_feedback and tv_rate_experience.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityFeedbackNotificationBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelFeedback;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutTvDearMyler;

  @NonNull
  public final RatingBar rbFeedback;

  @NonNull
  public final TextView tvDearMyler;

  @NonNull
  public final TextView tvRateExperience;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ActivityFeedbackNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelFeedback, @NonNull Button btnSubmitFeedback,
      @NonNull EditText etComment, @NonNull LinearLayout layoutBackground,
      @NonNull LinearLayout layoutTvDearMyler, @NonNull RatingBar rbFeedback,
      @NonNull TextView tvDearMyler, @NonNull TextView tvRateExperience) {
    this.rootView = rootView;
    this.btnCancelFeedback = btnCancelFeedback;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComment = etComment;
    this.layoutBackground = layoutBackground;
    this.layoutTvDearMyler = layoutTvDearMyler;
    this.rbFeedback = rbFeedback;
    this.tvDearMyler = tvDearMyler;
    this.tvRateExperience = tvRateExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the root handed to bind is the layout's own
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.activity_feedback_notification, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order here decides which ID is reported when several are absent:
      // btn_cancel_feedback is checked first and tv_rate_experience last.
      id = R.id.btn_cancel_feedback;
      Button btnCancelFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFeedback == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_tv_dearMyler;
      LinearLayout layoutTvDearMyler = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDearMyler == null) {
        break missingId;
      }

      id = R.id.rb_feedback;
      RatingBar rbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback == null) {
        break missingId;
      }

      id = R.id.tv_dearMyler;
      TextView tvDearMyler = ViewBindings.findChildViewById(rootView, id);
      if (tvDearMyler == null) {
        break missingId;
      }

      id = R.id.tv_rate_experience;
      TextView tvRateExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExperience == null) {
        break missingId;
      }

      // Reached only when all eight views are found. The cast requires a LinearLayout root.
      return new ActivityFeedbackNotificationBinding((LinearLayout) rootView, btnCancelFeedback,
          btnSubmitFeedback, etComment, layoutBackground, layoutTvDearMyler, rbFeedback,
          tvDearMyler, tvRateExperience);
    }
    // Example: if only tv_dearMyler is missing, the six earlier lookups pass and id stays
    // R.id.tv_dearMyler. The message then ends with package:id/tv_dearMyler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
