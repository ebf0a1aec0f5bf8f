/*
 * Typed view handles for activity_calendar_schedule, plus the usual factories. inflate creates the
 * tree and bind wraps an existing one. Each short overload fills in DataBindingUtil's default
 * component and then delegates to ViewDataBinding. Two of the five fields are themselves bindings
 * for nested layouts, so callers reach the inner views through those bindings rather than through
 * this class.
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

public abstract class ActivityCalendarScheduleBinding extends ViewDataBinding {
  /**
   * Binding of the included calendar_schedule_layout. It takes part in this binding's rebind
   * passes.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CalendarScheduleLayoutBinding calendarScheduleLayout;

  /**
   * Binding for the user-info views. Subclasses build it by calling bind on a plain view and pass
   * null when the layout lacks that view.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutUserinfoBinding layoutUserInfo;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvCalendarName;

  @NonNull
  public final android.view.View vCalendarColor;

  /**
   * Stores the resolved handles, which subclasses supply in declaration order.
   */
  protected ActivityCalendarScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.CalendarScheduleLayoutBinding calendarScheduleLayout, com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutUserinfoBinding layoutUserInfo, android.widget.ImageView ivBack, android.widget.TextView tvCalendarName, android.view.View vCalendarColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarScheduleLayout = calendarScheduleLayout;
    this.layoutUserInfo = layoutUserInfo;
    this.ivBack = ivBack;
    this.tvCalendarName = tvCalendarName;
    this.vCalendarColor = vCalendarColor;
  }

  @NonNull
  public static ActivityCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarScheduleBinding>inflateInternal(inflater, R.layout.activity_calendar_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityCalendarScheduleBinding>inflateInternal(inflater, R.layout.activity_calendar_schedule, null, false, component);
  }

  public static ActivityCalendarScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_calendar_schedule.
    return (ActivityCalendarScheduleBinding)bind(component, view, R.layout.activity_calendar_schedule);
  }
}
