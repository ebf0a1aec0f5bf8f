/*
 * Typed handle on the to-do assistant layout. It exposes eight views: two ConstraintLayout
 * containers, a BaseEditText search box, back and clear icons, a RecyclerView and two TextViews.
 * It declares no binding variables. The static inflate and bind overloads all resolve to
 * R.layout.activity_todo_assistant through ViewDataBinding, which returns the concrete subclass;
 * the overloads without a component argument pass DataBindingUtil's default component. The fields
 * are final and assigned once in the constructor, so each reference stays the same view for the
 * binding's lifetime.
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

public abstract class ActivityTodoAssistantBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  /**
   * A view type from the custom library rather than a platform EditText.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAssistant;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives each view already located by the subclass, in the same order as the fields.
   */
  protected ActivityTodoAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEmpty, androidx.constraintlayout.widget.ConstraintLayout clToolbar, com.custom.library.ui.base.BaseEditText etSearch, android.widget.ImageView ivBack, android.widget.ImageView ivClear, androidx.recyclerview.widget.RecyclerView rvAssistant, android.widget.TextView tvDelete, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rvAssistant = rvAssistant;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTodoAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; when a parent is given, it supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because of the explicit component argument; passing the default component
    // gives the same result as the three-argument form.
    return ViewDataBinding.<ActivityTodoAssistantBinding>inflateInternal(inflater, R.layout.activity_todo_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, for callers that attach the root themselves.
    return ViewDataBinding.<ActivityTodoAssistantBinding>inflateInternal(inflater, R.layout.activity_todo_assistant, null, false, component);
  }

  public static ActivityTodoAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodoAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of an already inflated layout and casts the returned binding to this
    // type.
    return (ActivityTodoAssistantBinding)bind(component, view, R.layout.activity_todo_assistant);
  }
}
