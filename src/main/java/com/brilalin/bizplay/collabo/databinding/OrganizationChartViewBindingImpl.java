/*
 * Binds the organization chart layout by locating nine id-bearing views plus the root, and it
 * accepts one variable. mapBindings fills a ten-slot array. The three-argument constructor casts
 * each slot into the parent's fields in the parent's parameter order, tags the root and requests a
 * rebind. setVariable routes one id to setFragment. executeBindings binds no expressions and only
 * clears mDirtyFlags.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class OrganizationChartViewBindingImpl extends OrganizationChartViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers run in the order the views appear here, from 1 to 9. Slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_department_horizontal_container, 1);
        sViewsWithIds.put(R.id.departmentHorizontalContainer, 2);
        sViewsWithIds.put(R.id.departmentVerticalContainer, 3);
        sViewsWithIds.put(R.id.btn_Invite, 4);
        sViewsWithIds.put(R.id.tv_EmptyMessage, 5);
        sViewsWithIds.put(R.id.clTooltip, 6);
        sViewsWithIds.put(R.id.tvTooltipTopComment, 7);
        sViewsWithIds.put(R.id.tvTooltipBottomComment, 8);
        sViewsWithIds.put(R.id.ivTooltipClose, 9);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the word.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrganizationChartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OrganizationChartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot order. For example,
        // the first argument is slot 4, the AppCompatButton, and the containers come from slots 2
        // and 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // writes 0.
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
        // Variable id 16 is cast to OrganizationChartFragment and stored. Any other id returns
        // false, so the caller knows it was not handled.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment Fragment) {
        // Only stores the reference. It neither sets a dirty bit nor calls requestRebind, so no
        // rebind follows from this call.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
