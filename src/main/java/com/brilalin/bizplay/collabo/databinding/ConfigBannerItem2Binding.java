/*
 * Declares the binding for R.layout.config_banner_item2, whose only named view is one ImageView
 * exposed as ivBanner. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given. They pass the layout id to ViewDataBinding, which builds the
 * concrete subclass.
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

public abstract class ConfigBannerItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  /**
   * ivBanner is supplied already located by the subclass; the base constructor receives the count
   * of observable fields to track.
   */
  protected ConfigBannerItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ConfigBannerItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBannerItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigBannerItem2Binding>inflateInternal(inflater, R.layout.config_banner_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigBannerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and carries no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBannerItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfigBannerItem2Binding>inflateInternal(inflater, R.layout.config_banner_item2, null, false, component);
  }

  public static ConfigBannerItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBannerItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this banner layout.
    return (ConfigBannerItem2Binding)bind(component, view, R.layout.config_banner_item2);
  }
}
