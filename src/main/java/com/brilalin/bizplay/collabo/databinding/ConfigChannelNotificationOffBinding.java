/*
 * Declares the binding for R.layout.config_channel_notification_off, exposing a description
 * TextView and a Button as public fields. The inflate and bind overloads mirror each other. Those
 * without a component fetch DataBindingUtil's default and forward it. Those with one hand the
 * layout id to ViewDataBinding, which creates the subclass that finds the views.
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

public abstract class ConfigChannelNotificationOffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNotificationDisableDescription;

  @NonNull
  public final android.widget.Button btnGoAppNotificationSettings;

  /**
   * Parameters arrive text view first and button second, matching slots 1 and 2 in the subclass;
   * the assignment order below does not matter, since each final field is set once.
   */
  protected ConfigChannelNotificationOffBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNotificationDisableDescription, android.widget.Button btnGoAppNotificationSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoAppNotificationSettings = btnGoAppNotificationSettings;
    this.tvNotificationDisableDescription = tvNotificationDisableDescription;
  }

  @NonNull
  public static ConfigChannelNotificationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigChannelNotificationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigChannelNotificationOffBinding>inflateInternal(inflater, R.layout.config_channel_notification_off, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigChannelNotificationOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigChannelNotificationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfigChannelNotificationOffBinding>inflateInternal(inflater, R.layout.config_channel_notification_off, null, false, component);
  }

  public static ConfigChannelNotificationOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigChannelNotificationOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ConfigChannelNotificationOffBinding)bind(component, view, R.layout.config_channel_notification_off);
  }
}
