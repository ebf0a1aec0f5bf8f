/*
 * Binds the reset password screen, whose only bound content is the included comm_input_layout
 * binding held in incEdittext. This binding watches that include as local field 0: a change the
 * include reports with field id 0 sets bit 0x1 in mDirtyFlags. invalidateAll sets bit 0x2 and also
 * invalidates the include, and hasPendingBindings asks the include as well. executeBindings writes
 * no views of its own; it clears the flags and runs the include's pending bindings.
 * setLifecycleOwner is forwarded, so the include observes the same lifecycle.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ResetPasswordActivityBindingImpl extends ResetPasswordActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside bound view 1, the inner LinearLayout, and its binding fills slot
        // 2 of the 9-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"comm_input_layout"},
            new int[] {2},
            new int[] {R.layout.comm_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_guide_msg, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.btn_RecvResetPwdEmail, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ResetPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ResetPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the watched include. The final view argument is null because this
        // layout maps no tv_title2; the sw720dp binding passes a text view in that position.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , null
            );
        // Links the include to this binding as its container, so the include is treated as part of
        // this binding.
        setContainedBinding(this.incEdittext);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full invalidate also refreshes the input layout.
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
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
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
        incEdittext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is incEdittext, the only watched field; any other id returns
                // false.
                return onChangeIncEdittext((com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncEdittext(com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding IncEdittext, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include marks this binding dirty and reports the change as
            // handled; other ids return false.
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
            // No view here depends on the flags, so they are cleared without being read.
            mDirtyFlags = 0;
        }
        // Runs the include's bindings as part of this pass.
        executeBindingsOn(incEdittext);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEdittext
        flag 1 (0x2L): null
    flag mapping end*/
}
