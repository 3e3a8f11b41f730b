/*
 * Wraps an inflated zero_activity_car_list tree: a FrameLayout root with a CardView, a
 * ContentLoadingProgressBar, a RecyclerView and two TextViews, txtFilter and txtSort. inflate
 * builds the tree and calls bind, and bind returns an instance only after all five ids are found
 * below the root. The first one not found is reported by name in a NullPointerException.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroActivityCarListBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as FrameLayout because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtSort;

  private ZeroActivityCarListBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull ContentLoadingProgressBar loader, @NonNull RecyclerView recycler,
      @NonNull TextView txtFilter, @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.card = card;
    this.loader = loader;
    this.recycler = recycler;
    this.txtFilter = txtFilter;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given, but the view is attached only
    // through the addView call below.
    View root = inflater.inflate(R.layout.zero_activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroActivityCarListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // The ids card_, loader_ and recycler_ end in an underscore, unlike their fields, and the
    // error text uses the id spelling.
    missingId: {
      id = R.id.card_;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even though all
      // five lookups succeeded.
      return new ZeroActivityCarListBinding((FrameLayout) rootView, card, loader, recycler,
          txtFilter, txtSort);
    }
    // A tree lacking txt_sort, for example, gives a message ending in id/txt_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
