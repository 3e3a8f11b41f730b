/*
 * Builds a typed reference to the R.layout.activity_parallax tree. inflate creates it, and bind
 * finds the single ParallaxScollView under the RelativeLayout root and keeps both in final fields.
 * If that id is absent, bind throws a NullPointerException naming it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.ParallaxScollView;
import com.org.cor.myles.R;

public final class ActivityParallaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParallaxScollView layoutScrollview;

  private ActivityParallaxBinding(@NonNull RelativeLayout rootView,
      @NonNull ParallaxScollView layoutScrollview) {
    this.rootView = rootView;
    this.layoutScrollview = layoutScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParallaxBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.layout_scrollview;
      // There is only one required view, so the exception path can only report layout_scrollview.
      ParallaxScollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      // The root cast comes after the lookup; a root of another type throws ClassCastException
      // here.
      return new ActivityParallaxBinding((RelativeLayout) rootView, layoutScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
