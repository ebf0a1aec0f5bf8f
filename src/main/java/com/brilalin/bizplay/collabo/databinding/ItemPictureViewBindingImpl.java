/*
 * Concrete binding for item_picture_view. mapBindings collects the root and twelve views that
 * carry ids into a thirteen-slot array, and the constructor casts them in the parent's parameter
 * order. The layout declares no variables, so the dirty flag only moves between 0x1 and 0.
 * invalidateAll sets 0x1 during construction and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ItemPictureViewBindingImpl extends ItemPictureViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. For example, the view
        // with id iv_ImageView lands in bindings[2], which the constructor casts to PhotoView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_img_container, 1);
        sViewsWithIds.put(R.id.iv_ImageView, 2);
        sViewsWithIds.put(R.id.iv_thumb_image_view, 3);
        sViewsWithIds.put(R.id.cdPhotoIndicator, 4);
        sViewsWithIds.put(R.id.tvPhotoIndicator, 5);
        sViewsWithIds.put(R.id.fl_download, 6);
        sViewsWithIds.put(R.id.downloadProgressbar, 7);
        sViewsWithIds.put(R.id.iv_downloadStartImage, 8);
        sViewsWithIds.put(R.id.iv_downloadStopImage, 9);
        sViewsWithIds.put(R.id.tvProgressSize, 10);
        sViewsWithIds.put(R.id.tvProgressPercent, 11);
        sViewsWithIds.put(R.id.ivLimit, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPictureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 for the root plus one for each of the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemPictureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[4] comes first as the CardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.custom.library.ui.DownloadProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (uk.co.senab.photoview.PhotoView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 always holds the root, which is why it is missing from sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // reset under the same monitor.
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
