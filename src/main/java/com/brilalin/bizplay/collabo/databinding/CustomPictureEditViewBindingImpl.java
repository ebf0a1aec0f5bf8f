/*
 * Implements the picture editing binding, which has no variables and no binding expressions: its
 * work is locating the views. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the second constructor casts those slots into the base class fields.
 * Dirty-flag handling is kept, but executeBindings only clears the flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioReselectEnableGroup;
import com.brilalin.bizplay.collabo.widgets.FlowRadioText;

public class CustomPictureEditViewBindingImpl extends CustomPictureEditViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this table because it holds the root layout; the ids listed let
        // mapBindings place the other 16 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_origin_image, 1);
        sViewsWithIds.put(R.id.fl_editor, 2);
        sViewsWithIds.put(R.id.llTopMenuBar, 3);
        sViewsWithIds.put(R.id.imgBtn_Close, 4);
        sViewsWithIds.put(R.id.imgBtn_Collect, 5);
        sViewsWithIds.put(R.id.rv_emoticon_list, 6);
        sViewsWithIds.put(R.id.ll_BottomMenuBar, 7);
        sViewsWithIds.put(R.id.ll_editor_select_group, 8);
        sViewsWithIds.put(R.id.flow_rg_emoticon_group, 9);
        sViewsWithIds.put(R.id.rt_floki, 10);
        sViewsWithIds.put(R.id.rt_flosuni, 11);
        sViewsWithIds.put(R.id.rt_borabuki, 12);
        sViewsWithIds.put(R.id.rt_pengflo, 13);
        sViewsWithIds.put(R.id.rt_leechorok, 14);
        sViewsWithIds.put(R.id.ll_brush_select_group, 15);
        sViewsWithIds.put(R.id.ll_emoticon_select_group, 16);
    }

    public CustomPictureEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in all: the root at 0 and the 16 id-mapped views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CustomPictureEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match the table above: for example rt_floki is put at slot 10, and bindings[10] is
        // passed in the rtFloki position; the two lists must change together.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FlowRadioReselectEnableGroup) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (FlowRadioText) bindings[12]
            , (FlowRadioText) bindings[10]
            , (FlowRadioText) bindings[11]
            , (FlowRadioText) bindings[14]
            , (FlowRadioText) bindings[13]
            , (RecyclerView) bindings[6]
            );
        // Only the root has its tag cleared, as the other views were located through the id table
        // rather than by tag.
        this.llMainFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit marks the whole binding stale; no code distinguishes which
                // bit is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields to store into, so nothing is kept and true is returned for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
        // reports false afterwards.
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
