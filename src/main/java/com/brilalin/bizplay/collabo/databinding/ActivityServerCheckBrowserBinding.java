/*
 * Typed handle for the server-check browser layout, exposing its ScrollableWebView as webView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, filling in
 * the default DataBindingComponent when none is given. bind wraps a view that was already inflated
 * from the same layout.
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

public abstract class ActivityServerCheckBrowserBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.ScrollableWebView webView;

  protected ActivityServerCheckBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.ScrollableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view that the subclass found for the web_view id. The field is final, so
    // it keeps that view for the binding's lifetime.
    this.webView = webView;
  }

  @NonNull
  public static ActivityServerCheckBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies whatever DataBindingUtil holds as the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerCheckBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityServerCheckBrowserBinding>inflateInternal(inflater, R.layout.activity_server_check_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerCheckBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerCheckBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its
    // layout attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityServerCheckBrowserBinding>inflateInternal(inflater, R.layout.activity_server_check_browser, null, false, component);
  }

  public static ActivityServerCheckBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerCheckBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityServerCheckBrowserBinding)bind(component, view, R.layout.activity_server_check_browser);
  }
}
