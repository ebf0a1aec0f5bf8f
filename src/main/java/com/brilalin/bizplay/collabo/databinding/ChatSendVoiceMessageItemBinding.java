/*
 * Holds typed references to the views of the chat_send_voice_message_item layout for a sent voice
 * message. These are the swipe container at its root, the content and message containers, and four
 * nested bindings for message info, reactions, secret message and the player. Static factories
 * inflate the layout or bind an existing view through the default binding component and cast the
 * result to this type. The concrete subclass fills the fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

/**
 * Every field is final and assigned once by the constructor, so an instance stays tied to a single
 * view tree.
 */
public abstract class ChatSendVoiceMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout chatMessageSwipeLayout;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Nested binding for the included player layout, which the subclass's include table places
   * inside clChattingMessageContent.
   */
  @NonNull
  public final LayoutPlayerBinding player;

  /**
   * _localFieldCount goes to the base binding as the number of tracked local fields; the other
   * arguments are stored unchanged, in the same order as the fields.
   */
  public ChatSendVoiceMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatReactionsBinding layoutReactions, LayoutChatSecretMessageBinding layoutSecretMessage,
      LinearLayout messageLayout, LayoutPlayerBinding player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.messageLayout = messageLayout;
    this.player = player;
  }

  /**
   * Uses the default component from DataBindingUtil, giving the same result as the two-argument
   * bind with that component.
   */
  public static ChatSendVoiceMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSendVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use ChatSendVoiceMessageItemBinding.bind instead.
   * @param view The view.
   * @param bindingComponent The binding component.
   * @return The binding.
   */
  @Deprecated
  public static ChatSendVoiceMessageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (ChatSendVoiceMessageItemBinding)bind(bindingComponent, view, R.layout.chat_send_voice_message_item);
  }

  /**
   * Deprecated; use ChatSendVoiceMessageItemBinding.inflate instead.
   * @param inflater The layout inflater.
   * @param root The root.
   * @param attachToRoot Whether it uses the root.
   * @param bindingComponent The binding component.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ChatSendVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (ChatSendVoiceMessageItemBinding)inflateInternal(inflater, R.layout.chat_send_voice_message_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatSendVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use ChatSendVoiceMessageItemBinding.inflate instead.
   * @param inflater The layout inflater.
   * @param bindingComponent The binding component.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ChatSendVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false return a detached tree that the caller must add to a parent.
    return (ChatSendVoiceMessageItemBinding)inflateInternal(inflater, R.layout.chat_send_voice_message_item, null, false, bindingComponent);
  }
}
