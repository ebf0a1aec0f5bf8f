/*
 * Binds a variant of the same login screen through the same base class but with its own slot table
 * of 19 entries. This variant adds a title view and has no guideline views. Aside from that,
 * invalidation, the dirty mask, the child field callbacks and execution behave the same as in the
 * other login binding. Its include-change handlers are private, so only onFieldChange reaches
 * them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginByAllFragmentBindingSw720dpImpl extends LoginByAllFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots are 0 for the root, 1 and 2 for the includes, and 3 to 18 for the id-mapped
        // views; the size must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"comm_input_layout", "comm_input_layout"},
            new int[] {1, 2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.comm_input_layout,
                com.brilalin.bizplay.collabo.R.layout.comm_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 3 here, which shifts every later view one slot lower than in the
        // other login binding. Because of that, slot numbers cannot be copied between the two
        // classes.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_title, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvError, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.btn_login, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_ForgetPwd, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_startWithGoogle, 7);
        // The view id spelled tv_google_login is mapped here, not tv_google_Login.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_google_login, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_sns_login, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_or, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.startWithGoogle, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_googleLogin, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_KakaoLogin, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_kakao_login, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.startWithApple, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_apple, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_appleLogin, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cf_social_group, 18);
    }
    // Dirty bits: 0x1 incEdittextPwd, 0x2 incEdittextEmail, 0x4 invalidate all.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginByAllFragmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 19-element array, which has to agree with the IncludedLayouts
        // size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LoginByAllFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the other variant. The button is slot 5, the Flow is slot 18,
        // and the title is slot 3, passed last. The two nulls after the ConstraintLayouts leave
        // the guideline fields unset, and the null before the Kakao text view is shared with the
        // other variant.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , null
            , null
            , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Both includes must be registered after super runs, because the include fields are
        // assigned there.
        setContainedBinding(this.incEdittextEmail);
        setContainedBinding(this.incEdittextPwd);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every constructed instance starts with a pending full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x4, dropping any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation so each included layout also rebinds on the next pass.
        incEdittextEmail.invalidateAll();
        incEdittextPwd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pending rebind here. Otherwise the answer depends on the two
            // children's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incEdittextEmail.hasPendingBindings()) {
            return true;
        }
        if (incEdittextPwd.hasPendingBindings()) {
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
        // Passes the owner to the base class and to both includes, so each of them can observe
        // lifecycle-aware data on its own.
        super.setLifecycleOwner(lifecycleOwner);
        incEdittextEmail.setLifecycleOwner(lifecycleOwner);
        incEdittextPwd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id, where 0 means the password include and 1 means the email
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncEdittextPwd((com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncEdittextEmail((com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEdittextPwd(com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding IncEdittextPwd, int fieldId) {
        // Other field ids from the child return false and leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncEdittextEmail(com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding IncEdittextEmail, int fieldId) {
        // Example: a mask of 0x1 that receives an email change becomes 0x3, since the OR keeps the
        // earlier password bit.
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
        synchronized(this) {
            // Zeroes the mask under the lock, then runs the children outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incEdittextEmail);
        executeBindingsOn(incEdittextPwd);
    }
}
