/*
 * Binds one chat notice row to a ChatNotice item. setItem stores the item, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the writer, date and content together and writes
 * them into three TextViews. The notice icon is held in slot 4 but receives no bound value.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ItemChatNoticeBindingImpl extends ItemChatNoticeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is placed by id, into slot 4.
        sViewsWithIds.put(R.id.iv_notice_icon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemChatNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, content 1, writer 2, date 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemChatNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The date view is not passed to the base constructor, so this class holds it as
        // mboundView3 and clears its tag like the others.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvWriter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind; the 0x3 mask in executeBindings covers it together with
                // the item bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 27 is the only id this binding accepts; any other returns false.
        if (27 == variableId) {
            setItem((com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; later setItem calls before the next pass all fold into that
            // one bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so an item set during the pass schedules another pass
            // instead of being missed.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice item = mItem;
        java.lang.String itemWriter = null;
        java.lang.String itemDate = null;
        java.lang.String itemContent = null;

        // 0x3 is 0x1 (item) or 0x2 (full rebind). A null item leaves all three strings null, so
        // the text views receive null instead of keeping their old text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.writer
                    itemWriter = item.getWriter();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are written together whenever either bit is set, even if only one
            // field of the item differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriter, itemWriter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
