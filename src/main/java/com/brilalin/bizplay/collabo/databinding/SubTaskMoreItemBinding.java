package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SubTaskMoreItemBinding extends ViewDataBinding {
  protected SubTaskMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubTaskMoreItemBinding>inflateInternal(inflater, R.layout.sub_task_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubTaskMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stays detached, and LayoutInflater
    // then ignores the layout_ attributes of the root element.
    return ViewDataBinding.<SubTaskMoreItemBinding>inflateInternal(inflater, R.layout.sub_task_more_item, null, false, component);
  }

  public static SubTaskMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubTaskMoreItemBinding)bind(component, view, R.layout.sub_task_more_item);
  }
}
