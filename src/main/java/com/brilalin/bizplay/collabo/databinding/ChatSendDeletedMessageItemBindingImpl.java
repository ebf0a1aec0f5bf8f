/*
 * Concrete binding for the deleted-message row. mapBindings fills a seven-slot array guided by the
 * include and id tables, and the constructor casts those slots into the parent's fields and
 * registers the two included bindings. Change notices from the includes set dirty bits 0x1 and
 * 0x2, while invalidateAll sets bit 0x4 and passes down to both children. executeBindings uses bit
 * 0x4 to mark the message info as a sent message, then rebinds the two children in a fixed order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatSendDeletedMessageItemBindingImpl extends ChatSendDeletedMessageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root clItem at 0, clMessage at 1, the two includes at 2 and 3, and the
        // three id-only views at 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The secret-message include sits directly under the root at slot 0, while the info
        // include sits inside slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_secret_message"},
            new int[] {3},
            new int[] {R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_info"},
            new int[] {2},
            new int[] {R.layout.layout_chat_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 4);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 5);
        sViewsWithIds.put(R.id.tv_chat_deleted, 6);
    }

    public ChatSendDeletedMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatSendDeletedMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, which match onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Only the two tagged layouts are cleared. The views at slots 4 to 6 were found through
        // sViewsWithIds.
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutSecretMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit that executeBindings checks. The child bits stay
                // clear because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutMessageInfo.invalidateAll();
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
        // Pending work in either include counts as pending for this row.
        if (layoutMessageInfo.hasPendingBindings()) {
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
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the include slots from the flag mapping: 0 is the secret message and 1
        // is the message info. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutSecretMessageChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onLayoutMessageInfoChanged((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutSecretMessageChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1 and returns true so a rebind is requested; other
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutMessageInfoChanged(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        // Same rule as above, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change that arrives mid-bind set new
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x4, so the send flag is set to true. A later notice
        // from the info include gives 0x2, which skips this and only rebinds the children.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutMessageInfo.setIsSendMessage(true);
        }
        // The children are bound after the flag is written, so layoutMessageInfo picks up true in
        // this same pass.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSecretMessage
        flag 1 (0x2L): layoutMessageInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
