/*
 * Exposes the radio group and three radio buttons of the notification_push_content_dialog layout
 * as final fields, and provides static factories that create the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * as the component. Callers hold this abstract type, and the concrete subclass supplies the
 * located views through the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class NotificationPushContentDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHide;

  @NonNull
  public final RadioButton rbUserOnly;

  @NonNull
  public final RadioGroup rgNotiPopup;

  /**
   * Stores the views exactly as passed, with no null check. _localFieldCount tells the super class
   * how many observed fields to track, and the Impl subclass passes 0.
   */
  public NotificationPushContentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbAll, RadioButton rbHide, RadioButton rbUserOnly,
      RadioGroup rgNotiPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbHide = rbHide;
    this.rbUserOnly = rbUserOnly;
    this.rgNotiPopup = rgNotiPopup;
  }

  @NonNull
  public static NotificationPushContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the caller adds the root
    // itself. With true, the inflater adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPushContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationPushContentDialogBinding>inflateInternal(inflater, R.layout.notification_push_content_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationPushContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPushContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<NotificationPushContentDialogBinding>inflateInternal(inflater, R.layout.notification_push_content_dialog, null, false, component);
  }

  public static NotificationPushContentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPushContentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view tree inflated from this layout. The cast is needed
    // because the super class bind returns a plain ViewDataBinding.
    return (NotificationPushContentDialogBinding)bind(component, view, R.layout.notification_push_content_dialog);
  }
}
