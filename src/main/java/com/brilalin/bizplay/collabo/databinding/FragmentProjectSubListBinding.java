/*
 * Holds typed references to the views of the fragment_project_sub_list layout and two bindable
 * variables, a ProjectSubListFragment and a ProjectListViewModel. The views are a toolbar, a
 * swipe-to-refresh list, an empty-state view and a card. Callers get an instance from inflate,
 * which builds the layout from its resource id, or from bind, which wraps a view that is already
 * inflated. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component. A subclass must implement setView and setViewModel, while
 * the getters return the protected fields directly.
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

public abstract class FragmentProjectSubListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvMainNewAlarm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView projectList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvEmptyMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Returned unchanged by getView, so it is null until a value has been assigned; callers of
   * getView must handle null.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.project.ProjectSubListFragment mView;

  /**
   * Returned unchanged by getViewModel, so it is null until a value has been assigned.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.project.ProjectListViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy and keeps them in final fields;
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected FragmentProjectSubListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, android.widget.LinearLayout llEmptyView, com.google.android.material.card.MaterialCardView mcvMainNewAlarm, androidx.recyclerview.widget.RecyclerView projectList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvEmptyMessage, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llEmptyView = llEmptyView;
    this.mcvMainNewAlarm = mcvMainNewAlarm;
    this.projectList = projectList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how the fragment is stored and whether assigning it requests
   * a rebind.
   */
  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.project.ProjectSubListFragment view);

  @Nullable
  public com.brilalin.bizplay.collabo.project.ProjectSubListFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel viewModel);

  @Nullable
  public com.brilalin.bizplay.collabo.project.ProjectListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the LayoutInflater uses root only to build layout params, and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentProjectSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.fragment_project_sub_list; the component is passed as Object
    // and forwarded unchanged.
    return ViewDataBinding.<FragmentProjectSubListBinding>inflateInternal(inflater, R.layout.fragment_project_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false give a detached view with no parent layout params, which
    // the caller must attach itself.
    return ViewDataBinding.<FragmentProjectSubListBinding>inflateInternal(inflater, R.layout.fragment_project_sub_list, null, false, component);
  }

  public static FragmentProjectSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the fragment_project_sub_list layout id, and the result is cast
    // to this type.
    return (FragmentProjectSubListBinding)bind(component, view, R.layout.fragment_project_sub_list);
  }
}
