/*
 * Shows one menu item's icon and title in a three-view layout. setData stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings reads and clears the flags, then passes the item's
 * icon to BindingAdapters.bindMenuIcon and its title to the TextView. The constructor calls
 * invalidateAll, so the first pass runs even before any data is set.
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

public class ChatAttachMenuItemBindingImpl extends ChatAttachMenuItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView tvTitle;

    public ChatAttachMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null here, so mapBindings fills the 3 slots without
        // any include or id mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChatAttachMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange always returns false and only
        // setData or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.clMenu.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial full pass. The 0x3 mask in executeBindings accepts it
                // even when no data has been set.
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
        // 12 is the only variable id accepted. Any other id returns false and leaves mData
        // unchanged.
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
            mDirtyFlags = 0;
        }
        MenuItem data = mData;
        // These defaults are what the views receive when data is null: a null title and icon 0 are
        // still passed to the adapters.
        String dataTitle = null;
        int dataIcon = 0;

        // Example: after only setData, 0x1 & 0x3 is 0x1, which is nonzero. After invalidateAll,
        // 0x2 & 0x3 is 0x2, also nonzero. Either one reads the item and rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindMenuIcon(this.ivIcon, dataIcon);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
