/*
 * Binds the task screen layout, which embeds a simple_toolbar and a project_task_toolbar binding,
 * to a TaskMainFragment. setFragment stores the fragment and marks bit 0x4. executeBindings then
 * hands the fragment to the project toolbar and runs any pending work in both child bindings.
 * Clicks on llTask and ivFilter go through two OnClickListener objects that call
 * _internalCallbackOnClick with ids 1 and 2, which forwards the click to whatever fragment is set
 * at that moment. Invalidation, pending-binding checks and lifecycle owner changes are passed on
 * to both toolbars so they stay in step with this binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskActivityBindingImpl extends TaskActivityBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts sit under view 0 at array slots 3 and 4, and mapBindings creates
        // their child bindings there. The array has 18 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar", "project_task_toolbar"},
            new int[] {3, 4},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar,
                com.brilalin.bizplay.collabo.R.layout.project_task_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by ID fill slots 5 to 17 and are only handed to the base class.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_toolbar, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_back, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_open_tablet, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_title, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_dropdown_arrow, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_count, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_search, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_root, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_ai_prompt, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fta_ai_prompt, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_ai_done, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_top_line, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_task_container, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TaskActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public TaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field slots, which onFieldChange numbers 0 for
        // projectTaskToolbar and 1 for simpleToolbar.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (com.brilalin.bizplay.collabo.widgets.text.FlowTypingAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.ProjectTaskToolbarBinding) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.ivFilter.setTag(null);
        this.llTask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both toolbars as contained bindings, so changes in them are reported back
        // through onFieldChange here.
        setContainedBinding(this.projectTaskToolbar);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass, because it lies in both masks that
                // executeBindings tests, 0x8 and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The toolbars keep their own dirty state, so each must be invalidated separately.
        simpleToolbar.invalidateAll();
        projectTaskToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either toolbar counts too, because this binding's executeBindings runs
        // theirs.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (projectTaskToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is handled here. Other ids return false, and a value of
        // another type fails the cast.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.task.TaskMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.task.TaskMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a new fragment updates the project toolbar without
            // re-attaching the click listeners, which read mFragment when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both toolbars, so any lifecycle-aware values inside them are
        // observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        projectTaskToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the projectTaskToolbar field and case 1 the simpleToolbar field. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onProjectTaskToolbarChanged((com.brilalin.bizplay.collabo.databinding.ProjectTaskToolbarBinding) object, fieldId);
            case 1 :
                return onSimpleToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProjectTaskToolbarChanged(com.brilalin.bizplay.collabo.databinding.ProjectTaskToolbarBinding ProjectTaskToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSimpleToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Follows the same rule as the project toolbar handler, but marks bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.task.TaskMainFragment fragment = mFragment;

        // Listeners are attached only on a full pass. Since they read mFragment at click time,
        // replacing the fragment needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFilter.setOnClickListener(mCallback2);
            this.llTask.setOnClickListener(mCallback1);
        }
        // Example: setFragment sets 0x4, and 0x4 & 0xc is nonzero, so the toolbar receives the new
        // fragment. A null fragment is passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.projectTaskToolbar.setFragment(fragment);
        }
        // Runs each toolbar's own pending pass after this one, so a fragment just set is bound
        // within this same pass.
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(projectTaskToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from llTask and 2 from ivFilter. Both forward the clicked view to the
        // fragment's onViewClick, and a click while no fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.task.TaskMainFragment fragment = mFragment;



                // mFragment is read at click time rather than captured, so the latest setFragment
                // value is used.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.task.TaskMainFragment fragment = mFragment;



                // Applies the same null guard as case 1, for clicks on the filter icon.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): projectTaskToolbar
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
      flag mapping end*/
}
