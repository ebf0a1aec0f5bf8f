/*
 * Holds typed references to the named views of the chat_receive_message_item layout, whose root is
 * a SwipeLayout, so callers can reach each one without their own findViewById calls. The two
 * inflate methods build the view tree from that layout and pass its root to bind. bind looks up
 * each child by its R.id in a fixed order and hands the results to the constructor, which only
 * stores them in final fields. Lookup stops at the first ID that finds nothing, and bind then
 * throws a NullPointerException naming that ID, so a binding that is returned never holds a null
 * view. One child, the player area, is kept as its own LayoutPlayerBinding rather than as a plain
 * view.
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

/**
 * Implements ViewBinding, whose one required method here is getRoot. Every field is public, final
 * and set once in the constructor, so an instance describes exactly one inflated item; a different
 * view tree needs a new instance from bind. Nothing in this class changes any view's text,
 * visibility or listeners, so all display logic lives in the code that uses these fields.
 */
public final class ChatReceiveMessageItemBinding implements ViewBinding {
  /**
   * Root of the inflated item. It is typed as SwipeLayout because bind casts the view it is given
   * to that type. getRoot returns it, and it is the same object as chatReceiveMessageSwipeLayout.
   */
  @NonNull
  public final SwipeLayout rootView;

  /**
   * cdMultiImage and cdSingleImage are the first two lookups in bind. A view tree lacking either
   * one fails with NullPointerException before the root is ever cast to SwipeLayout.
   */
  @NonNull
  public final MaterialCardView cdMultiImage;

  @NonNull
  public final MaterialCardView cdSingleImage;

  /**
   * Not found by ID. bind fills it with the cast rootView itself, so this field and rootView refer
   * to one view object, and a change made through either field shows through both.
   */
  @NonNull
  public final SwipeLayout chatReceiveMessageSwipeLayout;

  /**
   * The cl-prefixed fields below are ConstraintLayouts found by snake-case IDs, for example
   * clChattingContent from R.id.cl_chatting_content. Renaming an ID in the layout XML means the
   * matching lookup in bind must change with it.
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

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessageText;

  @NonNull
  public final ConstraintLayout clReplyMessageEmoticon;

  /**
   * This background image and the tail image below are looked up separately. A caller can
   * therefore style or hide each one on its own, because the binding ties neither to the other.
   */
  @NonNull
  public final ImageView ivChatReceiveBackground;

  @NonNull
  public final ImageView ivChatReceiveTailBackground;

  /**
   * A RoundedImageView from the makeramen library, not a plain ImageView. The view with ID
   * iv_chatting_reply must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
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

  /**
   * Also a RoundedImageView, found under R.id.iv_link_image. The same type rule as ivChattingReply
   * applies.
   */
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

  @NonNull
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final ImageView ivMessageViewall;

  @NonNull
  public final ImageView ivMessageViewallNoti;

  @NonNull
  public final ImageView ivNoticeTitle;

  /**
   * Typed as AppCompatImageView, which is narrower than the ImageView fields around it. Its view
   * in the layout must be an AppCompatImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivReactionCheck;

  @NonNull
  public final ImageView ivReplyEmoticon;

  @NonNull
  public final ImageView ivReplyMessageEmoticonContents;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The three bomb LinearLayouts each pair with one of the tvBombMessage, tvBombMessageFile and
   * tvBombMessageOut text views. The binding keeps them as separate references, so callers choose
   * which one to show.
   */
  @NonNull
  public final LinearLayout llMessageTextBomb;

  @NonNull
  public final LinearLayout llMessageTextBombFile;

  @NonNull
  public final LinearLayout llMessageTextBombOut;

  @NonNull
  public final LinearLayout llMessageViewallNoti;

  /**
   * Found under R.id.ll_NoticeLayout. Its mixed case differs from the snake-case IDs around it, so
   * a search for ll_notice_layout will not find it.
   */
  @NonNull
  public final LinearLayout llNoticeLayout;

