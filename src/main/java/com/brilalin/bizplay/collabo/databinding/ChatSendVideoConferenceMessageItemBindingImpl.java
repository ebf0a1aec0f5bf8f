/*
 * Concrete binding for the sent video-conference message item: it locates the layout's views once,
 * stores them in the inherited fields and keeps the three nested bindings for info, reactions and
 * secret message in step with it. A dirty mask records what needs rebinding, and nested changes
 * and invalidateAll set bits in it. executeBindings takes and clears the mask, marks the info
 * section as a sent message on a full rebind, then runs each nested binding. Lifecycle owner and
 * pending-binding checks are passed on to all three nested bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatSendVideoConferenceMessageItemBindingImpl extends ChatSendVideoConferenceMessageItemBinding  {

    /**
     * Table of 23 slots: the view at slot 1 hosts the reactions and secret-message includes at
     * slots 4 and 5, and the view at slot 2 hosts the info include at slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {4, 5},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {3},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // Maps resource ids to slots 6 to 22 for views found by id; slots 0 to 2 have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 7);
        sViewsWithIds.put(R.id.cl_message_video, 8);
        sViewsWithIds.put(R.id.tv_video_title, 9);
        sViewsWithIds.put(R.id.ll_video_content, 10);
        sViewsWithIds.put(R.id.layout_video_titles, 11);
        sViewsWithIds.put(R.id.tv_video_date_title, 12);
        sViewsWithIds.put(R.id.tv_video_id_title, 13);
        sViewsWithIds.put(R.id.tv_video_hostkey_title, 14);
        sViewsWithIds.put(R.id.layout_video_values, 15);
        sViewsWithIds.put(R.id.tv_video_date, 16);
        sViewsWithIds.put(R.id.tv_video_id, 17);
        sViewsWithIds.put(R.id.tv_video_hostkey, 18);
        sViewsWithIds.put(R.id.cv_video, 19);
        sViewsWithIds.put(R.id.iv_video, 20);
        sViewsWithIds.put(R.id.iv_video_participate, 21);
        sViewsWithIds.put(R.id.tv_video_participate, 22);
    }

    public ChatSendVideoConferenceMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 23-entry array from both tables before the
        // three-argument constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ChatSendVideoConferenceMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per nested binding, matching ids 0 to 2 in
        // onFieldChange. Each slot is cast to its field type, so slot numbers in the tables and
        // these casts must change together; for example, cl_chatting_message_content maps to slot
        // 7, which becomes clChattingMessageContent.
        super(bindingComponent, root, 3
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Only the views at slots 0, 1 and 2, the ones not reached through sViewsWithIds, have
        // their tags reset to null after mapping.
        this.chatMessageSwipeLayout.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, including the all-ones start
                // value; 0x8 is flag 3, the full-rebind bit.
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
            // Returns true while any bit is set here or while any nested binding reports pending
            // work.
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
        
        return true;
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
        // Local field ids belong to this class only: 0 is message info, 1 secret message and 2
        // reactions, and the voice item numbers them differently. Any other id returns false,
        // reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        // Only fieldId 0 marks the binding dirty, setting 0x1 so that hasPendingBindings turns
        // true; other fieldIds return false and leave the mask alone.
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
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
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
            // The copy and clear happen under the lock so that a change arriving while bindings
            // run sets fresh bits for the next pass. Example: a reactions change leaves the mask
            // at 0x4, so dirtyFlags is 0x4; 0x4 & 0x8 is 0, so the send flag is not set again, but
            // the nested bindings still run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The send flag is a constant true, so it is applied only on a full rebind (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutMessageInfo.setIsSendMessage(true);
        }
        // The nested bindings run on every pass whichever bits were set, in info, reactions,
        // secret-message order.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMessageInfo
        flag 1 (0x2L): layoutSecretMessage
        flag 2 (0x4L): layoutReactions
        flag 3 (0x8L): null
    flag mapping end*/
}
