/*
 * Concrete binding for empl_activity that includes two child layouts, a simple toolbar and an
 * organization chart view, and owns no variables of its own. Its work is mostly delegation:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * child bindings. The children are watched as local fields 0 and 1, so a change in either marks
 * this binding dirty and schedules another pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

public class EmplActivityBindingImpl extends EmplActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes simple_toolbar in slot 1 and organization_chart_view in slot
        // 2 of the 4-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar", "organization_chart_view"},
            new int[] {1, 2},
            new int[] {R.layout.simple_toolbar,
                R.layout.organization_chart_view});
        sViewsWithIds = new SparseIntArray();
        // progress has an id but no expression and takes the last slot, 3.
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public EmplActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmplActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives room for the two child bindings observed in onFieldChange: 0
        // is organizationChartView and 1 is simpleToolbar.
        super(bindingComponent, root, 2
            , (OrganizationChartViewBinding) bindings[2]
            , (FrameLayout) bindings[3]
            , (SimpleToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each child as a contained binding so that changes in it are reported to this
        // parent.
        setContainedBinding(this.organizationChartView);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one call refreshes the whole included tree.
        simpleToolbar.invalidateAll();
        organizationChartView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (organizationChartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so that LiveData used inside each included layout observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        organizationChartView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationChartView((OrganizationChartViewBinding) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrganizationChartView(OrganizationChartViewBinding OrganizationChartView, int fieldId) {
        // fieldId 0 refers to the child binding as a whole; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are cleared without being read; each pass simply runs both child bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(organizationChartView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizationChartView
        flag 1 (0x2L): simpleToolbar
    flag mapping end*/
}
