/*
 * Concrete binding for select_sign_type_activity whose id table, slot numbers and constructor
 * casts match SelectSignTypeActivityBindingImpl entry for entry, so either class fills the same
 * abstract fields the same way. It fills a 13-slot array with slot 0 as the root and slots 1 to 12
 * from view ids. There are no variables or observable fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set, report and clear one dirty bit.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SelectSignTypeActivityBindingSw720dpImpl extends SelectSignTypeActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no include table is passed to mapBindings.
        sIncludes = null;
        // The slot numbers must stay equal to the casts in the constructor below; for example,
        // R.id.et_Howtoknow at 12 is cast to BaseEditText for etHowtoknow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.ll_TeamJoinCheck, 5);
        sViewsWithIds.put(R.id.iv_TeamLogo, 6);
        sViewsWithIds.put(R.id.tv_TeamName, 7);
        sViewsWithIds.put(R.id.tv_TeamDomain, 8);
        sViewsWithIds.put(R.id.btn_TeamCheckNext, 9);
        sViewsWithIds.put(R.id.tv_RetryCheck, 10);
        sViewsWithIds.put(R.id.fl_howtoknow, 11);
        sViewsWithIds.put(R.id.et_Howtoknow, 12);
    }
    public long mDirtyFlags = -1L;
    public SelectSignTypeActivityBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers the root in slot 0 and the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SelectSignTypeActivityBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.custom.library.ui.base.BaseEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.selectSignTypeActivity.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so a pass is reported as pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout; the value is ignored, and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count given to the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there is no view state to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
