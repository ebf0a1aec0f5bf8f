/*
 * Exposes the shimmer_include_config layout as a binding with one public view field,
 * shimmerProfileDepartment, which the constructor sets once. Static inflate overloads load the
 * layout by resource id, and bind casts the mapping of a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. The
 * department view is typed as a plain View, so callers that need a specific widget must cast it.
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

public abstract class ShimmerIncludeConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View shimmerProfileDepartment;

  protected ShimmerIncludeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View shimmerProfileDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerProfileDepartment = shimmerProfileDepartment;
  }

  @NonNull
  public static ShimmerIncludeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the binding the data-binding mapper creates for that id to
    // this type.
    return ViewDataBinding.<ShimmerIncludeConfigBinding>inflateInternal(inflater, R.layout.shimmer_include_config, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShimmerIncludeConfigBinding>inflateInternal(inflater, R.layout.shimmer_include_config, null, false, component);
  }

  public static ShimmerIncludeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a shimmer_include_config tree for the cast to hold.
    return (ShimmerIncludeConfigBinding)bind(component, view, R.layout.shimmer_include_config);
  }
}
