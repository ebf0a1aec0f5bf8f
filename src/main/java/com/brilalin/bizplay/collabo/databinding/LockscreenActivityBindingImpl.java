/*
 * Builds the concrete binding for lockscreen_activity by locating the needed views in one pass
 * over the inflated tree and passing them to the abstract parent. The static table sViewsWithIds
 * assigns each view id a slot in an Object array. mapBindings fills the slots, and the private
 * constructor casts each slot to its field type. A single dirty flag word drives the rebind cycle
 * of invalidateAll, requestRebind and executeBindings, which here only clears the flag because the
 * layout has no expressions.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.brilalin.bizplay.collabo.R;

public class LockscreenActivityBindingImpl extends LockscreenActivityBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the bindings array, and slot 0 holds the root
        // LinearLayout, so ids start at 1; for example R.id.tv_pad_0 maps to 9 and bindings[9]
        // becomes tvPad0.
        sViewsWithIds.put(R.id.tv_password_description1, 1);
        sViewsWithIds.put(R.id.tv_password_description2, 2);
        sViewsWithIds.put(R.id.password1, 3);
        sViewsWithIds.put(R.id.password2, 4);
        sViewsWithIds.put(R.id.password3, 5);
        sViewsWithIds.put(R.id.password4, 6);
        sViewsWithIds.put(R.id.rl_fingerprint, 7);
        sViewsWithIds.put(R.id.rl_fingerprint_incorrect, 8);
        sViewsWithIds.put(R.id.tv_pad_0, 9);
        sViewsWithIds.put(R.id.tv_pad_1, 10);
        sViewsWithIds.put(R.id.tv_pad_2, 11);
        sViewsWithIds.put(R.id.tv_pad_3, 12);
        sViewsWithIds.put(R.id.tv_pad_4, 13);
        sViewsWithIds.put(R.id.tv_pad_5, 14);
        sViewsWithIds.put(R.id.tv_pad_6, 15);
        sViewsWithIds.put(R.id.tv_pad_7, 16);
        sViewsWithIds.put(R.id.tv_pad_8, 17);
        sViewsWithIds.put(R.id.tv_pad_9, 18);
        sViewsWithIds.put(R.id.tv_pad_cancel, 19);
        // The highest slot is 20, which is why the public constructor asks mapBindings for 21
        // entries; adding a view means extending both the table and that size.
        sViewsWithIds.put(R.id.rl_pad_delete, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public LockscreenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: the two description texts
     * are slots 1 and 2 yet are passed last, and rlPadDelete, slot 20, comes before the digit
     * keys. The 0 means no observable fields are tracked.
     */
    private LockscreenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables; the field starts at -1L, so
                // a pass is already pending before this first runs. The lock guards the flag
                // because invalidateAll and hasPendingBindings may run on a thread other than the
                // one executing bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; there are no expressions to evaluate, so no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
}
