/*
 * Gives typed access to the shimmer_include_todo_detail layout: two CheckBox placeholders, a
 * divider View, and a nested ShimmerIncludeUserInfoBinding for an included user-info block.
 * Callers either inflate the layout with an inflate overload or wrap an existing view with bind.
 * The short overloads pass DataBindingUtil.getDefaultComponent() to deprecated variants that take
 * the component as a plain Object. A subclass fills the final fields once in the constructor, and
 * they stay fixed for the life of the binding.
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

public abstract class ShimmerIncludeTodoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox shimmerStatus;

  @NonNull
  public final android.widget.CheckBox shimmerStatus2;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo;

  @NonNull
  public final android.view.View vUnderLine;

  /**
   * Only subclasses call this, passing views already located in the inflated tree.
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ShimmerIncludeTodoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox shimmerStatus, android.widget.CheckBox shimmerStatus2, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo, android.view.View vUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerStatus = shimmerStatus;
    this.shimmerStatus2 = shimmerStatus2;
    this.shimmerUserInfo = shimmerUserInfo;
    this.vUnderLine = vUnderLine;
  }

  @NonNull
  public static ShimmerIncludeTodoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ShimmerIncludeTodoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding created for it. With
    // attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ShimmerIncludeTodoDetailBinding>inflateInternal(inflater, R.layout.shimmer_include_todo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludeTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeTodoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view gets no parent layout params and is
    // not attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ShimmerIncludeTodoDetailBinding>inflateInternal(inflater, R.layout.shimmer_include_todo_detail, null, false, component);
  }

  public static ShimmerIncludeTodoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludeTodoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for view under this layout id, and the result is cast to
    // this type.
    return (ShimmerIncludeTodoDetailBinding)bind(component, view, R.layout.shimmer_include_todo_detail);
  }
}