  /**
   * Declared as ConstraintLayout, not LinearLayout, and bind assigns it as that type. Changing the
   * view class in the layout requires changing this field, its constructor parameter and its
   * lookup variable together.
   */
  @NonNull
  public final ConstraintLayout llNoticeTitle;

  @NonNull
  public final LinearLayout llReplyEmoticonMessageReceiveInfo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Holds a nested binding object, not a view. LayoutPlayerBinding.bind builds it from the view
   * found under R.id.player_receive_message, and callers reach the player's own children through
   * it.
   */
  @NonNull
  public final LayoutPlayerBinding playerReceiveMessage;

  @NonNull
  public final ImageView rightMenu;

  @NonNull
  public final RelativeLayout rlDisableFile;

  /**
   * Found under R.id.rlItem, one of the camelCase IDs. rlMessageGroup and rvReceiveMultiImage
   * follow the same style, unlike the rl_ and rv_ IDs nearby.
   */
  @NonNull
  public final RelativeLayout rlItem;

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
  public final RelativeLayout rlMessageLink;

  @NonNull
  public final RelativeLayout rlMessageReceiveinfo;

  @NonNull
  public final RelativeLayout rlMessageVideo;

  /**
   * A ConstraintLayout, even though the RelativeLayout fields around it share its rl prefix. Code
   * that handles it must use ConstraintLayout or View methods.
   */
  @NonNull
  public final ConstraintLayout rlMessageVideoContent;

  @NonNull
  public final RelativeLayout rlMessageViewall;

  @NonNull
  public final RelativeLayout rlReadMoreNoticeMessage;

  /**
   * bind only stores this RecyclerView and rvReceiveMultiImage. Nothing in this class sets an
   * adapter or a layout manager on either one.
   */
  @NonNull
  public final RecyclerView rvMessageReactions;

  @NonNull
  public final RecyclerView rvReceiveMultiImage;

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
   * Typed as the project's DisableScrollTextView. The view at tv_message_contents must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException instead of
   * finding a null.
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
  public final TextView tvMessageReceivetime;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields around it. The view at
   * tv_message_translation must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvMessageTranslation;

  @NonNull
  public final TextView tvMessageUserinfo;

  @NonNull
  public final TextView tvMessageUsername;

  /**
   * Found under R.id.tv_message_videoDate. tvMessageVideoID uses a similar mixed-case ID, while
   * tvMessageVideoHostKey uses the all snake-case tv_message_video_host_key.
   */
  @NonNull
  public final TextView tvMessageVideoDate;

  @NonNull
  public final TextView tvMessageVideoHostKey;

  @NonNull
  public final TextView tvMessageVideoID;

  @NonNull
  public final TextView tvMessageViewall;

  @NonNull
  public final TextView tvMessageViewallNoti;

  /**
   * tvNoticeContent, tvNoticeTitle and tvReadMoreNoticeMessage come from mixed-case IDs such as
   * R.id.tv_NoticeContent. Keep that exact spelling when editing the layout.
   */
  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvReadMoreNoticeMessage;

  @NonNull
  public final TextView tvReplyEmoticonMessageNotRead;

  @NonNull
  public final TextView tvReplyEmoticonMessageReceiveTime;

  @NonNull
  public final TextView tvVideoParticipate;

  @NonNull
  public final TextView tvVideoTitle;

