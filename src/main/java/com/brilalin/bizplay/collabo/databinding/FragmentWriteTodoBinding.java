package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentWriteTodoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.EditText etTodo;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as the app's CustomMaterialProgressBar rather than a platform ProgressBar.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTodo;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  /**
   * Views arrive in field declaration order. etTitle and etTodo share a type, as do tvSave and
   * tvToolbarTitle, so swapping either pair would still compile but bind the wrong view.
   */
  protected FragmentWriteTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etTitle, android.widget.EditText etTodo, android.widget.ImageView ivBack, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvTodo, android.widget.TextView tvSave, android.widget.TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.etTodo = etTodo;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvTodo = rvTodo;
    this.tvSave = tvSave;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentWriteTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_write_todo through inflateInternal, passing parent and attachToRoot
    // through unchanged.
    return ViewDataBinding.<FragmentWriteTodoBinding>inflateInternal(inflater, R.layout.fragment_write_todo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentWriteTodoBinding>inflateInternal(inflater, R.layout.fragment_write_todo, null, false, component);
  }

  public static FragmentWriteTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_write_todo.
    return (FragmentWriteTodoBinding)bind(component, view, R.layout.fragment_write_todo);
  }
}
