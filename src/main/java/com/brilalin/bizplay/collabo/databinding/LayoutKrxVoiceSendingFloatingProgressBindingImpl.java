/*
 * Keeps a floating sending progress popup in step with a KrxRecordViewModel. Three LiveData values
 * from its view state are observed in slots 0 to 2: whether the popup shows, the send progress and
 * the recorder state. A change to one of them sets its own bit (0x1, 0x2 or 0x4) in mDirtyFlags, a
 * new view model sets 0x8 and invalidateAll sets 0x10. executeBindings then splits into two paths:
 * the popup flag sets the root's visibility, and the progress and state together feed
 * setSendingProgress on the progress view.
 */
package com.brilalin.bizplay.collabo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutKrxVoiceSendingFloatingProgressBindingImpl extends LayoutKrxVoiceSendingFloatingProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view in the bindings array is found
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LayoutKrxVoiceSendingFloatingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutKrxVoiceSendingFloatingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 observed local fields, one per LiveData slot registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.talrero.krx.widget.KrxProgressView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both the 0x19 and 0x1e masks, so a full invalidation reruns both
                // paths.
                mDirtyFlags = 0x10L;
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
        // 35 matches the id notified in setRecorderViewModel; any other id returns false.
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
        this.mRecorderViewModel = RecorderViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so swapping the view model re-reads and re-registers all three
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration: 0 is the popup
        // flag, 1 the send progress and 2 the recorder state.
        switch (localFieldId) {
            case 0 :
                return onShowProgressPopupChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSendProgressChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onRecorderStateChanged((androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowProgressPopupChanged(androidx.lifecycle.LiveData<Boolean> RecorderViewModelViewStateShowProgressPopup, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to ask for a rebind; any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendProgressChanged(androidx.lifecycle.LiveData<Integer> RecorderViewModelViewStateSendProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecorderStateChanged(androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> RecorderViewModelViewStateRecorderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so anything changing during this pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recorderViewStateGetShowProgressPopupViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> RecorderViewModelViewStateShowProgressPopup = null;
        int androidxDatabindingViewDataBindingSafeUnboxRecorderViewModelViewStateSendProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> RecorderViewModelViewStateSendProgress = null;
        java.lang.Integer recorderViewModelViewStateSendProgressGetValue = null;
        com.talrero.krx.voicerecord.model.RecorderViewState recorderViewState = null;
        boolean recorderViewStateGetShowProgressPopup = false;
        com.talrero.krx.voicerecord.KrxRecordViewModel recorderViewModel = mRecorderViewModel;
        com.talrero.krx.voicerecord.model.RecorderState recorderViewStateGetValue = null;
        androidx.lifecycle.LiveData<com.talrero.krx.voicerecord.model.RecorderState> RecorderViewModelViewStateRecorderState = null;

        // 0x1f covers all five input bits. A null view model leaves every LiveData null, so all
        // registrations are dropped, the popup is GONE and the progress unboxes to 0.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (recorderViewModel != null) {
                    // read recorderViewModel.viewState
                    recorderViewState = recorderViewModel.getViewState();
                }


                // Popup path: bits 0x1, 0x8 or 0x10. For example, a progress update alone (0x2)
                // gives 0x2 & 0x19 = 0, so visibility is left as it was.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (recorderViewState != null) {
                            // read recorderViewModel.viewState.showProgressPopup
                            RecorderViewModelViewStateShowProgressPopup = recorderViewState.getShowProgressPopup();
                        }
                        // Registered even when null, so a LiveData observed earlier is released.
                        updateLiveDataRegistration(0, RecorderViewModelViewStateShowProgressPopup);


                        // safeUnbox turns a null value into false, so an unset popup flag hides
                        // the root.
                        if (RecorderViewModelViewStateShowProgressPopup != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(recorderViewModel.viewState.showProgressPopup.getValue())
                            recorderViewStateGetShowProgressPopup = androidx.databinding.ViewDataBinding.safeUnbox(RecorderViewModelViewStateShowProgressPopup.getValue());
                        }
                    // The 0x40 or 0x20 bit goes into the local copy only and records which
                    // visibility branch was chosen.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(recorderViewStateGetShowProgressPopup) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read recorderViewModel.viewState.showProgressPopup.getValue() ? View.VISIBLE : View.GONE
                        recorderViewStateGetShowProgressPopupViewVISIBLEViewGONE = ((recorderViewStateGetShowProgressPopup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Progress path: bits 0x2, 0x4, 0x8 or 0x10. Send progress and recorder state
                // share this branch, so a change to either one re-reads both and calls
                // setSendingProgress with both values.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (recorderViewState != null) {
                            // read recorderViewModel.viewState.sendProgress
                            RecorderViewModelViewStateSendProgress = recorderViewState.getSendProgress();
                            // read recorderViewModel.viewState.recorderState
                            RecorderViewModelViewStateRecorderState = recorderViewState.getRecorderState();
                        }
                        // Both slots are re-registered together because they sit in the same
                        // branch.
                        updateLiveDataRegistration(1, RecorderViewModelViewStateSendProgress);
                        updateLiveDataRegistration(2, RecorderViewModelViewStateRecorderState);


                        if (RecorderViewModelViewStateSendProgress != null) {
                            // read recorderViewModel.viewState.sendProgress.getValue()
                            recorderViewModelViewStateSendProgressGetValue = RecorderViewModelViewStateSendProgress.getValue();
                        }
                        if (RecorderViewModelViewStateRecorderState != null) {
                            // read recorderViewModel.viewState.recorderState.getValue()
                            recorderViewStateGetValue = RecorderViewModelViewStateRecorderState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(recorderViewModel.viewState.sendProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxRecorderViewModelViewStateSendProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recorderViewModelViewStateSendProgressGetValue);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setVisibility(recorderViewStateGetShowProgressPopupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives the possibly null RecorderState and the unboxed progress, so a null
            // progress arrives as 0.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSendingProgress(this.pvProgress, recorderViewStateGetValue, androidxDatabindingViewDataBindingSafeUnboxRecorderViewModelViewStateSendProgressGetValue);
        }
    }
}
