/*
 * Binds one ConfigSettingItem to a settings row: the icon resource goes to ivIcon, and the label
 * and value texts go to tvTitle and tvValue. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, if bit
 * 0x1 or 0x2 is set, reads the three values and writes them to the views. invalidateAll sets bit
 * 0x2, so a forced rebind also reapplies the current item.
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

import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingItem;

/**
 * One row of the settings list: icon, label and value text of the item.
 */
public class ItemConfigSettingBindingImpl extends ItemConfigSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With sViewsWithIds null, none of the four slots is located through a view-id table.
        sViewsWithIds = null;
    }

    public ItemConfigSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemConfigSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, followed by the icon, title and value in order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag on each bound view; setRootTag then sets the tag on the root.
        this.clSetting.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1. executeBindings tests the mask 0x3, so this still
                // re-reads the item and refreshes all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so this returns true even before the constructor's
        // invalidateAll runs.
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
        // 27 is the id this class uses for the item variable, the same value setItem passes to
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false.
        if (27 == variableId) {
            setItem((ConfigSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ConfigSettingItem Item) {
        // The field is written before the flag, so the rebind requested below reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that property 27 changed.
        notifyPropertyChanged(27);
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
            // Copies and clears the flags in one locked step. A setItem that arrives while the
            // views are being updated therefore sets its bit again and triggers another pass,
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLabelText = null;
        String itemValueText = null;
        ConfigSettingItem item = mItem;
        // These defaults stay in place when item is null: null texts, and 0 passed to
        // setImageResource.
        int itemIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                    // read item.valueText
                    itemValueText = item.getValueText();
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                }
        }
        // For example, after setItem(x) the flags are 0x1, and 0x1 & 0x3 is nonzero, so x's icon,
        // label and value are written. A pass that starts with flags 0 touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setImageResource(itemIconRes);
            TextViewBindingAdapter.setText(this.tvTitle, itemLabelText);
            TextViewBindingAdapter.setText(this.tvValue, itemValueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
