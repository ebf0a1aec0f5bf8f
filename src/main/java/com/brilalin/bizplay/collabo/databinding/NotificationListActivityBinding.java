/*
 * Declares the views of the notification list screen layout (a mark-all button, a tab layout and a
 * view pager) and a fragment variable, and gives static inflate and bind helpers. The helpers
 * without a component argument forward the default binding component to their deprecated siblings.
 * Those siblings inflate or bind through the base class and cast the result to this type.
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

public abstract class NotificationListActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAllRead;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlNotification;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpNotification;

  @Nullable
  protected Object mFragment;

  protected NotificationListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAllRead, com.google.android.material.tabs.TabLayout tlNotification, androidx.viewpager.widget.ViewPager vpNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllRead = btnAllRead;
    this.tlNotification = tlNotification;
    this.vpNotification = vpNotification;
  }

  /**
   * Implementations store the value and schedule a rebind, and getFragment returns what was
   * stored.
   */
  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListActivityBinding>inflateInternal(inflater, R.layout.notification_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<NotificationListActivityBinding>inflateInternal(inflater, R.layout.notification_list_activity, null, false, component);
  }

  public static NotificationListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from notification_list_activity.
    return (NotificationListActivityBinding)bind(component, view, R.layout.notification_list_activity);
  }
}
