/*
 * Typed binding for the shimmer_include_task_detail layout. Its one field, shimmerUserInfo, is the
 * binding of an included user-info layout, so callers reach that part's views through a nested
 * binding object. The constructor stores it as given. The static inflate and bind overloads all
 * route to inflateInternal or the base-class bind with this layout id, taking
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ShimmerIncludeTaskDetailBinding extends ViewDataBinding {
  /**
   * A ShimmerIncludeUserInfoBinding rather than a View, so the included layout's own view fields
   * are reached through this object.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo;

  /**
   * The nested binding must already exist when this constructor runs, since it arrives as an
   * argument and the field is final.
   */
  protected ShimmerIncludeTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerUserInfo = shimmerUserInfo;
  }

  @NonNull
  public static ShimmerIncludeTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ShimmerIncludeTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerIncludeTaskDetailBinding>inflateInternal(inflater, R.layout.shimmer_include_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludeTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned tree stands alone and its root layout parameters are
    // not resolved.
    return ViewDataBinding.<ShimmerIncludeTaskDetailBinding>inflateInternal(inflater, R.layout.shimmer_include_task_detail, null, false, component);
  }

  public static ShimmerIncludeTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludeTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerIncludeTaskDetailBinding)bind(component, view, R.layout.shimmer_include_task_detail);
  }
}
