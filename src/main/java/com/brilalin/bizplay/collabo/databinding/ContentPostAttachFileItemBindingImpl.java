/*
 * Implements the attach file row: the constructor fills seven view slots, wires one click listener
 * and marks the whole row dirty. setData and setDialog store the value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the views tied to them. A tap on btnFileRemove comes back through
 * _internalCallbackOnClick, which hands the current item to the current dialog's removeItem.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentPostAttachFileItemBindingImpl extends ContentPostAttachFileItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored at these slots, which is
        // why the constructor reads slots 5 and 6 for the container and iv_drmImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutFileItemContainer, 5);
        sViewsWithIds.put(R.id.iv_drmImage, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ContentPostAttachFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContentPostAttachFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the remove button, 1 the icon, 2 the name and 3 the size; zero observable
        // fields are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the bound views are cleared so they no longer hold binding
        // markers.
        this.btnFileRemove.setTag(null);
        this.ivAttachFileItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileItemName.setTag(null);
        this.tvFileItemSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Forces the first bind: invalidateAll replaces the all-ones initial value of mDirtyFlags
        // with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside both masks used by executeBindings: 4 &
                // 0x6 = 4, so the item views refresh along with the listener.
                mDirtyFlags = 4L;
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
        // Ids 14 and 12 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so callers know the variable was not taken.
        if (14 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.content.AttachFileListDialog) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.adapter.item.AttachFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is outside both masks 0x6 and 0x4, so a new dialog alone redraws nothing;
            // the dialog is read only when the button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.adapter.item.AttachFileItem Data) {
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
            // Reading and clearing under the lock means a setter running meanwhile sets its bits
            // for the next pass instead of having them wiped after this read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
        java.lang.String dataFILENAME = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the name stays null, and bindIcon and bindFileSize still
                // receive null.
                if (data != null) {
                    // read data.FILE_NAME
                    dataFILENAME = data.getFILE_NAME();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.btnFileRemove.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindIcon(this.ivAttachFileItem, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileItemName, dataFILENAME);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindFileSize(this.tvFileItemSize, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.brilalin.bizplay.collabo.content.AttachFileListDialog dialog = mDialog;
        // data
        com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // With no dialog the tap does nothing; a null item is still passed to removeItem.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

            dialog.removeItem(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
