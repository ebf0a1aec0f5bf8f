/*
 * Concrete binding for layout_chat_message, whose only binding work is done by the included
 * layout_chat_view_all binding. It treats that child as local field 0, so changes reported by the
 * child set a dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the child, so the parent and the child are rebound, reported
 * and lifecycle-scoped as one unit. The parent has no values of its own to write.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.DisableScrollTextView;

public class LayoutChatMessageBindingImpl extends LayoutChatMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array length of 5 matches the mapBindings count below; the include is declared under
        // slot 0 (the root), goes into slot 1, and is built from layout_chat_view_all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_view_all"},
            new int[] {1},
            new int[] {R.layout.layout_chat_view_all});
        sViewsWithIds = new SparseIntArray();
        // The views found only by id take slots 2 to 4, after the root and the include.
        sViewsWithIds.put(R.id.layout_message, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.tv_message_translation, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onLayoutViewAllChanged.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (LayoutChatViewAllBinding) bindings[1]
            , (DisableScrollTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Links the included binding to this one as its container, so its changes and rebind
        // requests are coordinated with this binding.
        setContainedBinding(this.layoutViewAll);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; bit 0x1 is kept for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh rebinds both layouts, not just the
        // parent.
        layoutViewAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding's pass.
        if (layoutViewAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included layout the same lifecycle scope as this one.
        layoutViewAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the included binding, is observed; any other id is ignored.
                return onLayoutViewAllChanged((LayoutChatViewAllBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutViewAllChanged(LayoutChatViewAllBinding LayoutViewAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true after setting bit 0x1 tells the framework that this
                        // binding needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing all bits before running the child means a change that arrives during the
            // child's pass marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the child's bindings inside this pass instead of waiting for a separate one.
        executeBindingsOn(layoutViewAll);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutViewAll
        flag 1 (0x2L): null
    flag mapping end*/
}
