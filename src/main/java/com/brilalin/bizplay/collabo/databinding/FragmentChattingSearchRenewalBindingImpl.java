/*
 * Binds the chat search screen. It maps the inflated views into fields and includes a toolbar
 * layout as a nested binding. It pushes three values into views: two Boolean flags that toggle
 * underline styling on two text views, and the view model's progress LiveData, which shows or
 * hides the progress bar. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose bits are set, then runs the toolbar's pending bindings. The toolbar follows
 * this binding's invalidation and lifecycle owner.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

// 채팅 검색
public class FragmentChattingSearchRenewalBindingImpl extends FragmentChattingSearchRenewalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; slot 0, the root, includes the simple_toolbar layout, and
        // the toolbar's binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
                    new String[]{"simple_toolbar"},
                    new int[]{4},
                    new int[]{R.layout.simple_toolbar});
        // Views found by resource id go to slots 5 to 12; slots 1 to 3 have no entry here and are
        // matched by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_option_date, 5);
        sViewsWithIds.put(R.id.tv_data_range, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.btn_date_range, 9);
        sViewsWithIds.put(R.id.flContent, 10);
        sViewsWithIds.put(R.id.rvSearchList, 11);
        sViewsWithIds.put(R.id.ll_empty_view, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChattingSearchRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array indexed by slot, which
        // the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentChattingSearchRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the progress LiveData and field
        // 1 is the included toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags left over from mapping on the three views that executeBindings writes
        // to.
        this.optionDataEnd.setTag(null);
        this.optionDataStart.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Schedules a first full bind so the views get their initial values before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit. Each mask in executeBindings (0x48, 0x50, 0x61)
                // contains it, so a full invalidation refreshes both underlines and the progress
                // bar.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the toolbar still has dirty bits.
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
        // Variable ids 20, 21, 22 and 44 route to the typed setters; any other id returns false so
        // the caller knows it was not consumed. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (20 == variableId) {
            setIsActiveButton((Boolean) variable);
        }
        else if (22 == variableId) {
            setIsActiveStart((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsActiveEnd((Boolean) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsActiveButton(@Nullable Boolean IsActiveButton) {
        this.mIsActiveButton = IsActiveButton;
    }
    public void setIsActiveStart(@Nullable Boolean IsActiveStart) {
        this.mIsActiveStart = IsActiveStart;
        synchronized(this) {
            // Bit 0x8 lets the next executeBindings refresh only the start underline (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsActiveEnd(@Nullable Boolean IsActiveEnd) {
        this.mIsActiveEnd = IsActiveEnd;
        synchronized(this) {
            // Bit 0x10 selects the end underline (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside mask 0x61, so a new view model makes the next pass re-read and
            // re-register its progress LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the toolbar; LiveData observed by either binding needs an
        // owner to deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot (0 for the LiveData, 1 for the toolbar); returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleProgressBar, int fieldId) {
        // Field id 0 stands for a change of the whole object. It marks bit 0x1, which is only in
        // mask 0x61, so only the progress bar is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks below; the toolbar is refreshed by the
                    // executeBindingsOn call at the end.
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
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsActiveStart = mIsActiveStart;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleProgressBarLiveData = null;
        boolean isActiveStart = false;
        int ViewModelVisibleProgressBarViewModelInt = 0;
        boolean isActiveEnd = false;
        java.lang.Boolean ViewModelVisibleProgressBarValue = null;
        boolean ViewModelVisibleProgressBar = false;
        java.lang.Boolean IsActiveEnd = mIsActiveEnd;
        BaseViewModel ViewModel = mViewModel;

        // Example: after setIsActiveStart alone, dirtyFlags is 0x8. 0x8 & 0x48 is nonzero while
        // 0x8 & 0x50 and 0x8 & 0x61 are zero, so only the start underline is touched.
        if ((dirtyFlags & 0x48L) != 0) {



                // safeUnbox turns a null Boolean into false.
                isActiveStart = androidx.databinding.ViewDataBinding.safeUnbox(IsActiveStart);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                isActiveEnd = androidx.databinding.ViewDataBinding.safeUnbox(IsActiveEnd);
        }
        // Runs on a new view model, a LiveData change or a full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {



                // With no view model the LiveData stays null; registering null in slot 0 drops the
                // observer on any previous LiveData.
                if (ViewModel != null) {
                    // read ViewModel.visibleProgressBar
                    ViewModelVisibleProgressBarLiveData = ViewModel.isVisibleProgressBar();
                }
                updateLiveDataRegistration(0, ViewModelVisibleProgressBarLiveData);


                // A null LiveData and a null value both end as false, which hides the bar.
                if (ViewModelVisibleProgressBarLiveData != null) {
                    // read ViewModel.visibleProgressBar.getValue()
                    ViewModelVisibleProgressBarValue = ViewModelVisibleProgressBarLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibleProgressBar.getValue())
                ViewModelVisibleProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibleProgressBarValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(ViewModelVisibleProgressBar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.visibleProgressBar ? View.VISIBLE : View.GONE
                ViewModelVisibleProgressBarViewModelInt = ((ViewModelVisibleProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The end and start underlines are updated independently, each under its own mask.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindUnderlineTextView(this.optionDataEnd, isActiveEnd);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindUnderlineTextView(this.optionDataStart, isActiveStart);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // GONE, not INVISIBLE, so a hidden bar also takes no space in the layout.
            this.progressBar.setVisibility(ViewModelVisibleProgressBarViewModelInt);
        }
        // Runs the toolbar's pending bindings after this layout's views are updated.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
