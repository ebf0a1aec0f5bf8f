/*
 * Binds the modify-history detail fragment layout, which holds no expressions of its own. It maps
 * a 12-slot view array, wraps the included shimmer placeholder layout as a child binding and keeps
 * a fragment reference. Dirty bits only record that the shimmer binding changed (0x1) or that
 * everything was invalidated (0x4). executeBindings clears them and then runs the shimmer binding.
 * Lifecycle owner and pending-binding checks are also forwarded to that child, so both bindings
 * refresh and report together.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentModifyHistoryDetailBindingImpl extends FragmentModifyHistoryDetailBinding {

    /**
     * The root view in slot 0 hosts the shimmer_layout_post_detail include, and that layout's
     * binding goes into slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_layout_post_detail"},
            new int[] {1},
            new int[] {com.brilalin.bizplay.collabo.R.layout.shimmer_layout_post_detail});
        // Ids map to slots 2 to 11; slot 0 is the root and slot 1 the include binding, so neither
        // is listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_TitleBar, 2);
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.rl_Back, 4);
        sViewsWithIds.put(R.id.iv_Back, 5);
        sViewsWithIds.put(R.id.rl_fold, 6);
        sViewsWithIds.put(R.id.iv_fold, 7);
        sViewsWithIds.put(R.id.rl_home, 8);
        sViewsWithIds.put(R.id.iv_home, 9);
        sViewsWithIds.put(R.id.tv_Title, 10);
        sViewsWithIds.put(R.id.pl_postView, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the whole tree into 12 slots in one walk before the fields are assigned.
     */
    public FragmentModifyHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single local observable field, the shimmer binding handled as
     * id 0 in onFieldChange. Each cast assumes its slot holds that view type.
     */
    public FragmentModifyHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding) bindings[1]
            , (com.brilalin.bizplay.collabo.comm.ui.PostViewLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Links the shimmer binding to this one before the root tag is set and the first
        // invalidation runs.
        setContainedBinding(this.layoutShimmer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x4 and also invalidates the shimmer binding, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while either this binding's flags or the shimmer binding's own state are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 16, whose value must be a ModifyHistoryDetailFragment; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since nothing in
     * executeBindings reads it.
     */
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutShimmerChanged((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; other field ids are ignored.
     */
    private boolean onLayoutShimmerChanged(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding LayoutShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No flag is read here, so the flags are just cleared before the shimmer binding executes.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShimmer);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
