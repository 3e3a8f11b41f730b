/*
 * Binds the view tree inflated from the zero_window_popup_layout layout, with a RelativeLayout
 * root and two parallel sections, top and bottom, each with a subscribe button and price,
 * subscription-type and tax texts, plus a cross icon and its container. Both inflate overloads
 * build the tree and pass its root to bind, which resolves all fourteen child views by ID before
 * calling the private constructor. Either a binding with every field set is returned or an
 * exception names the first ID that could not be found. Callers then read the public fields
 * directly; the class holds no other state.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroWindowPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnTopSubscribe;

  @NonNull
  public final Button btnbottomSubscribe;

  @NonNull
  public final RelativeLayout crossLayout;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RelativeLayout popupWindowMainlayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtTopPrice;

  @NonNull
  public final TextView txtTopSubscriptionType;

  @NonNull
  public final TextView txtTopTax;

  @NonNull
  public final TextView txtbottomPrice;

  @NonNull
  public final TextView txtbottomSubscriptionType;

  @NonNull
  public final TextView txtbottomTax;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * keeps the NonNull fields honest.
   */
  private ZeroWindowPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button btnTopSubscribe,
      @NonNull Button btnbottomSubscribe, @NonNull RelativeLayout crossLayout,
      @NonNull ImageView ivCross, @NonNull RelativeLayout popupWindowMainlayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView txtTopPrice,
      @NonNull TextView txtTopSubscriptionType, @NonNull TextView txtTopTax,
      @NonNull TextView txtbottomPrice, @NonNull TextView txtbottomSubscriptionType,
      @NonNull TextView txtbottomTax, @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnTopSubscribe = btnTopSubscribe;
    this.btnbottomSubscribe = btnbottomSubscribe;
    this.crossLayout = crossLayout;
    this.ivCross = ivCross;
    this.popupWindowMainlayout = popupWindowMainlayout;
    this.topLayout = topLayout;
    this.txtTopPrice = txtTopPrice;
    this.txtTopSubscriptionType = txtTopSubscriptionType;
    this.txtTopTax = txtTopTax;
    this.txtbottomPrice = txtbottomPrice;
    this.txtbottomSubscriptionType = txtbottomSubscriptionType;
    this.txtbottomTax = txtbottomTax;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroWindowPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroWindowPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent;
    // parent still supplies layout params when given, and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zero_window_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroWindowPopupLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and the first one that returns null stops the rest. For
    // example, if btnTopSubscribe is absent, id still holds R.id.btnTopSubscribe when the break
    // leaves the block, so the message names that entry and no later view is searched.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the result is cast to the declared variable type, so a view of another class under
      // this ID fails with ClassCastException.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnTopSubscribe;
      Button btnTopSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnTopSubscribe == null) {
        break missingId;
      }

      id = R.id.btnbottomSubscribe;
      Button btnbottomSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnbottomSubscribe == null) {
        break missingId;
      }

      id = R.id.crossLayout;
      RelativeLayout crossLayout = ViewBindings.findChildViewById(rootView, id);
      if (crossLayout == null) {
        break missingId;
      }

      // The resource ID is iv_Cross while the field is ivCross; renaming the ID in the layout
      // means changing this line.
      id = R.id.iv_Cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // Resolved as a child view, so this is a separate view from the root returned by getRoot.
      id = R.id.popup_window_mainlayout;
      RelativeLayout popupWindowMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowMainlayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtTopPrice;
      TextView txtTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTopPrice == null) {
        break missingId;
      }

      id = R.id.txtTopSubscriptionType;
      TextView txtTopSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSubscriptionType == null) {
        break missingId;
      }

      id = R.id.txtTopTax;
      TextView txtTopTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTax == null) {
        break missingId;
      }

      id = R.id.txtbottomPrice;
      TextView txtbottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtbottomPrice == null) {
        break missingId;
      }

      id = R.id.txtbottomSubscriptionType;
      TextView txtbottomSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtbottomSubscriptionType == null) {
        break missingId;
      }

      id = R.id.txtbottomTax;
      TextView txtbottomTax = ViewBindings.findChildViewById(rootView, id);
      if (txtbottomTax == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a missing child
      // is reported before a root of the wrong type.
      return new ZeroWindowPopupLayoutBinding((RelativeLayout) rootView, bottomLayout,
          btnTopSubscribe, btnbottomSubscribe, crossLayout, ivCross, popupWindowMainlayout,
          topLayout, txtTopPrice, txtTopSubscriptionType, txtTopTax, txtbottomPrice,
          txtbottomSubscriptionType, txtbottomTax, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
