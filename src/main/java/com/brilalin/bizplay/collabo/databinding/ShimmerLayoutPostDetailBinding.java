/*
 * Typed view holder for the post-detail placeholder layout, exposing its background container, the
 * shimmer frame and that frame's inner LinearLayout as final fields. Every static inflate and bind
 * overload funnels into ViewDataBinding with R.layout.shimmer_layout_post_detail.
 * ShimmerLayoutPostDetailBindingImpl supplies the three views to this class's constructor from its
 * mapped view array.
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

public abstract class ShimmerLayoutPostDetailBinding extends ViewDataBinding {
  /**
   * The layout root itself, so the Impl takes it from slot 0 of the mapped views rather than from
   * an id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerBackground;

  /**
   * Taken from slot 1, the view found by R.id.shimmer_layout.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  /**
   * Taken from slot 2, the view found by R.id.shimmer_layout_child.
   */
  @NonNull
  public final android.widget.LinearLayout shimmerLayoutChild;

  /**
   * Stores the views exactly as passed; _localFieldCount is the number of observable fields the
   * binding tracks, which the Impl sets to 0.
   */
  protected ShimmerLayoutPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout shimmerBackground, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.LinearLayout shimmerLayoutChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerBackground = shimmerBackground;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutChild = shimmerLayoutChild;
  }

  @NonNull
  public static ShimmerLayoutPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ShimmerLayoutPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerLayoutPostDetailBinding>inflateInternal(inflater, R.layout.shimmer_layout_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ShimmerLayoutPostDetailBinding>inflateInternal(inflater, R.layout.shimmer_layout_post_detail, null, false, component);
  }

  public static ShimmerLayoutPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerLayoutPostDetailBinding)bind(component, view, R.layout.shimmer_layout_post_detail);
  }
}
