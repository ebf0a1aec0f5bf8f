/*
 * Base binding for item_send_message_ai that exposes one TextView and provides static factories.
 * bind wraps an inflated view, and inflate builds the view tree from the layout resource. Each
 * short overload fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes a component.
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

public abstract class ItemSendMessageAiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSendAi;

  /**
   * Public constructor: a subclass hands over the TextView taken from its mapped array, plus the
   * observable field count for the base class.
   */
  public ItemSendMessageAiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSendAi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendAi = tvSendAi;
  }

  public static ItemSendMessageAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendMessageAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the view only when attachToRoot is true; otherwise it only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendMessageAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds when the view was inflated from
    // item_send_message_ai.
    return (ItemSendMessageAiBinding)bind(component, view, R.layout.item_send_message_ai);
  }

  @Deprecated
  @NonNull
  public static ItemSendMessageAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSendMessageAiBinding)inflateInternal(inflater, R.layout.item_send_message_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendMessageAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendMessageAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved, so the caller attaches
    // the view and provides params.
    return (ItemSendMessageAiBinding)inflateInternal(inflater, R.layout.item_send_message_ai, null, false, component);
  }
}
