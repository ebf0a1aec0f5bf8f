/*
 * Gives typed access to the item_write_todo layout, which has eight views. They include an add
 * button, two BaseEditText inputs, a container and icon for an assistant, a profile view, a delete
 * icon and a calendar text view. There are no bindable variables, so callers read input and set
 * content through the public fields. inflate creates the view tree, and bind wraps an existing
 * one. The overloads without a component argument forward the default component to their
 * deprecated forms, which end in ViewDataBinding with this layout id.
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

public abstract class ItemWriteTodoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAddTodo;

  @NonNull
  public final com.custom.library.ui.base.BaseEditText etTitle;

  @NonNull
  public final com.custom.library.ui.base.BaseEditText etTodo;

  @NonNull
  public final android.widget.FrameLayout flAssistant;

  @NonNull
  public final android.widget.ImageView ivAssistant;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile;

  @NonNull
  public final android.widget.ImageView ivTodoDelete;

  @NonNull
  public final android.widget.TextView tvCalendar;

  /**
   * Stores the eight resolved views once in final fields; callers must pass them in this parameter
   * order, because several share a type and a swap would not be caught by any cast.
   */
  protected ItemWriteTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnAddTodo, com.custom.library.ui.base.BaseEditText etTitle, com.custom.library.ui.base.BaseEditText etTodo, android.widget.FrameLayout flAssistant, android.widget.ImageView ivAssistant, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile, android.widget.ImageView ivTodoDelete, android.widget.TextView tvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTodo = btnAddTodo;
    this.etTitle = etTitle;
    this.etTodo = etTodo;
    this.flAssistant = flAssistant;
    this.ivAssistant = ivAssistant;
    this.ivProfile = ivProfile;
    this.ivTodoDelete = ivTodoDelete;
    this.tvCalendar = tvCalendar;
  }

  @NonNull
  public static ItemWriteTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only sets layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here, with the layout resource fixed to item_write_todo.
    return ViewDataBinding.<ItemWriteTodoBinding>inflateInternal(inflater, R.layout.item_write_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation, with root null and attachToRoot false.
    return ViewDataBinding.<ItemWriteTodoBinding>inflateInternal(inflater, R.layout.item_write_todo, null, false, component);
  }

  public static ItemWriteTodoBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the base bind and casts it to this class.
    return (ItemWriteTodoBinding)bind(component, view, R.layout.item_write_todo);
  }
}
