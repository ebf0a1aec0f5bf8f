/*
 * Binds the create-project-option layout to its view fields and relays invalidation to the
 * included toolbar. Construction goes through mapBindings, which walks the root view into a
 * 37-slot array. The slots are filled using the include table and the id-to-slot map built in the
 * static block. The second constructor casts each slot into the parent's constructor order,
 * registers the toolbar binding and calls invalidateAll. After that, dirty state lives in
 * mDirtyFlags under synchronized(this), and executeBindings clears it and re-executes only the
 * toolbar, since this layout sets no values of its own.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentCreateProjectOptionBindingImpl extends FragmentCreateProjectOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 37 must equal the count passed to mapBindings and cover slots 0 through 36.
        // Adding a view means growing all three together. Slot 0, the root, includes
        // simple_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {R.layout.simple_toolbar});
        // Maps each view id to its slot in the bindings array, giving slots 2 to 36. The second
        // constructor relies on these slot numbers; for example, cl_AuthorReadPost is slot 14 and
        // is the first argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_NoticeTypeText, 2);
        sViewsWithIds.put(R.id.fl_NoticeTypeText, 3);
        sViewsWithIds.put(R.id.iv_NoticeTypeText, 4);
        sViewsWithIds.put(R.id.tv_NoticeTypeText, 5);
        sViewsWithIds.put(R.id.cl_NoticeTypeImage, 6);
        sViewsWithIds.put(R.id.fl_NoticeTypeImage, 7);
        sViewsWithIds.put(R.id.iv_NoticeTypeImage, 8);
        sViewsWithIds.put(R.id.tv_NoticeTypeImage, 9);
        sViewsWithIds.put(R.id.cl_AuthorWritePost, 10);
        sViewsWithIds.put(R.id.tv_AuthorWritePostStatus, 11);
        sViewsWithIds.put(R.id.cl_co_editing_permissions, 12);
        sViewsWithIds.put(R.id.tv_co_editing_permissions, 13);
        sViewsWithIds.put(R.id.cl_AuthorReadPost, 14);
        sViewsWithIds.put(R.id.tv_PostReadAuth, 15);
        sViewsWithIds.put(R.id.tv_PostReadAuthDescription, 16);
        sViewsWithIds.put(R.id.tv_AuthorReadPostSatus, 17);
        sViewsWithIds.put(R.id.cl_AuthorWriteReply, 18);
        sViewsWithIds.put(R.id.tv_AuthorWriteReplyStatus, 19);
        sViewsWithIds.put(R.id.cl_pin_reply, 20);
        sViewsWithIds.put(R.id.tv_pin_reply, 21);
        sViewsWithIds.put(R.id.cl_file_view_and_down, 22);
        sViewsWithIds.put(R.id.tv_file_view_and_down_status, 23);
        sViewsWithIds.put(R.id.cl_file_view, 24);
        sViewsWithIds.put(R.id.tv_file_view_status, 25);
        sViewsWithIds.put(R.id.cl_file_down, 26);
        sViewsWithIds.put(R.id.tv_file_down_status, 27);
        sViewsWithIds.put(R.id.layout_del_auth, 28);
        sViewsWithIds.put(R.id.cl_post_mod_del_auth_yn, 29);
        sViewsWithIds.put(R.id.tv_post_mod_del_auth_yn, 30);
        sViewsWithIds.put(R.id.tv_post_mod_del_auth_yn_description, 31);
        sViewsWithIds.put(R.id.tv_post_mod_del_auth_yn_status, 32);
        sViewsWithIds.put(R.id.cl_reply_mod_del_auth_yn, 33);
        sViewsWithIds.put(R.id.tv_reply_mod_del_auth_yn, 34);
        sViewsWithIds.put(R.id.tv_reply_mod_del_auth_yn_description, 35);
        sViewsWithIds.put(R.id.tv_reply_mod_del_auth_yn_status, 36);
    }
    /**
     * The root LinearLayout from slot 0. It has no field in the parent class.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCreateProjectOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[37] by finding the included layout and the mapped ids under
        // root. The array is then unpacked by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentCreateProjectOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar at local field id 0,
        // which is the only id onFieldChange handles. Each cast's slot must match its
        // sViewsWithIds entry, or the wrong view of the same type ends up in a field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // The tag is cleared here, and setRootTag then stores this binding on root. Keeping that
        // order lets a later lookup of the binding from the view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebinding runs inside executeBindingsOn
        // and its changes are reported through onFieldChange.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty. Assigning it replaces the initial all-ones value, so
                // after construction the flags equal 0x2. The toolbar is invalidated too, so one
                // rebind refreshes both.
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
        // Pending work in either this binding or the toolbar counts, so an idle toolbar with
        // nonzero local flags still reports true.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar's observations follow the same lifecycle as
        // this binding.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty, by ORing in 0x1. For example, flags of 0x2
        // become 0x3, and the next executeBindings resets them to 0.
        if (fieldId == 0) {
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
            // Flags are cleared before the toolbar runs, so a change that arrives during
            // executeBindingsOn sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
    }
    // 0x1L: the included toolbar changed; 0x2L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
