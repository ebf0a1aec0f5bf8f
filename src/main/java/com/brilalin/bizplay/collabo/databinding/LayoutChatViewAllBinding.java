package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Typed handles to the two image views and one text view in layout_chat_view_all. It has no
 * bindable variables.
 */
public abstract class LayoutChatViewAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivViewAll;

  @NonNull
  public final AppCompatImageView ivViewAllEnd;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * The three views arrive already resolved and are assigned once to final fields. The field count
   * passes unchanged to the base class.
   */
  public LayoutChatViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivViewAll, AppCompatImageView ivViewAllEnd, AppCompatTextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewAll = ivViewAll;
    this.ivViewAllEnd = ivViewAllEnd;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static LayoutChatViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatViewAllBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutChatViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_chat_view_all. The view is attached to root only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutChatViewAllBinding>inflateInternal(inflater, R.layout.layout_chat_view_all, root, attachToRoot, component);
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
  public static LayoutChatViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false always yields a detached view.
    return ViewDataBinding.<LayoutChatViewAllBinding>inflateInternal(inflater, R.layout.layout_chat_view_all, null, false, component);
  }

  public static LayoutChatViewAllBinding bind(@NonNull View view) {
    // The view must be the root of a layout_chat_view_all inflation.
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
  public static LayoutChatViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties this binding to layout_chat_view_all, which is what makes the cast valid.
    return (LayoutChatViewAllBinding)bind(component, view, R.layout.layout_chat_view_all);
  }
}
