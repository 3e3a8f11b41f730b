/*
 * Binds the view_car_category_tab layout, whose root is a RelativeLayout, and exposes it along
 * with five required children: a LinearLayout, three TextViews and an ImageView. inflate creates
 * the tree and passes it to bind. bind looks up the children in order and throws for the first one
 * missing. The tabCarCategory field is not looked up. It is the root itself, so it and getRoot()
 * return the same object.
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

public final class ViewCarCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RelativeLayout tabCarCategory;

  @NonNull
  public final TextView txtCcategoryCounter;

  @NonNull
  public final TextView txtCcategoryTitle;

  @NonNull
  public final TextView txtImgCcategoryCircle;

  @NonNull
  public final ImageView txtImgCcategoryIcon;

  private ViewCarCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull RelativeLayout tabCarCategory,
      @NonNull TextView txtCcategoryCounter, @NonNull TextView txtCcategoryTitle,
      @NonNull TextView txtImgCcategoryCircle, @NonNull ImageView txtImgCcategoryIcon) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.tabCarCategory = tabCarCategory;
    this.txtCcategoryCounter = txtCcategoryCounter;
    this.txtCcategoryTitle = txtCcategoryTitle;
    this.txtImgCcategoryCircle = txtImgCcategoryCircle;
    this.txtImgCcategoryIcon = txtImgCcategoryIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_car_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarCategoryTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in this order: ll_category, then the counter, title, circle and icon. The first
    // missing one stops the search and is named in the exception.
    missingId: {
      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root passed in is reused directly. A
      // root that is not a RelativeLayout throws ClassCastException here, before any later child
      // is checked.
      RelativeLayout tabCarCategory = (RelativeLayout) rootView;

      id = R.id.txt_ccategory_counter;
      TextView txtCcategoryCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCcategoryCounter == null) {
        break missingId;
      }

      id = R.id.txt_ccategory_title;
      TextView txtCcategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCcategoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_img_ccategory_circle;
      TextView txtImgCcategoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgCcategoryCircle == null) {
        break missingId;
      }

      id = R.id.txt_img_ccategory_icon;
      ImageView txtImgCcategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtImgCcategoryIcon == null) {
        break missingId;
      }

      // rootView and tabCarCategory are passed the same object, so a change made through either
      // field affects the same view.
      return new ViewCarCategoryTabBinding((RelativeLayout) rootView, llCategory, tabCarCategory,
          txtCcategoryCounter, txtCcategoryTitle, txtImgCcategoryCircle, txtImgCcategoryIcon);
    }
    // The exception carries the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
