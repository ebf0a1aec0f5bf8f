/*
 * Connects the alarm message row to its views and keeps two included child bindings, user info and
 * message info, in step with it. A static table maps nine view slots, and the constructor resolves
 * them once, clears their tags and starts a first full pass. Child changes and invalidation set
 * bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits in one
 * step, marks the message info block as not a sent message on a full pass, and then runs each
 * child's pending bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ChatReceiveAlarmMessageItemBindingImpl extends ChatReceiveAlarmMessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 0 to 8. Slot 0 is the root, 1 to 3 are tagged views, 4, 7 and 8 come
        // from the ids below, and 5 and 6 hold the include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The user info include sits inside the view at slot 1 and its binding goes into slot 5.
        // The next call does the same for the message info include, from slot 2 into slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_user_info"},
            new int[] {5},
            new int[] {R.layout.layout_chat_user_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {6},
            new int[] {R.layout.layout_chat_info});
        sViewsWithIds = new SparseIntArray();
        // layout_notice lands in slot 4 as a plain view, which the constructor then wraps itself.
        sViewsWithIds.put(R.id.layout_notice, 4);
        sViewsWithIds.put(R.id.cv_message_userphoto, 7);
        sViewsWithIds.put(R.id.iv_message_userphoto, 8);
    }

    public ChatReceiveAlarmMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatReceiveAlarmMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which match the cases in onFieldChange.
        // The notice view goes through its own bind call, so no invalidation or rebind in this
        // class reaches it.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[6]
            , bindings[4] != null ? ItemChatReceiveMessageNoticeBinding.bind((android.view.View) bindings[4]) : null
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slots 0 to 3 were found by their tags during mapping, so those tags are cleared here.
        // setRootTag then stores this binding on the root view.
        this.clChattingMessageContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        setRootTag(root);
        // This call must come after every field is assigned, because it touches both includes; it
        // schedules the first pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, since 0x4 alone forces a full pass and
                // any older bits add nothing to it.
                mDirtyFlags = 0x4L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including the child-change bits 0x1 and 0x2, even
            // though only 0x4 drives work of its own in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either include has some.
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutMessageInfo.hasPendingBindings()) {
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
        // Passes the owner down so both includes observe with the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        // Only a change to the whole child (BR._all) marks this row; a change to a single named
        // field of the child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		// For example, after invalidateAll the snapshot is 0x4, so isSendMessage is set to false.
		// After only a user info change the snapshot is 0x2, the test fails, and just the children
		// run.
		if ((dirtyFlags & 0x4L) != 0) {
					this.layoutMessageInfo.setIsSendMessage(java.lang.Boolean.valueOf(false));
		}
        // The children run after the parent's assignment, so message info binds with isSendMessage
        // already applied.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
    }
    // dirty bits: 0x1 layoutMessageInfo, 0x2 layoutUserInfo, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
