/*
 * Declares typed handles to the views of the gatherview_mentioned_post_list_view layout and a
 * bindable GatherViewModel, plus factories that create or attach the binding. The component-free
 * inflate and bind overloads forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts hand this layout id to inflateInternal or to the base bind and
 * cast the result. The constructor assigns every view field exactly once, and subclasses implement
 * setVm while getVm returns whatever mVm holds.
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
import androidx.lifecycle.LifecycleOwner;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public abstract class GatherviewMentionedPostListViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llErrorView;

  /**
   * A third empty-state container, separate from llEmptyView and llErrorView.
   */
  @NonNull
  public final android.widget.LinearLayout llHashTagEmptyView;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  /**
   * The field name is kept exactly as spelled, because callers reference it by this name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycerView;

  /**
   * The included toolbar is held as a nested binding.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvEmptyViewText;

  @Bindable
  protected com.brilalin.bizplay.collabo.gatherview.GatherViewModel mVm;

  /**
   * Views arrive in the same order in which the fields are declared, and _localFieldCount goes
   * straight to the base class.
   */
  protected GatherviewMentionedPostListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llErrorView, android.widget.LinearLayout llHashTagEmptyView, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recycerView, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvEmptyViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.llErrorView = llErrorView;
    this.llHashTagEmptyView = llHashTagEmptyView;
    this.progressBar = progressBar;
    this.recycerView = recycerView;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyViewText = tvEmptyViewText;
  }

  /**
   * Abstract, so the concrete binding defines how a new view model is stored and bound.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.gatherview.GatherViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.gatherview.GatherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, so root can be null only with attachToRoot false.
    return ViewDataBinding.<GatherviewMentionedPostListViewBinding>inflateInternal(inflater, R.layout.gatherview_mentioned_post_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherviewMentionedPostListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unparented and unattached, so no parent layout parameters are applied.
    return ViewDataBinding.<GatherviewMentionedPostListViewBinding>inflateInternal(inflater, R.layout.gatherview_mentioned_post_list_view, null, false, component);
  }

  public static GatherviewMentionedPostListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatherviewMentionedPostListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated gatherview_mentioned_post_list_view layout for this
    // cast to succeed.
    return (GatherviewMentionedPostListViewBinding)bind(component, view, R.layout.gatherview_mentioned_post_list_view);
  }
}
