/*
 * Concrete binding for select_sign_type_activity that only locates views. It maps twelve view ids
 * to array slots 1 to 12, fills a 13-slot array from the inflated tree with slot 0 as the root,
 * and casts each slot into the superclass constructor. The layout has no variables and no
 * observable fields, so the dirty-flag cycle only reports and clears a single pending pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SelectSignTypeActivityBindingImpl extends SelectSignTypeActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings gets null for that table.
        sIncludes = null;
        // Each non-root view is found by its id, and the slot number is the index cast in the
        // constructor; for example, R.id.btn_TeamCheckNext at 9 becomes btnTeamCheckNext.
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
    public SelectSignTypeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SelectSignTypeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root's tag is cleared, and setRootTag then stores this binding on the root view for
        // later lookup.
        this.selectSignTypeActivity.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
        // No variables are declared, so the value is neither stored nor applied, and the call
        // reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the constructor passes 0 as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no values to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
}
