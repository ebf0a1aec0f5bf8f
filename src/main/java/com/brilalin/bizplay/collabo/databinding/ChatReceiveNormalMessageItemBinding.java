/*
 * Declares the view and included-binding fields of the received normal message item, plus static
 * bind and inflate entry points that build it from layout chat_receive_normal_message_item. Every
 * field is final and is set once by the constructor from values that the concrete subclass takes
 * from mapped view slots. The overloads without a component supply the default binding component
 * and forward to the component overloads. Those call ViewDataBinding's bind or inflateInternal and
 * cast the result to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

/**
 * 채팅방 메시지 리스트 레이아웃 ( 수신 메시지 )
 */
public abstract class ChatReceiveNormalMessageItemBinding extends ViewDataBinding {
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
  public final CardView cvMessageUserphoto;

  @NonNull
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final LayoutChatGoogleFileBinding layoutFile;

  /**
   * One of three LayoutChatInfoBinding fields: the file, the link and the plain message each have
   * their own info block, so the type alone does not tell them apart.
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
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Parameters arrive in a fixed order from the subclass, which picks each one from a numbered
   * slot. Reordering them here without changing the subclass assigns views to the wrong fields or
   * fails its casts. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  public ChatReceiveNormalMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout, ConstraintLayout clChattingMessageContent,
      ConstraintLayout clExtraContent, ConstraintLayout clItem, ConstraintLayout clMessage,
      CardView cvMessageUserphoto, ImageView ivMessageUserphoto, LayoutChatGoogleFileBinding layoutFile,
      LayoutChatInfoBinding layoutFileMessageInfo, LayoutChatLinkBinding layoutLink,
      LayoutChatInfoBinding layoutLinkMessageInfo, LayoutChatMessageBinding layoutMessage,
      LayoutChatInfoBinding layoutMessageInfo, LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage, LayoutChatUserInfoBinding layoutUserInfo,
      LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clExtraContent = clExtraContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.layoutFile = layoutFile;
    this.layoutFileMessageInfo = layoutFileMessageInfo;
    this.layoutLink = layoutLink;
    this.layoutLinkMessageInfo = layoutLinkMessageInfo;
    this.layoutMessage = layoutMessage;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ChatReceiveNormalMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatReceiveNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveNormalMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view has to come from
    // chat_receive_normal_message_item.
    return (ChatReceiveNormalMessageItemBinding)bind(component, view, R.layout.chat_receive_normal_message_item);
  }

  @Deprecated
  @NonNull
  public static ChatReceiveNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatReceiveNormalMessageItemBinding)inflateInternal(inflater, R.layout.chat_receive_normal_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReceiveNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached, without
    // parent-derived layout params, and the caller must add it.
    return (ChatReceiveNormalMessageItemBinding)inflateInternal(inflater, R.layout.chat_receive_normal_message_item, null, false, component);
  }
}
