/*
 * Wraps one inflated subscription screen, whose root is a SlidingUpPanelLayout, and hands callers
 * typed references to its child views in public final fields. The two inflate methods build the
 * view tree from R.layout.zero_fragment_subscription_new and pass its root to bind, which is also
 * the entry point when a view tree already exists. bind looks up each required child by id in a
 * fixed order, stops at the first one it cannot find, and throws with that id's resource name.
 * Otherwise it returns an instance whose fields cannot change afterwards.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.org.cor.myles.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * An instance exists only when every required child was found, so each field points to a live view
 * in the same tree as getRoot().
 */
public final class ZeroFragmentSubscriptionNewBinding implements ViewBinding {
  /**
   * Same object as slidingLayout, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout carImageLayout;

  @NonNull
  public final ImageView explanationMark;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ImageView ivCarImage;

  /**
   * Filled from the id R.id.loader_, so the id in the layout must carry that trailing underscore
   * for bind to succeed.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout showStatusLayout;

  /**
   * Not a child lookup: bind casts the root view itself to fill this field, so it can never cause
   * the missing-view exception.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner subscriptionSpinner;

  @NonNull
  public final RelativeLayout subscriptionWidgetsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabRelativeLayout;

  @NonNull
  public final TextView txtButtonText;

  @NonNull
  public final TextView txtCarTitle;

  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtCount2;

  @NonNull
  public final TextView txtCount3;

  @NonNull
  public final TextView txtShowStatus;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubscriptionTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check there.
   */
  private ZeroFragmentSubscriptionNewBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCall, @NonNull ImageView buttonIcon,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout carImageLayout,
      @NonNull ImageView explanationMark, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout headingLayout, @NonNull ImageView ivCarImage,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout showStatusLayout,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull Spinner subscriptionSpinner,
      @NonNull RelativeLayout subscriptionWidgetsLayout, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tabRelativeLayout, @NonNull TextView txtButtonText,
      @NonNull TextView txtCarTitle, @NonNull TextView txtCount1, @NonNull TextView txtCount2,
      @NonNull TextView txtCount3, @NonNull TextView txtShowStatus, @NonNull TextView txtStatus,
      @NonNull TextView txtSubscriptionTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.buttonIcon = buttonIcon;
    this.buttonLayout = buttonLayout;
    this.carImageLayout = carImageLayout;
    this.explanationMark = explanationMark;
    this.headerLayout = headerLayout;
    this.headingLayout = headingLayout;
    this.ivCarImage = ivCarImage;
    this.loader = loader;
    this.showStatusLayout = showStatusLayout;
    this.slidingLayout = slidingLayout;
    this.subscriptionSpinner = subscriptionSpinner;
    this.subscriptionWidgetsLayout = subscriptionWidgetsLayout;
    this.tabLayout = tabLayout;
    this.tabRelativeLayout = tabRelativeLayout;
    this.txtButtonText = txtButtonText;
    this.txtCarTitle = txtCarTitle;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtShowStatus = txtShowStatus;
    this.txtStatus = txtStatus;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ZeroFragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because the inflater would then return the parent instead
    // of the layout root; adding the root by hand below means bind always receives the
    // SlidingUpPanelLayout.
    View root = inflater.inflate(R.layout.zero_fragment_subscription_new, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a SlidingUpPanelLayout and contains every required id
   * among its descendants, for example a tree passed in after inflation elsewhere.
   */
  @NonNull
  public static ZeroFragmentSubscriptionNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Each lookup first stores its id in the local variable id, so a break leaves the block with
    // the id that failed, and the code after the block reports it. If both btnBack and txtStatus
    // are absent, only btnBack is named, because it is checked first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.buttonIcon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.carImageLayout;
      RelativeLayout carImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carImageLayout == null) {
        break missingId;
      }

      id = R.id.explanationMark;
      ImageView explanationMark = ViewBindings.findChildViewById(rootView, id);
      if (explanationMark == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      RelativeLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.showStatusLayout;
      RelativeLayout showStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (showStatusLayout == null) {
        break missingId;
      }

      // The cast comes after eleven lookups, so a root of the wrong type that is also missing
      // btnBack raises the missing-view exception, not a ClassCastException.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.subscriptionSpinner;
      Spinner subscriptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSpinner == null) {
        break missingId;
      }

      id = R.id.subscriptionWidgetsLayout;
      RelativeLayout subscriptionWidgetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWidgetsLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRelativeLayout;
      RelativeLayout tabRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txtButtonText;
      TextView txtButtonText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonText == null) {
        break missingId;
      }

      id = R.id.txtCarTitle;
      TextView txtCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTitle == null) {
        break missingId;
      }

      id = R.id.txtCount1;
      TextView txtCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount1 == null) {
        break missingId;
      }

      id = R.id.txtCount2;
      TextView txtCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount2 == null) {
        break missingId;
      }

      id = R.id.txtCount3;
      TextView txtCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount3 == null) {
        break missingId;
      }

      id = R.id.txtShowStatus;
      TextView txtShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShowStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionTitle;
      TextView txtSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views; the root is cast again
      // here for the rootView argument.
      return new ZeroFragmentSubscriptionNewBinding((SlidingUpPanelLayout) rootView, btnBack,
          btnCall, buttonIcon, buttonLayout, carImageLayout, explanationMark, headerLayout,
          headingLayout, ivCarImage, loader, showStatusLayout, slidingLayout, subscriptionSpinner,
          subscriptionWidgetsLayout, tabLayout, tabRelativeLayout, txtButtonText, txtCarTitle,
          txtCount1, txtCount2, txtCount3, txtShowStatus, txtStatus, txtSubscriptionTitle, viewPager);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnBack yields a
    // message ending in com.org.cor.myles:id/btnBack, and an id with no resource entry makes this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
