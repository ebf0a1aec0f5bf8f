/*
 * Gives typed access to the shimmer_layout_chatting_list layout, exposing a ConstraintLayout and a
 * ShimmerFrameLayout from the Shimmer library. Instances come from the static inflate overloads,
 * which inflate R.layout.shimmer_layout_chatting_list, or from bind, which wraps an already
 * inflated view. The short overloads fill in the default DataBindingComponent and forward to
 * deprecated versions taking it as Object. A subclass passes the located views into the
 * constructor, which stores them in final fields.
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

public abstract class ShimmerLayoutChattingListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerBackground;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  /**
   * Subclasses call this with the views they located. The first three arguments go straight to
   * ViewDataBinding, and the two views are stored for callers.
   */
  protected ShimmerLayoutChattingListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout shimmerBackground, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerBackground = shimmerBackground;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerLayoutChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ShimmerLayoutChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the tree
    // is added to root; with false, root only supplies layout params.
    return ViewDataBinding.<ShimmerLayoutChattingListBinding>inflateInternal(inflater, R.layout.shimmer_layout_chatting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutChattingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<ShimmerLayoutChattingListBinding>inflateInternal(inflater, R.layout.shimmer_layout_chatting_list, null, false, component);
  }

  public static ShimmerLayoutChattingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutChattingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind wraps view under R.layout.shimmer_layout_chatting_list, and the result is cast
    // to this type.
    return (ShimmerLayoutChattingListBinding)bind(component, view, R.layout.shimmer_layout_chatting_list);
  }
}
