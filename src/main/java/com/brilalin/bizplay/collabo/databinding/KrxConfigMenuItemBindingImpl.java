/*
 * Binds a menu row that shows a MenuItem's icon, badge and title and has no click handling.
 * setData stores the item, raises bit 0x1 under the object's lock and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits at once, and if
 * either is set it reads the item and pushes its values to the three views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class KrxConfigMenuItemBindingImpl extends KrxConfigMenuItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KrxConfigMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped, and none is looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KrxConfigMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rlMenu.setTag(null);
        this.tvBadge.setTag(null);
        this.tvMenu.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass, so the
        // views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, and the 0x3 mask in executeBindings
                // treats both bits the same, so the next pass still rebinds.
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
        // Only id 12, the id setData reports, is accepted; every other id returns false.
        if (12 == variableId) {
            setData((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MenuItem Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a setData call racing with binding
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        MenuItem data = mData;
        int dataIcon = 0;

        // 0x3 covers both the item bit and the full-refresh bit; for example, after setData the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null and the icon 0, and these still reach the
                // views, which clears the row.
                if (data != null) {
                    // read Data.title
                    dataTitle = data.getTitle();
                    // read Data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindMenuIcon(this.ivIcon, dataIcon);
            BindingAdapters.bindMenuBadge(this.tvBadge, data);
            TextViewBindingAdapter.setText(this.tvMenu, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
