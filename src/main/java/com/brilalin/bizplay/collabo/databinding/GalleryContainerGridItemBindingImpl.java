/*
 * Concrete binding for the gallery grid cell. One pass over the view tree resolves the root
 * FrameLayout and seven child views found by id into the parent's fields. The layout binds no
 * variables, so the single dirty bit only tracks invalidation and executeBindings just clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class GalleryContainerGridItemBindingImpl extends GalleryContainerGridItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven children are found by id into slots 1 to 7, and slot 0 holds the root
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgQueue, 1);
        sViewsWithIds.put(R.id.iv_imgCustom, 2);
        sViewsWithIds.put(R.id.imgQueueMultiSelected, 3);
        sViewsWithIds.put(R.id.fl_selected_view, 4);
        sViewsWithIds.put(R.id.iv_countBackGround, 5);
        sViewsWithIds.put(R.id.tv_imageCount, 6);
        sViewsWithIds.put(R.id.tv_vTime, 7);
    }
    // state
    public long mDirtyFlags = -1L;

    public GalleryContainerGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 8 covers indices 0 to 7 used by the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GalleryContainerGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root is cleared, because the children were found by id and not by a mapping
        // tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until executeBindings
                // runs.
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
        // No view depends on data, so clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
