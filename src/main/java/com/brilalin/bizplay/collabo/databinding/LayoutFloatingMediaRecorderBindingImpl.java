/*
 * Binds a floating recorder controller layout to a KrxRecordViewModel. Setting the view model, or
 * a change in one of two observed LiveData values (recording time and recorder state), sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later reads those bits to decide which
 * views to refresh. The recorder state drives three image buttons, two text views, part of the
 * third text view and the root's visibility through BindingAdapters, while the recording time only
 * reaches setTime on the third text view. Bits are 0x1 time changed, 0x2 state changed, 0x4 view
 * model replaced and 0x8 full invalidation, and every update of mDirtyFlags happens under the
 * instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class LayoutFloatingMediaRecorderBindingImpl extends LayoutFloatingMediaRecorderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; 7 and 8 are their slots in the
        // bindings array that mapBindings fills and the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_controller_group, 7);
        sViewsWithIds.put(R.id.cf_social_group, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public LayoutFloatingMediaRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: indices 0 to 6 are views found through their layout tags, and 7 and 8 are
        // the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutFloatingMediaRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 and 1 used
        // by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these views, once the fields hold
        // the references.
        this.ivCancel.setTag(null);
        this.ivFinish.setTag(null);
        this.ivStartOrPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 falls inside both the 0xd and 0xe masks of
                // executeBindings, so this one bit forces both the time path and the state path.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id this class also passes to notifyPropertyChanged; any other id returns false
        // so the caller knows this layout has no such variable.
        if (35 == variableId) {
            setRecorderViewModel((com.talrero.krx.voicerecord.KrxRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecorderViewModel(@Nullable com.talrero.krx.voicerecord.KrxRecordViewModel RecorderViewModel) {
        // The field is written before the flag is set, so a pass started by the flag reads the new
        // model; bit 0x4 lies in both masks, so a new view model refreshes both time and state.
        this.mRecorderViewModel = RecorderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the recording time
        // and 1 is the recorder state; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onRecordingTimeChanged((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onRecorderStateChanged((androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordingTimeChanged(androidx.lifecycle.LiveData<Long> RecorderViewModelRecordingTime, int fieldId) {
        // Only fieldId 0 sets the time bit 0x1, and returning true tells the caller a rebind is
        // needed; any other fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecorderStateChanged(androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> RecorderViewModelRecorderState, int fieldId) {
        // Follows the same pattern as the time handler but sets bit 0x2, so only the state path of
        // executeBindings reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> RecorderViewModelRecordingTime = null;
        androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> RecorderViewModelRecorderState = null;
        java.lang.Long recorderViewModelRecordingTimeGetValue = null;
        int recorderViewStateGetCanFloatingControllerAddViewVISIBLEViewGONE = 0;
        com.talrero.krx.voicerecord.KrxRecordViewModel recorderViewModel = mRecorderViewModel;
        com.talrero.krx.voicerecord.model.RecorderViewState recorderViewState = null;
        com.talrero.krx.voicerecord.model.RecorderState recorderViewStateGetValue = null;
        long androidxDatabindingViewDataBindingSafeUnboxRecorderViewModelRecordingTimeGetValue = 0;
        boolean recorderViewStateGetCanFloatingControllerAdd = false;

        // A null view model leaves recorderViewState null, so both LiveData references stay null
        // and their registrations are cleared, the time unboxes to 0 and the root becomes GONE.
        if ((dirtyFlags & 0xfL) != 0) {


                if (recorderViewModel != null) {
                    // read recorderViewModel.viewState
                    recorderViewState = recorderViewModel.getViewState();
                }


                // Time path: bits 0x1, 0x4 or 0x8. For example, if only the state changed (0x2),
                // then 0x2 & 0xd is 0, so neither the time LiveData nor setTime is touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (recorderViewState != null) {
                            // read recorderViewModel.viewState.recordingTime
                            RecorderViewModelRecordingTime = recorderViewState.getRecordingTime();
                        }
                        // Called even with null, so a LiveData observed earlier stops being
                        // watched when the view state or the view model changes.
                        updateLiveDataRegistration(0, RecorderViewModelRecordingTime);


                        if (RecorderViewModelRecordingTime != null) {
                            // read recorderViewModel.viewState.recordingTime.getValue()
                            recorderViewModelRecordingTimeGetValue = RecorderViewModelRecordingTime.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(recorderViewModel.viewState.recordingTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxRecorderViewModelRecordingTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recorderViewModelRecordingTimeGetValue);
                }
                // State path: bits 0x2, 0x4 or 0x8. A null RecorderState value leaves
                // canFloatingControllerAdd false.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (recorderViewState != null) {
                            // read recorderViewModel.viewState.recorderState
                            RecorderViewModelRecorderState = recorderViewState.getRecorderState();
                        }
                        updateLiveDataRegistration(1, RecorderViewModelRecorderState);


                        if (RecorderViewModelRecorderState != null) {
                            // read recorderViewModel.viewState.recorderState.getValue()
                            recorderViewStateGetValue = RecorderViewModelRecorderState.getValue();
                        }


                        if (recorderViewStateGetValue != null) {
                            // read recorderViewModel.viewState.recorderState.getValue().getCanFloatingControllerAdd()
                            recorderViewStateGetCanFloatingControllerAdd = recorderViewStateGetValue.getCanFloatingControllerAdd();
                        }
                    // Sets 0x20 or 0x10 in the local copy only, recording which visibility branch
                    // was taken; the field mDirtyFlags is not changed here.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(recorderViewStateGetCanFloatingControllerAdd) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read recorderViewModel.viewState.recorderState.getValue().getCanFloatingControllerAdd() ? View.VISIBLE : View.GONE
                        recorderViewStateGetCanFloatingControllerAddViewVISIBLEViewGONE = ((recorderViewStateGetCanFloatingControllerAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each adapter receives the possibly null RecorderState, and the root is VISIBLE only when
        // canFloatingControllerAdd was read as true.
        if ((dirtyFlags & 0xeL) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledFinishOrStop(this.ivCancel, recorderViewStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledFinishOrStop(this.ivFinish, recorderViewStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfDrawableStartOfPause(this.ivStartOrPause, recorderViewStateGetValue);
            this.mboundView0.setVisibility(recorderViewStateGetCanFloatingControllerAddViewVISIBLEViewGONE);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledDot(this.mboundView1, recorderViewStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledTitle(this.mboundView2, recorderViewStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledTime(this.mboundView3, recorderViewStateGetValue);
        }
        // setTime receives the unboxed value, so a missing or null recording time is passed as 0.
        if ((dirtyFlags & 0xdL) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setTime(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxRecorderViewModelRecordingTimeGetValue);
        }
    }
}
