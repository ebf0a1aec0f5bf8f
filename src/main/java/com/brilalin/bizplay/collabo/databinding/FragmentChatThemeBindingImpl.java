/*
 * Binds a ChatThemeViewModel to a chat-theme screen, driving one progress indicator from the view
 * model's visibleProgressBar LiveData, while the RecyclerView is only exposed and not bound.
 * setViewModel sets dirty bit 0x2, a change in the observed LiveData sets bit 0x1, and
 * invalidateAll sets bit 0x4. executeBindings reacts to any of the three by re-registering the
 * LiveData and updating the indicator's visibility.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChatThemeViewModel;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public class FragmentChatThemeBindingImpl extends FragmentChatThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has an id but no expression and occupies slot 2; slot 1 is the progress
        // bar and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_chat_theme, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentChatThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentChatThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the visibleProgressBar LiveData watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag the progress bar carried so mapBindings could find it.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 44, the id setViewModel reports, is accepted; any other id returns false,
            // and a value that is not a ChatThemeViewModel fails the cast.
            if (44 == variableId) {
                setViewModel((ChatThemeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatThemeViewModel viewModel) {
        // Setting bit 0x2 makes the next pass fetch the LiveData from the new view model and
        // switch the observation to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelVisibleProgressBar((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleProgressBar(LiveData<Boolean> ViewModelVisibleProgressBar, int fieldId) {
        // fieldId 0 is reported when the LiveData emits a new value; bit 0x1 then triggers a
        // recompute.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewModel runs
        // concurrently.
        BaseViewModel viewModel = mViewModel;
        int ViewModelVisibleProgressBarAndroidVisibilityGone = 0;
        LiveData<Boolean> ViewModelVisibleProgressBar = null;
        Boolean ViewModelVisibleProgressBarGetValue = null;
        boolean ViewModelVisibleProgressBarAndroidVisibilityGone1 = false;

        // 0x7 covers a new LiveData value (0x1), a new view model (0x2) and a full invalidate
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleProgressBar
                    ViewModelVisibleProgressBar = viewModel.isVisibleProgressBar();
                }
                // Moves the observation in slot 0 to the current LiveData; with a null view model
                // nothing is observed afterwards.
                updateLiveDataRegistration(0, ViewModelVisibleProgressBar);

                // A null LiveData or null value stays null, and safeUnbox turns null into false.
                // Example: value true gives View.VISIBLE; value null or false gives View.GONE.
                if (ViewModelVisibleProgressBar != null) {
                    // read viewModel.visibleProgressBar.getValue()
                    ViewModelVisibleProgressBarGetValue = ViewModelVisibleProgressBar.getValue();
                }

                // read ViewModel.visibleProgressBar.getValue()
                ViewModelVisibleProgressBarAndroidVisibilityGone1 = ViewDataBinding.safeUnbox(ViewModelVisibleProgressBarGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelVisibleProgressBarAndroidVisibilityGone1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewModel.visibleProgressBar.getValue() ? View.VISIBLE : View.GONE
                ViewModelVisibleProgressBarAndroidVisibilityGone = ((ViewModelVisibleProgressBarAndroidVisibilityGone1) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs under the same mask as the computation, so visibility is written only when it may
        // have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(ViewModelVisibleProgressBarAndroidVisibilityGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleProgressBar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
