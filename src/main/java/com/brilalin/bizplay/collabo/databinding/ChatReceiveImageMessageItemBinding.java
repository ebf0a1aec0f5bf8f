/*
 * Holds typed references to the views of the received image message row and provides the static
 * entry points that create or attach its binding. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. The
 * overloads that take a component pass the chat_receive_image_message_item layout to the
 * ViewDataBinding helpers. A concrete subclass fills the fields from the slots found in the
 * inflated tree.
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
 *
 * 채팅 이미지 메시지 받은 아이템
 *
 */
public abstract class ChatReceiveImageMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout chatMessageSwipeLayout;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final CardView cvMessageUserphoto;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final ImageView ivMessageUserphoto;

  /**
   * Unlike the plain view fields, this is a binding with its own dirty state, and it is rebound
   * through this row.
   */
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
   * Stores each view exactly as given. _localFieldCount is handed to ViewDataBinding as the number
   * of local fields this row observes.
   */
  public ChatReceiveImageMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, CardView cvMessageUserphoto, ImageView ivMessageImage,
      ImageView ivMessageUserphoto, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
  }

  @NonNull
  public static ChatReceiveImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so root layout attributes that depend on a
   * parent are not applied.
   */
  @Deprecated
  @NonNull
  public static ChatReceiveImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveImageMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_image_message_item, null, false, component);
  }

  /**
   * With a root and attachToRoot false, the parent only supplies layout params. With true, the row
   * is also added to root.
   */
  @NonNull
  public static ChatReceiveImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveImageMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_image_message_item, root, attachToRoot, component);
  }

  /**
   * Expects a view that was already inflated from chat_receive_image_message_item and returns its
   * binding.
   */
  public static ChatReceiveImageMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the view so the helper can produce this row's binding type,
   * which is then cast.
   */
  @Deprecated
  public static ChatReceiveImageMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatReceiveImageMessageItemBinding)bind(component, view, R.layout.chat_receive_image_message_item);
  }
}
