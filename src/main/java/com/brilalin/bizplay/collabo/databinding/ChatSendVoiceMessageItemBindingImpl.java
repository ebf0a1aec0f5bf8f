/*
 * Concrete binding for the sent voice message item: it maps the layout's views into the inherited
 * fields and keeps four nested bindings, for info, player, reactions and secret message, in step
 * with this one. Each nested change sets its own bit in a dirty mask, and invalidateAll sets a
 * full-rebind bit. executeBindings takes and clears the mask, marks the info section as sent on a
 * full rebind, then runs all four nested bindings in a fixed order. Lifecycle owner and pending
 * checks pass on to each nested binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatSendVoiceMessageItemBindingImpl extends ChatSendVoiceMessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the view at slot 1 hosts reactions and secret message at slots 6 and 7, slot
        // 2 hosts info at slot 4, and slot 3 hosts the player at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {6, 7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {4},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_player"},
            new int[] {5},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_player});
        // message_layout is the only view found by id, at slot 8; slots 0 to 3 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 8);
    }

    public ChatSendVoiceMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatSendVoiceMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one per nested binding, matching ids 0 to 3 in
        // onFieldChange; each slot's cast must match the tables above.
        super(bindingComponent, root, 4
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) bindings[5]
            );
        // All four plain views outside sViewsWithIds, slots 0 to 3, have their tags reset to null
        // after mapping.
        this.chatMessageSwipeLayout.setTag(null);
        this.clChattingMessageContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.player);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-rebind bit; assigning it replaces any earlier bits,
                // including the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        layoutMessageInfo.invalidateAll();
        player.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this mask is nonzero or while any nested binding has work,
            // checked in info, player, reactions, secret-message order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (player.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        player.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids differ from the video item: 0 is secret message, 1 info, 2 reactions and 3
        // player; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
            case 3 :
                return onChangePlayer((com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayer(com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding Player, int fieldId) {
        // Only fieldId 0 counts and sets 0x8 for the player; other fieldIds return false and leave
        // the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock so that bits set during binding wait
            // for the next pass. Example: after a player change the mask is 0x8; 0x8 & 0x10 is 0,
            // so the send flag is skipped, but every nested binding still runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The send flag is a constant true, so it is applied only when the full-rebind bit is set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutMessageInfo.setIsSendMessage(true);
        }
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(player);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSecretMessage
        flag 1 (0x2L): layoutMessageInfo
        flag 2 (0x4L): layoutReactions
        flag 3 (0x8L): player
        flag 4 (0x10L): null
    flag mapping end*/
}
