/*
 * Exposes typed references to every view of the received video-conference chat row, plus the
 * nested bindings of its four included layouts, so callers use fields instead of looking views up.
 * The static inflate overloads build it from R.layout.chat_receive_video_conference_message_item.
 * bind wraps a view already inflated from that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The class is abstract, so the
 * real work of filling the fields and rebinding is done by the Impl subclass in this document.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

public abstract class ChatReceiveVideoConferenceMessageItemBinding extends ViewDataBinding {
  /**
   * Root of the row; the Impl subclass passes bindings[0], the first of the four views it locates
   * by tag rather than by id.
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
  public final ConstraintLayout clMessageVideo;

  @NonNull
  public final CardView cvMessageUserphoto;

  @NonNull
  public final MaterialCardView cvVideo;

  @NonNull
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoParticipate;

  /**
   * These four fields are bindings of included layouts, not views. The Impl subclass registers
   * each as a contained binding and forwards invalidation, lifecycle owner and executeBindings to
   * it, so a change inside one of them makes this row rebind.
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
   * Only assigns the references. The Impl subclass casts each slot of its mapped array in this
   * exact parameter order, so reordering parameters of the same type would silently wire the wrong
   * views. _localFieldCount is the number of observed objects, 4 in the Impl.
   */
  public ChatReceiveVideoConferenceMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout chatMessageSwipeLayout,
      ConstraintLayout clChattingMessageContent, ConstraintLayout clItem,
      ConstraintLayout clMessage, ConstraintLayout clMessageVideo, CardView cvMessageUserphoto,
      MaterialCardView cvVideo, ImageView ivMessageUserphoto, AppCompatImageView ivVideo,
      AppCompatImageView ivVideoParticipate, LayoutChatInfoBinding layoutMessageInfo,
      LayoutChatReactionsBinding layoutReactions, LayoutChatSecretMessageBinding layoutSecretMessage,
      LayoutChatUserInfoBinding layoutUserInfo, ConstraintLayout layoutVideoTitles,
      ConstraintLayout layoutVideoValues, ConstraintLayout llVideoContent, LinearLayout messageLayout,
      TextView tvVideoDate, TextView tvVideoDateTitle, TextView tvVideoHostkey,
      TextView tvVideoHostkeyTitle, TextView tvVideoId, TextView tvVideoIdTitle,
      TextView tvVideoParticipate, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageSwipeLayout = chatMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.clMessageVideo = clMessageVideo;
    this.cvMessageUserphoto = cvMessageUserphoto;
    this.cvVideo = cvVideo;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.ivVideo = ivVideo;
    this.ivVideoParticipate = ivVideoParticipate;
    this.layoutMessageInfo = layoutMessageInfo;
    this.layoutReactions = layoutReactions;
    this.layoutSecretMessage = layoutSecretMessage;
    this.layoutUserInfo = layoutUserInfo;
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
   * Inflates with the default binding component; root may be null, and attachToRoot decides
   * whether the row is added to it.
   */
  @NonNull
  public static ChatReceiveVideoConferenceMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveVideoConferenceMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, typed
    // by the explicit generic argument.
    return ViewDataBinding.<ChatReceiveVideoConferenceMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_video_conference_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the deprecated overload below passes root null and attachToRoot
   * false, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ChatReceiveVideoConferenceMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveVideoConferenceMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveVideoConferenceMessageItemBinding>inflateInternal(inflater, R.layout.chat_receive_video_conference_message_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_receive_video_conference_message_item, using the
   * default component.
   */
  public static ChatReceiveVideoConferenceMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveVideoConferenceMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ChatReceiveVideoConferenceMessageItemBinding)bind(component, view, R.layout.chat_receive_video_conference_message_item);
  }
}
