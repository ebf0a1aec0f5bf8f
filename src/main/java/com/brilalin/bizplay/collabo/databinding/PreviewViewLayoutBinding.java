/*
 * Declares the binding type for the preview view layout, exposing its one id-bearing LinearLayout.
 * Every inflate overload goes through inflateInternal with preview_view_layout, and bind reuses an
 * existing view of that layout. Overloads without a component fall back to DataBindingUtil's
 * default component, which may be null.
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

public abstract class PreviewViewLayoutBinding extends ViewDataBinding {
  /**
   * Taken from the view with id ll_Layout; the root itself is reached through getRoot, not through
   * this field.
   */
  @NonNull
  public final android.widget.LinearLayout llLayout;

  protected PreviewViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
  }

  @NonNull
  public static PreviewViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, no parent layout params are applied to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gets the view added only when attachToRoot is true.
    return ViewDataBinding.<PreviewViewLayoutBinding>inflateInternal(inflater, R.layout.preview_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<PreviewViewLayoutBinding>inflateInternal(inflater, R.layout.preview_view_layout, null, false, component);
  }

  public static PreviewViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind builds the class registered for preview_view_layout.
    return (PreviewViewLayoutBinding)bind(component, view, R.layout.preview_view_layout);
  }
}
