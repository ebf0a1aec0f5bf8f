/*
 * Binds a screen with a toolbar included from simple_toolbar, a progress bar, and list, empty and
 * error views to a view model. setVm stores the model and marks it dirty. executeBindings then
 * reads the model's LiveData of progress-bar visibility, observes it as local field 0, and shows
 * or hides the progress bar. Changes to that LiveData come back through onFieldChange, set their
 * dirty bit and trigger another pass. The included toolbar binding is local field 1, and
 * invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public class GatherviewBringPostListBindingImpl extends GatherviewBringPostListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the layout. The toolbar included under the root (index 0) takes index 2
        // as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // The six views found by id take indices 3 to 8. Index 1, the progress bar, is found by
        // tag because an expression sets its visibility.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_contentMain, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.recycler_view, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_EmptyView, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_EmptyViewText, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_ErrorView, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public GatherviewBringPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GatherviewBringPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field 0 for the progress LiveData and field 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // The mDirtyFlags initializer has already run here, so this replaces its all-ones value
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The toolbar is invalidated too, because its
                // views are bound by its own binding.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar counts as pending here, since executeBindings runs it as
        // well.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData in a binding is only observed with a lifecycle owner, so the toolbar gets the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted. Any other object type makes the cast throw ClassCastException.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.gatherview.GatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.gatherview.GatherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a new model. It is ORed in so an earlier full invalidation is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from a case makes the library schedule a rebind; false leaves the views as
        // they are.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisibleProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVisibleProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VmVisibleProgressBar, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Bit 0x2 is recorded, but mask 0xd leaves it out, so a toolbar change alone refreshes
        // nothing here. The toolbar rebinds through executeBindingsOn.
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
        int androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBarViewVISIBLEViewGONE = 0;
        // Read once so every step of this pass uses the same model.
        BaseViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVisibleProgressBar = null;
        java.lang.Boolean vmVisibleProgressBarGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new model, or full invalidation. For
        // example, construction then setVm gives 0x8 | 0x4 = 0xc, and 0xc & 0xd = 0xc, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.visibleProgressBar
                    vmVisibleProgressBar = vm.isVisibleProgressBar();
                }
                // Called even with null: a null model drops any observer on an earlier LiveData,
                // and a new LiveData moves the observer to it.
                updateLiveDataRegistration(0, vmVisibleProgressBar);


                if (vmVisibleProgressBar != null) {
                    // read vm.visibleProgressBar.getValue()
                    vmVisibleProgressBarGetValue = vmVisibleProgressBar.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.visibleProgressBar.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleProgressBarGetValue);
            // safeUnbox has turned a null value into false, so a model without a value yet hides
            // the bar. Bits 0x20 and 0x10 only record the chosen branch in the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.visibleProgressBar.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask, so visibility is set exactly when it was recomputed: true gives
        // View.VISIBLE, and false or null gives View.GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBarViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings after this layout's, whether or not any bit
        // above was set.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.visibleProgressBar
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.visibleProgressBar.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.visibleProgressBar.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
