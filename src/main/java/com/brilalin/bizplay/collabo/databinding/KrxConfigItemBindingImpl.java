/*
 * Binds one configuration menu row. It fills an icon, a badge and a title from a MenuItem, and it
 * turns a tap on the row into a call on a ConfigFragment with that item's title. Each setter
 * stores its variable, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the parts
 * whose bits are set. The click listener is attached on the full-refresh pass and reads the
 * current fragment and item only when tapped, so replacing either needs no new listener.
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

import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class KrxConfigItemBindingImpl extends KrxConfigItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public KrxConfigItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indices 0 to 3, and looks up no view by id because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KrxConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of the flags with 0x4, so the first pass both
        // attaches the click listener and binds the item content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped and only 0x4
                // remains; executeBindings treats 0x4 as covering both the listener and the
                // content.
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
        // Ids other than 43 and 12 leave both variables untouched and return false.
        if (43 == variableId) {
            setView((ConfigFragment) variable);
        }
        else if (12 == variableId) {
            setData((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ConfigFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the fragment raises only bit 0x1, while executeBindings tests 0x6 and 0x4, so no
        // view is redrawn; the new fragment is seen only when the click handler reads mView.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item redraws the icon, badge and title
            // on the next pass; for example 0x2 & 0x6 = 0x2, which is non-zero.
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        MenuItem data = mData;
        int dataIcon = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the title stays null and the icon stays 0, and these defaults
                // are still pushed to the views, so a null item clears the row instead of leaving
                // old content.
                if (data != null) {
                    // read Data.title
                    dataTitle = data.getTitle();
                    // read Data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh: after invalidateAll the flags are 0x4, while setData
            // alone gives 0x2 and skips this branch.
            this.rlMenu.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindMenuIcon(this.ivIcon, dataIcon);
            // The whole item, which may be null, goes to the badge adapter rather than a single
            // field.
            BindingAdapters.bindMenuBadge(this.tvBadge, data);
            TextViewBindingAdapter.setText(this.tvMenu, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ConfigFragment view = mView;
        // Both references are read once into locals, so a concurrent setter cannot change one
        // between the null check and the call.
        MenuItem data = mData;

        // If either the fragment or the item is unset, the tap is ignored; otherwise the fragment
        // receives the item's title, not the item itself.
        if (view != null && data != null) {


            view.onClickMenu(data.getTitle());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
