/*
 * Binds the sent-reminder chat item: a root ConstraintLayout (slot 0), an inner content
 * ConstraintLayout (slot 1), and two included layouts, chat info (slot 2) and chat message (slot
 * 3). The constructor maps the view tree into a slot array and hands the typed entries to the
 * superclass. It then registers both includes as children and calls invalidateAll. That call
 * leaves only the full-refresh bit 0x4 set, so the first executeBindings marks the info include as
 * a sent message and then rebinds both includes. The bits 0x1 and 0x2 record changes reported by
 * the includes, and every read or write of mDirtyFlags is guarded by this object's lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatSendReminderMessageItemBindingImpl extends ChatSendReminderMessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 equals the slot count passed to mapBindings. Slot 0 (the root)
        // includes layout_chat_info into slot 2, and slot 1 includes layout_chat_message into slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_info"},
            new int[] {2},
            new int[] {R.layout.layout_chat_info});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_message"},
            new int[] {3},
            new int[] {R.layout.layout_chat_message});
        // No view here is located by resource id alone, so every bound view comes from a binding
        // tag or an include.
        sViewsWithIds = null;
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatSendReminderMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 4-element array, indexed as declared in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChatSendReminderMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed includes, and onFieldChange uses the same ids:
        // 0 is layoutMessage and 1 is layoutMessageInfo.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.clChattingMessageContent.setTag(null);
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutMessageInfo);
        // The root is kept in its own field, because the superclass stores only the inner content
        // layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // This must run after the fields above are set, because invalidateAll calls into both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so only the full-refresh bit 0x4 remains. For
                // example, stale bits 0x1 or 0x2 are dropped here, since the includes are
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated outside the lock, so this object's lock is not held while
        // the child bindings run their own code.
        layoutMessageInfo.invalidateAll();
        layoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work on this binding is checked first. The includes are consulted only when
            // its own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutMessage.hasPendingBindings()) {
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
        // Passes the owner on so that observable data inside both includes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id falls through to false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding LayoutMessage, int fieldId) {
        // Field id 0 is the whole-object change id, and only that id marks this binding dirty.
        // Returning true requests a rebind.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets the property. For example, flags of 0x1 alone skip this block
        // and go straight to the include rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
                layoutMessageInfo.setIsSendMessage(true);
        }
        // Both includes are rebound on every pass, and each one applies only its own pending
        // changes.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutMessage);
    }
}
