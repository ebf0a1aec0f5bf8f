/*
 * Concrete binding for attach_file_item that locates its views once and has no variables to apply.
 * The constructor has mapBindings walk the root view into a nine-slot array, using sViewsWithIds
 * to place each id-bearing view in its slot, and then hands the slots to the superclass. Because
 * the layout declares no bindable variables, executeBindings only takes and clears the dirty
 * flags, and setVariable stores nothing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class AttachFileItemBindingImpl extends AttachFileItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 8 are found by view id. Slot 0 is the root, which the constructor reads
        // as rootLayout, so the array needs nine entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_AttachFileItem, 1);
        sViewsWithIds.put(R.id.fl_replyFileImage, 2);
        sViewsWithIds.put(R.id.iv_FileImage, 3);
        sViewsWithIds.put(R.id.iv_drmImage, 4);
        sViewsWithIds.put(R.id.tv_AttachFileName, 5);
        sViewsWithIds.put(R.id.tv_AttachFileSize, 6);
        sViewsWithIds.put(R.id.tv_google_docs_description, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public AttachFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size covering slots 0 to 8 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AttachFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange never
        // has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the view has been mapped into its slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it marks everything stale.
                // hasPendingBindings stays true until executeBindings zeroes it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set after this point survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
