/*
 * Binds the zero_fragment_subscription layout, whose root is a LinearLayout, to final references
 * for its border, image, spinner, tab layout, label and ViewPager2, plus a nested binding for an
 * included sub-layout. inflate hands the root to bind, which checks each id in order and throws,
 * naming the first missing one.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.org.cor.myles.R;

public final class ZeroFragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border1;

  @NonNull
  public final ImageView img;

  /**
   * Holds a binding object rather than a view: bind finds the sub-layout's root by id and wraps it
   * with ZeroFragmentDashboardSecondBinding.bind, so the sub-layout's views are reached through
   * this field.
   */
  @NonNull
  public final ZeroFragmentDashboardSecondBinding layoutSecond;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCar;

  @NonNull
  public final ViewPager2 viewPager;

  private ZeroFragmentSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull View border1,
      @NonNull ImageView img, @NonNull ZeroFragmentDashboardSecondBinding layoutSecond,
      @NonNull Spinner spinner, @NonNull TabLayout tabLayout, @NonNull TextView txtCar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.border1 = border1;
    this.img = img;
    this.layoutSecond = layoutSecond;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.txtCar = txtCar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and the root is added to it by hand; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zero_fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.border_1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_second;
      // Looked up as a plain View because only its id is checked at this point; its children are
      // bound by the next call.
      View layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }
      // This nested bind runs before the spinner_ lookup, so whatever it does on failure happens
      // before the remaining four views are checked.
      ZeroFragmentDashboardSecondBinding binding_layoutSecond = ZeroFragmentDashboardSecondBinding.bind(layoutSecond);

      id = R.id.spinner_;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_car;
      TextView txtCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root container that is not a LinearLayout
      // fails this cast with ClassCastException after every view was found.
      return new ZeroFragmentSubscriptionBinding((LinearLayout) rootView, border1, img,
          binding_layoutSecond, spinner, tabLayout, txtCar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
