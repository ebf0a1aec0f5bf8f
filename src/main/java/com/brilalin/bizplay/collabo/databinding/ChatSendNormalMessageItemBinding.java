/*
 * Declares the typed handle for the sent normal-message chat row: the swipe container, four
 * constraint layouts, a linear layout and eight included child bindings, all fixed at
 * construction. The static inflate and bind entry points tie this type to the
 * chat_send_normal_message_item layout and hand the work to the data binding runtime, which builds
 * the concrete binding and fills these fields through the constructor.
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

public abstract class ChatSendNormalMessageItemBinding extends ViewDataBinding {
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
  public final LayoutChatGoogleFileBinding layoutFile;

  /**
   * Three separate LayoutChatInfoBinding fields exist, one each for the plain, link and file
   * sections; they are distinct instances of the same included layout and must not be confused
   * when wiring data.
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
  public final LinearLayout messageLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track, one per child binding
   * in the concrete class; every view argument is stored exactly as given, with no null check.
   */
  public ChatSendNormalMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clExtraContent,
      ConstraintLayout clItem, ConstraintLayout clMessage, LayoutChatGoogleFileBinding layoutFile,
      LayoutChatInfoBinding layoutFileMessageInfo, LayoutChatLinkBinding layoutLink,
      LayoutChatInfoBinding layoutLinkMessageInfo, LayoutChatMessageBinding layoutMessage,
      LayoutChatInfoBinding layoutMessageInfo, LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage, LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clExtraContent = clExtraContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.layoutFile = layoutFile;
    this.layoutFileMessageInfo = layoutFileMessageInfo;
    this.layoutLink = layoutLink;
    this.layoutLinkMessageInfo = layoutLinkMessageInfo;
    this.layoutMessage = layoutMessage;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.messageLayout = messageLayout;
  }

  /**
   * Uses the default component and no parent, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static ChatSendNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static ChatSendNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form below, both passing this row's layout
   * resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ChatSendNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSendNormalMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_normal_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatSendNormalMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ChatSendNormalMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_normal_message_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ChatSendNormalMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendNormalMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the runtime which binding to build for the view; the cast
    // holds only if the view came from chat_send_normal_message_item.
    return (ChatSendNormalMessageItemBinding)bind(component, view, R.layout.chat_send_normal_message_item);
  }
}
