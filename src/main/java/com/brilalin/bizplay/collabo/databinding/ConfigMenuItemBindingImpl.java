/*
 * Binds one menu row: a clickable container, an icon, a title and a badge, filled from a MenuItem
 * so that a tap reports the item's title to a ConfigFragment. Each setter sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits,
 * updating only the views they cover. The fragment is never pushed into a view; the click callback
 * reads it and the item at tap time, so a tap does nothing until both are set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigMenuItemBindingImpl extends ConfigMenuItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ConfigMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array, and the second constructor relies on it: slot 0
        // is the root ConstraintLayout, 1 the icon, 2 the title and 3 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConfigMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rlMenu.setTag(null);
        this.tvBadge.setTag(null);
        this.tvMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings attaches the click listener and also
        // fills the data views, because the 0x6 mask includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (43 == variableId) {
            setView((com.brilalin.bizplay.collabo.config.ConfigFragment) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.config.adapter.item.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.config.adapter.item.MenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.brilalin.bizplay.collabo.config.adapter.item.MenuItem data = mData;
        int dataIcon = 0;

        // Example: after setData alone the flags are 0x2, so the data views rebind and the
        // listener block is skipped. On the first pass, 0x4 makes every block run. A null item
        // binds icon 0 and a null title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindMenuIcon(this.ivIcon, dataIcon);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindMenuBadge(this.tvBadge, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenu, dataTitle);
        }
        // Attaching the listener once is enough because mCallback1 reads the current fields on
        // each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlMenu.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.brilalin.bizplay.collabo.config.ConfigFragment view = mView;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilalin.bizplay.collabo.config.adapter.item.MenuItem data = mData;



        viewJavaLangObjectNull = (view) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (viewJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {

                view.onClickMenu(data.getTitle());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
