/*
 * Gives typed handles to the views of the chat_receive_alarm_message_item layout, plus the static
 * entry points that create them. Each inflate overload ends in inflateInternal with that layout
 * id. The shorter overloads fill in the default binding component, and the one-argument forms also
 * supply a null parent with no attach. The bind overloads wrap a view that is already inflated.
 * The constructor only stores the references a subclass passes in, and that subclass decides which
 * view fills each field.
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

public abstract class ChatReceiveAlarmMessageItemBinding extends ViewDataBinding {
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
   * These fields hold child bindings of included layouts rather than raw views, so the views
   * inside each include are reached through the child's own fields.
   */
  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  /**
   * The notice binding is built from a view looked up by id, not from an include, so it is never
   * registered as a contained binding.
   */
  @NonNull
  public final ItemChatReceiveMessageNoticeBinding layoutNotice;

  @NonNull
  public final LayoutChatUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * _localFieldCount is the number of observed child slots the base class reserves; the subclass
   * passes 2, one for each of layoutMessageInfo and layoutUserInfo.
   */
  public ChatReceiveAlarmMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, CardView cvMessageUserphoto, ImageView ivMessageUserphoto,
      LayoutChatInfoBinding layoutMessageInfo, ItemChatReceiveMessageNoticeBinding layoutNotice,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutNotice = layoutNotice;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
  }

  @NonNull
  public static ChatReceiveAlarmMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the parent supply layout params, as with
    // LayoutInflater.inflate, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatReceiveAlarmMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attach, so the root carries no parent-derived
    // layout params until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveAlarmMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which fixes the layout resource so callers never pass a layout
    // id themselves.
    return ViewDataBinding.<ChatReceiveAlarmMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_alarm_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatReceiveAlarmMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveAlarmMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_alarm_message_item, null, false, component);
  }

  public static ChatReceiveAlarmMessageItemBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveAlarmMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ChatReceiveAlarmMessageItemBinding)bind(component, view, R.layout.chat_receive_alarm_message_item);
  }
}
