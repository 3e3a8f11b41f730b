/*
 * Binds the header layout: a RelativeLayout root, exposed both through getRoot and as
 * googleDrawer, plus one required RelativeLayout child, navigationHeader, that bind finds by id.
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

import com.org.cor.myles.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout googleDrawer;

  @NonNull
  public final RelativeLayout navigationHeader;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout googleDrawer,
      @NonNull RelativeLayout navigationHeader) {
    this.rootView = rootView;
    this.googleDrawer = googleDrawer;
    this.navigationHeader = navigationHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; the optional addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // googleDrawer is the root itself, obtained by cast, so no id is set for it and only the
      // navigationHeader lookup can reach the break. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout googleDrawer = (RelativeLayout) rootView;

      id = R.id.navigationHeader;
      RelativeLayout navigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader == null) {
        break missingId;
      }

      // rootView and googleDrawer are the same object here.
      return new HeaderBinding((RelativeLayout) rootView, googleDrawer, navigationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
