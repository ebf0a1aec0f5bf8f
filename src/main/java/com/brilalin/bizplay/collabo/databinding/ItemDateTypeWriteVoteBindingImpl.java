/*
 * Binds one VoteItem onto a row that shows a date text and a remove icon, sending the item's
 * enable flag and content through VoteBindingAdapterKt functions. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 to force a full refresh.
 * executeBindings takes and clears the bits under the lock and, if either bit is set, reads the
 * item and runs all three adapters. The views are taken from a three-slot bindings array, with the
 * root layout in slot 0.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDateTypeWriteVoteBindingImpl extends ItemDateTypeWriteVoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDateTypeWriteVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout plus the two child views, all found by layout tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDateTypeWriteVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the first view argument and bindings[1] the second; tvDate and ivRemove
        // are used as these two views below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is assigned rather than ORed, and the 0x3 mask
                // in executeBindings matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 27 is accepted here; any other ID returns false, with nothing stored.
        if (27 == variableId) {
            setItem((com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits that earlier calls set and that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item = mItem;
        // Defaults apply when item is null: the remove icon and the date background get false, and
        // the date text gets null.
        boolean itemEnable = false;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.enable
                    itemEnable = item.isEnable();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // This uses the same 0x3 mask as the read block, so a change to the item or a full refresh
        // both run the three adapter calls.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.ivRemove, itemEnable);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteDate(this.tvDate, itemContent);
            // tvDate gets two adapter calls, one for its text and one for its enabled-state
            // background, and both see the same itemEnable value.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnableTextViewBackGround(this.tvDate, itemEnable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
