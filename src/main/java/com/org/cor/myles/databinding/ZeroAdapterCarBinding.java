/*
 * Binds one card layout whose CardView root holds a Button, an ImageView, a LinearLayout and nine
 * TextViews. A caller can inflate it attached or unattached through inflate, or call bind on an
 * existing card view; inflate always ends in bind. bind looks up all twelve children in a fixed
 * order and stops at the first one missing, throwing with that ID's resource name, so the
 * constructor only receives non-null views. The fields are public and final, so callers read the
 * views directly, and a binding stays tied to one card for its lifetime.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroAdapterCarBinding implements ViewBinding {
  /**
   * The view bind was given, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtCondition;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeat;

  @NonNull
  public final TextView txtTransmission;

  /**
   * Arguments arrive in the order bind resolves them, which matches field order.
   */
  private ZeroAdapterCarBinding(@NonNull CardView rootView, @NonNull Button btn,
      @NonNull ImageView img, @NonNull LinearLayout linear1, @NonNull TextView txtColor,
      @NonNull TextView txtCondition, @NonNull TextView txtDelivery, @NonNull TextView txtFuel,
      @NonNull TextView txtModel, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtSeat, @NonNull TextView txtTransmission) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.linear1 = linear1;
    this.txtColor = txtColor;
    this.txtCondition = txtCondition;
    this.txtDelivery = txtDelivery;
    this.txtFuel = txtFuel;
    this.txtModel = txtModel;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSeat = txtSeat;
    this.txtTransmission = txtTransmission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroAdapterCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, parent only supplies layout params and the
   * card stays unattached. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ZeroAdapterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root itself, which bind casts.
    View root = inflater.inflate(R.layout.zero_adapter_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroAdapterCarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups go from btn_ to txt_transmission; if txt_fuel and txt_seat are both absent, the
    // exception names txt_fuel because the block is left at the first null.
    missingId: {
      id = R.id.btn_;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_condition;
      TextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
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

      id = R.id.txt_transmission;
      TextView txtTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmission == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // CardView.
      return new ZeroAdapterCarBinding((CardView) rootView, btn, img, linear1, txtColor,
          txtCondition, txtDelivery, txtFuel, txtModel, txtName, txtPrice, txtSeat, txtTransmission);
    }
    // The message carries the full resource name of the ID, not its number, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
