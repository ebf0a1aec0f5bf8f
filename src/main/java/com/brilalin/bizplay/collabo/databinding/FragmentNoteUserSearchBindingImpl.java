/*
 * Ties the note user search layout, with its search view, result list and empty-state views, to a
 * NoteUserViewModel. The one bound property is the progress bar's visibility, driven by the view
 * model's loadingProgress LiveData. Setting the view model or a LiveData change raises a dirty bit
 * and requests a rebind. executeBindings swaps the flags out under the lock, re-observes the
 * current LiveData, and turns its Boolean into VISIBLE or GONE. The constructor runs invalidateAll
 * so that the first pass applies the value even before any change arrives.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentNoteUserSearchBindingImpl extends FragmentNoteUserSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 come from this table. Slot 0 is the root and slot 1 is not listed, which
        // brings the total passed to mapBindings to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.view_nav_icon_space, 6);
        sViewsWithIds.put(R.id.iv_expand, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.rv_note_search, 9);
        sViewsWithIds.put(R.id.layout_empty, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
    }
    /**
     * Bit meanings: 0x1 is a loadingProgress change, 0x2 is a new view model, and 0x4 is full
     * invalidation. All bits start set until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNoteUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentNoteUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the loadingProgress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.brilalin.bizplay.collabo.widgets.ToolbarSearchView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar is the only non-root view that executeBindings writes to, and its tag
        // is cleared after mapping.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, so the next pass treats every bound value as stale.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's leaves the binding untouched and returns false.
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
        // Setting the bit under the lock keeps it from racing with executeBindings clearing the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property change listeners on this binding hear about id 44 before the rebind is
        // requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with the loadingProgress LiveData, which
                // the cast depends on.
                return onChangeViewModelLoadingProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0, meaning the LiveData's own value changed, marks the binding dirty.
            // Any other id returns false and causes no rebind.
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
        synchronized(this) {
            // Taking and zeroing the flags together means a change during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingProgressGetValue = null;
        boolean viewModelLoadingProgressInt0 = false;
        int viewModelLoadingProgressInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingProgress = null;
        com.ui.screen.note.NoteUserViewModel viewModel = mViewModel;

        // 0x7 is 0x1 | 0x2 | 0x4. Any one of the three sources, for example a lone loadingProgress
        // change of 0x1, is enough to recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingProgress
                    viewModelLoadingProgress = viewModel.getLoadingProgress();
                }
                // Moves observation to the current view model's LiveData, or stops observing when
                // the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoadingProgress);


                // With no LiveData, or no value in it yet, the Boolean stays null and safeUnbox
                // turns it into false.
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
            // Example: TRUE in loadingProgress shows the progress bar with View.VISIBLE, and FALSE
            // or null hides it with View.GONE.
            this.progressBar.setVisibility(viewModelLoadingProgressInt0ViewVISIBLEViewGONE);
        }
    }
}
