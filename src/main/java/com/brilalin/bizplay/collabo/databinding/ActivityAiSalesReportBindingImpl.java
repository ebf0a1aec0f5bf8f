/*
 * Concrete binding for activity_ai_sales_report. It finds the layout's views once in a single tree
 * walk, stores them in the parent's fields, and forwards rebind and lifecycle calls to the
 * included toolbar binding. The layout has no variables or expressions, so the only binding work
 * is running the toolbar's bindings. mDirtyFlags, guarded by synchronized(this), records what
 * needs rebinding: bit 0x1 for a change in the toolbar binding and bit 0x2 for a full refresh.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ActivityAiSalesReportBindingImpl extends ActivityAiSalesReportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total number of slots; the include on index 0, the root, places simple_toolbar
        // into bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {R.layout.simple_toolbar});
        // Maps layout ids to slots 2 to 19 of the bindings array; slot 0 is the root and slot 1
        // the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
        sViewsWithIds.put(R.id.rg_period, 5);
        sViewsWithIds.put(R.id.frb_yesterday, 6);
        sViewsWithIds.put(R.id.frb_this_month, 7);
        sViewsWithIds.put(R.id.frb_this_year, 8);
        sViewsWithIds.put(R.id.frb_custom_period, 9);
        sViewsWithIds.put(R.id.cl_custom_period, 10);
        sViewsWithIds.put(R.id.tv_start_period, 11);
        sViewsWithIds.put(R.id.v_spinner_divier, 12);
        sViewsWithIds.put(R.id.tv_end_period, 13);
        sViewsWithIds.put(R.id.v_divider, 14);
        sViewsWithIds.put(R.id.tv_description, 15);
        sViewsWithIds.put(R.id.fl_cancel, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.fl_write, 18);
        sViewsWithIds.put(R.id.tv_write, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAiSalesReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-element array using sIncludes and
        // sViewsWithIds; the second constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAiSalesReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, here only the toolbar binding, which is
        // localFieldId 0 in onFieldChange. Each cast picks the slot set in sViewsWithIds; for
        // example, bindings[10] is cl_custom_period.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[9]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[7]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[8]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a contained child of this one.
        setContainedBinding(this.simpleToolbar);
        // setRootTag stores this binding on the root view, which lets DataBindingUtil.getBinding
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the flags rather than or-ing into
                // them. It then invalidates the toolbar too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist when either this binding's flags or the toolbar's are
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that lifecycle-aware data in the included toolbar layout follows
        // the same lifecycle.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Only a change to all fields (BR._all) of the toolbar sets bit 0x1. Other field ids
        // return false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, since the only work, running the toolbar's
            // bindings, is the same whatever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
