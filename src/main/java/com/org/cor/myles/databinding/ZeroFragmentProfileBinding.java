/*
 * Binds the zero_fragment_profile layout, whose root is a LinearLayout, to an image, a tab bar, a
 * text view and a view pager. inflate builds the tree and calls bind. bind must find all four
 * children before the private constructor runs, so an instance never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.org.cor.myles.R;

public final class ZeroFragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from R.id.img_; the trailing underscore in the id is dropped from the field name, as with
   * txt_ and txt.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ViewPager viewPager;

  private ZeroFragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TabLayout tabLayout, @NonNull TextView txt, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img = img;
    this.tabLayout = tabLayout;
    this.txt = txt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; attaching, if asked for, is done
    // by addView just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out here with id naming that view; later lookups
    // are skipped.
    missingId: {
      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with all four children found; the cast requires the root passed to bind to be
      // a LinearLayout.
      return new ZeroFragmentProfileBinding((LinearLayout) rootView, img, tabLayout, txt,
          viewPager);
    }
    // Example: if tab_layout is missing, id is R.id.tab_layout when the loop breaks, so the
    // message ends with package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
