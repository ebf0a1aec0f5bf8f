/*
 * Abstract binding for the video-meeting selection dialog. It exposes the rvVideoList RecyclerView
 * and one untyped variable, mView, which is set through an abstract setter and read back by
 * getView. The inflate and bind overloads all resolve to this layout id, and the shorter forms
 * supply DataBindingUtil's default component.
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

public abstract class SelectVideoMeetingDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoList;

  /**
   * Typed as Object, so any value is accepted and readers must cast it themselves.
   */
  @Nullable
  protected Object mView;

  /**
   * rvVideoList is final and set once, from the subclass's mapped views.
   */
  protected SelectVideoMeetingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoList = rvVideoList;
  }

  public abstract void setView(@Nullable Object view);

  @Nullable
  public Object getView() {
    // Returns null until setView has been called.
    return mView;
  }

  @NonNull
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root receives the parent's layout params without
    // being added to the parent.
    return ViewDataBinding.<SelectVideoMeetingDialogBinding>inflateInternal(inflater, R.layout.select_video_meeting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVideoMeetingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false.
    return ViewDataBinding.<SelectVideoMeetingDialogBinding>inflateInternal(inflater, R.layout.select_video_meeting_dialog, null, false, component);
  }

  public static SelectVideoMeetingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVideoMeetingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The result is cast to this type.
    return (SelectVideoMeetingDialogBinding)bind(component, view, R.layout.select_video_meeting_dialog);
  }
}
