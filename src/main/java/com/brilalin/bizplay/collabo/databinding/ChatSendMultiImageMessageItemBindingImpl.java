/*
 * Binds the sent multi-image chat row: it resolves the inflated views and three included child
 * bindings into typed fields, then keeps those children in step with this row. A 64-bit dirty mask
 * records which child reported a whole-object change and whether the fixed isSendMessage value
 * still has to be pushed. invalidateAll, the onChange handlers and executeBindings read and write
 * that mask under this object's lock. Every refresh, lifecycle owner and pending-binding query is
 * passed on to the three children.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ChatSendMultiImageMessageItemBindingImpl extends ChatSendMultiImageMessageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indices 0 to 13, the same count passed to mapBindings; each number below
        // names a slot in that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 (clItem) hosts the reactions and secret-message layouts, which land in slots 4
        // and 5; the three arrays are parallel, so their orders must match entry for entry.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {4, 5},
            new int[] {R.layout.layout_chat_reactions, R.layout.layout_chat_secret_message});
        // Slot 2 (clMessage) hosts the info layout, stored in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {3},
            new int[] {R.layout.layout_chat_info});
        // Views found by id rather than by binding tag, each mapped to one of slots 6 to 13; the
        // constructor casts each slot to the view type it expects, so a slot number changed here
        // must be changed in the cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 7);
        sViewsWithIds.put(R.id.rv_multi_image, 8);
        sViewsWithIds.put(R.id.layout_multi_image_info, 9);
        sViewsWithIds.put(R.id.pb_image, 10);
        sViewsWithIds.put(R.id.iv_retry, 11);
        sViewsWithIds.put(R.id.iv_stop, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
    }

    public ChatSendMultiImageMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 14-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ChatSendMultiImageMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per child binding, matching ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked these three views for mapping, now that their slots have
        // been filled.
        this.chatMessageSwipeLayout.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Registers each child with this binding as its container, so a child's own rebind request
        // runs through this parent.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        // Stores this binding on the root view so later bind lookups on that view return it
        // instead of building a second one.
        setRootTag(root);
        // Replaces the all-ones starting mask with just the isSendMessage bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the child bits are dropped because each child is invalidated
                // itself just below, leaving only 0x8 so the next executeBindings pushes
                // isSendMessage again.
                mDirtyFlags = 0x8L;
        }
        layoutMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this row has its own pending bits or any child still has work; children are
        // asked in turn and the first true ends the check.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so observable data inside any included layout follows
        // this row's lifecycle.
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot assigned to each observed child: 0 secret message, 1 info, 2
        // reactions; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        // Only BR._all, a whole-object change, marks the row dirty; a change to a single property
        // of the child returns false here.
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
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reads and clears the mask in one locked step, so a flag set by another thread during
        // this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only after invalidateAll is the info child told it shows a sent message; for example, a
        // reactions change sets just 0x4, 0x4 & 0x8 is 0, so this is skipped while the children
        // below still rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.layoutMessageInfo.setIsSendMessage(true);
        }
        // Child bits 0x1 to 0x4 are not tested here; each child runs its own pending bindings
        // whatever the mask held.
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSecretMessage
        flag 1 (0x2L): layoutMessageInfo
        flag 2 (0x4L): layoutReactions
        flag 3 (0x8L): isSendMessage
    flag mapping end*/
}
