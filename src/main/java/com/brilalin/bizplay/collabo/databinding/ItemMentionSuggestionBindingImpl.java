/*
 * Binds one mention-suggestion row. A Suggestion's user name, job-class name, and company and
 * division names are copied into three text views. setSuggestion or invalidateAll set dirty bits
 * under synchronized(this) and request a rebind. executeBindings then swaps the bits out and
 * writes all three views together. The profile image view is located through an id table but
 * receives no data here.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ItemMentionSuggestionBindingImpl extends ItemMentionSuggestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The profile image has no binding tag, so this table makes mapBindings place it at slot 4
        // by its id.
        sViewsWithIds.put(R.id.iv_profile, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMentionSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the tagged text views, 4 is the profile image from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMentionSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 4 is absent from this list, so the profile view keeps its tag; only the bound views
        // are cleared.
        this.mboundView0.setTag(null);
        this.tvJbclName.setTag(null);
        this.tvSubDescription.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Since it falls inside 0x3, the text views are
                // rewritten even if no suggestion was ever set.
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
        // Only id 40 is routed, to setSuggestion. A wrong object type throws ClassCastException,
        // and any other id returns false.
        if (40 == variableId) {
            setSuggestion((com.brilalin.bizplay.collabo.content.post.Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable com.brilalin.bizplay.collabo.content.post.Suggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            // Bit 0x1 marks a new suggestion; the lock keeps it consistent with the read-and-reset
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change during this pass
        // schedules a new one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rcvrUserNm = null;
        java.lang.String jbclNm = null;
        java.lang.String rcvrCorpNm = null;
        java.lang.String rcvrDvsnNm = null;
        com.brilalin.bizplay.collabo.content.post.Suggestion suggestion = mSuggestion;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null suggestion leaves all four strings null, and those nulls are passed on as
                // is.
                if (suggestion != null) {
                    rcvrUserNm = suggestion.getRcvrUserNm();
                    jbclNm = suggestion.getJbclNm();
                    rcvrCorpNm = suggestion.getRcvrCorpNm();
                    rcvrDvsnNm = suggestion.getRcvrDvsnNm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJbclName, jbclNm);
            // Both the company and the division name go to setSubDescription, which decides how
            // they are combined in one view.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSubDescription(this.tvSubDescription, rcvrCorpNm, rcvrDvsnNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, rcvrUserNm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
