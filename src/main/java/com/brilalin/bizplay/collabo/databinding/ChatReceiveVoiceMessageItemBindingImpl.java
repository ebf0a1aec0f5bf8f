/*
 * Wires up a chat row layout that holds five included sub-layouts. The static tables tell
 * mapBindings where the includes and two id-only views sit in a 12-slot array, and the constructor
 * casts those slots into the parent binding's fields. Each include is a contained binding listed
 * at local field ids 0 to 4, and a change notice from any of them sets its own bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * all five children. The only value this class writes itself is a false send flag on the
 * message-info layout, and it writes it only after a full invalidate.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatReceiveVoiceMessageItemBindingImpl extends ChatReceiveVoiceMessageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root, 1 to 4 are views that hold includes, 5 to 9 are the
        // included bindings and 10 to 11 are the id-only views. The same count goes to mapBindings
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 holds two includes, reactions at slot 8 and secret message at slot 9. The string
        // array gives each include's tag, and the int arrays give its slot and layout resource, so
        // all three arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {8, 9},
            new int[] {R.layout.layout_chat_reactions,
                R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_user_info"},
            new int[] {5},
            new int[] {R.layout.layout_chat_user_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {6},
            new int[] {R.layout.layout_chat_info});
        sIncludes.setIncludes(4, 
            new String[] {"layout_player"},
            new int[] {7},
            new int[] {R.layout.layout_player});
        // Views reached only by id get the two slots after the includes, which the constructor
        // casts to a CardView and an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_message_userphoto, 10);
        sViewsWithIds.put(R.id.iv_message_userphoto, 11);
    }

    public ChatReceiveVoiceMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array using sIncludes and
        // sViewsWithIds, so the three-argument constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ChatReceiveVoiceMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, which matches the five onFieldChange cases and dirty bits
        // 0x1 to 0x10. Each cast holds only while its slot index agrees with the tables above.
        super(bindingComponent, root, 5
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) bindings[7]
            );
        // Tags that were used to find these views during mapping are cleared once the views are
        // held in fields.
        this.chatMessageSwipeLayout.setTag(null);
        this.clChattingMessageContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Registering each include as a contained binding links it to this one as a child.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        setContainedBinding(this.player);
        setRootTag(root);
        // Starts the first bind. mDirtyFlags begins as all ones, and invalidateAll narrows it to
        // bit 0x20, which is the bit executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-binding bit. The five child bits stay clear because each child
                // is invalidated on its own below.
                mDirtyFlags = 0x20L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        player.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts as pending for this row, even when this row's
        // own flags are zero.
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        player.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each include was registered under, as listed in the flag
        // mapping at the end of the class. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutSecretMessageChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onLayoutMessageInfoChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onLayoutUserInfoChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
            case 3 :
                return onLayoutReactionsChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
            case 4 :
                return onPlayerChanged((com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutSecretMessageChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        // Only fieldId 0 from the child counts as a change. It sets bit 0x1 and returns true so a
        // rebind is requested; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, with bit 0x2.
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
     * Same rule, with bit 0x4.
     */
    private boolean onLayoutUserInfoChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8.
     */
    private boolean onLayoutReactionsChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10.
     */
    private boolean onPlayerChanged(com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the whole-binding bit is set. For example, flags 0x22 pass this test,
        // while 0x02, from a message-info notice alone, skip it and only rebind the children.
        if ((dirtyFlags & 0x20L) != 0) {
                this.layoutMessageInfo.setIsSendMessage(false);
        }
        // The children are bound after the flag is written, so layoutMessageInfo picks up false in
        // this same pass.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(player);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSecretMessage
        flag 1 (0x2L): layoutMessageInfo
        flag 2 (0x4L): layoutUserInfo
        flag 3 (0x8L): layoutReactions
        flag 4 (0x10L): player
        flag 5 (0x20L): null
    flag mapping end*/
}
