/*
 * Implements the gallery item binding. It finds the root LinearLayout and imgQueue, then loads the
 * item's thumbnail path into imgQueue through BindingAdapters.bindImageListView. Updates are
 * deferred: setData and invalidateAll only set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits before writing the view. There are no observable
 * slots, so a change inside a ProjectFileData object is not picked up unless setData is called
 * again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RenewalProjectGalleryItemBindingImpl extends RenewalProjectGalleryItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RenewalProjectGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is imgQueue. sViewsWithIds is null because no extra views
        // are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RenewalProjectGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgQueue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests mask 0x3, so both a full invalidation
                // and a new data value reload the image.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; other ids return false and change nothing.
        if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setData that arrives during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData data = mData;
        java.lang.String DataThumImgPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the path stays null and is still passed to bindImageListView
                // below.
                if (data != null) {
                    // read Data.thumImgPath
                    DataThumImgPath = data.getThumImgPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImageListView(this.imgQueue, DataThumImgPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
