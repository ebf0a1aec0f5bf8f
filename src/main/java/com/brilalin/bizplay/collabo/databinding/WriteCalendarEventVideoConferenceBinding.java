/*
 * Offers typed inflate and bind entry points for the write_calendar_event_video_conference layout.
 * The overloads that take no component supply DataBindingUtil's default and delegate. The
 * remaining two call ViewDataBinding's inflateInternal or bind with this layout's resource id and
 * return this abstract type.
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
 * No view fields are declared, so callers use the root view held by the base class.
 */
public abstract class WriteCalendarEventVideoConferenceBinding extends ViewDataBinding {
  /**
   * Field count, component and root go straight to ViewDataBinding.
   */
  protected WriteCalendarEventVideoConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WriteCalendarEventVideoConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCalendarEventVideoConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; with false, root still decides the
    // layout params.
    return ViewDataBinding.<WriteCalendarEventVideoConferenceBinding>inflateInternal(inflater, R.layout.write_calendar_event_video_conference, root, attachToRoot, component);
  }

  @NonNull
  public static WriteCalendarEventVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCalendarEventVideoConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and uses no parent layout
    // params.
    return ViewDataBinding.<WriteCalendarEventVideoConferenceBinding>inflateInternal(inflater, R.layout.write_calendar_event_video_conference, null, false, component);
  }

  public static WriteCalendarEventVideoConferenceBinding bind(@NonNull View view) {
    // Existing views are bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteCalendarEventVideoConferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one, then casts
    // the result.
    return (WriteCalendarEventVideoConferenceBinding)bind(component, view, R.layout.write_calendar_event_video_conference);
  }
}
