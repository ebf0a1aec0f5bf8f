/*
 * Fills a place search row from a PlaceAutoCompleteData: the place name goes to searchPlaceName
 * and the description to searchPlaceAddress. setPlaceAutoCompleteItem stores the item, sets bit
 * 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under lock. If either bit was set, it reads both strings from one
 * snapshot of the item and writes both text views. The constructor clears binding tags and calls
 * invalidateAll, so the first pass runs even before an item is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SearchPlaceItemBindingImpl extends SearchPlaceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_dot is id-only. Slots 1 and 2, the name and address text views, and slot 0, the
        // root, are found by their binding tags.
        sViewsWithIds.put(R.id.iv_dot, 3);
    }

    public SearchPlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 searchPlaceName, 2 searchPlaceAddress and
        // 3 the dot ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchPlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags left on bound views during mapping. setRootTag then links this binding
        // to the root view.
        this.clRoot.setTag(null);
        this.searchPlaceAddress.setTag(null);
        this.searchPlaceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value and any pending 0x1. Either
                // bit is enough for executeBindings to rewrite the row.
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
        // Id 32 is the only variable taken; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (32 == variableId) {
            setPlaceAutoCompleteItem((com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceAutoCompleteItem(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData PlaceAutoCompleteItem) {
        // The field is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // item.
        this.mPlaceAutoCompleteItem = PlaceAutoCompleteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 32 at once, while the text views change only when the
        // scheduled pass runs.
        notifyPropertyChanged(32);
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
            // Clearing the flags inside the same lock keeps an item set during the write: it sets
            // a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String placeAutoCompleteItemPlaceName = null;
        java.lang.String placeAutoCompleteItemDescription = null;
        com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData placeAutoCompleteItem = mPlaceAutoCompleteItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are set to null and
                // show no text.
                if (placeAutoCompleteItem != null) {
                    // read placeAutoCompleteItem.placeName
                    placeAutoCompleteItemPlaceName = placeAutoCompleteItem.getPlaceName();
                    // read placeAutoCompleteItem.description
                    placeAutoCompleteItemDescription = placeAutoCompleteItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchPlaceAddress, placeAutoCompleteItemDescription);
            // Both views are written together even when only one value changed, because a single
            // dirty bit covers the whole item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchPlaceName, placeAutoCompleteItemPlaceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeAutoCompleteItem
        flag 1 (0x2L): null
    flag mapping end*/
}
