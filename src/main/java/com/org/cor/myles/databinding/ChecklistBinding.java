/*
 * Binds the checklist layout, whose root RelativeLayout holds a confirm button, two rounded image
 * views for upload photos, two linear layouts, a vertical scroll container and two text labels.
 * inflate builds the tree and hands its root to bind. bind finds the eight children by id in
 * order, and either returns a binding holding all of them or throws, naming the first id that was
 * absent.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.RoundedImageView;
import com.melletec.myles.views.customviews.VerticalScrollview;
import com.org.cor.myles.R;

public final class ChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * RoundedImageView and VerticalScrollview come from com.melletec.myles.views.customviews, so the
   * views under these ids must be of those classes for the typed lookups in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgUploadPhoto1;

  @NonNull
  public final RoundedImageView imgUploadPhoto2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAminities;

  @NonNull
  public final VerticalScrollview scroller;

  @NonNull
  public final TextView tvUploadDamagePart;

  @NonNull
  public final TextView tvVerifyRide;

  private ChecklistBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RoundedImageView imgUploadPhoto1, @NonNull RoundedImageView imgUploadPhoto2,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutAminities,
      @NonNull VerticalScrollview scroller, @NonNull TextView tvUploadDamagePart,
      @NonNull TextView tvVerifyRide) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgUploadPhoto1 = imgUploadPhoto1;
    this.imgUploadPhoto2 = imgUploadPhoto2;
    this.layout = layout;
    this.layoutAminities = layoutAminities;
    this.scroller = scroller;
    this.tvUploadDamagePart = tvUploadDamagePart;
    this.tvVerifyRide = tvVerifyRide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays unattached; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgUploadPhoto1;
      // The generic lookup casts its result on assignment; a view under imgUploadPhoto1 that is
      // not a RoundedImageView fails with ClassCastException here, not at the null check.
      RoundedImageView imgUploadPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPhoto1 == null) {
        break missingId;
      }

      id = R.id.imgUploadPhoto2;
      RoundedImageView imgUploadPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPhoto2 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAminities;
      LinearLayout layoutAminities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAminities == null) {
        break missingId;
      }

      id = R.id.scroller;
      // Worked case: if scroller and tvVerifyRide were both absent, the lookups succeed through
      // layoutAminities, break out here, and the message names scroller.
      VerticalScrollview scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tvUploadDamagePart;
      TextView tvUploadDamagePart = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDamagePart == null) {
        break missingId;
      }

      id = R.id.tvVerifyRide;
      TextView tvVerifyRide = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; arguments follow the
      // constructor's parameter order, where both image parameters share a type and could be
      // swapped without a compile error.
      return new ChecklistBinding((RelativeLayout) rootView, btnConfirm, imgUploadPhoto1,
          imgUploadPhoto2, layout, layoutAminities, scroller, tvUploadDamagePart, tvVerifyRide);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the exception
    // text shows which layout id was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
