/*
 * Binds the modify-history list fragment layout, which has no expressions or includes. It maps
 * twelve views into binding slots and holds a fragment reference. Since nothing is observed, the
 * dirty flag only reports pending work between invalidateAll and executeBindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentModifyHistoryListBindingImpl extends FragmentModifyHistoryListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 1 to 11 come from these ids, and slot 0 is the root view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_TitleBar, 1);
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.rl_Back, 3);
        sViewsWithIds.put(R.id.iv_Back, 4);
        sViewsWithIds.put(R.id.rl_fold, 5);
        sViewsWithIds.put(R.id.iv_fold, 6);
        sViewsWithIds.put(R.id.rl_home, 7);
        sViewsWithIds.put(R.id.iv_home, 8);
        sViewsWithIds.put(R.id.tv_Title, 9);
        sViewsWithIds.put(R.id.rv_history_list, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentModifyHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no local observable fields, which is why onFieldChange handles
     * none.
     */
    public FragmentModifyHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation and stays set until executeBindings clears it, so
     * hasPendingBindings reports true in between.
     */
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

    /**
     * Accepts only variable id 16, whose value must be a ModifyHistoryListFragment; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking dirty or requesting a rebind.
     */
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment Fragment) {
        this.mFragment = Fragment;
    }


    /**
     * With no observed fields, every notification returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing reads the flags here; clearing them ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, then the constructor's invalidateAll replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
