/*
 * Holds typed references for the fragment_modify_history_detail layout. The layout has a toolbar
 * row of RelativeLayouts and ImageViews, a title, a PostViewLayout and a nested shimmer binding.
 * Its single bindable variable is the ModifyHistoryDetailFragment itself rather than a view model.
 * The setter for that variable is left to a concrete subclass, and getFragment returns whatever
 * that subclass stored. The static inflate overloads build a new tree from the layout, and the
 * bind overloads wrap one inflated earlier. Calls without a component supply DataBindingUtil's
 * default component and forward to the deprecated variants.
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

public abstract class FragmentModifyHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFold;

  @NonNull
  public final android.widget.ImageView ivHome;

  /**
   * This is a nested binding; the shimmer layout's own views are reached through its fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding layoutShimmer;

  /**
   * The type is the app's PostViewLayout, so its behaviour comes from that class, not from this
   * binding.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.PostViewLayout plPostView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlFold;

  @NonNull
  public final android.widget.RelativeLayout rlHome;

  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The bound variable is a fragment instance, so layout expressions refer to that fragment's
   * members; bindable so a change can be signalled.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment mFragment;

  /**
   * Arguments are stored by position. Four RelativeLayouts and three ImageViews share types, so
   * swapping two of them would compile but point at the wrong views.
   */
  protected FragmentModifyHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, android.widget.ImageView ivFold, android.widget.ImageView ivHome, com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding layoutShimmer, com.brilalin.bizplay.collabo.comm.ui.PostViewLayout plPostView, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlFold, android.widget.RelativeLayout rlHome, android.widget.RelativeLayout rlTitleBar, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivFold = ivFold;
    this.ivHome = ivHome;
    this.layoutShimmer = layoutShimmer;
    this.plPostView = plPostView;
    this.rlBack = rlBack;
    this.rlFold = rlFold;
    this.rlHome = rlHome;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding decides how fragment reaches mFragment and the layout.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment getFragment() {
    // May be null, for example before a fragment has been set.
    return mFragment;
  }

  @NonNull
  public static FragmentModifyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentModifyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentModifyHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_modify_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentModifyHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_modify_history_detail, null, false, component);
  }

  public static FragmentModifyHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_modify_history_detail.
    return (FragmentModifyHistoryDetailBinding)bind(component, view, R.layout.fragment_modify_history_detail);
  }
}
