/*
 * Declares the view references for the task_all_fragment layout and the inflate and bind entry
 * points for it. The views are an ImageView, a FrameLayout, a nested shimmer list binding, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. All inflate paths finish in
 * inflateInternal with R.layout.task_all_fragment, and the bind paths finish in
 * ViewDataBinding.bind with the same id. The single bindable variable, a TaskFragment, is set
 * through the abstract setFragment and read from mFragment by getFragment.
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

public abstract class TaskAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmpty;

  /**
   * Typed as FrameLayout, so code must not cast it to ImageView.
   */
  @NonNull
  public final android.widget.FrameLayout ivMoveTop;

  /**
   * Nested binding for an included layout; its views are reached through this object.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerLayoutTaskListBinding layoutShimmer;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTask;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlTask;

  @NonNull
  public final android.widget.TextView tvEmptyText;

  /**
   * Null until the subclass's setFragment assigns it; getFragment returns it as is.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.task.TaskFragment mFragment;

  /**
   * Each view argument has a distinct type, so a reordered call fails to compile instead of wiring
   * a field to the wrong view.
   */
  protected TaskAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEmpty, android.widget.FrameLayout ivMoveTop, com.brilalin.bizplay.collabo.databinding.ShimmerLayoutTaskListBinding layoutShimmer, android.widget.LinearLayout llEmpty, androidx.recyclerview.widget.RecyclerView rvTask, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlTask, android.widget.TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.ivMoveTop = ivMoveTop;
    this.layoutShimmer = layoutShimmer;
    this.llEmpty = llEmpty;
    this.rvTask = rvTask;
    this.srlTask = srlTask;
    this.tvEmptyText = tvEmptyText;
  }

  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.task.TaskFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.task.TaskFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the result matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskAllFragmentBinding>inflateInternal(inflater, R.layout.task_all_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<TaskAllFragmentBinding>inflateInternal(inflater, R.layout.task_all_fragment, null, false, component);
  }

  public static TaskAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for task_all_fragment, so view should be that layout's root.
    return (TaskAllFragmentBinding)bind(component, view, R.layout.task_all_fragment);
  }
}
