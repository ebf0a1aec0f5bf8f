/*
 * Binds the sw720dp form of the reset password screen. The layout adds tv_title2 and uses a
 * ConstraintLayout as bound view 1, but binds nothing except the included comm_input_layout in
 * incEdittext. That include is watched as local field 0, and its field id 0 changes set bit 0x1.
 * invalidateAll sets bit 0x2 and invalidates the include. hasPendingBindings and setLifecycleOwner
 * also reach the include, and executeBindings clears the flags and runs only the include's
 * bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ResetPasswordActivityBindingSw720dpImpl extends ResetPasswordActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include lives inside bound view 1 and takes slot 2 of 10. Id-only views then fill
        // slots 3 to 9.
        sIncludes.setIncludes(1, 
            new String[] {"comm_input_layout"},
            new int[] {2},
            new int[] {R.layout.comm_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.tv_guide_msg, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.btn_RecvResetPwdEmail, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ResetPasswordActivityBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ResetPasswordActivityBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the narrower binding, the final view argument here is a real text view, slot 6,
        // mapped from tv_title2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Links the include to this binding as its container before the bound views are tagged.
        setContainedBinding(this.incEdittext);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Bound views 0 and 1 carry binding tags from inflation, and these are cleared once the
        // views are held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and also invalidates the include, so both
        // are rebound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        incEdittext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding's executeBindings
        // runs it.
        if (incEdittext.hasPendingBindings()) {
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
        // Forwarding lets the include observe lifecycle-aware data with the same owner as the
        // screen.
        incEdittext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is incEdittext, the only watched field.
                return onChangeIncEdittext((com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEdittext(com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding IncEdittext, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty. Returning true tells the caller the change
            // was handled, and other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the flags, so they are simply reset.
            mDirtyFlags = 0;
        }
        // The include's bindings run inside this binding's pass.
        executeBindingsOn(incEdittext);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEdittext
        flag 1 (0x2L): null
    flag mapping end*/
}
