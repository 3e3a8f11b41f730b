/*
 * Wraps one inflated instance of the zero_fragment_subscription_tab_layout layout and keeps typed,
 * non-null references to twenty-one public view fields, one of which is the root itself. Callers
 * never repeat id lookups. Both inflate overloads end in bind, which is the only caller of the
 * private constructor. bind resolves each id under the root in a fixed order, stops at the first
 * one that is absent and throws with its resource name. The root must be a SlidingUpPanelLayout,
 * and that same object is exposed twice, through getRoot and through slidingLayout. A binding does
 * not change once built, and each call of bind or inflate yields a new one with fresh lookups.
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

import com.org.cor.myles.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ZeroFragmentSubscriptionTabLayoutBinding implements ViewBinding {
  /**
   * The same object as slidingLayout, kept with its concrete type so getRoot needs no cast by
   * callers.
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
   * Filled from the layout id loader_, with a trailing underscore, so renaming this field does not
   * change which id must exist in the layout.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout showStatusLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is always the same
   * instance that getRoot() returns, and any change made through one is seen through the other.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner subscriptionSpinner;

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

  /**
   * Only stores references; bind, its sole caller, has already checked every argument for null, so
   * the NonNull fields hold for the whole life of the binding.
   */
  private ZeroFragmentSubscriptionTabLayoutBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCall, @NonNull ImageView buttonIcon,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout carImageLayout,
      @NonNull ImageView explanationMark, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout headingLayout, @NonNull ImageView ivCarImage,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout showStatusLayout,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull Spinner subscriptionSpinner,
      @NonNull TextView txtButtonText, @NonNull TextView txtCarTitle, @NonNull TextView txtCount1,
      @NonNull TextView txtCount2, @NonNull TextView txtCount3, @NonNull TextView txtShowStatus,
      @NonNull TextView txtStatus, @NonNull TextView txtSubscriptionTitle) {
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
    this.txtButtonText = txtButtonText;
    this.txtCarTitle = txtCarTitle;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtShowStatus = txtShowStatus;
    this.txtStatus = txtStatus;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
  }

  /**
   * Returns the view that was passed to bind, which is the layout root and not any parent it was
   * later added to.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent, so its layout_
   * attributes get no parent LayoutParams, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ZeroFragmentSubscriptionTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentSubscriptionTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false so that the call returns the layout
    // root rather than the parent, which bind needs; parent is still passed so the inflater can
    // create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.zero_fragment_subscription_tab_layout, parent, false);
    // The root is added by hand only after inflation; with attachToParent true, a null parent
    // fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated hierarchy into a binding without inflating anything; rootView must
   * contain all twenty views looked up by id and must be a SlidingUpPanelLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ZeroFragmentSubscriptionTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still set to the
    // missing view's id, while success returns from inside and never reaches the throw.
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

      // Example: if btnBack and btnCall are found but buttonIcon is not, id holds R.id.buttonIcon
      // at the break, the message ends with a name of the form package:id/buttonIcon, and no later
      // view is checked, so only the first missing id in this order is reported.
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

      // This cast runs only after the eleven lookups above succeed, so a root of the wrong type
      // that also lacks one of those views reports the missing view first.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.subscriptionSpinner;
      Spinner subscriptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSpinner == null) {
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

      // The root is cast again for the private rootView field, which refers to the same object as
      // slidingLayout.
      return new ZeroFragmentSubscriptionTabLayoutBinding((SlidingUpPanelLayout) rootView, btnBack,
          btnCall, buttonIcon, buttonLayout, carImageLayout, explanationMark, headerLayout,
          headingLayout, ivCarImage, loader, showStatusLayout, slidingLayout, subscriptionSpinner,
          txtButtonText, txtCarTitle, txtCount1, txtCount2, txtCount3, txtShowStatus, txtStatus,
          txtSubscriptionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException itself if the id is not defined in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
