/*
 * Wraps one inflated subscription-request screen, whose root is a NestedScrollView, and exposes
 * its image, container and text views as public final fields. Both inflate methods build the view
 * tree from R.layout.zero_fragment_subscription_requested and then call bind, which can also be
 * used on a tree that already exists. bind checks each required id in order, stops at the first id
 * with no matching view, and throws with that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Holds a complete set of views: no instance exists unless bind found every one of the required
 * children.
 */
public final class ZeroFragmentSubscriptionRequestedBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView, because bind casts the root once for each of the two
   * constructor arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeat;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTransmission;

  /**
   * Private, so instances come only from bind after all of its null checks have passed.
   */
  private ZeroFragmentSubscriptionRequestedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView img, @NonNull LinearLayout linear1,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txtColor, @NonNull TextView txtDelivery, @NonNull TextView txtFuel,
      @NonNull TextView txtModel, @NonNull TextView txtMsg, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull TextView txtSeat, @NonNull TextView txtTax,
      @NonNull TextView txtTitle, @NonNull TextView txtTransmission) {
    this.rootView = rootView;
    this.img = img;
    this.linear1 = linear1;
    this.nestedScrollView = nestedScrollView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtColor = txtColor;
    this.txtDelivery = txtDelivery;
    this.txtFuel = txtFuel;
    this.txtModel = txtModel;
    this.txtMsg = txtMsg;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSeat = txtSeat;
    this.txtTax = txtTax;
    this.txtTitle = txtTitle;
    this.txtTransmission = txtTransmission;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentSubscriptionRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the returned view is the layout root, not parent; a
   * true flag then adds it by hand, and in that case parent must be non-null.
   */
  @NonNull
  public static ZeroFragmentSubscriptionRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zero_fragment_subscription_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, and the ids it must contain carry underscores, such as
   * R.id.txt_1 and R.id.img_, unlike the field names.
   */
  @NonNull
  public static ZeroFragmentSubscriptionRequestedBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // A failed lookup breaks out of this block with the failing id still stored in id; the first
    // missing view in order is the one reported, so missing txt_2 and txt_tax names only txt_2.
    missingId: {
      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      // Casting here, after the img_ and linear_1 checks, means a wrongly typed root missing img_
      // reports the missing id before any ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txt_fuel;
      TextView txtFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtFuel == null) {
        break missingId;
      }

      id = R.id.txt_model;
      TextView txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_seat;
      TextView txtSeat = ViewBindings.findChildViewById(rootView, id);
      if (txtSeat == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_transmission;
      TextView txtTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmission == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, with the root passed both as rootView and as
      // nestedScrollView.
      return new ZeroFragmentSubscriptionRequestedBinding((NestedScrollView) rootView, img, linear1,
          nestedScrollView, txt1, txt2, txt3, txt4, txt5, txtColor, txtDelivery, txtFuel, txtModel,
          txtMsg, txtName, txtPrice, txtSeat, txtTax, txtTitle, txtTransmission);
    }
    // Produces a name such as com.org.cor.myles:id/txt_msg, which is joined to the fixed prefix in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
