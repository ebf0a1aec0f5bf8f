/*
 * Binds a VoteItem and a PostVoteItem onto a vote row made of two check icons, a progress bar and
 * two text views, pushing every value through VoteBindingAdapterKt functions. Each setter stores
 * its variable, sets its own dirty bit (0x1 for item, 0x2 for postVoteItem) and requests a rebind,
 * while invalidateAll sets 0x4 to force a full refresh. executeBindings takes and clears the dirty
 * bits under the lock, reads only the fields those bits need, and then calls each adapter whose
 * inputs changed. The views come from the bindings array that mapBindings fills, with the root
 * layout in slot 0.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDateTypeVoteBindingImpl extends ItemDateTypeVoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDateTypeVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array; because sIncludes and sViewsWithIds
        // are null, every bound view is found by its layout tag rather than by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDateTypeVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to locate each view, on all five child views
        // and on the root layout.
        this.ivCheck.setTag(null);
        this.ivVoteCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvVoteContent.setTag(null);
        this.tvVoteCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even if neither variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone matches the 0x7, 0x6 and 0x5 masks, so every
                // adapter call runs.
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
        // Any ID other than 27 or 34 returns false, which tells the caller that this layout has no
        // such variable.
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
            // OR keeps any bits from earlier changes that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPostVoteItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem PostVoteItem) {
        this.mPostVoteItem = PostVoteItem;
        synchronized(this) {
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
        // Copying and clearing the flags under the same lock the setters use means a setter that
        // runs during this pass sets a fresh bit and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item = mItem;
        com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem postVoteItem = mPostVoteItem;
        java.lang.String itemCheckYn = null;
        java.lang.String postVoteItemVotingYn = null;
        java.lang.String itemContent = null;

        // 0x7 matches any change; checkYn and votingYn are read whenever anything is dirty,
        // because bindVoteCheckYN uses both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.checkYn
                    itemCheckYn = item.getCheckYn();
                }
                if (postVoteItem != null) {
                    // read postVoteItem.votingYn
                    postVoteItemVotingYn = postVoteItem.getVotingYn();
                }
                // content depends only on item, so it is read only when bit 0x1 or 0x4 is set.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                }
        }
        // Example: after only setPostVoteItem, dirtyFlags is 0x2; 0x2&0x6 is nonzero, so the icon
        // visibility is rebound, 0x2&0x5 is zero, so bindVoteCheck and bindVoteDate are skipped,
        // and the 0x7 block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVisibleVoteCheckIcon(this.ivCheck, postVoteItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ivCheck is also passed to bindVisibleVoteCheckIcon above; when both blocks run, that
            // call happens first.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteCheck(this.ivCheck, itemCheckYn);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteDate(this.tvVoteContent, itemContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These three adapters take inputs from both variables, so they run on any change; a
            // variable that is null is passed as null.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteCheckYN(this.ivVoteCheck, itemCheckYn, postVoteItemVotingYn);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteProgress(this.progressbar, postVoteItem, item);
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
