/*
 * Concrete binding for the display-settings screen. The constructor maps the 10-slot view array,
 * hands slots 1 to 9 to the superclass, keeps the root LinearLayout from slot 0 and registers the
 * included toolbar as a child binding. No variables are bound. Its only work is forwarding
 * invalidation, pending-binding checks, binding passes and the lifecycle owner to the toolbar, and
 * recording a dirty bit when the toolbar reports a change.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ConfigDisplaySettingBindingImpl extends ConfigDisplaySettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the simple_toolbar include, whose binding goes to slot 1. The
        // views with ids take slots 2 to 9, ten slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_employee_menu, 2);
        sViewsWithIds.put(R.id.ll_theme, 3);
        sViewsWithIds.put(R.id.tv_theme, 4);
        sViewsWithIds.put(R.id.cl_tablet_view, 5);
        sViewsWithIds.put(R.id.tv_tablet_view, 6);
        sViewsWithIds.put(R.id.switch_tablet_view, 7);
        sViewsWithIds.put(R.id.ll_text_size, 8);
        sViewsWithIds.put(R.id.tv_text_size, 9);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public ConfigDisplaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ConfigDisplaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root is not a superclass field, so it is kept here, and its tag is cleared once
        // mapping is done.
        this.llRoot = (android.widget.LinearLayout) bindings[0]; 
        this.llRoot.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which no binding step reads. The effect is that
                // hasPendingBindings reports true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change reported as field 0 sets bit 0x1 and returns true, which requests a rebind
     * of this binding. Any other field id is ignored.
     */
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits without reading them, since no view here depends on a flag, then binds the
     * toolbar child.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
    }
    /**
     * Hands the same lifecycle owner to the toolbar binding, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
