/*
 * Wraps the views of the activity_save_address layout in one object so code can reach each view
 * through a typed field instead of a lookup. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds every required child by id, binds the nested
 * new-address button through ViewButtonBinding, and hands everything to the private constructor.
 * Creation therefore always goes through bind, and since all fields are final, a binding keeps the
 * same views for its whole life.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Fields come in a numbered pattern: suffixes 1, 2 and 3 (and First, Second, Third for three
 * containers) mark the same set of views repeated three times.
 */
public final class ActivitySaveAddressBinding implements ViewBinding {
  /**
   * bind casts the layout's top-level view to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by kind, not by number: all delete buttons, then edit buttons, delete
   * images, edit images, containers and text views, each kind ordered 1 to 3; the constructor and
   * bind take them in this same order.
   */
  @NonNull
  public final TextView btnDelete1;

  @NonNull
  public final TextView btnDelete2;

  @NonNull
  public final TextView btnDelete3;

  @NonNull
  public final TextView btnEdit1;

  @NonNull
  public final TextView btnEdit2;

  @NonNull
  public final TextView btnEdit3;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final ImageView imgDelete3;

  @NonNull
  public final ImageView imgEdit1;

  @NonNull
  public final ImageView imgEdit2;

  @NonNull
  public final ImageView imgEdit3;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llRow1Delete;

  @NonNull
  public final LinearLayout llRow1Edit;

  @NonNull
  public final LinearLayout llRow2Delete;

  @NonNull
  public final LinearLayout llRow2Edit;

  @NonNull
  public final LinearLayout llRow3Delete;

  @NonNull
  public final LinearLayout llRow3Edit;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvLine11;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine21;

  @NonNull
  public final TextView tvLine22;

  @NonNull
  public final TextView tvLine31;

