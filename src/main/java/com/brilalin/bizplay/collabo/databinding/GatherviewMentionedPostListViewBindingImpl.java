/*
 * Binds a mentioned-post list screen to a view model, showing or hiding one progress bar from a
 * LiveData of Boolean and handing an included toolbar to its own binding. The static tables tell
 * mapBindings where each view lands in the bindings array, and the constructor takes those views
 * and calls invalidateAll. setVm and LiveData changes set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads the LiveData,
 * registers it as local field 0 and sets the bar to VISIBLE or GONE, then runs the toolbar's
 * pending bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public class GatherviewMentionedPostListViewBindingImpl extends GatherviewMentionedPostListViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the progress bar at 1, the included simple_toolbar at 2, and
        // the id-mapped views at 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout at index 0 includes simple_toolbar, and that binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that the second constructor casts, so an index here must match
        // the cast order there.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.recycerView, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_EmptyView, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_EmptyViewText, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_HashTagEmptyView, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_ErrorView, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public GatherviewMentionedPostListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GatherviewMentionedPostListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: 0 is the progress LiveData and 1 is the
        // toolbar binding, matching onFieldChange's switch.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the progress bar are the two slots not filled through sViewsWithIds, and
        // their tags are reset to null once they are captured.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, so the first executeBindings runs the progress bar block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 is inside the 0xd mask tested in
                // executeBindings, so every local binding is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work is reported if either this binding's flags are non-zero or the toolbar
        // binding has work of its own.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes its LiveData with the same lifecycle owner.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47, the id setVm announces, is accepted; any other id returns false and
        // leaves the binding unchanged.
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
        // Null is allowed: executeBindings then observes no LiveData and hides the bar.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next executeBindings reads isVisibleProgressBar
            // again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
            synchronized(this) {
                    // 0x2 is outside the 0xd mask, so a toolbar change does no work in this
                    // binding; executeBindingsOn handles the toolbar itself.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsVisibleProgressBarGetValue = null;
        int progressBarVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisibleProgressBar = null;
        boolean safeUnboxVmIsVisibleProgressBar = false;
        BaseViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, the model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isVisibleProgressBar()
                    vmIsVisibleProgressBar = vm.isVisibleProgressBar();
                }
                // Called even with null, so the previous model's LiveData stops being observed
                // when the model is cleared or replaced.
                updateLiveDataRegistration(0, vmIsVisibleProgressBar);


                // A missing LiveData and a null value both unbox to false: a value of null gives
                // GONE, and a value of true gives VISIBLE.
                if (vmIsVisibleProgressBar != null) {
                    // read vm.isVisibleProgressBar().getValue()
                    vmIsVisibleProgressBarGetValue = vmIsVisibleProgressBar.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisibleProgressBar().getValue())
                safeUnboxVmIsVisibleProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleProgressBarGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxVmIsVisibleProgressBar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisibleProgressBar().getValue()) ? View.VISIBLE : View.GONE
                progressBarVisibility = safeUnboxVmIsVisibleProgressBar ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Skipped when only 0x2 is set, so a toolbar-only change leaves the bar's visibility
            // as it was.
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs the included toolbar's own pending bindings after this binding's work.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVisibleProgressBar()
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isVisibleProgressBar() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isVisibleProgressBar() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
