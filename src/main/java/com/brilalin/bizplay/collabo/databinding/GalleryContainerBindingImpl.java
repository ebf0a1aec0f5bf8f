/*
 * Attaches fifteen named child views of the gallery container layout to typed fields; the layout
 * has no data variables or expressions. The static table gives each view id a slot from 1 to 15 in
 * a 16-slot array, which mapBindings fills by walking the root view. The private constructor casts
 * those slots into the superclass constructor, and slot 0 is the root LinearLayout. A single dirty
 * flag is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports only
 * that flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.brilalin.bizplay.collabo.R;

public class GalleryContainerBindingImpl extends GalleryContainerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry sends one view id to one slot index, and each index must match the cast in
        // the private constructor. For example, R.id.tv_count goes to slot 5, and the constructor
        // casts bindings[5] to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.image_view_arrow_drop_down, 6);
        sViewsWithIds.put(R.id.ll_access_media_group, 7);
        sViewsWithIds.put(R.id.tv_access_media_manage_move, 8);
        sViewsWithIds.put(R.id.ll_container, 9);
        sViewsWithIds.put(R.id.frame_layout_progress, 10);
        sViewsWithIds.put(R.id.ll_select_quality, 11);
        sViewsWithIds.put(R.id.tv_quality, 12);
        sViewsWithIds.put(R.id.ll_check_image, 13);
        sViewsWithIds.put(R.id.cb_multi_image, 14);
        sViewsWithIds.put(R.id.tv_select_count, 15);
    }
    // state
    private long mDirtyFlags = -1L;

    public GalleryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GalleryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable is watched and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root view's tag before setRootTag stores this binding against the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first rebind pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value makes hasPendingBindings return
                // true.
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
        // Accepts any variable id, ignores the value and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
