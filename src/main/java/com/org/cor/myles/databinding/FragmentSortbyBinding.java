/*
 * Gives typed, non-null references to the views of the fragment_sortby layout, whose root must be
 * a RelativeLayout. Either inflate overload builds the tree from that layout and passes its root
 * to bind. bind looks up twenty-four child views by id in a fixed order and throws a
 * NullPointerException naming the first id not found. One field, rlMain, is never looked up but is
 * the root itself, so it and getRoot return the same view. All fields are final and set once by
 * the private constructor; the holder keeps no other state.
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

public final class FragmentSortbyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout twice: once for
   * rlMain and again when constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgCross and llImgCross are looked up separately, by ids img_cross and ll_img_cross, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView imgCross;

  /**
   * The name, price and seat groups each have a left and right ImageView, LinearLayout and
   * TextView plus a row LinearLayout, and all of them are required.
   */
  @NonNull
  public final ImageView imgSortbyNameLeft;

  @NonNull
  public final ImageView imgSortbyNameRight;

  @NonNull
  public final ImageView imgSortbyPriceLeft;

  @NonNull
  public final ImageView imgSortbyPriceRight;

  /**
   * These two use seat in their field names and ids (img_sortby_seat_left, img_sortby_seat_right),
   * while the matching LinearLayouts and TextViews use seats. A rename in the layout must keep
   * each spelling in step with its own ids here.
   */
  @NonNull
  public final ImageView imgSortbySeatLeft;

  @NonNull
  public final ImageView imgSortbySeatRight;

  @NonNull
  public final LinearLayout llImgCross;

  @NonNull
  public final LinearLayout llSortbyNameLeft;

  @NonNull
  public final LinearLayout llSortbyNameRight;

  @NonNull
  public final LinearLayout llSortbyNameRow;

  @NonNull
  public final LinearLayout llSortbyPriceLeft;

  @NonNull
  public final LinearLayout llSortbyPriceRight;

  @NonNull
  public final LinearLayout llSortbyPriceRow;

  @NonNull
  public final LinearLayout llSortbySeatsLeft;

  @NonNull
  public final LinearLayout llSortbySeatsRight;

  @NonNull
  public final LinearLayout llSortbySeatsRow;

  /**
   * Same object as the root, not a separate child view. bind obtains it by casting rootView, so
   * setting properties on rlMain affects the very view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvSortbyNameLeft;

  @NonNull
  public final TextView tvSortbyNameRight;

  @NonNull
  public final TextView tvSortbyPriceLeft;

  @NonNull
  public final TextView tvSortbyPriceRight;

  @NonNull
  public final TextView tvSortbySeatsLeft;

  @NonNull
  public final TextView tvSortbySeatsRight;

  @NonNull
  public final TextView tvSortbyTitle;

  /**
   * Private, so instances come only from bind. The argument order follows the field order, and
   * rlMain is passed the same reference as rootView.
   */
  private FragmentSortbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCross,
      @NonNull ImageView imgSortbyNameLeft, @NonNull ImageView imgSortbyNameRight,
      @NonNull ImageView imgSortbyPriceLeft, @NonNull ImageView imgSortbyPriceRight,
      @NonNull ImageView imgSortbySeatLeft, @NonNull ImageView imgSortbySeatRight,
      @NonNull LinearLayout llImgCross, @NonNull LinearLayout llSortbyNameLeft,
      @NonNull LinearLayout llSortbyNameRight, @NonNull LinearLayout llSortbyNameRow,
      @NonNull LinearLayout llSortbyPriceLeft, @NonNull LinearLayout llSortbyPriceRight,
      @NonNull LinearLayout llSortbyPriceRow, @NonNull LinearLayout llSortbySeatsLeft,
      @NonNull LinearLayout llSortbySeatsRight, @NonNull LinearLayout llSortbySeatsRow,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvSortbyNameLeft,
      @NonNull TextView tvSortbyNameRight, @NonNull TextView tvSortbyPriceLeft,
      @NonNull TextView tvSortbyPriceRight, @NonNull TextView tvSortbySeatsLeft,
      @NonNull TextView tvSortbySeatsRight, @NonNull TextView tvSortbyTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgSortbyNameLeft = imgSortbyNameLeft;
    this.imgSortbyNameRight = imgSortbyNameRight;
    this.imgSortbyPriceLeft = imgSortbyPriceLeft;
    this.imgSortbyPriceRight = imgSortbyPriceRight;
    this.imgSortbySeatLeft = imgSortbySeatLeft;
    this.imgSortbySeatRight = imgSortbySeatRight;
    this.llImgCross = llImgCross;
    this.llSortbyNameLeft = llSortbyNameLeft;
    this.llSortbyNameRight = llSortbyNameRight;
    this.llSortbyNameRow = llSortbyNameRow;
    this.llSortbyPriceLeft = llSortbyPriceLeft;
    this.llSortbyPriceRight = llSortbyPriceRight;
    this.llSortbyPriceRow = llSortbyPriceRow;
    this.llSortbySeatsLeft = llSortbySeatsLeft;
    this.llSortbySeatsRight = llSortbySeatsRight;
    this.llSortbySeatsRow = llSortbySeatsRow;
    this.rlMain = rlMain;
    this.tvSortbyNameLeft = tvSortbyNameLeft;
    this.tvSortbyNameRight = tvSortbyNameRight;
    this.tvSortbyPriceLeft = tvSortbyPriceLeft;
    this.tvSortbyPriceRight = tvSortbyPriceRight;
    this.tvSortbySeatsLeft = tvSortbySeatsLeft;
    this.tvSortbySeatsRight = tvSortbySeatsRight;
    this.tvSortbyTitle = tvSortbyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentSortbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added afterwards so the method can return
    // the layout root instead of the parent. Passing parent still gives the root matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_sortby, parent, false);
    // attachToParent set to true with a null parent fails at addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortbyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the labeled block with its id.
    int id;
    missingId: {
      // Lookups run in this order: images first, then containers, then text views. Only the first
      // missing id is reported. For example, with img_cross present and img_sortby_name_left
      // missing, id ends as R.id.img_sortby_name_left and no further lookups run.
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_sortby_name_left;
      ImageView imgSortbyNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSortbyNameLeft == null) {
        break missingId;
      }

      id = R.id.img_sortby_name_right;
      ImageView imgSortbyNameRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSortbyNameRight == null) {
        break missingId;
      }

      id = R.id.img_sortby_price_left;
      ImageView imgSortbyPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSortbyPriceLeft == null) {
        break missingId;
      }

      id = R.id.img_sortby_price_right;
      ImageView imgSortbyPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSortbyPriceRight == null) {
        break missingId;
      }

      id = R.id.img_sortby_seat_left;
      ImageView imgSortbySeatLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSortbySeatLeft == null) {
        break missingId;
      }

      id = R.id.img_sortby_seat_right;
      ImageView imgSortbySeatRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSortbySeatRight == null) {
        break missingId;
      }

      id = R.id.ll_img_cross;
      LinearLayout llImgCross = ViewBindings.findChildViewById(rootView, id);
      if (llImgCross == null) {
        break missingId;
      }

      id = R.id.ll_sortby_name_left;
      LinearLayout llSortbyNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSortbyNameLeft == null) {
        break missingId;
      }

      id = R.id.ll_sortby_name_right;
      LinearLayout llSortbyNameRight = ViewBindings.findChildViewById(rootView, id);
      if (llSortbyNameRight == null) {
        break missingId;
      }

      id = R.id.ll_sortby_name_row;
      LinearLayout llSortbyNameRow = ViewBindings.findChildViewById(rootView, id);
      if (llSortbyNameRow == null) {
        break missingId;
      }

      id = R.id.ll_sortby_price_left;
      LinearLayout llSortbyPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSortbyPriceLeft == null) {
        break missingId;
      }

      id = R.id.ll_sortby_price_right;
      LinearLayout llSortbyPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (llSortbyPriceRight == null) {
        break missingId;
      }

      id = R.id.ll_sortby_price_row;
      LinearLayout llSortbyPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (llSortbyPriceRow == null) {
        break missingId;
      }

      id = R.id.ll_sortby_seats_left;
      LinearLayout llSortbySeatsLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSortbySeatsLeft == null) {
        break missingId;
      }

      id = R.id.ll_sortby_seats_right;
      LinearLayout llSortbySeatsRight = ViewBindings.findChildViewById(rootView, id);
      if (llSortbySeatsRight == null) {
        break missingId;
      }

      id = R.id.ll_sortby_seats_row;
      LinearLayout llSortbySeatsRow = ViewBindings.findChildViewById(rootView, id);
      if (llSortbySeatsRow == null) {
        break missingId;
      }

      // No lookup for rlMain: the root is cast here, between the container and text view checks.
      // If the root is not a RelativeLayout, a ClassCastException is thrown before any text view
      // is checked, so a missing text view is never reported.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // id is reassigned before each lookup so that after a break it names the view that was
      // missing.
      id = R.id.tv_sortby_name_left;
      TextView tvSortbyNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbyNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_sortby_name_right;
      TextView tvSortbyNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbyNameRight == null) {
        break missingId;
      }

      id = R.id.tv_sortby_price_left;
      TextView tvSortbyPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbyPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_sortby_price_right;
      TextView tvSortbyPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbyPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_sortby_seats_left;
      TextView tvSortbySeatsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbySeatsLeft == null) {
        break missingId;
      }

      id = R.id.tv_sortby_seats_right;
      TextView tvSortbySeatsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbySeatsRight == null) {
        break missingId;
      }

      id = R.id.tv_sortby_title;
      TextView tvSortbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortbyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The root is cast again here and is
      // the same reference already held as rlMain.
      return new FragmentSortbyBinding((RelativeLayout) rootView, imgCross, imgSortbyNameLeft,
          imgSortbyNameRight, imgSortbyPriceLeft, imgSortbyPriceRight, imgSortbySeatLeft,
          imgSortbySeatRight, llImgCross, llSortbyNameLeft, llSortbyNameRight, llSortbyNameRow,
          llSortbyPriceLeft, llSortbyPriceRight, llSortbyPriceRow, llSortbySeatsLeft,
          llSortbySeatsRight, llSortbySeatsRow, rlMain, tvSortbyNameLeft, tvSortbyNameRight,
          tvSortbyPriceLeft, tvSortbyPriceRight, tvSortbySeatsLeft, tvSortbySeatsRight,
          tvSortbyTitle);
    }
    // Builds the message from id, which names the failed lookup, using getResourceName's
    // package:type/entry form, e.g. ending in id/tv_sortby_title if that was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
