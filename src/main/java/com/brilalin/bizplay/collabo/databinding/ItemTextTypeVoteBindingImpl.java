/*
 * Binds one vote option row from two variables: a VoteItem for this option and a PostVoteItem for
 * the vote as a whole. Each setter sets its own dirty bit (0x1 item, 0x2 postVoteItem) and
 * requests a rebind. executeBindings then runs the adapter calls whose mask overlaps those bits.
 * VoteBindingAdapterKt functions fill the check icon, image, progress bar, content and count.
 * Three of them take both variables, so a change to either one reruns them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ItemTextTypeVoteBindingImpl extends ItemTextTypeVoteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no expression, so it is found by id into slot 6 rather than by
        // tag.
        sViewsWithIds.put(R.id.cv_vote_image, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTextTypeVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5 and the card at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTextTypeVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Lookup tags are cleared on each view found by tag; the card, found by id, is not touched
        // here.
        this.ivCheck.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvVoteContent.setTag(null);
        this.tvVoteCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask (0x7, 0x6, 0x5), so the first pass runs all adapters.
                mDirtyFlags = 0x4L;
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
        // 27 maps to item and 34 to postVoteItem; any other id returns false with no state change.
        if (27 == variableId) {
            setItem((com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem) variable);
        }
        else if (34 == variableId) {
            setPostVoteItem((com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPostVoteItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem PostVoteItem) {
        this.mPostVoteItem = PostVoteItem;
        synchronized(this) {
            // Bit 0x2 reaches the visibility icon (0x6) and the three combined adapters (0x7), but
            // not the item-only check state and image (0x5).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Flags are taken and zeroed in one locked step so a setter running during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item = mItem;
        com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem postVoteItem = mPostVoteItem;
        java.lang.String itemCheckYn = null;
        java.lang.String itemImageUri = null;
        java.lang.String postVoteItemVotingYn = null;

        // This 0x7 read block serves every later use: checkYn and imageUri for the 0x5 block and
        // votingYn for the 0x7 block. A null variable leaves its values null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.checkYn
                    itemCheckYn = item.getCheckYn();
                    // read item.imageUri
                    itemImageUri = item.getImageUri();
                }
                if (postVoteItem != null) {
                    // read postVoteItem.votingYn
                    postVoteItemVotingYn = postVoteItem.getVotingYn();
                }
        }
        // Example: after only setPostVoteItem the flags are 0x2; this block and the 0x7 block run,
        // and the 0x5 block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the whole PostVoteItem, which may be null.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVisibleVoteCheckIcon(this.ivCheck, postVoteItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When both blocks fire, this runs after the visibility call, so both adapters act on
            // ivCheck in that order.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteCheck(this.ivCheck, itemCheckYn);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteImage(this.ivImage, itemImageUri);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Progress, content and count each combine both variables, so either setter refreshes
            // them.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteProgress(this.progressbar, postVoteItem, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteCheckYN(this.tvVoteContent, item, postVoteItemVotingYn);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteCount(this.tvVoteCount, postVoteItem, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): postVoteItem
        flag 2 (0x4L): null
    flag mapping end*/
}
