/*
 * Gives typed access to the three id-bearing views of the chat_option_item layout, and static
 * entry points that create or attach a binding for it. The inflate overloads build a new view tree
 * from the layout and return its binding. The bind overloads wrap a view that was already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, so every creation path reaches ViewDataBinding's helpers
 * with the same layout id.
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

public abstract class ChatOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReaction;

  @NonNull
  public final android.view.View layoutItem;

  @NonNull
  public final android.widget.TextView tvValue;

  protected ChatOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReaction, android.view.View layoutItem, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReaction = ivReaction;
    this.layoutItem = layoutItem;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ChatOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOptionItemBinding>inflateInternal(inflater, R.layout.chat_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<ChatOptionItemBinding>inflateInternal(inflater, R.layout.chat_option_item, null, false, component);
  }

  public static ChatOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatOptionItemBinding)bind(component, view, R.layout.chat_option_item);
  }
}
