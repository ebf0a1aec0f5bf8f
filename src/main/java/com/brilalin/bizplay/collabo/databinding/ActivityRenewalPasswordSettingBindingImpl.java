/*
 * Fills in the password setting binding from a flat array that mapBindings builds by walking the
 * inflated root. Slot 0 is the root LinearLayout, slot 1 is the included toolbar binding, and
 * slots 2 to 9 are the views listed by id, which the constructor casts into the superclass's
 * parameter order. Because the layout has no variables, a rebind only clears this binding's flags
 * and runs the toolbar's pending bindings. Bit 0x1 marks a toolbar change and bit 0x2 marks a full
 * rebind; invalidateAll and onChangeLayoutToolbar set them, and executeBindings clears them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ActivityRenewalPasswordSettingBindingImpl extends ActivityRenewalPasswordSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 0, the root, contains the include named simple_toolbar, whose
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Maps each view id to its slot index, for example R.id.passwordSwitch to 2, so
        // mapBindings knows where to store each view it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passwordSwitch, 2);
        sViewsWithIds.put(R.id.ll_fingerprint, 3);
        sViewsWithIds.put(R.id.tv_fingerprint, 4);
        sViewsWithIds.put(R.id.fingerprint_switch, 5);
        sViewsWithIds.put(R.id.cl_modify_password, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.ll_modify_password, 8);
        sViewsWithIds.put(R.id.tv_modify_password, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRenewalPasswordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRenewalPasswordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which onFieldChange routes to
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag does not linger on the
        // view.
        this.mboundView0.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; the toolbar is
                // invalidated through its own call.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding's flags are non-zero or the toolbar still has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, yet reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all counts as a change, setting bit 0x1; any other field id returns false.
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
            // Clears every flag, because no expression in this layout reads them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
