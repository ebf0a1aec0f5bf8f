/*
 * Binds the order-type bottom sheet layout: it finds the root view and twelve views with ids in
 * one pass, casts them and hands them to the base binding. The layout has no variables or observed
 * fields, so nothing is ever set from data. invalidateAll, hasPendingBindings and executeBindings
 * only record that a rebind was requested and then clear that request.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentFlowOrderTypeSelectableBottomSheetDialogBindingImpl extends FragmentFlowOrderTypeSelectableBottomSheetDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0
        // belongs to the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.rg_container, 5);
        sViewsWithIds.put(R.id.frc_score, 6);
        sViewsWithIds.put(R.id.frc_latest, 7);
        sViewsWithIds.put(R.id.frc_oldest, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.cl_apply_container, 10);
        sViewsWithIds.put(R.id.fl_select, 11);
        sViewsWithIds.put(R.id.tv_select, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFlowOrderTypeSelectableBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids at 1 to 12. It must be larger
        // than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentFlowOrderTypeSelectableBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, not slot order, so
        // the card view comes from slot 9 and the title container from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[7]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[8]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read while mapping. setRootTag then stores this binding on the
        // root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits. This call replaces them with
        // the single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id without storing the value, because the binding has no
                // variable field.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated from data, so this only clears the flag. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
