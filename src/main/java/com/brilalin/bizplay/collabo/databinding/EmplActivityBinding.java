/*
 * Declares the binding for the empl_activity layout: a progress FrameLayout plus nested bindings
 * for a simple toolbar and an organization chart view. The static inflate and bind methods all
 * delegate to ViewDataBinding using R.layout.empl_activity, and the overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class EmplActivityBinding extends ViewDataBinding {
  @NonNull
  public final OrganizationChartViewBinding organizationChartView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Stores the views and child bindings that a subclass unpacks from its bindings array; the local
   * field count is handed straight to ViewDataBinding.
   */
  public EmplActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrganizationChartViewBinding organizationChartView, FrameLayout progress,
      SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationChartView = organizationChartView;
    this.progress = progress;
    this.simpleToolbar = simpleToolbar;
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates empl_activity and returns the binding created for it, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<EmplActivityBinding>inflateInternal(inflater, R.layout.empl_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmplActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmplActivityBinding>inflateInternal(inflater, R.layout.empl_activity, null, false, component);
  }

  public static EmplActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmplActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empl_activity; the layout id is passed so the
    // matching binding class is chosen.
    return (EmplActivityBinding)bind(component, view, R.layout.empl_activity);
  }
}
