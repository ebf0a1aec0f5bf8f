/*
 * Connects the deleted message row to its views and keeps three included child bindings in step
 * with it: user info, message info and secret message. A static table maps ten view slots. The
 * constructor resolves them once, clears tags, registers each include and starts a full pass.
 * Child changes and invalidation set bits in mDirtyFlags under the object lock. executeBindings
 * takes and clears those bits in one step, marks message info as not a sent message on a full
 * pass, and runs all three children.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ChatReceiveDeletedMessageItemBindingImpl extends ChatReceiveDeletedMessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 0 to 9. Slots 0 to 2 are tagged views, 3 to 5 hold the include
        // bindings, and 6 to 9 come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Two includes share the host view at slot 1, user info into slot 3 and secret message
        // into slot 5, while message info under slot 2 goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_user_info", "layout_chat_secret_message"},
            new int[] {3, 5},
            new int[] {R.layout.layout_chat_user_info, R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {4},
            new int[] {R.layout.layout_chat_info});
        sViewsWithIds = new SparseIntArray();
        // The content container and the deleted-text view are found by id here, unlike the alarm
        // row, where the container is a tagged view.
        sViewsWithIds.put(R.id.cv_message_userphoto, 6);
        sViewsWithIds.put(R.id.iv_message_userphoto, 7);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 8);
        sViewsWithIds.put(R.id.tv_chat_deleted, 9);
    }

    public ChatReceiveDeletedMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChatReceiveDeletedMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2, matching onFieldChange: 0 is secret
        // message, 1 is message info and 2 is user info.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Only slots 0 to 2 were matched by tag, so those are the views whose tags are cleared;
        // views found by id keep theirs.
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        setRootTag(root);
        // This call comes last, after every include field is set, because it invalidates each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit here, since the three child bits take 0x1 to 0x4.
                mDirtyFlags = 0x8L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // Schedules a pass rather than running one, so repeated invalidations before it runs share
        // a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, even the child-only bits that trigger no work of
            // their own.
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
        // Each include is checked in turn, and the first one with pending work ends the search.
        if (layoutSecretMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three includes receive the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId outside 0 to 2 is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        // Only BR._all marks the row; a single-field change in the child returns false and sets no
        // bit.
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
    public final boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        // Secret message owns bit 0x1 because it holds local field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a bit set during the pass
            // starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		// For example, invalidateAll leaves 0x8, which sets isSendMessage to false. A lone secret
		// message change leaves 0x1, so only the children run.
		if ((dirtyFlags & 0x8L) != 0) {
					this.layoutMessageInfo.setIsSendMessage(java.lang.Boolean.valueOf(false));
		}
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        // All three children run on every pass, whatever bits were set.
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty bits: 0x1 layoutSecretMessage, 0x2 layoutMessageInfo, 0x4 layoutUserInfo, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
