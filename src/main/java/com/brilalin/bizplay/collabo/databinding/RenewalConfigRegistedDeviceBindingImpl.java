/*
 * Binds the registered-device settings screen. It wraps a root LinearLayout, a device container, a
 * ProgressBar and two included layouts, a toolbar and a device view, and keeps the ProgressBar's
 * visibility in step with the view state's progress StateFlow. Changes can come from setViewState,
 * from the StateFlow registration or from the included bindings. Each of these ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, recomputes visibility only when the view-state, progress or full-invalidate bits
 * are set, and runs the included bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class RenewalConfigRegistedDeviceBindingImpl extends RenewalConfigRegistedDeviceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 the device container, 2 the ProgressBar, 3 and 4
        // the included layouts, and 5 and 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar include fills slot 3 inside the view in slot 0, and the device-view include
        // below fills slot 4 inside the view in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {3},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"renewal_registed_device_view"},
            new int[] {4},
            new int[] {com.brilalin.bizplay.collabo.R.layout.renewal_registed_device_view});
        // These views are located by resource id rather than by binding tag, each with its slot
        // number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_another_device_container, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_device_container, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    public RenewalConfigRegistedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RenewalConfigRegistedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the device-view include, 1 the
        // progress StateFlow and 2 the toolbar include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.RenewalRegistedDeviceViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find this view; the root and the
        // ProgressBar get the same treatment below.
        this.currentDeviceContainer.setTag(null);
        // Registers the include as a child, so its changes and pending bindings are tracked
        // together with this binding.
        setContainedBinding(this.layoutDeviceView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Runs after every view field is assigned, and leaves the full-invalidate bit set so the
        // first pass sets the ProgressBar's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x10 lies inside the 0x1a mask, so
                // the next pass recomputes visibility; the includes are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        simpleToolbar.invalidateAll();
        layoutDeviceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either include has unapplied changes; its own flags are
        // read under the same lock that writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutDeviceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id routed to setViewState. Any other id is left unset, and the false result
        // tells the caller it was not handled.
        if (45 == variableId) {
            setViewState((com.brilalin.bizplay.collabo.config.device.RegisteredDeviceSettingViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.brilalin.bizplay.collabo.config.device.RegisteredDeviceSettingViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x8 lies inside the 0x1a mask, so any new view state, null included, forces the
            // StateFlow registration and the visibility to be redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutDeviceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given in the constructor; an unknown id is not
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onLayoutDeviceView((com.brilalin.bizplay.collabo.databinding.RenewalRegistedDeviceViewBinding) object, fieldId);
            case 1 :
                return onProgressShow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutDeviceView(com.brilalin.bizplay.collabo.databinding.RenewalRegistedDeviceViewBinding LayoutDeviceView, int fieldId) {
        // Only field id 0 marks the include dirty, with 0x1. That bit is outside 0x1a, so it leads
        // only to the include's own rebind at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressShow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewStateProgressShow, int fieldId) {
        // Set when the registered StateFlow emits. 0x2 lies inside 0x1a, so the next pass rereads
        // the flow's value and updates visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // 0x4, like 0x1, does not trigger the visibility step; it only causes a rebind pass in
        // which the toolbar include is executed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while this
            // pass runs stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateProgressShowGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewStateProgressShow = null;
        java.lang.Boolean viewStateProgressShowGetValue = null;
        boolean viewStateProgressShowGetValueJavaLangObjectNull = false;
        com.brilalin.bizplay.collabo.config.device.RegisteredDeviceSettingViewState viewState = mViewState;

        // 0x1a = 0x10 | 0x8 | 0x2, meaning a full invalidate, a new view state or a progress
        // emission. For example, dirty 0x1 from the device-view include gives 0x1 & 0x1a = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                // A null view state leaves the flow null.
                if (viewState != null) {
                    // read viewState.isProgressShow()
                    viewStateProgressShow = viewState.isProgressShow();
                }
                // Points local field 1 at the current flow and drops any earlier one, so later
                // emissions reach onProgressShow; with a null flow nothing is observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewStateProgressShow);


                // A null flow leaves the value null. safeUnbox below turns null into false, so a
                // missing view state, flow or value all end in GONE, and only true gives VISIBLE.
                if (viewStateProgressShow != null) {
                    // read viewState.isProgressShow().getValue()
                    viewStateProgressShowGetValue = viewStateProgressShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.isProgressShow().getValue())
                viewStateProgressShowGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewStateProgressShowGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewStateProgressShowGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.isProgressShow().getValue()) ? View.VISIBLE : View.GONE
                viewStateProgressShowGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewStateProgressShowGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied only under the same 0x1a condition, so a pass whose flags did not touch
            // visibility leaves the ProgressBar as it was.
            this.mboundView2.setVisibility(viewStateProgressShowGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Both includes are executed on every pass, whatever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(layoutDeviceView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDeviceView
        flag 1 (0x2L): viewState.progressShow
        flag 2 (0x4L): simpleToolbar
        flag 3 (0x8L): viewState
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewState.progressShow.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewState.progressShow.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
