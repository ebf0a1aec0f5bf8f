/*
 * Declares the binding type for the config_setting_renewal layout. Its views are exposed as public
 * final fields, along with the included toolbar's binding and the bindable fragment variable.
 * Static factories either inflate that layout or attach to a view that is already inflated. A
 * concrete subclass supplies setFragment and the rebinding logic.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment;

public abstract class ConfigSettingRenewalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton btLogout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final AppCompatTextView tvBuildVersion;

  /**
   * Holds the fragment that clicks are routed to; a subclass assigns it in setFragment and
   * notifies observers by its property id.
   */
  @Bindable
  protected ConfigSettingFragment mFragment;

  /**
   * Stores views that the subclass has already taken from its bindings array; _localFieldCount
   * sizes the set of watched observable slots.
   */
  protected ConfigSettingRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLogout, ConstraintLayout container, ImageView ivClose,
      LinearLayout llBanner, RecyclerView rvSetting, ScrollView scrollView,
      SimpleToolbarBinding simpleToolbar, AppCompatTextView tvBuildVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.container = container;
    this.ivClose = ivClose;
    this.llBanner = llBanner;
    this.rvSetting = rvSetting;
    this.scrollView = scrollView;
    this.simpleToolbar = simpleToolbar;
    this.tvBuildVersion = tvBuildVersion;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind.
   */
  public abstract void setFragment(@Nullable ConfigSettingFragment fragment);

  @Nullable
  public ConfigSettingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static ConfigSettingRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigSettingRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigSettingRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at inflateInternal with the config_setting_renewal layout; the
    // two-argument form passes a null parent and does not attach.
    return ViewDataBinding.<ConfigSettingRenewalBinding>inflateInternal(inflater, R.layout.config_setting_renewal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigSettingRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigSettingRenewalBinding>inflateInternal(inflater, R.layout.config_setting_renewal, null, false, component);
  }

  /**
   * Binds a view hierarchy that is already inflated, using the default component, instead of
   * inflating a new one.
   */
  public static ConfigSettingRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigSettingRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ConfigSettingRenewalBinding)bind(component, view, R.layout.config_setting_renewal);
  }
}
