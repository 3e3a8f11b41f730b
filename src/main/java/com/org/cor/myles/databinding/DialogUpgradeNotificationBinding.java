/*
 * Binds the upgrade notification dialog layout: a LinearLayout root and four TextViews covering
 * the title, the message and two choices. inflate creates the views and delegates to bind. bind
 * looks up each TextView by id in order and either returns a filled holder or throws, naming the
 * first id it could not find. The stored references are final.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogUpgradeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpgradeMsg;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * All four views are TextViews, so this parameter order must match the call in bind or the
   * references swap silently.
   */
  private DialogUpgradeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvUpdateNow, @NonNull TextView tvUpgradeMsg,
      @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.tvMaybeLater = tvMaybeLater;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpgradeMsg = tvUpgradeMsg;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned for bind, while the parent, if any, supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_upgrade_notification, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeNotificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_maybe_later;
      // findChildViewById searches below the root, so this id must belong to a descendant and not
      // to the root itself.
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_msg;
      TextView tvUpgradeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeMsg == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogUpgradeNotificationBinding((LinearLayout) rootView, tvMaybeLater,
          tvUpdateNow, tvUpgradeMsg, tvUpgradeTitle);
    }
    // For example, if tv_upgrade_msg is absent, the first two lookups succeeded, tv_upgrade_title
    // was never checked, and id equals R.id.tv_upgrade_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
