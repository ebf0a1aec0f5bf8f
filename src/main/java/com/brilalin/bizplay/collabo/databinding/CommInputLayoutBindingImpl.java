/*
 * Concrete binding for comm_input_layout that exposes its views but binds no variables or
 * observables. setVariable stores nothing, onFieldChange always returns false, and executeBindings
 * only clears the dirty bit. The constructor gathers the views through mapBindings and passes them
 * to the base class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommInputLayoutBindingImpl extends CommInputLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.editText, 1);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_OptionButtons, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_TextClear, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tbtn_Validation, 4);
    }

    public CommInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.custom.library.ui.base.BaseEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Clears the tag on the root container, the one view that is not located through
        // sViewsWithIds.
        this.clInputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit, so hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Reports every id as accepted, although there are no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no values to push into views; zeroing the flags simply ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
