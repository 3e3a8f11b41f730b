/*
 * Wraps the showcase_skip_button layout, whose root view is itself the only bound TextView. bind
 * therefore does no child lookup: it checks the root for null and casts it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.cor.myles.R;

import java.util.Objects;

public final class ShowcaseSkipButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView showcaseSkipButton;

  private ShowcaseSkipButtonBinding(@NonNull TextView rootView,
      @NonNull TextView showcaseSkipButton) {
    this.rootView = rootView;
    this.showcaseSkipButton = showcaseSkipButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseSkipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.showcase_skip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseSkipButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a TextView fails at
    // the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TextView showcaseSkipButton = (TextView) rootView;

    return new ShowcaseSkipButtonBinding((TextView) rootView, showcaseSkipButton);
  }
}
