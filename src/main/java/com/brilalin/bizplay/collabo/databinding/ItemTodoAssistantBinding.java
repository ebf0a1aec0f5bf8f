/*
 * Gives typed access to the item_todo_assistant layout: a profile view, two text views and a check
 * icon. It has no bindable variables. inflate creates the view tree from the layout, and bind
 * wraps an existing one. The overloads without a component argument pass the default component to
 * their deprecated forms, and those call into ViewDataBinding with this layout id.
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

public abstract class ItemTodoAssistantBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * Assigns each final field from its own parameter, so the order of the assignments does not
   * matter, but callers must pass the views in the parameter order.
   */
  protected ItemTodoAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile, android.widget.TextView tvName, android.widget.TextView tvInfo, android.widget.ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.ivProfile = ivProfile;
  }

  @NonNull
  public static ItemTodoAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parent-aware inflate path, fixed to the item_todo_assistant layout.
   */
  @NonNull
  @Deprecated
  public static ItemTodoAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoAssistantBinding>inflateInternal(inflater, R.layout.item_todo_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodoAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: root is null and attachToRoot is false, so the caller must attach the view
   * later.
   */
  @NonNull
  @Deprecated
  public static ItemTodoAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoAssistantBinding>inflateInternal(inflater, R.layout.item_todo_assistant, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemTodoAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodoAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base bind with this layout id, then casts it to this type.
    return (ItemTodoAssistantBinding)bind(component, view, R.layout.item_todo_assistant);
  }
}
