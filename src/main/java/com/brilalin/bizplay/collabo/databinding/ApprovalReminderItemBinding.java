/*
 * Declares the typed binding for the approval_reminder_item layout: a final field for each view
 * the layout exposes, eight untyped nullable variables, and static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.approval_reminder_item. The concrete subclass, ApprovalReminderItemBindingImpl, builds
 * the instance and supplies the views through the protected constructor. Variable getters are
 * implemented here, but the setters are abstract, so storing values and any rebinding belong to
 * that subclass. Two fields hold nested LayoutPlayerBinding objects rather than views, and the
 * subclass forwards invalidation, pending-binding checks and the lifecycle owner to them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Abstract because the subclass supplies the rebinding logic. The constructor is protected, so
 * callers outside this package get instances through the static inflate and bind methods.
 */
public abstract class ApprovalReminderItemBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout_player, not a View; its own views are reached through
   * it. The subclass casts slot 1 of its bindings array to this type and registers it as a
   * contained binding.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding playerReceiveMessage;

  /**
   * A second layout_player include, filled from slot 2 and handled the same way as
   * playerReceiveMessage by the subclass.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding playerSendMessage;

  /**
   * Every final field from here down to vpChatBotCarousel3 is marked NonNull and assigned exactly
   * once in the constructor. Each field's declared type must match the cast the subclass applies
   * to its slot.
   */
  @NonNull
  public final android.widget.Button btnNegative;

  @NonNull
  public final android.widget.Button btnPositive;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cdMultiImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cdSingleImage;

  /**
   * SwipeLayout is a project class; both swipe layouts come from slots 7 and 8. Code that uses
   * them relies on that class's own API, not on a framework layout.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout chatReceiveMessageSwipeLayout;

  @NonNull
  public final com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout chatSendMessageSwipeLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChattingMessageContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChattingReply;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDisableFile;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoogleMessageFileContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMessageText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReplyEmoticonMessageInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReplyMessageEmoticon;

  @NonNull
  public final android.widget.ImageView ivChatBotLoading;

  @NonNull
  public final android.widget.ImageView ivChatReceiveTailBackground;

  @NonNull
  public final android.widget.ImageView ivChatSendTailBackground;

  /**
   * RoundedImageView comes from the makeramen library; this field and ivLinkImage are cast from
   * slots 20 and 23.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivChattingReply;

  @NonNull
  public final android.widget.ImageView ivChattingReplyDivider;

  @NonNull
  public final android.widget.ImageView ivGoogleMessageFiletype;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivLinkImage;

  @NonNull
  public final android.widget.ImageView ivMessageDelivery;

  @NonNull
  public final android.widget.ImageView ivMessageEmoticonContents;

  @NonNull
  public final android.widget.ImageView ivMessageFiletype;

  @NonNull
  public final android.widget.ImageView ivMessageImage;

  /**
   * Declared as AppCompatImageView rather than ImageView, matching the cast the subclass applies
   * to slot 28; ivReactionCheck uses the same type for slot 31.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMessageSendLoading;

  @NonNull
  public final android.widget.ImageView ivMessageUserphoto;

  /**
   * Project widget SingleProfileView, cast from slot 30; it is not an ImageView despite the iv
   * prefix.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReactionCheck;

  @NonNull
  public final android.widget.ImageView ivReplyMessageEmoticonContents;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llMessageTextBomb;

  @NonNull
  public final android.widget.LinearLayout llMessageTextBombFile;

  @NonNull
  public final android.widget.LinearLayout llMessageTextBombOut;

  @NonNull
  public final android.widget.LinearLayout llMessageViewallNoti;

  @NonNull
  public final android.widget.LinearLayout llNoticeLayout;

  @NonNull
  public final android.widget.LinearLayout llReplyEmoticonFailMessageInfo;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.ProgressBar pbMessageSending;

  /**
   * Typed as plain View (slot 42), so only View methods are available without a further cast.
   */
  @NonNull
  public final android.view.View rhvRecoder;

  @NonNull
  public final android.widget.RelativeLayout rlChatBotLoading;

  @NonNull
  public final android.widget.RelativeLayout rlDisableFile;

  @NonNull
  public final android.widget.RelativeLayout rlFailmessageCancel;

  @NonNull
  public final android.widget.RelativeLayout rlFailmessageInfo;

  @NonNull
  public final android.widget.RelativeLayout rlFailmessageResend;

  @NonNull
  public final android.widget.RelativeLayout rlMessageDeleted;

  @NonNull
  public final android.widget.RelativeLayout rlMessageEmoticon;

  @NonNull
  public final android.widget.RelativeLayout rlMessageFile;

  @NonNull
  public final android.widget.RelativeLayout rlMessageGroup;

  @NonNull
  public final android.widget.RelativeLayout rlMessageImage;

  @NonNull
  public final android.widget.RelativeLayout rlMessageLink;

  /**
   * Declared as ConstraintLayout, not RelativeLayout like the rl fields around it. Code that reads
   * its layout params or casts it must use ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlMessageSendinfo;

  @NonNull
  public final android.widget.RelativeLayout rlMessageVideo;

  @NonNull
  public final android.widget.RelativeLayout rlMessageViewall;

  @NonNull
  public final android.widget.RelativeLayout rlReadMoreNoticeMessage;

  /**
   * This field and rvMessageReactions are RecyclerViews from slots 58 and 59; nothing in this
   * class sets an adapter or layout manager on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChatBotQuickReply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessageReactions;

  @NonNull
  public final android.widget.TextView tvBombMessageFile;

  @NonNull
  public final android.widget.TextView tvBombMessageOut;

  @NonNull
  public final android.widget.TextView tvChattingReplyContent;

  @NonNull
  public final android.widget.TextView tvChattingReplyTitle;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvGoogleMessageFiledescription;

  @NonNull
  public final android.widget.TextView tvGoogleMessageFilename;

  @NonNull
  public final android.widget.TextView tvLinkTitle;

  @NonNull
  public final android.widget.TextView tvLinkUrl;

  /**
   * Project type DisableScrollTextView, cast from slot 69; callers get its subclass methods
   * through this field without casting.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView tvMessageContents;

  @NonNull
  public final android.widget.TextView tvMessageFiledescription;

  @NonNull
  public final android.widget.TextView tvMessageFilename;

  @NonNull
  public final android.widget.TextView tvMessageNotread;

  @NonNull
  public final android.widget.TextView tvMessageReceivetime;

  @NonNull
  public final android.widget.TextView tvMessageSendtime;

  /**
   * AppCompatTextView from slot 75, the only TextView field here declared with the AppCompat type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessageTranslation;

  @NonNull
  public final android.widget.TextView tvMessageUsername;

  @NonNull
  public final android.widget.TextView tvMessageVideoDate;

  @NonNull
  public final android.widget.TextView tvMessageVideoHostKey;

  @NonNull
  public final android.widget.TextView tvMessageVideoID;

  @NonNull
  public final android.widget.TextView tvPrevMessageNotice;

  @NonNull
  public final android.widget.TextView tvReplyEmoticonMessageNotRead;

  @NonNull
  public final android.widget.TextView tvReplyEmoticonMessageSendTime;

  @NonNull
  public final android.widget.TextView tvResultMsg;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVideoParticipate;

  @NonNull
  public final android.widget.TextView tvVideoTitle;

  /**
   * The three carousels are separate fields from slots 88, 89 and 90, not a collection, so each
   * must be configured on its own.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpChatBotCarousel1;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpChatBotCarousel2;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpChatBotCarousel3;

  /**
   * This field and the seven below back the layout variables. Each is protected, typed Object, and
   * null until the subclass setter stores a value; the matching public getter returns it
   * unchanged, so readers must cast.
   */
  @Nullable
  protected Object mCntsSetSrno;

  @Nullable
  protected Object mFontSize;

  @Nullable
  protected Object mIsIntegratedId;

  @Nullable
  protected Object mMode;

  @Nullable
  protected Object mMsg;

  @Nullable
  protected Object mReadCount;

  @Nullable
  protected Object mRemainTime;

  @Nullable
  protected Object mShowReadTime;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, then one
   * argument for each view field in declaration order. The subclass passes cast entries of its
   * mapped array, for example bindings[3] as btnNegative and bindings[4] as btnPositive, so
   * swapping two parameters of the same type would silently store views under the wrong fields.
   */
  protected ApprovalReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding playerReceiveMessage, com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding playerSendMessage, android.widget.Button btnNegative, android.widget.Button btnPositive, com.google.android.material.card.MaterialCardView cdMultiImage, com.google.android.material.card.MaterialCardView cdSingleImage, com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout chatReceiveMessageSwipeLayout, com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout chatSendMessageSwipeLayout, androidx.constraintlayout.widget.ConstraintLayout clChattingMessageContent, androidx.constraintlayout.widget.ConstraintLayout clChattingReply, androidx.constraintlayout.widget.ConstraintLayout clDisableFile, androidx.constraintlayout.widget.ConstraintLayout clGoogleMessageFileContent, androidx.constraintlayout.widget.ConstraintLayout clItem, androidx.constraintlayout.widget.ConstraintLayout clMessageText, androidx.constraintlayout.widget.ConstraintLayout clReplyEmoticonMessageInfo, androidx.constraintlayout.widget.ConstraintLayout clReplyMessageEmoticon, android.widget.ImageView ivChatBotLoading, android.widget.ImageView ivChatReceiveTailBackground, android.widget.ImageView ivChatSendTailBackground, com.makeramen.roundedimageview.RoundedImageView ivChattingReply, android.widget.ImageView ivChattingReplyDivider, android.widget.ImageView ivGoogleMessageFiletype, com.makeramen.roundedimageview.RoundedImageView ivLinkImage, android.widget.ImageView ivMessageDelivery, android.widget.ImageView ivMessageEmoticonContents, android.widget.ImageView ivMessageFiletype, android.widget.ImageView ivMessageImage, androidx.appcompat.widget.AppCompatImageView ivMessageSendLoading, android.widget.ImageView ivMessageUserphoto, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile, androidx.appcompat.widget.AppCompatImageView ivReactionCheck, android.widget.ImageView ivReplyMessageEmoticonContents, android.widget.LinearLayout llContent, android.widget.LinearLayout llMessageTextBomb, android.widget.LinearLayout llMessageTextBombFile, android.widget.LinearLayout llMessageTextBombOut, android.widget.LinearLayout llMessageViewallNoti, android.widget.LinearLayout llNoticeLayout, android.widget.LinearLayout llReplyEmoticonFailMessageInfo, android.widget.LinearLayout llTitle, android.widget.ProgressBar pbMessageSending, android.view.View rhvRecoder, android.widget.RelativeLayout rlChatBotLoading, android.widget.RelativeLayout rlDisableFile, android.widget.RelativeLayout rlFailmessageCancel, android.widget.RelativeLayout rlFailmessageInfo, android.widget.RelativeLayout rlFailmessageResend, android.widget.RelativeLayout rlMessageDeleted, android.widget.RelativeLayout rlMessageEmoticon, android.widget.RelativeLayout rlMessageFile, android.widget.RelativeLayout rlMessageGroup, android.widget.RelativeLayout rlMessageImage, android.widget.RelativeLayout rlMessageLink, androidx.constraintlayout.widget.ConstraintLayout rlMessageSendinfo, android.widget.RelativeLayout rlMessageVideo, android.widget.RelativeLayout rlMessageViewall, android.widget.RelativeLayout rlReadMoreNoticeMessage, androidx.recyclerview.widget.RecyclerView rvChatBotQuickReply, androidx.recyclerview.widget.RecyclerView rvMessageReactions, android.widget.TextView tvBombMessageFile, android.widget.TextView tvBombMessageOut, android.widget.TextView tvChattingReplyContent, android.widget.TextView tvChattingReplyTitle, android.widget.TextView tvDetail, android.widget.TextView tvGoogleMessageFiledescription, android.widget.TextView tvGoogleMessageFilename, android.widget.TextView tvLinkTitle, android.widget.TextView tvLinkUrl, com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView tvMessageContents, android.widget.TextView tvMessageFiledescription, android.widget.TextView tvMessageFilename, android.widget.TextView tvMessageNotread, android.widget.TextView tvMessageReceivetime, android.widget.TextView tvMessageSendtime, androidx.appcompat.widget.AppCompatTextView tvMessageTranslation, android.widget.TextView tvMessageUsername, android.widget.TextView tvMessageVideoDate, android.widget.TextView tvMessageVideoHostKey, android.widget.TextView tvMessageVideoID, android.widget.TextView tvPrevMessageNotice, android.widget.TextView tvReplyEmoticonMessageNotRead, android.widget.TextView tvReplyEmoticonMessageSendTime, android.widget.TextView tvResultMsg, android.widget.TextView tvSpeed, android.widget.TextView tvUserName, android.widget.TextView tvVideoParticipate, android.widget.TextView tvVideoTitle, androidx.viewpager2.widget.ViewPager2 vpChatBotCarousel1, androidx.viewpager2.widget.ViewPager2 vpChatBotCarousel2, androidx.viewpager2.widget.ViewPager2 vpChatBotCarousel3) {
    // ViewDataBinding keeps the component and root and uses _localFieldCount, which the subclass
    // passes as 2, to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The final fields can be written only here, so a binding keeps the same view references for
    // its whole life.
    this.playerReceiveMessage = playerReceiveMessage;
    this.playerSendMessage = playerSendMessage;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cdMultiImage = cdMultiImage;
    this.cdSingleImage = cdSingleImage;
    this.chatReceiveMessageSwipeLayout = chatReceiveMessageSwipeLayout;
    this.chatSendMessageSwipeLayout = chatSendMessageSwipeLayout;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clChattingReply = clChattingReply;
    this.clDisableFile = clDisableFile;
    this.clGoogleMessageFileContent = clGoogleMessageFileContent;
    this.clItem = clItem;
    this.clMessageText = clMessageText;
    this.clReplyEmoticonMessageInfo = clReplyEmoticonMessageInfo;
    this.clReplyMessageEmoticon = clReplyMessageEmoticon;
    this.ivChatBotLoading = ivChatBotLoading;
    this.ivChatReceiveTailBackground = ivChatReceiveTailBackground;
    this.ivChatSendTailBackground = ivChatSendTailBackground;
    this.ivChattingReply = ivChattingReply;
    this.ivChattingReplyDivider = ivChattingReplyDivider;
    this.ivGoogleMessageFiletype = ivGoogleMessageFiletype;
    this.ivLinkImage = ivLinkImage;
    this.ivMessageDelivery = ivMessageDelivery;
    this.ivMessageEmoticonContents = ivMessageEmoticonContents;
    this.ivMessageFiletype = ivMessageFiletype;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSendLoading = ivMessageSendLoading;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.ivProfile = ivProfile;
    this.ivReactionCheck = ivReactionCheck;
    this.ivReplyMessageEmoticonContents = ivReplyMessageEmoticonContents;
    this.llContent = llContent;
    this.llMessageTextBomb = llMessageTextBomb;
    this.llMessageTextBombFile = llMessageTextBombFile;
    this.llMessageTextBombOut = llMessageTextBombOut;
    this.llMessageViewallNoti = llMessageViewallNoti;
    this.llNoticeLayout = llNoticeLayout;
    this.llReplyEmoticonFailMessageInfo = llReplyEmoticonFailMessageInfo;
    this.llTitle = llTitle;
    this.pbMessageSending = pbMessageSending;
    this.rhvRecoder = rhvRecoder;
    this.rlChatBotLoading = rlChatBotLoading;
    this.rlDisableFile = rlDisableFile;
    this.rlFailmessageCancel = rlFailmessageCancel;
    this.rlFailmessageInfo = rlFailmessageInfo;
    this.rlFailmessageResend = rlFailmessageResend;
    this.rlMessageDeleted = rlMessageDeleted;
    this.rlMessageEmoticon = rlMessageEmoticon;
    this.rlMessageFile = rlMessageFile;
    this.rlMessageGroup = rlMessageGroup;
    this.rlMessageImage = rlMessageImage;
    this.rlMessageLink = rlMessageLink;
    this.rlMessageSendinfo = rlMessageSendinfo;
    this.rlMessageVideo = rlMessageVideo;
    this.rlMessageViewall = rlMessageViewall;
    this.rlReadMoreNoticeMessage = rlReadMoreNoticeMessage;
    this.rvChatBotQuickReply = rvChatBotQuickReply;
    this.rvMessageReactions = rvMessageReactions;
    this.tvBombMessageFile = tvBombMessageFile;
    this.tvBombMessageOut = tvBombMessageOut;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
    this.tvDetail = tvDetail;
    this.tvGoogleMessageFiledescription = tvGoogleMessageFiledescription;
    this.tvGoogleMessageFilename = tvGoogleMessageFilename;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLinkUrl = tvLinkUrl;
    this.tvMessageContents = tvMessageContents;
    this.tvMessageFiledescription = tvMessageFiledescription;
    this.tvMessageFilename = tvMessageFilename;
    this.tvMessageNotread = tvMessageNotread;
    this.tvMessageReceivetime = tvMessageReceivetime;
    this.tvMessageSendtime = tvMessageSendtime;
    this.tvMessageTranslation = tvMessageTranslation;
    this.tvMessageUsername = tvMessageUsername;
    this.tvMessageVideoDate = tvMessageVideoDate;
    this.tvMessageVideoHostKey = tvMessageVideoHostKey;
    this.tvMessageVideoID = tvMessageVideoID;
    this.tvPrevMessageNotice = tvPrevMessageNotice;
    this.tvReplyEmoticonMessageNotRead = tvReplyEmoticonMessageNotRead;
    this.tvReplyEmoticonMessageSendTime = tvReplyEmoticonMessageSendTime;
    this.tvResultMsg = tvResultMsg;
    this.tvSpeed = tvSpeed;
    this.tvUserName = tvUserName;
    this.tvVideoParticipate = tvVideoParticipate;
    this.tvVideoTitle = tvVideoTitle;
    this.vpChatBotCarousel1 = vpChatBotCarousel1;
    this.vpChatBotCarousel2 = vpChatBotCarousel2;
    this.vpChatBotCarousel3 = vpChatBotCarousel3;
  }

  /**
   * The implementation decides how the value is stored; getCntsSetSrno below returns whatever that
   * implementation wrote to mCntsSetSrno.
   */
  public abstract void setCntsSetSrno(@Nullable Object cntsSetSrno);

  /**
   * Returns null until setCntsSetSrno has stored a value; there is no default.
   */
  @Nullable
  public Object getCntsSetSrno() {
    return mCntsSetSrno;
  }

  /**
   * Like every variable setter here, the parameter is Object, so the compiler does not check what
   * type of value is passed in.
   */
  public abstract void setFontSize(@Nullable Object fontSize);

  @Nullable
  public Object getFontSize() {
    return mFontSize;
  }

  public abstract void setIsIntegratedId(@Nullable Object isIntegratedId);

  @Nullable
  public Object getIsIntegratedId() {
    return mIsIntegratedId;
  }

  public abstract void setMode(@Nullable Object mode);

  @Nullable
  public Object getMode() {
    return mMode;
  }

  public abstract void setMsg(@Nullable Object msg);

  @Nullable
  public Object getMsg() {
    return mMsg;
  }

  public abstract void setReadCount(@Nullable Object readCount);

  @Nullable
  public Object getReadCount() {
    return mReadCount;
  }

  public abstract void setRemainTime(@Nullable Object remainTime);

  @Nullable
  public Object getRemainTime() {
    return mRemainTime;
  }

  public abstract void setShowReadTime(@Nullable Object showReadTime);

  @Nullable
  public Object getShowReadTime() {
    return mShowReadTime;
  }

  /**
   * Inflates under root using DataBindingUtil's default component. With attachToRoot false, root
   * only provides layout params and the caller must add the view. A null root attaches nothing.
   */
  @NonNull
  public static ApprovalReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload below, so both entry points share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component, which may be null. The three-argument
   * inflate ends here.
   */
  @NonNull
  @Deprecated
  public static ApprovalReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type; the layout id fixes which
    // XML is inflated.
    return ViewDataBinding.<ApprovalReminderItemBinding>inflateInternal(inflater, R.layout.approval_reminder_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static ApprovalReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless overload that takes an explicit component; the single-argument inflate
   * ends here.
   */
  @NonNull
  @Deprecated
  public static ApprovalReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false makes the inflated root detached, for callers that attach it
    // themselves later.
    return ViewDataBinding.<ApprovalReminderItemBinding>inflateInternal(inflater, R.layout.approval_reminder_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from approval_reminder_item, because
   * the inherited bind receives that layout id and its result is cast to this type.
   */
  public static ApprovalReminderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the one-argument bind passes the default
   * component here.
   */
  @Deprecated
  public static ApprovalReminderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the explicit cast is needed to
    // return this type.
    return (ApprovalReminderItemBinding)bind(component, view, R.layout.approval_reminder_item);
  }
}
