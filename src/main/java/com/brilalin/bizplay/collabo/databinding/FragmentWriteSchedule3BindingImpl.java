/*
 * Connects the schedule-writing screen's views to a WriteSchedule3ViewModel. The constructor
 * resolves every view from the inflated hierarchy, creates one click callback per sourceId, and
 * ends with invalidateAll so that the first executeBindings pass attaches all listeners. After
 * that, setVm and the routineWrite LiveData observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, then recomputes the routine hint and group
 * visibility and the start date and time colors from routineWrite. Clicks return through
 * _internalCallbackOnClick, which reads mVm at click time and forwards to the matching view-model
 * method, or does nothing while no view model is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

/**
 * Implementing the Listener interface lets each OnClickListener built with this as its owner call
 * back into _internalCallbackOnClick with its own sourceId, so one method handles every click on
 * the screen.
 */
public class FragmentWriteSchedule3BindingImpl extends FragmentWriteSchedule3Binding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 27 through 58 of the bindings array, for views found by id rather
        // than by binding tag. The constructor casts bindings[n] by these same indices, so
        // changing a slot here means changing the matching cast, or a view lands in the wrong
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 27);
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.write_schedule_scrollview, 29);
        sViewsWithIds.put(R.id.et_schedule_name, 30);
        sViewsWithIds.put(R.id.v_spacer, 31);
        sViewsWithIds.put(R.id.ll_all_day_group, 32);
        sViewsWithIds.put(R.id.tv_all_day, 33);
        sViewsWithIds.put(R.id.ll_start_date_time_group, 34);
        sViewsWithIds.put(R.id.tv_start_box, 35);
        sViewsWithIds.put(R.id.ll_end_date_time_group, 36);
        sViewsWithIds.put(R.id.tv_end_box, 37);
        sViewsWithIds.put(R.id.tv_add_attend, 38);
        sViewsWithIds.put(R.id.tv_detail_attend, 39);
        sViewsWithIds.put(R.id.iv_arrow, 40);
        sViewsWithIds.put(R.id.et_location, 41);
        sViewsWithIds.put(R.id.ll_place, 42);
        sViewsWithIds.put(R.id.fl_google_map, 43);
        sViewsWithIds.put(R.id.google_map, 44);
        sViewsWithIds.put(R.id.ll_support_salse, 45);
        sViewsWithIds.put(R.id.ll_salse_content, 46);
        sViewsWithIds.put(R.id.tv_salse_title, 47);
        sViewsWithIds.put(R.id.tv_salse_gubun, 48);
        sViewsWithIds.put(R.id.tv_salse_name, 49);
        sViewsWithIds.put(R.id.tv_active_content, 50);
        sViewsWithIds.put(R.id.tv_video_title, 51);
        sViewsWithIds.put(R.id.iv_video_icon, 52);
        sViewsWithIds.put(R.id.tv_add_video_meet, 53);
        sViewsWithIds.put(R.id.layout_schedule_notification, 54);
        sViewsWithIds.put(R.id.spn_reminder, 55);
        sViewsWithIds.put(R.id.iv_drop_down_arrow, 56);
        sViewsWithIds.put(R.id.cl_swv, 57);
        sViewsWithIds.put(R.id.swv_edit_post, 58);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Shown only while routineWrite is true, as the opposite of llRoutineGroup; it sits in slot
     * 21.
     */
    @NonNull
    public final android.widget.TextView tvRoutineHint;
    /**
     * Removed from layout (GONE) while routineWrite is true and visible otherwise; slot 22.
     */
    @NonNull
    public final android.widget.LinearLayout llRoutineGroup;
    /**
     * Click target in slot 26 whose callback, sourceId 24, calls clickOpenWv, the same method
     * tvWvHint reaches through sourceId 23.
     */
    @NonNull
    public final android.view.View vOpenWebView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mVideoRemoveCallback;
    /**
     * Each callback field holds a listener whose sourceId picks a case in
     * _internalCallbackOnClick; this one carries 7, is attached to tvStartTime and calls
     * clickStartTime.
     */
    @Nullable
    public final android.view.View.OnClickListener mStartTimeCallback;
    /**
     * SourceId 23, attached to tvWvHint; it shares clickOpenWv with mOpenWebViewCallback, so both
     * views open the same thing.
     */
    @Nullable
    public final android.view.View.OnClickListener mWvHintCallback;
    @Nullable
    public final android.view.View.OnClickListener mCancelCallback;
    @Nullable
    public final android.view.View.OnClickListener mSaveCallback;
    @Nullable
    public final android.view.View.OnClickListener mPlaceNameCallback;
    @Nullable
    public final android.view.View.OnClickListener mIncompleteCallback;
    @Nullable
    public final android.view.View.OnClickListener mEndDateCallback;
    @Nullable
    public final android.view.View.OnClickListener mOpenWebViewCallback;
    /**
     * SourceId 12 for ivCancelMap, calling clickPlaceRemove; this is the one callback attached
     * with the platform setOnClickListener rather than through BindingAdapters.
     */
    @Nullable
    public final android.view.View.OnClickListener mPlaceRemoveCallback;
    /**
     * SourceId 4, attached to ivClose and calling clickTitleClean.
     */
    @Nullable
    public final android.view.View.OnClickListener mTitleCleanCallback;
    @Nullable
    public final android.view.View.OnClickListener mFlowScheduleVideoCallback;
    @Nullable
    public final android.view.View.OnClickListener mCompleteCallback;
    /**
     * SourceId 5, attached to the swAllDay switch and calling clickAllDay.
     */
    @Nullable
    public final android.view.View.OnClickListener mAllDayCallback;
    @Nullable
    public final android.view.View.OnClickListener mSalesCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackCallback;
    @Nullable
    public final android.view.View.OnClickListener mVideoTitleCallback;
    @Nullable
    public final android.view.View.OnClickListener mEndTimeCallback;
    @Nullable
    public final android.view.View.OnClickListener mStartDateCallback;
    @Nullable
    public final android.view.View.OnClickListener mScheduleVideoCallback;
    /**
     * SourceId 2, attached to tvToolbarTitle and calling clickSetRange.
     */
    @Nullable
    public final android.view.View.OnClickListener mSetRangeCallback;
    @Nullable
    public final android.view.View.OnClickListener mModifyCallback;
    @Nullable
    public final android.view.View.OnClickListener mFlowVideoRemoveCallback;
    @Nullable
    public final android.view.View.OnClickListener mAddAttendCallback;

    /**
     * mapBindings fills 59 slots (indices 0 to 58) by walking root: tagged views go to slots 0 to
     * 26 and views listed in sViewsWithIds go to 27 to 58.
     */
    public FragmentWriteSchedule3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observable local fields, the single routineWrite LiveData
     * tracked in slot 0. The casts must follow the parent constructor's parameter order exactly,
     * since each slot is assigned to a parent field by position, not by name.
     */
    public FragmentWriteSchedule3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.custom.library.ui.base.BaseEditText) bindings[41]
            , (com.custom.library.ui.base.BaseEditText) bindings[11]
            , (com.custom.library.ui.base.BaseEditText) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (androidx.fragment.app.FragmentContainerView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[55]
            , (android.widget.Switch) bindings[5]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.widget.ScrollView) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // carry binding data once the fields hold the views.
        this.etPlaceName.setTag(null);
        this.ivBack.setTag(null);
        this.ivCancelMap.setTag(null);
        this.ivClose.setTag(null);
        this.ivFlowVideoRemove.setTag(null);
        this.llAddAttend.setTag(null);
        this.llFlowScheduleVideo.setTag(null);
        this.llScheduleVideo.setTag(null);
        // These four views are held by this class rather than the parent, taken from slots 0, 21,
        // 22 and 26.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvRoutineHint = (android.widget.TextView) bindings[21];
        this.tvRoutineHint.setTag(null);
        this.llRoutineGroup = (android.widget.LinearLayout) bindings[22];
        this.llRoutineGroup.setTag(null);
        this.vOpenWebView = (android.view.View) bindings[26];
        this.vOpenWebView.setTag(null);
        this.swAllDay.setTag(null);
        this.tvCancel.setTag(null);
        this.tvComplete.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvIncomplete.setTag(null);
        this.tvModify.setTag(null);
        this.tvSalesSet.setTag(null);
        this.tvSave.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvVideoRemove.setTag(null);
        this.tvVideoTitleFlow.setTag(null);
        this.tvWvHint.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mVideoRemoveCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        // Every callback is assigned before invalidateAll at the end of the constructor, so the
        // pass it schedules finds all of them non-null when it attaches listeners.
        mStartTimeCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mWvHintCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        mCancelCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mSaveCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mPlaceNameCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mIncompleteCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mEndDateCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mOpenWebViewCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        mPlaceRemoveCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mTitleCleanCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mFlowScheduleVideoCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mCompleteCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mAllDayCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mSalesCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mBackCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mVideoTitleCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mEndTimeCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mStartDateCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mScheduleVideoCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mSetRangeCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mModifyCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mFlowVideoRemoveCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        mAddAttendCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        // Marks bit 0x4 so the first executeBindings attaches the click listeners and computes the
        // routine state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only 0x4. 0x4 is the listener-attach
                // bit, and because 0x4 & 0x7 is non-zero, the routine-dependent values are
                // recomputed in the same pass.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row can be
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example after setVm and before the next executeBindings
        // clears mDirtyFlags.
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
        // Only id 47 is accepted, and the value is cast to WriteSchedule3ViewModel, so an object
        // of another type throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel Vm) {
        // Null is allowed; executeBindings then sees no LiveData and shows the non-routine state,
        // and clicks are ignored until a view model is set.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads isRoutineWrite from the
            // new view model and moves the observer to its LiveData. It does not set 0x4, so
            // listeners are not attached again; they read mVm at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 47, the same id setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRoutineWrite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRoutineWrite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRoutineWrite, int fieldId) {
        // A LiveData change arrives with fieldId 0; setting 0x1 and returning true makes the next
        // pass re-read routineWrite, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only applied under the same 0x7 check that computes them, so views
        // never receive these zero values.
        int startTimeTextColor = 0;
        com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
        LiveData<Boolean> vmRoutineWriteLiveData = null;
        java.lang.Boolean vmRoutineWriteValue = null;
        int routineHintVisibility = 0;
        int routineGroupVisibility = 0;
        int startDateTextColor = 0;
        boolean vmRoutineWrite = false;

        // 0x7 joins a routineWrite value change (0x1), a new view model (0x2) and a full
        // invalidation (0x4); any one of them recomputes all four routine-dependent values.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.routineWrite
                    if (vm != null) {
                        // With no view model the LiveData stays null, which the next steps treat
                        // as false.
                        vmRoutineWriteLiveData = vm.isRoutineWrite();
                    }
                    // Registers the observer on slot 0, or clears it when null is passed, so later
                    // value changes reach onFieldChange. Doing this on every pass follows a
                    // different LiveData returned by a newly set view model.
                    updateLiveDataRegistration(0, vmRoutineWriteLiveData);
                    if (vmRoutineWriteLiveData != null) {
                        // getValue may be null before any value is posted.
                        vmRoutineWriteValue = vmRoutineWriteLiveData.getValue();
                    }
                    // safeUnbox turns null into false, so a missing view model, a missing LiveData
                    // and an unset value all give the non-routine state.
                    vmRoutineWrite = ViewDataBinding.safeUnbox(vmRoutineWriteValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmRoutineWrite) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmRoutineWrite) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vm.routineWrite ? @color/default_text_color_999999 : @color/default_text_color_333333
                    startDateTextColor = ((vmRoutineWrite) ? (getColorFromResource(tvStartDate, R.color.default_text_color_999999)) : (getColorFromResource(tvStartDate, R.color.default_text_color_333333)));
                // read vm.routineWrite ? View.GONE : View.VISIBLE
                routineGroupVisibility = ((vmRoutineWrite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.routineWrite ? @color/default_text_color_999999 : @color/default_text_color_333333
                    startTimeTextColor = ((vmRoutineWrite) ? (getColorFromResource(tvStartTime, R.color.default_text_color_999999)) : (getColorFromResource(tvStartTime, R.color.default_text_color_333333)));
                // read vm.routineWrite ? View.VISIBLE : View.GONE
                routineHintVisibility = ((vmRoutineWrite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only bit 0x4, set by invalidateAll, attaches listeners. The callbacks are final and read
        // mVm when clicked, so view-model or LiveData changes need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setSingleClickListener(this.etPlaceName, mPlaceNameCallback);
            BindingAdapters.setSingleClickListener(this.ivBack, mBackCallback);
            // Platform listener, unlike the BindingAdapters.setSingleClickListener calls around
            // it.
            this.ivCancelMap.setOnClickListener(mPlaceRemoveCallback);
            BindingAdapters.setSingleClickListener(this.ivClose, mTitleCleanCallback);
            BindingAdapters.setSingleClickListener(this.ivFlowVideoRemove, mFlowVideoRemoveCallback);
            BindingAdapters.setSingleClickListener(this.llAddAttend, mAddAttendCallback);
            BindingAdapters.setSingleClickListener(this.llFlowScheduleVideo, mFlowScheduleVideoCallback);
            BindingAdapters.setSingleClickListener(this.llScheduleVideo, mScheduleVideoCallback);
            BindingAdapters.setSingleClickListener(this.vOpenWebView, mOpenWebViewCallback);
            BindingAdapters.setSingleClickListener(this.swAllDay, mAllDayCallback);
            BindingAdapters.setSingleClickListener(this.tvCancel, mCancelCallback);
            BindingAdapters.setSingleClickListener(this.tvComplete, mCompleteCallback);
            BindingAdapters.setSingleClickListener(this.tvEndDate, mEndDateCallback);
            BindingAdapters.setSingleClickListener(this.tvEndTime, mEndTimeCallback);
            BindingAdapters.setSingleClickListener(this.tvIncomplete, mIncompleteCallback);
            BindingAdapters.setSingleClickListener(this.tvModify, mModifyCallback);
            BindingAdapters.setSingleClickListener(this.tvSalesSet, mSalesCallback);
            BindingAdapters.setSingleClickListener(this.tvSave, mSaveCallback);
            BindingAdapters.setSingleClickListener(this.tvStartDate, mStartDateCallback);
            BindingAdapters.setSingleClickListener(this.tvStartTime, mStartTimeCallback);
            // The toolbar title works as a button here, forwarding to clickSetRange.
            BindingAdapters.setSingleClickListener(this.tvToolbarTitle, mSetRangeCallback);
            BindingAdapters.setSingleClickListener(this.tvVideoRemove, mVideoRemoveCallback);
            BindingAdapters.setSingleClickListener(this.tvVideoTitleFlow, mVideoTitleCallback);
            BindingAdapters.setSingleClickListener(this.tvWvHint, mWvHintCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Applies the values computed in the first block under the same mask.
                this.tvRoutineHint.setVisibility(routineHintVisibility);
                this.llRoutineGroup.setVisibility(routineGroupVisibility);
                this.tvStartDate.setTextColor(startDateTextColor);
                this.tvStartTime.setTextColor(startTimeTextColor);
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired; an id with no case does nothing.
        // Each case reads mVm once into a local so a setVm on another thread cannot null it
        // between the check and the call, and a null view model means the click is ignored.
        switch(sourceId) {
            // From tvSalesSet; calls setSales, the one handler in this switch named without click.
            case 13: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setSales();
                }
                break;
            }
            // From llAddAttend; forwards to addAttend.
            case 10: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.addAttend();
                }
                break;
            }
            // From tvWvHint; calls clickOpenWv, the same handler as case 24.
            case 23: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickOpenWv();
                }
                break;
            }
            // From llFlowScheduleVideo.
            case 20: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickFlowScheduleVideo();
                }
                break;
            }
            // From tvComplete.
            case 17: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickComplete();
                }
                break;
            }
            // From tvModify.
            case 14: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickModify();
                }
                break;
            }
            // From etPlaceName: the edit text works as a click target that calls clickPlaceName.
            case 11: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickPlaceName();
                }
                break;
            }
            // From tvEndDate.
            case 8: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickEndDate();
                }
                break;
            }
            // From the swAllDay switch; the click itself goes to clickAllDay.
            case 5: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickAllDay();
                }
                break;
            }
            // From tvToolbarTitle.
            case 2: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSetRange();
                }
                break;
            }
            // From tvIncomplete.
            case 16: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickIncomplete();
                }
                break;
            }
            // From tvSave.
            case 3: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSave();
                }
                break;
            }
            // From ivClose, which calls clickTitleClean.
            case 4: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickTitleClean();
                }
                break;
            }
            // From ivFlowVideoRemove.
            case 22: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.flowVideoRemove();
                }
                break;
            }
            // From tvVideoRemove.
            case 19: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickVideoRemove();
                }
                break;
            }
            // From tvStartTime.
            case 7: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickStartTime();
                }
                break;
            }
            // From ivBack.
            case 1: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickBack();
                }
                break;
            }
            // From tvVideoTitleFlow, which calls clickVideoTitle.
            case 21: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickVideoTitle();
                }
                break;
            }
            // From tvEndTime.
            case 9: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickEndTime();
                }
                break;
            }
            // From tvStartDate.
            case 6: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickStartDate();
                }
                break;
            }
            // From llScheduleVideo.
            case 18: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickScheduleVideo();
                }
                break;
            }
            // From tvCancel.
            case 15: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickCancel();
                }
                break;
            }
            // From ivCancelMap, the view attached with the platform listener.
            case 12: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickPlaceRemove();
                }
                break;
            }
            // From vOpenWebView; same handler as case 23.
            case 24: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickOpenWv();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.routineWrite
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): vm.routineWrite branches
    flag mapping end*/
}
