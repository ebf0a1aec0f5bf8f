/*
 * Concrete binding for layout_chat_info: it finds the layout's views once, then records pending
 * work as bits in mDirtyFlags and pushes isSendMessage into tvMessageNotread only when a binding
 * pass runs. setIsSendMessage and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings later copies and clears the bits in one locked step and applies the
 * value, so several changes before a pass are handled by a single update. A null isSendMessage
 * reaches the view as false.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class LayoutChatInfoBindingImpl extends LayoutChatInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slot 0 is the root and slot
        // 1 is the tagged tvMessageNotread, so the id-only views take slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_failmessage_info, 2);
        sViewsWithIds.put(R.id.rl_failmessage_resend, 3);
        sViewsWithIds.put(R.id.rl_failmessage_cancel, 4);
        sViewsWithIds.put(R.id.rl_message_info, 5);
        sViewsWithIds.put(R.id.tv_message_time, 6);
        sViewsWithIds.put(R.id.iv_message_send_loading, 7);
        sViewsWithIds.put(R.id.pb_message_sending, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutChatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one entry for each slot from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observed objects, so onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapping has used them; setRootTag then stores this binding
        // on the root so a later bind call on the same view can find it.
        this.rootLayout.setTag(null);
        this.tvMessageNotread.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with the single invalidate bit, so the first
        // pass pushes the default value into the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be re-applied even if isSendMessage has not
                // changed.
                mDirtyFlags = 0x2L;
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
        // 26 is the only id this binding accepts; any other id returns false to tell the caller
        // the variable does not belong here.
        if (26 == variableId) {
            setIsSendMessage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSendMessage(@Nullable Boolean IsSendMessage) {
        this.mIsSendMessage = IsSendMessage;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change cannot be lost between those steps.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding with the same id that
        // setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a change that arrives during this pass
        // sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSendMessage = mIsSendMessage;
        boolean isSendMessageJavaLangBooleanFalse = false;

        // Mask 0x3 covers both the variable bit and the invalidate bit. For example, right after
        // construction the flags are 0x2 and the value is null, so false is applied; after
        // setIsSendMessage(true) the flags are 0x1 and true is applied.
        if ((dirtyFlags & 0x3L) != 0) {


                if (isSendMessage != null) {
                    // Unboxes only when the value is non-null, which avoids a NullPointerException
                    // and keeps false as the default.
                    isSendMessageJavaLangBooleanFalse = isSendMessage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives a primitive boolean, never null, because of the unboxing step
            // above.
            BindingAdapters.setHorizontalBias(this.tvMessageNotread, isSendMessageJavaLangBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSendMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
