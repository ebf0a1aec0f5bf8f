/*
 * Binding type for the content_template_schedule_fullview_layout layout. It declares no view
 * fields, so it offers only the inflated root and the base class behaviour. The inflate overloads
 * create a new tree through ViewDataBinding.inflateInternal, the bind overloads wrap an existing
 * one, and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ContentTemplateScheduleFullviewLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected ContentTemplateScheduleFullviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentTemplateScheduleFullviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; a null root leaves it without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemplateScheduleFullviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTemplateScheduleFullviewLayoutBinding>inflateInternal(inflater, R.layout.content_template_schedule_fullview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTemplateScheduleFullviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemplateScheduleFullviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the caller attaches the view.
    return ViewDataBinding.<ContentTemplateScheduleFullviewLayoutBinding>inflateInternal(inflater, R.layout.content_template_schedule_fullview_layout, null, false, component);
  }

  public static ContentTemplateScheduleFullviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTemplateScheduleFullviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout's id, and its result is cast to this type.
    return (ContentTemplateScheduleFullviewLayoutBinding)bind(component, view, R.layout.content_template_schedule_fullview_layout);
  }
}
