/*
 * Holds typed references to the views of the chatting screen layout and one bindable
 * ChattingFragment variable. The static inflate methods inflate R.layout.fragment_chatting through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from that
 * layout. Both paths return this abstract type, with the concrete instance made by the data
 * binding library, which passes each view it finds into the constructor. The constructor stores
 * those views in final fields so callers can use them directly instead of looking them up by id.
 * The fragment is written through the abstract setter and read back through getChattingFragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.linkedin.android.spyglass.ui.wrappers.ChattingEditorView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.chatting.view.ChattingNoticeView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingPreviewView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateDetectView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateView;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;

/**
 * Abstract so that the data binding library can supply the subclass that implements
 * setChattingFragment; callers hold this type and reach views through its public final fields.
 */
public abstract class FragmentChattingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdChattingDate;

  @NonNull
  public final Flow cfSocialGroup;

  @NonNull
  public final ChattingNoticeView chattingNotice;

  @NonNull
  public final ChattingPreviewView chattingPreview;

  /**
   * Unlike the other fields this is not a View but the binding of a nested layout, so its own
   * views are reached through its fields, for example chlMediaLayout.someView rather than a cast.
   */
  @NonNull
  public final ChattingVoiceLayoutBinding chlMediaLayout;

  @NonNull
  public final ConstraintLayout clChattingReply;

  @NonNull
  public final ConstraintLayout clChattingTitle;

  @NonNull
  public final ConstraintLayout clCollectMenu;

  @NonNull
  public final ConstraintLayout clControlGroup;

  @NonNull
  public final MaterialCardView cvInviteParticipant;

  @NonNull
  public final MaterialCardView cvMoveProject;

  @NonNull
  public final CardView cvTranslateDetect;

  @NonNull
  public final View dimChattingTheme;

  /**
   * Typed as CustomDrawerLayout rather than a framework class, so drawer behaviour added by that
   * class is available here without a cast.
   */
  @NonNull
  public final CustomDrawerLayout dlRootView;

  @NonNull
  public final ChattingEditorView etChattingSendEditor;

  @NonNull
  public final FrameLayout flChattingContentLayout;

  @NonNull
  public final FrameLayout flChattingReplyCancel;

  @NonNull
  public final FrameLayout flInputBar;

  @NonNull
  public final FrameLayout flSelectEmoticon;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final View horizontalDivider3;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBombMessage;

  @NonNull
  public final ImageView ivBombMessageTri;

  @NonNull
  public final ImageView ivChatReply;

  @NonNull
  public final ImageView ivChattingAlarm;

  @NonNull
  public final ImageView ivChattingFix;

  @NonNull
  public final RoundedImageView ivChattingReply;

  @NonNull
  public final ImageView ivChattingRoomExit;

  @NonNull
  public final ImageView ivChattingSetting;

  @NonNull
  public final ImageView ivChattingTheme;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivFoldFragment;

  @NonNull
  public final ImageView ivLeftOptionFold;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final ImageView ivScrollToBottom;

  @NonNull
  public final ImageView ivSearchChatting;

  @NonNull
  public final ImageView ivSelectEmoticon;

  @NonNull
  public final ImageView ivSelectEmoticonClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoiceRecord;

  @NonNull
  public final ConstraintLayout layoutChattingTheme;

  @NonNull
  public final ConstraintLayout layoutLeftOptions;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llChatFile;

  @NonNull
  public final LinearLayout llChatImage;

  @NonNull
  public final LinearLayout llChatLink;

  @NonNull
  public final LinearLayout llChatNotice;

  @NonNull
  public final LinearLayout llChattingMessage;

  @NonNull
  public final LinearLayout llChattingParticipantMenu;

  @NonNull
  public final LinearLayout llEditor;

  @NonNull
  public final LinearLayout llEmoticon;

  @NonNull
  public final LinearLayout llEmoticonPackageList;

  @NonNull
  public final LinearLayout llGenericMenu;

  /**
   * Despite the ll prefix this is declared as a plain View, so LinearLayout methods are not
   * available on it without a cast.
   */
  @NonNull
  public final View llHorizontalDivider1;

  @NonNull
  public final LinearLayout llInputBarBody;

  @NonNull
  public final LinearLayout llMoveProject;

  @NonNull
  public final LinearLayout llSearchChatting;

  @NonNull
  public final RelativeLayout rlAttach;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBombMessageOption;

  @NonNull
  public final RelativeLayout rlBombMessagePicker;

  @NonNull
  public final RelativeLayout rlChatContainer;

  @NonNull
  public final RelativeLayout rlChatting;

  /**
   * Declared as ConstraintLayout although the prefix reads rl; code using it must go by this type,
   * as must code using rlTitle below.
   */
  @NonNull
  public final ConstraintLayout rlSetting;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final RecyclerView rvChattingList;

  @NonNull
  public final RecyclerView rvChattingMentions;

  @NonNull
  public final RecyclerView rvEmoticonList;

  @NonNull
  public final RecyclerView rvEmoticonPackageList;

  @NonNull
  public final RecyclerView rvGenericList;

  @NonNull
  public final RecyclerView rvParticipant;

  @NonNull
  public final CoordinatorLayout slidingUpPanelLayout;

  @NonNull
  public final ChattingTranslateDetectView translateDetectView;

  @NonNull
  public final ChattingTranslateView translateView;

  @NonNull
  public final TextView tvBombMessageOption;

  @NonNull
  public final TextView tvChattingDate;

  @NonNull
  public final TextView tvChattingReplyContent;

  @NonNull
  public final TextView tvChattingReplyTitle;

  @NonNull
  public final TextView tvChattingRoomName;

  @NonNull
  public final TextView tvNumberPickerSelectedBombMessage;

  @NonNull
  public final TextView tvParticipantCount;

  @NonNull
  public final TextView tvSeconds10;

  @NonNull
  public final TextView tvSeconds15;

  @NonNull
  public final TextView tvSeconds30;

  @NonNull
  public final TextView tvSeconds60;

  @NonNull
  public final View viewTopPadding;

  @Bindable
  protected ChattingFragment mChattingFragment;

  public FragmentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdChattingDate, Flow cfSocialGroup, ChattingNoticeView chattingNotice,
      ChattingPreviewView chattingPreview, ChattingVoiceLayoutBinding chlMediaLayout,
      ConstraintLayout clChattingReply, ConstraintLayout clChattingTitle,
      ConstraintLayout clCollectMenu, ConstraintLayout clControlGroup,
      MaterialCardView cvInviteParticipant, MaterialCardView cvMoveProject,
      CardView cvTranslateDetect, View dimChattingTheme, CustomDrawerLayout dlRootView,
      ChattingEditorView etChattingSendEditor, FrameLayout flChattingContentLayout,
      FrameLayout flChattingReplyCancel, FrameLayout flInputBar, FrameLayout flSelectEmoticon,
      View horizontalDivider2, View horizontalDivider3, ImageView ivAttachFile, ImageView ivBack,
      ImageView ivBombMessage, ImageView ivBombMessageTri, ImageView ivChatReply,
      ImageView ivChattingAlarm, ImageView ivChattingFix, RoundedImageView ivChattingReply,
      ImageView ivChattingRoomExit, ImageView ivChattingSetting, ImageView ivChattingTheme,
      ImageView ivEmoticon, ImageView ivFoldFragment, ImageView ivLeftOptionFold,
      ImageView ivRightMenu, ImageView ivScrollToBottom, ImageView ivSearchChatting,
      ImageView ivSelectEmoticon, ImageView ivSelectEmoticonClose, ImageView ivSend,
      ImageView ivVoiceRecord, ConstraintLayout layoutChattingTheme,
      ConstraintLayout layoutLeftOptions, LinearLayout llAttach, LinearLayout llChatFile,
      LinearLayout llChatImage, LinearLayout llChatLink, LinearLayout llChatNotice,
      LinearLayout llChattingMessage, LinearLayout llChattingParticipantMenu, LinearLayout llEditor,
      LinearLayout llEmoticon, LinearLayout llEmoticonPackageList, LinearLayout llGenericMenu,
      View llHorizontalDivider1, LinearLayout llInputBarBody, LinearLayout llMoveProject,
      LinearLayout llSearchChatting, RelativeLayout rlAttach, RelativeLayout rlBack,
      RelativeLayout rlBombMessageOption, RelativeLayout rlBombMessagePicker,
      RelativeLayout rlChatContainer, RelativeLayout rlChatting, ConstraintLayout rlSetting,
      ConstraintLayout rlTitle, RecyclerView rvAttach, RecyclerView rvChattingList,
      RecyclerView rvChattingMentions, RecyclerView rvEmoticonList,
      RecyclerView rvEmoticonPackageList, RecyclerView rvGenericList, RecyclerView rvParticipant,
      CoordinatorLayout slidingUpPanelLayout, ChattingTranslateDetectView translateDetectView,
      ChattingTranslateView translateView, TextView tvBombMessageOption, TextView tvChattingDate,
      TextView tvChattingReplyContent, TextView tvChattingReplyTitle, TextView tvChattingRoomName,
      TextView tvNumberPickerSelectedBombMessage, TextView tvParticipantCount, TextView tvSeconds10,
      TextView tvSeconds15, TextView tvSeconds30, TextView tvSeconds60, View viewTopPadding) {
    // Must run before any field assignment, as Java requires. It passes the binding component, the
    // root view and the number of local observable fields the binding tracks to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; since the fields are
    // final, this constructor is the only place they can be set.
    this.cdChattingDate = cdChattingDate;
    this.cfSocialGroup = cfSocialGroup;
    this.chattingNotice = chattingNotice;
    this.chattingPreview = chattingPreview;
    // The nested binding is stored like any view; its own fields were already filled when it was
    // built, so nothing more is needed here.
    this.chlMediaLayout = chlMediaLayout;
    this.clChattingReply = clChattingReply;
    this.clChattingTitle = clChattingTitle;
    this.clCollectMenu = clCollectMenu;
    this.clControlGroup = clControlGroup;
    this.cvInviteParticipant = cvInviteParticipant;
    this.cvMoveProject = cvMoveProject;
    this.cvTranslateDetect = cvTranslateDetect;
    this.dimChattingTheme = dimChattingTheme;
    this.dlRootView = dlRootView;
    this.etChattingSendEditor = etChattingSendEditor;
    this.flChattingContentLayout = flChattingContentLayout;
    this.flChattingReplyCancel = flChattingReplyCancel;
    this.flInputBar = flInputBar;
    this.flSelectEmoticon = flSelectEmoticon;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.ivAttachFile = ivAttachFile;
    this.ivBack = ivBack;
    this.ivBombMessage = ivBombMessage;
    this.ivBombMessageTri = ivBombMessageTri;
    this.ivChatReply = ivChatReply;
    this.ivChattingAlarm = ivChattingAlarm;
    this.ivChattingFix = ivChattingFix;
    this.ivChattingReply = ivChattingReply;
    this.ivChattingRoomExit = ivChattingRoomExit;
    this.ivChattingSetting = ivChattingSetting;
    this.ivChattingTheme = ivChattingTheme;
    this.ivEmoticon = ivEmoticon;
    this.ivFoldFragment = ivFoldFragment;
    this.ivLeftOptionFold = ivLeftOptionFold;
    this.ivRightMenu = ivRightMenu;
    this.ivScrollToBottom = ivScrollToBottom;
    this.ivSearchChatting = ivSearchChatting;
    this.ivSelectEmoticon = ivSelectEmoticon;
    this.ivSelectEmoticonClose = ivSelectEmoticonClose;
    this.ivSend = ivSend;
    this.ivVoiceRecord = ivVoiceRecord;
    this.layoutChattingTheme = layoutChattingTheme;
    this.layoutLeftOptions = layoutLeftOptions;
    this.llAttach = llAttach;
    this.llChatFile = llChatFile;
    this.llChatImage = llChatImage;
    this.llChatLink = llChatLink;
    this.llChatNotice = llChatNotice;
    this.llChattingMessage = llChattingMessage;
    this.llChattingParticipantMenu = llChattingParticipantMenu;
    this.llEditor = llEditor;
    this.llEmoticon = llEmoticon;
    this.llEmoticonPackageList = llEmoticonPackageList;
    this.llGenericMenu = llGenericMenu;
    this.llHorizontalDivider1 = llHorizontalDivider1;
    this.llInputBarBody = llInputBarBody;
    this.llMoveProject = llMoveProject;
    this.llSearchChatting = llSearchChatting;
    this.rlAttach = rlAttach;
    this.rlBack = rlBack;
    this.rlBombMessageOption = rlBombMessageOption;
    this.rlBombMessagePicker = rlBombMessagePicker;
    this.rlChatContainer = rlChatContainer;
    this.rlChatting = rlChatting;
    this.rlSetting = rlSetting;
    this.rlTitle = rlTitle;
    this.rvAttach = rvAttach;
    this.rvChattingList = rvChattingList;
    this.rvChattingMentions = rvChattingMentions;
    this.rvEmoticonList = rvEmoticonList;
    this.rvEmoticonPackageList = rvEmoticonPackageList;
    this.rvGenericList = rvGenericList;
    this.rvParticipant = rvParticipant;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.translateDetectView = translateDetectView;
    this.translateView = translateView;
    this.tvBombMessageOption = tvBombMessageOption;
    this.tvChattingDate = tvChattingDate;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
    this.tvChattingRoomName = tvChattingRoomName;
    this.tvNumberPickerSelectedBombMessage = tvNumberPickerSelectedBombMessage;
    this.tvParticipantCount = tvParticipantCount;
    this.tvSeconds10 = tvSeconds10;
    this.tvSeconds15 = tvSeconds15;
    this.tvSeconds30 = tvSeconds30;
    this.tvSeconds60 = tvSeconds60;
    // Last assignment; after this every view field is fixed for the life of the binding object.
    this.viewTopPadding = viewTopPadding;
  }

  /**
   * Implemented by the subclass. getChattingFragment returns only what ends up in
   * mChattingFragment, so layout expressions that use the fragment see null until this is called
   * with a non-null value.
   */
  public abstract void setChattingFragment(@Nullable ChattingFragment chattingFragment);

  @Nullable
  public ChattingFragment getChattingFragment() {
    // Returns null if the setter has not run yet or was given null; callers must handle that case.
    return mChattingFragment;
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app set one, and then
    // delegates to the deprecated overload. That overload inflates with no parent, so the root
    // view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, the inflater builds layout params for that parent. With attachToRoot
    // true, the root view is also added to that parent. Fragments usually pass their container and
    // false, letting the fragment manager attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left detached. Layout params that
    // would come from a parent are not created, for example match_parent on the root is not
    // resolved against a container.
    return ViewDataBinding.<FragmentChattingBinding>inflateInternal(inflater, R.layout.fragment_chatting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout by its resource id and
    // returns the binding created for it, and the generic argument fixes the result type to this
    // class.
    return ViewDataBinding.<FragmentChattingBinding>inflateInternal(inflater, R.layout.fragment_chatting, root, attachToRoot, component);
  }

  /**
   * For a view tree that already exists, for example one inflated by other code; the view must be
   * the root of an inflated fragment_chatting layout.
   */
  public static FragmentChattingBinding bind(@NonNull View view) {
    // Same default-component choice as the inflate overloads, followed by delegation to the
    // deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view. The cast
    // narrows the ViewDataBinding it returns to this type, so binding a view from another layout
    // would fail here or inside the library rather than later.
    return (FragmentChattingBinding)bind(component, view, R.layout.fragment_chatting);
  }
}
