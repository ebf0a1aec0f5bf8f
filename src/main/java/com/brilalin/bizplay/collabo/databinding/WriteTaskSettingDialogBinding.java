/*
 * Supplies typed inflate and bind entry points for the write_task_setting_dialog layout. Short
 * overloads add DataBindingUtil's default component and forward to a fuller overload. The fuller
 * overloads hand this layout's resource id to ViewDataBinding and return the result as this
 * abstract type.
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

/**
 * Exposes no view fields, so callers reach the layout's contents through the base class's root
 * view.
 */
public abstract class WriteTaskSettingDialogBinding extends ViewDataBinding {
  /**
   * Field count, component and root pass unchanged to the base class.
   */
  protected WriteTaskSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the only value added to the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root receives the tree only when attachToRoot is true; otherwise it just shapes the layout
    // params.
    return ViewDataBinding.<WriteTaskSettingDialogBinding>inflateInternal(inflater, R.layout.write_task_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteTaskSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<WriteTaskSettingDialogBinding>inflateInternal(inflater, R.layout.write_task_setting_dialog, null, false, component);
  }

  public static WriteTaskSettingDialogBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteTaskSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from this layout, then casts the base class's result.
    return (WriteTaskSettingDialogBinding)bind(component, view, R.layout.write_task_setting_dialog);
  }
}
