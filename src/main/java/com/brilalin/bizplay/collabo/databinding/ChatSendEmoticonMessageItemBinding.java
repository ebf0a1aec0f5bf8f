/*
 * Holds typed references to the views of the chat_send_emoticon_message_item layout and to the
 * bindings of the layouts included in it. It also offers static factories that either inflate that
 * layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.chat_send_emoticon_message_item. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass must locate
 * the views and hand them to the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to one inflated
 * view tree for its whole life.
 */
public abstract class ChatSendEmoticonMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout chatMessageSwipeLayout;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clExtraContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final AppCompatImageView ivEmoticon;

  @NonNull
  public final ConstraintLayout layoutEmoticon;

  /**
   * The fields from layoutFile through layoutSecretMessage hold bindings of included layouts, not
   * views. Four of them share the LayoutChatInfoBinding type, so only the field name tells which
   * copy is meant.
   */
  @NonNull
  public final LayoutChatGoogleFileBinding layoutFile;

  @NonNull
  public final LayoutChatInfoBinding layoutFileMessageInfo;

  @NonNull
  public final LayoutChatLinkBinding layoutLink;

  @NonNull
  public final LayoutChatInfoBinding layoutLinkMessageInfo;

  @NonNull
  public final LayoutChatMessageBinding layoutMessage;

  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  @NonNull
  public final ConstraintLayout layoutOuterMessage;

  @NonNull
  public final LayoutChatInfoBinding layoutOuterMessageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Arguments arrive in field order and are stored unchanged. _localFieldCount tells the base
   * class how many change-tracking slots to reserve.
   */
  public ChatSendEmoticonMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clExtraContent,
      ConstraintLayout clItem, ConstraintLayout clMessage, AppCompatImageView ivEmoticon,
      ConstraintLayout layoutEmoticon, LayoutChatGoogleFileBinding layoutFile,
      LayoutChatInfoBinding layoutFileMessageInfo, LayoutChatLinkBinding layoutLink,
      LayoutChatInfoBinding layoutLinkMessageInfo, LayoutChatMessageBinding layoutMessage,
      LayoutChatInfoBinding layoutMessageInfo, ConstraintLayout layoutOuterMessage,
      LayoutChatInfoBinding layoutOuterMessageInfo, LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage, LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clExtraContent = clExtraContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.ivEmoticon = ivEmoticon;
    this.layoutEmoticon = layoutEmoticon;
    this.layoutFile = layoutFile;
    this.layoutFileMessageInfo = layoutFileMessageInfo;
    this.layoutLink = layoutLink;
    this.layoutLinkMessageInfo = layoutLinkMessageInfo;
    this.layoutMessage = layoutMessage;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutOuterMessage = layoutOuterMessage;
    this.layoutOuterMessageInfo = layoutOuterMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.messageLayout = messageLayout;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ChatSendEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSendEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated, so every inflate overload yields
    // the same view tree.
    return ViewDataBinding.<ChatSendEmoticonMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_emoticon_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the component overload below with the default
   * component.
   */
  @NonNull
  public static ChatSendEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSendEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<ChatSendEmoticonMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_emoticon_message_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_send_emoticon_message_item, using the default
   * component.
   */
  public static ChatSendEmoticonMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendEmoticonMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup keyed by this layout id returns a binding made for this layout.
    return (ChatSendEmoticonMessageItemBinding)bind(component, view, R.layout.chat_send_emoticon_message_item);
  }
}
