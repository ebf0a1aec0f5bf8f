/*
 * Typed access to the activity_calendar_event_list_pager layout. It exposes no view fields; only
 * the root is reachable, through the base class. The inflate overloads build a new tree and the
 * bind overloads wrap an existing one. The short forms pass DataBindingUtil's default component to
 * the deprecated long forms, which hand off to ViewDataBinding.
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

public abstract class ActivityCalendarEventListPagerBinding extends ViewDataBinding {
  /**
   * No child views are exposed, so subclasses pass only the component, the root and the
   * observed-field count.
   */
  protected ActivityCalendarEventListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarEventListPagerBinding>inflateInternal(inflater, R.layout.activity_calendar_event_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ActivityCalendarEventListPagerBinding>inflateInternal(inflater, R.layout.activity_calendar_event_list_pager, null, false, component);
  }

  public static ActivityCalendarEventListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarEventListPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_calendar_event_list_pager.
    return (ActivityCalendarEventListPagerBinding)bind(component, view, R.layout.activity_calendar_event_list_pager);
  }
}
