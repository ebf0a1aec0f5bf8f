/*
 * Binding contract for the renewal_registed_device_view layout. It holds one final field per
 * mapped view and keeps the AccessDevice being shown in mDeviceInfo. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads cast
 * the binding the data binding library builds for an existing view. The concrete subclass supplies
 * setDeviceInfo, which stores the device and schedules the views to be refreshed.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.domain.entity.user.AccessDevice;
import com.brilalin.bizplay.collabo.R;

public abstract class RenewalRegistedDeviceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llLastDate;

  @NonNull
  public final LinearLayout llRegistedDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastDateTitle;

  @NonNull
  public final TextView tvRegistedDate;

  @NonNull
  public final TextView tvRegistedDateTitle;

  @Bindable
  protected AccessDevice mDeviceInfo;

  public RenewalRegistedDeviceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContents, LinearLayout llLastDate,
      LinearLayout llRegistedDate, TextView tvDelete, TextView tvDevice, TextView tvLastDate,
      TextView tvLastDateTitle, TextView tvRegistedDate, TextView tvRegistedDateTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches. The
    // views are assigned in parameter order, so callers must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContents = llContents;
    this.llLastDate = llLastDate;
    this.llRegistedDate = llRegistedDate;
    this.tvDelete = tvDelete;
    this.tvDevice = tvDevice;
    this.tvLastDate = tvLastDate;
    this.tvLastDateTitle = tvLastDateTitle;
    this.tvRegistedDate = tvRegistedDate;
    this.tvRegistedDateTitle = tvRegistedDateTitle;
  }

  /**
   * A null device is accepted; the subclass then clears the text views.
   */
  public abstract void setDeviceInfo(@Nullable AccessDevice DeviceInfo);

  @Nullable
  public AccessDevice getDeviceInfo() {
    return mDeviceInfo;
  }

  @NonNull
  public static RenewalRegistedDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root belongs to no view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalRegistedDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalRegistedDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout resource is fixed here. root and attachToRoot are passed through, so with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<RenewalRegistedDeviceViewBinding>inflateInternal(inflater, R.layout.renewal_registed_device_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalRegistedDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewalRegistedDeviceViewBinding>inflateInternal(inflater, R.layout.renewal_registed_device_view, null, false, component);
  }

  public static RenewalRegistedDeviceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalRegistedDeviceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from renewal_registed_device_view.
    return (RenewalRegistedDeviceViewBinding)bind(component, view, R.layout.renewal_registed_device_view);
  }
}
