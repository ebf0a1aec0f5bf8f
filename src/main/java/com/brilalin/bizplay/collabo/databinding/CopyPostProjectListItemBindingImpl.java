/*
 * Supplies the concrete views for CopyPostProjectListItemBinding and tracks whether a rebind is
 * pending. A static id-to-slot table tells mapBindings where each child goes in a seven-slot
 * array. The private constructor unpacks that array into the parent's fields, and executeBindings
 * only clears a dirty bit, since no variables exist.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.brilalin.bizplay.collabo.R;

public class CopyPostProjectListItemBindingImpl extends CopyPostProjectListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array, from 1 to 6. Slot 0 is reserved
        // for the root, which mapBindings fills without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_project_image, 1);
        sViewsWithIds.put(R.id.tv_project_title, 2);
        sViewsWithIds.put(R.id.fl_badge_group, 3);
        sViewsWithIds.put(R.id.iv_badge, 4);
        sViewsWithIds.put(R.id.iv_current_badge, 5);
        sViewsWithIds.put(R.id.iv_checkbox, 6);
    }
    // state
    private long mDirtyFlags = -1L;

    public CopyPostProjectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover the root plus the six ids in sViewsWithIds; a smaller count would
        // leave the higher slots unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CopyPostProjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: for example, slot 2 is the title but slot 3 is the
        // badge group. Each cast must follow the table above, not the parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.clParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every access to mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, as no variable is read here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so a rebind only resets the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
