/*
 * Binds the renewal chatting fragment layout. mapBindings walks the inflated view tree once into a
 * 51-slot array, and the constructor passes those slots to the base class as typed view fields,
 * three of them as contained child bindings. The single variable, a RenewalChattingFragment, is
 * stored by setChattingFragment, which sets a dirty bit and asks for a rebind. executeBindings
 * reads and clears the dirty bits under the instance lock: a full invalidation attaches eleven
 * click listeners, and either a new fragment or a full invalidation passes the fragment to the
 * right menu binding. Each click arrives in _internalCallbackOnClick, which uses the listener's
 * number to choose the fragment method to call.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Acts as the target of its own click listeners: each callback OnClickListener built in the
 * constructor holds this object and a source number from 1 to 11.
 */
public class FragmentRenewalChattingBindingImpl extends FragmentRenewalChattingBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included in which parent slot, and which array slot
     * receives each resulting child binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 51 to match the slot count passed to mapBindings; the highest slot used is 50.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The right menu layout included in slot 1, the CustomDrawerLayout, becomes the child
        // binding in slot 18. The toolbar and voice layout entries below work the same way,
        // landing in slots 16 and 17 from parents 2 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"chatting_right_menu"},
            new int[] {18},
            new int[] {R.layout.chatting_right_menu});
        sIncludes.setIncludes(2, 
            new String[] {"simple_toolbar"},
            new int[] {16},
            new int[] {R.layout.simple_toolbar});
        sIncludes.setIncludes(6, 
            new String[] {"chatting_voice_layout"},
            new int[] {17},
            new int[] {R.layout.chatting_voice_layout});
        // Maps view ids to array slots 15 and 19 to 50, so that mapBindings stores those views and
        // the constructor can cast them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is found by id only, not through an include entry, so the constructor wraps it
        // with ChattingBottomViewBinding.bind itself and passes null when the view is absent.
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
    /**
     * Slot 6 is the layout that hosts the voice layout include. It and the root from slot 0 are
     * the two ConstraintLayouts this class declares itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    /**
     * Inflation entry point: maps the whole view tree into 51 slots using the include and id
     * tables, then delegates to the array constructor.
     */
    public FragmentRenewalChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public FragmentRenewalChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three child bindings that
        // onFieldChange handles as ids 0 to 2. The other arguments cast each slot to the view type
        // the base class expects.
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
            , bindings[15] != null ? ChattingBottomViewBinding.bind((android.view.View) bindings[15]) : null
            , (com.brilalin.bizplay.collabo.databinding.ChattingRightMenuBinding) bindings[18]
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
        // Resets the tag of each mapped view to null once mapping has read the tree.
        this.chattingPreview.setTag(null);
        // Registers the voice layout child binding with this binding, as is done below for the
        // right menu and the toolbar, so the child's bindings run from this binding's
        // executeBindings pass.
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
        // The root and the slot-6 layout are assigned here, rather than passed to the base
        // constructor, because this class declares them itself.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.secondConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.secondConstraintLayout.setTag(null);
        setContainedBinding(this.simpleToolbar);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones field initializer with 0x10, so the first executeBindings attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. executeBindings reads that bit as the signal to attach listeners and,
     * through the 0x18 mask, to pass the fragment to the right menu. The three children are
     * invalidated as well before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops child bits 0x1 to 0x4 and fragment bit 0x8, whose
        // work the full pass covers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        simpleToolbar.invalidateAll();
        chlMediaLayout.invalidateAll();
        incRightMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first under the lock, then each contained child, and returns
     * at the first one that has work pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setChattingFragment((com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before setting bit 0x8, so the next executeBindings reads the new value.
     * Null is accepted, and with null every click callback does nothing.
     */
    @Override
    public void setChattingFragment(@Nullable com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment ChattingFragment) {
        this.mChattingFragment = ChattingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three contained child bindings as well as to the base class.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        chlMediaLayout.setLifecycleOwner(lifecycleOwner);
        incRightMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the voice layout, right menu and toolbar child bindings.
     * Returning true reports that a rebind is needed; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChlMediaLayout((com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncRightMenu((com.brilalin.bizplay.collabo.databinding.ChattingRightMenuBinding) object, fieldId);
            case 2 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child sets bit 0x1 and reports a change; other field ids are ignored.
     * The right menu and toolbar handlers below do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeChlMediaLayout(ChattingVoiceLayoutBinding ChlMediaLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncRightMenu(ChattingRightMenuBinding IncRightMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(SimpleToolbarBinding SimpleToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local, so the whole pass works with a single value.
        com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
        // 0x18 covers the fragment bit and the full-invalidation bit. Example: after
        // setChattingFragment only 0x8 is set, so 0x8 & 0x18 = 0x8 and the right menu gets the
        // fragment, while 0x8 & 0x10 = 0 skips reattaching the listeners.
        long dirtyFlagsForChild = dirtyFlags & 0x18L;

        // Listeners are attached only on a full invalidation, because they do not hold the
        // fragment: each one reads mChattingFragment when it is clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.chattingPreview.setOnClickListener(mCallback2);
            this.cvScrollToBottom.setOnClickListener(mCallback1);
            this.etChattingSendEditor.setOnClickListener(mCallback8);
            this.flSelectEmoticon.setOnClickListener(mCallback3);
            this.ivAttachFile.setOnClickListener(mCallback4);
            this.ivEmoticon.setOnClickListener(mCallback9);
            this.ivLeftOptionFold.setOnClickListener(mCallback7);
            this.ivSecretMessage.setOnClickListener(mCallback5);
            this.ivSend.setOnClickListener(mCallback10);
            this.ivVoiceRecord.setOnClickListener(mCallback6);
            this.llSecretMessageOption.setOnClickListener(mCallback11);
        }
        if (dirtyFlagsForChild != 0) {
            this.incRightMenu.setChattingCallback(chattingFragment);
        }
        // Child bindings are executed on every pass, whatever bits were set, after the right
        // menu's callback has been updated.
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(chlMediaLayout);
        executeBindingsOn(incRightMenu);
    }

    /**
     * Each case copies mChattingFragment into a local and calls it only when the local is
     * non-null, so a click before a fragment is set, or after null is set, does nothing. Sources
     * 1, 2, 3 and 10 all call onViewClick with the clicked view, so the fragment has only that
     * argument to tell them apart. The other sources call dedicated methods.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is wired to cvScrollToBottom, 2 to chattingPreview and 3 to
            // flSelectEmoticon in executeBindings.
            case 1: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Sources 4 to 9 and 11 each map to one fragment action: 4 from ivAttachFile, 5 from
            // ivSecretMessage, 6 from ivVoiceRecord, 7 from ivLeftOptionFold, 8 from
            // etChattingSendEditor, 9 from ivEmoticon and 11 from llSecretMessageOption.
            case 4: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.OnAttachFile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.OnSecretMessage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.openVoiceRecord();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.foldLeftOptions(false);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.OnChatEditor();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.onClickEmoticonButton();
                }
                break;
            }
            // Source 10 comes from ivSend and goes through onViewClick, like sources 1 to 3.
            case 10: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // chattingFragment
                com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment chattingFragment = mChattingFragment;
                // chattingFragment != null
                boolean chattingFragmentJavaLangObjectNull = false;



                chattingFragmentJavaLangObjectNull = (chattingFragment) != (null);
                if (chattingFragmentJavaLangObjectNull) {




                    chattingFragment.OnSecretMessageOption();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chlMediaLayout
        flag 1 (0x2L): incRightMenu
        flag 2 (0x4L): simpleToolbar
        flag 3 (0x8L): chattingFragment
        flag 4 (0x10L): null
    flag mapping end*/
}
