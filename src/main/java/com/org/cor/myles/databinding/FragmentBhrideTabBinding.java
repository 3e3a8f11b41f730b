/*
 * Binds the fragment_bhride_tab layout, a RelativeLayout root with a ListView, a nested
 * RelativeLayout, a SwipeRefreshLayout and a TextView. The inflate overloads build the tree and
 * pass it to bind. bind resolves the four views in order and turns the first absent one into a
 * NullPointerException that names it. The fields are final references into that one view tree.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class FragmentBhrideTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvbHistoryDetail;

  /**
   * This is a child RelativeLayout found by its own id, and it is separate from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlNetworkError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMsg;

  private FragmentBhrideTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvbHistoryDetail, @NonNull RelativeLayout rlNetworkError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.lvbHistoryDetail = lvbHistoryDetail;
    this.rlNetworkError = rlNetworkError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBhrideTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root parent-based layout params but leaves it
   * unattached. addView runs only when attachToParent is true, and a null parent at that point
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentBhrideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bhride_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBhrideTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // The lookup order is lvbHistoryDetail, rl_network_error, swipeRefreshLayout, then tv_msg. If
    // both the list and tv_msg were absent, only lvbHistoryDetail would be reported, because the
    // first break ends the block.
    missingId: {
      id = R.id.lvbHistoryDetail;
      ListView lvbHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvbHistoryDetail == null) {
        break missingId;
      }

      id = R.id.rl_network_error;
      RelativeLayout rlNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkError == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // SwipeRefreshLayout comes from AndroidX, but the lookup and null check work the same as for
      // the framework views.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FragmentBhrideTabBinding((RelativeLayout) rootView, lvbHistoryDetail,
          rlNetworkError, swipeRefreshLayout, tvMsg);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
