package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Typed handles to the views in layout_chat_secret_message. It has one image view and one text
 * view, and no bindable variables.
 */
public abstract class LayoutChatSecretMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSecretMessage;

  @NonNull
  public final TextView tvSecretMessage;

  /**
   * The views arrive already resolved, so both fields are final and set only here. The count of
   * observed fields is passed straight to the base class.
   */
  public LayoutChatSecretMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSecretMessage, TextView tvSecretMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSecretMessage = ivSecretMessage;
    this.tvSecretMessage = tvSecretMessage;
  }

  @NonNull
  public static LayoutChatSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatSecretMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for most cases or
   * {@link #bind(View, Object)} if you must pass a specific
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static LayoutChatSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_chat_secret_message. The result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutChatSecretMessageBinding>inflateInternal(inflater, R.layout.layout_chat_secret_message, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for most cases or
   * {@link #bind(View, Object)} if you must pass a specific
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static LayoutChatSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached to a parent.
    return ViewDataBinding.<LayoutChatSecretMessageBinding>inflateInternal(inflater, R.layout.layout_chat_secret_message, null, false, component);
  }

  public static LayoutChatSecretMessageBinding bind(@NonNull View view) {
    // The view must come from layout_chat_secret_message for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} for most cases or
   * {@link #bind(View, Object)} if you must pass a specific
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static LayoutChatSecretMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here ties the binding to layout_chat_secret_message, which is what
    // makes the cast valid.
    return (LayoutChatSecretMessageBinding)bind(component, view, R.layout.layout_chat_secret_message);
  }
}
