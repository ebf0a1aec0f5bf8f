/*
 * Binds the received file message row. It places the row's views into typed fields and keeps four
 * included layouts in step with the row: user info, message info, reactions and secret message.
 * Construction maps views to slots through sIncludes and sViewsWithIds, then invalidateAll sets
 * the row's own dirty bit. A change notice from an included binding sets that binding's bit in
 * mDirtyFlags. executeBindings clears the bits and runs each included binding in a fixed order,
 * and hasPendingBindings and setLifecycleOwner walk the same four bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;

/**
 *
 * 채팅 파일 메시지 받은 아이템
 *
 */
public class ChatReceiveFileMessageItemBindingImpl extends ChatReceiveFileMessageItemBinding  {

    /**
     * Tells mapBindings where the included layouts sit in a 19-slot array: slot 1 holds reactions
     * in slot 6 and secret message in slot 7, slot 2 holds user info in slot 4, and slot 3 holds
     * message info in slot 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view found by resource id to a fixed slot from 8 to 18. Every index here has to
     * match the slot the constructor casts to that view's type.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts( 19 );
        sIncludes.setIncludes( 1, new String[] { "layout_chat_reactions", "layout_chat_secret_message" }, new int[] { 6, 7 }, new int[] { com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions, com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message } );
        sIncludes.setIncludes( 2, new String[] { "layout_chat_user_info" }, new int[] { 4 }, new int[] { com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info } );
        sIncludes.setIncludes( 3, new String[] { "layout_chat_info" }, new int[] { 5 }, new int[] { com.brilalin.bizplay.collabo.R.layout.layout_chat_info } );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.cv_message_userphoto, 8 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.iv_message_userphoto, 9 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.cl_chatting_message_content, 10 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.rl_disable_file, 11 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.cl_disable_file, 12 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.iv_file_disable, 13 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.tv_file_disable, 14 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.cl_message_file_content, 15 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.iv_message_filetype, 16 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.tv_message_filename, 17 );
        sViewsWithIds.put( com.brilalin.bizplay.collabo.R.id.tv_message_filedescription, 18 );
    }

    /**
     * Fills the array once through mapBindings, using the same count of 19 as sIncludes, then
     * hands it to the three-argument constructor.
     */
    public ChatReceiveFileMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 19, sIncludes, sViewsWithIds ) );
    }
    /**
     * Passes 4 as the local field count, one for each included binding that onFieldChange
     * observes, and casts each slot to the type the superclass parameter expects.
     */
    public ChatReceiveFileMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 4
                , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[5]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[6]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[7]
                , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tags that mapBindings used to find the tagged views, since these views are
        // now held in fields.
        this.chatMessageSwipeLayout.setTag( null );
        this.clItem.setTag( null );
        this.clMessage.setTag( null );
        // Marks each included binding as contained in this row, so a rebind one of them requests
        // is forwarded to this row.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag( null );
        // invalidateAll runs last because it touches the included bindings, which are only ready
        // once every field has been assigned.
        setRootTag( root );
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0x10 alone, which drops any child bits. Right after construction
     * this turns the field's all-ones initial value into 0x10. It then invalidates each included
     * binding and schedules one rebind.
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
     * Returns true as soon as this row has a dirty bit or an included binding has pending work.
     * The children are checked in the same order executeBindings runs them.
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
     * Local ids 0 to 3 are the secret message, message info, user info and reactions bindings, as
     * in the flag mapping below. Any other id returns false.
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
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
     * leaves mDirtyFlags untouched. The next three handlers follow the same rule with bits 0x2,
     * 0x4 and 0x8.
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
     * Takes and clears the flags under the lock, so a change that arrives while binding sets bits
     * for the next pass. Only bit 0x10 causes work here. After construction the snapshot is 0x10,
     * so message info receives setIsSendMessage(false). A later pass with only 0x8 from reactions
     * skips that call. Each included binding runs either way.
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
     * Passes the owner on to every included binding, so observers in the included layouts follow
     * the row's lifecycle.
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
