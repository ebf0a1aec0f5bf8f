package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Typed handles to the two text views in layout_chat_user_info. It has no bindable variables.
 */
public abstract class LayoutChatUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageUserinfo;

  @NonNull
  public final TextView tvMessageUsername;

  /**
   * The views arrive already resolved and are stored once as final fields. The field count goes
   * unchanged to the base class.
   */
  public LayoutChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageUserinfo, TextView tvMessageUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageUserinfo = tvMessageUserinfo;
    this.tvMessageUsername = tvMessageUsername;
  }

  @NonNull
  public static LayoutChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_chat_user_info. The view joins root only when attachToRoot is true.
    return ViewDataBinding.<LayoutChatUserInfoBinding>inflateInternal(inflater, R.layout.layout_chat_user_info, root, attachToRoot, component);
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
  public static LayoutChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the result is a detached view.
    return ViewDataBinding.<LayoutChatUserInfoBinding>inflateInternal(inflater, R.layout.layout_chat_user_info, null, false, component);
  }

  public static LayoutChatUserInfoBinding bind(@NonNull View view) {
    // The view must be the root of a layout_chat_user_info inflation.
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
  public static LayoutChatUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties this binding to layout_chat_user_info, which is what makes the cast
    // valid.
    return (LayoutChatUserInfoBinding)bind(component, view, R.layout.layout_chat_user_info);
  }
}
