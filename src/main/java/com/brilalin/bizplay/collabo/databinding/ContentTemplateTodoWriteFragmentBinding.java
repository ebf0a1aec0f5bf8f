/*
 * Binding type for the content_template_todo_write_fragment layout. It has no view fields, so
 * callers reach only the root and the base class API. Its static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and its bind methods wrap an existing root. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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

public abstract class ContentTemplateTodoWriteFragmentBinding extends ViewDataBinding {
  /**
   * No views to store; the observed-field count goes straight to the base class.
   */
  protected ContentTemplateTodoWriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentTemplateTodoWriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemplateTodoWriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id content_template_todo_write_fragment selects which tree inflateInternal
    // builds.
    return ViewDataBinding.<ContentTemplateTodoWriteFragmentBinding>inflateInternal(inflater, R.layout.content_template_todo_write_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTemplateTodoWriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemplateTodoWriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree without a parent, so the caller must add it to a container.
    return ViewDataBinding.<ContentTemplateTodoWriteFragmentBinding>inflateInternal(inflater, R.layout.content_template_todo_write_fragment, null, false, component);
  }

  public static ContentTemplateTodoWriteFragmentBinding bind(@NonNull View view) {
    // The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTemplateTodoWriteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentTemplateTodoWriteFragmentBinding)bind(component, view, R.layout.content_template_todo_write_fragment);
  }
}
