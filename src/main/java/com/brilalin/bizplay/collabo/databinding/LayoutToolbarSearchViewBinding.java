/*
 * Declares the handle for the toolbar search view layout, whose only exposed part is the binding
 * of an included simple toolbar layout. Static inflate and bind overloads pass DataBindingUtil's
 * default component to the inflateInternal or bind helpers with
 * R.layout.layout_toolbar_search_view. The concrete subclass supplies the SimpleToolbarBinding
 * that is built when the layout is mapped.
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

public abstract class LayoutToolbarSearchViewBinding extends ViewDataBinding {
  /**
   * This field is a nested binding, not a view; callers reach the toolbar's own views and
   * variables through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  protected LayoutToolbarSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included binding is set once here and never replaced.
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static LayoutToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; either way, the returned
    // binding wraps this layout's views.
    return ViewDataBinding.<LayoutToolbarSearchViewBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout params.
    return ViewDataBinding.<LayoutToolbarSearchViewBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_view, null, false, component);
  }

  public static LayoutToolbarSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (LayoutToolbarSearchViewBinding)bind(component, view, R.layout.layout_toolbar_search_view);
  }
}
