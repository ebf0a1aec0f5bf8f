/*
 * Binds the views of a chat message row layout to typed fields and keeps three included sub-layout
 * bindings in step with it. The constructor resolves every view through mapBindings into a 16-slot
 * array and casts each slot into the parent's fields in the parent's parameter order. It then
 * links the included bindings to this one and invalidates so the first pass runs. A long of dirty
 * bits records pending work: 0x1, 0x2 and 0x4 are set when the secret-message, info or reactions
 * binding reports field 0 changed, and 0x8 is set by invalidateAll. executeBindings consumes the
 * bits and then executes each included binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatSendFileMessageItemBindingImpl extends ChatSendFileMessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 is the number of binding slots, indices 0 to 15, that the constructor reads
        // back from the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Layouts included inside the view in slot 1 get their bindings stored in slots 4 and 5,
        // and the layout included in slot 2's view goes to slot 3; names, slots and layout ids are
        // matched by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {4, 5},
            new int[] {R.layout.layout_chat_reactions, R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {3},
            new int[] {R.layout.layout_chat_info});
        // Maps view ids to slots 6 to 15, so mapBindings puts each view carrying one of these ids
        // at that index; slots 0 to 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 7);
        sViewsWithIds.put(R.id.rl_disable_file, 8);
        sViewsWithIds.put(R.id.cl_disable_file, 9);
        sViewsWithIds.put(R.id.iv_file_disable, 10);
        sViewsWithIds.put(R.id.tv_file_disable, 11);
        sViewsWithIds.put(R.id.cl_message_file_content, 12);
        sViewsWithIds.put(R.id.iv_message_filetype, 13);
        sViewsWithIds.put(R.id.tv_message_filename, 14);
        sViewsWithIds.put(R.id.tv_message_filedescription, 15);
    }

    public ChatSendFileMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 16 slots before delegating, so the second constructor always works on an array
        // already populated by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ChatSendFileMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, which onFieldChange sees
        // as ids 0 to 2. Each argument casts a slot to the type of the matching parent parameter,
        // so moving a slot index here puts a different view into that field.
        super(bindingComponent, root, 3
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the three views that have no id entry in sViewsWithIds, once they
        // have been captured into fields.
        this.chatMessageSwipeLayout.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Links each included binding to this one as its container, so a rebind that an included
        // binding requests is handled through this binding.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setRootTag(root);
        // Sets the starting dirty state, so the first executeBindings pushes the send flag into
        // the info layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 to 0x4 bits are dropped and only 0x8
                // remains, because the three included bindings are invalidated directly below.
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
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false without
     * marking.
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
    private boolean onLayoutMessageInfoChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // These calls run on every pass, whatever bits were set.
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
