/*
 * Fills the fragment_write_schedule binding from a fixed table of view ids. The static block maps
 * each view id to a slot from 1 to 56, and slot 0 is reserved for the root. The first constructor
 * runs mapBindings over the root to fill a 57-element array. The second constructor hands those
 * slots to the superclass in field order. The layout declares no variables or observables, so the
 * dirty-flag methods only track whether a rebind is pending. Nothing is ever written to the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentWriteScheduleBindingImpl extends FragmentWriteScheduleBinding  {

    /**
     * The value is null because the layout includes no other binding layouts that need their own
     * binding objects.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. For example,
        // R.id.cl_location maps to 28, mapBindings stores that view in bindings[28], and the
        // constructor passes bindings[28] as the clLocation argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.write_schedule_scrollview, 5);
        sViewsWithIds.put(R.id.et_schedule_name, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.v_spacer, 8);
        sViewsWithIds.put(R.id.ll_all_day_group, 9);
        sViewsWithIds.put(R.id.tv_all_day, 10);
        sViewsWithIds.put(R.id.sw_all_day, 11);
        sViewsWithIds.put(R.id.ll_start_date_time_group, 12);
        sViewsWithIds.put(R.id.tv_start_box, 13);
        sViewsWithIds.put(R.id.tv_StartDate, 14);
        sViewsWithIds.put(R.id.tv_StartTime, 15);
        sViewsWithIds.put(R.id.ll_end_date_time_group, 16);
        sViewsWithIds.put(R.id.tv_end_box, 17);
        sViewsWithIds.put(R.id.tv_end_date, 18);
        sViewsWithIds.put(R.id.tv_end_time, 19);
        sViewsWithIds.put(R.id.ll_add_attend, 20);
        sViewsWithIds.put(R.id.tv_add_attend, 21);
        sViewsWithIds.put(R.id.tv_detail_attend, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.et_location, 24);
        sViewsWithIds.put(R.id.ll_place, 25);
        sViewsWithIds.put(R.id.et_place_name, 26);
        sViewsWithIds.put(R.id.iv_cancel_map, 27);
        sViewsWithIds.put(R.id.cl_location, 28);
        sViewsWithIds.put(R.id.spn_location, 29);
        sViewsWithIds.put(R.id.iv_arrow_location, 30);
        sViewsWithIds.put(R.id.fl_location_click, 31);
        sViewsWithIds.put(R.id.fl_google_map, 32);
        sViewsWithIds.put(R.id.fv_google_map, 33);
        sViewsWithIds.put(R.id.ll_support_salse, 34);
        sViewsWithIds.put(R.id.tv_salse_set, 35);
        sViewsWithIds.put(R.id.ll_salse_content, 36);
        sViewsWithIds.put(R.id.tv_salse_title, 37);
        sViewsWithIds.put(R.id.tv_modify, 38);
        sViewsWithIds.put(R.id.tv_cancel, 39);
        sViewsWithIds.put(R.id.tv_salse_gubun, 40);
        sViewsWithIds.put(R.id.tv_salse_name, 41);
        sViewsWithIds.put(R.id.tv_active_content, 42);
        sViewsWithIds.put(R.id.tv_incomplete, 43);
        sViewsWithIds.put(R.id.tv_complete, 44);
        sViewsWithIds.put(R.id.ll_schedule_video, 45);
        sViewsWithIds.put(R.id.tv_video_title, 46);
        sViewsWithIds.put(R.id.tv_video_remove, 47);
        sViewsWithIds.put(R.id.ll_flow_schedule_video, 48);
        sViewsWithIds.put(R.id.iv_videoIcon, 49);
        sViewsWithIds.put(R.id.tv_add_video_meet, 50);
        sViewsWithIds.put(R.id.tv_video_title_flow, 51);
        sViewsWithIds.put(R.id.iv_flow_video_remove, 52);
        sViewsWithIds.put(R.id.et_memo, 53);
        sViewsWithIds.put(R.id.linear_layout, 54);
        sViewsWithIds.put(R.id.spn_reminder, 55);
        sViewsWithIds.put(R.id.iv_drop_down_arrow, 56);
    }
    /**
     * This is the ConstraintLayout found in slot 0, which is the layout's root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWriteScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 57: one slot for each of the 56 ids in sViewsWithIds plus slot 0 for
        // the root. Adding a view id without raising this size would index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    public FragmentWriteScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observed fields. The casts follow the superclass
        // parameter order, not slot order. For example, bindings[28] comes first for clLocation
        // and bindings[1] second for clToolbar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.custom.library.ui.base.BaseEditText) bindings[24]
            , (com.custom.library.ui.base.BaseEditText) bindings[53]
            , (com.custom.library.ui.base.BaseEditText) bindings[26]
            , (com.custom.library.ui.base.BaseEditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[55]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has finished, leaving the tag free for other use.
        this.rootLayout.setTag(null);
        // Records this binding on the root view. A later bind or getBinding call on the same root
        // can then find this instance instead of mapping the views again.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Because nothing is bound, that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock, so UI-thread and background callers see
        // consistent values. Bit 1 is the only flag, since there are no variables to track
        // separately.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it immediately. hasPendingBindings stays
        // true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. That includes the initial all-ones
            // value and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing anything, because the layout has
        // no variables. Calls to this method therefore change nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this method never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no expressions exist to write into the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the superclass constructor returns, so this all-ones value
     * holds only until invalidateAll in the constructor body sets it to 1. Either value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
