/*
 * Binds simple_toolbar in three steps. A static table gives each view with an id its own slot,
 * mapBindings fills a 25-slot array from the inflated tree, and the constructor casts each slot to
 * the parent's field type. The layout has no variables and no observable fields. The only state is
 * mDirtyFlags, which is set to 1 on construction or by invalidateAll and cleared by
 * executeBindings, which does no other work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class SimpleToolbarBindingImpl extends SimpleToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow this table, and slot 0 is kept for the root LinearLayout. A new
        // view with an id needs the next free slot, a larger array size and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_Back, 2);
        sViewsWithIds.put(R.id.iv_Back, 3);
        sViewsWithIds.put(R.id.rl_fold, 4);
        sViewsWithIds.put(R.id.iv_fold_fragment, 5);
        sViewsWithIds.put(R.id.rl_home, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.rl_normal, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tvToolbarTitle, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.ll_search, 13);
        sViewsWithIds.put(R.id.et_search, 14);
        sViewsWithIds.put(R.id.iv_SearchCancel, 15);
        sViewsWithIds.put(R.id.search_view, 16);
        sViewsWithIds.put(R.id.gl_search, 17);
        sViewsWithIds.put(R.id.iv_custom_end_button1, 18);
        sViewsWithIds.put(R.id.iv_TopSearch, 19);
        sViewsWithIds.put(R.id.cv_today, 20);
        sViewsWithIds.put(R.id.tv_today, 21);
        sViewsWithIds.put(R.id.iv_menu, 22);
        sViewsWithIds.put(R.id.btn_AddTodo, 23);
        sViewsWithIds.put(R.id.vUnderLine, 24);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SimpleToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root in slot 0 plus the 24 ids above; a smaller size would leave no room for
        // the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SimpleToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the id table. For example, btnAddTodo reads slot 23 because
        // R.id.btn_AddTodo was put at 23, and toolbar reads slot 1. The 0 before the views means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.custom.library.ui.base.BaseEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.brilalin.bizplay.collabo.widgets.ToolbarSearchView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here so that setRootTag can then store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this turns the all-ones starting value into 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set first so that when executeBindings runs, it finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. sIncludes is null, so there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the result is true whatever variableId is given.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
