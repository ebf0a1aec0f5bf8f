/*
 * Declares the binding for R.layout.config_banner_item, with three ImageViews as public fields.
 * Each factory overload either inflates that layout through ViewDataBinding.inflateInternal or
 * wraps an existing view with bind. Where the caller omits a component, DataBindingUtil's default
 * is used. The subclass does the lookup of the three views.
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

public abstract class ConfigBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBannerAnniversary;

  @NonNull
  public final android.widget.ImageView ivGuideBanner;

  @NonNull
  public final android.widget.ImageView ivTipBanner;

  /**
   * The three image views are stored in parameter order; the subclass passes them from bindings
   * slots 1, 2 and 3.
   */
  protected ConfigBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBannerAnniversary, android.widget.ImageView ivGuideBanner, android.widget.ImageView ivTipBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerAnniversary = ivBannerAnniversary;
    this.ivGuideBanner = ivGuideBanner;
    this.ivTipBanner = ivTipBanner;
  }

  @NonNull
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigBannerItemBinding>inflateInternal(inflater, R.layout.config_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment, so the root view comes back detached.
    return ViewDataBinding.<ConfigBannerItemBinding>inflateInternal(inflater, R.layout.config_banner_item, null, false, component);
  }

  public static ConfigBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout.
    return (ConfigBannerItemBinding)bind(component, view, R.layout.config_banner_item);
  }
}
