/*
 * Connects the note content layout to a NoteContentViewModel. Setting the view model or changing
 * its loadingProgress LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then turns the current loading value into the progress view's visibility. On a full refresh it
 * also applies the underline adapter to tvNoteAllRead.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentNoteContentBindingImpl extends FragmentNoteContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 are found by id; slots 1 and 2 are the views whose tags the constructor
        // clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_filter, 3);
        sViewsWithIds.put(R.id.cb_note_filter, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_note_list, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNoteContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNoteContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the loadingProgress LiveData registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvNoteAllRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x4; both masks in executeBindings
                // include 0x4, so a full refresh redoes every view.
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
        // 44 is the view model's variable id; any other id reports false.
        if (44 == variableId) {
            setViewModel((com.ui.screen.note.NoteContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ui.screen.note.NoteContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread loadingProgress from the new view
            // model, including when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData last passed to updateLiveDataRegistration(0, ...).
                return onChangeViewModelLoadingProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingProgress, int fieldId) {
        // Only a change to the whole value (fieldId 0) marks the progress bit 0x1.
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
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so changes made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedCallLoadingProgress = false;
        com.ui.screen.note.NoteContentViewModel viewModel = mViewModel;
        int viewModelSelectedCallLoadingProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingProgress = null;
        java.lang.Boolean viewModelLoadingProgressGetValue = null;

        // 0x7 is 0x1 | 0x2 | 0x4: a new loading value, a new view model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingProgress
                    viewModelLoadingProgress = viewModel.getLoadingProgress();
                }
                // Passing null here unregisters the previous LiveData, so replacing the view model
                // stops updates from the old one.
                updateLiveDataRegistration(0, viewModelLoadingProgress);


                if (viewModelLoadingProgress != null) {
                    // read viewModel.loadingProgress.getValue()
                    viewModelLoadingProgressGetValue = viewModelLoadingProgress.getValue();
                }


                // read safeUnbox(viewModel.loadingProgress.getValue())
                viewModelSelectedCallLoadingProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox has already turned a null value into false, so a missing view model or
                // an unset LiveData value leads to GONE.
                if(viewModelSelectedCallLoadingProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loadingProgress.getValue() ? View.VISIBLE : View.GONE
                viewModelSelectedCallLoadingProgressViewVISIBLEViewGONE = ((viewModelSelectedCallLoadingProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loadingProgress holding true gives View.VISIBLE, while false or null gives
            // View.GONE.
            this.progressBar.setVisibility(viewModelSelectedCallLoadingProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The argument is the constant true, so this runs only on a full refresh and not when
            // the loading value changes.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindUnderlineTextView(this.tvNoteAllRead, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loadingProgress.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loadingProgress.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
