/*
 * Holds typed references to six views of the calendar_event_item layout and declares no bindable
 * variables, so its role is to give direct view access. The static inflate overloads create the
 * layout and binding together. The bind overloads attach to an existing root. All of them end in
 * the library's inflateInternal or bind with R.layout.calendar_event_item, and the default
 * component is used when none is passed.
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

public abstract class CalendarEventItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDivider;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlace;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A plain View, not a text or image view, so callers can change only generic properties such as
   * background or visibility through this type.
   */
  @NonNull
  public final android.view.View vCalendarColor;

  /**
   * Only a subclass calls this, passing the views found while mapping the inflated item. Each one
   * becomes a final field.
   */
  protected CalendarEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDivider, android.widget.ImageView ivVideo, android.widget.TextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvPlace, android.widget.TextView tvTitle, android.view.View vCalendarColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.ivVideo = ivVideo;
    this.tvDuration = tvDuration;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
    this.vCalendarColor = vCalendarColor;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new item view is added to root. When it is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller positions the returned view.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, null, false, component);
  }

  public static CalendarEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from calendar_event_item, and casts the library's general binding
    // type to this one.
    return (CalendarEventItemBinding)bind(component, view, R.layout.calendar_event_item);
  }
}
