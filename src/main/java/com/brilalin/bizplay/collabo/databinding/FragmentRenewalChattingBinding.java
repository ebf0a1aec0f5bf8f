/*
 * Declares the holder for the fragment_renewal_chatting layout. It has a public final reference
 * for each named view, a nested binding object for each included layout, and one bindable
 * variable, the chatting fragment. The constructor only stores what it is given. A concrete
 * subclass must find the views, pass them in and implement setChattingFragment. Static inflate and
 * bind methods create or attach an instance for this layout. The overloads without a component
 * argument hand DataBindingUtil's default component to those that take one.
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
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment;
import com.brilalin.bizplay.collabo.chatting.view.ChattingNoticeView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingRenewalPreviewView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingReplyView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateDetectView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateView;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;

/**
 * Abstract, so callers depend on this set of fields while the binding logic lives in a subclass.
 * The constructor assigns each field once, and none is reassigned.
 */
public abstract class FragmentRenewalChattingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdChattingDate;

  @NonNull
  public final Flow cfSocialGroup;

  @NonNull
  public final ChattingNoticeView chattingNotice;

  @NonNull
  public final ChattingRenewalPreviewView chattingPreview;

  @NonNull
  public final ChattingReplyView chattingReply;

  /**
   * This is a nested binding object, not a View; the included layout's views are reached through
   * its own fields. incChattingBottomView, incRightMenu and simpleToolbar work the same way.
   */
  @NonNull
  public final ChattingVoiceLayoutBinding chlMediaLayout;

  @NonNull
  public final ConstraintLayout clControlGroup;

  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final MaterialCardView cvScrollToBottom;

  @NonNull
  public final CardView cvTranslateDetect;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dimChattingTheme;

  @NonNull
  public final CustomDrawerLayout dlRootView;

  @NonNull
  public final ChattingEditorView etChattingSendEditor;

  @NonNull
  public final FrameLayout flChattingContentLayout;

  @NonNull
  public final FrameLayout flInputBar;

  @NonNull
  public final FrameLayout flSelectEmoticon;

  @NonNull
  public final ChattingBottomViewBinding incChattingBottomView;

  @NonNull
  public final ChattingRightMenuBinding incRightMenu;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final ImageView ivChatReply;

  @NonNull
  public final ImageView ivChattingTheme;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivLeftOptionFold;

  @NonNull
  public final ImageView ivScrollToBottom;

  @NonNull
  public final ImageView ivSecretMessage;

  @NonNull
  public final ImageView ivSecretMessageOption;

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
  public final LinearLayout llChattingMessage;

  @NonNull
  public final LinearLayout llGenericMenu;

  @NonNull
  public final ConstraintLayout llInputBarBody;

  @NonNull
  public final ConstraintLayout llSecretMessageOption;

  @NonNull
  public final RelativeLayout rlChatContainer;

  @NonNull
  public final RelativeLayout rlChatting;

  @NonNull
  public final RecyclerView rvChattingList;

  @NonNull
  public final RecyclerView rvChattingMentions;

  @NonNull
  public final RecyclerView rvGenericList;

  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final CoordinatorLayout slidingUpPanelLayout;

  @NonNull
  public final ChattingTranslateDetectView translateDetectView;

  @NonNull
  public final ChattingTranslateView translateView;

  @NonNull
  public final TextView tvAllSocketLog;

  @NonNull
  public final TextView tvChattingDate;

  @NonNull
  public final TextView tvSecretMessageOption;

  @NonNull
  public final TextView tvSocketLog;

  @Bindable
  protected RenewalChattingFragment mChattingFragment;

  /**
   * The argument order must match the subclass's call exactly, because each argument is stored in
   * the field of the same name. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field slots from it. The views are stored as given.
   */
  public FragmentRenewalChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdChattingDate, Flow cfSocialGroup, ChattingNoticeView chattingNotice,
      ChattingRenewalPreviewView chattingPreview, ChattingReplyView chattingReply,
      ChattingVoiceLayoutBinding chlMediaLayout, ConstraintLayout clControlGroup,
      ConstraintLayout clEditor, MaterialCardView cvScrollToBottom, CardView cvTranslateDetect,
      View dimChattingTheme, CustomDrawerLayout dlRootView, ChattingEditorView etChattingSendEditor,
      FrameLayout flChattingContentLayout, FrameLayout flInputBar, FrameLayout flSelectEmoticon,
      ChattingBottomViewBinding incChattingBottomView, ChattingRightMenuBinding incRightMenu,
      ImageView ivAttachFile, ImageView ivChatReply, ImageView ivChattingTheme, ImageView ivEmoticon,
      ImageView ivLeftOptionFold, ImageView ivScrollToBottom, ImageView ivSecretMessage,
      ImageView ivSecretMessageOption, ImageView ivSelectEmoticon, ImageView ivSelectEmoticonClose,
      ImageView ivSend, ImageView ivVoiceRecord, ConstraintLayout layoutChattingTheme,
      ConstraintLayout layoutLeftOptions, LinearLayout llChattingMessage,
      LinearLayout llGenericMenu, ConstraintLayout llInputBarBody,
      ConstraintLayout llSecretMessageOption, RelativeLayout rlChatContainer,
      RelativeLayout rlChatting, RecyclerView rvChattingList, RecyclerView rvChattingMentions,
      RecyclerView rvGenericList, SimpleToolbarBinding simpleToolbar,
      CoordinatorLayout slidingUpPanelLayout, ChattingTranslateDetectView translateDetectView,
      ChattingTranslateView translateView, TextView tvAllSocketLog, TextView tvChattingDate,
      TextView tvSecretMessageOption, TextView tvSocketLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdChattingDate = cdChattingDate;
    this.cfSocialGroup = cfSocialGroup;
    this.chattingNotice = chattingNotice;
    this.chattingPreview = chattingPreview;
    this.chattingReply = chattingReply;
    this.chlMediaLayout = chlMediaLayout;
    this.clControlGroup = clControlGroup;
    this.clEditor = clEditor;
    this.cvScrollToBottom = cvScrollToBottom;
    this.cvTranslateDetect = cvTranslateDetect;
    this.dimChattingTheme = dimChattingTheme;
    this.dlRootView = dlRootView;
    this.etChattingSendEditor = etChattingSendEditor;
    this.flChattingContentLayout = flChattingContentLayout;
    this.flInputBar = flInputBar;
    this.flSelectEmoticon = flSelectEmoticon;
    this.incChattingBottomView = incChattingBottomView;
    this.incRightMenu = incRightMenu;
    this.ivAttachFile = ivAttachFile;
    this.ivChatReply = ivChatReply;
    this.ivChattingTheme = ivChattingTheme;
    this.ivEmoticon = ivEmoticon;
    this.ivLeftOptionFold = ivLeftOptionFold;
    this.ivScrollToBottom = ivScrollToBottom;
    this.ivSecretMessage = ivSecretMessage;
    this.ivSecretMessageOption = ivSecretMessageOption;
    this.ivSelectEmoticon = ivSelectEmoticon;
    this.ivSelectEmoticonClose = ivSelectEmoticonClose;
    this.ivSend = ivSend;
    this.ivVoiceRecord = ivVoiceRecord;
    this.layoutChattingTheme = layoutChattingTheme;
    this.layoutLeftOptions = layoutLeftOptions;
    this.llChattingMessage = llChattingMessage;
    this.llGenericMenu = llGenericMenu;
    this.llInputBarBody = llInputBarBody;
    this.llSecretMessageOption = llSecretMessageOption;
    this.rlChatContainer = rlChatContainer;
    this.rlChatting = rlChatting;
    this.rvChattingList = rvChattingList;
    this.rvChattingMentions = rvChattingMentions;
    this.rvGenericList = rvGenericList;
    this.simpleToolbar = simpleToolbar;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.translateDetectView = translateDetectView;
    this.translateView = translateView;
    this.tvAllSocketLog = tvAllSocketLog;
    this.tvChattingDate = tvChattingDate;
    this.tvSecretMessageOption = tvSecretMessageOption;
    this.tvSocketLog = tvSocketLog;
  }

  /**
   * Implemented by a subclass. getChattingFragment returns whatever that implementation puts in
   * mChattingFragment.
   */
  public abstract void setChattingFragment(@Nullable RenewalChattingFragment chattingFragment);

  @Nullable
  public RenewalChattingFragment getChattingFragment() {
    return mChattingFragment;
  }

  @NonNull
  public static FragmentRenewalChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRenewalChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenewalChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload can only build a binding for
    // fragment_renewal_chatting.
    return ViewDataBinding.<FragmentRenewalChattingBinding>inflateInternal(inflater, R.layout.fragment_renewal_chatting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRenewalChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here, directly or through the overload above,
    // carrying DataBindingUtil's default component.
    return ViewDataBinding.<FragmentRenewalChattingBinding>inflateInternal(inflater, R.layout.fragment_renewal_chatting, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static FragmentRenewalChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewalChattingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class by the layout id. The result is cast to this type,
    // so the object built for that id must be an instance of it.
    return (FragmentRenewalChattingBinding)bind(component, view, R.layout.fragment_renewal_chatting);
  }
}
