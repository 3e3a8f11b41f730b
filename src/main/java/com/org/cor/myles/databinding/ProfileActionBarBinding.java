/*
 * Binds the profile action bar layout: a RelativeLayout root and two TextViews, tv_edit and
 * tv_my_profile. Each is resolved by id once, so callers read the fields instead of searching the
 * view tree.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ProfileActionBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvEdit;

  public final TextView tvMyProfile;

  private ProfileActionBarBinding(RelativeLayout rootView, TextView tvEdit,
      TextView tvMyProfile) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvMyProfile = tvMyProfile;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProfileActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root rather than parent. Parent
    // still supplies layout parameters, and attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileActionBarBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view: with
    // tv_edit found and tv_my_profile absent, the message names tv_my_profile.
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_my_profile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      return new ProfileActionBarBinding((RelativeLayout) rootView, tvEdit, tvMyProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
