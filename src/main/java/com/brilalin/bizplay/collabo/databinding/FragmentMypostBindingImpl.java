/*
 * Binds the my-post fragment layout and shows or hides its progress bar from the view model's
 * isVisibleProgressBar LiveData. The included toolbar is kept as a child binding. Setters and
 * callbacks record work as bits in mDirtyFlags under the object's lock: 0x1 LiveData, 0x2 toolbar,
 * 0x4 view model, 0x8 full invalidation. They then request a rebind. executeBindings snapshots and
 * clears those bits, re-reads the LiveData when a relevant bit is set and writes the visibility
 * before running the toolbar binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentMypostBindingImpl extends FragmentMypostBinding {

    /**
     * The root in slot 0 hosts the simple_toolbar include, and that layout's binding lands in slot
     * 2; the progress bar sits in slot 1 without an id entry.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Ids fill slots 3 to 9; slots 0 to 2 are covered by the root, the progress bar and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_filter, 3);
        sViewsWithIds.put(R.id.cb_filter, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_EmptyView, 7);
        sViewsWithIds.put(R.id.tv_EmptyViewText, 8);
        sViewsWithIds.put(R.id.ll_ErrorView, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    public FragmentMypostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super counts the local observable fields, ids 0 and 1 in onFieldChange. Each
     * cast assumes its slot holds that type.
     */
    public FragmentMypostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The root and the progress bar had no id entry, so their tags are cleared here after
        // mapping.
        this.progressBar.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Called last so the first pass sees every field assigned.
        invalidateAll();
    }

    /**
     * Bit 0x8 falls inside the 0xd mask, so the next pass re-reads the progress state; the toolbar
     * is invalidated alongside.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work left in either this binding or the toolbar binding.
     */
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

    /**
     * Only id 47 is handled, and its value must be a GatherViewModel or the cast throws; other ids
     * return false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.gatherview.GatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass read the new view model's LiveData; property 47 is notified
     * before the rebind is scheduled.
     */
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.gatherview.GatherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Forwarding keeps the toolbar's observers on the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the progress LiveData and id 1 the toolbar binding; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleProgressBarChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSimpleToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleProgressBarChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar notification with fieldId 0 sets bit 0x2, which executeBindings leaves out of its
     * progress-bar mask.
     */
    private boolean onSimpleToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags inside the lock keeps any change raised during this pass for
     * the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.viewmodel.BaseViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisibleProgressBar = null;
        boolean vmIsVisibleProgressBarGetValue = false;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.isVisibleProgressBar()
                vmIsVisibleProgressBar = vm.isVisibleProgressBar();
            }
            // Slot 0 now observes the current LiveData, or nothing when the view model is null.
            updateLiveDataRegistration(0, vmIsVisibleProgressBar);

            // read ViewDataBinding.safeUnbox(vm.isVisibleProgressBar().getValue())
            vmIsVisibleProgressBarGetValue = ViewDataBinding.safeUnbox(vmIsVisibleProgressBar != null ? vmIsVisibleProgressBar.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsVisibleProgressBarGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read ViewDataBinding.safeUnbox(vm.isVisibleProgressBar().getValue()) ? View.VISIBLE : View.GONE
            progressBarVisibility = ((vmIsVisibleProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: with dirty bits 0x2 alone, 0x2 & 0xd is 0, so the visibility is left as is;
        // with 0x4, the value is re-read, and true shows the bar while false or null hides it with
        // GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The toolbar binding runs its pending work after the progress bar is set.
        executeBindingsOn(simpleToolbar);
    }
    /**
     * Every bit is set at first until the constructor's invalidateAll sets 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
