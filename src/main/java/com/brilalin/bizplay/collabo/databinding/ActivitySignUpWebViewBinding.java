/*
 * Typed handle for the sign-up web view layout, exposing its WebView and loading ProgressBar as
 * final fields set by the subclass constructor. The inflate overloads pass
 * activity_sign_up_web_view to ViewDataBinding.inflateInternal and use the default
 * DataBindingComponent when the caller gives none. bind wraps a view already inflated from that
 * layout.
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

public abstract class ActivitySignUpWebViewBinding extends ViewDataBinding {
  /**
   * The WebView found for wv_sign_up; it is final and fixed for the binding's lifetime.
   */
  @NonNull
  public final android.webkit.WebView wvSignUp;

  /**
   * The ProgressBar found for pb_loading. The binding only holds it; showing or hiding it is left
   * to callers.
   */
  @NonNull
  public final android.widget.ProgressBar pbLoading;

  protected ActivitySignUpWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView wvSignUp, android.widget.ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvSignUp = wvSignUp;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ActivitySignUpWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so the three-argument form needs no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only measured against it for
    // layout parameters.
    return ViewDataBinding.<ActivitySignUpWebViewBinding>inflateInternal(inflater, R.layout.activity_sign_up_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout attributes are not applied until the caller adds it to
    // a container.
    return ViewDataBinding.<ActivitySignUpWebViewBinding>inflateInternal(inflater, R.layout.activity_sign_up_web_view, null, false, component);
  }

  public static ActivitySignUpWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is this layout's type.
    return (ActivitySignUpWebViewBinding)bind(component, view, R.layout.activity_sign_up_web_view);
  }
}
