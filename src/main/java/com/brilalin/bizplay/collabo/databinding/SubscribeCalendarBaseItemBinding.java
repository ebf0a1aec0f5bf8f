package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SubscribeCalendarBaseItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCalendarName;

  @NonNull
  public final android.view.View vCalendarColor;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; this constructor
   * passes it straight to ViewDataBinding.
   */
  protected SubscribeCalendarBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCalendarName, android.view.View vCalendarColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendarName = tvCalendarName;
    this.vCalendarColor = vCalendarColor;
  }

  @NonNull
  public static SubscribeCalendarBaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCalendarBaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeCalendarBaseItemBinding>inflateInternal(inflater, R.layout.subscribe_calendar_base_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeCalendarBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCalendarBaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscribeCalendarBaseItemBinding>inflateInternal(inflater, R.layout.subscribe_calendar_base_item, null, false, component);
  }

  public static SubscribeCalendarBaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeCalendarBaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (SubscribeCalendarBaseItemBinding)bind(component, view, R.layout.subscribe_calendar_base_item);
  }
}