  @NonNull
  public final TextView tvLine32;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * A binding object rather than a single view: bind builds it with ViewButtonBinding.bind from
   * the view found under the view_new_address id, so a failure in that call also surfaces from
   * this class's bind.
   */
  @NonNull
  public final ViewButtonBinding viewNewAddress;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; it only stores the references.
   */
  private ActivitySaveAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete1,
      @NonNull TextView btnDelete2, @NonNull TextView btnDelete3, @NonNull TextView btnEdit1,
      @NonNull TextView btnEdit2, @NonNull TextView btnEdit3, @NonNull ImageView imgDelete1,
      @NonNull ImageView imgDelete2, @NonNull ImageView imgDelete3, @NonNull ImageView imgEdit1,
      @NonNull ImageView imgEdit2, @NonNull ImageView imgEdit3, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llRow1Delete, @NonNull LinearLayout llRow1Edit,
      @NonNull LinearLayout llRow2Delete, @NonNull LinearLayout llRow2Edit,
      @NonNull LinearLayout llRow3Delete, @NonNull LinearLayout llRow3Edit,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull TextView tvLine11,
      @NonNull TextView tvLine12, @NonNull TextView tvLine21, @NonNull TextView tvLine22,
      @NonNull TextView tvLine31, @NonNull TextView tvLine32, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull ViewButtonBinding viewNewAddress) {
    this.rootView = rootView;
    this.btnDelete1 = btnDelete1;
    this.btnDelete2 = btnDelete2;
    this.btnDelete3 = btnDelete3;
    this.btnEdit1 = btnEdit1;
    this.btnEdit2 = btnEdit2;
    this.btnEdit3 = btnEdit3;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.imgDelete3 = imgDelete3;
    this.imgEdit1 = imgEdit1;
    this.imgEdit2 = imgEdit2;
    this.imgEdit3 = imgEdit3;
    this.llFirst = llFirst;
    this.llRow1Delete = llRow1Delete;
    this.llRow1Edit = llRow1Edit;
    this.llRow2Delete = llRow2Delete;
    this.llRow2Edit = llRow2Edit;
    this.llRow3Delete = llRow3Delete;
    this.llRow3Edit = llRow3Edit;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine21 = tvLine21;
    this.tvLine22 = tvLine22;
    this.tvLine31 = tvLine31;
    this.tvLine32 = tvLine32;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewNewAddress = viewNewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate layout params from, so the root's
   * layout_ attributes are not applied by this overload.
   */
  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // inflating with attachment returns the parent instead of the new root and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_save_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root was still inflated against parent so its layout params come from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as one inflated elsewhere, and throws instead of
   * returning a partial binding when any required view is absent.
   */
  @NonNull
  public static ActivitySaveAddressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // The labeled block acts as a single exit: each lookup sets id first, so when a lookup returns
    // null and breaks out, id still holds that view's id. Example: if btn_edit2 and tv_title1 are
    // both absent, only btn_edit2 is reported, because the block exits on it before tv_title1 is
    // tried.
    missingId: {
      id = R.id.btn_delete1;
      TextView btnDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete1 == null) {
        break missingId;
      }

      id = R.id.btn_delete2;
      TextView btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btn_delete3;
      TextView btnDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete3 == null) {
        break missingId;
      }

      id = R.id.btn_edit1;
      TextView btnEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit1 == null) {
        break missingId;
      }

      id = R.id.btn_edit2;
      TextView btnEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit2 == null) {
        break missingId;
      }

      id = R.id.btn_edit3;
      TextView btnEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit3 == null) {
        break missingId;
      }

      id = R.id.img_delete1;
      ImageView imgDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete1 == null) {
        break missingId;
      }

      id = R.id.img_delete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.img_delete3;
      ImageView imgDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete3 == null) {
        break missingId;
      }

      id = R.id.img_edit1;
      ImageView imgEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit1 == null) {
        break missingId;
      }

      id = R.id.img_edit2;
      ImageView imgEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit2 == null) {
        break missingId;
      }

      id = R.id.img_edit3;
      ImageView imgEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit3 == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_row1_delete;
      LinearLayout llRow1Delete = ViewBindings.findChildViewById(rootView, id);
      if (llRow1Delete == null) {
        break missingId;
      }

      id = R.id.ll_row1_edit;
      LinearLayout llRow1Edit = ViewBindings.findChildViewById(rootView, id);
      if (llRow1Edit == null) {
        break missingId;
      }

      id = R.id.ll_row2_delete;
      LinearLayout llRow2Delete = ViewBindings.findChildViewById(rootView, id);
      if (llRow2Delete == null) {
        break missingId;
      }

      id = R.id.ll_row2_edit;
      LinearLayout llRow2Edit = ViewBindings.findChildViewById(rootView, id);
      if (llRow2Edit == null) {
        break missingId;
      }

      id = R.id.ll_row3_delete;
      LinearLayout llRow3Delete = ViewBindings.findChildViewById(rootView, id);
      if (llRow3Delete == null) {
        break missingId;
      }

      id = R.id.ll_row3_edit;
      LinearLayout llRow3Edit = ViewBindings.findChildViewById(rootView, id);
      if (llRow3Edit == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_line11;
      TextView tvLine11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine11 == null) {
        break missingId;
      }

      id = R.id.tv_line12;
      TextView tvLine12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line21;
      TextView tvLine21 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine21 == null) {
        break missingId;
      }

      id = R.id.tv_line22;
      TextView tvLine22 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine22 == null) {
        break missingId;
      }

      id = R.id.tv_line31;
      TextView tvLine31 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine31 == null) {
        break missingId;
      }

      id = R.id.tv_line32;
      TextView tvLine32 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine32 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The included view is looked up as a plain View and null-checked before
      // ViewButtonBinding.bind runs, so a missing include is reported here under its own id.
      id = R.id.view_new_address;
      View viewNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewNewAddress == null) {
        break missingId;
      }
      ViewButtonBinding binding_viewNewAddress = ViewButtonBinding.bind(viewNewAddress);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, a case the null checks above do not cover.
      return new ActivitySaveAddressBinding((LinearLayout) rootView, btnDelete1, btnDelete2,
          btnDelete3, btnEdit1, btnEdit2, btnEdit3, imgDelete1, imgDelete2, imgDelete3, imgEdit1,
          imgEdit2, imgEdit3, llFirst, llRow1Delete, llRow1Edit, llRow2Delete, llRow2Edit,
          llRow3Delete, llRow3Edit, llSecond, llThird, tvLine11, tvLine12, tvLine21, tvLine22,
          tvLine31, tvLine32, tvTitle1, tvTitle2, tvTitle3, binding_viewNewAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids makes every bind of this layout fail
    // here at runtime rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
