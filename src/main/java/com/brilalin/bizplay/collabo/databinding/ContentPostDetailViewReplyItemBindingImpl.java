/*
 * Concrete reply-row binding with no variables and nothing to update. The constructor finds the 28
 * views once and hands them to the typed fields, and each binding pass only resets the dirty flag.
 * onFieldChange never reports a change and executeBindings touches no view, so after construction
 * the single pending pass merely brings mDirtyFlags to zero.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ContentPostDetailViewReplyItemBindingImpl extends ContentPostDetailViewReplyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is a plain view.
        sIncludes = null;
        // Maps resource ids to slots 1 to 27; slot 0 is the root clItem, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_contents, 1);
        sViewsWithIds.put(R.id.cv_UserPhoto, 2);
        sViewsWithIds.put(R.id.iv_UserPhoto, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.iv_remark_pin, 5);
        sViewsWithIds.put(R.id.tv_WriterName, 6);
        sViewsWithIds.put(R.id.tv_WriteDateTime, 7);
        sViewsWithIds.put(R.id.iv_remark_pin_cloud, 8);
        sViewsWithIds.put(R.id.ll_ReplyContent, 9);
        sViewsWithIds.put(R.id.tv_ReplyContent, 10);
        sViewsWithIds.put(R.id.rl_ReplyImageContent, 11);
        sViewsWithIds.put(R.id.ll_ReplyImageContent, 12);
        sViewsWithIds.put(R.id.ll_ReplyFileContent, 13);
        sViewsWithIds.put(R.id.ll_reply_like, 14);
        sViewsWithIds.put(R.id.iv_ReplyLike, 15);
        sViewsWithIds.put(R.id.tv_like, 16);
        sViewsWithIds.put(R.id.tv_ReplyEmtCnt, 17);
        sViewsWithIds.put(R.id.tv_remark_reply, 18);
        sViewsWithIds.put(R.id.tv_translate_status, 19);
        sViewsWithIds.put(R.id.tv_reply_more, 20);
        sViewsWithIds.put(R.id.cl_prev_reply_more, 21);
        sViewsWithIds.put(R.id.tv_prev_more, 22);
        sViewsWithIds.put(R.id.bottomHorizontalDivider, 23);
        sViewsWithIds.put(R.id.rv_remark_reply, 24);
        sViewsWithIds.put(R.id.cl_after_reply_more, 25);
        sViewsWithIds.put(R.id.tv_after_more, 26);
        sViewsWithIds.put(R.id.bottomHorizontalDivider2, 27);
    }

    /**
     * 28 slots: the root plus the 27 ids above.
     */
    public ContentPostDetailViewReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ContentPostDetailViewReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange can return false
        // for everything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root's tag is cleared; every other view was found by id.
        this.clItem.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending pass, which executeBindings ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since no other code sets a
        // bit.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so any change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without reading it, because no view depends on any bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
