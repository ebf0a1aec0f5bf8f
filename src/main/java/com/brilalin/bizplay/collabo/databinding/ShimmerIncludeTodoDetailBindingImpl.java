/*
 * Builds the placeholder view for a to-do detail screen. It holds a title TextView, two status
 * TextViews, two status CheckBoxes and an underline View, an optional post-bottom include and an
 * included user-info binding. Ten slots are filled: slots 7 to 9 are found by id, slot 6 is the
 * user-info include, and the rest are found by tag. invalidateAll sets flag 0x2, which makes
 * executeBindings size the three TextViews and then rebind the child. A change in the child,
 * observed as local field 0, only sets flag 0x1 and does not trigger the sizing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerIncludeTodoDetailBindingImpl extends ShimmerIncludeTodoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used. The user-info layout is inflated inside the root at slot 0 and lands
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_include_user_info"},
            new int[] {6},
            new int[] {R.layout.shimmer_include_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two status CheckBoxes and the underline are found by id in slots 7, 9 and 8, and are
        // handed to the superclass below.
        sViewsWithIds.put(R.id.shimmer_status, 7);
        sViewsWithIds.put(R.id.v_under_line, 8);
        sViewsWithIds.put(R.id.shimmer_status2, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostBottomBinding mboundView5;
    @NonNull
    public final android.widget.TextView todoTitleTxt;
    @NonNull
    public final android.widget.TextView todoStatusTxt;
    @NonNull
    public final android.widget.TextView todoStatusTxt2;

    public ShimmerIncludeTodoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShimmerIncludeTodoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local observer, id 0, for the user-info binding passed from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared only on views found by tag, leaving the id-mapped CheckBoxes and
        // underline as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 is optional. When it is absent mboundView5 is null; when present it is bound
        // directly and never invalidated, checked or rebound by this class.
        this.mboundView5 = (bindings[5] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostBottomBinding.bind((android.view.View) bindings[5]) : null;
        // Slots 2 to 4 are the three TextViews that executeBindings sizes.
        this.todoTitleTxt = (android.widget.TextView) bindings[2];
        this.todoTitleTxt.setTag(null);
        this.todoStatusTxt = (android.widget.TextView) bindings[3];
        this.todoStatusTxt.setTag(null);
        this.todoStatusTxt2 = (android.widget.TextView) bindings[4];
        this.todoStatusTxt2.setTag(null);
        setContainedBinding(this.shimmerUserInfo);
        setRootTag(root);
        // This must come last so all fields are assigned before the child is invalidated and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags to exactly 0x2, so a pending 0x1 is discarded while
                // the child is still invalidated right after.
                mDirtyFlags = 0x2L;
        }
        shimmerUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether 0x1 or 0x2, reports pending work before the child is
            // asked.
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
        // This binding declares no variables, so each call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding uses the same lifecycle as this one.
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
        // Only field id 0 marks the binding dirty. Other ids return false and leave mDirtyFlags as
        // it was.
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
            // Reading and zeroing together under the lock means a flag set by another thread
            // during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sizing runs only after invalidateAll. A dirtyFlags of 0x1 gives 0x1 & 0x2 equal to 0, so
        // the three calls are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.todoTitleTxt, 80, 250);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.todoStatusTxt, 80, 200);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setShimmerWidth(this.todoStatusTxt2, 80, 200);
        }
        // The child is rebound on every pass, after this binding's own sizes.
        executeBindingsOn(shimmerUserInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
