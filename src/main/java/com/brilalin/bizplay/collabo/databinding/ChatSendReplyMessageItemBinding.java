/*
 * Declares the typed view and include references for the sent-reply chat item layout. Each
 * reference is a final field assigned once by the constructor, which receives the already mapped
 * views from a subclass together with the number of observed includes. Every static inflate
 * overload ends in the library's inflateInternal with R.layout.chat_send_reply_message_item. The
 * overloads without a component argument supply DataBindingUtil's default component. The bind
 * overloads wrap a view that was already inflated from that layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

public abstract class ChatSendReplyMessageItemBinding extends ViewDataBinding {
  /**
   * The only field typed as a plain View. No view-specific API is exposed for it.
   */
  @NonNull
  public final View bgLayoutReply;

  /**
   * The Impl maps this field to binding slot 0, which makes the swipe layout the item's root view.
   */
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
  public final MaterialCardView cvReplyThumb;

  @NonNull
  public final AppCompatImageView ivOuterEmoticon;

  @NonNull
  public final AppCompatImageView ivOuterReply;

  @NonNull
  public final ImageView ivReplyThumb;

  /**
   * Binding of the included Google-file layout. Its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutChatGoogleFileBinding layoutFile;

  /**
   * This field is one of four separate LayoutChatInfoBinding instances (file, link, message and
   * outer). Each wraps its own copy of the same include, so setting a value on one does not affect
   * the others.
   */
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
  public final ConstraintLayout layoutOuterEmoticon;

  @NonNull
  public final LayoutChatInfoBinding layoutOuterMessageInfo;

  /**
   * Binding of the included reactions layout. It is observed like the other includes.
   */
  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ConstraintLayout layoutReplyContent;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Binding of the included player layout. It is nested in the reply content area according to the
   * Impl's include table.
   */
  @NonNull
  public final LayoutPlayerBinding player;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyUser;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass handles. The view
   * arguments come in the same order as the fields.
   */
  public ChatSendReplyMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgLayoutReply, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clExtraContent,
      ConstraintLayout clItem, ConstraintLayout clMessage, MaterialCardView cvReplyThumb,
      AppCompatImageView ivOuterEmoticon, AppCompatImageView ivOuterReply, ImageView ivReplyThumb,
      LayoutChatGoogleFileBinding layoutFile, LayoutChatInfoBinding layoutFileMessageInfo,
      LayoutChatLinkBinding layoutLink, LayoutChatInfoBinding layoutLinkMessageInfo,
      LayoutChatMessageBinding layoutMessage, LayoutChatInfoBinding layoutMessageInfo,
      ConstraintLayout layoutOuterEmoticon, LayoutChatInfoBinding layoutOuterMessageInfo,
      LayoutChatReactionsBinding layoutReactions, ConstraintLayout layoutReply,
      ConstraintLayout layoutReplyContent, LayoutChatSecretMessageBinding layoutSecretMessage,
      LinearLayout messageLayout, LayoutPlayerBinding player, AppCompatTextView tvReplyContent,
      AppCompatTextView tvReplyUser) {
    // The superclass must be initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayoutReply = bgLayoutReply;
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clExtraContent = clExtraContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvReplyThumb = cvReplyThumb;
    this.ivOuterEmoticon = ivOuterEmoticon;
    this.ivOuterReply = ivOuterReply;
    this.ivReplyThumb = ivReplyThumb;
    this.layoutFile = layoutFile;
    this.layoutFileMessageInfo = layoutFileMessageInfo;
    this.layoutLink = layoutLink;
    this.layoutLinkMessageInfo = layoutLinkMessageInfo;
    this.layoutMessage = layoutMessage;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutOuterEmoticon = layoutOuterEmoticon;
    this.layoutOuterMessageInfo = layoutOuterMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutReply = layoutReply;
    this.layoutReplyContent = layoutReplyContent;
    this.layoutSecretMessage = layoutSecretMessage;
    this.messageLayout = messageLayout;
    this.player = player;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyUser = tvReplyUser;
  }

  @NonNull
  public static ChatSendReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns an unattached binding that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSendReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSendReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here, so the layout resource is named in only two places.
    return ViewDataBinding.<ChatSendReplyMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_reply_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatSendReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.<ChatSendReplyMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_reply_message_item, null, false, component);
  }

  public static ChatSendReplyMessageItemBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from chat_send_reply_message_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendReplyMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id. The cast is valid because that layout
    // maps to this binding type.
    return (ChatSendReplyMessageItemBinding)bind(component, view, R.layout.chat_send_reply_message_item);
  }
}
