/*
 * Binds the task list screen: the root layout, a swipe-refresh container with a list, an
 * empty-state panel, an image button and an included shimmer placeholder are placed into the base
 * binding's fields. The button is wired to the fragment. setFragment, invalidateAll and the
 * shimmer change hook record work in the mDirtyFlags bitmask under a lock on this binding, and
 * executeBindings later takes and clears it. A full invalidation attaches the click listener and
 * cascades to the shimmer binding. A click calls scrollToTop on whichever fragment is set at that
 * moment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskAllFragmentBindingImpl extends TaskAllFragmentBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count passed to mapBindings. The root sits in slot 0, and its
        // included shimmer layout takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_layout_task_list"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.shimmer_layout_task_list});
        // Maps view ids to binding slots 3 to 7, so mapBindings can place each found view at that
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.srl_task, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_task, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_empty, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_empty, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_empty_text, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public TaskAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every view into an 8-slot array before the field-assigning constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TaskAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the shimmer binding. The
        // argument order follows the base class parameters, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutTaskListBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // ivMoveTop has no id entry above, so slot 1 is filled through its binding tag. The tag is
        // cleared once the view is captured.
        this.ivMoveTop.setTag(null);
        // Links the shimmer binding to this one, so its changes arrive through onFieldChange with
        // local field 0.
        setContainedBinding(this.layoutShimmer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Forces the first bind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, leaving only the full-bind
                // flag.
                mDirtyFlags = 0x4L;
        }
        // Keeps the included shimmer layout in step, so it also rebinds.
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the shimmer binding counts as pending for this binding too.
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the one setFragment announces through notifyPropertyChanged. Any other id is
        // reported as not handled.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.task.TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.task.TaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 is recorded, but executeBindings only acts on 0x4. The click handler reads
            // mFragment at click time, so a new fragment works without reattaching.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutShimmerChanged((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutTaskListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutShimmerChanged(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutTaskListBinding LayoutShimmer, int fieldId) {
        // Only property id 0 from the shimmer binding marks it dirty (flag 0x1). Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes arriving during binding
            // queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) sets the listener. For example, a setFragment alone
        // leaves dirtyFlags at 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMoveTop.setOnClickListener(mCallback2);
        }
        // Runs the shimmer binding's pending work after this binding's own.
        executeBindingsOn(layoutShimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilalin.bizplay.collabo.task.TaskFragment fragment = mFragment;


        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment, or after it is cleared with null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.scrollToTop();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShimmer
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
