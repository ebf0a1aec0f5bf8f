/*
 * Gives typed access to the chat_storage_file_item layout through the data binding library. The
 * static inflate overloads build the view tree and its binding, and bind wraps a view that already
 * exists. The plain overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take the component explicitly. Those overloads call ViewDataBinding
 * with R.layout.chat_storage_file_item. The class declares no view fields or variables of its own;
 * ChatStorageFileItemBindingImpl supplies the concrete state.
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

public abstract class ChatStorageFileItemBinding extends ViewDataBinding {
  protected ChatStorageFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
    // ChatStorageFileItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatStorageFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatStorageFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root, and the returned binding still
    // refers to the layout's own root view rather than to root.
    return ViewDataBinding.<ChatStorageFileItemBinding>inflateInternal(inflater, R.layout.chat_storage_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatStorageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatStorageFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ChatStorageFileItemBinding>inflateInternal(inflater, R.layout.chat_storage_file_item, null, false, component);
  }

  public static ChatStorageFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatStorageFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ChatStorageFileItemBinding)bind(component, view, R.layout.chat_storage_file_item);
  }
}
