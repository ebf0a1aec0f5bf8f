/*
 * Binds the emoticon send-message item. It locates 18 views and included bindings in the inflated
 * tree, attaches the nine included bindings as children, and runs their bindings each time this
 * one binds. Shared state is mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the
 * setup bit, onFieldChange sets one bit per changed include, and executeBindings takes and clears
 * the flags before binding. On a pass with the setup bit it marks the four info includes as sent
 * messages, then executes every include in a fixed order; setVariable stores nothing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The slot indices 0 to 17 used in the static tables must agree with the casts in the
 * three-argument constructor.
 */
public class ChatSendEmoticonMessageItemBindingImpl extends ChatSendEmoticonMessageItemBinding {

    /**
     * For each parent slot, lists the included layouts and the slots their bindings fill;
     * mapBindings uses it to create each included binding in its slot.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for the views found by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: root at 0, five containers at 1 to 5, nine includes at 6 to
        // 14, and three id-found views at 15 to 17. It must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1, read as clItem, contains the reactions and secret message includes, which land
        // in slots 13 and 14.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {13, 14},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {6},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        sIncludes.setIncludes(4, 
            new String[] {"layout_chat_message"},
            new int[] {8},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_message});
        // Slot 5, read as clExtraContent, holds four includes in this order. The two
        // layout_chat_info copies go to slots 10 and 12, which the constructor reads as
        // layoutLinkMessageInfo and layoutFileMessageInfo.
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_link", "layout_chat_info", "layout_chat_google_file", "layout_chat_info"},
            new int[] {9, 10, 11, 12},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_link,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_google_file,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // Views at 15 to 17 are found by resource id; for example, R.id.iv_emoticon fills slot 17,
        // which becomes ivEmoticon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.message_layout, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_message, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_emoticon, 17);
    }

    public ChatSendEmoticonMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 18-element array filled according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ChatSendEmoticonMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 reserves one change-tracking slot per included binding, matching onFieldChange cases 0
        // to 8. Slots are passed in the parent's field order, not slot order; for example, slot 4
        // goes to clChattingMessageContent, slot 1 to clItem and slot 16 to clMessage.
        super(bindingComponent, root, 9
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[10]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[13]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags on the root and on the slot 1 to 5 containers, which mapBindings located
        // by tag. The views found by id keep their tags.
        this.chatMessageSwipeLayout.setTag(null);
        this.clChattingMessageContent.setTag(null);
        this.clExtraContent.setTag(null);
        this.clItem.setTag(null);
        this.layoutEmoticon.setTag(null);
        // Attaches each include as a child of this binding, so rebinds it requests are routed
        // through this one and it is executed from executeBindings here.
        setContainedBinding(this.layoutFile);
        setContainedBinding(this.layoutFileMessageInfo);
        setContainedBinding(this.layoutLink);
        setContainedBinding(this.layoutLinkMessageInfo);
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutMessageInfo);
        this.layoutOuterMessage.setTag(null);
        setContainedBinding(this.layoutOuterMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must run after every include is attached, because it invalidates each include and
        // schedules the first bind. It also replaces the all-ones initial value of mDirtyFlags,
        // set when the field initializer ran after super returned, with just 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-include bits; this is harmless because
                // every include is invalidated just below, leaving only the setup bit.
                mDirtyFlags = 0x200L;
        }
        layoutMessageInfo.invalidateAll();
        layoutOuterMessageInfo.invalidateAll();
        layoutMessage.invalidateAll();
        layoutLink.invalidateAll();
        layoutLinkMessageInfo.invalidateAll();
        layoutFile.invalidateAll();
        layoutFileMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // Schedules executeBindings rather than binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutOuterMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutLink.hasPendingBindings()) {
            return true;
        }
        if (layoutLinkMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFile.hasPendingBindings()) {
            return true;
        }
        if (layoutFileMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutReactions.hasPendingBindings()) {
            return true;
        }
        if (layoutSecretMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all nine includes after the base class takes it, so the whole
        // item shares one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutOuterMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
        layoutLink.setLifecycleOwner(lifecycleOwner);
        layoutLinkMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutFile.setLifecycleOwner(lifecycleOwner);
        layoutFileMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include as laid out in the flag mapping. An id outside 0 to 8
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLink((com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLinkMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
            case 5 :
                return onChangeLayoutOuterMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 6 :
                return onChangeLayoutFileMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 7 :
                return onChangeLayoutMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) object, fieldId);
            case 8 :
                return onChangeLayoutFile((com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole include changing: it sets bit 0x1 and returns true, so the
     * base schedules a rebind. Any other field id is ignored. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeLayoutLink(com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding LayoutLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLinkMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutLinkMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOuterMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutOuterMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFileMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutFileMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFile(com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding LayoutFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the setup bit is acted on; bits 0x1 to 0x100 cause no extra work, since every
        // include is executed below regardless. For example, right after invalidateAll, dirtyFlags
        // is 0x200, so the block runs.
        if ((dirtyFlags & 0x200L) != 0) {

                // All four LayoutChatInfoBinding copies get the sent-message flag. layoutMessage,
                // layoutLink, layoutFile, layoutReactions and layoutSecretMessage receive nothing
                // here.
                layoutFileMessageInfo.setIsSendMessage(true);
                layoutLinkMessageInfo.setIsSendMessage(true);
                layoutMessageInfo.setIsSendMessage(true);
                layoutOuterMessageInfo.setIsSendMessage(true);
        }
        // Runs every include's pending bindings in this fixed order after the flags above are set,
        // so each info include binds with isSendMessage already true.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutOuterMessageInfo);
        executeBindingsOn(layoutMessage);
        executeBindingsOn(layoutLink);
        executeBindingsOn(layoutLinkMessageInfo);
        executeBindingsOn(layoutFile);
        executeBindingsOn(layoutFileMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLink
        flag 1 (0x2L): layoutSecretMessage
        flag 2 (0x4L): layoutLinkMessageInfo
        flag 3 (0x8L): layoutMessageInfo
        flag 4 (0x10L): layoutReactions
        flag 5 (0x20L): layoutOuterMessageInfo
        flag 6 (0x40L): layoutFileMessageInfo
        flag 7 (0x80L): layoutMessage
        flag 8 (0x100L): layoutFile
        flag 9 (0x200L): null
    flag mapping end*/
}
