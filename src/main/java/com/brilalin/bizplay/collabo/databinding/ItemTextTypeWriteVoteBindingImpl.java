/*
 * Binds one editable vote option row from a single VoteItem. setItem sets bit 0x1 and requests a
 * rebind. executeBindings reads the item's enable flag, image URI and content and passes them to
 * VoteBindingAdapterKt functions for the frame, image card, edit text, image and remove button.
 * mDirtyFlags holds what is still to be bound and is read and cleared under the binding's lock.
 * invalidateAll's 0x2 bit forces a full pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTextTypeWriteVoteBindingImpl extends ItemTextTypeWriteVoteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTextTypeWriteVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five tagged views at 1 to 5; no view is matched by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTextTypeWriteVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.custom.library.ui.base.BaseEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Each captured view has its lookup tag cleared once it is held in a field.
        this.clFrame.setTag(null);
        this.cvImage.setTag(null);
        this.etContent.setTag(null);
        this.ivImage.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it is in the 0x3 mask, so the first pass binds
                // every view.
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
        // 27 is the id for item; any other id returns false and leaves the binding unchanged.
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
            // Set under the lock executeBindings uses to read and clear the flags, so a change
            // made mid-pass is not dropped.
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
            dirtyFlags = mDirtyFlags;
            // Clearing here lets a setItem made during the pass set its bit again and cause
            // another pass.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item = mItem;
        // These defaults matter when item is null: enable is passed as false, and the image URI
        // and content as null.
        boolean itemEnable = false;
        java.lang.String itemImageUri = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.enable
                    itemEnable = item.isEnable();
                    // read item.imageUri
                    itemImageUri = item.getImageUri();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enable flag drives three views: the frame, the edit text (together with its
            // content) and the remove button.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.clFrame, itemEnable);
            // The same image URI goes to both the card and the image view.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteWriteImage(this.cvImage, itemImageUri);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteContent(this.etContent, itemContent, itemEnable);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteWriteImage(this.ivImage, itemImageUri);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.ivRemove, itemEnable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
