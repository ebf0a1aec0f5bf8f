/*
 * Declares typed handles for the fragment_renewal_notification layout. These cover a nested
 * ShimmerLayoutPostDetailBinding for the included placeholder, read-all and not-read buttons, a
 * settings icon, a filter toggle group inside a horizontal scroll view, an empty view and a
 * swipe-to-refresh list. It has no bindable variables. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads typed as Object, which resolve
 * the layout by R.layout.fragment_renewal_notification.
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

public abstract class FragmentRenewalNotificationBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View; the included layout's own views are reached through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding layoutShimmer;

  @NonNull
  public final android.widget.Button btnAllRead;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.button.NotReadToggleButton btnNotRead;

  @NonNull
  public final android.widget.ImageView ivSettings;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotificationList;

  @NonNull
  public final android.widget.HorizontalScrollView scrollViewFilter;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup tgFilter;

  /**
   * Stores the nested shimmer binding with the plain views; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentRenewalNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding layoutShimmer, android.widget.Button btnAllRead, com.brilalin.bizplay.collabo.widgets.button.NotReadToggleButton btnNotRead, android.widget.ImageView ivSettings, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvNotificationList, android.widget.HorizontalScrollView scrollViewFilter, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.google.android.material.button.MaterialButtonToggleGroup tgFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.btnAllRead = btnAllRead;
    this.btnNotRead = btnNotRead;
    this.ivSettings = ivSettings;
    this.llEmptyView = llEmptyView;
    this.rvNotificationList = rvNotificationList;
    this.scrollViewFilter = scrollViewFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tgFilter = tgFilter;
  }

  @NonNull
  public static FragmentRenewalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged to inflateInternal together with the layout id.
    return ViewDataBinding.<FragmentRenewalNotificationBinding>inflateInternal(inflater, R.layout.fragment_renewal_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentRenewalNotificationBinding>inflateInternal(inflater, R.layout.fragment_renewal_notification, null, false, component);
  }

  public static FragmentRenewalNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewalNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the fragment_renewal_notification layout id and casts the result to
    // this type.
    return (FragmentRenewalNotificationBinding)bind(component, view, R.layout.fragment_renewal_notification);
  }
}
