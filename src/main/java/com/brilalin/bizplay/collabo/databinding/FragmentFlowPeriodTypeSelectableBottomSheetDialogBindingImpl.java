/*
 * Binds the period-type bottom sheet layout: it walks the root view once, collects twenty-four
 * views with ids into a bindings array and passes them, cast, to the base constructor. There are
 * no variables or observed fields. The dirty-flag methods only note that a rebind was requested,
 * and executeBindings clears that note without changing any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentFlowPeriodTypeSelectableBottomSheetDialogBindingImpl extends FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views here and start at 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.cl_title_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.rg_container, 5);
        sViewsWithIds.put(R.id.frt_all, 6);
        sViewsWithIds.put(R.id.frt_today, 7);
        sViewsWithIds.put(R.id.frt_week, 8);
        sViewsWithIds.put(R.id.frt_month, 9);
        sViewsWithIds.put(R.id.frt_half_year, 10);
        sViewsWithIds.put(R.id.frt_custom, 11);
        sViewsWithIds.put(R.id.ll_start_group, 12);
        sViewsWithIds.put(R.id.cl_start_date_container, 13);
        sViewsWithIds.put(R.id.tv_start_date, 14);
        sViewsWithIds.put(R.id.iv_start_date, 15);
        sViewsWithIds.put(R.id.v_start_end_divider, 16);
        sViewsWithIds.put(R.id.ll_end_group, 17);
        sViewsWithIds.put(R.id.cl_end_date_container, 18);
        sViewsWithIds.put(R.id.tv_end_date, 19);
        sViewsWithIds.put(R.id.iv_end_date, 20);
        sViewsWithIds.put(R.id.cardView, 21);
        sViewsWithIds.put(R.id.cl_apply_container, 22);
        sViewsWithIds.put(R.id.fl_select, 23);
        sViewsWithIds.put(R.id.tv_select, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFlowPeriodTypeSelectableBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the ids at slots 1 to 24. The count must be larger than the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentFlowPeriodTypeSelectableBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's alphabetical parameter order, so slot numbers jump
        // around. For example, clEndDateContainer takes slot 18 and clStartDateContainer takes
        // slot 13. Swapping two casts of the same type would still compile but would assign the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[6]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[11]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[10]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[9]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[7]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read while mapping, then stores this binding as the root view's
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and requests a rebind, so
        // hasPendingBindings is true until executeBindings has run.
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
                // Returns true for any id and stores nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (its count is 0), so no change is handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expression reads data for these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
