/*
 * Finds every view of activity_image_editor once and hands them to the abstract parent.
 * Construction walks the root through mapBindings into a 30-slot array, where sViewsWithIds gives
 * the slot for each view with an id and sIncludes places the brush palette's nested binding in
 * slot 2. The constructor then casts each slot to its field. After that the class only tracks
 * dirty state: the nested binding's changes and invalidateAll set flags, and executeBindings
 * clears them and runs the nested binding's pending work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImageEditorBindingImpl extends ActivityImageEditorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 30, the same slot count given to mapBindings, so slot indexes here and in
        // sViewsWithIds share one range, 0 to 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The include sits inside slot 1, which becomes hsvBrushSelect, and its binding goes to
        // slot 2, which becomes brushPalette.
        sIncludes.setIncludes(1, 
            new String[] {"view_image_editor_brush_palette"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.view_image_editor_brush_palette});
        // Maps resource ids to slots 3 through 29. Slot 0 (the root), slot 1 and slot 2 (the
        // include) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_top_menu_bar, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_close, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_undo, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_redo, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_save, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_complete, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.editor_container, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_origin, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.editor_brush, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.emoticon_editor, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_block, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_emoticon_list, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_bottom_menu_bar, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_editor_select_group, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_editor_emoticon, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_editor_brush, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_emoticon_group, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_cancel_emoticon_select, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.flow_rg_emoticon_group, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rt_floki, 22);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rt_flosuni, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rt_borabuki, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rt_pengflo, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rt_leechorok, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rt_madrascheck, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_brush_select_group, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_cancel_brush_select, 29);
    }
    /**
     * The layout's root, taken from slot 0 and kept here because the parent class has no field for
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityImageEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only brushPalette is observed. Slot numbers
        // must match sViewsWithIds: for example, cl_bottom_menu_bar is put at 15, and bindings[15]
        // becomes clBottomMenuBar.
        super(bindingComponent, root, 1
            , (com.brilalin.bizplay.collabo.databinding.ViewImageEditorBrushPaletteBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ui.screen.image.ImageBrushView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (com.brilalin.bizplay.collabo.widgets.ImageEmoticonView) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioReselectEnableGroup) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[24]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[22]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[23]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[26]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[27]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioText) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Registers the nested binding as local field 0, so its change notices arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.brushPalette);
        this.hsvBrushSelect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with bit 0x2, the bit set only here. Any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        brushPalette.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding's flags or the nested binding's are set;
            // checking only mDirtyFlags would miss work pending in the palette.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brushPalette.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, because executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner.
        brushPalette.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the brush palette, is handled, so any other id returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBrushPalette((com.brilalin.bizplay.collabo.databinding.ViewImageEditorBrushPaletteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBrushPalette(com.brilalin.bizplay.collabo.databinding.ViewImageEditorBrushPaletteBinding BrushPalette, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds bit 0x1 to any existing bits, and returning true reports that a rebind
                    // is needed. Field ids other than 0 fall through to false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before binding, and the flag value is never read because this layout has no
            // expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings now instead of waiting for its own scheduled
        // pass.
        ViewDataBinding.executeBindingsOn(brushPalette);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
