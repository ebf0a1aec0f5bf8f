/*
 * Turns an inflated layout's views into typed fields and runs a minimal dirty-flag cycle for them.
 * A static table maps 27 view ids to slots 1–27 of a bindings array, and slot 0 holds the root
 * scroll view; the constructor passes every slot to the parent constructor. The layout has no
 * variables and no observed fields, so the runtime work is only this: invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentProUnlimitedBindingImpl extends FragmentProUnlimitedBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the bindings array. Numbering starts at 1 because slot 0
        // is kept for the root, so the highest slot, 27, plus the root gives the array size of 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlStatus, 1);
        sViewsWithIds.put(R.id.ivFlokyStatus, 2);
        sViewsWithIds.put(R.id.tvPriceStatus, 3);
        sViewsWithIds.put(R.id.rlPrice, 4);
        sViewsWithIds.put(R.id.tvCurrencySymbol, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvMonth, 7);
        sViewsWithIds.put(R.id.tvTax, 8);
        sViewsWithIds.put(R.id.tvRecommand, 9);
        sViewsWithIds.put(R.id.llBusiness, 10);
        sViewsWithIds.put(R.id.tvBusinessDescription1, 11);
        sViewsWithIds.put(R.id.tvBusinessDescription2, 12);
        sViewsWithIds.put(R.id.tvBusinessDescription3, 13);
        sViewsWithIds.put(R.id.tvBusinessDescription4, 14);
        sViewsWithIds.put(R.id.tvBusinessDescription5, 15);
        sViewsWithIds.put(R.id.tvBusinessDescription6, 16);
        sViewsWithIds.put(R.id.tvBusinessDescription8, 17);
        sViewsWithIds.put(R.id.tvBusinessDescription9, 18);
        sViewsWithIds.put(R.id.ll_use_case, 19);
        sViewsWithIds.put(R.id.ivPrev, 20);
        sViewsWithIds.put(R.id.ivNext, 21);
        sViewsWithIds.put(R.id.vfUsecase, 22);
        sViewsWithIds.put(R.id.llUseCase1, 23);
        sViewsWithIds.put(R.id.llUseCase2, 24);
        sViewsWithIds.put(R.id.llUseCase3, 25);
        sViewsWithIds.put(R.id.llUseCase4, 26);
        sViewsWithIds.put(R.id.llUseCase5, 27);
    }

    public FragmentProUnlimitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 28-element array by these ids. The
        // size must stay one more than the largest slot in sViewsWithIds, or that view's index
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentProUnlimitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The argument order follows the
        // parent's parameters, not the slot numbers. For example, bindings[2] comes first and
        // bindings[0] sits in the middle. Each cast must match that view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewFlipper) bindings[22]
            );
        // bindings[0] is the root itself. Its mapping tag is cleared here, and setRootTag then
        // stores this binding on the root so it can be looked up from the view later.
        scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces any earlier value with bit 0, the only
                // flag, which the mapping below ties to no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any variable id and stores nothing, so no call changes what the views show.
            return true ;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
