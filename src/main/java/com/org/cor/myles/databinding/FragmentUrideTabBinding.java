/*
 * Gives typed, non-null references to the four required child views of the fragment_uride_tab
 * layout, whose root must be a RelativeLayout. inflate builds the tree and passes its root to
 * bind. bind looks the views up by id in a fixed order and throws a NullPointerException naming
 * the first one missing; otherwise it builds the holder, whose final fields never change.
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

public final class FragmentUrideTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ids here mix styles: lvUpcomingDetails and swipeRefreshLayout are camelCase, while
   * rl_network_error and tv_msg use underscores. bind must use each one exactly as it appears in
   * the layout.
   */
  @NonNull
  public final ListView lvUpcomingDetails;

  @NonNull
  public final RelativeLayout rlNetworkError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMsg;

  private FragmentUrideTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvUpcomingDetails, @NonNull RelativeLayout rlNetworkError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.lvUpcomingDetails = lvUpcomingDetails;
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
  public static FragmentUrideTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the method still returns the layout root.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_uride_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrideTabBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the labeled block with its id.
    int id;
    missingId: {
      // Example: if only tv_msg is missing, the first three lookups pass, id is R.id.tv_msg at the
      // break, and the message names that resource.
      id = R.id.lvUpcomingDetails;
      ListView lvUpcomingDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvUpcomingDetails == null) {
        break missingId;
      }

      id = R.id.rl_network_error;
      RelativeLayout rlNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkError == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentUrideTabBinding((RelativeLayout) rootView, lvUpcomingDetails,
          rlNetworkError, swipeRefreshLayout, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
