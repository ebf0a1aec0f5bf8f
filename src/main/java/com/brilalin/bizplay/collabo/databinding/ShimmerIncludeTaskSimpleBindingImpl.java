/*
 * Builds the placeholder view for a compact task row. It holds a title, two small TextViews, a
 * taller TextView, a LinearLayout, an optional post-bottom include and an included user-info
 * binding. Twelve slots are filled from the view tree: slots 8 through 11 are found by id, slot 7
 * is the user-info include, and the remaining slots are found by tag. The constructor's
 * invalidateAll sets flag 0x2, and executeBindings applies four shimmer sizes on that flag before
 * rebinding the user-info child. A change in the child, observed as local field 0, only sets flag
 * 0x1.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerIncludeTaskSimpleBindingImpl extends ShimmerIncludeTaskSimpleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has twelve entries. The user-info layout is inflated inside the root
        // at slot 0 and stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_include_user_info"},
            new int[] {7},
            new int[] {R.layout.shimmer_include_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are looked up by resource id, so their tags are never cleared below.
        sViewsWithIds.put(R.id.shimmer_task, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.shimmer_task_1, 10);
        sViewsWithIds.put(R.id.shimmer_task_2, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostBottomBinding mboundView6;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ShimmerIncludeTaskSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ShimmerIncludeTaskSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved. The superclass receives the id-mapped views (slots 8, 10,
        // 11 and 9), the TextView at slot 1 and the user-info binding at slot 7.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings matched on, and it is done only for
        // views located by tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 6 can be null, and then mboundView6 is null. A non-null view is bound directly and
        // is left out of the invalidation, pending check and rebind steps below.
        this.mboundView6 = (bindings[6] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostBottomBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The title field belongs to the superclass. Its tag is cleared like the other tagged
        // views because executeBindings sizes it too.
        this.shimmerTaskTitle.setTag(null);
        setContainedBinding(this.shimmerUserInfo);
        setRootTag(root);
        // Setting the flags here replaces the all-ones initial value with 0x2, so the first
        // executeBindings applies every size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is overwritten rather than kept, which has no effect because the child
                // is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        shimmerUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own flags are zero, so either source
        // alone makes the result true.
        if (shimmerUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding ShimmerUserInfo, int fieldId) {
        // A user-info change with fieldId 0 marks bit 0x1 and reports the change as handled. Any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are atomic with respect to the other synchronized blocks, so
            // a flag set during binding survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 triggers sizing. With dirtyFlags 0x1 the result of 0x1 & 0x2 is 0, so none
        // of the four adapter calls run and only the child is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.mboundView2, 50, 100);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.mboundView3, 50, 100);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerHeight(this.mboundView5, 80, 150);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.shimmerTaskTitle, 100, 200);
        }
        // Always runs, so a child that was invalidated is rebound even when no sizing happens
        // here.
        executeBindingsOn(shimmerUserInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
