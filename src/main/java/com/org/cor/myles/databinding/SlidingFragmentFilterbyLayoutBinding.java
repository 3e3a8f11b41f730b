/*
 * Binds sliding_fragment_filterby_layout, whose root is a SlidingRelativeLayout holding one child
 * with ID btn_view. Instead of keeping the raw child, the holder keeps a
 * ViewButtonsFilterbyBinding built from it. Callers reach that inner layout's views through
 * btnView. A missing btn_view throws an exception naming the ID. Anything thrown by the nested
 * bind passes through unchanged.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletec.myles.views.customviews.SlidingRelativeLayout;
import com.org.cor.myles.R;

public final class SlidingFragmentFilterbyLayoutBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  @NonNull
  public final ViewButtonsFilterbyBinding btnView;

  private SlidingFragmentFilterbyLayoutBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull ViewButtonsFilterbyBinding btnView) {
    this.rootView = rootView;
    this.btnView = btnView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingFragmentFilterbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingFragmentFilterbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sliding_fragment_filterby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingFragmentFilterbyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_view;
      // Looked up as a plain View because it is only handed on to the nested bind.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // The labelled block only covers the null case. Any exception from this call propagates
      // straight out of bind.
      ViewButtonsFilterbyBinding binding_btnView = ViewButtonsFilterbyBinding.bind(btnView);

      // A root that is not a SlidingRelativeLayout fails here with ClassCastException.
      return new SlidingFragmentFilterbyLayoutBinding((SlidingRelativeLayout) rootView,
          binding_btnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
