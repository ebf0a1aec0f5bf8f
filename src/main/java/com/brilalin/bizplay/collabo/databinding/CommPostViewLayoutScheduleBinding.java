/*
 * Gives typed access to the comm_post_view_layout_schedule layout, exposing its one mapped child
 * in scheduleLayout and offering static inflate and bind factories. Every factory ends in a
 * ViewDataBinding helper called with that layout id. The overloads that take no component look one
 * up with DataBindingUtil.getDefaultComponent() before delegating to the deprecated overloads that
 * accept it.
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

public abstract class CommPostViewLayoutScheduleBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout scheduleLayout;

  /**
   * Only stores the view; _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed data fields.
   */
  protected CommPostViewLayoutScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout scheduleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleLayout = scheduleLayout;
  }

  @NonNull
  public static CommPostViewLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<CommPostViewLayoutScheduleBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, LayoutInflater drops the layout_
    // attributes on the layout's root view.
    return ViewDataBinding.<CommPostViewLayoutScheduleBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_schedule, null, false, component);
  }

  public static CommPostViewLayoutScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a comm_post_view_layout_schedule layout for the returned binding to
    // match this class.
    return (CommPostViewLayoutScheduleBinding)bind(component, view, R.layout.comm_post_view_layout_schedule);
  }
}
