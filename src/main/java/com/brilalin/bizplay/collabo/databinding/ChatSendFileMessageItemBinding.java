/*
 * Holds typed references to the views of the chat_send_file_message_item layout, three of them
 * bindings of included layouts. It also offers static factories to inflate that layout or bind a
 * view that already exists. Each factory passes R.layout.chat_send_file_message_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass must locate the
 * views and call the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

/**
 * Every field is final and annotated non-null, assigned once in the constructor for the life of
 * the binding.
 */
public abstract class ChatSendFileMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout chatMessageSwipeLayout;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clDisableFile;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessageFileContent;

  @NonNull
  public final ImageView ivFileDisable;

  @NonNull
  public final ImageView ivMessageFiletype;

  /**
   * layoutMessageInfo, layoutReactions and layoutSecretMessage are bindings of included layouts,
   * not views. They are reached through their own fields rather than as Android views.
   */
  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RelativeLayout rlDisableFile;

  @NonNull
  public final TextView tvFileDisable;

  @NonNull
  public final TextView tvMessageFiledescription;

  @NonNull
  public final TextView tvMessageFilename;

  /**
   * Stores each argument unchanged in declaration order. _localFieldCount sizes the base class's
   * change-tracking slots.
   */
  public ChatSendFileMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clDisableFile,
      ConstraintLayout clItem, ConstraintLayout clMessage,
      ConstraintLayout clMessageFileContent, ImageView ivFileDisable,
      ImageView ivMessageFiletype, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatReactionsBinding layoutReactions, LayoutChatSecretMessageBinding layoutSecretMessage,
      LinearLayout messageLayout, RelativeLayout rlDisableFile, TextView tvFileDisable,
      TextView tvMessageFiledescription, TextView tvMessageFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clDisableFile = clDisableFile;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.clMessageFileContent = clMessageFileContent;
    this.ivFileDisable = ivFileDisable;
    this.ivMessageFiletype = ivMessageFiletype;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.messageLayout = messageLayout;
    this.rlDisableFile = rlDisableFile;
    this.tvFileDisable = tvFileDisable;
    this.tvMessageFiledescription = tvMessageFiledescription;
    this.tvMessageFilename = tvMessageFilename;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ChatSendFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSendFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated, whichever overload the caller
    // uses.
    return ViewDataBinding.<ChatSendFileMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_file_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the component overload below, using the default component.
   */
  @NonNull
  public static ChatSendFileMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSendFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no parent layout parameters
    // until a caller adds it.
    return ViewDataBinding.<ChatSendFileMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_file_message_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ChatSendFileMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendFileMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup keyed by this layout id returns a binding made for this layout.
    return (ChatSendFileMessageItemBinding)bind(component, view, R.layout.chat_send_file_message_item);
  }
}
