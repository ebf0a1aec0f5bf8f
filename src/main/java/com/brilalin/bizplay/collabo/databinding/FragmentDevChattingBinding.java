/*
 * Gives typed access to the views of the fragment_dev_chatting layout and to the fragment bound as
 * its layout variable. The static inflate and bind methods create an instance through the shared
 * ViewDataBinding machinery, and their shorter overloads pass DataBindingUtil's default component.
 * The constructor then stores each view and nested binding in a final field. A concrete subclass
 * provides setChattingFragment, while getChattingFragment reads the protected field that the
 * subclass is expected to fill. Callers need an instance from inflate or bind before they touch
 * any field.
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
import com.brilalin.bizplay.collabo.chatting.DevChattingFragment;
import com.brilalin.bizplay.collabo.chatting.view.ChattingNoticeView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingRenewalPreviewView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingReplyView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateDetectView;
import com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateView;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;

/**
 * Hides unchecked-cast warnings from the generic inflateInternal call and the cast after bind, and
 * deprecation warnings from the overloads that take an explicit component.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentDevChattingBinding extends ViewDataBinding {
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
    // A nested binding for an included layout, not a plain View, so its own fields reach the views
    // inside that include.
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
    // Another nested binding for an included layout. It is reached through its own fields rather
    // than as a single view.
    @NonNull
    public final ChattingBottomViewBinding incChattingBottomView;
    // Nested binding for the included right-side menu layout. Its child views are read through
    // this object.
    @NonNull
    public final DevChattingRightMenuBinding incRightMenu;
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
    // Nested binding for the included toolbar layout, kept apart from the view fields so its
    // children stay grouped under one reference.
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
    // Holds the layout variable. It is marked @Bindable, so data-binding observers can track
    // changes to it. It is only read here through getChattingFragment and is null until the
    // subclass sets it.
    @Bindable
    protected DevChattingFragment mChattingFragment;

    // Takes the binding component, the root view and the local field count for the base class,
    // then one argument per view or nested binding in the same order as the fields. Arguments are
    // matched by position, so swapping two of the same type would bind the wrong view without any
    // compile error.
    public FragmentDevChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cdChattingDate, Flow cfSocialGroup, ChattingNoticeView chattingNotice,
        ChattingRenewalPreviewView chattingPreview, ChattingReplyView chattingReply,
        ChattingVoiceLayoutBinding chlMediaLayout, ConstraintLayout clControlGroup,
        ConstraintLayout clEditor, MaterialCardView cvScrollToBottom, CardView cvTranslateDetect,
        View dimChattingTheme, CustomDrawerLayout dlRootView, ChattingEditorView etChattingSendEditor,
        FrameLayout flChattingContentLayout, FrameLayout flInputBar, FrameLayout flSelectEmoticon,
        ChattingBottomViewBinding incChattingBottomView, DevChattingRightMenuBinding incRightMenu,
        ImageView ivAttachFile, ImageView ivChatReply, ImageView ivChattingTheme,
        ImageView ivEmoticon, ImageView ivLeftOptionFold, ImageView ivScrollToBottom,
        ImageView ivSecretMessage, ImageView ivSecretMessageOption, ImageView ivSelectEmoticon,
        ImageView ivSelectEmoticonClose, ImageView ivSend, ImageView ivVoiceRecord,
        ConstraintLayout layoutChattingTheme, ConstraintLayout layoutLeftOptions,
        LinearLayout llChattingMessage, LinearLayout llGenericMenu, ConstraintLayout llInputBarBody,
        ConstraintLayout llSecretMessageOption, RelativeLayout rlChatContainer,
        RelativeLayout rlChatting, RecyclerView rvChattingList, RecyclerView rvChattingMentions,
        RecyclerView rvGenericList, SimpleToolbarBinding simpleToolbar,
        CoordinatorLayout slidingUpPanelLayout, ChattingTranslateDetectView translateDetectView,
        ChattingTranslateView translateView, TextView tvAllSocketLog, TextView tvChattingDate,
        TextView tvSecretMessageOption, TextView tvSocketLog) {
        // Must run first, as Java requires. The base class uses the local field count to size its
        // tracking of observable fields the layout listens to.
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

    // Left to the concrete subclass, which decides how the fragment is stored and what rebinding
    // follows. The value getChattingFragment returns depends on that subclass writing
    // mChattingFragment.
    public abstract void setChattingFragment(@Nullable DevChattingFragment Fragment);

    // Returns whatever the subclass last stored, or null if no fragment has been set. It does no
    // lookup of its own.
    @Nullable
    public DevChattingFragment getChattingFragment() {
        return mChattingFragment;
    }

    // Convenience overload that forwards to the four-argument inflate with DataBindingUtil's
    // default component, keeping the caller's parent and attach choice.
    @NonNull
    public static FragmentDevChattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflates with no parent by forwarding to the two-argument deprecated overload with the
    // default component.
    @NonNull
    public static FragmentDevChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Wraps an already inflated view by forwarding to the component-taking bind with the default
    // component.
    public static FragmentDevChattingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // Central inflate path that the other inflate overloads reach. It takes the component
    // explicitly.
    @Deprecated
    @NonNull
    public static FragmentDevChattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_dev_chatting into a binding of this type. When attachToRoot
        // is true, the inflated view is added to root. When it is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentDevChattingBinding>inflateInternal(inflater, R.layout.fragment_dev_chatting, root, attachToRoot, component);
    }

    // Inflates with an explicit component but no parent.
    @Deprecated
    @NonNull
    public static FragmentDevChattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the view is returned detached. With no
        // parent, LayoutInflater ignores the layout parameters declared on the layout's root
        // element.
        return ViewDataBinding.<FragmentDevChattingBinding>inflateInternal(inflater, R.layout.fragment_dev_chatting, null, false, component);
    }

    // Binds an existing view tree with an explicit component, using the inherited static bind that
    // is keyed by layout id.
    @Deprecated
    public static FragmentDevChattingBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the base ViewDataBinding type, so the result is cast here.
        // The layout id tells the data-binding mapper which concrete binding to build for this
        // view.
        return (FragmentDevChattingBinding)bind(component, view, R.layout.fragment_dev_chatting);
    }
}
