/*
 * Abstract binding type for fragment_calendar_event_list that exposes a divider view, the
 * llEmptyView LinearLayout and a RecyclerView of calendar events as non-null final fields. A
 * subclass resolves the three views and passes them by position to the protected constructor,
 * which stores them after base setup. The inflate overloads all reach inflateInternal with this
 * layout's resource ID, and the bind overloads wrap an existing root. Forms without a component
 * argument use DataBindingUtil's default component.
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

public abstract class FragmentCalendarEventListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCalendarEvent;

  /**
   * divider is typed as a plain View, so any view class in the layout fits; the other two must be
   * a LinearLayout and a RecyclerView.
   */
  protected FragmentCalendarEventListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvCalendarEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llEmptyView = llEmptyView;
    this.rvCalendarEvent = rvCalendarEvent;
  }

  @NonNull
  public static FragmentCalendarEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarEventListBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, which the caller adds to a container.
    return ViewDataBinding.<FragmentCalendarEventListBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_list, null, false, component);
  }

  public static FragmentCalendarEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result using this layout's resource ID.
    return (FragmentCalendarEventListBinding)bind(component, view, R.layout.fragment_calendar_event_list);
  }
}
