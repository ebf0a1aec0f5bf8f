/*
 * Concrete binding for the gallery screen: it links the view model's progress LiveData to the
 * progress bar's visibility, and it forwards lifecycle, invalidation and execution to the included
 * toolbar binding. Bits in mDirtyFlags record what changed: 0x1 the progress LiveData, 0x2 the
 * toolbar, 0x4 a new view model, 0x8 a full invalidation. executeBindings snapshots and clears
 * these bits, then recomputes visibility only when they overlap 0xd (0x1|0x4|0x8). LiveData
 * updates reach the screen only after a lifecycle owner has been set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ProjectGalleryBindingImpl extends ProjectGalleryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root 0, progress bar 1, toolbar include 2, empty view 3 and
        // gallery 4. The include entry says that view 0 holds a simple_toolbar include whose
        // binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_EmptyView, 3);
        sViewsWithIds.put(R.id.gridGallery, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProjectGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // While walking the tree, mapBindings also creates the nested toolbar binding and places
        // it in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProjectGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for the progress LiveData and slot 1 for the toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar has no entry in sViewsWithIds, so it was found by its view tag; that
        // tag is cleared once the view is mapped.
        this.progressBar.setTag(null);
        // Registers the toolbar so that its changes arrive here as local field 1.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the invalidate bit. The toolbar
                // is invalidated as well so both parts rebind together.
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
        // Pending work in the included toolbar counts as pending for the whole screen.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false, telling the caller that the
        // variable was not applied.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps bits already pending; for example, a LiveData change (0x1) still
            // waiting plus a new model gives 0x5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisibleProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the progress bit. Any other id returns false and requests no rebind.
     */
    private boolean onChangeVmVisibleProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VmVisibleProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lies outside 0xd, so a toolbar change alone never recomputes the
     * progress bar.
     */
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that LiveData used inside the toolbar is observed too.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                // The model is read once into a local, so the whole pass uses one model even if
                // setVm runs meanwhile.
                com.brilalin.bizplay.collabo.viewmodel.BaseViewModel vm = mVm;
                int vmVisibleProgressBarViewVISIBLEViewGONE = 0;
                androidx.lifecycle.LiveData<java.lang.Boolean> vmVisibleProgressBar = null;
                boolean androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar = false;
                java.lang.Boolean vmVisibleProgressBarGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isVisibleProgressBar()
                    vmVisibleProgressBar = vm.isVisibleProgressBar();
                }
                // Called even when the LiveData is null, which drops the observer on the previous
                // LiveData when the model changes or goes away.
                updateLiveDataRegistration(0, vmVisibleProgressBar);


                if (vmVisibleProgressBar != null) {
                    // read vm.isVisibleProgressBar().getValue()
                    vmVisibleProgressBarGetValue = vmVisibleProgressBar.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisibleProgressBar().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleProgressBarGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisibleProgressBar().getValue()) ? View.VISIBLE : View.GONE
                    vmVisibleProgressBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisibleProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is written only when a relevant bit was set. For example, flags of 0x2
            // alone give 0x2 & 0xd = 0, and the bar is left untouched.
            this.progressBar.setVisibility(vmVisibleProgressBarViewVISIBLEViewGONE);
        }
        // The toolbar runs its own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
