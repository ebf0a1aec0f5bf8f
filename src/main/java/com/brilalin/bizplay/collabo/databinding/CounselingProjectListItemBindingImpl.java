/*
 * Implements the project list row: it keeps dirty bits for its two variables, and executeBindings
 * copies the item's company name into the name TextView and installs one click listener on the
 * item container. A click is routed through the generated OnClickListener back to
 * _internalCallbackOnClick, which hands the current item to the config view model. Setters only
 * mark bits and request a rebind; the views change later, when executeBindings consumes those
 * bits.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

import core.model.CounselingProjectItem;

public class CounselingProjectListItemBindingImpl extends CounselingProjectListItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mItemClickListener;

    public CounselingProjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, 0 the root layout, 1 llItem and 2 the name TextView,
        // which the other constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CounselingProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.llItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCounselingProjectName.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings both installs the click listener
        // and writes the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: the 0x4 bit alone already satisfies both the 0x4
                // and 0x5 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 11 are the same ids this class passes to notifyPropertyChanged for item and
        // configViewModel; any other id is refused by returning false.
        if (27 == variableId) {
            setItem((CounselingProjectItem) variable);
        }
        else if (11 == variableId) {
            setConfigViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CounselingProjectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setConfigViewModel(@Nullable ConfigViewModel ConfigViewModel) {
        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No view reads configViewModel during binding, so bit 0x2 on its own makes
        // executeBindings change nothing visible; the new model is used at the next click.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CounselingProjectItem item = mItem;
        String itemCompanyName = null;

        // Mask 0x5 means item changed or full refresh. Example: after setItem the flags are 0x1;
        // 0x1 & 0x5 is nonzero so the name is reread, while 0x1 & 0x4 is zero so the listener is
        // not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.llItem.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the read above, so itemCompanyName is null here only when
            // item is null or its company name is null, and that null is written as the text.
            TextViewBindingAdapter.setText(this.tvCounselingProjectName, itemCompanyName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        CounselingProjectItem item = mItem;
        // configViewModel
        ConfigViewModel configViewModel = mConfigViewModel;

        // With no config view model set the click does nothing; a null item is still passed on
        // when a model exists.
        if (configViewModel != null) {
            // read configViewModel.onClickCounselingProject(item)
            configViewModel.onClickCounselingProject(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): configViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
