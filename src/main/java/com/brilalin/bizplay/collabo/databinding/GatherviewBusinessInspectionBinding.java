/*
 * Holds the included toolbar, the swipe-refresh container and the web view of the
 * gatherview_business_inspection layout, plus factories that inflate or bind it. The overloads
 * without a component pass the default DataBindingComponent to the deprecated ones. Those call
 * inflateInternal, or the base bind, with the same layout id. No variables are declared, so this
 * binding carries views only.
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

/**
 * Business inspection web page with pull to refresh.
 */
public abstract class GatherviewBusinessInspectionBinding extends ViewDataBinding {
  /**
   * The included toolbar layout is exposed as a nested binding.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass passes in the resolved views and its count of watched local fields.
   */
  protected GatherviewBusinessInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static GatherviewBusinessInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless an app-wide component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GatherviewBusinessInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherviewBusinessInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, since otherwise the view is added to root.
    return ViewDataBinding.<GatherviewBusinessInspectionBinding>inflateInternal(inflater, R.layout.gatherview_business_inspection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GatherviewBusinessInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<GatherviewBusinessInspectionBinding>inflateInternal(inflater, R.layout.gatherview_business_inspection, null, false, component);
  }

  public static GatherviewBusinessInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatherviewBusinessInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, or the cast to this type fails.
    return (GatherviewBusinessInspectionBinding)bind(component, view, R.layout.gatherview_business_inspection);
  }
}
