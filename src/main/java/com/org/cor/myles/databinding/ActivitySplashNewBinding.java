/*
 * Binds the activity_splash_new layout to typed fields for its RelativeLayout root and nine
 * required children: two TextViews, four LinearLayouts, two CardViews and one ImageView. The two
 * inflate overloads build the view tree from the layout, optionally add it to a parent, and always
 * finish in bind. bind is the only caller of the private constructor, so every instance has all
 * nine views. The lookup stops at the first ID it cannot find and throws a NullPointerException
 * that names that ID.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivitySplashNewBinding implements ViewBinding {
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
  public final ImageView mylesLogo;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout signInTitle;

  @NonNull
  public final TextView txtTest;

  private ActivitySplashNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTxt, @NonNull TextView callOnTxt, @NonNull CardView cardMyles,
      @NonNull CardView cardZero, @NonNull LinearLayout linearMain, @NonNull ImageView mylesLogo,
      @NonNull LinearLayout noNetworkLayout, @NonNull LinearLayout signInTitle,
      @NonNull TextView txtTest) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.callOnTxt = callOnTxt;
    this.cardMyles = cardMyles;
    this.cardZero = cardZero;
    this.linearMain = linearMain;
    this.mylesLogo = mylesLogo;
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
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here even when requested. This makes inflate return the inflated
    // root, not the parent, while a non-null parent still gives it fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report the ID that failed.
    int id;
    // Each null result breaks out of this labeled block to the error code after it. Views are
    // checked in the order listed, so when mylesLogo and txtTest are both absent, only mylesLogo
    // is reported.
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

      // This child is the one absent from the other splash layout's lookup list; a layout without
      // it fails here even if everything else matches.
      id = R.id.mylesLogo;
      ImageView mylesLogo = ViewBindings.findChildViewById(rootView, id);
      if (mylesLogo == null) {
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

      // The RelativeLayout cast is applied only after all nine views are found; any other root
      // type raises ClassCastException here.
      return new ActivitySplashNewBinding((RelativeLayout) rootView, bottomTxt, callOnTxt,
          cardMyles, cardZero, linearMain, mylesLogo, noNetworkLayout, signInTitle, txtTest);
    }
    // Looks up the full resource name for the failed ID so the exception message does not show a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
