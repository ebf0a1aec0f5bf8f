/*
 * Binds the custom image item layout: it locates the root and twelve id-bearing views once, then
 * tracks a dirty-flag word. mapBindings fills a thirteen-slot array. The three-argument
 * constructor casts each slot into the parent's fields, tags the root and schedules a first
 * rebind. With no variables or observed fields, setVariable handles nothing and executeBindings
 * only resets the flags.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ProjectCustomImageItemBindingImpl extends ProjectCustomImageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root. The twelve ids take slots 1 to 12 in the order listed, and
        // these numbers are the indices read in the constructor.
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
    /**
     * Starts with all bits set, so the binding is pending before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProjectCustomImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ProjectCustomImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot indices jump
        // around. For example, cdPhotoIndicator comes from slot 4 and downloadProgressbar from
        // slot 7. A cast that does not match the layout's view type fails here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.custom.library.ui.DownloadProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it. setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit keeps hasPendingBindings true until executeBindings writes 0.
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

}
