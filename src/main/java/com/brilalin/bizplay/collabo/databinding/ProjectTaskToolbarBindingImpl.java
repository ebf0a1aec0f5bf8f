/*
 * Wires a task-screen toolbar layout to a task fragment, using a 12-slot view array with no
 * included layouts. The constructor creates two click listeners with source ids 1 and 2, and
 * executeBindings attaches them to llTask and ivFilter when bit 0x2 is pending; only invalidateAll
 * sets that bit. setFragment stores the fragment and sets bit 0x1. Clicks go through
 * _internalCallbackOnClick to the fragment's onViewClick if one is set, and flag access is
 * synchronized on this.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProjectTaskToolbarBindingImpl extends ProjectTaskToolbarBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for this argument.
        sIncludes = null;
        // Slots 3 to 11 come from ids. Slot 0 is the root, and slots 1 and 2 are the tagged views
        // that the constructor clears and later gives click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_back, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_open_tablet, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_title, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_title, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_dropdown_arrow, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_count, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_subtitle, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_search, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_top_line, 11);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): all listeners
    flag mapping end*/
    public long mDirtyFlags = -1L;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mTaskCallback;
    @Nullable
    public final android.view.View.OnClickListener mFilterCallback;

    public ProjectTaskToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count (0 to 11) and must cover every index used in the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProjectTaskToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Here the root is slot 0 and is passed to the parent as clToolbar, so no separate root
        // field is kept.
        this.clToolbar.setTag(null);
        this.ivFilter.setTag(null);
        this.llTask.setTag(null);
        setRootTag(root);
        // listeners
        mTaskCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Id 1 ends up on llTask and id 2 on ivFilter, as executeBindings shows, and each id
        // selects the matching case in _internalCallbackOnClick.
        mFilterCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, which executeBindings never tests anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the fragment variable id. Other ids return false, and a value of the wrong type
        // throws at the cast.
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
            // Bit 0x1 only marks pending work, because clicks read mFragment when they happen
            // rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to track.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a pass after setFragment alone sees 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFilter.setOnClickListener(mFilterCallback);
            this.llTask.setOnClickListener(mTaskCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 1 and 2 exist. Any other id falls through the switch and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.task.TaskMainFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                // A null fragment drops the click. The local copy keeps the check and the call on
                // the same reference.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.task.TaskMainFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
