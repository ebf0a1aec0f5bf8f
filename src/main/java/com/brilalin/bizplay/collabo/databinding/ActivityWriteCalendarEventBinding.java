/*
 * Typed handle on the calendar event writing layout, with no binding variables. It exposes back
 * and calendar-name arrow icons, a subscription container, a RecyclerView, three TextViews and a
 * plain View named vCalendarColor. The inflate and bind overloads all resolve to
 * R.layout.activity_write_calendar_event through ViewDataBinding. The object returned is whichever
 * concrete subclass the library registers for that layout. The references are final and set once
 * in the constructor.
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

public abstract class ActivityWriteCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCalendarNameArrow;

  @NonNull
  public final android.widget.LinearLayout llSubscribeCalendar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWriteCalendarEvent;

  @NonNull
  public final android.widget.TextView tvCalendarName;

  @NonNull
  public final android.widget.TextView tvProjectCalendarPrivateOption;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final android.view.View vCalendarColor;

  /**
   * The subclass supplies each view in parameter order; if that order changed, views of the same
   * type, such as the three TextViews, would be swapped without any error.
   */
  protected ActivityWriteCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivCalendarNameArrow, android.widget.LinearLayout llSubscribeCalendar, androidx.recyclerview.widget.RecyclerView rvWriteCalendarEvent, android.widget.TextView tvCalendarName, android.widget.TextView tvProjectCalendarPrivateOption, android.widget.TextView tvUpload, android.view.View vCalendarColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCalendarNameArrow = ivCalendarNameArrow;
    this.llSubscribeCalendar = llSubscribeCalendar;
    this.rvWriteCalendarEvent = rvWriteCalendarEvent;
    this.tvCalendarName = tvCalendarName;
    this.tvProjectCalendarPrivateOption = tvProjectCalendarPrivateOption;
    this.tvUpload = tvUpload;
    this.vCalendarColor = vCalendarColor;
  }

  @NonNull
  public static ActivityWriteCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because of the explicit component argument.
    return ViewDataBinding.<ActivityWriteCalendarEventBinding>inflateInternal(inflater, R.layout.activity_write_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and unattached.
    return ViewDataBinding.<ActivityWriteCalendarEventBinding>inflateInternal(inflater, R.layout.activity_write_calendar_event, null, false, component);
  }

  public static ActivityWriteCalendarEventBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of this layout and casts the result.
    return (ActivityWriteCalendarEventBinding)bind(component, view, R.layout.activity_write_calendar_event);
  }
}
