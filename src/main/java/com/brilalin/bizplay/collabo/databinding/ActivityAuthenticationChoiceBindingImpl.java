/*
 * Concrete binding for activity_authentication_choice. Its static tables tell mapBindings which
 * slot of a six-slot array each view lands in, and the constructor hands those slots to the
 * parent's fields. The overridden methods keep the included toolbar binding in step with this one
 * for invalidation, pending checks, lifecycle owner and execution. The layout has no variables, so
 * executeBindings only clears the dirty bits and runs the toolbar's pending work. mDirtyFlags is
 * read and written while holding the binding's own lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;

public class ActivityAuthenticationChoiceBindingImpl extends ActivityAuthenticationChoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included simple_toolbar, and 2 to 5 hold the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root (index 0) holds one include, tagged simple_toolbar, whose binding is built from
        // R.layout.simple_toolbar and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {R.layout.simple_toolbar});
        // Maps each view id to its slot. For example, bt_email lands in bindings[5], which the
        // constructor then passes on as btEmail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_email, 5);
        sViewsWithIds.put(R.id.bt_sms, 4);
        sViewsWithIds.put(R.id.tv_authentication_message, 3);
        sViewsWithIds.put(R.id.tv_authentication_title, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAuthenticationChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the array. The count 6 must cover the
        // highest slot used in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is local field 0. The
        // casts read the slots in the same order that sViewsWithIds assigns them.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root view; setRootTag below then tags root with this
        // binding.
        this.rootLayout.setTag(null);
        // Makes the toolbar send its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag from the mapping below. Assigning it, rather than
                // OR-ing it in, drops any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated too, because it only executes through executeBindingsOn
        // below.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean work is queued here. Otherwise the answer depends only on the
            // toolbar.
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
        // The layout declares no variables. Every id still returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so values the toolbar observes follow this binding's
        // lifecycle.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and the true result asks for a
        // rebind. Other field ids return false.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during its pass
            // sets new bits instead of being wiped.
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
