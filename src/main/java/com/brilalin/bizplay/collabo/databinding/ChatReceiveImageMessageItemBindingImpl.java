/*
 * Binds the received image message row in the same way as the file row, with fewer slots. Views
 * are mapped into a 12-slot array, four included bindings are observed, and one dirty bit each
 * records their whole-object changes. Bit 0x10 stands for the row's own first pass. invalidateAll
 * sets only 0x10 and invalidates every child. executeBindings clears the flags, sets message info
 * to not-sent when 0x10 was present, and runs each child.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;

/**
 *
 * 채팅 이미지 메시지 받은 아이템
 *
 */
public class ChatReceiveImageMessageItemBindingImpl extends ChatReceiveImageMessageItemBinding  {

    /**
     * Sets up 12 slots. clItem (slot 1) contains reactions (6) and secret message (7),
     * messageLayout (slot 2) contains user info (4), and clMessage (slot 3) contains message info
     * (5).
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 11 hold the user photo card, user photo image, content container and message
     * image. The constructor casts these same indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts( 12 );
        sIncludes.setIncludes( 1, new String[] { "layout_chat_reactions", "layout_chat_secret_message" }, new int[] { 6, 7 }, new int[] { com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions, com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message } );
        sIncludes.setIncludes( 2, new String[] { "layout_chat_user_info" }, new int[] { 4 }, new int[] { com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info } );
        sIncludes.setIncludes( 3, new String[] { "layout_chat_info" }, new int[] { 5 }, new int[] { com.brilalin.bizplay.collabo.R.layout.layout_chat_info } );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.cv_message_userphoto, 8 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.iv_message_userphoto, 9 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.cl_chatting_message_content, 10 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.iv_message_image, 11 );
    }

    /**
     * mapBindings runs before the instance exists, using the same slot count of 12 as sIncludes.
     */
    public ChatReceiveImageMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 12, sIncludes, sViewsWithIds ) );
    }
    /**
     * Slot order follows the superclass parameters: 0 swipe layout, 10 content, 1 clItem, 3
     * clMessage, 8 and 9 user photo, 11 image, 5, 6, 7 and 4 the included bindings, and 2
     * messageLayout.
     */
    public ChatReceiveImageMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 4
                , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[5]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[6]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[7]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Clears the tags that located slots 0 to 3 once those views are held in fields.
        this.chatMessageSwipeLayout.setTag( null );
        this.clItem.setTag( null );
        this.clMessage.setTag( null );
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag( null );
        setRootTag( root );
        // Leaves mDirtyFlags at 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Any pending child bits are dropped, which is harmless
     * because each child is invalidated right after.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits on the first dirty source: the row's own flags first, then each child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Any local id outside 0 to 3 is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Reacts only to BR._all. The handlers for message info, user info and reactions set 0x2, 0x4
     * and 0x8 in the same way.
     */
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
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
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot-and-clear under the lock keeps concurrent notices for the next pass. With the
     * snapshot 0x10, message info is marked not-sent. With only 0x2, it is not set again, but all
     * four children still run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                this.layoutMessageInfo.setIsSendMessage(false);
        }
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }

    /**
     * Keeps the owner of the four included bindings the same as the row's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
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
