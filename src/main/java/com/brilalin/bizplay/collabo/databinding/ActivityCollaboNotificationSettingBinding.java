/*
 * Typed handles for the activity_collabo_notification_setting layout: a toolbar binding and two
 * TextViews. The inflate overloads create the tree and the bind overloads wrap one that already
 * exists. Each short overload supplies DataBindingUtil's default component to its deprecated twin,
 * and the twins call ViewDataBinding. The fields are final and set once by the subclass
 * constructor.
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

public abstract class ActivityCollaboNotificationSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar, with its own dirty state and lifecycle owner.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * Plain TextView handles. Any text or click handling is set by the caller, since the layout
   * binds no values.
   */
  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvWithMe;

  /**
   * Subclasses pass the handles in declaration order after resolving them from the tree.
   */
  protected ActivityCollaboNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvAll, android.widget.TextView tvWithMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tvAll = tvAll;
    this.tvWithMe = tvWithMe;
  }

  @NonNull
  public static ActivityCollaboNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollaboNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollaboNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_collabo_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollaboNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollaboNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityCollaboNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_collabo_notification_setting, null, false, component);
  }

  public static ActivityCollaboNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollaboNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_collabo_notification_setting.
    return (ActivityCollaboNotificationSettingBinding)bind(component, view, R.layout.activity_collabo_notification_setting);
  }
}
