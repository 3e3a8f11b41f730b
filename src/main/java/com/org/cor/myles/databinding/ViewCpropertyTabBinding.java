/*
 * Binds the view_cproperty_tab layout, with a RelativeLayout root and five required children: a
 * LinearLayout, three TextViews and an ImageView. Its structure matches the category tab binding.
 * inflate creates the tree and hands it to bind, which finds the children in a fixed order or
 * throws for the first one missing. tabCarProperty is the root itself rather than a looked-up
 * child, so it always equals getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewCpropertyTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final RelativeLayout tabCarProperty;

  @NonNull
  public final TextView txtCpropertyCounter;

  @NonNull
  public final TextView txtCpropertyTitle;

  @NonNull
  public final TextView txtImgCpropertyCircle;

  @NonNull
  public final ImageView txtImgCpropertyIcon;

  private ViewCpropertyTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProperty, @NonNull RelativeLayout tabCarProperty,
      @NonNull TextView txtCpropertyCounter, @NonNull TextView txtCpropertyTitle,
      @NonNull TextView txtImgCpropertyCircle, @NonNull ImageView txtImgCpropertyIcon) {
    this.rootView = rootView;
    this.llProperty = llProperty;
    this.tabCarProperty = tabCarProperty;
    this.txtCpropertyCounter = txtCpropertyCounter;
    this.txtCpropertyTitle = txtCpropertyTitle;
    this.txtImgCpropertyCircle = txtImgCpropertyCircle;
    this.txtImgCpropertyIcon = txtImgCpropertyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpropertyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpropertyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by addView below. That
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_cproperty_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpropertyTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters for error reporting. If both txt_cproperty_title and txt_img_cproperty_icon
    // are missing, only txt_cproperty_title is reported, because the loop of checks stops at the
    // first failure.
    missingId: {
      id = R.id.ll_property;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      // The root is reused as this field with no lookup. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and that happens before the later children are checked.
      RelativeLayout tabCarProperty = (RelativeLayout) rootView;

      id = R.id.txt_cproperty_counter;
      TextView txtCpropertyCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCpropertyCounter == null) {
        break missingId;
      }

      id = R.id.txt_cproperty_title;
      TextView txtCpropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCpropertyTitle == null) {
        break missingId;
      }

      id = R.id.txt_img_cproperty_circle;
      TextView txtImgCpropertyCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgCpropertyCircle == null) {
        break missingId;
      }

      id = R.id.txt_img_cproperty_icon;
      ImageView txtImgCpropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtImgCpropertyIcon == null) {
        break missingId;
      }

      // The same RelativeLayout instance is stored as both rootView and tabCarProperty.
      return new ViewCpropertyTabBinding((RelativeLayout) rootView, llProperty, tabCarProperty,
          txtCpropertyCounter, txtCpropertyTitle, txtImgCpropertyCircle, txtImgCpropertyIcon);
    }
    // The message names whichever id was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
