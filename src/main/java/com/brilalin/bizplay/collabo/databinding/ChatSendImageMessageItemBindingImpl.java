/*
 * Binds the views of a chat item layout that has one image view and three included sub-layouts,
 * using a 9-slot array. mapBindings fills slots 0 to 8, the constructor casts them into the
 * parent's fields, links the included bindings and invalidates. Dirty bits 0x1, 0x2 and 0x4 record
 * field 0 changes reported by the secret-message, info and reactions bindings, and 0x8 records a
 * full invalidation. executeBindings reads the bits once, sets the info binding's send flag when
 * 0x8 is present, and runs the included bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatSendImageMessageItemBindingImpl extends ChatSendImageMessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 2 are the root and two containers, 3 to 5 the included bindings, and 6
        // to 8 the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The secret-message and reactions layouts sit inside the slot 1 view and the info layout
        // inside the slot 2 view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {4, 5},
            new int[] {R.layout.layout_chat_reactions, R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {3},
            new int[] {R.layout.layout_chat_info});
        // Only three views are found by id here, matching the three id-based parameters of the
        // parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 7);
        sViewsWithIds.put(R.id.iv_message_image, 8);
    }

    public ChatSendImageMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatSendImageMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the parent constructor's parameter order; for example slot 8
        // becomes ivMessageImage and slot 6 becomes messageLayout.
        super(bindingComponent, root, 3
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Nulls the tags on the three views that have no id mapping, after they are stored in
        // fields.
        this.chatMessageSwipeLayout.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Makes this binding the container of each included binding, so rebinds they request are
        // routed through this one.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8 and drops pending 0x1 to 0x4 bits, since the included bindings
                // are invalidated right after.
                mDirtyFlags = 0x8L;
        }
        layoutMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutSecretMessageChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onLayoutMessageInfoChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onLayoutReactionsChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true; other field ids return false unmarked.
     */
    private boolean onLayoutSecretMessageChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, but for the info binding and bit 0x2.
     */
    private boolean onLayoutMessageInfoChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for the reactions binding and bit 0x4.
     */
    private boolean onLayoutReactionsChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutMessageInfo.setIsSendMessage(true);
        }
        // Runs whatever bits were taken; each included binding decides from its own state what to
        // update.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSecretMessage
        flag 1 (0x2L): layoutMessageInfo
        flag 2 (0x4L): layoutReactions
        flag 3 (0x8L): null
    flag mapping end*/
}
