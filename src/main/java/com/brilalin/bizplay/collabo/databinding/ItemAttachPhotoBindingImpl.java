/*
 * Binds one photo thumbnail row. Setters store the photo item, the dialog and the row position,
 * mark a dirty bit and request a rebind. executeBindings loads the thumbnail URL only when the
 * item changed or on a full rebind, and attaches the two click listeners once. Those listeners
 * send taps into _internalCallbackOnClick, which reads the dialog, item and position at click
 * time, so changing the dialog or position never needs a view update.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAttachPhotoBindingImpl extends ItemAttachPhotoBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With sViewsWithIds null, no view is placed by id; mapBindings fills all three slots from
        // the layout, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemAttachPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAttachPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means full rebind and is part of the 0xc mask, so the first pass both loads
                // the thumbnail and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by id: 33 to the position, 14 to the dialog and 12 to the item; any other id
        // returns false.
        if (33 == variableId) {
            setPosition((int) variable);
        }
        else if (14 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 marks the dialog; no mask tests it, since the dialog is only read when a tap
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is tested by no mask. For example, setPosition(3) marks 0x1, the next pass
            // writes no view, and a later thumbnail tap passes 3 to clickImage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set during the pass belongs to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data = mData;
        java.lang.String dataThumbnailImageUrl = null;

        // 0xc is 0x4 (item) or 0x8 (full rebind); with a null item the URL stays null, and
        // bindPhoto receives null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.getThumbnailImageUrl()
                    dataThumbnailImageUrl = data.getThumbnailImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Both views use plain setOnClickListener, set once on the full rebind.
            this.ivDelete.setOnClickListener(mCallback4);
            this.ivThumbnail.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindPhoto(this.ivThumbnail, dataThumbnailImageUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the dialog is null-checked, so with no dialog a tap does nothing, while a null item
        // is passed through as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data = mData;
                // position
                int position = mPosition;
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickImage(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data = mData;
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Unlike a thumbnail tap, removal does not pass the position.
                    dialog.removeItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): dialog
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
