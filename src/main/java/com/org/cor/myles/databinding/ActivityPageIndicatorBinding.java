/*
 * Builds typed references to the R.layout.activity_page_indicator tree. The tree holds a Button, a
 * ViewPager and a PageIndicator under a FrameLayout root. inflate creates the tree and passes its
 * root to bind. bind finds the three children by id in that order and throws a
 * NullPointerException naming the first one it cannot find. The fourth field is not looked up; it
 * is the root itself.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melletec.myles.views.pageindicator.PageIndicator;
import com.org.cor.myles.R;

public final class ActivityPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final PageIndicator flexibleIndicator;

  /**
   * Always the same object as rootView and getRoot(), set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout pageIndicatorContent;

  private ActivityPageIndicatorBinding(@NonNull FrameLayout rootView, @NonNull Button btnSkip,
      @NonNull ViewPager container, @NonNull PageIndicator flexibleIndicator,
      @NonNull FrameLayout pageIndicatorContent) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.container = container;
    this.flexibleIndicator = flexibleIndicator;
    this.pageIndicatorContent = pageIndicatorContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageIndicatorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flexibleIndicator;
      // PageIndicator is a custom view. A view of another class under this id fails the assignment
      // with a ClassCastException instead of reaching the null check.
      PageIndicator flexibleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flexibleIndicator == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the view carrying this field is
      // taken from the root by a cast. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout pageIndicatorContent = (FrameLayout) rootView;

      return new ActivityPageIndicatorBinding((FrameLayout) rootView, btnSkip, container,
          flexibleIndicator, pageIndicatorContent);
    }
    // id names the step that broke out: with flexibleIndicator absent, the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
