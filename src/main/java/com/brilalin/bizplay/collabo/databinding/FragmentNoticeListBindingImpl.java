/*
 * Binds the notice list screen, which includes a simple_toolbar layout, to a NoticeListViewModel.
 * The included toolbar has its own binding in slot 2. It is invalidated, checked for pending work,
 * executed and given the lifecycle owner together with this binding. executeBindings reads the
 * view model's showEmptyView LiveData and shows containerLayout when it holds true, hiding it
 * otherwise. Dirty bits record the source of each change: 0x1 is showEmptyView, 0x2 the toolbar,
 * 0x4 a new view model and 0x8 full invalidation.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentNoticeListBindingImpl extends FragmentNoticeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count passed to mapBindings below. setIncludes says the view in
        // slot 0 holds one simple_toolbar include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"simple_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the notice list gets an id entry, in slot 3. Slot 1, containerLayout, is not listed
        // here.
        sViewsWithIds.put(R.id.rv_notice_list, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public FragmentNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the showEmptyView LiveData and 1 for the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The toolbar is invalidated as well so that
                // both refresh on the next pass.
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
        // The included toolbar can have work pending even when this binding's own flags are clear.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the binding id of the vm variable
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.chatting.notice.NoticeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.notice.NoticeListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a new view model and falls inside the 0xd mask, so the next pass re-reads
            // showEmptyView from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Called for local field 0. Field id 0 means the LiveData's value changed, so bit 0x1 is set
     * and true is returned to request a rebind.
     */
    public final boolean onShowEmptyViewChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowEmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSimpleToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Toolbar changes set 0x2, which lies outside the 0xd mask below. They
                        // therefore leave the empty-view visibility alone and are handled by
                        // executeBindingsOn for the toolbar.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowEmptyViewChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSimpleToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change arriving mid-pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmptyViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showEmptyView = null;
        boolean showEmptyViewJavaLangObjectNull = false;
        boolean showEmptyViewGetValueInt0 = false;
        int showEmptyViewGetValueInt0ViewVISIBLEViewGONE = 0;
        com.brilalin.bizplay.collabo.chatting.notice.NoticeListViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8: a showEmptyView change, a new view model, or full invalidation.
        // A lone toolbar change gives 0x2 & 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.showEmptyView
                    showEmptyView = vm.isShowEmptyView();
                }
                // Keeps observer slot 0 on the current view model's LiveData. Passing null when vm
                // is null stops observing the old one.
                updateLiveDataRegistration(0, showEmptyView);



                // When showEmptyView is null, the value stays null and safeUnbox turns it into
                // false, so the container is hidden.
                showEmptyViewJavaLangObjectNull = (showEmptyView) != (null);



                if (showEmptyViewJavaLangObjectNull) {
                    // read vm.showEmptyView.getValue()
                    showEmptyViewGetValue = showEmptyView.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEmptyView.getValue())
                showEmptyViewGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(showEmptyViewGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(showEmptyViewGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEmptyView.getValue()) ? View.VISIBLE : View.GONE
                showEmptyViewGetValueInt0ViewVISIBLEViewGONE = ((showEmptyViewGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: showEmptyView holding TRUE makes containerLayout VISIBLE, while FALSE or
            // null makes it GONE.
            this.containerLayout.setVisibility(showEmptyViewGetValueInt0ViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(simpleToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's LiveData observation follows the same lifecycle as this
        // binding's.
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
