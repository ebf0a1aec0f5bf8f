/*
 * Holds the two text views of the chat user-info layout, a username and a user-info line.
 * mapBindings resolves them by id into array slots next to the root at slot 0, and the constructor
 * passes them to the base class. No variables or observable fields exist, so the flag cycle only
 * marks the binding dirty and then clears it; no view is ever written.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LayoutChatUserInfoBindingImpl extends LayoutChatUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Username takes slot 1 and user info takes slot 2; the array size of 3 covers slots 0 to
        // 2.
        sViewsWithIds.put(R.id.tv_message_username, 1);
        sViewsWithIds.put(R.id.tv_message_userinfo, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutChatUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutChatUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists userinfo before username, so the casts read bindings[2] first
        // and bindings[1] second, which mirrors the table above.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so a new binding reports pending work until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields whose changes could trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
