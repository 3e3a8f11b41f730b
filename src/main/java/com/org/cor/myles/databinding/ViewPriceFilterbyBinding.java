/*
 * Gives typed access to the ten child views of a price filter layout: six text views, one SeekBar
 * and three nested RelativeLayouts under a RelativeLayout root. Both inflate overloads end in
 * bind, which looks up each child in field order and stops at the first one absent, so callers
 * never get a partly filled binding. Only bind creates instances, through the private constructor.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ViewPriceFilterbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desPRTV;

  @NonNull
  public final TextView manRateTV;

  @NonNull
  public final TextView maxPRTV;

  @NonNull
  public final TextView minPRTV;

  @NonNull
  public final TextView minRateTV;

  @NonNull
  public final TextView priceRange;

  @NonNull
  public final SeekBar rangeSeekbar;

  @NonNull
  public final RelativeLayout rangeSeekbarRL;

  @NonNull
  public final RelativeLayout rateRL;

  @NonNull
  public final RelativeLayout rateRL1;

  /**
   * Arguments follow the field order, and bind has already checked each one, so none is null here.
   */
  private ViewPriceFilterbyBinding(@NonNull RelativeLayout rootView, @NonNull TextView desPRTV,
      @NonNull TextView manRateTV, @NonNull TextView maxPRTV, @NonNull TextView minPRTV,
      @NonNull TextView minRateTV, @NonNull TextView priceRange, @NonNull SeekBar rangeSeekbar,
      @NonNull RelativeLayout rangeSeekbarRL, @NonNull RelativeLayout rateRL,
      @NonNull RelativeLayout rateRL1) {
    this.rootView = rootView;
    this.desPRTV = desPRTV;
    this.manRateTV = manRateTV;
    this.maxPRTV = maxPRTV;
    this.minPRTV = minPRTV;
    this.minRateTV = minRateTV;
    this.priceRange = priceRange;
    this.rangeSeekbar = rangeSeekbar;
    this.rangeSeekbarRL = rangeSeekbarRL;
    this.rateRL = rateRL;
    this.rateRL1 = rateRL1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceFilterbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller can add getRoot() to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceFilterbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params because the inflater never attaches here; the
    // conditional addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_price_filterby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceFilterbyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures one exit: each null check breaks out to the shared
    // throw, carrying the last ID assigned. For example, if maxPRTV is absent, the first two
    // lookups succeed, id is left at R.id.maxPRTV, and the message names that view.
    missingId: {
      id = R.id.desPRTV;
      TextView desPRTV = ViewBindings.findChildViewById(rootView, id);
      if (desPRTV == null) {
        break missingId;
      }

      id = R.id.manRateTV;
      TextView manRateTV = ViewBindings.findChildViewById(rootView, id);
      if (manRateTV == null) {
        break missingId;
      }

      id = R.id.maxPRTV;
      TextView maxPRTV = ViewBindings.findChildViewById(rootView, id);
      if (maxPRTV == null) {
        break missingId;
      }

      id = R.id.minPRTV;
      TextView minPRTV = ViewBindings.findChildViewById(rootView, id);
      if (minPRTV == null) {
        break missingId;
      }

      id = R.id.minRateTV;
      TextView minRateTV = ViewBindings.findChildViewById(rootView, id);
      if (minRateTV == null) {
        break missingId;
      }

      id = R.id.priceRange;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.rangeSeekbar;
      // The lookup's type comes from this declaration, so a view with this ID that is not a
      // SeekBar fails with ClassCastException instead of the missing-view error.
      SeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarRL;
      RelativeLayout rangeSeekbarRL = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarRL == null) {
        break missingId;
      }

      id = R.id.rateRL;
      RelativeLayout rateRL = ViewBindings.findChildViewById(rootView, id);
      if (rateRL == null) {
        break missingId;
      }

      id = R.id.rateRL1;
      RelativeLayout rateRL1 = ViewBindings.findChildViewById(rootView, id);
      if (rateRL1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ViewPriceFilterbyBinding((RelativeLayout) rootView, desPRTV, manRateTV, maxPRTV,
          minPRTV, minRateTV, priceRange, rangeSeekbar, rangeSeekbarRL, rateRL, rateRL1);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
