/*
 * Exposes the guest login screen's layout as a binding: a Google login container, company logo,
 * name and address text, a toolbar and two sign-in text views. It also provides static factories
 * to inflate or attach it. Overloads without a component argument pass the default
 * DataBindingComponent to deprecated overloads. Those call inflateInternal, or the base bind, with
 * R.layout.guest_login_activity. No variables are declared, so callers use the fields directly,
 * for example to set click listeners.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class GuestLoginActivityBinding extends ViewDataBinding {
  /**
   * A container rather than a button, so any click handling is attached to the whole layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoogleLogin;

  @NonNull
  public final android.widget.ImageView ivCompanyLogo;

  @NonNull
  public final android.widget.TextView startWithApple;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvCompanyUrl;

  @NonNull
  public final android.widget.TextView tvKakaoLogin;

  /**
   * The subclass supplies each resolved view in declaration order, together with its count of
   * watched local fields.
   */
  protected GuestLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGoogleLogin,
      android.widget.ImageView ivCompanyLogo,
      android.widget.TextView startWithApple,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvCompanyUrl,
      android.widget.TextView tvKakaoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoogleLogin = clGoogleLogin;
    this.ivCompanyLogo = ivCompanyLogo;
    this.startWithApple = startWithApple;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyUrl = tvCompanyUrl;
    this.tvKakaoLogin = tvKakaoLogin;
  }

  @NonNull
  public static GuestLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, since attaching needs a parent.
    return ViewDataBinding.<GuestLoginActivityBinding>inflateInternal(inflater, R.layout.guest_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<GuestLoginActivityBinding>inflateInternal(inflater, R.layout.guest_login_activity, null, false, component);
  }

  public static GuestLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a guest_login_activity layout for this cast to hold.
    return (GuestLoginActivityBinding)bind(component, view, R.layout.guest_login_activity);
  }
}
