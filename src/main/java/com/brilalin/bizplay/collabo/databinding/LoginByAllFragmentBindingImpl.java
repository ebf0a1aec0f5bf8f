/*
 * Binds the login screen's view tree. A static table assigns each view a slot in a bindings array,
 * and the constructor passes those slots to the base class and registers the two included input
 * layouts as children. Change tracking is a bit mask guarded by this object's lock. invalidateAll
 * and the children's field callbacks set bits in it, and hasPendingBindings reads it along with
 * the children's own state. executeBindings clears the mask and then runs the children, since this
 * layout has no bindings of its own.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginByAllFragmentBindingImpl extends LoginByAllFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 20 must equal the array size the two-argument constructor asks mapBindings
        // for. It covers slot 0 for the root, slots 1 and 2 for the includes, and slots 3 to 19
        // for the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the layout that holds the includes. Both copies are inflated from the same
        // input-layout resource and land in slots 1 and 2, which the constructor casts to the
        // input-layout binding type.
        sIncludes.setIncludes(0, 
            new String[] {"comm_input_layout", "comm_input_layout"},
            new int[] {1, 2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.comm_input_layout,
                com.brilalin.bizplay.collabo.R.layout.comm_input_layout});
        // Keys are view ids and values are slot numbers. mapBindings places each view it finds by
        // this table, so each slot here must match the index the constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvError, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.btn_login, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_ForgetPwd, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.gl_left, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.gl_right, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_startWithGoogle, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_google_Login, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_sns_login, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_or, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.startWithGoogle, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_googleLogin, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_KakaoLogin, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_kakao_login, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.startWithApple, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_apple, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_appleLogin, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cf_social_group, 19);
    }
    // Dirty bits: 0x1 incEdittextPwd, 0x2 incEdittextEmail, 0x4 invalidate all.
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginByAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 20-element array filled using
        // sIncludes and sViewsWithIds. The second constructor then only casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LoginByAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two include ids handled in onFieldChange.
        // The arguments are positional and must follow the base constructor's parameter order. The
        // two nulls leave those base fields without a view in this variant.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , null
            , (android.widget.TextView) bindings[15]
            , null
            );
        // Registers each include as a child so that its changes reach onFieldChange. This has to
        // run after super has assigned the include fields.
        setContainedBinding(this.incEdittextEmail);
        setContainedBinding(this.incEdittextPwd);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping, then setRootTag records this binding
        // against root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the included layouts get bound even though nothing has changed
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial -1 and any child bits collapse to
                // just 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well; otherwise their own state would stay clean and
        // running them would do nothing.
        incEdittextEmail.invalidateAll();
        incEdittextPwd.invalidateAll();
        // Defers executeBindings to a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the lock because the field callbacks write it under the same
            // lock. Each child's pending state is checked outside the lock.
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
        super.setLifecycleOwner(lifecycleOwner);
        incEdittextEmail.setLifecycleOwner(lifecycleOwner);
        incEdittextPwd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the password include and id 1 is the email include. Any other id returns false,
        // so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncEdittextPwd((com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncEdittextEmail((com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncEdittextPwd(com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding IncEdittextPwd, int fieldId) {
        // Only fieldId 0, the data binding id for "all properties changed", counts. For example,
        // if the mask is 0 and the email child reports fieldId 0, the mask becomes 0x2, and
        // hasPendingBindings returns true until executeBindings zeroes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncEdittextEmail(com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding IncEdittextEmail, int fieldId) {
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
            // The mask is cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, the email include first and then the password
        // include.
        executeBindingsOn(incEdittextEmail);
        executeBindingsOn(incEdittextPwd);
    }
}
