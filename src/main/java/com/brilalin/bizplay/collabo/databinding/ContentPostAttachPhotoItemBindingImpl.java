/*
 * Drives a photo attachment cell from three variables: a position, the AttachFileListDialog and a
 * PhotoFileItem. The constructor fills four slots, creates two click listeners with source ids 1
 * and 2 and marks a full refresh. executeBindings loads the item's thumbnail URL into ivThumbnail
 * through BindingAdapters.bindPhoto when the item bit or the full-refresh bit is dirty. Taps on
 * ivThumbnail reach dialog.clickImage with the item and position, and taps on ivDelete reach
 * dialog.removeItem.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentPostAttachPhotoItemBindingImpl extends ContentPostAttachPhotoItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_ImageLayout has no binding expression, so it is found by id and kept in slot 3, while
        // slots 0 to 2 hold the views that are bound.
        sViewsWithIds.put(R.id.fl_ImageLayout, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ContentPostAttachPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ContentPostAttachPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit 0x8
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone enables every block in executeBindings: 8 & 0xc = 8 and 8 & 0x8 = 8.
                mDirtyFlags = 0x8L;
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
        if (33 == variableId) {
            // The cast to int unboxes the value, so a null passed for this id throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (14 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.content.AttachFileListDialog) variable);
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
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1, like the dialog bit 0x2, lies outside masks 0xc and 0x8, so it redraws
            // nothing; position and dialog matter only when a tap is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is inside 0xc, so the thumbnail reloads: flags 0x4 give 0x4 & 0xc = 4 (reload)
            // and 0x4 & 0x8 = 0 (listeners left alone).
            mDirtyFlags |= 0x4L;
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
            // Reading and zeroing together under the lock keeps bits set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data = mData;
        java.lang.String dataThumbnailImageUrl = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves the URL null, and bindPhoto is still called with it.
                if (data != null) {
                    // read data.thumbnailImageUrl
                    dataThumbnailImageUrl = data.getThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listeners are fixed objects, so they are set only on a full refresh.
            this.ivDelete.setOnClickListener(mCallback2);
            this.ivThumbnail.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindPhoto(this.ivThumbnail, dataThumbnailImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // dialog
                com.brilalin.bizplay.collabo.content.AttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // Without a dialog the tap is ignored.
                if (dialogJavaLangObjectNull) {


                    dialog.clickImage(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.brilalin.bizplay.collabo.content.AttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Removal uses the same dialog method as the file row and passes the current
                    // item even when it is null.
                    dialog.removeItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): dialog
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
