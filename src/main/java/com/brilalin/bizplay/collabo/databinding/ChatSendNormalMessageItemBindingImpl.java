/*
 * Binds the sent normal-message chat row, which carries eight included child bindings for message
 * text, link, file, reactions, secret message and three info strips. Construction maps a 14-slot
 * view array into fields, registers every child as contained and invalidates. A dirty mask with
 * one bit per child plus an isSendMessage bit (0x100) is updated by invalidateAll and the onChange
 * handlers and consumed by executeBindings, all under this object's lock. Refresh, lifecycle owner
 * and pending-binding queries go out to all eight children in a fixed order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ChatSendNormalMessageItemBindingImpl extends ChatSendNormalMessageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13: slots 0 to 4 are the root and the tagged containers, 5 to 12
        // the included bindings, and 13 the one view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 (clItem) hosts reactions and secret message in slots 11 and 12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {11, 12},
            new int[] {R.layout.layout_chat_reactions, R.layout.layout_chat_secret_message});
        // Slot 2 (clMessage) hosts the info strip for plain messages in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {5},
            new int[] {R.layout.layout_chat_info});
        // Slot 3 (clChattingMessageContent) hosts the message body in slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_message"},
            new int[] {6},
            new int[] {R.layout.layout_chat_message});
        // Slot 4 (clExtraContent) includes layout_chat_info twice; the parallel slot array keeps
        // them apart, slot 8 becoming layoutLinkMessageInfo and slot 10 layoutFileMessageInfo, so
        // swapping entries here would swap those two fields.
        sIncludes.setIncludes(4, 
            new String[] {"layout_chat_link", "layout_chat_info", "layout_chat_google_file", "layout_chat_info"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_chat_link, R.layout.layout_chat_info, R.layout.layout_chat_google_file, R.layout.layout_chat_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only message_layout is found by id; every other view is found through its binding tag.
        sViewsWithIds.put(R.id.message_layout, 13);
    }

    public ChatSendNormalMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 sizes the slot array that mapBindings fills; it equals the IncludedLayouts size
        // above and covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ChatSendNormalMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields, one per child binding, numbered 0 to 7 in onFieldChange;
        // the casts below follow the slot plan from the static block.
        super(bindingComponent, root, 8
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[10]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags on the five tagged views once mapping has used them to fill their slots.
        this.chatMessageSwipeLayout.setTag(null);
        this.clChattingMessageContent.setTag(null);
        this.clExtraContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Each child is registered as contained so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.layoutFile);
        setContainedBinding(this.layoutFileMessageInfo);
        setContainedBinding(this.layoutLink);
        setContainedBinding(this.layoutLinkMessageInfo);
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        // Stores this binding on the root view so a later bind on that view returns it rather than
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the eight child bits are cleared because every child
                // is invalidated itself just below, and only 0x100 remains so the next pass sets
                // isSendMessage.
                mDirtyFlags = 0x100L;
        }
        layoutMessageInfo.invalidateAll();
        layoutMessage.invalidateAll();
        layoutLink.invalidateAll();
        layoutLinkMessageInfo.invalidateAll();
        layoutFile.invalidateAll();
        layoutFileMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // Schedules executeBindings; nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; children are then asked one by one, stopping
        // at the first with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMessageInfo.hasPendingBindings()) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All eight children receive the same owner, so observable data in any included layout
        // follows this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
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
        // Field id n sets bit 1<<n in its handler, matching the flag mapping below; for example id
        // 7 (layoutFile) sets 0x80. Unknown ids return false.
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
                return onChangeLayoutFileMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 6 :
                return onChangeLayoutMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) object, fieldId);
            case 7 :
                return onChangeLayoutFile((com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLink(com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding LayoutLink, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row; property-level changes in the
        // child return false, and the same rule holds in every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLinkMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutLinkMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFileMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutFileMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFile(com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding LayoutFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set during this pass stay for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x100, so all three info strips are marked as
        // sent; after only a layoutFile change it is 0x80, 0x80 & 0x100 is 0, and this block is
        // skipped.
        if ((dirtyFlags & 0x100L) != 0) {
                this.layoutFileMessageInfo.setIsSendMessage(true);
                this.layoutLinkMessageInfo.setIsSendMessage(true);
                this.layoutMessageInfo.setIsSendMessage(true);
        }
        // Child bits 0x1 to 0x80 are not tested; every child runs its own pending bindings on each
        // pass, in the same order hasPendingBindings checks them.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutMessage);
        executeBindingsOn(layoutLink);
        executeBindingsOn(layoutLinkMessageInfo);
        executeBindingsOn(layoutFile);
        executeBindingsOn(layoutFileMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x100, so the
     * row counts as pending from the start.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLink
        flag 1 (0x2L): layoutSecretMessage
        flag 2 (0x4L): layoutLinkMessageInfo
        flag 3 (0x8L): layoutMessageInfo
        flag 4 (0x10L): layoutReactions
        flag 5 (0x20L): layoutFileMessageInfo
        flag 6 (0x40L): layoutMessage
        flag 7 (0x80L): layoutFile
        flag 8 (0x100L): isSendMessage
    flag mapping end*/
}
