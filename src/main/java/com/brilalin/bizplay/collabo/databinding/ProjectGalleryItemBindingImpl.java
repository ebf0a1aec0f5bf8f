/*
 * Binds one gallery cell: the cell's ProjectFileData supplies a thumbnail path, which
 * BindingAdapters.bindImageListView applies to imgQueue. setData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears both bits, and rebinds the
 * image when either is present.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProjectGalleryItemBindingImpl extends ProjectGalleryItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id; mapBindings locates both slots through view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProjectGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProjectGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed. Changes made inside a data object do not
        // trigger a rebind; a new object must come through setData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // imgQueue carries a binding expression, so its mapping tag is cleared after the lookup.
        this.imgQueue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, and it is the same id that setData notifies.
        if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps the invalidate bit when a full pass is still pending.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData data = mData;
        java.lang.String dataThumImgPath = null;

        // 0x3 covers both bits, so the first pass after the constructor (0x2) and a new item (0x1)
        // both rebind the image.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the path stays null, and the adapter is still called with null.
                // The adapter, not this class, decides what a cell without data shows.
                if (data != null) {
                    // read data.thumImgPath
                    dataThumImgPath = data.getThumImgPath();
                }


                // read com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImageListView(imgQueue, data.thumImgPath)
                com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImageListView(this.imgQueue, dataThumImgPath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
