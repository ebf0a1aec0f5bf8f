/*
 * Abstract binding for a deleted-message row. It holds three ConstraintLayouts, a LinearLayout, a
 * deleted-notice text view and two included layout bindings as final fields. The constructor only
 * stores what the implementation passes in. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with chat_send_deleted_message_item, and the overloads
 * that are not deprecated supply DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatSendDeletedMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  /**
   * Child binding for the message-info include. The implementation sets its send flag to true and
   * passes invalidation and the lifecycle owner down to it.
   */
  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  /**
   * Child binding for the secret-message include. It is rebound after layoutMessageInfo in each
   * pass.
   */
  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * No binding in this row writes to this text view, so any text it shows is set elsewhere.
   */
  @NonNull
  public final AppCompatTextView tvChatDeleted;

  /**
   * Arguments arrive in the order the fields are declared. The implementation's casts from its
   * binding array must follow this order.
   */
  public ChatSendDeletedMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatSecretMessageBinding layoutSecretMessage, LinearLayout messageLayout,
      AppCompatTextView tvChatDeleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutSecretMessage = layoutSecretMessage;
    this.messageLayout = messageLayout;
    this.tvChatDeleted = tvChatDeleted;
  }

  @NonNull
  public static ChatSendDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSendDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ChatSendDeletedMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_deleted_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSendDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSendDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ChatSendDeletedMessageItemBinding>inflateInternal(inflater, R.layout.chat_send_deleted_message_item, null, false, component);
  }

  public static ChatSendDeletedMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendDeletedMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from this layout for the cast to hold.
    return (ChatSendDeletedMessageItemBinding)bind(component, view, R.layout.chat_send_deleted_message_item);
  }
}
