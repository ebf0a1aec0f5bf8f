/*
 * Holds typed references to the views and nested include bindings of the received-emoticon chat
 * row, and offers static methods that build or attach that row. Each inflate overload ends in the
 * four-argument form, which hands the row's layout resource to ViewDataBinding.inflateInternal.
 * Both bind overloads route through the three-argument ViewDataBinding.bind with the same
 * resource. The abstract type only stores what a concrete subclass passes to its constructor, so
 * the subclass decides which view lands in which field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

@SuppressWarnings("unchecked")
public abstract class ChatReceiveEmoticonMessageItemBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivEmoticon;

  @NonNull
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final ConstraintLayout layoutEmoticon;

  @NonNull
  public final LayoutChatGoogleFileBinding layoutFile;

  /**
   * One of four LayoutChatInfoBinding fields; each is a separate instance, so setting values on
   * one info block leaves the others in the same row untouched.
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
  public final ConstraintLayout layoutOuterMessage;

  @NonNull
  public final LayoutChatInfoBinding layoutOuterMessageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Every view and binding field is final and assigned once here. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields from it, so it must match the
   * number of local field ids the subclass dispatches on.
   */
  public ChatReceiveEmoticonMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clExtraContent,
      ConstraintLayout clItem, ConstraintLayout clMessage, CardView cvMessageUserphoto,
      AppCompatImageView ivEmoticon, ImageView ivMessageUserphoto,
      ConstraintLayout layoutEmoticon, LayoutChatGoogleFileBinding layoutFile,
      LayoutChatInfoBinding layoutFileMessageInfo, LayoutChatLinkBinding layoutLink,
      LayoutChatInfoBinding layoutLinkMessageInfo, LayoutChatMessageBinding layoutMessage,
      LayoutChatInfoBinding layoutMessageInfo, ConstraintLayout layoutOuterMessage,
      LayoutChatInfoBinding layoutOuterMessageInfo, LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage, LayoutChatUserInfoBinding layoutUserInfo,
      LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clExtraContent = clExtraContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivEmoticon = ivEmoticon;
    this.ivMessageUserphoto = ivMessageUserphoto;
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
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
  }

  /**
   * Uses the default component held by DataBindingUtil and builds a detached view (null root,
   * attachToRoot false) through the deprecated overload below.
   */
  @NonNull
  public static ChatReceiveEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Passing a parent lets the row root's layout params be generated against it; with attachToRoot
   * false the caller still adds the returned view itself.
   */
  @NonNull
  public static ChatReceiveEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveEmoticonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only shapes the result; the layout resource passed here must be this row's
    // own for the returned binding to really be of this type.
    return ViewDataBinding.<ChatReceiveEmoticonMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_emoticon_message_item, root, attachToRoot, component);
  }

  /**
   * Wraps a row view that is already inflated instead of inflating a new one; the view is expected
   * to be the root of the emoticon row layout.
   */
  public static ChatReceiveEmoticonMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveEmoticonMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to this layout
    // resource.
    return (ChatReceiveEmoticonMessageItemBinding)bind(component, view, R.layout.chat_receive_emoticon_message_item);
  }
}
