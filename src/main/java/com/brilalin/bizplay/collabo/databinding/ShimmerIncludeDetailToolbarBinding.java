/*
 * Wraps the shimmer_include_detail_toolbar layout and publishes its three ImageViews, found by the
 * ids shimmer_toolbar_back, shimmer_toolbar_search and shimmer_toolbar_seemore, as final public
 * fields. Callers get an instance from inflate, which loads the layout by resource id, or from
 * bind, which maps a root that is already inflated; both reach ViewDataBinding with this layout's
 * id. Overloads without a component supply DataBindingUtil's default component to the deprecated
 * ones. The fields are fixed in the constructor, so a binding always refers to the views of the
 * tree it was built from.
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

public abstract class ShimmerIncludeDetailToolbarBinding extends ViewDataBinding {
  /**
   * ImageView with id shimmer_toolbar_back, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.ImageView shimmerToolbarBack;

  /**
   * ImageView with id shimmer_toolbar_search, taken from slot 2.
   */
  @NonNull
  public final android.widget.ImageView shimmerToolbarSearch;

  /**
   * ImageView with id shimmer_toolbar_seemore, taken from slot 3.
   */
  @NonNull
  public final android.widget.ImageView shimmerToolbarSeemore;

  /**
   * The assignment order does not matter, because each final field is set from its own argument.
   */
  protected ShimmerIncludeDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView shimmerToolbarBack, android.widget.ImageView shimmerToolbarSearch, android.widget.ImageView shimmerToolbarSeemore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerToolbarSeemore = shimmerToolbarSeemore;
    this.shimmerToolbarSearch = shimmerToolbarSearch;
    this.shimmerToolbarBack = shimmerToolbarBack;
  }

  @NonNull
  public static ShimmerIncludeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerIncludeDetailToolbarBinding>inflateInternal(inflater, R.layout.shimmer_include_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped until the caller adds the view to
    // one.
    return ViewDataBinding.<ShimmerIncludeDetailToolbarBinding>inflateInternal(inflater, R.layout.shimmer_include_detail_toolbar, null, false, component);
  }

  public static ShimmerIncludeDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludeDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapping for this layout's id, so view must be the root of a detail-toolbar tree.
    return (ShimmerIncludeDetailToolbarBinding)bind(component, view, R.layout.shimmer_include_detail_toolbar);
  }
}
