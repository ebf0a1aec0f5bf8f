/*
 * Binds a full vote layout to a single PostVoteItem variable. setItem stores the item, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings runs its work when
 * either bit is set: it reads description, multipleYn and anonymousYn from the item and hands the
 * item or one of those strings to vote binding adapters, one call per bound view. No LiveData or
 * observable field is registered, so the views change only when setItem or invalidateAll is called
 * again.
 */
package com.brilalin.bizplay.collabo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class LayoutFullVoteBindingImpl extends LayoutFullVoteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views fill slots 14 to 20 of the bindings array; slots 0 to 13 are views found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vote_state, 14);
        sViewsWithIds.put(R.id.rv_vote_list, 15);
        sViewsWithIds.put(R.id.cl_add_vote, 16);
        sViewsWithIds.put(R.id.et_content, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.cv_image, 19);
        sViewsWithIds.put(R.id.iv_image, 20);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutFullVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 slots: 0 to 13 come from layout tags and 14 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutFullVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.custom.library.ui.base.BaseEditText) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find the views with bindings; the
        // id-only views carry no such tag and are not listed.
        this.btnVote.setTag(null);
        this.cdAddVote.setTag(null);
        this.clVoteOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvJoinCount.setTag(null);
        this.tvOptionMessage.setTag(null);
        this.tvVoteAnonymous.setTag(null);
        this.tvVoteDescription.setTag(null);
        this.tvVoteEnd.setTag(null);
        this.tvVoteMultipleChoice.setTag(null);
        this.tvVoteTitle.setTag(null);
        this.vOptionLine1.setTag(null);
        this.vOptionLine2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass the 0x3 mask in executeBindings and rebind every
                // view.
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
        // 27 is the same id passed to notifyPropertyChanged in setItem; any other id returns
        // false.
        if (27 == variableId) {
            setItem((com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem Item) {
        // Stored before the bit is set, so the pass started by requestRebind sees this item; a
        // null item is accepted.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving mid-pass sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem item = mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemMultipleYn = null;
        java.lang.String itemAnonymousYn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the adapters below still run,
                // receiving null for both the item and the strings.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.multipleYn
                    itemMultipleYn = item.getMultipleYn();
                    // read item.anonymousYn
                    itemAnonymousYn = item.getAnonymousYn();
                }
        }
        // Both bits lead to the same full refresh, so every view is rebound whenever the item is
        // set or everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVisibleAfterVoteEnd(this.btnVote, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVisibleAddVoteButton(this.cdAddVote, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteAnonymousYn(this.clVoteOption, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteEndTime(this.tvEndDate, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteJoinCount(this.tvJoinCount, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteOptionMessage(this.tvOptionMessage, item);
            // bindPostVoteAnonymousYn takes the whole item for clVoteOption but the anonymousYn
            // string here, so the overload is chosen by argument type.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteAnonymousYn(this.tvVoteAnonymous, itemAnonymousYn);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteDescription(this.tvVoteDescription, itemDescription);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVisibleVoteForceEnd(this.tvVoteEnd, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteMultipleYn(this.tvVoteMultipleChoice, itemMultipleYn);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteTitle(this.tvVoteTitle, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteOptionLine1(this.vOptionLine1, item);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteOptionLine2(this.vOptionLine2, item);
        }
    }
}
