/*
 * Another walkthroughs binding matching WalkthroughsBindingImpl in views, dirty flags and click
 * forwarding, returned through the WalkthroughsBinding factories. The constructor captures the
 * root, the login, sign-up and tv_logo_comment2 views, builds callbacks 1 and 2, and calls
 * invalidateAll. The rebind that follows runs executeBindings, which sees bit 0x2 and attaches the
 * callbacks. Each click forwards the clicked view to the current Walkthroughs, or is ignored if
 * none is stored.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class WalkthroughsBindingSw720dpLandImpl extends WalkthroughsBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is reserved for tv_logo_comment2 by id. The remaining slots are resolved from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tv_logo_comment2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WalkthroughsBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: index 0 the root LinearLayout, 1 login, 2 sign-up, 3
        // tv_logo_comment2. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalkthroughsBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the bound views after capture. setRootTag then associates the
        // root with this binding instance.
        this.btnWalkthroughLogin.setTag(null);
        this.btnWalkthroughSignUp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called after the callbacks are built, because the rebind it schedules assigns them to
        // the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces whatever bits were set. It is the only bit executeBindings acts on,
                // so this forces the listeners to be attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, including the all-ones starting value. It becomes
            // false only after executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.walkthroughs and reports false otherwise. A value of another type throws
        // ClassCastException.
        if (BR.walkthroughs == variableId) {
            setWalkthroughs((com.brilalin.bizplay.collabo.Walkthroughs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalkthroughs(@Nullable com.brilalin.bizplay.collabo.Walkthroughs Walkthroughs) {
        this.mWalkthroughs = Walkthroughs;
        synchronized(this) {
            // Bit 0x1 notes the new variable, but executeBindings ignores that bit. Clicks pick up
            // the new value at dispatch instead.
            mDirtyFlags |= 0x1L;
        }
        // Fires the bindable property change for walkthroughs, then asks for a rebind.
        notifyPropertyChanged(BR.walkthroughs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset atomically, so concurrent setters are not lost.
            // For example, a snapshot of 0x1 fails the 0x2 test and leaves the listeners as they
            // are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnWalkthroughLogin.setOnClickListener(mCallback1);
            this.btnWalkthroughSignUp.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying the field once guards against it changing during dispatch. If it is null the
        // click has nowhere to go and is dropped.
        com.brilalin.bizplay.collabo.Walkthroughs walkthroughs = mWalkthroughs;
        if (walkthroughs == null) {
            return;
        }
        // 1 routes to OnLoginByAll and 2 to OnSignUp, each given the clicked view. Other ids are
        // ignored.
        switch(sourceId) {
            case 1: {
                walkthroughs.OnLoginByAll(callbackArg_0);
                break;
            }
            case 2: {
                walkthroughs.OnSignUp(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkthroughs
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
