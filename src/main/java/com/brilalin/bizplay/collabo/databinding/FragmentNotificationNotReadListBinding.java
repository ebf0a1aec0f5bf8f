/*
 * Binding type for the fragment_notification_not_read_list layout that exposes no view fields and
 * no variables, so its use is limited to inflating the layout and returning its root through
 * getRoot. The inflate overloads differ only in whether a parent and attach flag are given and
 * whether the caller supplies a component. Each ends in inflateInternal with the same layout id,
 * and bind wraps a tree already inflated from that layout.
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

public abstract class FragmentNotificationNotReadListBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected FragmentNotificationNotReadListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotificationNotReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationNotReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationNotReadListBinding>inflateInternal(inflater, R.layout.fragment_notification_not_read_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationNotReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationNotReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attach false: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentNotificationNotReadListBinding>inflateInternal(inflater, R.layout.fragment_notification_not_read_list, null, false, component);
  }

  public static FragmentNotificationNotReadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationNotReadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationNotReadListBinding)bind(component, view, R.layout.fragment_notification_not_read_list);
  }
}
