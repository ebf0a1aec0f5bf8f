/*
 * Binding type for the content_view_type_select layout, with no view fields; it only opens the
 * layout and reaches its root through the base class. The inflate overloads build the tree via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. The
 * component-free overloads forward DataBindingUtil.getDefaultComponent().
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

public abstract class ContentViewTypeSelectBinding extends ViewDataBinding {
  protected ContentViewTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree joins root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentViewTypeSelectBinding>inflateInternal(inflater, R.layout.content_view_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentViewTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root itself.
    return ViewDataBinding.<ContentViewTypeSelectBinding>inflateInternal(inflater, R.layout.content_view_type_select, null, false, component);
  }

  public static ContentViewTypeSelectBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentViewTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it to this type.
    return (ContentViewTypeSelectBinding)bind(component, view, R.layout.content_view_type_select);
  }
}
