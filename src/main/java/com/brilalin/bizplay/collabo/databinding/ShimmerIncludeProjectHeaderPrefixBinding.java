/*
 * Typed binding for the shimmer_include_project_header_prefix layout, holding direct references to
 * four views: a bookmark View, title and info TextViews, and an info image View. The constructor
 * receives them already resolved from the inflated tree and stores them in final fields, so
 * callers reach them without findViewById. The static inflate and bind overloads all route to
 * inflateInternal or bind with this layout id, using the default component when none is given.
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

public abstract class ShimmerIncludeProjectHeaderPrefixBinding extends ViewDataBinding {
  /**
   * Typed as plain View rather than a subclass, so callers get only the base View API for it.
   */
  @NonNull
  public final android.view.View shimmerProjectBookmark;

  @NonNull
  public final android.widget.TextView shimmerProjectTitle;

  @NonNull
  public final android.widget.TextView shimmerProjectInfo;

  @NonNull
  public final android.view.View shimmerProjectInfoImage;

  /**
   * Parameter order (bookmark, title, info, info image) must match the order in which the subclass
   * passes bindings[1] to bindings[4]; the order of the assignments below has no effect.
   */
  protected ShimmerIncludeProjectHeaderPrefixBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View shimmerProjectBookmark, android.widget.TextView shimmerProjectTitle, android.widget.TextView shimmerProjectInfo, android.view.View shimmerProjectInfoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerProjectInfoImage = shimmerProjectInfoImage;
    this.shimmerProjectInfo = shimmerProjectInfo;
    this.shimmerProjectTitle = shimmerProjectTitle;
    this.shimmerProjectBookmark = shimmerProjectBookmark;
  }

  @NonNull
  public static ShimmerIncludeProjectHeaderPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeProjectHeaderPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerIncludeProjectHeaderPrefixBinding>inflateInternal(inflater, R.layout.shimmer_include_project_header_prefix, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludeProjectHeaderPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludeProjectHeaderPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and no attach, so it comes back detached.
    return ViewDataBinding.<ShimmerIncludeProjectHeaderPrefixBinding>inflateInternal(inflater, R.layout.shimmer_include_project_header_prefix, null, false, component);
  }

  public static ShimmerIncludeProjectHeaderPrefixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludeProjectHeaderPrefixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerIncludeProjectHeaderPrefixBinding)bind(component, view, R.layout.shimmer_include_project_header_prefix);
  }
}
