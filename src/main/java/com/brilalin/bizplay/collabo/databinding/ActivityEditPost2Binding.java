/*
 * Binding for R.layout.activity_edit_post2 that exposes no view fields or properties; callers get
 * the root and the lifecycle from ViewDataBinding. Its factories either inflate the layout or wrap
 * an existing view, using the default component unless one is passed as Object.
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

public abstract class ActivityEditPost2Binding extends ViewDataBinding {
  /**
   * Only forwards its arguments; _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityEditPost2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPost2Binding>inflateInternal(inflater, R.layout.activity_edit_post2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPost2Binding>inflateInternal(inflater, R.layout.activity_edit_post2, null, false, component);
  }

  public static ActivityEditPost2Binding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPost2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for R.layout.activity_edit_post2.
    return (ActivityEditPost2Binding)bind(component, view, R.layout.activity_edit_post2);
  }
}
