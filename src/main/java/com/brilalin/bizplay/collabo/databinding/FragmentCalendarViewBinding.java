/*
 * Exposes the two views of the fragment_calendar_view layout, a custom material progress bar and a
 * scrollable web view, as final fields set once by the constructor. The static inflate overloads
 * create the layout, optionally under a parent, and bind wraps a view already inflated from it.
 * The shorter forms fill in the default binding component before delegating.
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

public abstract class FragmentCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress;

  @NonNull
  public final com.brilalin.bizplay.collabo.ScrollableWebView webView;

  /**
   * Both views are handed in by the subclass after it maps the root, so neither field changes
   * after construction.
   */
  protected FragmentCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress, com.brilalin.bizplay.collabo.ScrollableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<FragmentCalendarViewBinding>inflateInternal(inflater, R.layout.fragment_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached.
    return ViewDataBinding.<FragmentCalendarViewBinding>inflateInternal(inflater, R.layout.fragment_calendar_view, null, false, component);
  }

  public static FragmentCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from fragment_calendar_view fits this cast.
    return (FragmentCalendarViewBinding)bind(component, view, R.layout.fragment_calendar_view);
  }
}
