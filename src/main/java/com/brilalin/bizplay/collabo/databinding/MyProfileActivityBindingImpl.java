/*
 * Supplies the concrete binding for the profile screen. It locates four views by id plus the root
 * LinearLayout and passes them to the base constructor. The layout has no includes and no observed
 * fields, so its dirty mask only records a full invalidation. executeBindings clears that flag and
 * does nothing else.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyProfileActivityBindingImpl extends MyProfileActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no included layouts.
        sIncludes = null;
        // Maps view ids to slots 1 to 4, while slot 0 holds the root. The constructor reads
        // bindings[4] for the container, bindings[1] for the toolbar, and bindings[2] and
        // bindings[3] for the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.toolbar, 1);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_Complete, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_UpdateComplete, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Container, 4);
    }
    // Dirty bits: 0x1 invalidate all.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MyProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MyProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass only clears the dirty flag, because executeBindings has no view updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only state this mask carries.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without child bindings, pending work here means only that the mask is nonzero.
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
        // With no observed fields, no callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole binding pass for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
