/*
 * Typed handle on the web password-reset layout, exposing a WebView and the binding of an included
 * toolbar. Its inflate and bind overloads all resolve to R.layout.activity_web_reset_password
 * through ViewDataBinding and cast the result. The forms without a component argument pass
 * DataBindingUtil's default component. Unlike the constructors of the other bindings here, this
 * constructor is public.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityWebResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView swv;

  /**
   * A nested binding, so toolbar views are reached through it rather than directly.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * The subclass passes null for simpleToolbar when the included view was not found.
   */
  public ActivityWebResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView swv, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swv = swv;
    this.simpleToolbar = simpleToolbar;
  }

  public static ActivityWebResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebResetPasswordBinding)bind(component, view, R.layout.activity_web_reset_password);
  }

  @Deprecated
  @NonNull
  public static ActivityWebResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the generic result explicitly; the effect matches the typed-call form used in the
    // other bindings.
    return (ActivityWebResetPasswordBinding)inflateInternal(inflater, R.layout.activity_web_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and unattached.
    return (ActivityWebResetPasswordBinding)inflateInternal(inflater, R.layout.activity_web_reset_password, null, false, component);
  }
}
