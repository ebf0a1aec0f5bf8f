/*
 * Binds the fragment_web_dashboard layout to typed view references and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The only child it
 * exposes is the binding of an included toolbar layout. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so
 * inflating and binding each end in a single ViewDataBinding call keyed by the layout id.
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

public abstract class FragmentWebDashboardBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  public FragmentWebDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
  }

  public static FragmentWebDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentWebDashboardBinding>inflateInternal(inflater, R.layout.fragment_web_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentWebDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebDashboardBinding>inflateInternal(inflater, R.layout.fragment_web_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWebDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built, and the cast relies on view
    // being the root of a fragment_web_dashboard layout.
    return (FragmentWebDashboardBinding)bind(component, view, R.layout.fragment_web_dashboard);
  }
}
