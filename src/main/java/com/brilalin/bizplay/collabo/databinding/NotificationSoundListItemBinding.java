/*
 * Exposes the FlowRadioButton of the notification_sound_list_item layout as a final field and
 * offers static factories for the binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads pass it to ViewDataBinding.bind. The
 * non-deprecated forms substitute DataBindingUtil.getDefaultComponent() for the component
 * argument.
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
import com.brilalin.bizplay.collabo.widgets.FlowRadioButton;

public abstract class NotificationSoundListItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowRadioButton rbtnItem;

  /**
   * Keeps the passed button as is. _localFieldCount is the number of observed fields, and the Impl
   * subclass passes 0.
   */
  public NotificationSoundListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowRadioButton rbtnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnItem = rbtnItem;
  }

  @NonNull
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or parent only supplies
    // its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationSoundListItemBinding>inflateInternal(inflater, R.layout.notification_sound_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<NotificationSoundListItemBinding>inflateInternal(inflater, R.layout.notification_sound_list_item, null, false, component);
  }

  public static NotificationSoundListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSoundListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the plain ViewDataBinding result. The view should be the root of this layout.
    return (NotificationSoundListItemBinding)bind(component, view, R.layout.notification_sound_list_item);
  }
}
