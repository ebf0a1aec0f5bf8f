/*
 * Writes a nullable sub-task count into tvSubTaskCount through
 * BindingAdapters.bindIntegerToString, the only value this title row binds. setSubTaskItemCount
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and rewrites the count when either bit
 * is set. The other views are located by resource ID and handed to the base class with nothing
 * bound to them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SubTaskTitleItemBindingImpl extends SubTaskTitleItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold views located by ID, which the constructor passes to the base class in
        // its parameter order. Slot 1 is tvSubTaskCount and slot 0 is the root.
        sViewsWithIds.put(R.id.clItem, 2);
        sViewsWithIds.put(R.id.ivAddSubTask, 3);
        sViewsWithIds.put(R.id.tvTitleSubTask, 4);
        sViewsWithIds.put(R.id.llAddSubTaskItem, 5);
        sViewsWithIds.put(R.id.tvAddSubTaskItem, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubTaskTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, cover the root, the count text and the five ID-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubTaskTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the count view carried binding tags, so only their tags are cleared.
        this.tvSubTaskCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 39 matches the id the setter passes to notifyPropertyChanged. A non-Integer value
        // throws ClassCastException at the cast, and any other id returns false.
        if (39 == variableId) {
            setSubTaskItemCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTaskItemCount(@Nullable Integer SubTaskItemCount) {
        this.mSubTaskItemCount = SubTaskItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            mDirtyFlags = 0;
        }
        java.lang.Integer subTaskItemCount = mSubTaskItemCount;

        // Mask 0x3 covers both bits, so both the first pass after invalidateAll and a later setter
        // call reach the adapter. A null count is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindIntegerToString(this.tvSubTaskCount, subTaskItemCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): subTaskItemCount
        flag 1 (0x2L): null
      flag mapping end*/
}
