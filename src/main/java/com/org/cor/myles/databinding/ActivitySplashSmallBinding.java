/*
 * Binds the activity_splash_small layout to its RelativeLayout root and four required children:
 * two LinearLayouts, one TextView and one more LinearLayout. inflate builds the tree from the
 * layout, adds it to a parent only on request, and passes the root to bind. bind finds each child
 * by ID, in a fixed order, and creates the single immutable holder. A missing child makes bind
 * throw a NullPointerException that names the first absent ID.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivitySplashSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTxt;

  @NonNull
  public final TextView callOnTxt;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout signInTitle;

  private ActivitySplashSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTxt, @NonNull TextView callOnTxt,
      @NonNull LinearLayout noNetworkLayout, @NonNull LinearLayout signInTitle) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.callOnTxt = callOnTxt;
    this.noNetworkLayout = noNetworkLayout;
    this.signInTitle = signInTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; a given parent only shapes its
    // LayoutParams, and the explicit addView below performs the attachment.
    View root = inflater.inflate(R.layout.activity_splash_small, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSmallBinding bind(@NonNull View rootView) {
    // Records which ID is being searched so the failure message can name it.
    int id;
    // Any failed lookup breaks to the throw after this block. For example, if only sign_in_title
    // is missing, the first three lookups pass and the exception names sign_in_title.
    missingId: {
      id = R.id.bottomTxt;
      LinearLayout bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      id = R.id.callOnTxt;
      TextView callOnTxt = ViewBindings.findChildViewById(rootView, id);
      if (callOnTxt == null) {
        break missingId;
      }

      id = R.id.noNetworkLayout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      LinearLayout signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point; a different root type fails with
      // ClassCastException.
      return new ActivitySplashSmallBinding((RelativeLayout) rootView, bottomTxt, callOnTxt,
          noNetworkLayout, signInTitle);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
