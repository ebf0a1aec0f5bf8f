/*
 * Declares the typed handle for the sent reminder chat row, holding its content container and two
 * included child bindings for the message body and its info strip. The static inflate and bind
 * methods pass chat_send_reminder_message_item to the data binding runtime, which builds and
 * returns the concrete binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatSendReminderMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final LayoutChatMessageBinding layoutMessage;

  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  /**
   * The three references are stored once and never reassigned; _localFieldCount goes to the base
   * class, which tracks that many observed fields.
   */
  public ChatSendReminderMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChattingMessageContent,
      LayoutChatMessageBinding layoutMessage, LayoutChatInfoBinding layoutMessageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingMessageContent = clChattingMessageContent;
    this.layoutMessage = layoutMessage;
    this.layoutMessageInfo = layoutMessageInfo;
  }

  /**
   * No parent and no attach; the returned root stands alone until it is added to a view group.
   */
  @NonNull
  public static ChatSendReminderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ChatSendReminderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this row's layout id; the component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ChatSendReminderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSendReminderMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_reminder_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatSendReminderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatSendReminderMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_reminder_message_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component, instead of
   * inflating a new one.
   */
  public static ChatSendReminderMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendReminderMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_send_reminder_message_item.
    return (ChatSendReminderMessageItemBinding)bind(component, view, R.layout.chat_send_reminder_message_item);
  }
}
