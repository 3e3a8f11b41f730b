/*
 * Gives typed, final access to the eight views of the zero_fragment_car_subscription layout: three
 * text views, an image, three buttons and a frame. inflate creates the tree and hands it to bind.
 * bind finds each child by id in a fixed order and builds the binding only if all are present;
 * otherwise it throws and names the first missing id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentCarSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final ImageView imgRenew;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final FrameLayout frame1;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ZeroFragmentCarSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull ImageView imgRenew, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull FrameLayout frame1) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.imgRenew = imgRenew;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.frame1 = frame1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentCarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout params are then not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentCarSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to compute the root's layout params. The attach
    // itself happens in the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zero_fragment_car_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentCarSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the three texts, then img_renew, the three buttons and frame_1. id is set
    // before each search, so a break carries the missing view's id out of the block.
    missingId: {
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

      id = R.id.img_renew;
      ImageView imgRenew = ViewBindings.findChildViewById(rootView, id);
      if (imgRenew == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.frame_1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      // The cast is reached only after all eight children were found.
      return new ZeroFragmentCarSubscriptionBinding((LinearLayout) rootView, txt1, txt2, txt3, imgRenew, btn1, btn2, btn3, frame1);
    }
    // For example, if frame_1 is missing, the seven earlier lookups succeed, id is R.id.frame_1,
    // and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
