/*
 * Holds direct references to the child views of one inflated row_extension_list layout, so callers
 * read fields instead of repeating id lookups. Either inflate method builds the view tree and
 * passes it to bind. bind resolves each required id in turn and wraps the calendar child in its
 * own MyrideRowExtensionViewBinding. It throws if any id is absent. Every field is final and set
 * once by the private constructor, and the object keeps no other state.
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

import com.org.cor.myles.R;

public final class RowExtensionListBinding implements ViewBinding {
  /**
   * Same object as rlEbSublistview, because bind casts the one view it receives into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExtCenter;

  /**
   * Holds the nested binding built from the calender_view_ext child, not that child view itself.
   */
  @NonNull
  public final MyrideRowExtensionViewBinding calenderViewExt;

  @NonNull
  public final LinearLayout llExtension;

  @NonNull
  public final RelativeLayout rlBtnExtView;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlEbSublistview;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvExtensionAmount;

  @NonNull
  public final TextView tvExtensionLabel;

  @NonNull
  public final TextView tvExtensionReqtime;

  private RowExtensionListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExtCenter,
      @NonNull MyrideRowExtensionViewBinding calenderViewExt, @NonNull LinearLayout llExtension,
      @NonNull RelativeLayout rlBtnExtView, @NonNull RelativeLayout rlEbSublistview,
      @NonNull TextView tvExtension, @NonNull TextView tvExtensionAmount,
      @NonNull TextView tvExtensionLabel, @NonNull TextView tvExtensionReqtime) {
    this.rootView = rootView;
    this.btnExtCenter = btnExtCenter;
    this.calenderViewExt = calenderViewExt;
    this.llExtension = llExtension;
    this.rlBtnExtView = rlBtnExtView;
    this.rlEbSublistview = rlEbSublistview;
    this.tvExtension = tvExtension;
    this.tvExtensionAmount = tvExtensionAmount;
    this.tvExtensionLabel = tvExtensionLabel;
    this.tvExtensionReqtime = tvExtensionReqtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExtensionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExtensionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot false
    // leaves attaching to the explicit addView below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_extension_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExtensionListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so the code after the block can report it. Only the first absent id is
    // reported, and later ids are not checked.
    missingId: {
      id = R.id.btn_ext_center;
      Button btnExtCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnExtCenter == null) {
        break missingId;
      }

      id = R.id.calender_view_ext;
      View calenderViewExt = ViewBindings.findChildViewById(rootView, id);
      if (calenderViewExt == null) {
        break missingId;
      }
      // The nested layout is bound only after its container is found. Any failure inside that bind
      // is raised by that call, not reported through the message at the end of this method.
      MyrideRowExtensionViewBinding binding_calenderViewExt = MyrideRowExtensionViewBinding.bind(calenderViewExt);

      id = R.id.ll_extension;
      LinearLayout llExtension = ViewBindings.findChildViewById(rootView, id);
      if (llExtension == null) {
        break missingId;
      }

      id = R.id.rl_btn_ext_view;
      RelativeLayout rlBtnExtView = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnExtView == null) {
        break missingId;
      }

      // There is no id lookup here: rootView is cast straight to RelativeLayout, so a root of any
      // other type throws ClassCastException before the remaining lookups run.
      RelativeLayout rlEbSublistview = (RelativeLayout) rootView;

      id = R.id.tv_extension;
      TextView tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_extension_amount;
      TextView tvExtensionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionAmount == null) {
        break missingId;
      }

      id = R.id.tv_extension_label;
      TextView tvExtensionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionLabel == null) {
        break missingId;
      }

      id = R.id.tv_extension_reqtime;
      TextView tvExtensionReqtime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionReqtime == null) {
        break missingId;
      }

      return new RowExtensionListBinding((RelativeLayout) rootView, btnExtCenter,
          binding_calenderViewExt, llExtension, rlBtnExtView, rlEbSublistview, tvExtension,
          tvExtensionAmount, tvExtensionLabel, tvExtensionReqtime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an
    // absent tv_extension_amount yields a message ending in id/tv_extension_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
