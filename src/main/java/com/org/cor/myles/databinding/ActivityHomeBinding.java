/*
 * Binds the home screen layout, whose root is a DrawerLayout, to typed fields. inflate builds the
 * view tree from R.layout.activity_home and hands it to bind. bind looks up each required child by
 * id in a fixed order, then either builds the binding or throws with the name of the first view it
 * could not find. The included orange button is wrapped in its own ButtonOrangeBinding, and the
 * drawer field and the root are the same object. Callers keep the returned binding and reach views
 * through its final fields and getRoot().
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; drawerLayout holds this same DrawerLayout
   * instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding for the included button layout, made by ButtonOrangeBinding.bind from the view found
   * under btn_view.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlDropofftime;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlForHrslyWeeklyMonthy;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPickupTime;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ButtonOrangeBinding btnView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlDropofftime, @NonNull RelativeLayout rlDuration,
      @NonNull RelativeLayout rlForHrslyWeeklyMonthy, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlPickupTime, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.drawerLayout = drawerLayout;
    this.rlCity = rlCity;
    this.rlDropofftime = rlDropofftime;
    this.rlDuration = rlDuration;
    this.rlForHrslyWeeklyMonthy = rlForHrslyWeeklyMonthy;
    this.rlLocation = rlLocation;
    this.rlPickupTime = rlPickupTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // parameters. Attaching is left to addView below, so calling with attachToParent true and a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_view;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // The found view goes to ButtonOrangeBinding.bind here, before any later id in this layout
      // is checked.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

      // The drawer is the root itself, so it is cast rather than looked up. A root of any other
      // type throws ClassCastException here, before rlCity is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rlDropofftime;
      RelativeLayout rlDropofftime = ViewBindings.findChildViewById(rootView, id);
      if (rlDropofftime == null) {
        break missingId;
      }

      id = R.id.rlDuration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.rlForHrslyWeeklyMonthy;
      RelativeLayout rlForHrslyWeeklyMonthy = ViewBindings.findChildViewById(rootView, id);
      if (rlForHrslyWeeklyMonthy == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlPickupTime;
      RelativeLayout rlPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPickupTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, binding_btnView, drawerLayout, rlCity,
          rlDropofftime, rlDuration, rlForHrslyWeeklyMonthy, rlLocation, rlPickupTime, toolbar);
    }
    // id still holds the last id assigned before the break. For example, if rlCity is absent, the
    // message ends with the resource name of R.id.rlCity in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
