/*
 * Abstract binding for one row of the video-meeting list. It has no id-mapped views and two
 * untyped variables, data and view. A subclass implements the setters, and the getters return the
 * stored fields. The inflate overloads reach inflateInternal with this row layout, and the shorter
 * forms supply DataBindingUtil's default component.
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

public abstract class SelectVideoMeetingItemBinding extends ViewDataBinding {
  /**
   * Typed as Object. The concrete row binding casts it to String when it sets the text, so a value
   * of any other type fails there.
   */
  @Nullable
  protected Object mData;

  /**
   * Typed as Object. The concrete row binding casts it to SelectVideoMeetingDialog only when a row
   * is clicked.
   */
  @Nullable
  protected Object mView;

  /**
   * There are no view fields to assign, so only the base class is initialized.
   */
  protected SelectVideoMeetingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  public abstract void setView(@Nullable Object view);

  @Nullable
  public Object getView() {
    return mView;
  }

  @NonNull
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row receives the parent's layout params without
    // being added to the parent.
    return ViewDataBinding.<SelectVideoMeetingItemBinding>inflateInternal(inflater, R.layout.select_video_meeting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the row's layout_ attributes are not resolved.
    return ViewDataBinding.<SelectVideoMeetingItemBinding>inflateInternal(inflater, R.layout.select_video_meeting_item, null, false, component);
  }

  public static SelectVideoMeetingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVideoMeetingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of select_video_meeting_item.
    return (SelectVideoMeetingItemBinding)bind(component, view, R.layout.select_video_meeting_item);
  }
}
