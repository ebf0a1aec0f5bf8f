/*
 * Binds one attachment-file row. Each setter stores its value (file item, dialog or view-only
 * flag), sets a dirty bit and requests a rebind. executeBindings then updates only the views whose
 * inputs changed: the item drives the icon and the name and size texts, and the view-only flag
 * hides or shows the delete button. Six click listeners route back into _internalCallbackOnClick,
 * which reads the dialog and the item at click time rather than at bind time. The dirty word is
 * read and written under synchronized(this), but the stored variables are not.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ItemAttachFileBindingImpl extends ItemAttachFileBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only fl_attach_file is placed by id, into slot 6; the other slots are filled by
        // mapBindings from the layout itself.
        sViewsWithIds.put(R.id.fl_attach_file, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemAttachFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the five bound child views in 1 to 5, and the frame in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAttachFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings read on each bound view, now that the views are held in
        // fields.
        this.ivAttachFile.setTag(null);
        this.ivDelete.setTag(null);
        this.ivDrm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the full rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means full rebind. Every mask tested in executeBindings (0xa, 0xc, 0x8)
                // includes it, so this one bit refreshes every view.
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
        // Routes by id: 14 to the dialog, 25 to the view-only flag and 12 to the item. Any other
        // id returns false, telling the caller that this layout lacks that variable.
        if (14 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog) variable);
        }
        else if (25 == variableId) {
            setIsJustView((java.lang.Boolean) variable);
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
    public void setData(@Nullable com.brilalin.bizplay.collabo.adapter.item.AttachFileItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the item and reaches the icon, name and size updates through the 0xc
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        // Bits build up with |=, so several setter calls made before the next pass are all handled
        // by that one pass.
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog, but no mask in executeBindings tests it. For example,
            // setDialog alone yields flags 0x1, and 0x1 & 0xa, 0x1 & 0xc and 0x1 & 0x8 are all 0,
            // so no view changes; clicks pick up the new dialog when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsJustView(@Nullable java.lang.Boolean IsJustView) {
        this.mIsJustView = IsJustView;
        synchronized(this) {
            // Bit 0x2 marks the view-only flag, which reaches the delete button's visibility
            // through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every expression in this pass uses the same
        // values.
        java.lang.Boolean isJustView = mIsJustView;
        boolean safeUnboxIsJustView = false;
        int isJustViewViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
        java.lang.String dataFILENAME = null;

        // 0xa is 0x2 (view-only flag) or 0x8 (full rebind). safeUnbox turns a null Boolean into
        // false. True gives View.GONE; false or null gives View.VISIBLE, so the delete button
        // shows until the flag is set to true.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isJustView)
                safeUnboxIsJustView = ViewDataBinding.safeUnbox(isJustView);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsJustView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read isJustView ? View.GONE : View.VISIBLE
                isJustViewViewGONEViewVISIBLEViewGONEViewVISIBLE = safeUnboxIsJustView
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
        }

        // 0xc is 0x4 (item) or 0x8 (full rebind); a null item leaves the name null, and that null
        // is then written to the name view.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.getFILE_NAME()
                    dataFILENAME = data.getFILE_NAME();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind, since they never change. The delete
            // button gets a plain listener, while the other five views go through
            // setSingleClickListener.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivAttachFile, mCallback4);
            this.ivDelete.setOnClickListener(mCallback10);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivDrm, mCallback5);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.mboundView0, mCallback3);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvFileName, mCallback6);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvFileSize, mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The icon and size adapters receive the whole item, which may be null.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindIcon(this.ivAttachFile, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, dataFILENAME);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindFileSize(this.tvFileSize, data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only when 0xa matched, so the visibility written here is always the value just
            // computed from the flag.
            this.ivDelete.setVisibility(isJustViewViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 5 all open the file through clickFile, and id 6 removes it. In every case only
        // the dialog is null-checked: a click with no dialog does nothing, while a null item is
        // still passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickFile(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickFile(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickFile(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickFile(data);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.clickFile(data);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog = mDialog;
                // data
                com.brilalin.bizplay.collabo.adapter.item.AttachFileItem data = mData;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Reached only from the delete button, whose visibility follows the view-only
                    // flag.
                    dialog.removeItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): isJustView
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): isJustView ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isJustView ? View.GONE : View.VISIBLE
    flag mapping end*/
}
