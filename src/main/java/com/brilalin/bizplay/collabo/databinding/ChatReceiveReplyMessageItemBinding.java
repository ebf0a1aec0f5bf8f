/*
 * Declares the view holder for a received reply message row. It exposes each view that has an id,
 * and each nested layout binding, as a final non-null field. Static factories either inflate
 * R.layout.chat_receive_reply_message_item or wrap a view already built from it. The abstract
 * class fixes the set of fields, and ChatReceiveReplyMessageItemBindingImpl supplies the actual
 * views through the constructor. Callers then reach the reply preview, message body, player, link,
 * file, reactions, secret message and user info sections directly through these fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

public abstract class ChatReceiveReplyMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final View bgLayoutReply;

  /**
   * Root view of the row: the subclass passes slot 0 of its mapped view array here, so swipe
   * handling wraps the whole item.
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
  public final CardView cvMessageUserphoto;

  @NonNull
  public final MaterialCardView cvReplyThumb;

  @NonNull
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final AppCompatImageView ivOuterEmoticon;

  @NonNull
  public final AppCompatImageView ivOuterReply;

  @NonNull
  public final ImageView ivReplyThumb;

  /**
   * Nested bindings wrap included sub-layouts and are driven through their own binding objects,
   * not plain views. Four fields share LayoutChatInfoBinding, one each for the message, outer,
   * link and file sections, and they differ only by where they sit in the row.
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
  public final ConstraintLayout layoutOuterEmoticon;

  @NonNull
  public final LayoutChatInfoBinding layoutOuterMessageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ConstraintLayout layoutReplyContent;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LayoutPlayerBinding player;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyUser;

  /**
   * Hands the component, root and count of locally observed fields to the base class, then stores
   * each view reference as given. The subclass passes 11 as the count, one per nested binding
   * whose changes it watches. The parameter order must match the argument order in the subclass
   * constructor, because the arguments are positional casts from a mapped array.
   */
  public ChatReceiveReplyMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgLayoutReply, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clExtraContent,
      ConstraintLayout clItem, ConstraintLayout clMessage, CardView cvMessageUserphoto,
      MaterialCardView cvReplyThumb, ImageView ivMessageUserphoto,
      AppCompatImageView ivOuterEmoticon, AppCompatImageView ivOuterReply, ImageView ivReplyThumb,
      LayoutChatGoogleFileBinding layoutFile, LayoutChatInfoBinding layoutFileMessageInfo,
      LayoutChatLinkBinding layoutLink, LayoutChatInfoBinding layoutLinkMessageInfo,
      LayoutChatMessageBinding layoutMessage, LayoutChatInfoBinding layoutMessageInfo,
      ConstraintLayout layoutOuterEmoticon, LayoutChatInfoBinding layoutOuterMessageInfo,
      LayoutChatReactionsBinding layoutReactions, ConstraintLayout layoutReply,
      ConstraintLayout layoutReplyContent, LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout, LayoutPlayerBinding player,
      AppCompatTextView tvReplyContent, AppCompatTextView tvReplyUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayoutReply = bgLayoutReply;
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clExtraContent = clExtraContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.cvReplyThumb = cvReplyThumb;
    this.ivMessageUserphoto = ivMessageUserphoto;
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
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
    this.player = player;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyUser = tvReplyUser;
  }

  /**
   * Inflates with the default binding component. root lends layout parameters to the new view, and
   * attachToRoot decides whether the view is also added to root straight away.
   */
  @NonNull
  public static ChatReceiveReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through the base class helper with this layout id, and the result is typed as
   * this binding. component is forwarded unchanged to that helper.
   */
  @Deprecated
  @NonNull
  public static ChatReceiveReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveReplyMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_reply_message_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the two-argument overload below passes no parent and false, so the
   * new root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ChatReceiveReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveReplyMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_reply_message_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ChatReceiveReplyMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was built from chat_receive_reply_message_item; the layout id is
   * passed so the base class can choose the matching binding type.
   */
  @Deprecated
  public static ChatReceiveReplyMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatReceiveReplyMessageItemBinding)bind(component, view, R.layout.chat_receive_reply_message_item);
  }
}
