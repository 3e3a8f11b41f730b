/*
 * Binds the carlist layout, a root RelativeLayout whose children include two ListViews, frame
 * containers, sort and filter rows, an address row and a nested toggle-button layout. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id in order and
 * stops at the first one missing; otherwise it passes every child to the private constructor. The
 * toggle view is the one child not stored as found: bind wraps it in its own
 * ViewToggleButtonBinding, and its inner views are reached through that object.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class CarlistBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout commonFragmentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llFilterby;

  @NonNull
  public final LinearLayout llSortby;

  /**
   * lvCar and lvCarDoorstep are two separate ListViews, and both are required; bind fails if
   * either id is absent.
   */
  @NonNull
  public final ListView lvCar;

  @NonNull
  public final ListView lvCarDoorstep;

  @NonNull
  public final RelativeLayout rlAddressLocation;

  /**
   * Unlike the other fields, this holds a binding object rather than a view: bind builds it from
   * the View found under toggle_btn_view.
   */
  @NonNull
  public final ViewToggleButtonBinding toggleBtnView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFilterby;

  @NonNull
  public final TextView tvSortby;

  @NonNull
  public final TextView txtBlankListMsg;

  @NonNull
  public final View viewDivider;

  private CarlistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout commonFragmentContainer, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgEdit, @NonNull ImageView imgMapPin, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llFilterby, @NonNull LinearLayout llSortby, @NonNull ListView lvCar,
      @NonNull ListView lvCarDoorstep, @NonNull RelativeLayout rlAddressLocation,
      @NonNull ViewToggleButtonBinding toggleBtnView, @NonNull TextView tvAddress,
      @NonNull TextView tvFilterby, @NonNull TextView tvSortby, @NonNull TextView txtBlankListMsg,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.commonFragmentContainer = commonFragmentContainer;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.imgEdit = imgEdit;
    this.imgMapPin = imgMapPin;
    this.llBottomView = llBottomView;
    this.llFilterby = llFilterby;
    this.llSortby = llSortby;
    this.lvCar = lvCar;
    this.lvCarDoorstep = lvCarDoorstep;
    this.rlAddressLocation = rlAddressLocation;
    this.toggleBtnView = toggleBtnView;
    this.tvAddress = tvAddress;
    this.tvFilterby = tvFilterby;
    this.tvSortby = tvSortby;
    this.txtBlankListMsg = txtBlankListMsg;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only reads layout params from parent;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Worked case: with every id present except tv_sortby, the lookups run through
    // toggle_btn_view, including building its nested binding, and stop at tv_sortby. The message
    // names tv_sortby, and txt_blank_list_msg and view_divider are never checked.
    missingId: {
      id = R.id.common_fragment_container;
      FrameLayout commonFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonFragmentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_filterby;
      LinearLayout llFilterby = ViewBindings.findChildViewById(rootView, id);
      if (llFilterby == null) {
        break missingId;
      }

      id = R.id.ll_sortby;
      LinearLayout llSortby = ViewBindings.findChildViewById(rootView, id);
      if (llSortby == null) {
        break missingId;
      }

      id = R.id.lvCar;
      ListView lvCar = ViewBindings.findChildViewById(rootView, id);
      if (lvCar == null) {
        break missingId;
      }

      id = R.id.lvCarDoorstep;
      ListView lvCarDoorstep = ViewBindings.findChildViewById(rootView, id);
      if (lvCarDoorstep == null) {
        break missingId;
      }

      id = R.id.rl_address_location;
      RelativeLayout rlAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLocation == null) {
        break missingId;
      }

      id = R.id.toggle_btn_view;
      // Fetched as a plain View since only its nested binding is kept; the null check comes first,
      // so ViewToggleButtonBinding.bind is never handed null.
      View toggleBtnView = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later id turns out to be
      // missing; in that case it is dropped when the exception is thrown.
      ViewToggleButtonBinding binding_toggleBtnView = ViewToggleButtonBinding.bind(toggleBtnView);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_filterby;
      TextView tvFilterby = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterby == null) {
        break missingId;
      }

      id = R.id.tv_sortby;
      TextView tvSortby = ViewBindings.findChildViewById(rootView, id);
      if (tvSortby == null) {
        break missingId;
      }

      id = R.id.txt_blank_list_msg;
      TextView txtBlankListMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtBlankListMsg == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The nested binding, not the raw
      // toggle view, takes the toggleBtnView slot in the constructor.
      return new CarlistBinding((RelativeLayout) rootView, commonFragmentContainer, divider,
          fragmentContainer, frameLayout, imgEdit, imgMapPin, llBottomView, llFilterby, llSortby,
          lvCar, lvCarDoorstep, rlAddressLocation, binding_toggleBtnView, tvAddress, tvFilterby,
          tvSortby, txtBlankListMsg, viewDivider);
    }
    // Only the first missing id reaches this point; the resource name puts it in
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
