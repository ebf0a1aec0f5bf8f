/*
 * Typed binding for the shimmer_include_task_simple layout, holding six references: a
 * ConstraintLayout, two LinearLayouts, a title TextView, a View named vLine and the nested binding
 * of an included user-info layout. A subclass resolves these from the inflated tree and passes
 * them to the constructor, which stores them in final fields. The static inflate and bind
 * overloads route to inflateInternal or the base-class bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ShimmerIncludeTaskSimpleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerTask;

  /**
   * shimmerTask1 and shimmerTask2 share one type and differ only in which view of the layout they
   * hold, so swapping their arguments compiles without error.
   */
  @NonNull
  public final android.widget.LinearLayout shimmerTask1;

  @NonNull
  public final android.widget.LinearLayout shimmerTask2;

  @NonNull
  public final android.widget.TextView shimmerTaskTitle;

  /**
   * Nested binding for the included user-info layout; its views are reached through its own
   * fields, not directly on this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo;

  @NonNull
  public final android.view.View vLine;

  /**
   * Arguments are positional and several share a type, so the caller must keep this exact order.
   */
  protected ShimmerIncludeTaskSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout shimmerTask, android.widget.LinearLayout shimmerTask1, android.widget.LinearLayout shimmerTask2, android.widget.TextView shimmerTaskTitle, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerTask = shimmerTask;
    this.shimmerTask1 = shimmerTask1;
    this.shimmerTask2 = shimmerTask2;
    this.shimmerTaskTitle = shimmerTaskTitle;
    this.shimmerUserInfo = shimmerUserInfo;
    this.vLine = vLine;
  }

  @NonNull
  public static ShimmerIncludeTaskSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ShimmerIncludeTaskSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerIncludeTaskSimpleBinding>inflateInternal(inflater, R.layout.shimmer_include_task_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludeTaskSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeTaskSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, returning a free-standing tree.
    return ViewDataBinding.<ShimmerIncludeTaskSimpleBinding>inflateInternal(inflater, R.layout.shimmer_include_task_simple, null, false, component);
  }

  public static ShimmerIncludeTaskSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludeTaskSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerIncludeTaskSimpleBinding)bind(component, view, R.layout.shimmer_include_task_simple);
  }
}
