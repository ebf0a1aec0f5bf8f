/*
 * Gives typed access to the license screen layout, whose only exposed member is a toolbar held as
 * a SimpleToolbarBinding. Static factories inflate open_source_license_activity or bind an
 * existing view of it. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class OpenSourceLicenseActivityBinding extends ViewDataBinding {
  /**
   * Holds a binding of the toolbar's layout rather than a view, so toolbar widgets are reached
   * through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding layoutToolbar;

  protected OpenSourceLicenseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static OpenSourceLicenseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenSourceLicenseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; when it is false, root is used only
    // for layout params.
    return ViewDataBinding.<OpenSourceLicenseActivityBinding>inflateInternal(inflater, R.layout.open_source_license_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenSourceLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenSourceLicenseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OpenSourceLicenseActivityBinding>inflateInternal(inflater, R.layout.open_source_license_activity, null, false, component);
  }

  public static OpenSourceLicenseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenSourceLicenseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; view should already be the root of this layout.
    return (OpenSourceLicenseActivityBinding)bind(component, view, R.layout.open_source_license_activity);
  }
}