  public ChatReceiveMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull MaterialCardView cdMultiImage, @NonNull MaterialCardView cdSingleImage,
      @NonNull SwipeLayout chatReceiveMessageSwipeLayout,
      @NonNull ConstraintLayout clChattingContent,
      @NonNull ConstraintLayout clChattingMessageContent,
      @NonNull ConstraintLayout clChattingReply, @NonNull ConstraintLayout clDisableFile,
      @NonNull ConstraintLayout clGoogleMessageFileContent, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clMessageText, @NonNull ConstraintLayout clReplyMessageEmoticon,
      @NonNull ImageView ivChatReceiveBackground, @NonNull ImageView ivChatReceiveTailBackground,
      @NonNull RoundedImageView ivChattingReply, @NonNull ImageView ivChattingReplyDivider,
      @NonNull ImageView ivFileDisable, @NonNull ImageView ivGoogleMessageFiletype,
      @NonNull ImageView ivLinkDivider, @NonNull RoundedImageView ivLinkImage,
      @NonNull ImageView ivMessageDelivery, @NonNull ImageView ivMessageDivider,
      @NonNull ImageView ivMessageEmoticonContents, @NonNull ImageView ivMessageFiletype,
      @NonNull ImageView ivMessageImage, @NonNull ImageView ivMessageUserphoto,
      @NonNull ImageView ivMessageViewall, @NonNull ImageView ivMessageViewallNoti,
      @NonNull ImageView ivNoticeTitle, @NonNull AppCompatImageView ivReactionCheck,
      @NonNull ImageView ivReplyEmoticon, @NonNull ImageView ivReplyMessageEmoticonContents,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llMessageTextBomb,
      @NonNull LinearLayout llMessageTextBombFile, @NonNull LinearLayout llMessageTextBombOut,
      @NonNull LinearLayout llMessageViewallNoti, @NonNull LinearLayout llNoticeLayout,
      @NonNull ConstraintLayout llNoticeTitle,
      @NonNull LinearLayout llReplyEmoticonMessageReceiveInfo, @NonNull LinearLayout messageLayout,
      @NonNull LayoutPlayerBinding playerReceiveMessage, @NonNull ImageView rightMenu,
      @NonNull RelativeLayout rlDisableFile, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlLinkInfo, @NonNull RelativeLayout rlLinkmessageImage,
      @NonNull RelativeLayout rlMessageDeleted, @NonNull RelativeLayout rlMessageEmoticon,
      @NonNull RelativeLayout rlMessageFile, @NonNull RelativeLayout rlMessageFileContent,
      @NonNull RelativeLayout rlMessageGroup, @NonNull RelativeLayout rlMessageImage,
      @NonNull RelativeLayout rlMessageLink, @NonNull RelativeLayout rlMessageReceiveinfo,
      @NonNull RelativeLayout rlMessageVideo, @NonNull ConstraintLayout rlMessageVideoContent,
      @NonNull RelativeLayout rlMessageViewall, @NonNull RelativeLayout rlReadMoreNoticeMessage,
      @NonNull RecyclerView rvMessageReactions, @NonNull RecyclerView rvReceiveMultiImage,
      @NonNull TextView tvBombMessage, @NonNull TextView tvBombMessageFile,
      @NonNull TextView tvBombMessageOut, @NonNull TextView tvChattingReplyContent,
      @NonNull TextView tvChattingReplyTitle, @NonNull TextView tvFileDisable,
      @NonNull TextView tvGoogleMessageFiledescription, @NonNull TextView tvGoogleMessageFilename,
      @NonNull TextView tvLinkTitle, @NonNull TextView tvLinkUrl,
      @NonNull DisableScrollTextView tvMessageContents,
      @NonNull TextView tvMessageFiledescription, @NonNull TextView tvMessageFilename,
      @NonNull TextView tvMessageNotread, @NonNull TextView tvMessageReceivetime,
      @NonNull AppCompatTextView tvMessageTranslation, @NonNull TextView tvMessageUserinfo,
      @NonNull TextView tvMessageUsername, @NonNull TextView tvMessageVideoDate,
      @NonNull TextView tvMessageVideoHostKey, @NonNull TextView tvMessageVideoID,
      @NonNull TextView tvMessageViewall, @NonNull TextView tvMessageViewallNoti,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvReadMoreNoticeMessage, @NonNull TextView tvReplyEmoticonMessageNotRead,
      @NonNull TextView tvReplyEmoticonMessageReceiveTime, @NonNull TextView tvVideoParticipate,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cdMultiImage = cdMultiImage;
    this.cdSingleImage = cdSingleImage;
    // bind passes the same object for rootView and this parameter, so the two fields set here
    // alias one view.
    this.chatReceiveMessageSwipeLayout = chatReceiveMessageSwipeLayout;
    this.clChattingContent = clChattingContent;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clChattingReply = clChattingReply;
    this.clDisableFile = clDisableFile;
    this.clGoogleMessageFileContent = clGoogleMessageFileContent;
    this.clMessage = clMessage;
    this.clMessageText = clMessageText;
    this.clReplyMessageEmoticon = clReplyMessageEmoticon;
    this.ivChatReceiveBackground = ivChatReceiveBackground;
    this.ivChatReceiveTailBackground = ivChatReceiveTailBackground;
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
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.ivMessageViewall = ivMessageViewall;
    this.ivMessageViewallNoti = ivMessageViewallNoti;
    this.ivNoticeTitle = ivNoticeTitle;
    this.ivReactionCheck = ivReactionCheck;
    this.ivReplyEmoticon = ivReplyEmoticon;
    this.ivReplyMessageEmoticonContents = ivReplyMessageEmoticonContents;
    this.ivVideo = ivVideo;
    this.llMessageTextBomb = llMessageTextBomb;
    this.llMessageTextBombFile = llMessageTextBombFile;
    this.llMessageTextBombOut = llMessageTextBombOut;
    this.llMessageViewallNoti = llMessageViewallNoti;
    this.llNoticeLayout = llNoticeLayout;
    this.llNoticeTitle = llNoticeTitle;
    this.llReplyEmoticonMessageReceiveInfo = llReplyEmoticonMessageReceiveInfo;
    this.messageLayout = messageLayout;
    // The value stored here comes from LayoutPlayerBinding.bind, not straight from
    // findChildViewById.
    this.playerReceiveMessage = playerReceiveMessage;
    this.rightMenu = rightMenu;
    this.rlDisableFile = rlDisableFile;
    this.rlItem = rlItem;
    this.rlLinkInfo = rlLinkInfo;
    this.rlLinkmessageImage = rlLinkmessageImage;
    this.rlMessageDeleted = rlMessageDeleted;
    this.rlMessageEmoticon = rlMessageEmoticon;
    this.rlMessageFile = rlMessageFile;
    this.rlMessageFileContent = rlMessageFileContent;
    this.rlMessageGroup = rlMessageGroup;
    this.rlMessageImage = rlMessageImage;
    this.rlMessageLink = rlMessageLink;
    this.rlMessageReceiveinfo = rlMessageReceiveinfo;
    this.rlMessageVideo = rlMessageVideo;
    this.rlMessageVideoContent = rlMessageVideoContent;
    this.rlMessageViewall = rlMessageViewall;
    this.rlReadMoreNoticeMessage = rlReadMoreNoticeMessage;
    this.rvMessageReactions = rvMessageReactions;
    this.rvReceiveMultiImage = rvReceiveMultiImage;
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
    this.tvMessageReceivetime = tvMessageReceivetime;
    this.tvMessageTranslation = tvMessageTranslation;
    this.tvMessageUserinfo = tvMessageUserinfo;
    this.tvMessageUsername = tvMessageUsername;
    this.tvMessageVideoDate = tvMessageVideoDate;
    this.tvMessageVideoHostKey = tvMessageVideoHostKey;
    this.tvMessageVideoID = tvMessageVideoID;
    this.tvMessageViewall = tvMessageViewall;
    this.tvMessageViewallNoti = tvMessageViewallNoti;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvReadMoreNoticeMessage = tvReadMoreNoticeMessage;
    this.tvReplyEmoticonMessageNotRead = tvReplyEmoticonMessageNotRead;
    this.tvReplyEmoticonMessageReceiveTime = tvReplyEmoticonMessageReceiveTime;
    this.tvVideoParticipate = tvVideoParticipate;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * The covariant return type narrows ViewBinding's View to SwipeLayout. Callers can therefore use
   * SwipeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes in the XML are not turned into
   * params until some parent assigns its own.
   */
  @NonNull
  public static ChatReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so all inflation goes through one path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false even when attaching is wanted. The inflater still
   * uses parent to build the root's layout params, but it returns the item root rather than
   * parent; bind needs that root.
   */
  @NonNull
  public static ChatReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_receive_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs. The view is added before bind checks its children, so a failing bind
    // leaves it already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflater only builds the tree; bind then checks that each expected child exists and has
    // the expected type.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it holds every ID looked up below with a
   * matching view class. The view passed in must be a SwipeLayout, because the cast below requires
   * it.
   */
  @NonNull
  public static ChatReceiveMessageItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently running. It is declared outside the labeled block so
    // that, after a break, the error code below still knows which lookup failed.
    int id;
    // Labeled block that gives every failed lookup one exit. A break jumps past the return to the
    // error code at the end, so only the first missing ID in this order is reported, even when
    // several are absent.
    missingId: {
      id = R.id.cdMultiImage;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // Its result type is inferred from the variable, so a view of another class under this ID
      // throws ClassCastException here rather than yielding null.
      MaterialCardView cdMultiImage = ViewBindings.findChildViewById(rootView, id);
      // Each null check is the same pattern. It leaves the block at once, so no later lookup runs
      // and id keeps this lookup's value.
      if (cdMultiImage == null) {
        break missingId;
      }

      id = R.id.cdSingleImage;
      MaterialCardView cdSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (cdSingleImage == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast, and a root of any other class throws
      // ClassCastException at this point. Because this comes after the two card lookups, a wrong
      // tree that also lacks cdMultiImage fails with NullPointerException first.
      SwipeLayout chatReceiveMessageSwipeLayout = (SwipeLayout) rootView;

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

      id = R.id.cl_reply_message_emoticon;
      ConstraintLayout clReplyMessageEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (clReplyMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_chat_receive_background;
      ImageView ivChatReceiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChatReceiveBackground == null) {
        break missingId;
      }

      id = R.id.iv_chat_receive_tail_background;
      ImageView ivChatReceiveTailBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChatReceiveTailBackground == null) {
        break missingId;
      }

      id = R.id.iv_chatting_reply;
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

      id = R.id.iv_message_userphoto;
      ImageView ivMessageUserphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageUserphoto == null) {
        break missingId;
      }

