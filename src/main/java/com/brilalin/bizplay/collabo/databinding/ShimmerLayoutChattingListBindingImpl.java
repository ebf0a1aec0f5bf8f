/*
 * Builds a chatting-list placeholder made of a root ConstraintLayout, a shimmer frame and a
 * LinearLayout that holds nine copies of the same chatting-list include. The binding has no
 * observed fields and no sizing of its own. Its only state is a single dirty bit, and each
 * lifecycle call is forwarded to all nine child bindings in order, from shimmerChattingList1
 * through shimmerChattingList9. invalidateAll sets the bit and invalidates every child.
 * executeBindings clears the bit and rebinds every child, so all visible work happens in the
 * children.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerLayoutChattingListBindingImpl extends ShimmerLayoutChattingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are used. The nine copies sit inside the LinearLayout at slot 1 and fill
        // slots 2 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list", "shimmer_include_chatting_list"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list, R.layout.shimmer_include_chatting_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer frame is found by id and stored in slot 11, which completes the twelve
        // slots.
        sViewsWithIds.put(R.id.shimmer_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList1;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList2;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList3;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList4;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList5;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList6;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList7;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList8;
    @Nullable
    public final com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding shimmerChattingList9;

    public ShimmerLayoutChattingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ShimmerLayoutChattingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observers are reserved, which matches onFieldChange always
        // returning false. The root at slot 0 and the shimmer frame at slot 11 go to the
        // superclass.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The LinearLayout was found by tag, so that tag is cleared here.
        this.mboundView1.setTag(null);
        this.shimmerChattingList1 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[2];
        // Each of the nine children is registered as a contained binding so it is tied to this
        // binding. The pattern is the same for slots 2 through 10.
        setContainedBinding(this.shimmerChattingList1);
        this.shimmerChattingList2 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[3];
        setContainedBinding(this.shimmerChattingList2);
        this.shimmerChattingList3 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[4];
        setContainedBinding(this.shimmerChattingList3);
        this.shimmerChattingList4 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[5];
        setContainedBinding(this.shimmerChattingList4);
        this.shimmerChattingList5 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[6];
        setContainedBinding(this.shimmerChattingList5);
        this.shimmerChattingList6 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[7];
        setContainedBinding(this.shimmerChattingList6);
        this.shimmerChattingList7 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[8];
        setContainedBinding(this.shimmerChattingList7);
        this.shimmerChattingList8 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[9];
        setContainedBinding(this.shimmerChattingList8);
        this.shimmerChattingList9 = (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBinding) bindings[10];
        setContainedBinding(this.shimmerChattingList9);
        // The root held by the superclass was also found by tag and has its tag cleared. The
        // shimmer frame, found by id, is not touched.
        this.shimmerBackground.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x1 and invalidates every child once all
        // nine fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It records that a full rebind was requested.
                mDirtyFlags = 0x1L;
        }
        // The nine children are invalidated in order, so each one is marked dirty before the
        // single requestRebind below.
        shimmerChattingList1.invalidateAll();
        shimmerChattingList2.invalidateAll();
        shimmerChattingList3.invalidateAll();
        shimmerChattingList4.invalidateAll();
        shimmerChattingList5.invalidateAll();
        shimmerChattingList6.invalidateAll();
        shimmerChattingList7.invalidateAll();
        shimmerChattingList8.invalidateAll();
        shimmerChattingList9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own bit is tested first. After that the children are checked in order and the
            // first pending one returns true, so a later child is not queried once an earlier one
            // reports work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerChattingList1.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList2.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList3.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList4.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList5.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList6.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList7.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList8.hasPendingBindings()) {
            return true;
        }
        if (shimmerChattingList9.hasPendingBindings()) {
            // This is the last child. Reaching the final return false means the own bit and all
            // nine children are clean.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches each of the nine children, in order from 1 to 9.
        shimmerChattingList1.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList2.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList3.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList4.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList5.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList6.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList7.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList8.setLifecycleOwner(lifecycleOwner);
        shimmerChattingList9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observers registered, no field change is handled here, so every call
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because this binding applies nothing
            // itself. The bit only made hasPendingBindings report pending work.
            mDirtyFlags = 0;
        }
        // The children are rebound in order from 1 to 9 on every pass, whatever the bit was.
        executeBindingsOn(shimmerChattingList1);
        executeBindingsOn(shimmerChattingList2);
        executeBindingsOn(shimmerChattingList3);
        executeBindingsOn(shimmerChattingList4);
        executeBindingsOn(shimmerChattingList5);
        executeBindingsOn(shimmerChattingList6);
        executeBindingsOn(shimmerChattingList7);
        executeBindingsOn(shimmerChattingList8);
        // After this last call every child has applied its pending changes, and this binding's
        // flags remain zero until the next invalidateAll.
        executeBindingsOn(shimmerChattingList9);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
