/*
 * Holds typed references to the views and nested bindings of the received-file chat row and offers
 * static methods that inflate or attach that row. As in the emoticon row, each inflate overload
 * ends in inflateInternal with the row's layout resource, and both bind overloads go through
 * ViewDataBinding.bind with that same resource. This row carries a single LayoutChatInfoBinding
 * together with the reactions, secret-message and user-info includes, and it has no link or file
 * include blocks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

@SuppressWarnings("unchecked")
public abstract class ChatReceiveFileMessageItemBinding extends ViewDataBinding {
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
  public final CardView cvMessageUserphoto;

  @NonNull
  public final ImageView ivFileDisable;

  @NonNull
  public final ImageView ivMessageFiletype;

  @NonNull
  public final ImageView ivMessageUserphoto;

  /**
   * The only info include in this row, whereas the emoticon row keeps four separate ones.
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

  @NonNull
  public final RelativeLayout rlDisableFile;

  @NonNull
  public final TextView tvFileDisable;

  @NonNull
  public final TextView tvMessageFiledescription;

  @NonNull
  public final TextView tvMessageFilename;

  /**
   * Every field is final and set once here. _localFieldCount tells ViewDataBinding how many
   * observed local fields to track, and the concrete subclass chooses that number.
   */
  public ChatReceiveFileMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clDisableFile,
      ConstraintLayout clItem, ConstraintLayout clMessage, ConstraintLayout clMessageFileContent,
      CardView cvMessageUserphoto, ImageView ivFileDisable, ImageView ivMessageFiletype,
      ImageView ivMessageUserphoto, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatReactionsBinding layoutReactions, LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, LinearLayout messageLayout,
      RelativeLayout rlDisableFile, TextView tvFileDisable, TextView tvMessageFiledescription,
      TextView tvMessageFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clDisableFile = clDisableFile;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.clMessageFileContent = clMessageFileContent;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.ivFileDisable = ivFileDisable;
    this.ivMessageFiletype = ivMessageFiletype;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.messageLayout = messageLayout;
    this.rlDisableFile = rlDisableFile;
    this.tvFileDisable = tvFileDisable;
    this.tvMessageFiledescription = tvMessageFiledescription;
    this.tvMessageFilename = tvMessageFilename;
  }

  /**
   * Uses the default component held by DataBindingUtil and returns a detached view (null root,
   * attachToRoot false).
   */
  @NonNull
  public static ChatReceiveFileMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * A parent lets the root's layout params be generated against it; with attachToRoot false the
   * caller still adds the view itself.
   */
  @NonNull
  public static ChatReceiveFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only shapes the result; the layout resource must be the file row's own for
    // the returned binding to be of this type.
    return ViewDataBinding.<ChatReceiveFileMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_file_message_item, root, attachToRoot, component);
  }

  /**
   * Wraps a file row view that is already inflated rather than building a new one.
   */
  public static ChatReceiveFileMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveFileMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to the file row
    // layout resource.
    return (ChatReceiveFileMessageItemBinding)bind(component, view, R.layout.chat_receive_file_message_item);
  }
}
