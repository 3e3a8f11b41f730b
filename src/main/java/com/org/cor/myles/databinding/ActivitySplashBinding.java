/*
 * Binds the activity_splash layout to typed references for its root and eight child views. inflate
 * turns the layout resource into a view tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks up each required child by ID and stores it, together with the root, in final
 * fields. Because the constructor is private and only bind calls it, every instance holds all
 * eight views, each found by a successful lookup. If a child is absent, bind stops at that ID and
 * throws a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTxt;

  @NonNull
  public final TextView callOnTxt;

  @NonNull
  public final CardView cardMyles;

  @NonNull
  public final CardView cardZero;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout signInTitle;

  @NonNull
  public final TextView txtTest;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomTxt,
      @NonNull TextView callOnTxt, @NonNull CardView cardMyles, @NonNull CardView cardZero,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout noNetworkLayout,
      @NonNull LinearLayout signInTitle, @NonNull TextView txtTest) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.callOnTxt = callOnTxt;
    this.cardMyles = cardMyles;
    this.cardZero = cardZero;
    this.linearMain = linearMain;
    this.noNetworkLayout = noNetworkLayout;
    this.signInTitle = signInTitle;
    this.txtTest = txtTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left false here. LayoutInflater then still builds
    // matching LayoutParams, and the call returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly which view
    // was absent.
    int id;
    // Leaving this labeled block by break is the only route to the error below; the return inside
    // is reached only when all eight lookups succeed. The order is fixed, so if both callOnTxt and
    // txtTest are missing, the message names callOnTxt.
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

      id = R.id.card_myles;
      CardView cardMyles = ViewBindings.findChildViewById(rootView, id);
      if (cardMyles == null) {
        break missingId;
      }

      id = R.id.card_zero;
      CardView cardZero = ViewBindings.findChildViewById(rootView, id);
      if (cardZero == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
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

      id = R.id.txtTest;
      TextView txtTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTest == null) {
        break missingId;
      }

      // The cast is checked only here, after every lookup has passed; a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((RelativeLayout) rootView, bottomTxt, callOnTxt, cardMyles,
          cardZero, linearMain, noNetworkLayout, signInTitle, txtTest);
    }
    // Turns the integer ID into its full resource name, with package and type, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
