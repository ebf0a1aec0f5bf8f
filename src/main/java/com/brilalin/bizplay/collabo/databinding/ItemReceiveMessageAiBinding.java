/*
 * Binding for the item_receive_message_ai layout, exposing its single TextView as tvReceiveAi. The
 * static inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads, which pass
 * the layout id to the data binding library.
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

public abstract class ItemReceiveMessageAiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReceiveAi;

  /**
   * Keeps the TextView found by the subclass; the field is final and is set only here.
   */
  public ItemReceiveMessageAiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReceiveAi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiveAi = tvReceiveAi;
  }

  public static ItemReceiveMessageAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiveMessageAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveMessageAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which matches only when the view came from
    // item_receive_message_ai.
    return (ItemReceiveMessageAiBinding)bind(component, view, R.layout.item_receive_message_ai);
  }

  @Deprecated
  @NonNull
  public static ItemReceiveMessageAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with the layout id; root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return (ItemReceiveMessageAiBinding)inflateInternal(inflater, R.layout.item_receive_message_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveMessageAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveMessageAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return (ItemReceiveMessageAiBinding)inflateInternal(inflater, R.layout.item_receive_message_ai, null, false, component);
  }
}
