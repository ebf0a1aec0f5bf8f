/*
 * Binds an invitation-pending screen to its fragment, wiring one click on the cancel-invitation
 * text to the fragment's onClickCancelInvitation. The constructor builds a click listener that
 * calls back into _internalCallbackOnClick, then invalidates everything. executeBindings sets that
 * listener on the text view only when the invalidate flag is present. The listener reads mFragment
 * at click time, so setFragment only has to store the value and mark a flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment;

public class InvitationPendingFragmentBindingImpl extends InvitationPendingFragmentBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts: ten slots are filled, with the root at 0, the cancel text at 1 and
        // the id-mapped views at 2 to 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_projectUserImg, 2);
        sViewsWithIds.put(R.id.tv_projectTitle, 3);
        sViewsWithIds.put(R.id.cl_user_name, 4);
        sViewsWithIds.put(R.id.tv_projectUserName, 5);
        sViewsWithIds.put(R.id.tv_user_name_suffix, 6);
        sViewsWithIds.put(R.id.tv_projectInfo, 7);
        sViewsWithIds.put(R.id.ll_Ok, 8);
        sViewsWithIds.put(R.id.tv_Ok, 9);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InvitationPendingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public InvitationPendingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are watched, which is why onFieldChange
        // handles no ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancelInvitation.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; the callback ignores it because this
        // is the only listener.
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings acts on, so the listener is set after
                // invalidateAll but not after setFragment alone.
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
        // Only variable id 16, the id setFragment announces, is accepted; any other id returns
        // false.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.invitation.InvitationPendingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks 0x1, which executeBindings never tests; the stored fragment takes effect on
            // the next click without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a flag set during binding triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancelInvitation.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once, so the null check and the call see the same fragment; with a
        // null fragment the click does nothing.
        InvitationPendingFragment fragment = mFragment;
        if (fragment != null) {
            fragment.onClickCancelInvitation();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
