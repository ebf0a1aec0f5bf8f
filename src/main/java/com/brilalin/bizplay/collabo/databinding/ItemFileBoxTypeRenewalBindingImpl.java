/*
 * Binds one file-type row. executeBindings reads the image resource, name and selected flag from
 * the bound ProjectFileTypeData and writes them to the check icon, the file image, the name text
 * and the root's background colour. State lives in one dirty-flag word guarded by
 * synchronized(this). setItem and invalidateAll set bits in it and request a rebind, and
 * executeBindings takes and clears those bits before it reads mItem.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ItemFileBoxTypeRenewalBindingImpl extends ItemFileBoxTypeRenewalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFileBoxTypeRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views. There are no includes and no
        // id table here, so slot 0 is the root layout and slots 1 to 3 are the views handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFileBoxTypeRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views have been captured from the array, so their tags are cleared before any
        // binding runs.
        this.ivCheck.setTag(null);
        this.ivFileImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings writes every view even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It passes the 0x3 test in executeBindings, so
                // a pass with a null item still writes defaults: check GONE, image 0, name null,
                // unselected background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a requested rebind has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it is routed to setItem. A value that is not
        // ProjectFileTypeData fails the cast with ClassCastException. Any other id returns false
        // so the caller can tell it was ignored.
        if (27 == variableId) {
            setItem((com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed. The same lock is held when executeBindings
            // reads and clears the word, so this bit cannot slip between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together. A setItem arriving mid-pass then sets a fresh
        // bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFILETYPEIMAGE = 0;
        boolean itemFILETYPESELECTED = false;
        java.lang.String itemFILETYPENAME = null;
        com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData item = mItem;
        int itemFILETYPESELECTEDViewVisibleViewGone = 0;
        int itemFILETYPESELECTEDColorSectionSelectedCollaboDefaultBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.FILE_TYPE_IMAGE
                    itemFILETYPEIMAGE = item.getFILE_TYPE_IMAGE();
                    // read item.FILE_TYPE_NAME
                    itemFILETYPENAME = item.getFILE_TYPE_NAME();
                    // read item.FILE_TYPE_SELECTED
                    itemFILETYPESELECTED = item.getFILE_TYPE_SELECTED();
                }
            // The extra bits mark which side of the selected choice applies. Only the 0x3 bits
            // decide whether the views below are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFILETYPESELECTED) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read item.FILE_TYPE_SELECTED ? @color/color_section_selected : @color/collabo_default_background_color
                itemFILETYPESELECTEDColorSectionSelectedCollaboDefaultBackgroundColor = getColorFromResource(mboundView0, itemFILETYPESELECTED ? R.color.color_section_selected : R.color.collabo_default_background_color);
                // read item.FILE_TYPE_SELECTED ? View.VISIBLE : View.GONE
                itemFILETYPESELECTEDViewVisibleViewGone = itemFILETYPESELECTED ? View.VISIBLE : View.GONE;
        }
        // Example: selected true gives the check VISIBLE and background color_section_selected;
        // false gives GONE and collabo_default_background_color. The raw flag also goes to
        // bindSelectedBoldTextView for the name.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCheck.setVisibility(itemFILETYPESELECTEDViewVisibleViewGone);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindResourceOrHide(this.ivFileImage, itemFILETYPEIMAGE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(itemFILETYPESELECTEDColorSectionSelectedCollaboDefaultBackgroundColor));
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSelectedBoldTextView(this.tvFileName, itemFILETYPESELECTED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFILETYPENAME);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
