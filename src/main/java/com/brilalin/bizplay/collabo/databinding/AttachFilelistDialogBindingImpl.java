/*
 * Binds the attach file list dialog layout to two variables: an image-mode flag and the
 * AttachFileListDialog that handles clicks. Each setter stores its value, ORs in a dirty bit (0x1
 * for image mode, 0x2 for the dialog), notifies listeners and requests a rebind. executeBindings
 * then takes and clears the bits under the instance lock and applies only the parts they select.
 * Image mode decides which of the attach, camera and gallery frames are visible. Four click
 * listeners, each created with a source id, route through _internalCallbackOnClick to whichever
 * dialog is stored at click time.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class AttachFilelistDialogBindingImpl extends AttachFilelistDialogBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 10 are located by id. Slots 0 to 4 are the views that take expressions,
        // whose tags the constructor clears, so the array needs eleven entries.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_AttachFileList, 6);
        sViewsWithIds.put(R.id.ll_BottomButton, 7);
        sViewsWithIds.put(R.id.iv_Camera, 8);
        sViewsWithIds.put(R.id.iv_Gallery, 9);
        sViewsWithIds.put(R.id.iv_Attach, 10);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener flAttachClickListener;
    @Nullable
    public final android.view.View.OnClickListener flCameraClickListener;
    @Nullable
    public final android.view.View.OnClickListener flGalleryClickListener;
    @Nullable
    public final android.view.View.OnClickListener completeButtonClickListener;

    public AttachFilelistDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AttachFilelistDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.flAttach.setTag(null);
        this.flCamera.setTag(null);
        this.flGallery.setTag(null);
        this.llBottomfragment.setTag(null);
        this.tvCompleteButton.setTag(null);
        setRootTag(root);
        // listeners
        flAttachClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        flCameraClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        flGalleryClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        completeButtonClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are built, because the full-refresh pass installs them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x5 mask that drives visibility
                // and is also the bit tested for installing listeners, so one pass sets up both.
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
        // 24 and 43 are the same ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (24 == variableId) {
            setIsImageMode((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setView((com.brilalin.bizplay.collabo.content.AttachFileListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsImageMode(@Nullable java.lang.Boolean IsImageMode) {
        // null is accepted here; executeBindings unboxes null as false, which makes the attach
        // frame visible.
        this.mIsImageMode = IsImageMode;
        synchronized(this) {
            // ORing keeps bits left by other setters until executeBindings clears them all
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings tests only masks 0x5 and 0x4, so this bit applies nothing there. A
            // new dialog takes effect because the click callbacks read mView at the moment of the
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
            mDirtyFlags = 0;
        }
        // Reads the field once so the entire pass works from a single value.
        java.lang.Boolean isImageMode = mIsImageMode;
        int flAttachVisibility = 0;
        int flCameraVisibility = 0;
        int flGalleryVisibility = 0;

        // Example: after setIsImageMode(true) alone the flags are 0x1. Since 0x1 & 0x5 is nonzero,
        // the visibilities are computed, but 0x1 & 0x4 is zero, so the listeners are not set
        // again.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null Boolean into false.
            boolean isImageModeValue = ViewDataBinding.safeUnbox(isImageMode);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(isImageModeValue) {
                                dirtyFlags |= 0x50L;
                        }
                        else {
                                dirtyFlags |= 0x28L;
                        }
                    }
                        // image mode shows camera and gallery and hides the attach button
                        flAttachVisibility = isImageModeValue ? android.view.View.GONE : android.view.View.VISIBLE;
                        flCameraVisibility = isImageModeValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        flGalleryVisibility = isImageModeValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        // Uses the same mask as the computation above. Otherwise the locals would still hold 0,
        // which equals View.VISIBLE, and all three frames would be shown.
        if ((dirtyFlags & 0x5L) != 0) {
            this.flAttach.setVisibility(flAttachVisibility);
            this.flCamera.setVisibility(flCameraVisibility);
            this.flGallery.setVisibility(flGalleryVisibility);
        }
        // The listener objects are final and never change, so they only need to be attached on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flAttach.setOnClickListener(flAttachClickListener);
            this.flCamera.setOnClickListener(flCameraClickListener);
            this.flGallery.setOnClickListener(flGalleryClickListener);
            this.tvCompleteButton.setOnClickListener(completeButtonClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView when the click happens and does nothing if no dialog has been set.
        // Ids 4 and 3 call addItem, 2 calls addCameraItem, and 1 calls close.
        switch(sourceId) {
            case 4: {
                boolean viewJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.content.AttachFileListDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.addItem();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.content.AttachFileListDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.addCameraItem();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.content.AttachFileListDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.addItem();
                }
                break;
            }
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.content.AttachFileListDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.close();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
