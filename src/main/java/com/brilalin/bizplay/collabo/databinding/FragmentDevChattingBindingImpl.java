/*
 * Connects the dev chatting screen's layout to a DevChattingFragment through the androidx data
 * binding library. The constructors pull 51 view slots out of the inflated tree and hand most of
 * them to the superclass. They also register three included layouts as child bindings and create
 * eleven click listeners that all call back into this object. State lives in mDirtyFlags, a bit
 * set guarded by synchronized(this): setters and child change callbacks OR in bits and request a
 * rebind. executeBindings later snapshots and clears those bits and applies only the work they
 * call for. Clicks reach _internalCallbackOnClick with a source id and go to whichever fragment is
 * set at that moment, or are dropped when none is.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.DevChattingFragment;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each per-view OnClickListener created in the
 * constructor can call back into _internalCallbackOnClick with its fixed source id.
 */
public class FragmentDevChattingBindingImpl extends FragmentDevChattingBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot. Its size of 51
     * matches the slot count passed to mapBindings, so slots 0 through 50 exist.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Parent slot 1, the drawer cast as CustomDrawerLayout in the constructor, includes the
        // right menu layout, whose binding is stored in slot 18.
        sIncludes.setIncludes(1, 
            new String[] {"dev_chatting_right_menu"},
            new int[] {18},
            new int[] {R.layout.dev_chatting_right_menu});
        // Slot 2, a LinearLayout, hosts the toolbar include at slot 16. Slot 6, the voice layout
        // container, hosts the voice layout include at slot 17 below.
        sIncludes.setIncludes(2, 
            new String[] {"simple_toolbar"},
            new int[] {16},
            new int[] {R.layout.simple_toolbar});
        sIncludes.setIncludes(6, 
            new String[] {"chatting_voice_layout"},
            new int[] {17},
            new int[] {R.layout.chatting_voice_layout});
        // Maps plain view ids to slots 15 and 19 to 50. Slots 0 to 14 are the views whose tags are
        // cleared in the constructor, and slots 16 to 18 are the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is bound with ChattingBottomViewBinding.bind in the constructor rather than
        // through sIncludes, and it is passed on as null when that view is absent.
        sViewsWithIds.put(R.id.inc_chatting_bottom_view, 15);
        sViewsWithIds.put(R.id.layout_chatting_theme, 19);
        sViewsWithIds.put(R.id.iv_chatting_theme, 20);
        sViewsWithIds.put(R.id.dim_chatting_theme, 21);
        sViewsWithIds.put(R.id.rl_chat_container, 22);
        sViewsWithIds.put(R.id.fl_chatting_content_layout, 23);
        sViewsWithIds.put(R.id.rl_chatting, 24);
        sViewsWithIds.put(R.id.sliding_up_panel_layout, 25);
        sViewsWithIds.put(R.id.rv_chatting_list, 26);
        sViewsWithIds.put(R.id.ll_generic_menu, 27);
        sViewsWithIds.put(R.id.rv_generic_list, 28);
        sViewsWithIds.put(R.id.translate_view, 29);
        sViewsWithIds.put(R.id.chatting_notice, 30);
        sViewsWithIds.put(R.id.cv_translate_detect, 31);
        sViewsWithIds.put(R.id.translate_detect_view, 32);
        sViewsWithIds.put(R.id.tv_socket_log, 33);
        sViewsWithIds.put(R.id.tv_all_socket_log, 34);
        sViewsWithIds.put(R.id.iv_scroll_to_bottom, 35);
        sViewsWithIds.put(R.id.iv_select_emoticon_close, 36);
        sViewsWithIds.put(R.id.iv_select_emoticon, 37);
        sViewsWithIds.put(R.id.cd_chatting_date, 38);
        sViewsWithIds.put(R.id.tv_chatting_date, 39);
        sViewsWithIds.put(R.id.fl_input_bar, 40);
        sViewsWithIds.put(R.id.chatting_reply, 41);
        sViewsWithIds.put(R.id.ll_input_bar_body, 42);
        sViewsWithIds.put(R.id.cl_control_group, 43);
        sViewsWithIds.put(R.id.layout_left_options, 44);
        sViewsWithIds.put(R.id.cf_social_group, 45);
        sViewsWithIds.put(R.id.cl_editor, 46);
        sViewsWithIds.put(R.id.iv_chat_reply, 47);
        sViewsWithIds.put(R.id.tv_secret_message_option, 48);
        sViewsWithIds.put(R.id.iv_secret_message_option, 49);
        sViewsWithIds.put(R.id.rv_chatting_mentions, 50);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voiceLayoutContainer;
    /**
     * Each listener field is created once in the constructor with a fixed source id, and it is
     * attached to its view only on a pass that has the invalidate-all bit set.
     */
    @Nullable
    public final android.view.View.OnClickListener voiceRecordClickListener;
    @Nullable
    public final android.view.View.OnClickListener chattingPreviewClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendClickListener;
    @Nullable
    public final android.view.View.OnClickListener leftOptionFoldClickListener;
    @Nullable
    public final android.view.View.OnClickListener selectEmoticonClickListener;
    @Nullable
    public final android.view.View.OnClickListener secretMessageOptionClickListener;
    @Nullable
    public final android.view.View.OnClickListener chatEditorClickListener;
    @Nullable
    public final android.view.View.OnClickListener attachFileClickListener;
    @Nullable
    public final android.view.View.OnClickListener secretMessageClickListener;
    @Nullable
    public final android.view.View.OnClickListener emoticonClickListener;
    @Nullable
    public final android.view.View.OnClickListener scrollToBottomClickListener;

    /**
     * Builds the binding from an inflated root: mapBindings walks the tree into a 51-slot array
     * using the two tables above, and the other constructor casts and stores those slots.
     */
    public FragmentDevChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public FragmentDevChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per child binding, numbered 0 to 2 in
        // onFieldChange. Each cast must match the view type in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[45]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingNoticeView) bindings[30]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingRenewalPreviewView) bindings[4]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingReplyView) bindings[41]
            , (com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.view.View) bindings[21]
            , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[1]
            , (com.linkedin.android.spyglass.ui.wrappers.ChattingEditorView) bindings[11]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[5]
            , bindings[15] != null ? com.brilalin.bizplay.collabo.databinding.ChattingBottomViewBinding.bind((android.view.View) bindings[15]) : null
            , (com.brilalin.bizplay.collabo.databinding.DevChattingRightMenuBinding) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateDetectView) bindings[32]
            , (com.brilalin.bizplay.collabo.chatting.view.ChattingTranslateView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            );
        // Removes the tags that marked these views for mapBindings now that each one is held in a
        // field.
        this.chattingPreview.setTag(null);
        // Registers the included binding as a child of this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.chlMediaLayout);
        this.cvScrollToBottom.setTag(null);
        this.dlRootView.setTag(null);
        this.etChattingSendEditor.setTag(null);
        this.flSelectEmoticon.setTag(null);
        setContainedBinding(this.incRightMenu);
        this.ivAttachFile.setTag(null);
        this.ivEmoticon.setTag(null);
        this.ivLeftOptionFold.setTag(null);
        this.ivSecretMessage.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoiceRecord.setTag(null);
        this.llChattingMessage.setTag(null);
        this.llSecretMessageOption.setTag(null);
        // The root and the voice layout container are declared in this class rather than in the
        // superclass, so they are read from slots 0 and 6 here.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.voiceLayoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.voiceLayoutContainer.setTag(null);
        setContainedBinding(this.simpleToolbar);
        // Stores this binding as the root view's tag so that a later lookup from that view finds
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        voiceRecordClickListener = new OnClickListener(this, 6);
        // Source ids run from 1 to 11 with no gaps, and each one must match a case in
        // _internalCallbackOnClick.
        chattingPreviewClickListener = new OnClickListener(this, 2);
        sendClickListener = new OnClickListener(this, 10);
        leftOptionFoldClickListener = new OnClickListener(this, 7);
        selectEmoticonClickListener = new OnClickListener(this, 3);
        secretMessageOptionClickListener = new OnClickListener(this, 11);
        chatEditorClickListener = new OnClickListener(this, 8);
        attachFileClickListener = new OnClickListener(this, 4);
        secretMessageClickListener = new OnClickListener(this, 5);
        emoticonClickListener = new OnClickListener(this, 9);
        scrollToBottomClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the invalidate-all bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in, so pending bits such as 0x8 are dropped. Nothing is
     * lost, because 0x10 alone also satisfies the 0x18 test in executeBindings. The three children
     * are invalidated as well, so their own bindings run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        simpleToolbar.invalidateAll();
        chlMediaLayout.invalidateAll();
        incRightMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three children still has unapplied bits. Only
     * this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (chlMediaLayout.hasPendingBindings()) {
            return true;
        }
        if (incRightMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, and it is routed to setChattingFragment. Any other id leaves
     * state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setChattingFragment((com.brilalin.bizplay.collabo.chatting.DevChattingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChattingFragment(@Nullable DevChattingFragment ChattingFragment) {
        this.mChattingFragment = ChattingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        chlMediaLayout.setLifecycleOwner(lifecycleOwner);
        incRightMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id picks the child binding that changed: 0 is the voice layout, 1 the right
     * menu and 2 the toolbar. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoiceLayoutChanged((com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding) object, fieldId);
            case 1 :
                return onRightMenuChanged((com.brilalin.bizplay.collabo.databinding.DevChattingRightMenuBinding) object, fieldId);
            case 2 :
                return onSimpleToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit. Setting it keeps hasPendingBindings true until the next pass,
     * which runs each child's bindings; executeBindings itself tests only 0x10 and 0x18.
     */
    private boolean onVoiceLayoutChanged(com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding ChlMediaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightMenuChanged(com.brilalin.bizplay.collabo.databinding.DevChattingRightMenuBinding IncRightMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSimpleToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. A setter that runs while bindings are
     * being applied therefore sets fresh bits for the following pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local so that every use below in this pass sees the
        // same instance.
        com.brilalin.bizplay.collabo.chatting.DevChattingFragment mChattingFragment = this.mChattingFragment;
        // Listeners are attached only on a full invalidate, as after construction. A later
        // setChattingFragment alone leaves them in place, since they read the current fragment on
        // each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.chattingPreview.setOnClickListener(chattingPreviewClickListener);
            this.cvScrollToBottom.setOnClickListener(scrollToBottomClickListener);
            this.etChattingSendEditor.setOnClickListener(chatEditorClickListener);
            this.flSelectEmoticon.setOnClickListener(selectEmoticonClickListener);
            this.ivAttachFile.setOnClickListener(attachFileClickListener);
            this.ivEmoticon.setOnClickListener(emoticonClickListener);
            this.ivLeftOptionFold.setOnClickListener(leftOptionFoldClickListener);
            this.ivSecretMessage.setOnClickListener(secretMessageClickListener);
            this.ivSend.setOnClickListener(sendClickListener);
            this.ivVoiceRecord.setOnClickListener(voiceRecordClickListener);
            this.llSecretMessageOption.setOnClickListener(secretMessageOptionClickListener);
        }
        // 0x18 is 0x10 | 0x8. For example, flags of 0x18 or of 0x8 alone both pass the current
        // fragment, possibly null, to the right menu, while flags of 0x1 alone skip this step.
        if ((dirtyFlags & 0x18L) != 0) {
            this.incRightMenu.setChattingCallback(mChattingFragment);
        }
        // The children run after this binding's own work, in the order toolbar, voice layout,
        // right menu.
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(chlMediaLayout);
        executeBindingsOn(incRightMenu);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chattingFragment
        DevChattingFragment mChattingFragment = this.mChattingFragment;
        // chattingFragment != null
        boolean chattingFragmentJavaLangObjectNull = false;



        // Source ids outside 1 to 11 match no case and do nothing.
        switch(sourceId) {
            // Ids 1, 2, 3 and 10 (scroll to bottom, preview, emoticon picker and send) all pass
            // the clicked view to the same onViewClick handler.
            case 1: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Ids 4, 5, 6, 8, 9 and 11 call fragment methods that take no argument, so the clicked
            // view is not passed on.
            case 4: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.OnAttachFile();
                }
                break;
            }
            case 5: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.OnSecretMessage();
                }
                break;
            }
            case 6: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.openVoiceRecord();
                }
                break;
            }
            // Passes a fixed false to foldLeftOptions on every click of the fold button.
            case 7: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.foldLeftOptions(false);
                }
                break;
            }
            case 8: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.OnChatEditor();
                }
                break;
            }
            case 9: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.onClickEmoticonButton();
                }
                break;
            }
            case 10: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // chattingFragment != null
                chattingFragmentJavaLangObjectNull = (mChattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    mChattingFragment.OnSecretMessageOption();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceLayout
        flag 1 (0x2L): incRightMenu
        flag 2 (0x4L): simpleToolbar
        flag 3 (0x8L): chattingFragment
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
