/*
 * Gives typed, non-null access to every view of the chat_send_message_item row, whose root is a
 * SwipeLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up each child id in a
 * fixed order below the root. Only when every lookup succeeds does it pass all references to the
 * constructor, which copies them into final fields without checking them again, so a built
 * instance never has a null field. The nested player view is wrapped in its own
 * LayoutPlayerBinding instead of being kept as a raw View, and no other state is kept.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;
import com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView;

// View binding for chat_send_message_item.xml.
public final class ChatSendMessageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same SwipeLayout object here and in
   * chatSendMessageSwipeLayout, so the two fields are always one view.
   */
  @NonNull
  public final SwipeLayout rootView;

  /**
   * The first id bind looks up. If it is missing, it is reported before bind reaches the cast of
   * the root to SwipeLayout, so a row that lacks this card fails with the missing-view message
   * rather than a ClassCastException.
   */
  @NonNull
  public final MaterialCardView cdMultiImage;

  @NonNull
  public final MaterialCardView cdSingleImage;

  /**
   * Never looked up by id. bind fills it by casting rootView, so it always equals rootView, and
   * listeners or state set through either field land on the same view.
   */
  @NonNull
  public final SwipeLayout chatSendMessageSwipeLayout;

  /**
   * Bound from R.id.cl_chatting_content. As with the other fields, the name is the camel-case form
   * of the layout id, and the type is the class that bind's lookup result is assigned to.
   */
  @NonNull
  public final ConstraintLayout clChattingContent;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clChattingReply;

  @NonNull
  public final ConstraintLayout clDisableFile;

  @NonNull
  public final ConstraintLayout clGoogleMessageFileContent;

  /**
   * Bound from R.id.clItem. That id is already camel case in the layout, unlike most snake-case
   * ids here, so the field name equals the id name.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessageText;

  @NonNull
  public final ConstraintLayout clReplyEmoticonMessageInfo;

  @NonNull
  public final ConstraintLayout clReplyMessageEmoticon;

  @NonNull
  public final ConstraintLayout clSendMultiImage;

  /**
   * A FrameLayout, the only field of that type. The layout must declare this id on a FrameLayout
   * or a subclass, or the generic lookup in bind fails with a ClassCastException when it assigns
   * the result.
   */
  @NonNull
  public final FrameLayout flSendMultiImage;

  @NonNull
  public final ImageButton ibReplyEmoticonFailMessageCancel;

  @NonNull
  public final ImageButton ibReplyEmoticonFailMessageResend;

  @NonNull
  public final ImageView ivChatSendBackground;

  @NonNull
  public final ImageView ivChatSendTailBackground;

  /**
   * Typed as RoundedImageView from the roundedimageview library. The layout element with
   * R.id.iv_chatting_reply must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivChattingReply;

  @NonNull
  public final ImageView ivChattingReplyDivider;

  @NonNull
  public final ImageView ivFileDisable;

  @NonNull
  public final ImageView ivGoogleMessageFiletype;

  @NonNull
  public final ImageView ivLinkDivider;

  @NonNull
  public final RoundedImageView ivLinkImage;

  @NonNull
  public final ImageView ivMessageDelivery;

  @NonNull
  public final ImageView ivMessageDivider;

  @NonNull
  public final ImageView ivMessageEmoticonContents;

  @NonNull
  public final ImageView ivMessageFiletype;

  @NonNull
  public final ImageView ivMessageImage;

  /**
   * Declared as AppCompatImageView rather than plain ImageView, so callers can use the
   * AppCompat-specific API on it without a cast. The same holds for ivReactionCheck.
   */
  @NonNull
  public final AppCompatImageView ivMessageSendLoading;

  @NonNull
  public final ImageView ivMessageViewall;

  @NonNull
  public final AppCompatImageView ivReactionCheck;

  @NonNull
  public final ImageView ivReplyEmoticon;

  @NonNull
  public final ImageView ivReplyMessageEmoticonContents;

  @NonNull
  public final ImageView ivResendImage;

  @NonNull
  public final ImageView ivStopSendImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMessageTextBomb;

  @NonNull
  public final LinearLayout llMessageTextBombFile;

  @NonNull
  public final LinearLayout llMessageTextBombOut;

  @NonNull
  public final LinearLayout llReplyEmoticonFailMessageInfo;

  @NonNull
  public final LinearLayout llReplyEmoticonMessageSendInfo;

  /**
   * Bound from R.id.messageLayout. It is a LinearLayout, so children added to it at run time
   * follow linear ordering rather than constraint or relative rules.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar pbMessageSending;

  @NonNull
  public final ProgressBar pbSendMultiImage;

  /**
   * Holds a LayoutPlayerBinding rather than a View. Its own views are reached through that
   * binding, and its root is the view bind found under R.id.player_send_message.
   */
  @NonNull
  public final LayoutPlayerBinding playerSendMessage;

  @NonNull
  public final ImageView rightMenu;

  @NonNull
  public final RelativeLayout rlDisableFile;

  @NonNull
  public final RelativeLayout rlFailmessageCancel;

  @NonNull
  public final RelativeLayout rlFailmessageInfo;

  @NonNull
  public final RelativeLayout rlFailmessageResend;

  @NonNull
  public final RelativeLayout rlLinkInfo;

  @NonNull
  public final RelativeLayout rlLinkmessageImage;

  @NonNull
  public final RelativeLayout rlMessageDeleted;

  @NonNull
  public final RelativeLayout rlMessageEmoticon;

  @NonNull
  public final RelativeLayout rlMessageFile;

  @NonNull
  public final RelativeLayout rlMessageFileContent;

  @NonNull
  public final RelativeLayout rlMessageGroup;

  @NonNull
  public final RelativeLayout rlMessageImage;

  @NonNull
  public final RelativeLayout rlMessageInfo;

  @NonNull
  public final RelativeLayout rlMessageLink;

  /**
   * Declared as ConstraintLayout even though its rl prefix matches the RelativeLayout fields. Code
   * that lays out its children must use ConstraintLayout parameters, and the id must sit on a
   * ConstraintLayout in the layout.
   */
  @NonNull
  public final ConstraintLayout rlMessageSendinfo;

  @NonNull
  public final RelativeLayout rlMessageVideo;

  /**
   * Like rlMessageSendinfo, this is a ConstraintLayout despite its rl prefix. Its child layout
   * parameters are ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout rlMessageVideoContent;

  @NonNull
  public final RelativeLayout rlMessageViewall;

  /**
   * The binding only holds the reference. No adapter or layout manager is set anywhere in this
   * class, so the caller must configure the RecyclerView before it shows items.
   */
  @NonNull
  public final RecyclerView rvMessageReactions;

  /**
   * A second RecyclerView, separate from rvMessageReactions. The same rule applies: adapter and
   * layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView rvSendMultiImage;

  @NonNull
  public final TextView tvBombMessage;

  @NonNull
  public final TextView tvBombMessageFile;

  @NonNull
  public final TextView tvBombMessageOut;

  @NonNull
  public final TextView tvChattingReplyContent;

  @NonNull
  public final TextView tvChattingReplyTitle;

  @NonNull
  public final TextView tvFileDisable;

  @NonNull
  public final TextView tvGoogleMessageFiledescription;

  @NonNull
  public final TextView tvGoogleMessageFilename;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvLinkUrl;

  /**
   * Typed as the project's DisableScrollTextView, so the layout element for
   * R.id.tv_message_contents must be that class or a subclass.
   */
  @NonNull
  public final DisableScrollTextView tvMessageContents;

  @NonNull
  public final TextView tvMessageFiledescription;

  @NonNull
  public final TextView tvMessageFilename;

  @NonNull
  public final TextView tvMessageNotread;

  @NonNull
  public final TextView tvMessageSendtime;

  /**
   * Declared as AppCompatTextView, the only field of that type, for callers that need AppCompat
   * text features without casting.
   */
  @NonNull
  public final AppCompatTextView tvMessageTranslation;

  @NonNull
  public final TextView tvMessageVideoDate;

  @NonNull
  public final TextView tvMessageVideoHostKey;

  @NonNull
  public final TextView tvMessageVideoID;

  @NonNull
  public final TextView tvMessageViewall;

  @NonNull
  public final TextView tvReplyEmoticonMessageNotRead;

  @NonNull
  public final TextView tvReplyEmoticonMessageSendTime;

  @NonNull
  public final TextView tvSendMultiImageStatus;

  @NonNull
  public final TextView tvVideoParticipate;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Takes every reference by position. Many neighbouring parameters share a type, such as dozens
   * of TextViews and RelativeLayouts, so swapping two arguments in the call from bind still
   * compiles but binds the wrong views. Keep the order in step with the call in bind and with the
   * field list.
   */
  public ChatSendMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull MaterialCardView cdMultiImage, @NonNull MaterialCardView cdSingleImage,
      @NonNull SwipeLayout chatSendMessageSwipeLayout, @NonNull ConstraintLayout clChattingContent,
      @NonNull ConstraintLayout clChattingMessageContent, @NonNull ConstraintLayout clChattingReply,
      @NonNull ConstraintLayout clDisableFile,
      @NonNull ConstraintLayout clGoogleMessageFileContent, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clMessageText,
      @NonNull ConstraintLayout clReplyEmoticonMessageInfo,
      @NonNull ConstraintLayout clReplyMessageEmoticon, @NonNull ConstraintLayout clSendMultiImage,
      @NonNull FrameLayout flSendMultiImage,
      @NonNull ImageButton ibReplyEmoticonFailMessageCancel,
      @NonNull ImageButton ibReplyEmoticonFailMessageResend,
      @NonNull ImageView ivChatSendBackground, @NonNull ImageView ivChatSendTailBackground,
      @NonNull RoundedImageView ivChattingReply, @NonNull ImageView ivChattingReplyDivider,
      @NonNull ImageView ivFileDisable, @NonNull ImageView ivGoogleMessageFiletype,
      @NonNull ImageView ivLinkDivider, @NonNull RoundedImageView ivLinkImage,
      @NonNull ImageView ivMessageDelivery, @NonNull ImageView ivMessageDivider,
      @NonNull ImageView ivMessageEmoticonContents, @NonNull ImageView ivMessageFiletype,
      @NonNull ImageView ivMessageImage, @NonNull AppCompatImageView ivMessageSendLoading,
      @NonNull ImageView ivMessageViewall, @NonNull AppCompatImageView ivReactionCheck,
      @NonNull ImageView ivReplyEmoticon, @NonNull ImageView ivReplyMessageEmoticonContents,
      @NonNull ImageView ivResendImage, @NonNull ImageView ivStopSendImage,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llMessageTextBomb,
      @NonNull LinearLayout llMessageTextBombFile, @NonNull LinearLayout llMessageTextBombOut,
      @NonNull LinearLayout llReplyEmoticonFailMessageInfo,
      @NonNull LinearLayout llReplyEmoticonMessageSendInfo, @NonNull LinearLayout messageLayout,
      @NonNull ProgressBar pbMessageSending, @NonNull ProgressBar pbSendMultiImage,
      @NonNull LayoutPlayerBinding playerSendMessage, @NonNull ImageView rightMenu,
      @NonNull RelativeLayout rlDisableFile, @NonNull RelativeLayout rlFailmessageCancel,
      @NonNull RelativeLayout rlFailmessageInfo, @NonNull RelativeLayout rlFailmessageResend,
      @NonNull RelativeLayout rlLinkInfo, @NonNull RelativeLayout rlLinkmessageImage,
      @NonNull RelativeLayout rlMessageDeleted, @NonNull RelativeLayout rlMessageEmoticon,
      @NonNull RelativeLayout rlMessageFile, @NonNull RelativeLayout rlMessageFileContent,
      @NonNull RelativeLayout rlMessageGroup, @NonNull RelativeLayout rlMessageImage,
      @NonNull RelativeLayout rlMessageInfo, @NonNull RelativeLayout rlMessageLink,
      @NonNull ConstraintLayout rlMessageSendinfo, @NonNull RelativeLayout rlMessageVideo,
      @NonNull ConstraintLayout rlMessageVideoContent, @NonNull RelativeLayout rlMessageViewall,
      @NonNull RecyclerView rvMessageReactions, @NonNull RecyclerView rvSendMultiImage,
      @NonNull TextView tvBombMessage, @NonNull TextView tvBombMessageFile,
      @NonNull TextView tvBombMessageOut, @NonNull TextView tvChattingReplyContent,
      @NonNull TextView tvChattingReplyTitle, @NonNull TextView tvFileDisable,
      @NonNull TextView tvGoogleMessageFiledescription, @NonNull TextView tvGoogleMessageFilename,
      @NonNull TextView tvLinkTitle, @NonNull TextView tvLinkUrl,
      @NonNull DisableScrollTextView tvMessageContents,
      @NonNull TextView tvMessageFiledescription, @NonNull TextView tvMessageFilename,
      @NonNull TextView tvMessageNotread, @NonNull TextView tvMessageSendtime,
      @NonNull AppCompatTextView tvMessageTranslation, @NonNull TextView tvMessageVideoDate,
      @NonNull TextView tvMessageVideoHostKey, @NonNull TextView tvMessageVideoID,
      @NonNull TextView tvMessageViewall, @NonNull TextView tvReplyEmoticonMessageNotRead,
      @NonNull TextView tvReplyEmoticonMessageSendTime, @NonNull TextView tvSendMultiImageStatus,
      @NonNull TextView tvVideoParticipate, @NonNull TextView tvVideoTitle) {
    // Each assignment fills a final field exactly once. No argument is checked here, because bind
    // has already rejected any null lookup before calling.
    this.rootView = rootView;
    this.cdMultiImage = cdMultiImage;
    this.cdSingleImage = cdSingleImage;
    this.chatSendMessageSwipeLayout = chatSendMessageSwipeLayout;
    this.clChattingContent = clChattingContent;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clChattingReply = clChattingReply;
    this.clDisableFile = clDisableFile;
    this.clGoogleMessageFileContent = clGoogleMessageFileContent;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.clMessageText = clMessageText;
    this.clReplyEmoticonMessageInfo = clReplyEmoticonMessageInfo;
    this.clReplyMessageEmoticon = clReplyMessageEmoticon;
    this.clSendMultiImage = clSendMultiImage;
    this.flSendMultiImage = flSendMultiImage;
    this.ibReplyEmoticonFailMessageCancel = ibReplyEmoticonFailMessageCancel;
    this.ibReplyEmoticonFailMessageResend = ibReplyEmoticonFailMessageResend;
    this.ivChatSendBackground = ivChatSendBackground;
    this.ivChatSendTailBackground = ivChatSendTailBackground;
    this.ivChattingReply = ivChattingReply;
    this.ivChattingReplyDivider = ivChattingReplyDivider;
    this.ivFileDisable = ivFileDisable;
    this.ivGoogleMessageFiletype = ivGoogleMessageFiletype;
    this.ivLinkDivider = ivLinkDivider;
    this.ivLinkImage = ivLinkImage;
    this.ivMessageDelivery = ivMessageDelivery;
    this.ivMessageDivider = ivMessageDivider;
    this.ivMessageEmoticonContents = ivMessageEmoticonContents;
    this.ivMessageFiletype = ivMessageFiletype;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSendLoading = ivMessageSendLoading;
    this.ivMessageViewall = ivMessageViewall;
    this.ivReactionCheck = ivReactionCheck;
    this.ivReplyEmoticon = ivReplyEmoticon;
    this.ivReplyMessageEmoticonContents = ivReplyMessageEmoticonContents;
    this.ivResendImage = ivResendImage;
    this.ivStopSendImage = ivStopSendImage;
    this.ivVideo = ivVideo;
    this.llMessageTextBomb = llMessageTextBomb;
    this.llMessageTextBombFile = llMessageTextBombFile;
    this.llMessageTextBombOut = llMessageTextBombOut;
    this.llReplyEmoticonFailMessageInfo = llReplyEmoticonFailMessageInfo;
    this.llReplyEmoticonMessageSendInfo = llReplyEmoticonMessageSendInfo;
    this.messageLayout = messageLayout;
    this.pbMessageSending = pbMessageSending;
    this.pbSendMultiImage = pbSendMultiImage;
    // Stores the nested binding built in bind, not the raw player View, so callers reach the
    // player's children through playerSendMessage.
    this.playerSendMessage = playerSendMessage;
    this.rightMenu = rightMenu;
    this.rlDisableFile = rlDisableFile;
    this.rlFailmessageCancel = rlFailmessageCancel;
    this.rlFailmessageInfo = rlFailmessageInfo;
    this.rlFailmessageResend = rlFailmessageResend;
    this.rlLinkInfo = rlLinkInfo;
    this.rlLinkmessageImage = rlLinkmessageImage;
    this.rlMessageDeleted = rlMessageDeleted;
    this.rlMessageEmoticon = rlMessageEmoticon;
    this.rlMessageFile = rlMessageFile;
    this.rlMessageFileContent = rlMessageFileContent;
    this.rlMessageGroup = rlMessageGroup;
    this.rlMessageImage = rlMessageImage;
    this.rlMessageInfo = rlMessageInfo;
    this.rlMessageLink = rlMessageLink;
    this.rlMessageSendinfo = rlMessageSendinfo;
    this.rlMessageVideo = rlMessageVideo;
    this.rlMessageVideoContent = rlMessageVideoContent;
    this.rlMessageViewall = rlMessageViewall;
    this.rvMessageReactions = rvMessageReactions;
    this.rvSendMultiImage = rvSendMultiImage;
    this.tvBombMessage = tvBombMessage;
    this.tvBombMessageFile = tvBombMessageFile;
    this.tvBombMessageOut = tvBombMessageOut;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
    this.tvFileDisable = tvFileDisable;
    this.tvGoogleMessageFiledescription = tvGoogleMessageFiledescription;
    this.tvGoogleMessageFilename = tvGoogleMessageFilename;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLinkUrl = tvLinkUrl;
    this.tvMessageContents = tvMessageContents;
    this.tvMessageFiledescription = tvMessageFiledescription;
    this.tvMessageFilename = tvMessageFilename;
    this.tvMessageNotread = tvMessageNotread;
    this.tvMessageSendtime = tvMessageSendtime;
    this.tvMessageTranslation = tvMessageTranslation;
    this.tvMessageVideoDate = tvMessageVideoDate;
    this.tvMessageVideoHostKey = tvMessageVideoHostKey;
    this.tvMessageVideoID = tvMessageVideoID;
    this.tvMessageViewall = tvMessageViewall;
    this.tvReplyEmoticonMessageNotRead = tvReplyEmoticonMessageNotRead;
    this.tvReplyEmoticonMessageSendTime = tvReplyEmoticonMessageSendTime;
    this.tvSendMultiImageStatus = tvSendMultiImageStatus;
    this.tvVideoParticipate = tvVideoParticipate;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, LayoutInflater drops the root element's
    // layout_* attributes, so whoever later adds the view supplies the layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always calls inflate with attachToRoot false, even when the caller asked to attach. inflate
    // then returns the item's own root rather than the parent, and the parent is used only to
    // build the root's LayoutParams. bind needs that item root to find the children.
    View root = inflater.inflate(R.layout.chat_send_message_item, parent, false);
    // Attaches in a separate step only on request. Adapters such as RecyclerView's pass false,
    // because the container adds the view itself and a view that already has a parent cannot be
    // added again.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so attaching happens even if bind then throws because a view is
    // missing.
    return bind(root);
  }

  /**
   * Works for any already inflated root, such as one from a View stub or a layout inflated
   * elsewhere, as long as every id below exists with a compatible type. On success it returns a
   * new binding, and on the first failure it throws without building anything.
   */
  @NonNull
  public static ChatSendMessageItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A labeled block used as a single exit. Every failed lookup breaks out to the error path
    // after the block, and only a complete run reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, when a lookup breaks out, id still names the view
      // that failed. The error path after the block reads it.
      id = R.id.cdMultiImage;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. Its generic result is assigned to the declared type, so a view
      // with the right id but an incompatible class throws ClassCastException here instead of
      // reaching the missing-id path.
      MaterialCardView cdMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (cdMultiImage == null) {
        break missingId;
      }

      id = R.id.cdSingleImage;
      MaterialCardView cdSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (cdSingleImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeLayout. This happens only after the
      // two card lookups have passed, so those two ids are checked first.
      SwipeLayout chatSendMessageSwipeLayout = (SwipeLayout) rootView;

      // Lookups continue in the fixed order below. When several views are missing, only the first
      // in this order is reported.
      id = R.id.cl_chatting_content;
      ConstraintLayout clChattingContent = ViewBindings.findChildViewById(rootView, id);
      if (clChattingContent == null) {
        break missingId;
      }

      id = R.id.cl_chatting_message_content;
      ConstraintLayout clChattingMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (clChattingMessageContent == null) {
        break missingId;
      }

      id = R.id.cl_chatting_reply;
      ConstraintLayout clChattingReply = ViewBindings.findChildViewById(rootView, id);
      if (clChattingReply == null) {
        break missingId;
      }

      id = R.id.cl_disable_file;
      ConstraintLayout clDisableFile = ViewBindings.findChildViewById(rootView, id);
      if (clDisableFile == null) {
        break missingId;
      }

      id = R.id.cl_google_message_file_content;
      ConstraintLayout clGoogleMessageFileContent = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleMessageFileContent == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_message_text;
      ConstraintLayout clMessageText = ViewBindings.findChildViewById(rootView, id);
      if (clMessageText == null) {
        break missingId;
      }

      id = R.id.cl_reply_emoticon_message_info;
      ConstraintLayout clReplyEmoticonMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReplyEmoticonMessageInfo == null) {
        break missingId;
      }

      id = R.id.cl_reply_message_emoticon;
      ConstraintLayout clReplyMessageEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (clReplyMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.clSendMultiImage;
      ConstraintLayout clSendMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (clSendMultiImage == null) {
        break missingId;
      }

      id = R.id.flSendMultiImage;
      FrameLayout flSendMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (flSendMultiImage == null) {
        break missingId;
      }

      id = R.id.ib_reply_emoticon_fail_message_cancel;
      ImageButton ibReplyEmoticonFailMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibReplyEmoticonFailMessageCancel == null) {
        break missingId;
      }

      id = R.id.ib_reply_emoticon_fail_message_resend;
      ImageButton ibReplyEmoticonFailMessageResend = ViewBindings.findChildViewById(rootView, id);
      if (ibReplyEmoticonFailMessageResend == null) {
        break missingId;
      }

      id = R.id.iv_chat_send_background;
      ImageView ivChatSendBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSendBackground == null) {
        break missingId;
      }

      id = R.id.iv_chat_send_tail_background;
      ImageView ivChatSendTailBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSendTailBackground == null) {
        break missingId;
      }

      id = R.id.iv_chatting_reply;
      // The generic lookup infers RoundedImageView from the variable type, so the check against
      // that library class happens on this assignment.
      RoundedImageView ivChattingReply = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingReply == null) {
        break missingId;
      }

      id = R.id.iv_chatting_reply_divider;
      ImageView ivChattingReplyDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingReplyDivider == null) {
        break missingId;
      }

      id = R.id.iv_file_disable;
      ImageView ivFileDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDisable == null) {
        break missingId;
      }

      id = R.id.iv_google_message_filetype;
      ImageView ivGoogleMessageFiletype = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleMessageFiletype == null) {
        break missingId;
      }

      id = R.id.iv_link_divider;
      ImageView ivLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkDivider == null) {
        break missingId;
      }

      id = R.id.iv_link_image;
      RoundedImageView ivLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkImage == null) {
        break missingId;
      }

      id = R.id.iv_message_delivery;
      ImageView ivMessageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDelivery == null) {
        break missingId;
      }

      id = R.id.iv_message_divider;
      ImageView ivMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDivider == null) {
        break missingId;
      }

      id = R.id.iv_message_emoticon_contents;
      ImageView ivMessageEmoticonContents = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageEmoticonContents == null) {
        break missingId;
      }

      id = R.id.iv_message_filetype;
      ImageView ivMessageFiletype = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFiletype == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_message_send_loading;
      // Inferred as AppCompatImageView. A plain ImageView in the layout under this id would fail
      // the cast here.
      AppCompatImageView ivMessageSendLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSendLoading == null) {
        break missingId;
      }

      id = R.id.iv_message_viewall;
      ImageView ivMessageViewall = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageViewall == null) {
        break missingId;
      }

      id = R.id.iv_reaction_check;
      AppCompatImageView ivReactionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReactionCheck == null) {
        break missingId;
      }

      id = R.id.iv_reply_emoticon;
      ImageView ivReplyEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_reply_message_emoticon_contents;
      ImageView ivReplyMessageEmoticonContents = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMessageEmoticonContents == null) {
        break missingId;
      }

      id = R.id.ivResendImage;
      ImageView ivResendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResendImage == null) {
        break missingId;
      }

      id = R.id.ivStopSendImage;
      ImageView ivStopSendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStopSendImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb;
      LinearLayout llMessageTextBomb = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTextBomb == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb_file;
      LinearLayout llMessageTextBombFile = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTextBombFile == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb_out;
      LinearLayout llMessageTextBombOut = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTextBombOut == null) {
        break missingId;
      }

      id = R.id.ll_reply_emoticon_fail_message_info;
      LinearLayout llReplyEmoticonFailMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReplyEmoticonFailMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_reply_emoticon_message_send_info;
      LinearLayout llReplyEmoticonMessageSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReplyEmoticonMessageSendInfo == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.pb_message_sending;
      ProgressBar pbMessageSending = ViewBindings.findChildViewById(rootView, id);
      if (pbMessageSending == null) {
        break missingId;
      }

      id = R.id.pbSendMultiImage;
      ProgressBar pbSendMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (pbSendMultiImage == null) {
        break missingId;
      }

      // The player child is fetched as a plain View because it is handed over whole to its own
      // binding rather than stored directly.
      id = R.id.player_send_message;
      View playerSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (playerSendMessage == null) {
        break missingId;
      }
      // Wraps the found view in LayoutPlayerBinding. Only the resulting binding goes to the
      // constructor, and the local View is not kept.
      LayoutPlayerBinding binding_playerSendMessage = LayoutPlayerBinding.bind(playerSendMessage);

      id = R.id.right_menu;
      ImageView rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.rl_disable_file;
      RelativeLayout rlDisableFile = ViewBindings.findChildViewById(rootView, id);
      if (rlDisableFile == null) {
        break missingId;
      }

      id = R.id.rl_failmessage_cancel;
      RelativeLayout rlFailmessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlFailmessageCancel == null) {
        break missingId;
      }

      id = R.id.rl_failmessage_info;
      RelativeLayout rlFailmessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlFailmessageInfo == null) {
        break missingId;
      }

      id = R.id.rl_failmessage_resend;
      RelativeLayout rlFailmessageResend = ViewBindings.findChildViewById(rootView, id);
      if (rlFailmessageResend == null) {
        break missingId;
      }

      id = R.id.rl_link_info;
      RelativeLayout rlLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkInfo == null) {
        break missingId;
      }

      id = R.id.rl_linkmessage_image;
      RelativeLayout rlLinkmessageImage = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkmessageImage == null) {
        break missingId;
      }

      id = R.id.rl_message_deleted;
      RelativeLayout rlMessageDeleted = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageDeleted == null) {
        break missingId;
      }

      id = R.id.rl_message_emoticon;
      RelativeLayout rlMessageEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.rl_message_file;
      RelativeLayout rlMessageFile = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageFile == null) {
        break missingId;
      }

      id = R.id.rl_message_file_content;
      RelativeLayout rlMessageFileContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageFileContent == null) {
        break missingId;
      }

      id = R.id.rlMessageGroup;
      RelativeLayout rlMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageGroup == null) {
        break missingId;
      }

      id = R.id.rl_message_image;
      RelativeLayout rlMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageImage == null) {
        break missingId;
      }

      id = R.id.rl_message_info;
      RelativeLayout rlMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageInfo == null) {
        break missingId;
      }

      id = R.id.rl_message_link;
      RelativeLayout rlMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLink == null) {
        break missingId;
      }

      id = R.id.rl_message_sendinfo;
      // Assigned to ConstraintLayout, so the layout element with R.id.rl_message_sendinfo must be
      // a ConstraintLayout despite its rl_ id. The same applies to rl_message_video_content
      // further down.
      ConstraintLayout rlMessageSendinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageSendinfo == null) {
        break missingId;
      }

      id = R.id.rl_message_video;
      RelativeLayout rlMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageVideo == null) {
        break missingId;
      }

      id = R.id.rl_message_video_content;
      ConstraintLayout rlMessageVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageVideoContent == null) {
        break missingId;
      }

      id = R.id.rl_message_viewall;
      RelativeLayout rlMessageViewall = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageViewall == null) {
        break missingId;
      }

      id = R.id.rv_message_reactions;
      RecyclerView rvMessageReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageReactions == null) {
        break missingId;
      }

      id = R.id.rvSendMultiImage;
      RecyclerView rvSendMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSendMultiImage == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage;
      TextView tvBombMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBombMessage == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage_file;
      TextView tvBombMessageFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBombMessageFile == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage_out;
      TextView tvBombMessageOut = ViewBindings.findChildViewById(rootView, id);
      if (tvBombMessageOut == null) {
        break missingId;
      }

      id = R.id.tv_chatting_reply_content;
      TextView tvChattingReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_chatting_reply_title;
      TextView tvChattingReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_disable;
      TextView tvFileDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDisable == null) {
        break missingId;
      }

      id = R.id.tv_google_message_filedescription;
      TextView tvGoogleMessageFiledescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMessageFiledescription == null) {
        break missingId;
      }

      id = R.id.tv_google_message_filename;
      TextView tvGoogleMessageFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMessageFilename == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_message_contents;
      // Inferred as DisableScrollTextView. Another TextView class under R.id.tv_message_contents
      // would throw ClassCastException on this line.
      DisableScrollTextView tvMessageContents = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContents == null) {
        break missingId;
      }

      id = R.id.tv_message_filedescription;
      TextView tvMessageFiledescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFiledescription == null) {
        break missingId;
      }

      id = R.id.tv_message_filename;
      TextView tvMessageFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFilename == null) {
        break missingId;
      }

      id = R.id.tv_message_notread;
      TextView tvMessageNotread = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotread == null) {
        break missingId;
      }

      id = R.id.tv_message_sendtime;
      TextView tvMessageSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSendtime == null) {
        break missingId;
      }

      id = R.id.tv_message_translation;
      // Inferred as AppCompatTextView, matching the field type.
      AppCompatTextView tvMessageTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTranslation == null) {
        break missingId;
      }

      id = R.id.tv_message_videoDate;
      TextView tvMessageVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_message_video_host_key;
      TextView tvMessageVideoHostKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVideoHostKey == null) {
        break missingId;
      }

      id = R.id.tv_message_videoID;
      TextView tvMessageVideoID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVideoID == null) {
        break missingId;
      }

      id = R.id.tv_message_viewall;
      TextView tvMessageViewall = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageViewall == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_not_read;
      TextView tvReplyEmoticonMessageNotRead = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEmoticonMessageNotRead == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_send_time;
      TextView tvReplyEmoticonMessageSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEmoticonMessageSendTime == null) {
        break missingId;
      }

      id = R.id.tvSendMultiImageStatus;
      TextView tvSendMultiImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMultiImageStatus == null) {
        break missingId;
      }

      id = R.id.tv_videoParticipate;
      TextView tvVideoParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoParticipate == null) {
        break missingId;
      }

      id = R.id.tv_videoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed as the first
      // argument, while chatSendMessageSwipeLayout, the same object, goes third.
      return new ChatSendMessageItemBinding((SwipeLayout) rootView, cdMultiImage, cdSingleImage,
          chatSendMessageSwipeLayout, clChattingContent, clChattingMessageContent, clChattingReply,
          clDisableFile, clGoogleMessageFileContent, clItem, clMessage, clMessageText,
          clReplyEmoticonMessageInfo, clReplyMessageEmoticon, clSendMultiImage, flSendMultiImage,
          ibReplyEmoticonFailMessageCancel, ibReplyEmoticonFailMessageResend, ivChatSendBackground,
          ivChatSendTailBackground, ivChattingReply, ivChattingReplyDivider, ivFileDisable,
          ivGoogleMessageFiletype, ivLinkDivider, ivLinkImage, ivMessageDelivery, ivMessageDivider,
          ivMessageEmoticonContents, ivMessageFiletype, ivMessageImage, ivMessageSendLoading,
          ivMessageViewall, ivReactionCheck, ivReplyEmoticon, ivReplyMessageEmoticonContents,
          ivResendImage, ivStopSendImage, ivVideo, llMessageTextBomb, llMessageTextBombFile,
          llMessageTextBombOut, llReplyEmoticonFailMessageInfo, llReplyEmoticonMessageSendInfo,
          messageLayout, pbMessageSending, pbSendMultiImage, binding_playerSendMessage, rightMenu,
          rlDisableFile, rlFailmessageCancel, rlFailmessageInfo, rlFailmessageResend, rlLinkInfo,
          rlLinkmessageImage, rlMessageDeleted, rlMessageEmoticon, rlMessageFile,
          rlMessageFileContent, rlMessageGroup, rlMessageImage, rlMessageInfo, rlMessageLink,
          rlMessageSendinfo, rlMessageVideo, rlMessageVideoContent, rlMessageViewall,
          rvMessageReactions, rvSendMultiImage, tvBombMessage, tvBombMessageFile, tvBombMessageOut,
          tvChattingReplyContent, tvChattingReplyTitle, tvFileDisable, tvGoogleMessageFiledescription,
          tvGoogleMessageFilename, tvLinkTitle, tvLinkUrl, tvMessageContents,
          tvMessageFiledescription, tvMessageFilename, tvMessageNotread, tvMessageSendtime,
          tvMessageTranslation, tvMessageVideoDate, tvMessageVideoHostKey, tvMessageVideoID,
          tvMessageViewall, tvReplyEmoticonMessageNotRead, tvReplyEmoticonMessageSendTime,
          tvSendMultiImageStatus, tvVideoParticipate, tvVideoTitle);
    }
    // Turns the last id set before the break into its full resource name in package:type/entry
    // form. For example, a layout without clItem stops with id = R.id.clItem, and the message ends
    // in the package name followed by :id/clItem.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. The exception comes at bind time, so a
    // missing view is caught before any caller can reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
