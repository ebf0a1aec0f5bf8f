/*
 * Concrete binding for the voting list layout that shows an empty-state image and text driven by a
 * LiveData of VotersStatusViewModel.EmptyType. setVm stores the model, sets bit 0x4 and requests a
 * rebind. executeBindings then reads vm.getShowEmptyView(), registers that LiveData as observed
 * local field 0, and passes its current value to bindEmptyViewType for both the image and the
 * text. When the LiveData later emits, onFieldChange sets bit 0x1 and the same path runs again.
 * The included toolbar binding is local field 1 and shares invalidation, the lifecycle owner and
 * the pending checks.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel;

public class FragmentVotingListBindingImpl extends FragmentVotingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the empty image and text at 1 and 2, the toolbar include at 3
        // inside the root, and the empty container and list at 4 and 5, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {3},
            new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_view, 4);
        sViewsWithIds.put(R.id.rv_voting, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final android.widget.TextView emptyText;

    public FragmentVotingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentVotingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the empty-view LiveData (0) and the toolbar binding (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image and text are held as fields of this class and get the empty-view value in
        // executeBindings.
        this.emptyImage = (android.widget.ImageView) bindings[1];
        this.emptyImage.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the layout-wide bit; it is part of mask 0xd, so a full invalidation
                // recomputes the empty view.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted and other ids return false; a value of another type passed with
        // that id fails the cast.
        if (47 == variableId) {
            setVm((VotersStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VotersStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new model, or null, makes executeBindings read
            // getShowEmptyView again and replace the LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in executeBindings is observed through this owner; the toolbar
        // gets the same owner.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever LiveData executeBindings last registered; local field
                // 1 is the toolbar.
                return onChangeVmShowEmptyView((androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType>) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowEmptyView(androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType> VmShowEmptyView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which is in mask 0xd, so the next pass reads the LiveData's
            // value again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is outside mask 0xd, so a toolbar change only leads to the
                        // toolbar's own bindings running.
                        mDirtyFlags |= 0x2L;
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
            // Copy, then clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass uses one model even if setVm runs
        // meanwhile.
        com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType> vmShowEmptyView = null;
        com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType vmShowEmptyViewGetValue = null;

        // Mask 0xd covers bits 0x1 (LiveData value), 0x4 (vm) and 0x8 (full invalidation); for
        // example, flags 0x2 from a toolbar change give 0x2 & 0xd = 0 and skip this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = false;
                // read vm.getShowEmptyView()
                vmShowEmptyView = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmShowEmptyView = vm.getShowEmptyView();
                }


                // Registers the current LiveData, or null when there is no model, as local field
                // 0, replacing any LiveData taken from an earlier model.
                updateLiveDataRegistration(0, vmShowEmptyView);


                // With no model or no LiveData the value stays null, and null is what both adapter
                // calls receive.
                if (vmShowEmptyView != null) {
                    // read vm.getShowEmptyView().getValue()
                    vmShowEmptyViewGetValue = vmShowEmptyView.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same EmptyType value; what each one shows for it is decided by
            // bindEmptyViewType.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindEmptyViewType(this.emptyImage, vmShowEmptyViewGetValue);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindEmptyViewType(this.emptyText, vmShowEmptyViewGetValue);
        }
        // The toolbar runs on every pass, after this binding's own views are updated.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showEmptyView
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
