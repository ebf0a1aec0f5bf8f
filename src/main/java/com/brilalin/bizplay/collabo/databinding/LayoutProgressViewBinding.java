/*
 * Declares typed fields for the four views of the progress layout and static ways to get them,
 * either by inflating the layout or by wrapping an existing view. Each short inflate or bind
 * overload fills in the default binding component and delegates to its component-taking overload.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the progress layout id, so
 * the layout id appears only in them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LayoutProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final View vProgressBackground;

  @NonNull
  public final View vProgressPercent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass below passes 0 because it
   * observes no fields.
   */
  public LayoutProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgressText, TextView tvProgressTitle, View vProgressBackground,
      View vProgressPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgressText = tvProgressText;
    this.tvProgressTitle = tvProgressTitle;
    this.vProgressBackground = vProgressBackground;
    this.vProgressPercent = vProgressPercent;
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent means layout params of the root element are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root right away, so root must then
    // be non-null.
    return ViewDataBinding.<LayoutProgressViewBinding>inflateInternal(inflater, R.layout.layout_progress_view, root, attachToRoot, component);
  }

  public static LayoutProgressViewBinding bind(@NonNull View view) {
    // Expects a view inflated from the progress layout; the default component is supplied as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of the library's bind to this type.
    return (LayoutProgressViewBinding)bind(component, view, R.layout.layout_progress_view);
  }
}
