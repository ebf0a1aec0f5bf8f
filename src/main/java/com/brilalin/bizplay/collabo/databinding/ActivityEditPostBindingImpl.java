/*
 * Holds the views of an edit-post layout found by id, plus two variables, a TemporaryPostViewModel
 * and an EditPostActivity, that this binding only stores. mapBindings fills 37 slots: slot 0 is
 * the root FrameLayout and slots 1–36 come from the id map. The constructor passes each slot,
 * cast, to the base class. The dirty flags follow the usual cycle, set by invalidateAll and
 * cleared by executeBindings, but the pass binds nothing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditPostBindingImpl extends ActivityEditPostBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 1–36. Slot 0 is the root, which is cast to FrameLayout in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_titleBar, 1);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_Back, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Back, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_Title, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_Save, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_Upload, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.progress, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_contentsGroup, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.recycerView, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_bottom_button_frame, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_bottom_normal_button, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Camera, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Camera, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Gallery, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Gallery, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_GalleryBadge, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Attach, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Attach, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_AttachBadge, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Map, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Map, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_MapBadge, 22);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_BottomMarkUpButton, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Bold, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Bold, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Italic, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Italic, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_UnderLine, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_UnderLine, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Strike, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Strike, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_MarkUpFrame, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_TextMarkUp, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_TextMarkUpCancel, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Line, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.containerSearchPlace, 36);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus the 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no child change is routed here and onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag before setRootTag ties root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x4. The pass that follows clears it and applies nothing
                // else.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between a flag being set and the next executeBindings, which clears all flags.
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
        // 47 selects vm and 1 selects activity; any other id returns false. A value of the wrong
        // type for either id throws ClassCastException.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.content.post.EditPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel Vm) {
        // Only stores the value. No flag, property notification or rebind follows, so nothing on
        // screen updates from it here.
        this.mVm = Vm;
    }

    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.content.post.EditPostActivity Activity) {
        // Like setVm, this only stores the value. Nothing here reads mActivity afterwards.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since this binding has no expressions or
            // listeners to apply.
            mDirtyFlags = 0;
        }
    }
}
