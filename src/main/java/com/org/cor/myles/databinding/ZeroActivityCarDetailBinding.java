/*
 * Wraps an inflated zero_activity_car_detail tree whose root is a FrameLayout, exposing a Button,
 * a nested FrameLayout container, a LinearLayout, a ContentLoadingProgressBar, a TabLayout and a
 * ViewPager. inflate builds the tree and passes it to bind. bind resolves the six ids in order and
 * builds an instance only when every one is found, so a present field is never null. A missing id
 * ends bind with a NullPointerException; a root of another type ends it with a ClassCastException.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.org.cor.myles.R;

public final class ZeroActivityCarDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubs;

  /**
   * A FrameLayout found below the root, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ZeroActivityCarDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubs,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout linear,
      @NonNull ContentLoadingProgressBar loader, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSubs = btnSubs;
    this.fragmentContainer = fragmentContainer;
    this.linear = linear;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root has no parent, and the caller adds it elsewhere.
    View root = inflater.inflate(R.layout.zero_activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroActivityCarDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // The six lookups run in field order; if loader_ and view_pager are both absent, loader_ is
    // the one reported.
    missingId: {
      id = R.id.btn_subs;
      Button btnSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Several ids here carry a trailing underscore (linear_, loader_) that the field names drop.
      id = R.id.linear_;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only this path returns; every break skips it and reaches the throw.
      return new ZeroActivityCarDetailBinding((FrameLayout) rootView, btnSubs, fragmentContainer,
          linear, loader, tabLayout, viewPager);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
