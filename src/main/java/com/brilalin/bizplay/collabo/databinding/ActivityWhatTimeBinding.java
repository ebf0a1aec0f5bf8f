/*
 * Typed handle on the what-time layout, exposing a close ImageView and a WebView, with no binding
 * variables. All inflate and bind overloads resolve to R.layout.activity_what_time through
 * ViewDataBinding. The ones without a component argument use DataBindingUtil's default component.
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

public abstract class ActivityWhatTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Views arrive in field order from the subclass, which has already located them.
   */
  protected ActivityWhatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWhatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhatTimeBinding>inflateInternal(inflater, R.layout.activity_what_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and unattached.
    return ViewDataBinding.<ActivityWhatTimeBinding>inflateInternal(inflater, R.layout.activity_what_time, null, false, component);
  }

  public static ActivityWhatTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as this layout's root and casts the returned binding.
    return (ActivityWhatTimeBinding)bind(component, view, R.layout.activity_what_time);
  }
}
