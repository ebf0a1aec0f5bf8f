/*
 * Concrete binding for the lock screen layout, which has no variables. Its constructor collects
 * fourteen views through mapBindings, passes thirteen to the parent in the parent's parameter
 * order and keeps the root LinearLayout. mDirtyFlags is the only state: invalidateAll sets it to 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether the
 * rebind is still due.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.brilalin.bizplay.collabo.R;

public class SecureLockscreenActivityBindingImpl extends SecureLockscreenActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are assigned here, not by field order: the descriptions take 1 and 2, rl_password
        // takes 3, password1 to password6 take 4 to 9, the fingerprint containers take 10 and 11,
        // and the buttons take 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_password_description1, 1);
        sViewsWithIds.put(R.id.tv_password_description2, 2);
        sViewsWithIds.put(R.id.rl_password, 3);
        sViewsWithIds.put(R.id.password1, 4);
        sViewsWithIds.put(R.id.password2, 5);
        sViewsWithIds.put(R.id.password3, 6);
        sViewsWithIds.put(R.id.password4, 7);
        sViewsWithIds.put(R.id.password5, 8);
        sViewsWithIds.put(R.id.password6, 9);
        sViewsWithIds.put(R.id.rl_fingerprint, 10);
        sViewsWithIds.put(R.id.rl_fingerprint_incorrect, 11);
        sViewsWithIds.put(R.id.bt_confirm, 12);
        sViewsWithIds.put(R.id.bt_skip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public SecureLockscreenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SecureLockscreenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump because the arguments follow the parent's parameter order. For example,
        // btConfirm takes bindings[12], password1 takes bindings[4], rlPassword takes bindings[3]
        // and tvPasswordDescription1 takes bindings[1]. Changing a slot above means changing its
        // index here too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapBindings read it, stores this binding on root, and queues
        // the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, for example while the flags
            // are still 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
