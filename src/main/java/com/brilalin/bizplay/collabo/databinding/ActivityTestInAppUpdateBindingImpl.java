/*
 * Concrete binding for the in-app update test screen: it maps the root and the two buttons, gives
 * each button one click listener and routes each click to the current TestInAppUpdateActivity.
 * mDirtyFlags records what changed: setActivity sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings consumes both bits under the same lock. Listeners are installed only when 0x2 is
 * set, which the constructor ensures. The activity is read at click time rather than bound, so
 * replacing it needs no listener change.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ActivityTestInAppUpdateBindingImpl extends ActivityTestInAppUpdateBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Both are empty: there are no included layouts and no views located by id, so mapBindings
     * finds the root and the buttons through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTestInAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has size 3: index 0 is the root LinearLayout, and indices 1 and 2 are the
        // flexible and immediate buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTestInAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags used to locate these views, so afterwards they read as ordinary views.
        this.btnFlexibleUpdate.setTag(null);
        this.btnImmediateUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // mCallback1 above carries id 1 and this one id 2; those numbers are the sourceId values
        // that select the flexible and immediate cases in _internalCallbackOnClick.
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still
                // triggers the listener setup.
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
        // Only BR.activity is recognised; any other id returns false and the value is ignored. An
        // object passed under BR.activity that is not a TestInAppUpdateActivity throws
        // ClassCastException.
        if (com.brilalin.bizplay.collabo.BR.activity == variableId) {
            setActivity((com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 changes nothing visible in executeBindings, but it keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change notification
        // ever invalidates this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one synchronized step, so a flag set during this pass survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFlexibleUpdate.setOnClickListener(mCallback1);
            this.btnImmediateUpdate.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity activity = mActivity;
        // A click that arrives before setActivity, or after the activity was set to null, is
        // ignored.
        if (activity == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                activity.flexibleUpdateButtonClick();
                break;
            }
            case 2: {
                activity.immediateUpdateButtonClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
