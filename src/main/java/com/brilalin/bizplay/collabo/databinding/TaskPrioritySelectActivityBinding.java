/*
 * Provides entry points for binding the priority selection screen layout, which exposes no view
 * fields. The inflate overloads without a component use the default one. They delegate to
 * deprecated overloads that call inflateInternal with R.layout.task_priority_select_activity. bind
 * does the same for a view that already exists.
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

public abstract class TaskPrioritySelectActivityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding.
   */
  protected TaskPrioritySelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPrioritySelectActivityBinding>inflateInternal(inflater, R.layout.task_priority_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskPrioritySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskPrioritySelectActivityBinding>inflateInternal(inflater, R.layout.task_priority_select_activity, null, false, component);
  }

  public static TaskPrioritySelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPrioritySelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this screen's layout.
    return (TaskPrioritySelectActivityBinding)bind(component, view, R.layout.task_priority_select_activity);
  }
}
