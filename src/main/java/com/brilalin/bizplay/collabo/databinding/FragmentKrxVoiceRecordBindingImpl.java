/*
 * Drives the voice-record screen from a recorder view model. Four LiveData from its view state
 * (amplitude list, recording time, maximum record size and recorder state) feed static
 * BindingAdapters, which update the record view, the three control icons and four text views.
 * Setting the view model, a LiveData emission or a toolbar change each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots the bits, re-registers observers only for
 * the LiveData whose bits are set, and calls only the adapters those bits cover. The included
 * toolbar binding is invalidated, checked and rebound alongside this one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

public class FragmentKrxVoiceRecordBindingImpl extends FragmentKrxVoiceRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 8 are the views that receive adapter calls, 9 is the
        // included toolbar, and 10 to 13 are the views reached only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {9},
            new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.cl_control_group, 11);
        sViewsWithIds.put(R.id.ll_controller_group, 12);
        sViewsWithIds.put(R.id.cf_social_group, 13);
    }
    // bits 0-3: observed LiveData fields, 4: toolbar, 5: view model, 6: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.talrero.krx.widget.KrxRecordHorizontalView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;

    public FragmentKrxVoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentKrxVoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 to 3 are the observed LiveData and 4 is the included toolbar,
        // matching the cases in onFieldChange and the low five flag bits.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.ivCancel.setTag(null);
        this.ivFinish.setTag(null);
        this.ivStartOrPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talrero.krx.widget.KrxRecordHorizontalView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes the toolbar binding local field 4, so its changes come back through
        // onChangeSimpleToolbar.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Turns the -1 starting flags into a defined full-invalidate state and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces a full pass, because each branch mask in executeBindings
                // (0x6f, 0x61, 0x62, 0x64, 0x68) contains it.
                mDirtyFlags = 0x40L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the only one this binding accepts; any other id leaves state untouched
        // and returns false, so the caller knows it was not applied.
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
        // Stores the reference before marking bit 0x20. That bit is in every view-model mask, so a
        // new view model re-reads and re-registers all four LiveData and reruns every adapter.
        this.mRecorderViewModel = RecorderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property 35 changed, then schedules the pass
        // instead of running it right away.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down because the included toolbar binding keeps its own lifecycle owner for its
        // own observations.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the source that changed. Each handler reacts only to fieldId 0 and
        // ORs in its own bit, so several emissions before the next pass leave just one bit set and
        // cause one rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecorderViewModelViewStateRecordingAmplitude((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeRecorderViewModelViewStateRecordingTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeRecorderViewModelViewStateMaxRecordSize((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeRecorderViewModelViewStateRecorderState((androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState>) object, fieldId);
            case 4 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks the amplitude list; only the 0x61 branches re-read it and call addList.
     */
    public final boolean onChangeRecorderViewModelViewStateRecordingAmplitude(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> RecorderViewModelViewStateRecordingAmplitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks recording time, which the 0x62 branches read and feed to setTime.
     */
    public final boolean onChangeRecorderViewModelViewStateRecordingTime(androidx.lifecycle.LiveData<java.lang.Long> RecorderViewModelViewStateRecordingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks maximum record size, which the 0x64 branches read and feed to
     * setAvailableTime.
     */
    public final boolean onChangeRecorderViewModelViewStateMaxRecordSize(androidx.lifecycle.LiveData<java.lang.Long> RecorderViewModelViewStateMaxRecordSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks recorder state, the one value fanned out to seven adapters in the 0x68 branch.
     */
    private boolean onChangeRecorderViewModelViewStateRecorderState(androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> RecorderViewModelViewStateRecorderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies outside 0x6f, so a toolbar-only change skips every view-model read and reaches
     * only executeBindingsOn(simpleToolbar).
     */
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, and each is consumed only under the same mask that
        // assigns it, so a skipped branch leaves its views alone.
        androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> recorderViewModelViewStateRecorderState = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> recorderViewModelViewStateRecordingAmplitude = null;
        androidx.lifecycle.LiveData<java.lang.Long> recorderViewModelViewStateRecordingTime = null;
        long recorderViewModelViewStateMaxRecordSizeGetValue = 0L;
        com.talrero.krx.voicerecord.KrxRecordViewModel recorderViewModel = mRecorderViewModel;
        com.talrero.krx.voicerecord.model.RecorderState recorderViewModelViewStateRecorderStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> recorderViewModelViewStateMaxRecordSize = null;
        java.util.List<java.lang.Integer> recorderViewModelViewStateRecordingAmplitudeGetValue = null;
        com.talrero.krx.voicerecord.model.RecorderViewState recorderViewModelViewState = null;
        long recorderViewModelViewStateRecordingTimeGetValue = 0L;

        // Worked case: a recording-time emission leaves dirtyFlags = 0x2. 0x2 & 0x6f is nonzero,
        // so the view state is fetched, and 0x2 & 0x62 is nonzero, so time is re-read. The 0x61,
        // 0x64 and 0x68 tests give 0, so those values and adapters are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            // With no view model the view state is null, so every LiveData below stays null.
            recorderViewModelViewState = (recorderViewModel != null) ? recorderViewModel.getViewState() : null;

            if ((dirtyFlags & 0x61L) != 0) {
                if (recorderViewModelViewState != null) {
                    recorderViewModelViewStateRecordingAmplitude = recorderViewModelViewState.getRecordingAmplitude();
                }
                // Called even when the LiveData is null, so local field 0 moves off whatever
                // LiveData it observed before, such as one from a previous view model.
                updateLiveDataRegistration(0, recorderViewModelViewStateRecordingAmplitude);
                if (recorderViewModelViewStateRecordingAmplitude != null) {
                    // getValue can be null before the first emission; that null is handed as-is to
                    // addList.
                    recorderViewModelViewStateRecordingAmplitudeGetValue = recorderViewModelViewStateRecordingAmplitude.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (recorderViewModelViewState != null) {
                    recorderViewModelViewStateRecordingTime = recorderViewModelViewState.getRecordingTime();
                }
                updateLiveDataRegistration(1, recorderViewModelViewStateRecordingTime);
                // safeUnbox turns a missing LiveData or a null value into 0L, so setTime receives
                // 0 rather than a null Long.
                recorderViewModelViewStateRecordingTimeGetValue = safeUnbox(recorderViewModelViewStateRecordingTime != null ? recorderViewModelViewStateRecordingTime.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (recorderViewModelViewState != null) {
                    recorderViewModelViewStateMaxRecordSize = recorderViewModelViewState.getMaxRecordSize();
                }
                updateLiveDataRegistration(2, recorderViewModelViewStateMaxRecordSize);
                // The same unboxing applies here: no view model or no value yet gives 0L for
                // setAvailableTime.
                recorderViewModelViewStateMaxRecordSizeGetValue = safeUnbox(recorderViewModelViewStateMaxRecordSize != null ? recorderViewModelViewStateMaxRecordSize.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (recorderViewModelViewState != null) {
                    recorderViewModelViewStateRecorderState = recorderViewModelViewState.getRecorderState();
                }
                updateLiveDataRegistration(3, recorderViewModelViewStateRecorderState);
                if (recorderViewModelViewStateRecorderState != null) {
                    // Stays null when there is no view model or no value yet, and the seven state
                    // adapters below receive that null.
                    recorderViewModelViewStateRecorderStateGetValue = recorderViewModelViewStateRecorderState.getValue();
                }
            }
        }
        // A single recorder-state value drives all seven state adapters, so the icons, record view
        // and texts change together.
        if ((dirtyFlags & 0x68L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledFinishOrStop(this.ivCancel, recorderViewModelViewStateRecorderStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledFinishOrStop(this.ivFinish, recorderViewModelViewStateRecorderStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfDrawableStartOfPause(this.ivStartOrPause, recorderViewModelViewStateRecorderStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfRecordView(this.mboundView1, recorderViewModelViewStateRecorderStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledDot(this.mboundView2, recorderViewModelViewStateRecorderStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledTitle(this.mboundView3, recorderViewModelViewStateRecorderStateGetValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setStateOfEnabledTime(this.mboundView4, recorderViewModelViewStateRecorderStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Hands over the whole current list on each amplitude change.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.addList(this.mboundView1, recorderViewModelViewStateRecordingAmplitudeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // mboundView4 receives both the state adapter above and this time adapter; on a full
            // pass the state adapter runs first.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setTime(this.mboundView4, recorderViewModelViewStateRecordingTimeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setAvailableTime(this.mboundView8, recorderViewModelViewStateMaxRecordSizeGetValue);
        }
        // Runs last and unconditionally, so the toolbar's pending bindings are flushed on every
        // pass, including toolbar-only ones.
        executeBindingsOn(simpleToolbar);
    }
}
