/*
 * Holds typed references for the fragment_link_list layout: a fragment container, a progress bar
 * with its frame, an empty-state view, a RecyclerView, a SwipeRefreshLayout and a nested toolbar
 * binding. It also declares a bindable view model field, whose setter is left to a concrete
 * subclass. Instances come from the static inflate overloads, which build a new tree, or from the
 * bind overloads, which wrap an existing one. Calls without a component pass DataBindingUtil's
 * default component on to the deprecated variants, which resolve the layout id through the base
 * class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class FragmentLinkListBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so fragments can be hosted inside this layout.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView container;

  @NonNull
  public final android.widget.FrameLayout flProgressBar;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  /**
   * The type is the app's CustomMaterialProgressBar, not a platform progress bar.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLink;

  /**
   * This is a nested binding; the toolbar's views are reached through it, not directly.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bindable, so a change can be signalled to the layout's expressions; protected so the concrete
   * binding can assign it.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel mVm;

  /**
   * Each argument is stored into the field at the same position; _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected FragmentLinkListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView container, android.widget.FrameLayout flProgressBar, android.widget.LinearLayout llEmptyView, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvLink, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flProgressBar = flProgressBar;
    this.llEmptyView = llEmptyView;
    this.progressBar = progressBar;
    this.rvLink = rvLink;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The concrete binding decides how vm reaches mVm and the views.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel getVm() {
    // May be null, for example before a view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentLinkListBinding>inflateInternal(inflater, R.layout.fragment_link_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentLinkListBinding>inflateInternal(inflater, R.layout.fragment_link_list, null, false, component);
  }

  public static FragmentLinkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_link_list.
    return (FragmentLinkListBinding)bind(component, view, R.layout.fragment_link_list);
  }
}
