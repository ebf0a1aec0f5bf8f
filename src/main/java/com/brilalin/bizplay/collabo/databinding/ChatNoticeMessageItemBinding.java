/*
 * Declares the binding type for the chat_notice_message_item layout. It exposes the date and
 * message text views. Each static bind or inflate overload passes
 * R.layout.chat_notice_message_item to the base helpers and casts the result. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatNoticeMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The constructor takes the date view before the message view. A subclass must pass its slots in
   * that order.
   */
  public ChatNoticeMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDate, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  public static ChatNoticeMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNoticeMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (ChatNoticeMessageItemBinding)bind(component, view, R.layout.chat_notice_message_item);
  }

  @Deprecated
  @NonNull
  public static ChatNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (ChatNoticeMessageItemBinding)inflateInternal(inflater, R.layout.chat_notice_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent layout params.
    return (ChatNoticeMessageItemBinding)inflateInternal(inflater, R.layout.chat_notice_message_item, null, false, component);
  }
}
