/*
 * Binding type for the fragment_notification_sound_setting layout whose only exposed view is the
 * RecyclerView rvNotificationSoundList, with no bindable variables. inflate and bind hand the
 * layout id to the data binding runtime, which creates the subclass. That subclass locates the
 * RecyclerView and passes it to the constructor, where it is stored in a final field.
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

public abstract class FragmentNotificationSoundSettingBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; the layout must contain a view with id
   * rv_notification_sound_list for it to resolve.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotificationSoundList;

  protected FragmentNotificationSoundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvNotificationSoundList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotificationSoundList = rvNotificationSoundList;
  }

  @NonNull
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSoundSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_sound_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FragmentNotificationSoundSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_sound_setting, null, false, component);
  }

  public static FragmentNotificationSoundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSoundSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from this layout, since bind picks the binding by layout id before the
    // cast.
    return (FragmentNotificationSoundSettingBinding)bind(component, view, R.layout.fragment_notification_sound_setting);
  }
}
