/*
 * Abstract binding for the fragment_renewal_link_list layout: it holds typed references to that
 * layout's empty-state container, progress bar, list, swipe-refresh container and included toolbar
 * binding, and offers static ways to create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind with the same id, so the data binding library picks the concrete subclass that fills these
 * fields. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class FragmentRenewalLinkListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final CustomMaterialProgressBar progressbar;

  @NonNull
  public final RecyclerView rvLink;

  /**
   * The toolbar is kept as the binding of the included layout, not as a plain View, so its own
   * views and pending work are reached through this object.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the view references; the base constructor takes the component, the root view and
   * the number of observed local fields.
   */
  public FragmentRenewalLinkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, CustomMaterialProgressBar progressbar,
      RecyclerView rvLink, SimpleToolbarBinding simpleToolbar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.progressbar = progressbar;
    this.rvLink = rvLink;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentRenewalLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null; a non-null
    // root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRenewalLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenewalLinkListBinding>inflateInternal(inflater, R.layout.fragment_renewal_link_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<FragmentRenewalLinkListBinding>inflateInternal(inflater, R.layout.fragment_renewal_link_list, null, false, component);
  }

  public static FragmentRenewalLinkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewalLinkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view is the root of an inflated fragment_renewal_link_list
    // layout; the base bind looks up the binding for that layout id.
    return (FragmentRenewalLinkListBinding)bind(component, view, R.layout.fragment_renewal_link_list);
  }
}
