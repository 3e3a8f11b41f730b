/*
 * Binds the activity_tab_host layout, whose root is a TabHost, to typed fields for that root and
 * its two children. The children are found by the framework IDs android.R.id.tabcontent and
 * android.R.id.tabs, not by the app's own R. The tabhost field needs no lookup because it is the
 * root view itself. bind throws a NullPointerException naming the first of the two IDs it cannot
 * find.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityTabHostBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private ActivityTabHostBinding(@NonNull TabHost rootView, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the TabHost root; attaching happens separately
    // below when it is requested.
    View root = inflater.inflate(R.layout.activity_tab_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses a framework ID, so the layout must declare this child as @android:id/tabcontent; an
      // app-level ID with the same name would not match.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it, so this field cannot be missing; a
      // root that is not a TabHost throws ClassCastException here, before the tabs lookup runs.
      TabHost tabhost = (TabHost) rootView;

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // tabhost and rootView hold the same object, so getRoot() and the tabhost field return the
      // same view.
      return new ActivityTabHostBinding((TabHost) rootView, tabcontent, tabhost, tabs);
    }
    // Reached only when a framework ID is missing; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
