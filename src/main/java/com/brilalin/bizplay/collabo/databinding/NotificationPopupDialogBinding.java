/*
 * Declares the views of the notification popup dialog layout: a radio group and three radio
 * buttons, with no binding variables. Static inflate and bind helpers create or attach the
 * binding. The helpers without a component argument pass the default binding component to their
 * deprecated siblings, which inflate or bind through the base class and cast the result.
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

public abstract class NotificationPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbAlways;

  @NonNull
  public final android.widget.RadioButton rbDisable;

  @NonNull
  public final android.widget.RadioButton rbScreenOff;

  @NonNull
  public final android.widget.RadioGroup rgNotiPopup;

  /**
   * Only a subclass can build one, passing in the views it mapped from the layout.
   */
  protected NotificationPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbAlways, android.widget.RadioButton rbDisable, android.widget.RadioButton rbScreenOff, android.widget.RadioGroup rgNotiPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAlways = rbAlways;
    this.rbDisable = rbDisable;
    this.rbScreenOff = rbScreenOff;
    this.rgNotiPopup = rgNotiPopup;
  }

  @NonNull
  public static NotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<NotificationPopupDialogBinding>inflateInternal(inflater, R.layout.notification_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<NotificationPopupDialogBinding>inflateInternal(inflater, R.layout.notification_popup_dialog, null, false, component);
  }

  public static NotificationPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from notification_popup_dialog.
    return (NotificationPopupDialogBinding)bind(component, view, R.layout.notification_popup_dialog);
  }
}
