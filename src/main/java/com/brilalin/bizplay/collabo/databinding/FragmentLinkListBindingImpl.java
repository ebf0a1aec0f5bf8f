/*
 * Binds the link-list fragment layout. It maps the views into a binding array and wraps an
 * included toolbar layout as a child binding. It also keeps the progress bar's visibility in step
 * with the view model's isVisibleProgressBar LiveData. Setters and change callbacks only OR bits
 * into mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads the view model and writes the view. Bit 0x1 is the LiveData, 0x2 the
 * toolbar binding, 0x4 the view model and 0x8 a full invalidation.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentLinkListBindingImpl extends FragmentLinkListBinding {

    /**
     * Include table sized for the 9 binding slots: the view in slot 1 hosts the simple_toolbar
     * layout, and that layout's binding is stored in slot 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"simple_toolbar"},
            new int[] {3},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Maps view ids to binding slots 4 to 8; slots 0 to 2 have no entry here, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_EmptyView, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv_link, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.LinearLayout linearContainer;

    /**
     * Walks the inflated tree once through mapBindings into a 9-slot array, then hands that array
     * to the other constructor.
     */
    public FragmentLinkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of local observable fields, matching ids 0 and 1 in
     * onFieldChange. Each cast assumes its slot holds that view type, so a layout mismatch fails
     * here with ClassCastException.
     */
    public FragmentLinkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.flProgressBar.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which lies inside the 0xd mask of executeBindings. It also invalidates
     * the toolbar so both bindings rebind.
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
     * True while this binding has any dirty bit or the toolbar still has pending work.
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
     * Only variable id 47 is accepted, and its value must be a LinkListViewModel or the cast
     * throws; any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x4 and notifies listeners of property 47 before scheduling
     * a rebind. The view changes only when that rebind runs executeBindings.
     */
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the toolbar's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the observed progress-bar LiveData and 1 is the toolbar binding; any other
     * id reports no change.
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
    /**
     * Only fieldId 0 marks bit 0x1; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onVisibleProgressBarChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * Flags are copied and zeroed under the lock, so a change that arrives while the view is being
     * written sets fresh bits for the next pass instead of being lost.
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
        int flProgressBarVisibility = 0;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8 but not 0x2, so a change to the toolbar alone
        // skips the progress bar.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.isVisibleProgressBar()
                vmIsVisibleProgressBar = vm.isVisibleProgressBar();
            }
            // Re-registering slot 0 moves the observer to the current LiveData; with a null view
            // model it passes null, which drops the old observer.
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
            flProgressBarVisibility = ((vmIsVisibleProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a null view model, null LiveData or null value unboxes to false and gives GONE,
        // while a value of true gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.flProgressBar.setVisibility(flProgressBarVisibility);
        }
        // Runs the toolbar binding's pending work in the same pass, after the progress bar is
        // updated.
        executeBindingsOn(simpleToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
