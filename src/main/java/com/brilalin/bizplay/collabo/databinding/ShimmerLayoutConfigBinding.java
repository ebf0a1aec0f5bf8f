/*
 * Gives typed access to the shimmer_layout_config layout. It exposes the same six view fields as
 * the collabo-list binding, plus a nested ShimmerIncludeConfigBinding for an included block.
 * Static inflate overloads inflate R.layout.shimmer_layout_config, and bind wraps an existing
 * view. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated versions that accept it as Object. A subclass passes every located view and the
 * nested binding into the constructor, and they are stored in final fields.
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

public abstract class ShimmerLayoutConfigBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerBackground;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final android.widget.TextView shimmerLayoutProjectHeaderPrefix;

  @NonNull
  public final android.view.View shimmerLayoutToolbarPrefix;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shimmerLayoutList;

  @NonNull
  public final android.view.View shimmerLayoutGrid;

  /**
   * A binding object for the included config layout, so its views are reached through this nested
   * object.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeConfigBinding shimmerIncludeConfig;

  /**
   * The parameter order is the contract with the subclass, which passes views by array slot. The
   * nested binding comes last.
   */
  protected ShimmerLayoutConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout shimmerBackground, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.TextView shimmerLayoutProjectHeaderPrefix, android.view.View shimmerLayoutToolbarPrefix, androidx.recyclerview.widget.RecyclerView shimmerLayoutList, android.view.View shimmerLayoutGrid, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeConfigBinding shimmerIncludeConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter because each final field is set exactly once here.
    this.shimmerIncludeConfig = shimmerIncludeConfig;
    this.shimmerBackground = shimmerBackground;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutProjectHeaderPrefix = shimmerLayoutProjectHeaderPrefix;
    this.shimmerLayoutToolbarPrefix = shimmerLayoutToolbarPrefix;
    this.shimmerLayoutList = shimmerLayoutList;
    this.shimmerLayoutGrid = shimmerLayoutGrid;
  }

  @NonNull
  public static ShimmerLayoutConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding. The view is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<ShimmerLayoutConfigBinding>inflateInternal(inflater, R.layout.shimmer_layout_config, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ShimmerLayoutConfigBinding>inflateInternal(inflater, R.layout.shimmer_layout_config, null, false, component);
  }

  public static ShimmerLayoutConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind wraps view under R.layout.shimmer_layout_config, and the result is cast to
    // this type.
    return (ShimmerLayoutConfigBinding)bind(component, view, R.layout.shimmer_layout_config);
  }
}
