/*
 * Concrete binding for the gathered-post row. It maps the row's views into the parent's fields
 * once, at construction, and after that keeps only a dirty flag, since no variable or observable
 * field feeds it. Construction calls invalidateAll, which marks the row dirty and asks for a
 * rebind; the pending pass only clears the flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.brilalin.bizplay.collabo.R;

public class ItemGathertogetherPostBindingImpl extends ItemGathertogetherPostBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ten ids take slots 1 to 10, and the total of 11 passed to mapBindings must cover
        // them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_post_type, 1);
        sViewsWithIds.put(R.id.tv_post_type, 2);
        sViewsWithIds.put(R.id.tv_project_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_image, 5);
        sViewsWithIds.put(R.id.tv_file, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.ll_inactive_comment, 8);
        sViewsWithIds.put(R.id.inactive_comment_count, 9);
        sViewsWithIds.put(R.id.iv_remove, 10);
    }
    // state
    private long mDirtyFlags = -1L;

    public ItemGathertogetherPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGathertogetherPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given in sViewsWithIds. For example, inactive_comment_count
        // maps to 9, so bindings[9] becomes inactiveCommentCount; any change to the id map must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, and setRootTag then links the root view to this binding.
        this.clListContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so a new row counts as pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. The flag starts at -1 from
                // its field, with all bits set.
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
        // Reports every variable id as accepted while storing nothing, so setting a variable
        // changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flag under the same lock is what stops
            // hasPendingBindings from returning true.
            mDirtyFlags = 0;
        }
    }
}
