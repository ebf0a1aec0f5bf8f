/*
 * Builds the placeholder view for a task detail screen. It holds a ConstraintLayout root, a
 * LinearLayout, two TextViews, an optional post-bottom include and an included user-info binding.
 * Construction maps the view tree into six slots and then calls invalidateAll, which sets flag
 * 0x2. The next executeBindings sizes the two TextViews through BindingAdapters and then rebinds
 * the user-info child. The child is the only observed field, and a change in it only sets flag
 * 0x1.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerIncludeTaskDetailBindingImpl extends ShimmerIncludeTaskDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 through 5 are filled. Slot 5 receives the user-info binding inflated inside the
        // root at slot 0, and no view is found by id because sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_include_user_info"},
            new int[] {5},
            new int[] {R.layout.shimmer_include_user_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostBottomBinding mboundView4;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ShimmerIncludeTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShimmerIncludeTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observer slot. Its id 0 is the one onFieldChange dispatches to
        // the user-info binding.
        super(bindingComponent, root, 1
            , (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 may be null, and then mboundView4 stays null. When it is present it is bound
        // directly and is never registered as a contained binding, so this class neither
        // invalidates nor rebinds it.
        this.mboundView4 = (bindings[4] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostBottomBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.shimmerUserInfo);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mDirtyFlags is replaced by 0x2
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the child is
                // invalidated on the next line regardless.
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
        if (shimmerUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as set and nothing is stored.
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
    /**
     * Only fieldId 0 sets flag 0x1. Other field ids return false and leave the flags unchanged.
     */
    private boolean onUserInfoChanged(com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding ShimmerUserInfo, int fieldId) {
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
            // The flags are read and reset under the lock, so a change arriving mid-pass sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After a user-info change dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the sizes are skipped
        // and only the child rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.mboundView2, 100, 250);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerHeight(this.mboundView3, 150, 200);
        }
        // This runs on every pass whatever the flags are, so the child applies its own pending
        // changes last.
        executeBindingsOn(shimmerUserInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
