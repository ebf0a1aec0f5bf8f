package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class CommPostViewLayoutTodoBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout todoLayout;

  protected CommPostViewLayoutTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout todoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoLayout = todoLayout;
  }

  @NonNull
  public static CommPostViewLayoutTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the generated mapper creates
    // for it.
    return ViewDataBinding.<CommPostViewLayoutTodoBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_todo, root, attachToRoot, component);
  }

  @NonNull
  public static CommPostViewLayoutTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommPostViewLayoutTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return ViewDataBinding.<CommPostViewLayoutTodoBinding>inflateInternal(inflater, R.layout.comm_post_view_layout_todo, null, false, component);
  }

  public static CommPostViewLayoutTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommPostViewLayoutTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, so the view is expected to come from
    // comm_post_view_layout_todo.
    return (CommPostViewLayoutTodoBinding)bind(component, view, R.layout.comm_post_view_layout_todo);
  }
}
