/*
 * Gives typed access to the shimmer_layout_detail_view layout. It mixes plain views (background,
 * shimmer frame, RecyclerView, grid View, feed LinearLayout) with nested include bindings for the
 * project header prefix, the project header and two toolbars. Static inflate overloads inflate
 * R.layout.shimmer_layout_detail_view, and bind wraps an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to deprecated versions taking it
 * as Object. A subclass passes the located views and nested bindings to the constructor, which
 * stores them in final fields.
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

public abstract class ShimmerLayoutDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerBackground;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  /**
   * A nested binding here, whereas the collabo-list and config bindings expose a TextView under
   * the same field name.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderPrefixBinding shimmerLayoutProjectHeaderPrefix;

  /**
   * Same binding type as shimmerLayoutToolbar. It holds a separate included instance, and the two
   * are told apart only by their ids.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBinding shimmerLayoutToolbarPrefix;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shimmerLayoutList;

  @NonNull
  public final android.view.View shimmerLayoutGrid;

  /**
   * A second ShimmerIncludeDetailToolbarBinding, filled from a different array slot than
   * shimmerLayoutToolbarPrefix.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBinding shimmerLayoutToolbar;

  /**
   * Binding for the included project-header layout, distinct from the header-prefix include.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderBinding shimmerLayoutProjectHeader;

  /**
   * A plain LinearLayout holding the feed placeholder area.
   */
  @NonNull
  public final android.widget.LinearLayout shimmerLayoutFeed;

  /**
   * The parameter order must match the order in which the subclass passes array slots. The last
   * three parameters correspond to slots 7, 8 and 9.
   */
  protected ShimmerLayoutDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout shimmerBackground, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderPrefixBinding shimmerLayoutProjectHeaderPrefix, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBinding shimmerLayoutToolbarPrefix, androidx.recyclerview.widget.RecyclerView shimmerLayoutList, android.view.View shimmerLayoutGrid, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBinding shimmerLayoutToolbar, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderBinding shimmerLayoutProjectHeader, android.widget.LinearLayout shimmerLayoutFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in a different order from the parameters. Because each final field is
    // set once, the order has no effect.
    this.shimmerLayoutFeed = shimmerLayoutFeed;
    this.shimmerLayoutProjectHeader = shimmerLayoutProjectHeader;
    this.shimmerLayoutToolbar = shimmerLayoutToolbar;
    this.shimmerBackground = shimmerBackground;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutProjectHeaderPrefix = shimmerLayoutProjectHeaderPrefix;
    this.shimmerLayoutToolbarPrefix = shimmerLayoutToolbarPrefix;
    this.shimmerLayoutList = shimmerLayoutList;
    this.shimmerLayoutGrid = shimmerLayoutGrid;
  }

  @NonNull
  public static ShimmerLayoutDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding. Attachment happens
    // only when attachToRoot is true.
    return ViewDataBinding.<ShimmerLayoutDetailViewBinding>inflateInternal(inflater, R.layout.shimmer_layout_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root.
    return ViewDataBinding.<ShimmerLayoutDetailViewBinding>inflateInternal(inflater, R.layout.shimmer_layout_detail_view, null, false, component);
  }

  public static ShimmerLayoutDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind wraps view under R.layout.shimmer_layout_detail_view, and the result is cast
    // to this type.
    return (ShimmerLayoutDetailViewBinding)bind(component, view, R.layout.shimmer_layout_detail_view);
  }
}
