/*
 * Holds typed references to the views of the received multi-image message row. These include a
 * RecyclerView, a ProgressBar, two extra ImageViews, a count TextView and the four included chat
 * layouts. It also provides the static inflate and bind entry points. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one,
 * which passes the chat_receive_multi_image_message_item layout to ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

/**
 *
 * 채팅 멀티 이미지 메시지 받은 아이템
 *
 */
public abstract class ChatReceiveMultiImageMessageItemBinding extends ViewDataBinding {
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
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivStop;

  /**
   * An included binding with its own dirty state, unlike the plain views around it.
   */
  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  /**
   * A plain ConstraintLayout rather than an included binding, despite its layout prefix.
   */
  @NonNull
  public final ConstraintLayout layoutMultiImageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final RecyclerView rvMultiImage;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores every reference as passed, in parameter order. A subclass has to supply them from the
   * matching slots of the inflated tree, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ChatReceiveMultiImageMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, CardView cvMessageUserphoto, ImageView ivMessageUserphoto,
      ImageView ivRetry, ImageView ivStop, LayoutChatInfoBinding layoutMessageInfo,
      ConstraintLayout layoutMultiImageInfo, LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout,
      ProgressBar pbImage, RecyclerView rvMultiImage, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.ivRetry = ivRetry;
    this.ivStop = ivStop;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutMultiImageInfo = layoutMultiImageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
    this.pbImage = pbImage;
    this.rvMultiImage = rvMultiImage;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component, with no parent and without attaching.
   */
  @NonNull
  public static ChatReceiveMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with a null parent and attachToRoot false skips root layout attributes that need a
   * parent.
   */
  @Deprecated
  @NonNull
  public static ChatReceiveMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveMultiImageMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_multi_image_message_item, null, false, component);
  }

  /**
   * The parent supplies layout params. The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ChatReceiveMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveMultiImageMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_multi_image_message_item, root, attachToRoot, component);
  }

  /**
   * Expects the root of a view already inflated from chat_receive_multi_image_message_item.
   */
  public static ChatReceiveMultiImageMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id along with the view and casts the binding it gets back to this row's type.
   */
  @Deprecated
  public static ChatReceiveMultiImageMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatReceiveMultiImageMessageItemBinding)bind(component, view, R.layout.chat_receive_multi_image_message_item);
  }
}
