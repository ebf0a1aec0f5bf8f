/*
 * Gives typed handles to the views of the chat_receive_deleted_message_item layout, plus the
 * static entry points that inflate or bind it. Next to the alarm row, it carries a secret-message
 * include and a deleted-text view instead of a notice binding. Every inflate overload reaches
 * inflateInternal with this layout id. The shorter forms fill in the default component, and the
 * one-argument forms also supply a null parent with no attach. The constructor only stores the
 * references its subclass passes in.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatReceiveDeletedMessageItemBinding extends ViewDataBinding {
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
   * The three child-binding fields, message info, secret message and user info, each wrap an
   * included layout and are kept in step by the subclass.
   */
  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * No binding pass writes to this view, so its text and visibility are set only through this
   * field.
   */
  @NonNull
  public final AppCompatTextView tvChatDeleted;

  /**
   * The subclass passes 3 as _localFieldCount, one observed slot per include.
   */
  public ChatReceiveDeletedMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, CardView cvMessageUserphoto, ImageView ivMessageUserphoto,
      LayoutChatInfoBinding layoutMessageInfo, LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout,
      AppCompatTextView tvChatDeleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
    this.tvChatDeleted = tvChatDeleted;
  }

  @NonNull
  public static ChatReceiveDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view the parent's layout params without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatReceiveDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which fixes the deleted-message layout resource.
    return ViewDataBinding.<ChatReceiveDeletedMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_deleted_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatReceiveDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveDeletedMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_deleted_message_item, null, false, component);
  }

  public static ChatReceiveDeletedMessageItemBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveDeletedMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ChatReceiveDeletedMessageItemBinding)bind(component, view, R.layout.chat_receive_deleted_message_item);
  }
}
