/*
 * Exposes the views of the registered-device settings screen together with one bindable variable,
 * a RegisteredDeviceSettingViewState held in mViewState. getViewState reads that field directly,
 * while setViewState is abstract, so how a new state is stored and turned into a rebind is up to
 * the concrete subclass. The inflate and bind factories mirror those of the other bindings, using
 * the renewal_config_registed_device layout and the default component unless one is given.
 * layoutDeviceView and simpleToolbar are nested bindings of included layouts.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.device.RegisteredDeviceSettingViewState;

public abstract class RenewalConfigRegistedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout currentDeviceContainer;

  @NonNull
  public final RenewalRegistedDeviceViewBinding layoutDeviceView;

  @NonNull
  public final LinearLayout llAnotherDeviceContainer;

  @NonNull
  public final RecyclerView rvDeviceContainer;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * Protected so the subclass setter can write it; stays null until setViewState is called.
   */
  @Bindable
  protected RegisteredDeviceSettingViewState mViewState;

  public RenewalConfigRegistedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout currentDeviceContainer,
      RenewalRegistedDeviceViewBinding layoutDeviceView, LinearLayout llAnotherDeviceContainer,
      RecyclerView rvDeviceContainer, SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDeviceContainer = currentDeviceContainer;
    this.layoutDeviceView = layoutDeviceView;
    this.llAnotherDeviceContainer = llAnotherDeviceContainer;
    this.rvDeviceContainer = rvDeviceContainer;
    this.simpleToolbar = simpleToolbar;
  }

  /**
   * Implementations are expected to store the state in mViewState and request a rebind; null is
   * allowed.
   */
  public abstract void setViewState(@Nullable RegisteredDeviceSettingViewState viewState);

  @Nullable
  public RegisteredDeviceSettingViewState getViewState() {
    // Returns null before any state is set.
    return mViewState;
  }

  @NonNull
  public static RenewalConfigRegistedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalConfigRegistedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalConfigRegistedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates renewal_config_registed_device and binds it in one step; root gives layout params
    // and is the parent only when attachToRoot is true.
    return ViewDataBinding.<RenewalConfigRegistedDeviceBinding>inflateInternal(inflater, R.layout.renewal_config_registed_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalConfigRegistedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewalConfigRegistedDeviceBinding>inflateInternal(inflater, R.layout.renewal_config_registed_device, null, false, component);
  }

  public static RenewalConfigRegistedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalConfigRegistedDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated renewal_config_registed_device layout; the result
    // is cast to this screen's type.
    return (RenewalConfigRegistedDeviceBinding)bind(component, view, R.layout.renewal_config_registed_device);
  }
}
