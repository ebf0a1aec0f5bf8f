/*
 * Base binding type for R.layout.layout_flow_time_picker, exposing its TimePicker and two
 * TextViews, named for the positive and negative actions, as final fields. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal. The bind overloads wrap an inflated
 * view. Each overload that lacks a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFlowTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TimePicker tpPicker;

  @NonNull
  public final android.widget.TextView tvNegative;

  @NonNull
  public final android.widget.TextView tvPositive;

  /**
   * Fields are assigned in a different order from the parameters, which has no effect because each
   * final field takes its matching parameter once. Subclasses must pass the views as picker,
   * negative, positive.
   */
  protected LayoutFlowTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TimePicker tpPicker, android.widget.TextView tvNegative, android.widget.TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPositive = tvPositive;
    this.tvNegative = tvNegative;
    this.tpPicker = tpPicker;
  }

  @NonNull
  public static LayoutFlowTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only to size the inflated layout and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlowTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlowTimePickerBinding>inflateInternal(inflater, R.layout.layout_flow_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlowTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent; the caller adds it to a dialog or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlowTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlowTimePickerBinding>inflateInternal(inflater, R.layout.layout_flow_time_picker, null, false, component);
  }

  public static LayoutFlowTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlowTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of layout_flow_time_picker, since the result is cast to this
    // type.
    return (LayoutFlowTimePickerBinding)bind(component, view, R.layout.layout_flow_time_picker);
  }
}
