/*
 * Exposes the views of layout_chat_message as typed fields, including layoutViewAll, the binding
 * object of an included layout_chat_view_all; callers reach the included views through that
 * binding. The inflate and bind overloads route to ViewDataBinding helpers that create the
 * concrete subclass. That subclass keeps the included binding in step with this one when it
 * invalidates, executes or changes lifecycle owner.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView;

public abstract class LayoutChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMessage;

  /**
   * This field holds a binding, not a View; the included layout's root sits inside this layout's
   * view tree.
   */
  @NonNull
  public final LayoutChatViewAllBinding layoutViewAll;

  @NonNull
  public final DisableScrollTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageTranslation;

  /**
   * Receives the views and the included binding that the subclass has already resolved from the
   * inflated tree.
   */
  public LayoutChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMessage, LayoutChatViewAllBinding layoutViewAll,
      DisableScrollTextView tvMessage, AppCompatTextView tvMessageTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessage = layoutMessage;
    this.layoutViewAll = layoutViewAll;
    this.tvMessage = tvMessage;
    this.tvMessageTranslation = tvMessageTranslation;
  }

  @NonNull
  public static LayoutChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_chat_message; the included layout is inflated as part of it and bound along
    // with it.
    return ViewDataBinding.<LayoutChatMessageBinding>inflateInternal(inflater, R.layout.layout_chat_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatMessageBinding>inflateInternal(inflater, R.layout.layout_chat_message, null, false, component);
  }

  public static LayoutChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies layout_chat_message so the library builds this binding type for the
    // view.
    return (LayoutChatMessageBinding)bind(component, view, R.layout.layout_chat_message);
  }
}
