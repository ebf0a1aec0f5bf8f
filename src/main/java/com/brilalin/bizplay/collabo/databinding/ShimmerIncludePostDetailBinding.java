/*
 * Binding for the shimmer_include_post_detail layout. It exposes a nested
 * ShimmerIncludeUserInfoBinding for the included user-info shimmer and the llTitle LinearLayout,
 * both final public fields set by the constructor from the subclass's mapped views. inflate and
 * bind go through ViewDataBinding with this layout's resource id, and overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Because
 * shimmerUserInfo is a binding rather than a view, its own views are reached through it.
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

public abstract class ShimmerIncludePostDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  protected ShimmerIncludePostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding shimmerUserInfo, android.widget.LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerUserInfo = shimmerUserInfo;
    this.llTitle = llTitle;
  }

  @NonNull
  public static ShimmerIncludePostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludePostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerIncludePostDetailBinding>inflateInternal(inflater, R.layout.shimmer_include_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerIncludePostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerIncludePostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes apply only once the caller adds the view
    // somewhere.
    return ViewDataBinding.<ShimmerIncludePostDetailBinding>inflateInternal(inflater, R.layout.shimmer_include_post_detail, null, false, component);
  }

  public static ShimmerIncludePostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerIncludePostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a post-detail shimmer tree for the cast and the include lookup to
    // hold.
    return (ShimmerIncludePostDetailBinding)bind(component, view, R.layout.shimmer_include_post_detail);
  }
}
