/*
 * Offers inflate and bind entry points for the task_charger_select_item layout, with no view
 * fields and no bindable variables on the binding. The overloads that take no component substitute
 * DataBindingUtil's default component. Each path ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.task_charger_select_item.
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

public abstract class TaskChargerSelectItemBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments; the class keeps no state of its own.
   */
  protected TaskChargerSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and handed to inflateInternal unchanged, together with the
    // task_charger_select_item layout id.
    return ViewDataBinding.<TaskChargerSelectItemBinding>inflateInternal(inflater, R.layout.task_charger_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<TaskChargerSelectItemBinding>inflateInternal(inflater, R.layout.task_charger_select_item, null, false, component);
  }

  public static TaskChargerSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskChargerSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding for task_charger_select_item.
    return (TaskChargerSelectItemBinding)bind(component, view, R.layout.task_charger_select_item);
  }
}