      id = R.id.iv_message_viewall;
      ImageView ivMessageViewall = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageViewall == null) {
        break missingId;
      }

      id = R.id.iv_message_viewall_noti;
      ImageView ivMessageViewallNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageViewallNoti == null) {
        break missingId;
      }

      id = R.id.iv_notice_title;
      ImageView ivNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTitle == null) {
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

      id = R.id.ll_message_viewall_noti;
      LinearLayout llMessageViewallNoti = ViewBindings.findChildViewById(rootView, id);
      if (llMessageViewallNoti == null) {
        break missingId;
      }

      id = R.id.ll_NoticeLayout;
      LinearLayout llNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_notice_title;
      ConstraintLayout llNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeTitle == null) {
        break missingId;
      }

      id = R.id.ll_reply_emoticon_message_receive_info;
      LinearLayout llReplyEmoticonMessageReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReplyEmoticonMessageReceiveInfo == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.player_receive_message;
      // Looked up as a plain View, because only the nested binding built from it is stored. The
      // null check still routes a missing player view through missingId like any other.
      View playerReceiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (playerReceiveMessage == null) {
        break missingId;
      }
      // Wraps the found view in LayoutPlayerBinding. An exception thrown by that call passes
      // straight out of this method and is not reported through the missingId path below.
      LayoutPlayerBinding binding_playerReceiveMessage = LayoutPlayerBinding.bind(playerReceiveMessage);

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

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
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

      id = R.id.rl_message_link;
      RelativeLayout rlMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLink == null) {
        break missingId;
      }

      id = R.id.rl_message_receiveinfo;
      RelativeLayout rlMessageReceiveinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageReceiveinfo == null) {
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

      id = R.id.rl_ReadMoreNoticeMessage;
      RelativeLayout rlReadMoreNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlReadMoreNoticeMessage == null) {
        break missingId;
      }

      id = R.id.rv_message_reactions;
      RecyclerView rvMessageReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageReactions == null) {
        break missingId;
      }

      id = R.id.rvReceiveMultiImage;
      RecyclerView rvReceiveMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveMultiImage == null) {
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
      DisableScrollTextView tvMessageContents = ViewBindings.findChildViewById(rootView, id);
      // Like the other lookups, this one is not just a presence check. A view found under the ID
      // but of a different class fails here with ClassCastException.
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

      id = R.id.tv_message_receivetime;
      TextView tvMessageReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReceivetime == null) {
        break missingId;
      }

      id = R.id.tv_message_translation;
      AppCompatTextView tvMessageTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTranslation == null) {
        break missingId;
      }

      id = R.id.tv_message_userinfo;
      TextView tvMessageUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_message_username;
      TextView tvMessageUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUsername == null) {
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

      id = R.id.tv_message_viewall_noti;
      TextView tvMessageViewallNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageViewallNoti == null) {
        break missingId;
      }

      id = R.id.tv_NoticeContent;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_NoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ReadMoreNoticeMessage;
      TextView tvReadMoreNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_not_read;
      TextView tvReplyEmoticonMessageNotRead = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEmoticonMessageNotRead == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_receive_time;
      TextView tvReplyEmoticonMessageReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEmoticonMessageReceiveTime == null) {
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

      // Reached only when every lookup above found a view. The arguments follow the constructor's
      // parameter order, and rootView is cast again here, so the same SwipeLayout reaches the
      // constructor twice.
      return new ChatReceiveMessageItemBinding((SwipeLayout) rootView, cdMultiImage, cdSingleImage,
          chatReceiveMessageSwipeLayout, clChattingContent, clChattingMessageContent,
          clChattingReply, clDisableFile, clGoogleMessageFileContent, clMessage, clMessageText,
          clReplyMessageEmoticon, ivChatReceiveBackground, ivChatReceiveTailBackground,
          ivChattingReply, ivChattingReplyDivider, ivFileDisable, ivGoogleMessageFiletype,
          ivLinkDivider, ivLinkImage, ivMessageDelivery, ivMessageDivider, ivMessageEmoticonContents,
          ivMessageFiletype, ivMessageImage, ivMessageUserphoto, ivMessageViewall,
          ivMessageViewallNoti, ivNoticeTitle, ivReactionCheck, ivReplyEmoticon,
          ivReplyMessageEmoticonContents, ivVideo, llMessageTextBomb, llMessageTextBombFile,
          llMessageTextBombOut, llMessageViewallNoti, llNoticeLayout, llNoticeTitle,
          llReplyEmoticonMessageReceiveInfo, messageLayout, binding_playerReceiveMessage, rightMenu,
          rlDisableFile, rlItem, rlLinkInfo, rlLinkmessageImage, rlMessageDeleted,
          rlMessageEmoticon, rlMessageFile, rlMessageFileContent, rlMessageGroup, rlMessageImage,
          rlMessageLink, rlMessageReceiveinfo, rlMessageVideo, rlMessageVideoContent,
          rlMessageViewall, rlReadMoreNoticeMessage, rvMessageReactions, rvReceiveMultiImage,
          tvBombMessage, tvBombMessageFile, tvBombMessageOut, tvChattingReplyContent,
          tvChattingReplyTitle, tvFileDisable, tvGoogleMessageFiledescription,
          tvGoogleMessageFilename, tvLinkTitle, tvLinkUrl, tvMessageContents,
          tvMessageFiledescription, tvMessageFilename, tvMessageNotread, tvMessageReceivetime,
          tvMessageTranslation, tvMessageUserinfo, tvMessageUsername, tvMessageVideoDate,
          tvMessageVideoHostKey, tvMessageVideoID, tvMessageViewall, tvMessageViewallNoti,
          tvNoticeContent, tvNoticeTitle, tvReadMoreNoticeMessage, tvReplyEmoticonMessageNotRead,
          tvReplyEmoticonMessageReceiveTime, tvVideoParticipate, tvVideoTitle);
    }
    // Reached only through a break. id still holds the failed lookup's ID, and getResourceName
    // turns it into a full resource name of the form package:type/entry. For example, a break at
    // the last lookup gives a message ending in id/tv_videoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. NullPointerException is
    // unchecked, so no caller is forced to catch it, and a layout that drifts out of step with
    // this class fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
