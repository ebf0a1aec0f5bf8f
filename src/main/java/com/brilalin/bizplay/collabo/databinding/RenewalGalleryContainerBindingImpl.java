/*
 * Creates the concrete gallery-container binding. A static table maps 23 resource ids to binding
 * slots, and the constructor maps the inflated views into a 25-slot array, hands them to the
 * parent's fields and schedules one binding pass. The layout declares no variables and observes no
 * fields. Its only binding work is turning on the underline of the access-media manage text, which
 * runs when the single dirty bit is set: at construction and after each invalidateAll.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RenewalGalleryContainerBindingImpl extends RenewalGalleryContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Slots 2 to 24 are found by resource id. Slots 0 and 1, the root and the manage-move
        // text, are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.toolbar, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_back, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_fold, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_fold_fragment, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_normal, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_title, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_count, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.image_view_arrow_drop_down, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_subtitle, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_complete, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_access_media_group, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_access_media_title, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.frame_layout_progress, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.progressBar, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_container, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.bottom_menu_bar_shadow, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_bottom_menu, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_check_image, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cb_multi_image, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_select_count, 22);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_quality, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_quality, 24);
    }

    public RenewalGalleryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public RenewalGalleryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. The arguments follow the parent's field order, not
        // slot order: for example, slot 18 feeds bottomMenuBarShadow and slot 1 feeds
        // tvAccessMediaManageMove.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate the two tagged views.
        this.rootView.setTag(null);
        this.tvAccessMediaManageMove.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the underline is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit, and it is the one executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since there are no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are not stored; the method answers true for any
        // input.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is marked dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll that arrives
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the only bit clear, for example on a pass requested without invalidateAll, the text
        // view is left as it is.
        if ((dirtyFlags & 0x1L) != 0) {

            // setUnderlineEnabled is always passed a constant true.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setUnderlineEnabled(this.tvAccessMediaManageMove, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
