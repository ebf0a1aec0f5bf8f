/*
 * Binds the attach-file dialog layout to two variables, an image-mode flag and a
 * RedesignAttachFileListDialog, and turns taps into calls on that dialog. setVariable routes each
 * variable id to its setter. Each setter records a dirty bit and requests a rebind, and
 * executeBindings later consumes the bits under the lock and applies only the view updates they
 * cover. Image mode decides which of the attach, camera and gallery icons are visible. The dialog
 * is read only when a click arrives, and click listeners are installed on the full-refresh pass
 * the constructor triggers.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class DialogAttachFileListBindingImpl extends DialogAttachFileListBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 5 to 10 of the bindings array; slots 0 to 4 are the remaining
        // layout views that the constructor casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.divider_title, 7);
        sViewsWithIds.put(R.id.rv_attach, 8);
        sViewsWithIds.put(R.id.divider_bottom_bar, 9);
        sViewsWithIds.put(R.id.ll_attach_group, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mGalleryCallback;
    @Nullable
    public final View.OnClickListener mAttachCallback;
    @Nullable
    public final View.OnClickListener mCompleteCallback;
    @Nullable
    public final View.OnClickListener mCameraCallback;

    public DialogAttachFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 11 so every slot from 0 up to 10, the highest one used, fits;
        // mapBindings fills it from the root before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogAttachFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; each cast must name the slot the view was stored in.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivAttach.setTag(null);
        this.ivCamera.setTag(null);
        this.ivGallery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // listeners
        mGalleryCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mAttachCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCompleteCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCameraCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it alone drives the listener block, and it also
                // passes the 0x5 mask that recomputes icon visibility.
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
        // Id 24 goes to the image-mode flag and 14 to the dialog; any other id changes nothing and
        // returns false so the caller knows it was not handled.
        if (24 == variableId) {
            setIsImageMode((Boolean) variable);
        }
        else if (14 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsImageMode(@Nullable Boolean IsImageMode) {
        this.mIsImageMode = IsImageMode;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 mask, so a new image mode redoes only the three icon
            // visibilities, not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No block in executeBindings acts on 0x2 alone, because the dialog is only read at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isImageMode = mIsImageMode;
        int isImageModeViewGONEViewVISIBLE = 0;
        int isImageModeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsImageMode = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isImageMode)
                androidxDatabindingViewDataBindingSafeUnboxIsImageMode = androidx.databinding.ViewDataBinding.safeUnbox(isImageMode);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsImageMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // camera and gallery are shown only in image mode, attach only outside it
                isImageModeViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsImageMode ? android.view.View.VISIBLE : android.view.View.GONE;
                isImageModeViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsImageMode ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivAttach.setVisibility(isImageModeViewGONEViewVISIBLE);
            this.ivCamera.setVisibility(isImageModeViewVISIBLEViewGONE);
            this.ivGallery.setVisibility(isImageModeViewVISIBLEViewGONE);
        }
        // The callback objects are final, so they only need attaching on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAttach.setOnClickListener(mAttachCallback);
            this.ivCamera.setOnClickListener(mCameraCallback);
            this.ivGallery.setOnClickListener(mGalleryCallback);
            this.tvComplete.setOnClickListener(mCompleteCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mDialog once and calls it only if it is non-null, so a tap before
        // setDialog does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog = mDialog;


                boolean DialogJavaLangObjectNull = false;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {




                    Dialog.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog = mDialog;


                boolean DialogJavaLangObjectNull = false;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {




                    Dialog.addCameraItem();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog = mDialog;


                boolean DialogJavaLangObjectNull = false;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {




                    Dialog.addItem();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Dialog
                com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog Dialog = mDialog;


                boolean DialogJavaLangObjectNull = false;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {




                    // Like the gallery branch (source 3), the attach icon calls addItem; only the
                    // camera icon uses addCameraItem.
                    Dialog.addItem();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
