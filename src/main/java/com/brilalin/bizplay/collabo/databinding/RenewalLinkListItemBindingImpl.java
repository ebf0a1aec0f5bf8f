/*
 * Creates the concrete link-list row binding. It maps the five row views into slots, routes
 * variable ids 47 and 12 to setVm and setData, and keeps a dirty-flag word. The setters only store
 * their values, and executeBindings clears the flags without writing to any view, so the row's
 * views keep whatever is set on them directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RenewalLinkListItemBindingImpl extends RenewalLinkListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the row's root LinearLayout, found by tag; slots 1 to 4 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_link_image, 1);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_title, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_cntn, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_link_url, 4);
    }

    public RenewalLinkListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RenewalLinkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The arguments follow the parent's field order, so slot 3
        // feeds tvCntn and slot 2 feeds tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llLinkListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set at construction and on each invalidateAll; executeBindings clears it
                // without testing it.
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
        // 47 selects the view model and 12 the item; any other id returns false.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC Data) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested. setVm
        // below behaves the same way.
        this.mData = Data;
    }
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; nothing else happens in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
