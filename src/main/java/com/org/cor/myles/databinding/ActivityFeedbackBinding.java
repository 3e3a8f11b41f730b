/*
 * Binds the activity_feedback layout to typed fields: a RelativeLayout with a submit button, a
 * comment field, a rating bar and a prompt text. inflate creates the tree and passes it to bind.
 * bind checks the four IDs in order and throws a NullPointerException naming the first absent one;
 * otherwise every field is non-null.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etComment;

  /**
   * Only the reference is held here; reading or setting the rating is left to the caller.
   */
  @NonNull
  public final RatingBar rbFeedback;

  @NonNull
  public final TextView tvRateExperience;

  /**
   * Private, so instances come from bind only after all four lookups succeed.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitFeedback, @NonNull EditText etComment, @NonNull RatingBar rbFeedback,
      @NonNull TextView tvRateExperience) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComment = etComment;
    this.rbFeedback = rbFeedback;
    this.tvRateExperience = tvRateExperience;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching is a separate step, so bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // This assignment fixes the type to EditText. A view with this ID of an unrelated class
      // throws a ClassCastException here.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rb_feedback;
      RatingBar rbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback == null) {
        break missingId;
      }

      id = R.id.tv_rate_experience;
      TextView tvRateExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExperience == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, btnSubmitFeedback, etComment,
          rbFeedback, tvRateExperience);
    }
    // Example: if btn_submit_feedback and et_comment are found but rb_feedback is missing, id is
    // R.id.rb_feedback and the message names rb_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
