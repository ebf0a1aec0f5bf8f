/*
 * Binds the received multi-image chat item. The static tables tell mapBindings which of 17 view
 * slots hold plain views and which hold four included sub-bindings, and the constructor passes
 * those slots to the base class fields. A change reported through onFieldChange sets one bit in
 * mDirtyFlags for that child, while invalidateAll sets only bit 0x10 and also invalidates every
 * child. executeBindings takes and clears the bits under the lock, pushes a false send flag into
 * the message info after a full invalidation, then runs each child's pending bindings.
 * hasPendingBindings and setLifecycleOwner walk the same four children.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;

public class ChatReceiveMultiImageMessageItemBindingImpl extends ChatReceiveMultiImageMessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 17 must agree with the count passed to mapBindings, since the highest
        // slot used is 16 (tv_count).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 hosts two includes: reactions land in slot 6 and the secret-message block in slot
        // 7. Names, slots and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {6, 7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        // The user-info include sits under slot 2 and lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_user_info"},
            new int[] {4},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info});
        // The chat-info include under slot 3 lands in slot 5, which the constructor passes on as
        // the message info binding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {5},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // Views found by resource id take slots 8 to 16. Slots 0 to 3 appear in neither table, so
        // they are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_message_userphoto, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_message_userphoto, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_chatting_message_content, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_multi_image, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.layout_multi_image_info, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.pb_image, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_retry, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_stop, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_count, 16);
    }

    public ChatReceiveMultiImageMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every view and included binding into a 17-slot array, then delegates to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ChatReceiveMultiImageMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Each
        // cast picks one slot, so the argument positions must follow the base constructor's
        // parameter order exactly.
        super(bindingComponent, root, 4
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // These views were located through their tags during mapping; clearing the tags afterwards
        // leaves them as ordinary views.
        this.chatMessageSwipeLayout.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child bits are dropped and only the
                // full-rebind bit 0x10 remains; executeBindings tests that bit.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own flags, which this binding's mask does not cover, so each one is
        // invalidated separately.
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; a child is only asked when this binding has nothing
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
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
        // Passes the owner down so each included layout observes the same lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the child whose change it reports. For example, id 2 goes to
        // the user-info handler, which sets bit 0x4. Ids outside 0 to 3 return false, meaning no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        // Only a change covering all of the child's fields marks it dirty; a single named field
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reactions own bit 0x8, the highest child bit; 0x10 is kept for full invalidation.
     */
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reads and clears the flags in one locked step, so bits set while binding runs are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x10 comes only from invalidateAll or the all-ones start value, so the message info
        // is marked as not sent just on a full rebind. A pass with only child bits, such as 0x4,
        // skips this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutMessageInfo.setIsSendMessage(false);
        }
        // Children run after the send flag is set, so layoutMessageInfo binds with the new value
        // in this same pass.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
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
        flag 4 (0x10L): null
    flag mapping end*/
}
