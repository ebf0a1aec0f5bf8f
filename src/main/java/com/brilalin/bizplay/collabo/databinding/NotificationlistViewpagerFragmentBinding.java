/*
 * Exposes the notification list fragment layout as typed fields for an empty-state container, a
 * RecyclerView and a SwipeRefreshLayout. Static factories either inflate that layout or bind a
 * view that is already inflated. Every factory funnels into ViewDataBinding with the same layout
 * resource, so the library picks the concrete binding class from that id. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads.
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

public abstract class NotificationlistViewpagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotificationList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass the views they located in the layout; _localFieldCount is the number of
   * observable fields the subclass tracks and is handed straight to ViewDataBinding.
   */
  protected NotificationlistViewpagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvNotificationList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rvNotificationList = rvNotificationList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationlistViewpagerFragmentBinding>inflateInternal(inflater, R.layout.notificationlist_viewpager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params derived from a
    // parent.
    return ViewDataBinding.<NotificationlistViewpagerFragmentBinding>inflateInternal(inflater, R.layout.notificationlist_viewpager_fragment, null, false, component);
  }

  public static NotificationlistViewpagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationlistViewpagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the existing view tree instead of inflating, so view should be the root of an inflated
    // notificationlist_viewpager_fragment layout.
    return (NotificationlistViewpagerFragmentBinding)bind(component, view, R.layout.notificationlist_viewpager_fragment);
  }
}
