/*
 * Declares the binding type for the chat_emoticon_item layout. It exposes the emoticon ImageView
 * and offers static bind and inflate entry points. Every overload ends in either bind(component,
 * view, layout) or inflateInternal with that layout id, and the cast relies on the result being
 * this binding type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatEmoticonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoticon;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  public ChatEmoticonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoticon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoticon = ivEmoticon;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must come from this layout, or the
   * cast in the overload below fails.
   */
  public static ChatEmoticonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep the meaning they have in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatEmoticonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatEmoticonItemBinding)bind(component, view, R.layout.chat_emoticon_item);
  }

  @Deprecated
  @NonNull
  public static ChatEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatEmoticonItemBinding)inflateInternal(inflater, R.layout.chat_emoticon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatEmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. LayoutInflater therefore gives the layout's
    // root view no parent layout params.
    return (ChatEmoticonItemBinding)inflateInternal(inflater, R.layout.chat_emoticon_item, null, false, component);
  }
}
