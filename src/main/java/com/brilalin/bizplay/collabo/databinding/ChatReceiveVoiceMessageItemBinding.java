/*
 * Holds typed references to the views of the received voice-message chat row, whose four chat
 * sections and audio player are included layouts exposed as nested bindings. Instances come from
 * the static inflate overloads, built on R.layout.chat_receive_voice_message_item, or from bind on
 * a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class ChatReceiveVoiceMessageItemBinding extends ViewDataBinding {
  /**
   * Root of the row, with the same field name and type as in the video-conference row binding.
   */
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

  /**
   * These are the same nested binding types as in the video-conference row in this document.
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
   * Nested binding of the included player layout; this field is what sets this row apart from the
   * video-conference row.
   */
  @NonNull
  public final LayoutPlayerBinding player;

  /**
   * Stores the references only. The parameter order is the contract with the subclass that passes
   * the mapped views, and _localFieldCount goes straight to the base class.
   */
  public ChatReceiveVoiceMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clItem, ConstraintLayout clMessage,
      CardView cvMessageUserphoto, ImageView ivMessageUserphoto, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatReactionsBinding layoutReactions, LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout, LayoutPlayerBinding player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
    this.player = player;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static ChatReceiveVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed voice-message layout and returns the binding created for
    // it.
    return ViewDataBinding.<ChatReceiveVoiceMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_voice_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReceiveVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the deprecated overload passes root null and attachToRoot false,
    // leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveVoiceMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_voice_message_item, null, false, component);
  }

  /**
   * Wraps an existing view from chat_receive_voice_message_item, using the default component.
   */
  public static ChatReceiveVoiceMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveVoiceMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ChatReceiveVoiceMessageItemBinding)bind(component, view, R.layout.chat_receive_voice_message_item);
  }
}
