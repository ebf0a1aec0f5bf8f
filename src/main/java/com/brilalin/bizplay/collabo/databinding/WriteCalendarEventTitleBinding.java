/*
 * Supplies typed inflate and bind entry points for the write_calendar_event_title layout.
 * Overloads without a component add DataBindingUtil's default component and forward to a fuller
 * overload. The fuller overloads hand this layout's resource id to the ViewDataBinding helpers.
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
 * Declares no view fields, so the layout's contents are reached only through the root view held by
 * the base class.
 */
public abstract class WriteCalendarEventTitleBinding extends ViewDataBinding {
  /**
   * Hands the component, root and field count to the base class unchanged.
   */
  protected WriteCalendarEventTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WriteCalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the new tree out of root while still taking root's layout
    // params.
    return ViewDataBinding.<WriteCalendarEventTitleBinding>inflateInternal(inflater, R.layout.write_calendar_event_title, root, attachToRoot, component);
  }

  @NonNull
  public static WriteCalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root
    // somewhere.
    return ViewDataBinding.<WriteCalendarEventTitleBinding>inflateInternal(inflater, R.layout.write_calendar_event_title, null, false, component);
  }

  public static WriteCalendarEventTitleBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteCalendarEventTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the base class's binding to this
    // type.
    return (WriteCalendarEventTitleBinding)bind(component, view, R.layout.write_calendar_event_title);
  }
}
