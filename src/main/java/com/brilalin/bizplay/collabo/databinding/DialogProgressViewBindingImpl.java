/*
 * Binds the progress dialog layout to a KrxRecordViewModel and feeds its recorder state and send
 * progress into the progress view through BindingAdapters.setSendingProgress. executeBindings
 * reads two LiveData values from the model's viewState, registers them as observed fields 0 and 1,
 * and passes their current values on. When either LiveData emits, onFieldChange sets its dirty bit
 * and the base class schedules another pass, so the view follows the model without further calls.
 * Bits 0x1 and 0x2 stand for those two values, 0x4 for a new view model and 0x8 for a full
 * refresh.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrero.krx.voicerecord.KrxRecordViewModel;
import com.brilalin.bizplay.collabo.R;

public class DialogProgressViewBindingImpl extends DialogProgressViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.talrero.krx.widget.KrxProgressDialogView mboundView1;

    public DialogProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the progress view at 1 and the cancel icon at 2, which is
        // the only one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the two observable slots later filled by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talrero.krx.widget.KrxProgressDialogView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (35 == variableId) {
            setRecorderViewModel((com.talrero.krx.voicerecord.KrxRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecorderViewModel(@Nullable KrxRecordViewModel recorderViewModel) {
        this.mRecorderViewModel = recorderViewModel;
        synchronized(this) {
            // The model itself is not observed; the rebind re-reads its viewState and moves both
            // LiveData registrations to the new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for recorder state, 1
        // for send progress.
        switch (localFieldId) {
            case 0 :
                return onRecorderStateChanged((androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState>) object, fieldId);
            case 1 :
                return onSendProgressChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onRecorderStateChanged(androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> RecorderViewModelViewStateRecorderState, int fieldId) {
        // Only fieldId 0 marks the state dirty; returning true tells the base class the binding
        // changed so it can schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSendProgressChanged(androidx.lifecycle.LiveData<java.lang.Integer> RecorderViewModelViewStateSendProgress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets an emission during this pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.talrero.krx.voicerecord.model.RecorderViewState recorderViewModelViewState = null;
        com.talrero.krx.voicerecord.KrxRecordViewModel recorderViewModel = mRecorderViewModel;
        androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> recorderViewModelViewStateRecorderState = null;
        com.talrero.krx.voicerecord.model.RecorderState androidxLifecycleLiveDataGetValueRecorderViewModelViewStateRecorderState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> recorderViewModelViewStateSendProgress = null;
        int androidxLifecycleLiveDataGetValueRecorderViewModelViewStateSendProgress = 0;
        java.lang.Integer androidxLifecycleLiveDataGetValueRecorderViewModelViewStateSendProgress1 = null;

        // Any of the four bits re-reads the whole chain, because both values hang off the same
        // viewState.
        if ((dirtyFlags & 0xfL) != 0) {

                if (recorderViewModel != null) {
                    // read recorderViewModel.viewState
                    recorderViewModelViewState = recorderViewModel.getViewState();
                }


                        if (recorderViewModelViewState != null) {
                            // read recorderViewModel.viewState.recorderState
                            recorderViewModelViewStateRecorderState = recorderViewModelViewState.getRecorderState();
                        }
                        // Registering null when the model or viewState is missing drops any
                        // earlier observation in slot 0, so a replaced model no longer triggers
                        // rebinds.
                        updateLiveDataRegistration(0, recorderViewModelViewStateRecorderState);


                        if (recorderViewModelViewStateRecorderState != null) {
                            // read recorderViewModel.viewState.recorderState.getValue()
                            androidxLifecycleLiveDataGetValueRecorderViewModelViewStateRecorderState = recorderViewModelViewStateRecorderState.getValue();
                        }

                        if (recorderViewModelViewState != null) {
                            // read recorderViewModel.viewState.sendProgress
                            recorderViewModelViewStateSendProgress = recorderViewModelViewState.getSendProgress();
                        }
                        // Same rule for slot 1: the observed sendProgress always matches the one
                        // just read.
                        updateLiveDataRegistration(1, recorderViewModelViewStateSendProgress);


                        if (recorderViewModelViewStateSendProgress != null) {
                            // read recorderViewModel.viewState.sendProgress.getValue()
                            androidxLifecycleLiveDataGetValueRecorderViewModelViewStateSendProgress1 = recorderViewModelViewStateSendProgress.getValue();
                        }


                        // read recorderViewModel.viewState.sendProgress.getValue()
                        androidxLifecycleLiveDataGetValueRecorderViewModelViewStateSendProgress = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueRecorderViewModelViewStateSendProgress1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both values are passed together on every pass, since a change to either one reaches
            // here through the same mask.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSendingProgress(this.mboundView1, androidxLifecycleLiveDataGetValueRecorderViewModelViewStateRecorderState, androidxLifecycleLiveDataGetValueRecorderViewModelViewStateSendProgress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
