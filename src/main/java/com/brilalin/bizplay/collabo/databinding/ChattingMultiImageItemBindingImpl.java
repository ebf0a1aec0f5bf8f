/*
 * Binds one image of a multi-image chat message. It loads the item's picture through
 * BindingAdapters.bindChattingImage and routes clicks on the image to the view holder. Setters
 * record which variable changed in mDirtyFlags and request a rebind. executeBindings reloads the
 * picture when the item changed or on a full rebind, and attaches the click listener only on a
 * full rebind. Clicks go through mCallback1 into _internalCallbackOnClick, which reads the holder
 * and item at click time, so later setter calls take effect without reattaching the listener.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.model.ChatMessageImageItem;

public class ChattingMultiImageItemBindingImpl extends ChattingMultiImageItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no includes, and the only child view has a binding expression,
        // so mapBindings finds it by tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChattingMultiImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChattingMultiImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivChattingMultiImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // mCallback1 is built before this call, so it already exists when the first pass attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and only this bit attaches the click listener.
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
        // Id 18 goes to setHolder and id 5 goes to setChatMessageImageItem. Other ids return
        // false.
        if (18 == variableId) {
            setHolder((com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder) variable);
        }
        else if (5 == variableId) {
            setChatMessageImageItem((ChatMessageImageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 is in neither mask checked by executeBindings, so a new holder causes no
            // redraw; clicks read mHolder directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setChatMessageImageItem(@Nullable ChatMessageImageItem ChatMessageImageItem) {
        this.mChatMessageImageItem = ChatMessageImageItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reloads the picture.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Taking and zeroing the flags together under the lock keeps a setter that runs
            // mid-pass from being lost.
            mDirtyFlags = 0;
        }
        ChatMessageImageItem chatMessageImageItem = mChatMessageImageItem;

        // 0x6 is the item bit 0x2 plus the full-rebind bit 0x4. After setChatMessageImageItem the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the picture reloads. After setHolder alone they
        // are 0x1, and 0x1 & 0x6 = 0, so it does not. A null item is passed on to the adapter
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindChattingImage(this.ivChattingMultiImage, chatMessageImageItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only once, on a full rebind.
            this.ivChattingMultiImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder holder = mHolder;
        // chatMessageImageItem
        ChatMessageImageItem chatMessageImageItem = mChatMessageImageItem;

        // With no holder the click does nothing. The item is passed even when null, and sourceId
        // is not checked because mCallback1 is the only callback.
        if (holder != null) {
            // holder.onClickMultiImage(chatMessageImageItem)
            holder.onClickMultiImage(chatMessageImageItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): chatMessageImageItem
        flag 2 (0x4L): null
    flag mapping end*/
}
