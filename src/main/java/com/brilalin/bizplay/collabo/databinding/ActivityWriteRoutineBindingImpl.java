/*
 * Binds the routine-writing screen's layout to a WriteRoutineSettingViewModel and its hosting
 * WriteRoutineSettingActivity. Views are collected once into a 57-slot array and passed to the
 * superclass. Setting the vm or activity, or a change in one of the watched LiveData values, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks they hit, and applies them to the views. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one,
 * and taps on the end-routine title go back to the activity through one callback.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ActivityWriteRoutineBindingImpl extends ActivityWriteRoutineBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts included into this one: slot 0 (the root) includes simple_toolbar, whose
     * binding is stored in slot 7 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no expression to its fixed slot (8 to 56) in the bindings array,
     * so mapBindings can place each view at its index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the total slot count; it must match the count passed to mapBindings and cover the
        // highest index used (56).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {7},
            new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_complete, 8);
        sViewsWithIds.put(R.id.gl_left, 9);
        sViewsWithIds.put(R.id.gl_right, 10);
        sViewsWithIds.put(R.id.tv_routine_cycle_title, 11);
        sViewsWithIds.put(R.id.rg_routine_cycle, 12);
        sViewsWithIds.put(R.id.frb_every_week, 13);
        sViewsWithIds.put(R.id.tv_week_mon, 14);
        sViewsWithIds.put(R.id.tv_week_tue, 15);
        sViewsWithIds.put(R.id.tv_week_wed, 16);
        sViewsWithIds.put(R.id.tv_week_thu, 17);
        sViewsWithIds.put(R.id.tv_week_fri, 18);
        sViewsWithIds.put(R.id.tv_week_sat, 19);
        sViewsWithIds.put(R.id.tv_week_sun, 20);
        sViewsWithIds.put(R.id.f_every_week_container, 21);
        sViewsWithIds.put(R.id.frb_every_month_week, 22);
        sViewsWithIds.put(R.id.cl_every_month_container, 23);
        sViewsWithIds.put(R.id.s_every_month_week_select, 24);
        sViewsWithIds.put(R.id.v_spinner_divier, 25);
        sViewsWithIds.put(R.id.s_every_month_week, 26);
        sViewsWithIds.put(R.id.frb_every_month_day, 27);
        sViewsWithIds.put(R.id.cl_every_month_day_container, 28);
        sViewsWithIds.put(R.id.s_every_month_day, 29);
        sViewsWithIds.put(R.id.tv_routine_end_title, 30);
        sViewsWithIds.put(R.id.tv_select_end_date, 31);
        sViewsWithIds.put(R.id.iv_calendar, 32);
        sViewsWithIds.put(R.id.tv_routine_high_quality_title, 33);
        sViewsWithIds.put(R.id.cl_high_quality_container, 34);
        sViewsWithIds.put(R.id.tv_select_task_register_title, 35);
        sViewsWithIds.put(R.id.s_select_task_register_time, 36);
        sViewsWithIds.put(R.id.tv_register_time_description, 37);
        sViewsWithIds.put(R.id.tv_task_end_date_title, 38);
        sViewsWithIds.put(R.id.rg_task_end_date_group, 39);
        sViewsWithIds.put(R.id.frb_by_day, 40);
        sViewsWithIds.put(R.id.cl_by_day_container, 41);
        sViewsWithIds.put(R.id.s_by_day, 42);
        sViewsWithIds.put(R.id.frb_by_week, 43);
        sViewsWithIds.put(R.id.cl_by_week_container, 44);
        sViewsWithIds.put(R.id.s_by_week_select, 45);
        sViewsWithIds.put(R.id.v_high_quality_spinner_divier, 46);
        sViewsWithIds.put(R.id.s_by_week, 47);
        sViewsWithIds.put(R.id.frb_by_month, 48);
        sViewsWithIds.put(R.id.cl_by_month_container, 49);
        sViewsWithIds.put(R.id.s_by_month_select, 50);
        sViewsWithIds.put(R.id.v_high_quality_month_spinner_divier, 51);
        sViewsWithIds.put(R.id.s_by_month, 52);
        sViewsWithIds.put(R.id.tv_register_same_charge_title, 53);
        sViewsWithIds.put(R.id.sw_register_same_charge, 54);
        sViewsWithIds.put(R.id.v_divider_routine, 55);
        sViewsWithIds.put(R.id.progressBar, 56);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with callback id 1; each click is routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback28;

    /**
     * Walks the view tree of root once, filling a 57-slot array from sIncludes and sViewsWithIds,
     * then hands it to the array constructor.
     */
    public ActivityWriteRoutineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable local fields this binding tracks (ids 0 to
     * 2 in onFieldChange); each bindings[n] cast must match the view type at that slot, or a
     * ClassCastException is thrown.
     */
    public ActivityWriteRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ToggleButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[40]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[48]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[43]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[27]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[22]
            , (com.brilalin.bizplay.collabo.widgets.FlowRadioButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[56]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[36]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[7]
            , (android.widget.Switch) bindings[54]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[25]
            );
        // Clearing the tags on the expression-bound views, and on the root below, drops the tag
        // values that were only used to find them while the array was built.
        this.atbHighQualityArrow.setTag(null);
        this.clOnlyTaskSelectableOptionContainer.setTag(null);
        this.flEndRoutineContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding so its changes reach onFieldChange as local field
        // 1.
        setContainedBinding(this.simpleToolbar);
        this.swTaskEndDate.setTag(null);
        this.tvEndRoutineTitle.setTag(null);
        this.tvRoutineInfoContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind: it sets flag 0x20, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x20. Because 0x20 lies in the 0x2d, 0x29,
     * 0x2c and 0x30 masks, the next executeBindings recomputes every value and also runs the
     * one-time wiring. The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either this binding's own bits or the included toolbar still need work, so a
     * parent sees the toolbar's state too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 47 is the vm and id 1 is the activity; any other id returns false so the caller
     * knows nothing was set. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setVm((com.ui.screen.routine.WriteRoutineSettingViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.ui.screen.routine.WriteRoutineSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is part of the 0x2d, 0x29 and 0x2c masks, so a new vm makes both visibility values
     * be read again from vm.state.
     */
    @Override
    public void setVm(@Nullable com.ui.screen.routine.WriteRoutineSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is only in the 0x30 mask, so a new activity only refreshes the routine info text;
     * the click callback reads mActivity at click time and needs no rewiring.
     */
    @Override
    public void setActivity(@Nullable com.ui.screen.routine.WriteRoutineSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the included toolbar observe its own LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding: 0 is
     * postViewItem, 1 is the toolbar, 2 is writeRoutineExtraParam. Unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPostViewItemChange((androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.adapter.item.PostViewItem>) object, fieldId);
            case 1 :
                return onSimpleToolbarChange((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
            case 2 :
                return onExtraParamChange((androidx.lifecycle.LiveData<com.ui.screen.routine.model.WriteRoutineExtraParam>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed; marking 0x1 puts the template-task visibility (mask
     * 0x29) on the next pass. Returning true reports that this binding was marked dirty.
     */
    public final boolean onPostViewItemChange(androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.adapter.item.PostViewItem> PostViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for a change in the included toolbar. No mask in executeBindings tests this bit;
     * the toolbar's own work runs through executeBindingsOn at the end of each pass.
     */
    private boolean onSimpleToolbarChange(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x4 puts the end-routine container visibility (mask 0x2c) on the next pass.
     */
    public final boolean onExtraParamChange(androidx.lifecycle.LiveData<com.ui.screen.routine.model.WriteRoutineExtraParam> WriteRoutineExtraParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and resets mDirtyFlags under the lock, so a change that arrives while views
     * are being updated sets new bits and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vtmplIsTmpl = 0;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.adapter.item.PostViewItem> vmPostViewItem = null;
        androidx.lifecycle.LiveData<com.ui.screen.routine.model.WriteRoutineExtraParam> vmWriteRoutineExtraParam = null;
        java.lang.Boolean vmPostViewItemTmplIsTmpl = null;
        com.ui.screen.routine.WriteRoutineSettingViewModel vm = mVm;
        com.ui.screen.routine.model.WriteRoutineExtraParam vmWriteRoutineExtraParamGetValue = null;
        com.ui.screen.routine.model.WriteRoutineViewState vmState = null;
        int vmWriteRoutineExtraParamModifyViewGONEViewVISIBLE = 0;
        boolean vmPostViewItemIsTmplTask = false;
        boolean vmWriteRoutineExtraParamModify = false;
        com.brilalin.bizplay.collabo.adapter.item.PostViewItem vmPostViewItemValue = null;
        java.lang.CharSequence activityRoutineInfo = null;
        com.ui.screen.routine.WriteRoutineSettingActivity activity = mActivity;

        // 0x2d is the union of the two vm.state masks (0x29 and 0x2c), so vm.state is read once
        // for both blocks below.
        if ((dirtyFlags & 0x2dL) != 0) {



                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }


                // 0x29 means a full bind, a new vm or a new postViewItem value. For example, with
                // a vm whose postViewItem holds an item where isTmplTask is true, this block
                // yields View.VISIBLE. With a null vm, state, LiveData, value or Boolean,
                // safeUnbox gives false and the container is GONE.
                if (((dirtyFlags & 0x29L) != 0)) {

                        if (vmState != null) {
                            // read vm.state.postViewItem
                            vmPostViewItem = vmState.getPostViewItem();
                        }
                        // Called even with null, so the observer always follows the LiveData
                        // currently held by vm.state and is moved off a LiveData that was
                        // replaced.
                        updateLiveDataRegistration(0, vmPostViewItem);


                        if (vmPostViewItem != null) {
                            // read vm.state.postViewItem.getValue()
                            vmPostViewItemValue = vmPostViewItem.getValue();
                        }


                        if (vmPostViewItemValue != null) {
                            // read vm.state.postViewItem.getValue().isTmplTask
                            vmPostViewItemTmplIsTmpl = vmPostViewItemValue.isTmplTask();
                        }


                        // read vm.state.postViewItem.getValue().isTmplTask == true
                        vmPostViewItemIsTmplTask = (androidx.databinding.ViewDataBinding.safeUnbox(vmPostViewItemTmplIsTmpl)) == (true);
                    // These branch bits are set only on the local copy and are not read again in
                    // this pass.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(vmPostViewItemIsTmplTask) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.state.postViewItem.getValue().isTmplTask == true ? View.VISIBLE : View.GONE
                        vtmplIsTmpl = ((vmPostViewItemIsTmplTask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x2c means a full bind, a new vm or a new writeRoutineExtraParam value. The
                // end-routine container is VISIBLE only when the current value has modify true; a
                // null anywhere in the chain leaves modify false, so it is GONE.
                if ((dirtyFlags & 0x2cL) != 0) {


                        if (vmState != null) {
                            // read vm.state.writeRoutineExtraParam
                            vmWriteRoutineExtraParam = vmState.getWriteRoutineExtraParam();
                        }
                        // Slot 2 matches the case that onFieldChange sends to onExtraParamChange.
                        updateLiveDataRegistration(2, vmWriteRoutineExtraParam);


                        if (vmWriteRoutineExtraParam != null) {
                            // read vm.state.writeRoutineExtraParam.getValue()
                            vmWriteRoutineExtraParamGetValue = vmWriteRoutineExtraParam.getValue();
                        }


                        if (vmWriteRoutineExtraParamGetValue != null) {
                            // read vm.state.writeRoutineExtraParam.getValue().modify
                            vmWriteRoutineExtraParamModify = vmWriteRoutineExtraParamGetValue.isModify();
                        }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmWriteRoutineExtraParamModify) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.state.writeRoutineExtraParam.getValue().modify ? View.VISIBLE : View.GONE
                        vmWriteRoutineExtraParamModifyViewGONEViewVISIBLE = ((vmWriteRoutineExtraParamModify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x30 means a full bind or a new activity. With a null activity the text is set to null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (activity != null) {
                    // read activity.getRoutineInfo()
                    activityRoutineInfo = activity.getRoutineInfo();
                }
        }
        // Only a full invalidate sets 0x20, so the toggle and switch container ids and the title
        // click listener are applied once per invalidateAll, not on every vm or LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Ties the toggle button to the high-quality container by id, and the switch below to
            // the task end-date radio group, through the app's BindingAdapters.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setToggleButtonContainComponentId(this.atbHighQualityArrow, R.id.cl_high_quality_container);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSwitchContainComponentId(this.swTaskEndDate, R.id.rg_task_end_date_group);
            this.tvEndRoutineTitle.setOnClickListener(mCallback28);
        }
        // Each apply step uses the same mask as the block that computed its value, so a view is
        // only touched when its inputs may have changed.
        if ((dirtyFlags & 0x29L) != 0) {

            this.clOnlyTaskSelectableOptionContainer.setVisibility(vtmplIsTmpl);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.flEndRoutineContainer.setVisibility(vmWriteRoutineExtraParamModifyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoutineInfoContent, activityRoutineInfo);
        }
        // Runs the included toolbar's pending bindings on every pass, whichever bits were set
        // here.
        executeBindingsOn(simpleToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ui.screen.routine.WriteRoutineSettingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.endToRoutine();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state.postViewItem
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): vm.state.writeRoutineExtraParam
        flag 3 (0x8L): vm
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.state.postViewItem.value.tmplTask == true ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.state.postViewItem.value.tmplTask == true ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.state.writeRoutineExtraParam.value.modify ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.state.writeRoutineExtraParam.value.modify ? View.VISIBLE : View.GONE
    flag mapping end*/
}
