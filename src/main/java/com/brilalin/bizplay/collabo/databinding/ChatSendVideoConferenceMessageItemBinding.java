/*
 * Holds typed references to every view of the chat_send_video_conference_message_item layout for a
 * sent video-conference chat message. These include the swipe container at its root, the card with
 * the video icons, paired title and value text views for date, id and host key, and three nested
 * bindings for message info, reactions and secret message. Static factories either inflate that
 * layout or bind an already inflated view, pass the shared default binding component and cast the
 * result to this type. The concrete subclass fills the fields and drives the nested bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

/**
 * Every field is final and assigned once by the constructor, so an instance stays tied to the
 * single view tree it was created for.
 */
public abstract class ChatSendVideoConferenceMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout chatMessageSwipeLayout;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessageVideo;

  @NonNull
  public final MaterialCardView cvVideo;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoParticipate;

  /**
   * Nested binding for the included message-info layout; the subclass sets its send flag on a full
   * rebind and runs its bindings as part of its own pass.
   */
  @NonNull
  public final LayoutChatInfoBinding layoutMessageInfo;

  @NonNull
  public final LayoutChatReactionsBinding layoutReactions;

  @NonNull
  public final LayoutChatSecretMessageBinding layoutSecretMessage;

  @NonNull
  public final ConstraintLayout layoutVideoTitles;

  @NonNull
  public final ConstraintLayout layoutVideoValues;

  @NonNull
  public final ConstraintLayout llVideoContent;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoDateTitle;

  @NonNull
  public final TextView tvVideoHostkey;

  @NonNull
  public final TextView tvVideoHostkeyTitle;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final TextView tvVideoIdTitle;

  @NonNull
  public final TextView tvVideoParticipate;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * _localFieldCount tells the base binding how many local fields the subclass tracks for change
   * callbacks; the view arguments arrive already resolved and are stored unchanged, in the same
   * order as the fields.
   */
  public ChatSendVideoConferenceMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, ConstraintLayout clMessageVideo, MaterialCardView cvVideo,
      AppCompatImageView ivVideo, AppCompatImageView ivVideoParticipate,
      LayoutChatInfoBinding layoutMessageInfo, LayoutChatReactionsBinding layoutReactions,
      LayoutChatSecretMessageBinding layoutSecretMessage, ConstraintLayout layoutVideoTitles,
      ConstraintLayout layoutVideoValues, ConstraintLayout llVideoContent,
      LinearLayout messageLayout, TextView tvVideoDate, TextView tvVideoDateTitle,
      TextView tvVideoHostkey, TextView tvVideoHostkeyTitle, TextView tvVideoId,
      TextView tvVideoIdTitle, TextView tvVideoParticipate, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.clMessageVideo = clMessageVideo;
    this.cvVideo = cvVideo;
    this.ivVideo = ivVideo;
    this.ivVideoParticipate = ivVideoParticipate;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutVideoTitles = layoutVideoTitles;
    this.layoutVideoValues = layoutVideoValues;
    this.llVideoContent = llVideoContent;
    this.messageLayout = messageLayout;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoDateTitle = tvVideoDateTitle;
    this.tvVideoHostkey = tvVideoHostkey;
    this.tvVideoHostkeyTitle = tvVideoHostkeyTitle;
    this.tvVideoId = tvVideoId;
    this.tvVideoIdTitle = tvVideoIdTitle;
    this.tvVideoParticipate = tvVideoParticipate;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Binds a view inflated elsewhere from this layout using the default component from
   * DataBindingUtil, giving the same result as the two-argument form with that component.
   */
  public static ChatSendVideoConferenceMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view tree; when attachToRoot is false, root only supplies layout parameters,
   * following the usual LayoutInflater contract.
   */
  @NonNull
  public static ChatSendVideoConferenceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use ChatSendVideoConferenceMessageItemBinding.bind instead.
   * @param view The view.
   * @param bindingComponent The binding component.
   * @return The binding.
   */
  @Deprecated
  public static ChatSendVideoConferenceMessageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding the library creates for this layout id is of this type.
    return (ChatSendVideoConferenceMessageItemBinding)bind(bindingComponent, view, R.layout.chat_send_video_conference_message_item);
  }

  /**
   * Deprecated; use ChatSendVideoConferenceMessageItemBinding.inflate instead.
   * @param inflater The layout inflater.
   * @param root The root.
   * @param attachToRoot Whether it uses the root.
   * @param bindingComponent The binding component.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ChatSendVideoConferenceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so callers can only change the parent, the attach choice and
    // the component.
    return (ChatSendVideoConferenceMessageItemBinding)inflateInternal(inflater, R.layout.chat_send_video_conference_message_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ChatSendVideoConferenceMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use ChatSendVideoConferenceMessageItemBinding.inflate instead.
   * @param inflater The layout inflater.
   * @param bindingComponent The binding component.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ChatSendVideoConferenceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false give a detached view tree that the caller must add to a parent itself.
    return (ChatSendVideoConferenceMessageItemBinding)inflateInternal(inflater, R.layout.chat_send_video_conference_message_item, null, false, bindingComponent);
  }
}
