/*
 * Declares the content and title text views and the item variable of the notification list row
 * layout. Static inflate and bind helpers use the default binding component unless one is given.
 * The deprecated helpers do the inflating or binding through the base class and cast the result to
 * this type.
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

public abstract class NotificationListItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTtl;

  /**
   * Typed as Object; the implementing class reads it as a CollaboNotificationItem when binding.
   */
  @Nullable
  protected Object mItem;

  protected NotificationListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTtl = tvTtl;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemsBinding>inflateInternal(inflater, R.layout.notification_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the row's root stays detached and takes no
    // parent layout params.
    return ViewDataBinding.<NotificationListItemsBinding>inflateInternal(inflater, R.layout.notification_list_items, null, false, component);
  }

  public static NotificationListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from notification_list_items.
    return (NotificationListItemsBinding)bind(component, view, R.layout.notification_list_items);
  }
}
