/*
 * Gives typed, non-null references to the views of the fragment_signup_with_social_signup layout.
 * Either inflate overload builds the view tree from that layout and passes its root to bind. bind
 * looks up fifteen child views by id in a fixed order, then either constructs the holder or throws
 * a NullPointerException naming the first id it could not find. The holder keeps no other state:
 * every field is final and set once by the private constructor, and getRoot hands back the
 * ScrollView root.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.org.cor.myles.R;

public final class FragmentSignupWithSocialSignupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as ScrollView because bind casts the view it receives. A root
   * of another type fails that cast with a ClassCastException, but only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivMyles;

  @NonNull
  public final LinearLayout llCreateAccount;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llGmail;

  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * Typed as the SDK LoginButton and SignInButton. bind assigns each lookup result without a type
   * check, so the views with ids login_button and sign_in_button must be those classes or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  /**
   * Typed as ImageView, not TextView, so the view with id tv_back must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvFblogin;

  @NonNull
  public final TextView tvGmaillogin;

  @NonNull
  public final TextView tvTclogin;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked
   * against null.
   */
  private FragmentSignupWithSocialSignupBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivMyles, @NonNull LinearLayout llCreateAccount, @NonNull LinearLayout llFb,
      @NonNull LinearLayout llGmail, @NonNull LinearLayout llTc, @NonNull LinearLayout llTnc,
      @NonNull LoginButton loginButton, @NonNull SignInButton signInButton,
      @NonNull ImageView tvBack, @NonNull TextView tvCreateAccount, @NonNull TextView tvFblogin,
      @NonNull TextView tvGmaillogin, @NonNull TextView tvTclogin, @NonNull TextView tvTnc,
      @NonNull TextView tvTncText) {
    this.rootView = rootView;
    this.ivMyles = ivMyles;
    this.llCreateAccount = llCreateAccount;
    this.llFb = llFb;
    this.llGmail = llGmail;
    this.llTc = llTc;
    this.llTnc = llTnc;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
    this.tvBack = tvBack;
    this.tvCreateAccount = tvCreateAccount;
    this.tvFblogin = tvFblogin;
    this.tvGmaillogin = tvGmaillogin;
    this.tvTclogin = tvTclogin;
    this.tvTnc = tvTnc;
    this.tvTncText = tvTncText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root's layout_ attributes from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentSignupWithSocialSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupWithSocialSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the root itself, so inflate returns the
    // layout root rather than the parent. Passing parent still lets the root get layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_signup_with_social_signup, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupWithSocialSignupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the labeled block with its id.
    int id;
    missingId: {
      // Example: if only ll_fb is missing, the iv_myles and ll_create_account checks pass and id
      // becomes R.id.ll_fb. The break then skips every later lookup, and the thrown message ends
      // with that view's resource name.
      id = R.id.iv_myles;
      ImageView ivMyles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyles == null) {
        break missingId;
      }

      id = R.id.ll_create_account;
      LinearLayout llCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccount == null) {
        break missingId;
      }

      id = R.id.ll_fb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.ll_gmail;
      LinearLayout llGmail = ViewBindings.findChildViewById(rootView, id);
      if (llGmail == null) {
        break missingId;
      }

      id = R.id.ll_tc;
      LinearLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.ll_tnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_fblogin;
      TextView tvFblogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFblogin == null) {
        break missingId;
      }

      id = R.id.tv_gmaillogin;
      TextView tvGmaillogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGmaillogin == null) {
        break missingId;
      }

      id = R.id.tv_tclogin;
      TextView tvTclogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTclogin == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_tnc_text;
      TextView tvTncText = ViewBindings.findChildViewById(rootView, id);
      if (tvTncText == null) {
        break missingId;
      }

      return new FragmentSignupWithSocialSignupBinding((ScrollView) rootView, ivMyles,
          llCreateAccount, llFb, llGmail, llTc, llTnc, loginButton, signInButton, tvBack,
          tvCreateAccount, tvFblogin, tvGmaillogin, tvTclogin, tvTnc, tvTncText);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form for the message, e.g. ending in id/ll_fb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
