/*
 * Binds the note receive user screen layout to a NoteUserViewModel and keeps the progress bar's
 * visibility in step with the view model's loadingProgress LiveData. Views are mapped into ten
 * slots, the constructor marks all state dirty, and requestRebind schedules executeBindings.
 * setViewModel and the LiveData change callback each set a dirty bit. executeBindings then takes
 * and clears those bits under the lock and re-registers the observer on the current LiveData.
 * Finally it sets the progress bar to VISIBLE for true, and to GONE for false or null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentNoteReceiveUserBindingImpl extends FragmentNoteReceiveUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 come from this id table. Slot 0 holds the root and slot 1 is not listed
        // here, which is why mapBindings is sized for 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.view_nav_icon_space, 5);
        sViewsWithIds.put(R.id.iv_expand, 6);
        sViewsWithIds.put(R.id.tv_toolbar_title, 7);
        sViewsWithIds.put(R.id.iv_TopSearch, 8);
        sViewsWithIds.put(R.id.rv_note_receive_user, 9);
    }
    /**
     * Pending-change bits: 0x1 means loadingProgress changed, 0x2 means a new view model was set,
     * and 0x4 means full invalidation. All bits start set until the constructor's call to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNoteReceiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentNoteReceiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one, field 0, is the
        // loadingProgress LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the progress bar's tag once it has been mapped. The progress bar is the one view
        // here whose property is bound.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation. It is assigned rather than ORed in, so any earlier
                // bits are dropped, since a full pass covers them.
                mDirtyFlags = 0x4L;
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
        // 44 is the binding id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.ui.screen.note.NoteUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ui.screen.note.NoteUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock because LiveData callbacks and executeBindings read and
        // write the same flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable with id 44 changed, before the rebind
        // is queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registered with
                // updateLiveDataRegistration, so the cast relies on that registration.
                return onChangeViewModelLoadingProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingProgress, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed LiveData itself changed. The bit is set and true is
            // returned, so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingProgressGetValue = null;
        boolean viewModelLoadingProgressInt0 = false;
        int viewModelLoadingProgressInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingProgress = null;
        com.ui.screen.note.NoteUserViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the LiveData. For example, 0x2 after
        // setViewModel gives 0x2 & 0x7 = 0x2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingProgress
                    viewModelLoadingProgress = viewModel.getLoadingProgress();
                }
                // Points observer slot 0 at the current LiveData and drops the old one when the
                // view model changed. With a null view model, null is passed and nothing is
                // observed. LiveData updates reach this binding only once a lifecycle owner is
                // set.
                updateLiveDataRegistration(0, viewModelLoadingProgress);


                // getValue can be null before the LiveData is first set. safeUnbox then yields
                // false, so the progress bar is hidden.
                if (viewModelLoadingProgress != null) {
                    // read viewModel.loadingProgress.getValue()
                    viewModelLoadingProgressGetValue = viewModelLoadingProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingProgress.getValue())
                viewModelLoadingProgressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingProgressInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingProgress.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingProgressInt0ViewVISIBLEViewGONE = ((viewModelLoadingProgressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loadingProgress holding TRUE gives View.VISIBLE here, while null or FALSE
            // gives View.GONE.
            this.progressBar.setVisibility(viewModelLoadingProgressInt0ViewVISIBLEViewGONE);
        }
    }
}
